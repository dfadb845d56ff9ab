package examples;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpMimeType;
import com.sec.sf.scpsdk.ScpProgress;
import com.sec.sf.scpsdk.ScpProgressCallback;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.businessapi.ScpBDevice;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceFavorite;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.ScpBusinessApi;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceListResponse;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBLoginResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentUploadResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpELoginResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEnterpriseApi;
import com.sec.sf.scpsdk.publicapi.ScpPAuthenticationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPBindAgentResponse;
import com.sec.sf.scpsdk.publicapi.ScpPContentJob;
import com.sec.sf.scpsdk.publicapi.ScpPContentJobFilter;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentCountResponse;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeResponse;
import com.sec.sf.scpsdk.publicapi.ScpPublicApi;

import standin.cloud.CloudServerStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Calls the cloud SDK's public, business and enterprise APIs as an app would, against the cloud
 * server stand-in on the loopback address, and prints what came back. Run with
 * mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=examples.CloudSdkExample
 */
public class CloudSdkExample {

    public static void main(String[] args) throws Exception {
        CloudServerStandIn server = new CloudServerStandIn().start();
        try {
            publicApi(server);
            businessApi(server);
            enterpriseApi(server);
        }
        finally {
            server.stop();
        }
    }

    static void publicApi(CloudServerStandIn server) throws Exception {
        System.out.println("== Public API (cloud drive) at " + server.host() + ":" + server.port());
        // With autoApplyTokens(true) the validation below stores its token on the API, which the
        // "token applied" output checks.
        ScpPublicApi api = ScpPublicApi.Create().autoApplyTokens(true);
        api.parameters().requestUrl().setProtocol("http").setDomain(server.host()).setPort(server.port()).setPath(server.publicPath());
        // The identifier must match the one pinSentTo is asked for below.
        api.authentication().setCountryCode("82").setIdentifier("01012345678").setAppId("example-app").setMobileDeviceId("phone-1");

        // Authenticate: ask for a PIN, read it as the phone would, validate it.
        System.out.println("request authentication: type " + api.createRequestAuthenticationRequest().execute().type());
        String pin = server.pinSentTo("01012345678");
        ScpPAuthenticationResponse auth = api.createValidateAuthenticationRequest(pin, null).execute();
        // "token applied" prints true only when the token in the response equals the one now held
        // by api.authentication().
        System.out.println("validated: token " + (auth.accessToken() != null) + ", new user " + auth.user().isNewUser()
                + ", token applied " + auth.accessToken().equals(api.authentication().accessToken()));

        // Upload a file with progress and send it to me.
        File file = File.createTempFile("scan", ".pdf");
        // The temporary file is removed when the JVM exits.
        file.deleteOnExit();
        writeFile(file, 40000);
        ScpProgressCallback progress = new ScpProgressCallback() {
            @Override
            public void onProgress(ScpProgress p) {
                // Prints only the final report, where current equals total, 40000/40000, rather
                // than every step.
                if (p.current() == p.total()) {
                    System.out.println("upload progress: " + p.current() + "/" + p.total());
                }
            }
        };
        ScpPSendContentJobToMeResponse sent = api.createUploadAndSendContentJobToMeRequest(
                new ScpUploadFileInfo(file, "scan.pdf", ScpMimeType.MIMETYPE_PDF, progress), new ScpPSendContentJobToMeParameters()).execute();
        System.out.println("sent to me: job " + sent.jobId());

        // List the cloud drive's received jobs.
        for (ScpPContentJob job : api.createGetContentJobListRequest(ScpPContentJobFilter.RECEIVED).execute().jobList()) {
            // fileSize is a string in the listed job.
            System.out.println("job " + job.jobId() + " " + job.jobName() + " " + job.jobMimeType() + " " + job.fileSize()
                    + " bytes, created " + job.createDate() + ", new " + job.isNewJob());
        }

        // Delete it; the list is empty afterwards.
        api.createDeleteContentJobRequest(ScpPContentJobFilter.RECEIVED, sent.jobId()).execute();
        System.out.println("after delete: " + api.createGetContentJobListRequest(ScpPContentJobFilter.RECEIVED).execute().jobList().length + " jobs");

        // Bind and release an agent.
        ScpPBindAgentResponse bound = api.createBindAgentRequest("00:11:22:33:44:55", "Office printer").execute();
        ScpPGetAgentCountResponse count = api.createGetAgentCountRequest().execute();
        System.out.println("bound agent " + bound.agentId() + ": " + count.agentCount() + " of " + count.maxAgentCount());
        api.createReleaseAgentRequest(bound.agentId()).execute();
        System.out.println("released: " + api.createGetAgentCountRequest().execute().agentCount() + " agents");

        // A server error reaches the caller as ScpRequestError.
        api.authentication().setAccessToken("stale-token");
        // The error is caught and printed so the example goes on to the business API.
        try {
            api.createGetContentJobListRequest(ScpPContentJobFilter.RECEIVED).execute();
        }
        catch (ScpRequestError err) {
            System.out.println("with a stale token: " + err);
        }
    }

