// Stand-in for the print SDK's print option "FaxOriginalType": what the fax original holds (text, photo, both).
package com.sec.print.mobileprint.printoptionattribute;

public class FaxOriginalType implements PrintOptionAttribute {

    public enum EnumOriginalType {
        FAX_ORIGINAL_TYPE_UNDEFINED(0), FAX_ORIGINAL_TYPE_TEXT(1), FAX_ORIGINAL_TYPE_PHOTO(2), FAX_ORIGINAL_TYPE_MIXED(3);

        private final int value;

        EnumOriginalType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final EnumOriginalType originalType;

    public FaxOriginalType(EnumOriginalType originalType) {
        this.originalType = originalType;
    }

    public EnumOriginalType getOriginalType() {
        return originalType;
    }
}
