// Stand-in for the print SDK's print option "ColorScaleMode": how images are scaled.
package com.sec.print.mobileprint.printoptionattribute;

public class ColorScaleMode implements PrintOptionAttribute {

    public enum EnumScaleMode {
        SCALERNEAREST, SCALERBILINEAR
    }

    private final EnumScaleMode scaleMode;

    public ColorScaleMode(EnumScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }
}
