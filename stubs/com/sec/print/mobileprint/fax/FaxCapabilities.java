// Stand-in for the print SDK's fax capabilities, filled by FaxCapsGetter from the device's answer:
// whether the device sends A3/B4 pages and how many bytes of fax memory it has free (0: not told).
package com.sec.print.mobileprint.fax;

public class FaxCapabilities {

    private boolean supportA3;
    private int availableFaxMemory;

    public boolean isSupportA3() {
        return supportA3;
    }

    public int getAvailableFaxMemory() {
        return availableFaxMemory;
    }

    void set(boolean supportA3, int availableFaxMemory) {
        this.supportA3 = supportA3;
        this.availableFaxMemory = availableFaxMemory;
    }
}
