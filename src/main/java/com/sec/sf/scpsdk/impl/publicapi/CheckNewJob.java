/*
 * Configures, in its constructor alone, a PUT to the content job check path. It wraps the given
 * job ids in a Body whose single field holds them, and a success yields the empty response type.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;

/**
 * PUT that marks the given content jobs as seen, so they are no longer listed as new. The response
 * body is empty.
 */
public class CheckNewJob extends JsonHttpRequest<ScpEmptyResponse>
{
	/**
	 * The ids array is stored as passed, without copying, null checks or removal of duplicates.
	 */
	public static class Body
	{
		String[] jobId;

		Body(String[] jobId)
		{
			this.jobId = jobId;
		}
	}

	CheckNewJob(ScpPAuthParameters authentication, String[] jobIds)
	{
		super(authentication, "Check New Job");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("printmgtsvc/job/content/check");
		setBody(new Body(jobIds));
	}

}
