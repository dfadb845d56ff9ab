/*
 * Immutable pair of byte counts for one upload step. FilePart creates a new one for each report,
 * starting at zero done, and there current never exceeds total.
 */
package com.sec.sf.scpsdk;

/**
 * Progress of an upload, as handed to ScpProgressCallback: bytes done so far out of the total.
 */
public class ScpProgress {
    private final long current;
    private final long total;

    public ScpProgress(long current, long total) {
        this.current = current;
        this.total = total;
    }

    /**
     * Bytes transferred so far.
     */
    public long current() {
        return current;
    }

    /**
     * Bytes to transfer in all.
     */
    public long total() {
        return total;
    }
}
