/*
 * Builds a DELETE call that removes one stored document by resource id, with no body and an empty
 * reply type. The document id fills the {docId} segment of the command URL.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class DeleteDocumentRequest
        extends JsonHttpRequest<ScpEmptyResponse>
{
    public DeleteDocumentRequest(
            ScpBAuthParameters authentication,
            String documentResourceId)
    {
        super(authentication, "Delete Document");
        // A 204 status is accepted as success here, as in the other delete and set requests of
        // this service.
        setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(
                ScpEmptyResponse.class).code204IsSuccess(true));
        setRequestType(HttpRequest.HttpMethod.DELETE);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documents/{docId}");
        // The name docId matches the {docId} placeholder in the command URL above;
        // GetDocumentRequest and UpdateDocumentRequest use the same pair.
        addPathPart("docId", documentResourceId);
    }
}
