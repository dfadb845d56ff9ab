/*
 * Builds a POST request that uploads an array of job log entries to devicemgtsvc/joblogs in one
 * call, parsing the reply into an add-job-log-entries response.
 */
package com.sec.sf.scpsdk.impl.businessapi.devmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBJobLogEntry;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddJobLogEntriesResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class AddJobLogEntriesRequest extends JsonHttpRequest<ScpBAddJobLogEntriesResponse> {
/**
 * Unlike the per-device requests, the URL carries no device id; the entries array is the only data
 * sent.
 */
public AddJobLogEntriesRequest(ScpBAuthParameters authentication, ScpBJobLogEntry[] entries) {
   super(authentication, "Add Job Log Entries");

   setResponseParser(new ResponseParserBusiness<ScpBAddJobLogEntriesResponse>(ScpBAddJobLogEntriesResponse.class));
   setRequestType(HttpRequest.HttpMethod.POST);
   setOverridePath("scp/v1");
   setCmdUrl("devicemgtsvc/joblogs");

   setBody(entries);
}
}
