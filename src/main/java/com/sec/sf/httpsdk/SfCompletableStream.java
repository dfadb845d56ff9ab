package com.sec.sf.httpsdk;

/******************************************************************************************
 * Simple interface for checking on stream complete indication.
 *
 *******************************************************************************************/
public interface SfCompletableStream {

    /**
     * Completion condition for this instance is some type of stream closed indication.
     */
    boolean hasMoreData();

    /**
     * Flag whether stream completion can be indication attending to known content limit.
     */
    boolean isKnownLimit();

    /**
     * Additional bubble-up information before closing the stream. Useful to remember some streams
     * are wrapped using other streams.
     */
    long getCurrentPos();

    /**
     * Total expected length, meaningful only when isKnownLimit() is true. SfChunkedInputStream
     * returns 0.
     */
    long getLimit();

}
