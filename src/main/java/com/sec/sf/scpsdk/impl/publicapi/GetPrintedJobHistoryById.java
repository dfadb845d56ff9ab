/*
 * Requests a printed job history entry, identified by a job id and a history id, by sending both
 * as a JSON body in a POST. The reply is parsed with the same response type as the paged history
 * request.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetPrintedJobHistoryResponse;

/**
 * SCP Public API. Get Printed Job History By ID API helpers.
 */
public class GetPrintedJobHistoryById extends JsonHttpRequest<ScpPGetPrintedJobHistoryResponse> {
    /**
     * Request body carrying both ids exactly as passed; jobHistoryId is a boxed Long, so a null
     * value is stored as given.
     */
    public static class Body {
        String jobId;
        Long jobHistoryId;

        Body(String jobId, Long jobHistoryId) {
            this.jobId = jobId;
            this.jobHistoryId = jobHistoryId;
        }
    }

    GetPrintedJobHistoryById(ScpPAuthParameters authentication, String jobId, Long jobHistoryId) {
        super(authentication, "Get Printed Job History By ID");
        setResponseParser(new ResponseParserPublic<>(ScpPGetPrintedJobHistoryResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("printmgtsvc/job/printjob/history/jobHistoryId");
        setBody(new Body(jobId, jobHistoryId));
    }
}
