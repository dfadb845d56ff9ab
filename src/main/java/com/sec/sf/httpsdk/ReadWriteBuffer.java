/*
 * Wraps one heap ByteBuffer that alternates between filling and draining. Getting the read buffer
 * flips it and getting the write buffer compacts it, so unread bytes survive each switch, and
 * writeMode records which state the position and limit currently describe.
 */
package com.sec.sf.httpsdk;

import java.io.IOException;
import java.nio.ByteBuffer;

/******************************************************************************************
 * Byte buffer switching between write mode and read mode on demand.
 *******************************************************************************************/
class ReadWriteBuffer {

    /**
     * Buffer in read or write mode to use.
     */
    ByteBuffer buffer;

    /**
     * Flag indicating buffer is in write mode.
     */
    boolean writeMode;

    ReadWriteBuffer(int capacity) {
        if (capacity < 1)
            throw new IllegalArgumentException("zero capacity");
        buffer = ByteBuffer.allocate(capacity);
        writeMode = true;
    }

    public int capacity() {
        return buffer.capacity();
    }

    public int remainingRead() {
        // In write mode the position counts bytes written and not yet read; in read mode
        // remaining() does.
        return writeMode ? buffer.position() : buffer.remaining();
    }

    public int remainingWrite() {
        // In read mode this is the space compact() would free: capacity 10 with 4 unread bytes
        // leaves 6.
        return writeMode ? buffer.remaining() : (buffer.capacity() - buffer
                .remaining());
    }

    public int read(byte[] buf, int off, int len) throws IOException {
        getReadBuffer();
        // Clamps the request to the unread bytes, so an empty buffer returns 0 rather than
        // throwing.
        if (len > remainingRead())
            len = remainingRead();
        buffer.get(buf, off, len);
        return len;
    }

    public ByteBuffer getReadBuffer() throws IOException {
        if (writeMode) {
            buffer.flip();
            writeMode = false;
        }
        return buffer;
    }

    public ByteBuffer[] getReadBuffers() throws IOException {
        ByteBuffer[] bufs = new ByteBuffer[1];
        bufs[0] = getReadBuffer();
        return bufs;
    }

    public void write(byte[] buf, int off, int len) throws IOException {
        getWriteBuffer();
        // put throws BufferOverflowException when len exceeds remainingWrite().
        buffer.put(buf, off, len);
    }

    public ByteBuffer getWriteBuffer() throws IOException {
        if (!writeMode) {
            buffer.compact();
            writeMode = true;
        }
        return buffer;
    }

    public ByteBuffer[] getWriteBuffers() throws IOException {
        ByteBuffer[] bufs = new ByteBuffer[1];
        bufs[0] = getWriteBuffer();
        return bufs;
    }

    public void resize(int size) throws IOException {
        if (remainingRead() > 0) {
            // Fails when the new size cannot hold the unread bytes; otherwise those bytes move to
            // the start of a fresh buffer, which is left in write mode with its position just
            // after them.
            if (remainingRead() > size)
                throw new IOException(
                        "Resizing buffer to size less than present data content.");
            getReadBuffer();
            // Copy only the unread data
            byte[] tmp = new byte[buffer.remaining()];
            buffer.get(tmp, 0, tmp.length);
            buffer = ByteBuffer.allocate(size);
            buffer.put(tmp, 0, tmp.length);
        } else {
            buffer = ByteBuffer.allocate(size);
        }
        writeMode = true;
    }

    @Override
    public String toString() {
        String str = "" + capacity();
        str += (", read=" + remainingRead());
        str += (", write=" + remainingWrite());
        return "{" + str + "}";
    }
}
