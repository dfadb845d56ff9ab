// Stand-in for the print SDK's fax capability query: opens the device's fax port and asks it
// whether it sends A3/B4 pages and how much fax memory is free.
package com.sec.print.mobileprint.fax;

import java.io.IOException;

public class FaxCapsGetter {

    private final FaxConnection connection = new FaxConnection();

    public int open(String ipAddress, int port, FaxConnectionConfig config) {
        return connection.open(ipAddress, port, config);
    }

    public int getCapabilities(FaxCapabilities capabilities) {
        if (!connection.isOpen()) {
            return FaxConnection.RESULT_COMMUNICATION_ERROR;
        }
        try {
            connection.out.writeUTF("CAPS");
            int result = connection.answer();
            if (result == FaxConnection.RESULT_OK) {
                capabilities.set(connection.in.readBoolean(), connection.in.readInt());
            }
            return result;
        } catch (IOException e) {
            return FaxConnection.resultOf(e);
        }
    }

    public int close() {
        connection.close();
        return FaxConnection.RESULT_OK;
    }
}
