/*
 * Signals a proxy authentication failure; as a SfProxyIOException subtype, handlers for that type
 * catch it too.
 */
package com.sec.sf.httpsdk;

public class SfProxyAuthException extends SfProxyIOException {
    public SfProxyAuthException(SfProxyInfo proxy, String message) {
        super(proxy, message);
    }
}
