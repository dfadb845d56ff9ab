package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.StandardSocketOptions;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 * Buffers writes in a `ByteBuffer` sized from SO_SNDBUF, clamped to 512..16384 with 4096 as the
 * fallback, and passes them to a `SocketChannel`. Bytes reach the channel only when the buffer is
 * full or on `flush`/`close`. Between calls the buffer stays in write mode.
 */
class SocketOutputStream extends OutputStream {
    final ByteBuffer buffer;
    final SocketChannel channel;

    SocketOutputStream(SocketChannel ch) throws IOException {
        channel = ch;
        int socketSendBufSize = 4096;
        try {
            // JAVA 1.6 version does not have this class
            Class.forName("java.net.StandardSocketOptions");
            socketSendBufSize = ch.getOption(StandardSocketOptions.SO_SNDBUF);
        } catch (ClassNotFoundException e) {
            //case: JAVA 1.6
        } catch (Throwable e) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            e.printStackTrace(writer);
            SfHttpSDK.GetLogger().Log(this.getClass(), SfLogLevel.DEBUG, "JVMError: " + stringWriter.toString());
        }
        buffer = ByteBuffer.allocate(Math.min(Math.max(512, socketSendBufSize), 16384));
    }

    //-----------=[ OutputStream implementation ]=------------

    @Override
    public synchronized void close() throws IOException {
        flush();
        // Flushing first sends buffered bytes before the output side is shut down.
        channel.shutdownOutput();
    }

    @Override
    public synchronized void flush() throws IOException {
        ((Buffer) buffer).flip();
        // The flip on the line above exposes the filled region for this single `channel.write`.
        // The following `clear` returns the buffer to write mode, empty.
        channel.write(buffer);
        ((Buffer) buffer).clear();
    }

    @Override
    public synchronized void write(int b) throws IOException {
        // Flushing a full buffer first keeps the `put` from overflowing.
        if (buffer.remaining() == 0)
            flush();
        buffer.put((byte) (b & 0xFF));
    }

    @Override
    public synchronized void write(byte b[], int off, int len) throws IOException {
        // Copies in chunks no larger than the free space and flushes whenever the buffer fills.
        // For example, with a 512-byte buffer, writing 1000 bytes puts 512, flushes, then puts 488
        // that stay buffered until the next flush.
        while (len > 0) {
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("Interrupted during writing to output buffer");
            }
            if (buffer.remaining() == 0)
                flush();
            int partLen = len;
            if (partLen > buffer.remaining())
                partLen = buffer.remaining();
            buffer.put(b, off, partLen);
            off += partLen;
            len -= partLen;
        }
    }
}
