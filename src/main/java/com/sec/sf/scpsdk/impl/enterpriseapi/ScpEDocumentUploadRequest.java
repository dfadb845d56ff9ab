/*
 * Builds a multipart POST that uploads one file to the document content service and parses the
 * reply into an upload response. The compound upload-and-print and upload-and-send-other requests
 * run it first, then copy its content key into their second request before executing that.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentUploadResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.MultipartHttpRequest;
import com.sec.sf.scpsdk.impl.MultipartPart;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

/**
 * Request implementation for document upload
 *
 */
public class ScpEDocumentUploadRequest extends MultipartHttpRequest<ScpEDocumentUploadResponse> 
{
    /**
     * Configures the document upload operation
     * @param authentication parameters
     * @param uploadFile upload file information
     */
    ScpEDocumentUploadRequest(ScpEAuthParameters authentication, ScpUploadFileInfo uploadFile)
    {
        super(authentication, "Upload Document Content Request");
        // If the upload fails, the compound requests return this error unchanged and never run
        // their second step.
        setResponseParser(new ResponseParserPublic<ScpEDocumentUploadResponse>(ScpEDocumentUploadResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("documentmgtsvc/content");       
        addPart(new MultipartPart.FilePart("content", uploadFile));
    }
}
