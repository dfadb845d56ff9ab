/*
 * Retry policy for service-unavailable errors that waits according to a table of delays indexed by
 * try number.
 */
package com.sec.sf.scpsdk;

public class ScpRequestCode503RetryPolicy extends ScpAbstractRequestRetryPolicy {
    int                     retryDelays[];

    public ScpRequestCode503RetryPolicy() {
        this(new int[] { 30000, 60000, 120000, 300000, 600000 });
    }

    public ScpRequestCode503RetryPolicy(int retryDelays[]) {
        super(ScpRequestError.ErrorReasonType.SCP_SERVICE_UNAVAILABLE);
        this.retryDelays = retryDelays;
    }

    @Override
    public Decision getRetryDecision(int tryNum) {

        // tryNum starts at 1. With the default table, try 3 waits 120000 and try 6 fails; a
        // negative entry also ends retries.
        if (retryDelays == null || retryDelays.length < tryNum) {
            return Fail();
        }
        int delay = retryDelays[tryNum - 1];
        if (delay < 0) {
            return Fail();
        }
        return Retry(delay);
    }
}
