package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentListResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentTypeFilter;
import com.sec.sf.scpsdk.enterpriseapi.ScpEGetListRange;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Request implementation for document list.
 *
 */
public class ScpEDocumentListRequest extends JsonHttpRequest<ScpEDocumentListResponse> {
    /**
     * configures the document list request
     * @param authentication parameters
     * @param range search range for list
     * @param filterType filter for the type (file extension) of documents
     * @param searchText search filter
     */
	ScpEDocumentListRequest(ScpEAuthParameters authentication, ScpEGetListRange range, ScpEDocumentTypeFilter filterType, String searchText) 
    {
        super(authentication, "Document List Request");
        setResponseParser(new ResponseParserPublic<ScpEDocumentListResponse>(ScpEDocumentListResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("documentmgtsvc/list");
        setBody(new Body(range, filterType, searchText));
    }

	/**
	 * Unlike the agent list body, the filter here is a single type name, not an array of names.
	 */
	static class Body{
		/**
		 * search range
		 * 
		 * note: this is going to be serialized with the same level as the following fields
		 */
		@JsonFieldRemap("")
		ScpEGetListRange range;
		
		/**
		 * filter type
		 */
		String filter;
		
		/**
		 * filter search
		 */
		@JsonFieldOptional
		String searchText;
		
		/**
		 * Creates a body for the document list request
		 * @param range list range to search for documents
		 * @param filter document type filter
		 * @param searchText search filter for the document titles
		 */
		Body(ScpEGetListRange range, ScpEDocumentTypeFilter filter, String searchText){
			this.range= range;
			// A null filter is allowed and leaves the field null, whereas the agent list body
			// needs a non-null filter.
			this.filter = (filter == null ? null : filter.getName());
			// searchText is marked optional, while filter is not, even when it is null.
			this.searchText = searchText;
		}
	}
}
