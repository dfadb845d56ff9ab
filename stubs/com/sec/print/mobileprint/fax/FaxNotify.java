// Stand-in for the print SDK's fax job monitor: asks the device, on its fax port (9402, the port of
// devices with the FAX3 mode), for the reports of its fax transmissions.
package com.sec.print.mobileprint.fax;

import java.io.IOException;
import java.util.List;

public class FaxNotify {

    private static final int FAX_PORT = 9402;

    private final FaxConnection connection = new FaxConnection();

    public int open(String ipAddress, String snmpCommunity) {
        return connection.open(ipAddress, FAX_PORT, new FaxConnectionConfig());
    }

    public int getReport(List<FaxNotifyData> jobs) {
        if (!connection.isOpen()) {
            return FaxConnection.RESULT_COMMUNICATION_ERROR;
        }
        try {
            connection.out.writeUTF("REPORT");
            int result = connection.answer();
            if (result == FaxConnection.RESULT_OK) {
                int count = connection.in.readInt();
                for (int i = 0; i < count; i++) {
                    jobs.add(new FaxNotifyData(connection.in.readInt(), connection.in.readInt(),
                            connection.in.readBoolean()));
                }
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
