package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEPrintOption;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

/**
 * Request implementation for document print. This will print a document previously uploaded to server using a contentKey.
 *
 */
public class ScpEDocumentPrintContentRequest extends JsonHttpRequest<ScpEmptyResponse>
{
    /**
     * request body definition from the constructor parameters
     */
	Body body = null;
	
    /**
     * Configures the document print operation
     * @param authentication parameters
     * @param contentKey document content key
     * @param agentId Requesting agent ID
     * @param printOption print configuration
     */
	ScpEDocumentPrintContentRequest(ScpEAuthParameters authentication, String contentKey, String agentId, ScpEPrintOption printOption)
    {
        super(authentication, "Print Document Content");
        setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("printmgtsvc/print");
        // The body is assigned to the field in the same expression, so the field and the object
        // given to setBody are one instance, which setContentKey relies on.
        setBody( body = new Body(contentKey, agentId, printOption));        
    }    
    /**
     * Replaces the content key after construction. The upload and print request creates this
     * request with a null key and fills it in from the upload response.
     */
    void setContentKey(String newKey){
    	this.body.setContentKey(newKey);
    }
    
    static class Body
    {
        /**
    	 * print content key (cloud key)
    	 */
    	String contentKey;
        
    	/**
    	 * requesting agent ID
    	 */
    	String agentId;
    	
    	/**
    	 * option list for printer configuration
    	 */
    	@JsonFieldOptional
    	ScpEPrintOption printOption;
    	
    	
        /**
         * Creates the request body
         * @param contentKey content key for print
         * @param agentId requesting agent Id
         * @param printOption configured print options
         */
        Body(String contentKey, String agentId, ScpEPrintOption printOption)
        {
        	this.contentKey = contentKey;
        	this.agentId = agentId;
        	// printOption is marked optional, while contentKey and agentId are not.
        	this.printOption= printOption;
        }
        /**
         * Configure the content key (on upload success)
         * @param newKey received from the upload response
         */
        void setContentKey(String newKey){
        	this.contentKey = newKey;
        }
    }


}
