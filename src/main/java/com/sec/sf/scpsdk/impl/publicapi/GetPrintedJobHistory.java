/*
 * Fetches one page of printed job history with a POST whose body is a paging range made of a next
 * search id and a maximum count. The constructor copies the caller's range and uses the copy as
 * the body. doExecute validates that copy, runs the request, then writes the server's next search
 * id back into the same copy, so the range held as the body advances after each successful call.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetListRange;
import com.sec.sf.scpsdk.publicapi.ScpPGetPrintedJobHistoryResponse;

/**
 * SCP Public API. Get Printed Job History API helpers.
 */
public class GetPrintedJobHistory extends JsonHttpRequest<ScpPGetPrintedJobHistoryResponse> {
    /**
     * The constructor's own copy of the range; it is both the request body and the paging state
     * updated after each call.
     */
    ScpPGetListRange range;

    GetPrintedJobHistory(ScpPAuthParameters authentication, ScpPGetListRange range) {
        super(authentication, "Get Printed Job History");
        setResponseParser(new ResponseParserPublic<>(ScpPGetPrintedJobHistoryResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("printmgtsvc/job/printjob/history");
        this.range = new ScpPGetListRange(range.nextSearchId(), range.maxQueryCount());
        setBody(this.range);
    }

    @Override
    public ScpResponseOrError<ScpPGetPrintedJobHistoryResponse> doExecute() {
        ScpResponseOrError response;
        // Rejects the request without running it when nextSearchId is negative, or maxQueryCount
        // is missing or not positive; a null nextSearchId is allowed. For example, null with a
        // count of 20 passes, while -1 with 20 or 5 with 0 fails.
        if ((range.nextSearchId() != null && range.nextSearchId() < 0) || range.maxQueryCount() == null || range.maxQueryCount() <= 0) {
            response = new ScpResponseOrError(new ScpRequestError("Range is invalid", ScpRequestError.ErrorReasonType.INVALID_PARAMETER));
        } else {
            response = super.doExecute();
            if (response.isSuccess()) {
                if (((ScpPGetPrintedJobHistoryResponse) response.response()).nextRange().nextSearchId() != null) {
                    range.setNextSearchId((((ScpPGetPrintedJobHistoryResponse) response.response()).nextRange().nextSearchId()));
                } else {
                    // A missing next id from the server is stored as -1, which the check above
                    // rejects, so a further call returns an INVALID_PARAMETER error instead of
                    // repeating the query.
                    range.setNextSearchId(-1L);
                }
            }
        }
        return response;
    }
}
