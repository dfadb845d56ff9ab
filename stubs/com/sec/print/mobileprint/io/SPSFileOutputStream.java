// Stand-in for the print SDK's file output stream: writes the job into the file at the given path
// (print to file, the temp files of IPP/USB/fax jobs, a USB printer's device node).
package com.sec.print.mobileprint.io;

import com.sec.print.mobileprint.MPLogger;

import java.io.FileOutputStream;
import java.io.IOException;

public class SPSFileOutputStream extends SPSOutputStream {

    private final String filePath;

    public SPSFileOutputStream(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public boolean open() {
        try {
            out = new FileOutputStream(filePath);
            return true;
        } catch (IOException e) {
            MPLogger.e(this, "open " + filePath + ": " + e);
            return false;
        }
    }
}
