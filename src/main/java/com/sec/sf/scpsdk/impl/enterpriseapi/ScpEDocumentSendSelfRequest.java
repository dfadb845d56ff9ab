package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentSendSelfResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

/**
 * Request implementation for send to me. This will send a document to the cloud
 *
 */
public class ScpEDocumentSendSelfRequest extends JsonHttpRequest<ScpEDocumentSendSelfResponse>
{
	/**
     * request body definition from the constructor parameters
     */
	Body body = null;
	/**
     * Configures the document send self operation
     * @param authentication parameters
     * @param contentKey document content key
     * @param docDescription description of the document from the client
     */

	ScpEDocumentSendSelfRequest(ScpEAuthParameters authentication, String contentKey, String docDescription)
    {
        super(authentication, "Document Send Self Request");
        setResponseParser(new ResponseParserPublic<ScpEDocumentSendSelfResponse>(ScpEDocumentSendSelfResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("documentmgtsvc/send/me");
        // Same pattern as send other: the stored body is the one given to setBody, so the key can
        // be set later.
        setBody(body = new Body(contentKey, docDescription));
    }    
    /**
     * Replaces the content key in the body after construction, for keys that only exist once an
     * upload has returned.
     */
    void setContentKey(String newKey){
    	this.body.setContentKey(newKey);
    }
    
    static class Body
    {
        /**
    	 * document content key (cloud key)
    	 */
    	String contentKey;
        
    	/**
    	 * document description for user
    	 */
    	@JsonFieldOptional
    	String docDescription;

        /**
         * Creates the body for the send self request
         * @param contentKey cloud key for the document to send
         * @param docDescription document description
         */
        Body(String contentKey, String docDescription)
        {
        	this.contentKey = contentKey;
        	// docDescription is marked optional, and contentKey is always part of the body.
        	this.docDescription = docDescription;
        }
        /**
         * configures a content key in the request body after a successful file upload
         * @param newKey content key from the upload response
         */
        void setContentKey(String newKey){
        	this.contentKey = newKey;
        }
    }
}
