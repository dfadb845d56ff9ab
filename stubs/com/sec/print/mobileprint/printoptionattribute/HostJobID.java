// Stand-in for the print SDK's print option "HostJobID": the job's HostJobID, sent with the job.
package com.sec.print.mobileprint.printoptionattribute;

public class HostJobID implements PrintOptionAttribute {

    private final String value;

    public HostJobID(String value) {
        this.value = value;
    }
}
