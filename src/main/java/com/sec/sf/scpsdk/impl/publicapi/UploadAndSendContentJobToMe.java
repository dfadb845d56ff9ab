/*
 * Chains two requests into one: a multipart upload of the file, then a send-to-me request that
 * refers to the uploaded content by its key. Both child requests are built in the constructor and
 * linked to this one through shareParentParameters. doExecute runs them in order, stops at the
 * first failure and returns that error in place of a send response.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.impl.GenericRequestImpl;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeResponse;
import com.sec.sf.scpsdk.publicapi.ScpPUploadContentJobResponse;

public class UploadAndSendContentJobToMe extends GenericRequestImpl<ScpPSendContentJobToMeResponse>
{
	ScpPSendContentJobToMeParameters sendParameters;

	UploadContentJob uploadJob;

	SendContentJobToMe sendJob;

	UploadAndSendContentJobToMe(ScpPAuthParameters authentication, ScpUploadFileInfo uploadFile, ScpPSendContentJobToMeParameters sendParameters)
	{
		super(authentication, "Upload and Send Content Job To Me");
		// Kept so doExecute can check it for null and write the content key into it after the
		// upload.
		this.sendParameters = sendParameters;

		uploadJob = new UploadContentJob(authentication, uploadFile);
		uploadJob.shareParentParameters(this);

		sendJob = new SendContentJobToMe(authentication, sendParameters);
		sendJob.shareParentParameters(this);
	}

	@Override
	public ScpResponseOrError<ScpPSendContentJobToMeResponse> doExecute()
	{
		// Checked before uploading, so a missing parameter object fails without any upload taking
		// place.
		if (sendParameters == null) return new ScpResponseOrError<>(new ScpRequestError("Null send parameters",
				ScpRequestError.ErrorReasonType.INVALID_PARAMETER));

		ScpResponseOrError<ScpPUploadContentJobResponse> upload = uploadJob.doExecute();
		// The upload error is rewrapped because the upload's response type differs from this
		// request's.
		if (!upload.isSuccess()) return new ScpResponseOrError<>(upload.error());

		if (upload.response() == null) return new ScpResponseOrError<>(new ScpRequestError("Success upload, but null response",
				ScpRequestError.ErrorReasonType.INVALID_SERVER_RESPONSE));

		// Must run after the upload succeeds and before sendJob executes, since the key only
		// exists in the upload response; it is written onto the same object sendJob was given.
		sendParameters.setContentKey(upload.response().contentKey());

		return sendJob.doExecute();
	}
}
