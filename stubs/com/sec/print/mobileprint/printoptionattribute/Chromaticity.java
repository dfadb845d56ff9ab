// Stand-in for the print SDK's print option "Chromaticity": colour or monochrome.
package com.sec.print.mobileprint.printoptionattribute;

public class Chromaticity implements PrintOptionAttribute {

    public enum EnumChromaticity {
        MONOCHROME, COLOR
    }

    private EnumChromaticity chromaticity;

    public Chromaticity(EnumChromaticity chromaticity) {
        this.chromaticity = chromaticity;
    }

    public EnumChromaticity getChromaticity() {
        return chromaticity;
    }

    public void setChromaticity(EnumChromaticity chromaticity) {
        this.chromaticity = chromaticity;
    }
}
