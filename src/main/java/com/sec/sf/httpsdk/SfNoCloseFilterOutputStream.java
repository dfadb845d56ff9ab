/*
 * Wraps an output stream so that closing it flushes the data but never closes the target, and so
 * that bulk writes go straight through in one call.
 */
package com.sec.sf.httpsdk;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Hands the request body stream to the caller. close() only flushes, so the connection's socket
 * stays open for reading the response.
 */
public class SfNoCloseFilterOutputStream extends FilterOutputStream
{
    public SfNoCloseFilterOutputStream(OutputStream out) {
        super(out);
    }

    /**
     * Writes the whole array at once; FilterOutputStream would pass it on byte by byte.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() throws IOException {
        // FilterOutputStream.close would flush and then close the wrapped stream. Flushing alone
        // still pushes buffered bytes out before the response is read.
        flush();
    }
}
