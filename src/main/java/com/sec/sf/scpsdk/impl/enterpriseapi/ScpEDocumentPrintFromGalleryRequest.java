package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEPrintOption;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

/**
 * Request implementation for print from gallery. 
 * It is a single operation as opposed to the upload/send in case of content key
 *
 */
public class ScpEDocumentPrintFromGalleryRequest extends JsonHttpRequest<ScpEmptyResponse>
{
    /**
     * Configures the print from gallery operation
     * @param authentication parameters
     * @param docId document ID to print
     * @param agentId Requesting agent ID
     * @param printOption print configuration
     */
	ScpEDocumentPrintFromGalleryRequest(ScpEAuthParameters authentication, String docId, String agentId, ScpEPrintOption printOption)
    {
        super(authentication, "Print Document From Gallery");
        setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        // Same endpoint as the content print request, but here the body has docId in place of
        // contentKey.
        setCmdUrl("printmgtsvc/print");
        // No upload step comes first, so the document id is final at construction and there is no
        // setter.
        setBody(new Body(docId, agentId, printOption));
    }

    
    static class Body
    {
        /**
    	 * document ID from gallery
    	 */
        String docId;
        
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
         * @param docId document ID from gallery
         * @param agentId requesting agent Id
         * @param printOption configured print options
         */
        Body(String docId, String agentId, ScpEPrintOption printOption)
        {
        	// The gallery document id, agent id and optional print options are stored as given,
        	// with no checks.
        	this.docId = docId;
        	this.agentId = agentId;
        	this.printOption= printOption;
        }
    }

}
