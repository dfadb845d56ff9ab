/*
 * Sends a PUT to the print service's content job endpoint, with query filter=ALL, to update job
 * details. Body reduces each ScpPContentJob to only its id and name before sending, so no other
 * job field goes out.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPContentJob;

public class UpdateJobInformation extends JsonHttpRequest<ScpEmptyResponse>
{
	public static class Body
	{
		// Limited to jobId and jobName
		static class JobRow
		{
			String jobId;
			String jobName;
			JobRow(ScpPContentJob job)
			{
				this.jobId = job.jobId();
				this.jobName = job.jobName();
			}
		}

		JobRow[] jobList;

		/**
		 * Builds one row per job, in input order; an empty array gives an empty jobList, while a
		 * null array or a null element throws NullPointerException.
		 */
		Body(ScpPContentJob[] jobList)
		{
			this.jobList = new JobRow[jobList.length];
			for (int i = 0; i < jobList.length; ++i)
				this.jobList[i] = new JobRow(jobList[i]);
		}

	}

	UpdateJobInformation(ScpPAuthParameters authentication, ScpPContentJob[] jobList)
	{
		super(authentication, "Update Job Information");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("printmgtsvc/job/content");
		addQuery("filter", "ALL");
		setBody(new Body(jobList));
	}

}
