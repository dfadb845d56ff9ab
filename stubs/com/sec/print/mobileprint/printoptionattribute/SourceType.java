// Stand-in for the print SDK's print option "SourceType": whether the pages come from photos or from a document.
package com.sec.print.mobileprint.printoptionattribute;

public class SourceType implements PrintOptionAttribute {

    public enum EnumSourceType {
        PRINT_SOURCE_PHOTO(0), PRINT_SOURCE_DOCUMENT(1);

        private final int value;

        EnumSourceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final EnumSourceType sourceType;

    public SourceType(EnumSourceType sourceType) {
        this.sourceType = sourceType;
    }
}
