/*
 * Wraps an input stream so that at most limit bytes can be read, counting bytes as they pass. A
 * negative limit means no cap, and then the end of data is known only once the inner stream
 * returns -1.
 */
package com.sec.sf.httpsdk;

import java.io.IOException;
import java.io.InputStream;

public class SfLimitedInputStream extends InputStream implements SfCompletableStream {

    InputStream in;
    long limit;
    long count;
    boolean eof;

    public SfLimitedInputStream(InputStream in, long limit) {
        this.in = in;
        this.limit = limit;
        this.count = 0;
        eof = false;
    }


    @Override
    public boolean hasMoreData()
    {
        // With a cap, there is more data while the count is below it; without one, until end of
        // stream has been seen.
        return (limit >= 0) ? (count < limit) : !eof;
    }

    @Override
    public boolean isKnownLimit()
    {
        return limit > -1;
    }

    @Override
    public long getCurrentPos()
    {
        return count;
    }

    @Override
    public long getLimit()
    {
        return limit;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    @Override
    public int read() throws IOException {
        int r;
        if ((limit < 0) || (count < limit)) {
            r = in.read();
            if (r == -1) {
                eof = true;
            }
            if (r >= 0)
                count++;
        } else
            r = -1;
        return r;
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        long avail;
        int r;
        if (limit >= 0)
            avail = limit - count;
        else
            avail = len;
        if (avail <= 0) {
            r = -1;
        } else {
            // Caps the request at the bytes left: with limit 10, count 8 and len 5, at most 2
            // bytes are read. Once count reaches limit, it returns -1 without touching the inner
            // stream.
            int toread = (len > avail) ? (int)avail : len;
            r = in.read(buf, off, toread);
            if (r == -1) {
                eof = true;
            }
            if (r > 0)
                count += r;
        }
        return r;
    }
}
