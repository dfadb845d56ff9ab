package com.sec.sf.httpsdk;

import com.sec.sf.logger.SfLogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/******************************************************************************************
 * Abstract entity providing capabilities for wrapping one data tunnel around another.
 *
 *******************************************************************************************/
public abstract class SfDataTunnelWrapper implements SfDataTunnel {

    /**
     * Data tunnel to be wrapped.
     */
    protected SfDataTunnel source;

    /**
     * Public operator saving given source data tunnel to be process by subclass logic.
     */
    public SfDataTunnelWrapper wrap(SfDataTunnel source) {
        // Returns this for chaining. Wrappers can nest, each wrapping the next.
        this.source = source;
        return this;
    }

    // --------------------------
    //
    // SfDataTunnel interface implementation
    //
    // --------------------------

    /**
     * Default implementation wraps a source DataTunnel thus calling its connect() method and then
     * processing subclass logic.
     */
    public void connect() throws IOException {
        // The source is connected first, so doConnect always works on an already connected source.
        if (source == null)
            throw new IllegalStateException(
                    this
                            + " must be wrapping DataTunnel prior to connect().");
        SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG,
                this + " : Connecting");
        source.connect();
        doConnect();
        SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG,
                this + " : Connected");
    }

    /**
     * Default implementation calls source data tunnel input stream after connect() and throws
     * exception in case either of them has failed.
     */
    public InputStream getInputStream() {
        // Returns the source's stream unchanged; subclasses that transform data override this.
        // Throws when there is no source or it has no stream yet.
        if (source != null) {
            InputStream in = source.getInputStream();
            if (in != null)
                return in;
        }
        throw new IllegalStateException(
                this
                        + " must be wrapping DataTunnel and connected.");
    }

    /**
     * Default implementation calls source data tunnel output stream after connect() and throws
     * exception in case either of them has failed.
     */
    public OutputStream getOutputStream() {
        if (source != null) {
            OutputStream out = source.getOutputStream();
            if (out != null)
                return out;
        }
        throw new IllegalStateException(
                this
                        + " must be wrapping DataTunnel and connected.");
    }

    /**
     * Default implementation processes subclass logic and then calls close() operation for source
     * data tunnel.
     */
    public void close() {
        SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG,
                this + " : Closing");
        // doClose runs before source.close, so subclass logic can still reach the open source. A
        // null source skips only the source close.
        doClose();
        if (source != null)
            source.close();
        SfHttpSDK.GetLogger().Log(getClass(), SfLogLevel.DEBUG,
                this + " : Closed");
    }

    // --------------------------
    //
    // Hooks to be overridden by subclasses
    //
    // --------------------------

    /**
     * Peforms specific connection logic after source data tunnel connect() method called.
     */
    public void doConnect() throws IOException {
    }

    /**
     * Peforms specific disposing logic before source data tunnel close() method called.
     */
    public void doClose() {
    }

    // --------------------------
    //
    // Object method overrides
    //
    // --------------------------

    /**
     * String representation for debugging purposes.
     */
    @Override
    public String toString() {
        // Nested wrappers print recursively, giving "A wrapped:{B wrapped:{...}}".
        return getClass().getSimpleName() + " wrapped:{" + source + "}";
    }
}
