/*
 * Sent document history entry that reuses the fields and copy constructor of ScpEDocumentBase.
 */
package com.sec.sf.scpsdk.enterpriseapi;

public class ScpESentHistory extends ScpEDocumentBase {

    public ScpESentHistory() {
        super();
    }

    /** Copy constructor */

    public ScpESentHistory(ScpESentHistory rhs) { super(rhs); }

    /**
     * Each override calls the base setter and returns this typed as ScpESentHistory, so chained
     * calls keep the subclass type instead of dropping to ScpEDocumentBase.
     */
    @Override
    public ScpESentHistory setDocId(String val) { super.setDocId(val); return this; }

    @Override
    public ScpESentHistory setDocName(String val) { super.setDocName(val); return this; }

    @Override
    public ScpESentHistory setDocMimeType(String val) { super.setDocMimeType(val); return this; }

    @Override
    public ScpESentHistory setDocSize(int val) { super.setDocSize(val); return this; }

    @Override
    public ScpESentHistory setSubmitDate(String val) { super.setSubmitDate(val); return this; }

    /**
     * Stores the receivers through the base setter; whether the array is copied is decided by
     * ScpEDocumentBase.
     */
    @Override
    public ScpESentHistory setReceivers(ScpEDocumentUser[] val) { super.setReceivers(val); return this; }

    @Override
    public ScpESentHistory setDescription(String val) { super.setDescription(val); return this; }

}
