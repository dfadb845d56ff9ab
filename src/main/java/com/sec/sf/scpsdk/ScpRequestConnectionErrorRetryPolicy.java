/*
 * Retry policy for connection errors that retries a fixed number of times with a constant delay.
 */
package com.sec.sf.scpsdk;

public class ScpRequestConnectionErrorRetryPolicy extends ScpAbstractRequestRetryPolicy {
    int serverConnectionRetryCount;
    int serverConnectionRetryDelay;

    public ScpRequestConnectionErrorRetryPolicy(int count, int delay) {
        super(ScpRequestError.ErrorReasonType.CONNECTION_ERROR);

        this.serverConnectionRetryCount = count;
        this.serverConnectionRetryDelay = delay;
    }

    @Override
    public Decision getRetryDecision(int tryNum) {
        // With a count of 3, tries 1 to 3 retry and try 4 fails; a count of 0 never retries.
        if (tryNum <= serverConnectionRetryCount) {
            return Retry(serverConnectionRetryDelay);
        } else {
            return Fail();
        }

    }
}
