// Stand-in for the print SDK's print option "JobAccounting": the user id and/or password or PIN sent with the job for the printer's job accounting, and whether each is sent encrypted.
package com.sec.print.mobileprint.printoptionattribute;

public class JobAccounting implements PrintOptionAttribute {

    public enum EnumJobAccountMode {
        JOBACCOUNT, JOBACCOUNT_IDONLY, JOBACCOUNT_PINCODE, JOBACCOUNT_USERTOKEN
    }

    private final String userId;
    private final String password;
    private final EnumJobAccountMode mode;
    private final boolean group;
    private boolean requiredIDEncryption;
    private boolean requiredPWEncryption;

    public JobAccounting(String userId, String password, EnumJobAccountMode mode, boolean group,
                         boolean requiredIDEncryption, boolean requiredPWEncryption) {
        this.userId = userId;
        this.password = password;
        this.mode = mode;
        this.group = group;
        this.requiredIDEncryption = requiredIDEncryption;
        this.requiredPWEncryption = requiredPWEncryption;
    }

    public String getUserID() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public EnumJobAccountMode getJobAccountMode() {
        return mode;
    }

    public boolean isGroupPermission() {
        return group;
    }

    public void setRequiredIDEncryption(boolean requiredIDEncryption) {
        this.requiredIDEncryption = requiredIDEncryption;
    }

    public void setRequiredPWEncryption(boolean requiredPWEncryption) {
        this.requiredPWEncryption = requiredPWEncryption;
    }
}
