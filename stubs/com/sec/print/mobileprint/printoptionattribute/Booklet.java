// Stand-in for the print SDK's print option "Booklet": booklet printing on or off.
package com.sec.print.mobileprint.printoptionattribute;

public class Booklet implements PrintOptionAttribute {

    public enum EnumBooklet {
        BOOKLET_OFF, BOOKLET_ON
    }

    private final EnumBooklet booklet;

    public Booklet(EnumBooklet booklet) {
        this.booklet = booklet;
    }
}
