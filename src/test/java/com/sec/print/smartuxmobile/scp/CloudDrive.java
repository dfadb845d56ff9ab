/*
 * Sets up a drive file for the scp tests. The constructor starts a cloud server on this machine,
 * and sendToDrive logs in as a second device, uploads a file and reads the job back from the
 * received list. The returned MyDriveJob carries the server's id, name, size and URL, so the app
 * downloads from the same server. stop must be called after each test to shut the server down.
 */
package com.sec.print.smartuxmobile.scp;

import com.sec.print.smartuxmobile.scp.data.MyDriveJob;
import com.sec.sf.scpsdk.ScpMimeType;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.publicapi.ScpPContentJob;
import com.sec.sf.scpsdk.publicapi.ScpPContentJobFilter;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeParameters;
import com.sec.sf.scpsdk.publicapi.ScpPublicApi;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import standin.cloud.CloudServerStandIn;

/**
 * The cloud side of the drive tests: a file another device of the user sent to the drive, on the
 * cloud server stand-in, and the job the app keeps for it.
 */
final class CloudDrive {

    final CloudServerStandIn server;

    CloudDrive() throws Exception {
        server = new CloudServerStandIn().start();
    }

    /** Sends a file of the given size to the user's drive and returns the job as the app keeps it. */
    MyDriveJob sendToDrive(File folder, String name, int size, ScpMimeType mimeType) throws Exception {
        // Points the client at the server's host, port and public path over plain http, and has
        // tokens from the login applied to later requests.
        ScpPublicApi api = ScpPublicApi.Create().autoApplyTokens(true);
        api.parameters().requestUrl().setProtocol("http").setDomain(server.host()).setPort(server.port())
                .setPath(server.publicPath());
        api.authentication().setCountryCode("82").setIdentifier("0100001").setAppId("another-device");
        // Logs in in two steps: request a PIN for the identifier, then validate it with the PIN
        // the server records as sent to that identifier.
        api.createRequestAuthenticationRequest().execute();
        api.createValidateAuthenticationRequest(server.pinSentTo("0100001"), null).execute();

        folder.mkdirs();
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        // The file holds size zero bytes, so a downloaded copy can be checked against size by its
        // length.
        out.write(new byte[size]);
        out.close();
        api.createUploadAndSendContentJobToMeRequest(new ScpUploadFileInfo(file, name, mimeType, null),
                new ScpPSendContentJobToMeParameters()).execute();

        ScpPContentJob sent = null;
        // Matches the job by name among the received jobs; with duplicate names, the last one
        // listed wins.
        for (ScpPContentJob listed : api.createGetContentJobListRequest(ScpPContentJobFilter.RECEIVED).execute().jobList()) {
            if (name.equals(listed.jobName())) {
                sent = listed;
            }
        }
        MyDriveJob job = new MyDriveJob();
        job.mJobId = sent.jobId();
        job.mJobName = sent.jobName();
        job.mFileSize = Long.valueOf(sent.fileSize());
        job.mFileUrl = sent.fileUrl();
        // received an hour ago
        job.mServerDate = new Date();
        job.mCreateDate = new Date(job.mServerDate.getTime() - 3600000L);
        job.mIsPrinted = false;
        return job;
    }

    void stop() {
        server.stop();
    }
}
