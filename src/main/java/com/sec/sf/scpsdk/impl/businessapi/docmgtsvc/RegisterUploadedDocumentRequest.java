/*
 * Builds the multipart POST to docmgtsvc2/documents that registers a file already uploaded through
 * an upload URL. The constructor first fills in the caller's document from the upload metadata and
 * the file info. It then adds two parts in order: the document as JSON under scpDocument, and the
 * storage key as a plain string. UploadAndRegisterDocumentRequest runs it as the last step, after
 * the upload succeeds.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentUploadUrl;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBUploadDocumentResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.MultipartHttpRequest;
import com.sec.sf.scpsdk.impl.MultipartPart;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class RegisterUploadedDocumentRequest
        extends
            MultipartHttpRequest<ScpBUploadDocumentResponse>
{
    public RegisterUploadedDocumentRequest(
            ScpBAuthParameters authenticationParameters,
            ScpBDocumentUploadUrl uploadMeta,
            ScpUploadFileInfo fileMeta,
            ScpBDocument document)
    {
        super(authenticationParameters, "Register Uploaded Document");
        setResponseParser(
                new ResponseParserBusiness<ScpBUploadDocumentResponse>(
                        ScpBUploadDocumentResponse.class));
        setRequestType(HttpRequest.HttpMethod.POST);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc2/documents");

        // The document passed in is changed in place. Its bucket id is taken from the upload URL
        // metadata and its name from the file name, overwriting any values set earlier. This
        // happens before the JSON part is added.
        document.setBucketResourceId(uploadMeta.bucketResourceId());
        document.setName(fileMeta.getFileName());

        addPart(
                new MultipartPart.JsonPart(
                        "scpDocument", document));

        // The key is read from the form parameters of the same upload URL metadata that supplied
        // the bucket id, so uploadMeta should be the one the file was sent with.
        addPart(
                new MultipartPart.StringPart(
                        "key", uploadMeta.formParameters().key()));
    }
}
