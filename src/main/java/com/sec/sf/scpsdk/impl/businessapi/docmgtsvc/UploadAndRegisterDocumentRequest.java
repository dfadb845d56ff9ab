/*
 * Runs three requests in a fixed order to upload a file and register it as a document: fetch an
 * upload URL, send the file there, then register the upload. Each step is built, given this
 * request's shared parameters through shareParentParameters, and run synchronously with doExecute.
 * The first failure or missing piece of data ends the chain and comes back as an error result. On
 * success, the caller gets the register step's response.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentUploadUrl;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetUploadURLResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBUploadDocumentResponse;
import com.sec.sf.scpsdk.impl.GenericRequestImpl;

/**
 * Not an HTTP request but a wrapper for upload-related requests:
 * <br>- get-upload URL
 * <br>- upload to URL
 * <br>- register uploaded document
 */
public class UploadAndRegisterDocumentRequest
        extends
            GenericRequestImpl<ScpBUploadDocumentResponse>

{

    /**
     * Both fields are built from the constructor arguments. The upload step reads fileMeta, and
     * the register step reads both fields and sets the bucket id and name on document.
     */
    ScpUploadFileInfo fileMeta;
    ScpBDocument document;

    public UploadAndRegisterDocumentRequest(
            ScpBAuthParameters authenticationParameters,
            ScpUploadFileInfo fileMeta,
            ScpBDocument document)
    {
        super(authenticationParameters, "Upload to URL and register uploaded document");
        this.fileMeta = new ScpUploadFileInfo(fileMeta);
        this.document = new ScpBDocument(document);
    }

    @Override
    public ScpResponseOrError<ScpBUploadDocumentResponse> doExecute()
    {
        // The upload URL comes from its own request. shareParentParameters is called before
        // doExecute so the child step runs with this request's shared parameters; each later step
        // repeats this pattern.
        GetUploadURLRequest getUrlOp =
                new GetUploadURLRequest((ScpBAuthParameters) this.authentication);
        getUrlOp.shareParentParameters(this);
        ScpResponseOrError<ScpBGetUploadURLResponse> urlResp =
                getUrlOp.doExecute();

        // A failed step's error object is wrapped in a result of this request's response type, so
        // the caller sees the first failure as it was reported.
        if (!urlResp.isSuccess())
        {
            return new ScpResponseOrError<>(urlResp.error());
        }

        ScpBGetUploadURLResponse uploadUrlWrap = urlResp.response();
        // A success with no body, or with a body that lacks the upload URL, is reported as
        // INVALID_SERVER_RESPONSE, because both later steps need that URL.
        if (uploadUrlWrap == null)
        {
            return new ScpResponseOrError<>(
                    new ScpRequestError("Success GetUploadURL request, but null response",
                            ScpRequestError.ErrorReasonType.INVALID_SERVER_RESPONSE));
        }

        ScpBDocumentUploadUrl uploadUrl = uploadUrlWrap.uploadUrl();
        if (uploadUrl == null)
        {
            return new ScpResponseOrError<>(
                    new ScpRequestError("Success GetUploadURL request, but null response",
                            ScpRequestError.ErrorReasonType.INVALID_SERVER_RESPONSE));
        }

        // The upload step gets the returned URL metadata and the file info. Its result type is
        // ScpEmptyResponse, so only its success flag is checked.
        UploadToURLRequest uploadOp =
                new UploadToURLRequest(uploadUrl, this.fileMeta);
        uploadOp.shareParentParameters(this);
        ScpResponseOrError<ScpEmptyResponse> uploadResp =
                uploadOp.doExecute();

        if (!uploadResp.isSuccess())
        {
            return new ScpResponseOrError<>(uploadResp.error());
        }

        // Registration reuses the same uploadUrl object, whose bucket id and form key are copied
        // into the register request. Its result is returned as it is, whether success or error.
        RegisterUploadedDocumentRequest registerOp =
                new RegisterUploadedDocumentRequest(
                        (ScpBAuthParameters) this.authentication,
                        uploadUrl,
                        this.fileMeta,
                        this.document);
        registerOp.shareParentParameters(this);
        return registerOp.doExecute();
    }

}
