/*
 * Builds a GET call that fetches one stored document by resource id, which fills the {docId}
 * segment of the documents URL. The reply is parsed into ScpBGetDocumentResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetDocumentRequest
        extends JsonHttpRequest<ScpBGetDocumentResponse>
{
    public GetDocumentRequest(
            ScpBAuthParameters authentication,
            String documentResourceId)
    {
        super(authentication, "Get Document");
        setResponseParser(new ResponseParserBusiness<ScpBGetDocumentResponse>(
                ScpBGetDocumentResponse.class));
        setRequestType(HttpRequest.HttpMethod.GET);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documents/{docId}");
        // The same docId placeholder and name are used by the delete, update, print and send
        // requests for documents.
        addPathPart("docId", documentResourceId);
    }
}
