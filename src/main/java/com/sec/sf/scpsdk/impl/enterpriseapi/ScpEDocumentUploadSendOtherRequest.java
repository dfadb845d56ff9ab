package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentSendOtherResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentUploadResponse;
import com.sec.sf.scpsdk.impl.GenericRequestImpl;

/**
 * Request implementation for document upload (and send to other).
 * It is a compound operation across upload and send
 *
 */
public class ScpEDocumentUploadSendOtherRequest extends GenericRequestImpl<ScpEDocumentSendOtherResponse>
{
	/**
	 * Upload operation
	 */
	ScpEDocumentUploadRequest uploadOp;  
    /**
     * Send operation
     */
    ScpEDocumentSendOtherRequest sendOp;
    
    /**
     * Configures the document upload/send operation
     * @param authentication parameters
     * @param file upload file information
     * @param receivers array of receivers
     * @param message message to user
     */
    ScpEDocumentUploadSendOtherRequest(ScpEAuthParameters authentication,  ScpUploadFileInfo file, String[] receivers, String message)
    {
        super(authentication, "Upload and Send Document To Other");
        uploadOp = new ScpEDocumentUploadRequest(authentication, file);
        uploadOp.shareParentParameters(this);
        // The send request starts with a null content key, and doExecute fills it from the upload
        // response before sending.
        sendOp = new ScpEDocumentSendOtherRequest(authentication, null, receivers, message);
        sendOp.shareParentParameters(this);
    }

    /**
     * Executes the operation, performs upload and send
     */
    @Override
    public ScpResponseOrError<ScpEDocumentSendOtherResponse> doExecute()
    {
        // The upload runs first. On failure its error is returned and nothing is sent.
        ScpResponseOrError<ScpEDocumentUploadResponse> upload = uploadOp.doExecute();
        if(!upload.isSuccess())
            return (new ScpResponseOrError<ScpEDocumentSendOtherResponse>(upload.error()));
        // A successful upload without a response gives no content key, so it is reported as
        // INVALID_SERVER_RESPONSE rather than sending a null key.
        if(upload.response() == null)
            return (new ScpResponseOrError<ScpEDocumentSendOtherResponse>(new ScpRequestError("Success upload, but null response", com.sec.sf.scpsdk.ScpRequestError.ErrorReasonType.INVALID_SERVER_RESPONSE)));
        else
        {
        	sendOp.setContentKey(upload.response().contentKey());
        	// The send result is returned unchanged, including its error.
        	return sendOp.doExecute();
        }       
        
    }
}
