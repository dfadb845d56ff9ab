/*
 * Holds the settings shared by requests: the target URL, connection and read timeouts in
 * milliseconds, and an optional retry policy. Setters return this so calls can be chained.
 */
package com.sec.sf.scpsdk;

public class ScpCommonRequestParameters {
    ScpCommonRequestParameters() {

    }

    /**
     * Copies the other URL's contents into this object's own final URL, whereas the retry policy
     * is shared by reference. A null argument or self-copy does nothing.
     */
    public void copyFrom(ScpCommonRequestParameters other) {
        if (other == null || other == this)
            return;

        requestUrl.copyFrom(other.requestUrl);
        connectionTimeout = other.connectionTimeout;
        readTimeout = other.readTimeout;
        retryPolicy = other.retryPolicy;
    }

    final ScpRequestUrl requestUrl = new ScpRequestUrl();
    public ScpRequestUrl requestUrl() {
        return requestUrl;
    }

    public static final int DEFAULT_CONNECTION_TIMEOUT = 10000;  // 10 seconds
    public static final int DEFAULT_READ_TIMEOUT       = 15000;  // 15 seconds

    int connectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
    public int connectionTimeout() {
        return connectionTimeout;
    }
    public ScpCommonRequestParameters setConnectionTimeout(int millis) {
        connectionTimeout = millis; return this;
    }

    int readTimeout = DEFAULT_READ_TIMEOUT;
    public int readTimeout() {
        return readTimeout;
    }
    public ScpCommonRequestParameters setReadTimeout(int millis) {
        readTimeout = millis; return this;
    }

    /**
     * Null by default, and copyFrom also copies a null policy.
     */
    ScpRequestRetryPolicy retryPolicy = null;
    public ScpRequestRetryPolicy getRequestRetryPolicy() {
        return retryPolicy;
    }
    public ScpCommonRequestParameters setRequestRetryPolicy(ScpRequestRetryPolicy policy) {
        retryPolicy = policy;
        return this;
    }
}
