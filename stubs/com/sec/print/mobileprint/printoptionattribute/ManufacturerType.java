// Stand-in for the print SDK's print option "ManufacturerType": whose printer the job is made for (1 and 2 are the two makers PrintJob tells apart by model name).
package com.sec.print.mobileprint.printoptionattribute;

public class ManufacturerType implements PrintOptionAttribute {

    private final int manufacturerType;

    public ManufacturerType(int manufacturerType) {
        this.manufacturerType = manufacturerType;
    }
}
