// Stand-in for the print SDK's print option "UserName": the job's UserName, sent with the job.
package com.sec.print.mobileprint.printoptionattribute;

public class UserName implements PrintOptionAttribute {

    private final String value;

    public UserName(String value) {
        this.value = value;
    }
}
