/*
 * Sends a PUT to the print service's job start endpoint for a held job, identified by its job
 * history id, and expects an empty response on success.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;

public class StartHoldingJob extends JsonHttpRequest<ScpEmptyResponse>
{
	public static class Body
	{
		/**
		 * Job history entry that the start applies to.
		 */
		long jobHistoryId;

		boolean isStartedPrintJob;

		Body(long jobHistoryId, boolean allowPrinting)
		{
			this.jobHistoryId = jobHistoryId;
			// The caller's allowPrinting flag is sent under the field name isStartedPrintJob.
			this.isStartedPrintJob = allowPrinting;
		}

	}

	StartHoldingJob(ScpPAuthParameters authentication, long jobHistoryId, boolean allowPrinting)
	{
		super(authentication, "Start Holding Job");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("printmgtsvc/job/printjob/start");
		setBody(new Body(jobHistoryId, allowPrinting));
	}

}
