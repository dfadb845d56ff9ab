// Stand-in for the print SDK's print option "Duplex": one-sided or two-sided along the long or short edge.
package com.sec.print.mobileprint.printoptionattribute;

public class Duplex implements PrintOptionAttribute {

    public enum EnumDuplex {
        DUPLEX_ONE_SIDE, DUPLEX_TWO_SIDE_LONG_EDGE, DUPLEX_TWO_SIDE_SHORT_EDGE
    }

    private final EnumDuplex duplex;

    public Duplex(EnumDuplex duplex) {
        this.duplex = duplex;
    }

    public EnumDuplex getDuplex() {
        return duplex;
    }
}
