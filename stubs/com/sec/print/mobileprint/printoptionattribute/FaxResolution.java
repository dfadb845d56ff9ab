// Stand-in for the print SDK's print option "FaxResolution": fax resolution.
package com.sec.print.mobileprint.printoptionattribute;

public class FaxResolution implements PrintOptionAttribute {

    public enum EnumResolution {
        FAX_QUALITY_TYPE_STANDARD(1), FAX_QUALITY_TYPE_FINE(2), FAX_QUALITY_TYPE_SUPERFINE(3);

        private final int value;

        EnumResolution(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final EnumResolution resolution;

    public FaxResolution(EnumResolution resolution) {
        this.resolution = resolution;
    }

    public EnumResolution getResolution() {
        return resolution;
    }
}
