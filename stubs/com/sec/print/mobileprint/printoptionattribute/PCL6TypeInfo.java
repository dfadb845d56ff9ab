// Stand-in for the print SDK's print option "PCL6TypeInfo": PCL6 settings: compression (1 delta row, 2 JPEG bands, 4 run length) and whether objects are tagged.
package com.sec.print.mobileprint.printoptionattribute;

public class PCL6TypeInfo implements PDLTypeInfo {

    private final int compressionType;
    private final boolean objectTag;

    public PCL6TypeInfo(int compressionType, boolean objectTag) {
        this.compressionType = compressionType;
        this.objectTag = objectTag;
    }
}
