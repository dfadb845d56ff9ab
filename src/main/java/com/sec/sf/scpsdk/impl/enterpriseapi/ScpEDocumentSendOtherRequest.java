package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentSendOtherResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

/**
 * Request implementation for send to other. This will send a document to other
 *
 */
public class ScpEDocumentSendOtherRequest extends JsonHttpRequest<ScpEDocumentSendOtherResponse>
{
	/**
	 * request body definition from the constructor parameters
	 */
	Body body = null;
    
	/**
     * Configures the document send other operation
     * @param authentication parameters
     * @param contentKey document content key
     * @param receivers array of receivers
     * @param message message to user
     */
	ScpEDocumentSendOtherRequest(ScpEAuthParameters authentication, String contentKey, String[] receivers, String message)
    {
        super(authentication, "Document Send Other Request");
        setResponseParser(new ResponseParserPublic<ScpEDocumentSendOtherResponse>(ScpEDocumentSendOtherResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("documentmgtsvc/send/other");
        // The field and the setBody argument are the same Body, so setContentKey after
        // construction reaches the body handed to setBody.
        setBody(body = new Body(contentKey, receivers, message));
    }
    
    /**
     * The upload and send request builds this request with a null content key and calls this
     * method once its upload returns a key.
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
    	 * array of receivers
    	 */
    	String[] receivers;
    	/**
    	 * message for receivers
    	 */
    	@JsonFieldOptional
    	String message;

        /**
         * Creates the body for the send other request
         * @param contentKey cloud key for the document to send
         * @param receivers array of receivers
         * @param message message for receivers
         */
        Body(String contentKey, String[] receivers, String message)
        {
        	this.contentKey = contentKey;
        	// The receivers array is kept, not copied, and message is the only field marked
        	// optional.
        	this.receivers = receivers;
        	this.message = message;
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
