// Stand-in for the print SDK's print option "Copies": the number of copies.
package com.sec.print.mobileprint.printoptionattribute;

public class Copies implements PrintOptionAttribute {

    private final int copies;

    public Copies(int copies) {
        this.copies = copies;
    }

    public int getCopies() {
        return copies;
    }
}
