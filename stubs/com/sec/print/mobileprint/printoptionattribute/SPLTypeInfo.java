// Stand-in for the print SDK's print option "SPLTypeInfo": SPL settings: colour table file, SPL version, compression and width alignment. It is in error when the colour table cannot be read or the width alignment is not a number.
package com.sec.print.mobileprint.printoptionattribute;

public class SPLTypeInfo implements PDLTypeInfo {

    private final String colorTableFilePath;
    private final int splVersion;
    private final String compression;
    private final String widthAlign;

    public SPLTypeInfo(String colorTableFilePath, int splVersion, String compression, String widthAlign) {
        this.colorTableFilePath = colorTableFilePath;
        this.splVersion = splVersion;
        this.compression = compression;
        this.widthAlign = widthAlign;
    }

    public boolean isError() {
        if (colorTableFilePath == null || !new java.io.File(colorTableFilePath).canRead()) {
            return true;
        }
        try {
            // A null widthAlign also throws NumberFormatException, so it counts as an error.
            // splVersion and compression are never checked.
            Integer.parseInt(widthAlign);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
