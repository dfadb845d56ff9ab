// Stand-in for the print SDK's output stream type: where PDLComposer.print sends a job's bytes
// (a file, a raw network port, an SMB print share, a USB printer).
package com.sec.print.mobileprint.io;

public interface SPSOutputStream {

    /**
     * Connects or creates the target; false when it cannot be reached.
     */
    boolean open();

    /**
     * Sends the first length bytes of data; false when they could not all be sent.
     */
    boolean write(byte[] data, int length);

    /**
     * Ends the job on the target; false when that failed.
     */
    boolean close();
}
