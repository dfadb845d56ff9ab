/*
 * Carries a list of document job histories plus a total count; both accessors substitute defaults
 * for missing values, so neither ever returns null.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentJobHistory;

public class ScpBGetDocumentJobHistoryListResponse implements ScpRequestResponse {
	Integer totalCount;
	
	ScpBDocumentJobHistory[] resourceList;
	
	public int totalCount() {
		return totalCount != null ? totalCount.intValue() : 0;
	}
	
	/**
	 * Returns the stored array itself rather than a copy; when the field is absent it returns a
	 * new zero-length array.
	 */
	public ScpBDocumentJobHistory[] documentJobHistoryList() {
		return resourceList != null ? resourceList : new ScpBDocumentJobHistory[0];
	}
}
