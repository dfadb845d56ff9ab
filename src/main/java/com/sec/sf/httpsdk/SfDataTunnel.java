package com.sec.sf.httpsdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/******************************************************************************************
 * Interface specification for types implement bi-directional data transfer channels/tunnels.
 *
 *******************************************************************************************/
public interface SfDataTunnel {

    /**
     * Channel connection operation.
     */
    void connect() throws IOException;

    /**
     * Input stream sink.
     */
    InputStream getInputStream();

    /**
     * Output stream source.
     */
    OutputStream getOutputStream();

    /**
     * Channel disposition operation.
     */
    void close();
}
