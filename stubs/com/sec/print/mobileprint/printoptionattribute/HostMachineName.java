// Stand-in for the print SDK's print option "HostMachineName": the job's HostMachineName, sent with the job.
package com.sec.print.mobileprint.printoptionattribute;

public class HostMachineName implements PrintOptionAttribute {

    private final String value;

    public HostMachineName(String value) {
        this.value = value;
    }
}
