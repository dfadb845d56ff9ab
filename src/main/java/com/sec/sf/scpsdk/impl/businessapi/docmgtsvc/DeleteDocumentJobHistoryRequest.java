/*
 * Builds a DELETE call that removes one document job history entry, identified by the resource id
 * placed into the command URL. It sends no body, and the reply is parsed as ScpEmptyResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class DeleteDocumentJobHistoryRequest
        extends JsonHttpRequest<ScpEmptyResponse>
{
    public DeleteDocumentJobHistoryRequest(
            ScpBAuthParameters authentication,
            String documentJobHistoryResourceId)
    {
        super(authentication, "Delete Document Job History");
        // The parser is set to accept a 204 status as success, which fits a reply type that
        // carries no data.
        setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(
                ScpEmptyResponse.class).code204IsSuccess(true));
        setRequestType(HttpRequest.HttpMethod.DELETE);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documentjobhistory/{resourceId}");
        // The name passed here must match the {resourceId} placeholder in the command URL, or the
        // id is not put into the path.
        addPathPart("resourceId", documentJobHistoryResourceId);
    }
}
