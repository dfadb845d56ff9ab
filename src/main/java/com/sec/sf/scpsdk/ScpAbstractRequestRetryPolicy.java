/*
 * Chains retry policies: each policy decides only for errors whose reason type matches the one it
 * was built with, passes other errors down the chain, and returns Fail() when the chain ends.
 */
package com.sec.sf.scpsdk;

public abstract class ScpAbstractRequestRetryPolicy extends ScpRequestRetryPolicy {

    ScpRequestError.ErrorReasonType errorType;
    public ScpAbstractRequestRetryPolicy(ScpRequestError.ErrorReasonType errorReason) {
        errorType = errorReason;
    }
    
    ScpRequestRetryPolicy nextPolicy = null;
    /**
     * Returns this so a chain can be built in one expression.
     */
    public ScpAbstractRequestRetryPolicy setNextPolicy(ScpRequestRetryPolicy policy) {
        nextPolicy = policy;
        return this;
    }
    
    public abstract ScpRequestRetryPolicy.Decision getRetryDecision(int retryCount);

    @Override
    public ScpRequestRetryPolicy.Decision
    getRetryDecision(ScpRequestError error, int retryCount) {

        if (error.errorReasonType() == errorType)
            return getRetryDecision(retryCount);

        if (nextPolicy != null)
            return nextPolicy.getRetryDecision(error, retryCount);

        return Fail();
    }
}
