package com.sec.sf.httpsdk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

/******************************************************************************************
 * Helper class for decoding HTTP content delivered using chunked transfer encoding.
 *
 *******************************************************************************************/
public class SfChunkedInputStream extends InputStream implements
        SfCompletableStream {

    /**
     * Reference input stream from where decoded content is to be extracted.
     */
    InputStream in;

    /**
     * Input stream specialization for the current chunk being decoded.
     */
    SfLimitedInputStream chunkIn;

    /**
     * Flag indicating to end of stream has been reached.
     */
    boolean eof;

    /**
     * Public constructor for instance associated with given input stream.
     */
    public SfChunkedInputStream(InputStream in) {
        this.in = in;
        chunkIn = null;
        eof = false;
    }

    /**
     * Completion condition: more data until the terminating zero-length chunk is read.
     */
    public boolean hasMoreData() {
        return !eof;
    }

    /**
     * Chunked completion means never knowing how much remains.
     */
    public boolean isKnownLimit() {
        return false;
    }

    /**
     * Chunked completion means never knowing how much data is in.
     */
    public long getCurrentPos() {
        return 0;
    }

    /**
     * Chunked completion means never knowing how much data is in.
     */
    public long getLimit() {
        return 0;
    }

    /**
     * Closes underlying stream associated with this decoder.
     */
    @Override
    public void close() throws IOException {
        in.close();
    }

    /**
     * Reads a single byte.
     */
    @Override
    public int read() throws IOException {
        byte[] buf = new byte[1];
        int c;
        // Retries while read(buf, 0, 1) returns anything other than 1 or -1.
        do {
            c = read(buf, 0, 1);
            if (c == -1)
                return -1;
        } while (c != 1);
        // Masked so that bytes 128-255 are returned as 128-255, not as negative values.
        return ((int) buf[0]) & 0xff;
    }

    /**
     * Reads multiple bytes at once.
     */
    @Override
    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    /**
     * Reads multiple bytes at once using indicated offset and length.
     */
    @Override
    public int read(byte[] buf, int off, int len) throws IOException {

        int c = (-1);

        // Once the zero-length chunk is seen, reads return -1 without touching in.
        if (!eof) {

            // A size line is read only when no chunk is open or the current one is used up, so one
            // call never spans two chunks.
            if ((chunkIn == null) || !chunkIn.hasMoreData()) {

                // Get line be skipping empty lines, possible CR/LF from
                // previous chunk
                String line;
                // Blank lines are skipped, which consumes the CRLF that follows each chunk's data.
                do {
                    line = readLine();
                    if (line == null)
                        throw new IOException("Unexpected end of chunked stream");
                } while (line.isEmpty());

                // Get length by parsing single hexadecimal number
                long limit = 0;
                try {
                    // The whole line must be hex, so "1a" means 26 bytes. Any text after the
                    // number makes the parse fail with IOException.
                    limit = Long.parseLong(line, 16);
                } catch (NumberFormatException ex) {
                    throw new IOException("Unparsed chunk length: " + line);
                }

                // Zero-length means end-of-file
                if (limit == 0) {
                    // Anything after the zero-length chunk line is left unread in in.
                    eof = true;
                    return -1;
                }

                // Decode specific chunk for remaining of characters
                chunkIn = new SfLimitedInputStream(in, limit);
            }

            c = chunkIn.read(buf, off, len);
        }

        return c;
    }

    /**
     * Reads a string returning upon receiving LF byte (CR bytes are skipped), or null at end of
     * stream.
     */
    String readLine() throws IOException {

        String str = null;

        int c;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();

        while ((c = in.read()) != -1) {

            // Checked per byte, so an interrupted thread stops a long line read.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("Interrupted during read");
            }

            if (c == '\r') {
                continue;
            } else if (c == '\n') {
                break;
            } else {
                buf.write(c);
            }
        }

        // A last line with no LF is dropped and null is returned.
        if (c != -1)
            str = buf.toString();

        return str;
    }
}
