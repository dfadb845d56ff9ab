// Stand-in for the print SDK's fax recipient: one destination number and the job id the device
// gives its transmission.
package com.sec.print.mobileprint.fax;

public class FaxRecipient {

    private final int jobId;
    private final String number;

    public FaxRecipient(int jobId, String number) {
        this.jobId = jobId;
        this.number = number;
    }

    int getJobId() {
        return jobId;
    }

    String getNumber() {
        return number;
    }
}
