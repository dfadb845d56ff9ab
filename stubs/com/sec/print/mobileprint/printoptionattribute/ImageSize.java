// Stand-in for the print SDK's print option "ImageSize": the printed size of a photo, by name, in 300 dpi pixels, with its margin.
package com.sec.print.mobileprint.printoptionattribute;

public class ImageSize implements PrintOptionAttribute {

    private final String imageSizeName;
    private final int width;
    private final int height;
    private final int margin;

    public ImageSize(String imageSizeName, int width, int height, int margin) {
        this.imageSizeName = imageSizeName;
        this.width = width;
        this.height = height;
        this.margin = margin;
    }

    public ImageSize(int width, int height, int margin) {
        this(null, width, height, margin);
    }

    public String getImageSizeName() {
        return imageSizeName;
    }
}
