/*
 * Wraps an output stream and lets at most limit bytes through, tracking how many were written;
 * writing past the limit raises an IOException.
 */
package com.sec.sf.httpsdk;

import java.io.IOException;
import java.io.OutputStream;

public class SfLimitedOutputStream extends OutputStream implements SfCompletableStream
{
    OutputStream out;
    long limit;
    long count;

    public SfLimitedOutputStream(OutputStream out, long limit) {
        this.out = out;
        this.limit = limit;
        this.count = 0;
    }

    /**
     * Return true if bytes counter less than defined limit.
     */
    @Override
    public boolean hasMoreData() {
        return (count < limit);
    }

    @Override
    public boolean isKnownLimit()
    {
        // Limit is always known
        return true;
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
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public void write(int b) throws IOException {
        // A single-byte write beyond the limit throws without writing anything.
        if (limit > count) {
            out.write(b);
            count++;
        } else {
            throw new IOException("Stream limit exceeded");
        }
    }

    @Override
    public void write(byte[] buf) throws IOException {
        write(buf, 0, buf.length);
    }

    @Override
    public void write(byte[] buf, int off, int len) throws IOException {
        boolean tryMore = false;
        long avail = limit - count;
        // An oversized write is cut to what fits, written, and then still fails. With limit 10,
        // count 8 and len 5, it writes 2 bytes, count becomes 10, and then it throws; only
        // getCurrentPos shows how much went out.
        if (len > avail) {
            tryMore = true;
            len = (int)avail;
        }
        if (len > 0) {
            out.write(buf, off, len);
            count += len;
        }
        if (tryMore)
            throw new IOException("Stream limit exceeded");
    }
}
