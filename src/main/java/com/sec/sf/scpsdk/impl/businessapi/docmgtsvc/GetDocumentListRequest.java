/*
 * Builds the request that lists stored documents matching a resource filter. It posts the filter
 * as a JSON body to docmgtsvc/documents with a header that asks for GET handling, and parses the
 * reply into ScpBGetDocumentListResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDocumentListRequest
        extends JsonHttpRequest<ScpBGetDocumentListResponse>
{
    public GetDocumentListRequest(
            ScpBAuthParameters authentication,
            ScpBResourceFilter resourceFilter)
    {
        super(authentication, "Get Document List");
        setResponseParser(new ResponseParserBusiness<ScpBGetDocumentListResponse>(
                ScpBGetDocumentListResponse.class));
        setRequestType(HttpRequest.HttpMethod.POST);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documents");
        // As in the job history list request, POST plus this override header lets the filter go in
        // the body of what the server treats as a read.
        addHeader("X-HTTP-Method-Override", "GET");
        setBody(resourceFilter);
    }
}
