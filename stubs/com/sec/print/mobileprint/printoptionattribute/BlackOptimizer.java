// Stand-in for the print SDK's print option "BlackOptimizer": black text optimisation on or off.
package com.sec.print.mobileprint.printoptionattribute;

public class BlackOptimizer implements PrintOptionAttribute {

    public enum EnumBlackOptimizer {
        BLACKOPTIMIZER_OFF, BLACKOPTIMIZER_ON
    }

    private final EnumBlackOptimizer blackOptimizer;

    public BlackOptimizer(EnumBlackOptimizer blackOptimizer) {
        this.blackOptimizer = blackOptimizer;
    }
}
