package com.sec.sf.scpsdk;

/**
 * Policy class for deciding the decision if a failed request shall be retried and the delay before the retry
 */
public abstract class ScpRequestRetryPolicy {
    /**
     * The retry operation should shall be delayed for the specified amount of milliseconds
     * 
     * @param milliseconds number of milliseconds to delay
     * @return the policy request instance
     */
    public static Decision Retry(int milliseconds) {
        // Zero is accepted; only negative delays are rejected.
        if (milliseconds < 0) {
            throw new IllegalArgumentException("Delay can not be negative: " + milliseconds + " < 0");
        }
        return new Decision(true, milliseconds);
    }

    /**
     * The operation shall not be retried again and failed immediately
     * 
     * @return the policy request instance
     */
    public static Decision Fail() {
        // The delay of 0 carries no meaning when needRetry is false.
        return new Decision(false, 0);
    }

    /**
     * Get policy for specified error and try number.
     * 
     * @param ex the error for which the try happened
     * @param tryNum the number describing the try when fail occurred (shall be decremented by 1 to get the number of the try which failed)
     * @return the policy request instance for the operation
     */
    public abstract Decision getRetryDecision(ScpRequestError ex, int tryNum);

    /**
     * The constructor is private, so Retry() and Fail() are the only ways to build a decision. A
     * retry decision therefore starts with a non-negative delay.
     */
    public static final class Decision {
        boolean needRetry;
        int     delay;

        private Decision(boolean needRetry, int delay) {
            this.needRetry = needRetry;
            this.delay = delay;
        }

        /**
         * Get indicator if the retry shall be performed
         * 
         * @return the indicator if the retry shall be performed
         */
        public boolean needRetry() {
            return needRetry;
        }

        /**
         * Get the delay in miliseconds until the retry shall be performed
         * 
         * @return the delay in miliseconds until the retry shall be performed
         */
        public int delay() {
            return delay;
        }
    }
}
