// Stand-in for the print SDK's network output stream: sends the job over a raw TCP connection to
// the printer's port (9100 for raw printing).
package com.sec.print.mobileprint.io;

import com.sec.print.mobileprint.MPLogger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SPSNetworkOutputStream extends SPSOutputStream {

    private static final int CONNECT_TIMEOUT = 10000; // ms

    private final String ipAddress;
    private final int port;
    private Socket socket;

    public SPSNetworkOutputStream(String ipAddress, int port) {
        this.ipAddress = ipAddress;
        this.port = port;
    }

    @Override
    public boolean open() {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ipAddress, port), CONNECT_TIMEOUT);
            out = socket.getOutputStream();
            return true;
        } catch (IOException e) {
            MPLogger.e(this, "connect " + ipAddress + ":" + port + ": " + e);
            close();
            return false;
        }
    }

    @Override
    public boolean close() {
        boolean ok = true;
        try {
            if (out != null) {
                out.flush();
            }
        } catch (IOException e) {
            ok = false;
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            ok = false;
        }
        out = null;
        socket = null;
        return ok;
    }
}
