// Stand-in for the print SDK's IPP output: the printer's URL.
package com.sec.print.mobileprint.printerinfo;

import java.net.MalformedURLException;
import java.net.URL;

public class IPPOutputInfo implements IOutputInfo {

    private final String url;

    public IPPOutputInfo(String url) {
        this.url = url;
    }

    public String getURLString() {
        return url;
    }

    /**
     * Null when the string is not a URL.
     */
    public URL getURL() {
        if (url == null) {
            return null;
        }
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }
}
