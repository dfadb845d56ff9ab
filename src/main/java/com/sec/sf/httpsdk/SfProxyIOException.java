/*
 * An IOException that carries the proxy it concerns; toString puts that proxy between the class
 * name and the message.
 */
package com.sec.sf.httpsdk;

import java.io.IOException;

public class SfProxyIOException extends IOException {
    SfProxyInfo proxy;

    public SfProxyIOException(SfProxyInfo proxy, String message) {
        super(message);
        this.proxy = proxy;
    }

    public SfProxyInfo proxy() {
        return proxy;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + proxy + " : " + getMessage();
    }
}
