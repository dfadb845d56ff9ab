// Stand-in for the print SDK's fax job report: one transmission's job id, whether it has ended and
// its result code (0 sent).
package com.sec.print.mobileprint.fax;

public class FaxNotifyData {

    private final int jobId;
    private final int errorCode;
    private final boolean completed;

    FaxNotifyData(int jobId, int errorCode, boolean completed) {
        this.jobId = jobId;
        this.errorCode = errorCode;
        this.completed = completed;
    }

    public int getJobId() {
        return jobId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isCompleted() {
        return completed;
    }
}
