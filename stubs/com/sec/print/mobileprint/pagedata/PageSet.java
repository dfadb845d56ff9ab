// Stand-in for the print SDK's page set: the pages of one job, in print order.
package com.sec.print.mobileprint.pagedata;

import java.util.ArrayList;

public class PageSet implements DocSetInterface {

    private final ArrayList<Page> pages = new ArrayList<Page>();

    public void add(Page page) {
        pages.add(page);
    }

    public int getPageCount() {
        return pages.size();
    }

    public Page getPage(int index) {
        return pages.get(index);
    }
}
