/*
 * Builds a POST call that sends a stored document to another user with a message. The document id
 * fills the {docId} path segment and also goes into the JSON body. The body is the nested Body
 * class, which maps the receiver to destinationUserResourceId, and the reply is parsed into
 * ScpBSendDocumentResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBSendDocumentResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class SendDocumentRequest
        extends JsonHttpRequest<ScpBSendDocumentResponse>
{
    public SendDocumentRequest(
            ScpBAuthParameters authentication,
            String documentResourceId,
            String receiverResourceId,
            String message)
    {
        super(authentication, "Send Document");
        setResponseParser(new ResponseParserBusiness<ScpBSendDocumentResponse>(
                ScpBSendDocumentResponse.class));
        setRequestType(HttpRequest.HttpMethod.POST);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/documents/{docId}/send");
        addPathPart("docId", documentResourceId);
        setBody(new Body(documentResourceId, receiverResourceId, message));
    }

    /**
     * Holds the send payload. The constructor's receiverResourceId is stored as
     * destinationUserResourceId, and the document id as scpDocumentResourceId. The message is
     * passed through unchanged.
     */
    public static class Body
    {
        String scpDocumentResourceId;
        String destinationUserResourceId;
        String message;

        Body(String documentResourceId,
                String receiverResourceId,
                String message)
        {
            this.scpDocumentResourceId = documentResourceId;
            this.destinationUserResourceId = receiverResourceId;
            this.message = message;
        }
    }
}
