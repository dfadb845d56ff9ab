/*
 * Makes close() a no-op on a wrapped input stream, while every read and skip goes through
 * FilterInputStream unchanged.
 */
package com.sec.sf.httpsdk;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands the response body to the caller. Closing it leaves the wrapped stream, and so the
 * connection's socket, open; SfHttpConnection.disconnect closes the tunnel itself.
 */
public class SfNoCloseFilterInputStream extends FilterInputStream
{
    public SfNoCloseFilterInputStream(InputStream in) {
        super(in);
    }

    /**
     * Left empty because FilterInputStream.close would close the wrapped stream.
     */
    @Override
    public void close() throws IOException {
        // The wrapped stream stays open.
    }
}
