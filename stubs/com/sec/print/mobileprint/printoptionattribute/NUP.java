// Stand-in for the print SDK's print option "NUP": pages per sheet, the gap between them, whether each has a border, and the direction they are laid out in.
package com.sec.print.mobileprint.printoptionattribute;

public class NUP implements PrintOptionAttribute {

    public enum EnumNUP {
        LAYOUT_1UP(1), LAYOUT_2UP(2), LAYOUT_4UP(4);

        private final int value;

        EnumNUP(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The layout with the given number of pages per sheet; one page for any other number.
         */
        static EnumNUP fromValue(int value) {
            for (EnumNUP nup : values()) {
                if (nup.value == value) {
                    return nup;
                }
            }
            return LAYOUT_1UP;
        }
    }

    private final EnumNUP nup;
    private final int gap;
    private final boolean border;
    private boolean directionUpAndRight = false;

    public NUP(EnumNUP nup, int gap, boolean border) {
        this.nup = nup;
        this.gap = gap;
        this.border = border;
    }

    public NUP(int pagesPerSheet, int gap, boolean border) {
        this(EnumNUP.fromValue(pagesPerSheet), gap, border);
    }

    public EnumNUP getNUP() {
        return nup;
    }

    public void setDirectionUpAndRight(boolean directionUpAndRight) {
        this.directionUpAndRight = directionUpAndRight;
    }
}
