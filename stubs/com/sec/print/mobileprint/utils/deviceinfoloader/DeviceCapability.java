// Stand-in for the print SDK's device capability: one printer model's entry of the model list
// (see DeviceInfoLoader for the list's format).
package com.sec.print.mobileprint.utils.deviceinfoloader;

import java.util.Map;

public class DeviceCapability {

    private final Map<String, String> values;

    DeviceCapability(Map<String, String> values) {
        this.values = values;
    }

    public String getEmulation() {
        return values.get("emulation");
    }

    public String getPaperType() {
        return values.get("paperType");
    }

    public String getPaperSize() {
        return values.get("paperSize");
    }

    /**
     * A missing tag, or any text other than "true" in any letter case, gives false.
     */
    public boolean isColorMode() {
        return Boolean.parseBoolean(values.get("colorMode"));
    }

    public boolean isDuplex() {
        return Boolean.parseBoolean(values.get("duplex"));
    }

    public String getCmsFileName() {
        return values.get("cmsFile");
    }

    public String getJobAccountinVer() {
        return values.get("jobAccountingVer");
    }

    public String getPCL6CompressionType() {
        return values.get("pcl6Compression");
    }

    public boolean getPCL6ObjectTag() {
        return Boolean.parseBoolean(values.get("pcl6ObjectTag"));
    }

    public String getSplVersion() {
        return values.get("splVersion");
    }

    public String getSplCompressionType() {
        return values.get("splCompression");
    }

    public String getSplWidthAlign() {
        return values.get("splWidthAlign");
    }
}
