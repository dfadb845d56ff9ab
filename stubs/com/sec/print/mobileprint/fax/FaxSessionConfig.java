// Stand-in for the print SDK's fax session settings: the most pages a session may carry and whether
// the device checks the job-accounting account when the session opens.
package com.sec.print.mobileprint.fax;

public class FaxSessionConfig {

    public static final int DEFAULT_PAGE_COUNT_LIMIT = 50;

    private int maxPageCountLimit = DEFAULT_PAGE_COUNT_LIMIT;
    private boolean authenticateOnSessionOpen = false;

    public void setMaxPageCountLimit(int maxPageCountLimit) {
        this.maxPageCountLimit = maxPageCountLimit;
    }

    public void setAuthenticateOnSessionOpen(boolean authenticateOnSessionOpen) {
        this.authenticateOnSessionOpen = authenticateOnSessionOpen;
    }

    int getMaxPageCountLimit() {
        return maxPageCountLimit;
    }

    boolean isAuthenticateOnSessionOpen() {
        return authenticateOnSessionOpen;
    }
}
