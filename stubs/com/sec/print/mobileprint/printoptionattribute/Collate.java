// Stand-in for the print SDK's print option "Collate": collated copies, by the printer's collate command or by sending every copy, or uncollated.
package com.sec.print.mobileprint.printoptionattribute;

public class Collate implements PrintOptionAttribute {

    public enum EnumCollate {
        COLLATE_UNCOLLATE(1), COLLATE_COLLATE(2), COLLATE_COLLATE_CMD(3);

        private final int value;

        EnumCollate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private EnumCollate collate;

    public Collate(EnumCollate collate) {
        this.collate = collate;
    }

    public EnumCollate getCollate() {
        return collate;
    }

    public void setCollate(EnumCollate collate) {
        this.collate = collate;
    }
}