    static void businessApi(CloudServerStandIn server) throws Exception {
        System.out.println("== Business API (devices)");
        server.addAccount("admin@example.com", "secret");
        String deviceId = server.addDevice("Laser 4020", "SN-0001", "Lobby");
        server.addDevice("Laser 3010", "SN-0002", "Office");

        ScpBusinessApi api = ScpBusinessApi.Create();
        // No path is set for the business API, unlike the public and enterprise sections.
        api.parameters().requestUrl().setProtocol("http").setDomain(server.host()).setPort(server.port());
        ScpBLoginResponse login = api.idmmgtsvc().createLoginUserNameCredentialsRequest("admin@example.com", "secret").execute();
        // The example copies the login token onto the API itself before the device calls.
        api.authentication().setAccessToken(login.token());
        System.out.println("logged in: " + login.tokenType() + " token, expires in " + login.expire_in() + " s");

        // false lists every device; the call with true below lists favorites only.
        ScpBGetDeviceListResponse list = api.devmgtsvc().createGetDeviceListRequest(false, new ScpBResourceFilter()).execute();
        for (ScpBDevice device : list.deviceList()) {
            System.out.println("device " + device.resourceId() + " " + device.model() + " " + device.serialNumber());
        }
        System.out.println("device " + deviceId + " alias: " + api.devmgtsvc().createGetDeviceRequest(deviceId).execute().device().alias());

        // After adding the favorite, the favorites-only listing counts one device.
        ScpBDeviceFavorite favorite = api.devmgtsvc().createAddDeviceFavoriteRequest(deviceId).execute().deviceFavorite();
        System.out.println("favorite " + favorite.resourceId() + " -> " + favorite.favoriteDeviceResourceId() + "; favorites only: "
                + api.devmgtsvc().createGetDeviceListRequest(true, new ScpBResourceFilter()).execute().totalCount() + " device");
        // Removing a favorite answers with ScpEmptyResponse, whose class name is printed.
        ScpEmptyResponse removed = api.devmgtsvc().createRemoveDeviceFavoriteRequest(favorite.resourceId()).execute();
        System.out.println("favorite removed (" + removed.getClass().getSimpleName() + "); favorites now "
                + api.devmgtsvc().createGetDeviceFavoriteListRequest(new ScpBResourceFilter()).execute().totalCount());

        // An unknown id fails, and the error is printed instead of ending the run.
        try {
            api.devmgtsvc().createGetDeviceRequest("no-such-device").execute();
        }
        catch (ScpRequestError err) {
            System.out.println("unknown device: " + err);
        }
    }

    static void enterpriseApi(CloudServerStandIn server) throws Exception {
        System.out.println("== Enterprise API (documents)");
        // The same user name and password are used for the login below.
        server.addAccount("jdoe", "pa55");
        ScpEnterpriseApi api = ScpEnterpriseApi.Create();
        api.parameters().requestUrl().setProtocol("http").setDomain(server.host()).setPort(server.port()).setPath(server.enterprisePath());
        // Device id, app id and secret are set before the login request is created.
        api.authentication().setDeviceId("phone-1").setAppId("example-app").setAppSecret("example-secret");

        ScpELoginResponse login = api.createLoginRequest("jdoe", "pa55").execute();
        // The user UUID and token from the login are copied onto the API for the upload.
        api.authentication().setUserUUID(login.userUUID()).setAccessToken(login.accessToken());
        System.out.println("logged in as " + login.userUUID());

        File file = File.createTempFile("report", ".txt");
        file.deleteOnExit();
        writeFile(file, 1200);
        ScpEDocumentUploadResponse uploaded = api.createDocumentUploadRequest(
                new ScpUploadFileInfo(file, "report.txt", ScpMimeType.MIMETYPE_PLAINTEXT, null)).execute();
        System.out.println("document uploaded: content key " + uploaded.contentKey());
    }

    static void writeFile(File file, int size) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        try {
            byte[] data = new byte[size];
            for (int i = 0; i < size; ++i) {
                // Fills the file with the alphabet repeated: byte i is 'a' plus i mod 26, so i =
                // 27 gives 'b'.
                data[i] = (byte) ('a' + i % 26);
            }
            out.write(data);
        }
        finally {
            // Closing in finally releases the file even if the write fails.
            out.close();
        }
    }
}
