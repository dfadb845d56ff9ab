/*
 * Builds a PUT call that updates one stored document. The document's own resourceId fills the
 * {docId} path segment, and the whole ScpBDocument is sent as the body. The reply is parsed into
 * ScpBUpdateDocumentResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBUpdateDocumentResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class UpdateDocumentRequest
        extends JsonHttpRequest<ScpBUpdateDocumentResponse>
{
    public UpdateDocumentRequest(
            ScpBAuthParameters authentication,
            ScpBDocument document)
    {
        super(authentication, "Update Document");
        setResponseParser(new ResponseParserBusiness<ScpBUpdateDocumentResponse>(
                ScpBUpdateDocumentResponse.class));
        setRequestType(HttpRequest.HttpMethod.PUT);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documents/{docId}");
        // The path id is read from the document itself, so the document must already carry the
        // resource id of the entry to update.
        addPathPart("docId", document.resourceId());
        setBody(document);
    }
}
