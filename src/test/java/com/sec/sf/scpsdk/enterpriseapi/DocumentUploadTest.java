/*
 * Logs in through the enterprise API against a local server and uploads a small text file. It then
 * checks that a content key comes back and that the document list shows the file under that key
 * and its file name. setUp sets the request path and the device and app values the server demands
 * on every enterprise call.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sec.sf.scpsdk.ScpUploadFileInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.cloud.CloudServerStandIn;

import java.io.File;
import java.io.FileOutputStream;

/** The enterprise API's login and document upload, against the cloud server stand-in. */
public class DocumentUploadTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private CloudServerStandIn server;
    private ScpEnterpriseApi api;

    @Before
    public void setUp() throws Exception {
        server = new CloudServerStandIn().start();
        server.addAccount("jdoe", "pa55");
        api = ScpEnterpriseApi.Create();
        api.parameters().requestUrl().setProtocol("http").setDomain(server.host()).setPort(server.port()).setPath(server.enterprisePath());
        api.authentication().setDeviceId("phone-1").setAppId("app").setAppSecret("secret");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs jdoe in and uploads report.txt; returns the upload's content key. */
    private String loginThenUploadReport() throws Exception {
        ScpELoginResponse login = api.createLoginRequest("jdoe", "pa55").execute();
        // The server accepts later calls only when the token maps to this very user UUID, so both
        // must be set before the upload.
        api.authentication().setUserUUID(login.userUUID()).setAccessToken(login.accessToken());
        File file = tmp.newFile("report.txt");
        FileOutputStream out = new FileOutputStream(file);
        // Sixteen bytes of text; the server refuses a file part of zero length.
        out.write("quarterly report".getBytes("UTF-8"));
        out.close();

        return api.createDocumentUploadRequest(new ScpUploadFileInfo(file)).execute().contentKey();
    }

    @Test
    public void loginThenUpload_returnsAContentKey() throws Exception {
        assertNotNull(loginThenUploadReport());
    }

    @Test
    public void documentList_listsTheUploadedDocument() throws Exception {
        String contentKey = loginThenUploadReport();

        // With the ALL filter the server lists the user's uploads as received documents, keyed by
        // the content key and named by the uploaded file name.
        ScpEDocument[] documents = api.createDocumentListRequest(new ScpEGetListRange(), ScpEDocumentTypeFilter.DOCUMENT_TYPE_ALL, null)
                .execute().documentList();
        assertEquals(1, documents.length);
        assertEquals("report.txt", documents[0].docName());
        assertEquals(contentKey, documents[0].contentKey());
    }
}
