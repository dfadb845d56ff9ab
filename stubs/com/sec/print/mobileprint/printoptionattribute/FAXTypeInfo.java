// Stand-in for the print SDK's print option "FAXTypeInfo": fax settings: resolution, original type, and the folder and file-name prefix of the fax page files.
package com.sec.print.mobileprint.printoptionattribute;

public class FAXTypeInfo implements PDLTypeInfo {

    private final int resolution;
    private final int originalType;
    private final String tempFolder;
    private final String prefix;

    public FAXTypeInfo(int resolution, int originalType, String tempFolder, String prefix) {
        this.resolution = resolution;
        this.originalType = originalType;
        this.tempFolder = tempFolder;
        this.prefix = prefix;
    }

    public String getTempFolder() {
        return tempFolder;
    }

    public String getPrefix() {
        return prefix;
    }
}
