/*
 * Holds a list of documents with a total count; a missing count reads as 0 and a missing list as a
 * new empty array.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;

public class ScpBGetDocumentListResponse implements ScpRequestResponse {
	Integer totalCount;
	
	ScpBDocument[] resourceList;
	
	public int totalCount() {
		return totalCount != null ? totalCount.intValue() : 0;
	}
	
	/**
	 * The stored array is returned by reference, so changes made to it by a caller also change
	 * this response.
	 */
	public ScpBDocument[] documentList() {
		return resourceList != null ? resourceList : new ScpBDocument[0];
	}
}
