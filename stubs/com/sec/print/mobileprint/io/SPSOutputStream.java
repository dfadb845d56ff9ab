// Stand-in for the print SDK's output stream type: where PDLComposer.print sends a job's bytes
// (a file, a raw network port, an SMB print share, a USB printer).
package com.sec.print.mobileprint.io;

import com.sec.print.mobileprint.MPLogger;

import java.io.IOException;
import java.io.OutputStream;

public abstract class SPSOutputStream {

    /** Where open() connects the job's bytes; null before open and after close. */
    protected OutputStream out;

    /**
     * Connects or creates the target; false when it cannot be reached.
     */
    public abstract boolean open();

    /**
     * Sends the first length bytes of data; false when they could not all be sent.
     */
    public boolean write(byte[] data, int length) {
        if (out == null) {
            return false;
        }
        try {
            out.write(data, 0, length);
            return true;
        } catch (IOException e) {
            MPLogger.e(this, "write: " + e);
            return false;
        }
    }

    /**
     * Ends the job on the target; false when that failed.
     */
    public boolean close() {
        if (out == null) {
            return true;
        }
        try {
            out.close();
            return true;
        } catch (IOException e) {
            MPLogger.e(this, "close: " + e);
            return false;
        } finally {
            out = null;
        }
    }
}
