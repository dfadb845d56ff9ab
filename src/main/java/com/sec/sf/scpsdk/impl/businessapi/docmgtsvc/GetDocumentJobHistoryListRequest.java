/*
 * Builds the request that lists document job history entries matching a resource filter. The
 * filter is sent as a JSON body, so the call goes out as POST on the job history collection URL,
 * with a header asking the server to handle it as a GET.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentJobHistoryListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDocumentJobHistoryListRequest
        extends JsonHttpRequest<ScpBGetDocumentJobHistoryListResponse>
{
    public GetDocumentJobHistoryListRequest(
            ScpBAuthParameters authentication,
            ScpBResourceFilter resourceFilter)
    {
        super(authentication, "Get Document Job History List");
        setResponseParser(
                new ResponseParserBusiness<
                        ScpBGetDocumentJobHistoryListResponse>(
                                ScpBGetDocumentJobHistoryListResponse.class));
        setRequestType(HttpRequest.HttpMethod.POST);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documentjobhistory");
        // This override header pairs with the POST method set above: POST lets the filter travel
        // in the body while the header marks the call as a read. Changing either one alone changes
        // how the request is sent.
        addHeader("X-HTTP-Method-Override", "GET");
        setBody(resourceFilter);
    }
}
