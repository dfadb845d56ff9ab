/*
 * Retry policy that returns Fail() for every error and every retry count.
 */
package com.sec.sf.scpsdk;

public final class ScpNeverRetryRequestsPolicy extends ScpRequestRetryPolicy {
    
    @Override
    public ScpRequestRetryPolicy.Decision
    getRetryDecision(ScpRequestError error, int retryCount) {
        return Fail();
    }
}
