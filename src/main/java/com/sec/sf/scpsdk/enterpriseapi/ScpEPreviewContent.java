package com.sec.sf.scpsdk.enterpriseapi;

/**
 * There are no setters, so values come only from field access or the copy constructor.
 */
public class ScpEPreviewContent {

    // First page of the Content
    String firstPage;

    // Last page of the Content
    String lastPage;

    public ScpEPreviewContent() { firstPage = lastPage = null; }


    /** Copy constructor */

    public ScpEPreviewContent(ScpEPreviewContent rhs) {

        // Shallow copy; rhs must not be null.
        firstPage = rhs.firstPage;
        lastPage = rhs.lastPage;
    }

    public String firstPage() { return firstPage; }

    public String lastPage() { return lastPage; }

}
