package com.sec.sf.scpsdk;

/**
 * The callback for progression of a download or an upload
 */
public interface ScpProgressCallback {
    /**
     * The progress callback function for REST API requests
     * @param progress A structure of data containing the progress information
     */
    void onProgress(ScpProgress progress);
}
