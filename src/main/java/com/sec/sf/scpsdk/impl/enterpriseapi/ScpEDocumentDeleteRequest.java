package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

/**
 * Request implementation for document deletion
 *
 */
public class ScpEDocumentDeleteRequest extends JsonHttpRequest<ScpEmptyResponse>
{
    /**
     * Configures the document delete operation
     * @param authentication parameters
     * @param docIds array of document IDs
     */
	ScpEDocumentDeleteRequest(ScpEAuthParameters authentication, String[] docIds)
    {
        super(authentication, "Document Delete Request");
        // Success is parsed into ScpEmptyResponse, so callers get nothing back beyond success or
        // error.
        setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("documentmgtsvc/delete");
        setBody(new Body(docIds));
    }
	
	static class Body
    {
        /**
    	 * Array of document IDs
    	 */
    	String docIds[];
        
    	/**
    	 * creates a body/operation with the list of doc IDs
    	 * @param docIds array of document IDs
    	 */
        Body(String[] docIds)
        {
            // Stores the caller's array itself, not a copy, and an empty or null array is passed
            // on unchecked.
            this.docIds = docIds;
        }
    }
}
