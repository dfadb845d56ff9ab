/*
 * Combines a file upload and a send-to-other request into one call. The constructor creates both
 * child requests and links each to this one through shareParentParameters. doExecute uploads
 * first, copies the returned content key into the send parameters, then runs the send. Any failure
 * along the way is returned as an error, and nothing more runs after it.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.impl.GenericRequestImpl;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToOtherParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToOtherResponse;
import com.sec.sf.scpsdk.publicapi.ScpPUploadContentJobResponse;

public class UploadAndSendContentJobToOther extends GenericRequestImpl<ScpPSendContentJobToOtherResponse>
{
	/**
	 * Held so doExecute can reject null and later receive the content key from the upload.
	 */
	ScpPSendContentJobToOtherParameters sendParameters;

	UploadContentJob uploadJob;

	SendContentJobToOther sendJob;

	UploadAndSendContentJobToOther(ScpPAuthParameters authentication, ScpUploadFileInfo uploadFile, ScpPSendContentJobToOtherParameters sendParameters)
	{
		super(authentication, "Upload and Send Content Job To Other");
		this.sendParameters = sendParameters;

		uploadJob = new UploadContentJob(authentication, uploadFile);
		uploadJob.shareParentParameters(this);

		sendJob = new SendContentJobToOther(authentication, sendParameters);
		sendJob.shareParentParameters(this);
	}

	@Override
	public ScpResponseOrError<ScpPSendContentJobToOtherResponse> doExecute()
	{
		// Rejected up front, so a null parameter object never triggers an upload.
		if (sendParameters == null) return new ScpResponseOrError<>(new ScpRequestError("Null send parameters",
				ScpRequestError.ErrorReasonType.INVALID_PARAMETER));

		ScpResponseOrError<ScpPUploadContentJobResponse> upload = uploadJob.doExecute();
		// Rewrapped because the upload result carries a different response type from this
		// request's.
		if (!upload.isSuccess()) return new ScpResponseOrError<>(upload.error());

		if (upload.response() == null) return new ScpResponseOrError<>(new ScpRequestError("Success upload, but null response",
				ScpRequestError.ErrorReasonType.INVALID_SERVER_RESPONSE));

		// The key comes only from the upload reply, so this assignment must sit between the two
		// executions; it changes the same object passed to sendJob.
		sendParameters.setContentKey(upload.response().contentKey());

		return sendJob.doExecute();
	}

}
