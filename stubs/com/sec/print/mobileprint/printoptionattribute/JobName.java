// Stand-in for the print SDK's print option "JobName": the job's JobName, sent with the job.
package com.sec.print.mobileprint.printoptionattribute;

public class JobName implements PrintOptionAttribute {

    private final String value;

    public JobName(String value) {
        this.value = value;
    }
}
