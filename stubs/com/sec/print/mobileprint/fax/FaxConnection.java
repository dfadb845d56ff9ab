// Stand-in for the print SDK's link to a device's fax port (the SDK's own fax protocol is not
// available): one TCP connection to the device on which each request is a command name followed by
// its fields and each answer starts with the device's result code. Result codes follow the SDK's:
// 0 success, 18 connection timed out, 20 communication error.
package com.sec.print.mobileprint.fax;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

class FaxConnection {

    static final int RESULT_OK = 0;
    static final int RESULT_TIMED_OUT = 18;
    static final int RESULT_COMMUNICATION_ERROR = 20;

    private Socket socket;
    DataInputStream in;
    DataOutputStream out;

    int open(String ipAddress, int port, FaxConnectionConfig config) {
        int timeout = config != null ? config.getConnectionTimeout() : 30000;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ipAddress, port), timeout);
            socket.setSoTimeout(timeout);
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            return RESULT_OK;
        } catch (IOException e) {
            close();
            return resultOf(e);
        }
    }

    boolean isOpen() {
        return socket != null;
    }

    /**
     * Sends what the command wrote to the output stream and reads the device's result code.
     */
    int answer() {
        try {
            out.flush();
            return in.readInt();
        } catch (IOException e) {
            return resultOf(e);
        }
    }

    static int resultOf(IOException e) {
        return e instanceof SocketTimeoutException ? RESULT_TIMED_OUT : RESULT_COMMUNICATION_ERROR;
    }

    void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already gone
            }
            socket = null;
        }
    }
}
