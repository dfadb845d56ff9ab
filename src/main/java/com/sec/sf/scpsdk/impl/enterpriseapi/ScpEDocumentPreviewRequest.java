package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentPreviewResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

/**
 * Request implementation for document preview
 *
 */
public class ScpEDocumentPreviewRequest extends JsonHttpRequest<ScpEDocumentPreviewResponse> {
    /**
     * Configures the document preview request
     * @param authentication parameters
     * @param docId ID of the document to preview
     * @param previewDpi preview resolution
     * @param agentId Requesting agent ID
     */
	ScpEDocumentPreviewRequest(ScpEAuthParameters authentication, String docId, int previewDpi, String agentId) 
    {
        super(authentication, "Document Preview Request");
        setResponseParser(new ResponseParserPublic<ScpEDocumentPreviewResponse>(ScpEDocumentPreviewResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("documentmgtsvc/preview");
        // docId and previewDpi are always sent, and agentId is the only field marked optional.
        setBody(new Body(docId, previewDpi, agentId));
    }
	
    /**
     * The field is spelled previewDPI, unlike the constructor parameter, and the field name is the
     * one that forms the JSON key.
     */
    static class Body
    {
        /**
    	 * document Id
    	 */
        String docId;
		
        /**
		 * preview DPI
		 */
        int previewDPI;
		
        /**
		 * requesting agent ID
		 */
        @JsonFieldOptional
        String agentId;
       
        /**
         * Creates the request body
         * @param docId document Id
         * @param previewDpi preview DPI
         * @param agentId requesting agent ID
         */
        Body(String docId, int previewDpi, String agentId)
        {
            this.docId = docId;
            // The DPI is stored as given, and zero or negative values are not rejected here.
            this.previewDPI = previewDpi;
            this.agentId = agentId;
        }
    }
}
