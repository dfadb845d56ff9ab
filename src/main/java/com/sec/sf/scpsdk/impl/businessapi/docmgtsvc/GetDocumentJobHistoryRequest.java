/*
 * Builds a GET call that fetches one document job history entry. The caller's resource id fills
 * the {resourceId} segment of the job history URL, and the reply is parsed into
 * ScpBGetDocumentJobHistoryResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentJobHistoryResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDocumentJobHistoryRequest
        extends JsonHttpRequest<ScpBGetDocumentJobHistoryResponse>
{
    public GetDocumentJobHistoryRequest(
            ScpBAuthParameters authentication,
            String documentJobHistoryResourceId)
    {
        super(authentication, "Get Document Job History");
        setResponseParser(
                new ResponseParserBusiness<ScpBGetDocumentJobHistoryResponse>(
                        ScpBGetDocumentJobHistoryResponse.class));
        setRequestType(HttpRequest.HttpMethod.GET);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documentjobhistory/{resourceId}");
        // The name resourceId must match the placeholder in the command URL; the delete request
        // uses the same URL and name.
        addPathPart("resourceId", documentJobHistoryResourceId);
    }
}
