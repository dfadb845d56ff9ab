package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentUploadResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEPrintOption;
import com.sec.sf.scpsdk.impl.GenericRequestImpl;

/**
 * Request implementation for document upload (and print).
 * It is a compound operation across upload and print
 *
 */
public class ScpEDocumentUploadPrintRequest extends GenericRequestImpl<ScpEmptyResponse>  
{
	/**
	 * Upload operation
	 */
    ScpEDocumentUploadRequest uploadOp;  
    /**
     * Print operation
     */
    ScpEDocumentPrintContentRequest printOp;
    
    /**
     * Configures the document upload/print operation
     * @param authentication parameters
     * @param file upload file information
     * @param agentId Requesting agent ID
     * @param printOption print configuration
     */
    ScpEDocumentUploadPrintRequest(ScpEAuthParameters authentication, ScpUploadFileInfo file, String agentId, ScpEPrintOption printOption)
    {
        super(authentication, "Upload and Send Document To Me");
        uploadOp = new ScpEDocumentUploadRequest(authentication, file);
        uploadOp.shareParentParameters(this);
        // The print request starts with a null content key, and doExecute sets it from the upload
        // response before printing.
        printOp = new ScpEDocumentPrintContentRequest(authentication, null, agentId, printOption);
        printOp.shareParentParameters(this);
    }

    /**
     * Executes the operation, performs upload and print
     */
    @Override
    public ScpResponseOrError<ScpEmptyResponse> doExecute()
    {
    	
        // The upload must succeed first. Its error is returned as is and no print is attempted.
        ScpResponseOrError<ScpEDocumentUploadResponse> upload = uploadOp.doExecute();
        if(!upload.isSuccess())
            return (new ScpResponseOrError<ScpEmptyResponse>(upload.error()));
        // A successful upload with no response has no content key, so it becomes an
        // INVALID_SERVER_RESPONSE error instead of a print with a null key.
        if(upload.response() == null)
            return (new ScpResponseOrError<ScpEmptyResponse>(new ScpRequestError("Success upload, but null response", ScpRequestError.ErrorReasonType.INVALID_SERVER_RESPONSE)));
        else
        {
            printOp.setContentKey(upload.response().contentKey());
            // The print result, success or error, is returned unchanged.
            return printOp.doExecute();
        }
                
    }
}
