/*
 * Chains two requests into one operation: it runs an upload request for the file, then a send-self
 * request that uses the content key the upload returned. Both sub-requests are linked to this
 * request through shareParentParameters. The send step runs only after a successful upload with a
 * non-null response; otherwise the upload's error, or an invalid-server-response error, becomes
 * the result.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentSendSelfResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentUploadResponse;
import com.sec.sf.scpsdk.impl.GenericRequestImpl;

public class ScpEDocumentUploadSendSelfRequest extends GenericRequestImpl<ScpEDocumentSendSelfResponse> {

	ScpEDocumentUploadRequest uploadOp;
	ScpEDocumentSendSelfRequest sendOp;

	ScpEDocumentUploadSendSelfRequest(ScpEAuthParameters authentication, ScpUploadFileInfo file, String docDescription) {
		super(authentication, "Upload and Send Document To Me");

		uploadOp = new ScpEDocumentUploadRequest(authentication, file);
		uploadOp.shareParentParameters(this);

		// content key is set after a successful upload
		sendOp = new ScpEDocumentSendSelfRequest(authentication, null, docDescription);
		sendOp.shareParentParameters(this);
	}

	@Override
	public ScpResponseOrError<ScpEDocumentSendSelfResponse> doExecute() {

		ScpResponseOrError<ScpEDocumentUploadResponse> upload = uploadOp.doExecute();
		ScpResponseOrError<ScpEDocumentSendSelfResponse> result = null;

		if (!upload.isSuccess()) {
			// A failed upload stops the chain here: its error is rewrapped under the send response
			// type, and the send request is never run.
			result = new ScpResponseOrError<ScpEDocumentSendSelfResponse>(upload.error());
		} else {

			if (upload.response() == null) {
				result = new ScpResponseOrError<>(new ScpRequestError("Success upload, but null response",
						ScpRequestError.ErrorReasonType.INVALID_SERVER_RESPONSE));
			} else {
				// The send request was built with a null content key, so the key from the upload
				// must be set here before sendOp runs.
				sendOp.setContentKey(upload.response().contentKey());
				result = sendOp.doExecute();
			}
		}

		return result;
	}

}
