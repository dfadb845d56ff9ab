/*
 * Configures, in its constructor alone, a DELETE on the content job path. The filter and the job
 * ids both go into the query, and the reply is parsed into the empty response type.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.StringUtils;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPContentJobFilter;

/**
 * DELETE on the content job path. A DELETE carries no body, so the filter and the job ids go in the
 * query, the ids comma-joined: ?filter=RECEIVED&amp;jobId=j1,j2.
 */
public class DeleteContentJob extends JsonHttpRequest<ScpEmptyResponse>
{

	DeleteContentJob(ScpPAuthParameters authentication, ScpPContentJobFilter filter, String[] jobIds)
	{
		super(authentication, "Delete Content Job");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.DELETE);
		setCmdUrl("printmgtsvc/job/content");
		// Every enabled option of the filter is joined with commas, so two enabled options A and B
		// give filter=A,B. The filter must not be null, because its options are read here.
		addQuery("filter", StringUtils.JoinString(filter.getEnabledOptionNames(), ","));
		addQuery("jobId", jobIds);
	}

}
