// Stand-in for the print SDK's print option "Layout": how pages are laid out on the sheet.
package com.sec.print.mobileprint.printoptionattribute;

public class Layout implements PrintOptionAttribute {

    public enum EnumLayoutType {
        LAYOUT_NUP
    }

    private final EnumLayoutType layoutType;

    public Layout(EnumLayoutType layoutType) {
        this.layoutType = layoutType;
    }
}
