// Stand-in for the print SDK's print option "Orientation": portrait or landscape.
package com.sec.print.mobileprint.printoptionattribute;

public class Orientation implements PrintOptionAttribute {

    public enum EnumOrientation {
        ORIENTATION_PORTRAINT, ORIENTATION_LANDSCAPE
    }

    private final EnumOrientation orientation;

    public Orientation(EnumOrientation orientation) {
        this.orientation = orientation;
    }
}
