// Stand-in for the print SDK's page image: the bytes that the composer sends for it.
package com.sec.print.mobileprint.pagedata;

import java.io.IOException;

public abstract class ImageData {

    public enum EnumRotate {
        ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270
    }

    private final EnumRotate rotate;

    protected ImageData(EnumRotate rotate) {
        this.rotate = rotate;
    }

    /**
     * The image's bytes; IOException when they cannot be had.
     */
    public abstract byte[] getBytes() throws IOException;
}
