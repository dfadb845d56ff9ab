// Stand-in for the print SDK's file output stream: writes the job into the file at the given path
// (print to file, the temp files of IPP/USB/fax jobs, a USB printer's device node).
package com.sec.print.mobileprint.io;

import com.sec.print.mobileprint.MPLogger;

import java.io.FileOutputStream;
import java.io.IOException;

public class SPSFileOutputStream implements SPSOutputStream {

    private final String filePath;
    private FileOutputStream out;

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

    @Override
    public boolean write(byte[] data, int length) {
        if (out == null) {
            return false;
        }
        try {
            out.write(data, 0, length);
            return true;
        } catch (IOException e) {
            MPLogger.e(this, "write " + filePath + ": " + e);
            return false;
        }
    }

    @Override
    public boolean close() {
        if (out == null) {
            return true;
        }
        try {
            out.close();
            return true;
        } catch (IOException e) {
            MPLogger.e(this, "close " + filePath + ": " + e);
            return false;
        } finally {
            out = null;
        }
    }
}
