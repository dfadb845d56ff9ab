// Stand-in for the print SDK's fax sender: opens a fax session on the device's fax port with the
// job's parameters, sends each page's image data (the bytes after the page file's header) and
// closes the session, after which the device sends the fax to every recipient. Each call returns
// the device's result code (0 success).
package com.sec.print.mobileprint.fax;

import java.io.IOException;

public class FaxSender {

    private final FaxConnection connection = new FaxConnection();

    public int open(String ipAddress, int port, FaxParameters params, FaxSessionConfig session,
                    FaxConnectionConfig config) {
        int result = connection.open(ipAddress, port, config);
        if (result != FaxConnection.RESULT_OK) {
            return result;
        }
        try {
            connection.out.writeUTF("OPEN");
            connection.out.writeUTF(params.hostPcId);
            connection.out.writeInt(params.recipients.size());
            for (FaxRecipient recipient : params.recipients) {
                connection.out.writeInt(recipient.getJobId());
                connection.out.writeUTF(recipient.getNumber());
            }
            connection.out.writeInt(params.pageCount);
            connection.out.writeInt(params.imageWidth);
            connection.out.writeInt(params.imageHeight);
            connection.out.writeInt(params.imageDataSize);
            connection.out.writeInt(params.imageResolution);
            connection.out.writeInt(session.getMaxPageCountLimit());
            connection.out.writeBoolean(session.isAuthenticateOnSessionOpen());
            connection.out.writeInt(params.loginType);
            connection.out.writeInt(params.authType);
            connection.out.writeUTF(params.accountId != null ? params.accountId : "");
            connection.out.writeUTF(params.accountPwd != null ? params.accountPwd : "");
            result = connection.answer();
        } catch (IOException e) {
            result = FaxConnection.resultOf(e);
        }
        if (result != FaxConnection.RESULT_OK) {
            connection.close();
        }
        return result;
    }

    public int sendPage(byte[] pageData, int headerLength) {
        if (!connection.isOpen()) {
            return FaxConnection.RESULT_COMMUNICATION_ERROR;
        }
        int length = Math.max(0, pageData.length - headerLength);
        try {
            connection.out.writeUTF("PAGE");
            connection.out.writeInt(length);
            connection.out.write(pageData, pageData.length - length, length);
            return connection.answer();
        } catch (IOException e) {
            return FaxConnection.resultOf(e);
        }
    }

    /**
     * Ends the session. The device sends the fax only when every page announced at open arrived;
     * otherwise it drops the job.
     */
    public int close() {
        if (!connection.isOpen()) {
            return FaxConnection.RESULT_OK;
        }
        int result;
        try {
            connection.out.writeUTF("CLOSE");
            result = connection.answer();
        } catch (IOException e) {
            result = FaxConnection.resultOf(e);
        }
        connection.close();
        return result;
    }
}
