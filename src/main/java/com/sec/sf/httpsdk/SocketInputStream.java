/*
 * Adapts a `SocketChannel` to an `InputStream` by reading through an internal `ByteBuffer`. The
 * buffer is kept in read mode between calls. `ensureBufferedData` refills it from the channel only
 * once it is fully consumed. An end-of-stream flag, once set, stops further channel reads. All
 * public methods are synchronized on the stream.
 */
package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.StandardSocketOptions;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

class SocketInputStream extends InputStream {
    final SocketChannel channel;

    final ByteBuffer buffer;
    boolean eof;

    /**
     * The freshly allocated buffer is flipped so that its limit is 0. As a result, the first read
     * sees nothing remaining and fills it from the channel.
     */
    SocketInputStream(SocketChannel ch) throws IOException {
        channel = ch;
        int socketReceiveBufSize = 4096;
        try {
            // JAVA 1.6 version does not have this class
            Class.forName("java.net.StandardSocketOptions");
            // The buffer size is SO_RCVBUF clamped to 512..16384, with 4096 when the option can't
            // be read. For example, 65536 becomes 16384 and 256 becomes 512.
            socketReceiveBufSize = ch.getOption(StandardSocketOptions.SO_RCVBUF);
        } catch (ClassNotFoundException e) {
            //case: JAVA 1.6
        } catch (Throwable e) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            e.printStackTrace(writer);
            SfHttpSDK.GetLogger().Log(this.getClass(), SfLogLevel.DEBUG, "JVMError: " + stringWriter.toString());
        }
        //allocate read buffer between 512 and 16K bytes depending on actual system socket receive buffer size
        buffer = ByteBuffer.allocate(Math.min(Math.max(512, socketReceiveBufSize), 16384));
        ((Buffer) buffer).flip();
        eof = false;
    }

    /**
     * Returns true when at least one byte is buffered. If the buffer is empty and end of stream
     * hasn't been seen, it clears the buffer and reads until some bytes arrive or the channel
     * reports end of stream. Zero-byte reads repeat the loop, with the interrupt flag checked on
     * each pass.
     */
    protected synchronized boolean ensureBufferedData() throws IOException {
        if (buffer.remaining() <= 0) {
            if (!eof) {
                ((Buffer) buffer).clear();
                while (true) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("Interrupted during reading from channel");
                    }
                    int readRet = channel.read(buffer);
                    if (readRet == -1) {
                        // The flag is sticky: every later call on an emptied buffer returns false
                        // without reading the channel.
                        eof = true;
                        ((Buffer) buffer).flip();
                        return buffer.remaining() > 0;
                    }
                    if (buffer.position() != 0) {
                        ((Buffer) buffer).flip();
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    //-----------=[ InputStream implementation ]=------------

    @Override
    public synchronized int available() {
        // Counts only buffered bytes, not data still waiting in the channel.
        return buffer.remaining();
    }

    @Override
    public synchronized void close() throws IOException {
        // Shuts down only the input side. The channel itself stays open.
        channel.shutdownInput();
    }

    @Override
    public synchronized int read() throws IOException {
        if (!ensureBufferedData())
            return -1;
        return buffer.get() & 0xFF;
    }

    @Override
    public synchronized int read(byte b[], int off, int len) throws IOException {
        if (!ensureBufferedData()) {
            return -1;
        }
        // Returns at most what is already buffered, without a second channel read. For example,
        // `len` 100 with 30 bytes buffered returns 30.
        if (len > buffer.remaining())
            len = buffer.remaining();
        buffer.get(b, off, len);
        return len;
    }
}
