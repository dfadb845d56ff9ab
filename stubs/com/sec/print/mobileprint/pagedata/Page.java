// Stand-in for the print SDK's page: the images printed on one page.
package com.sec.print.mobileprint.pagedata;

import java.util.ArrayList;
import java.util.List;

public class Page {

    private final ArrayList<ImageData> images = new ArrayList<ImageData>();

    public void add(ImageData data) {
        images.add(data);
    }

    public List<ImageData> getImageDataList() {
        return images;
    }
}
