/*
 * Carries the job histories produced by sending a document; unlike the list responses it has no
 * total count, and a missing array becomes empty.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentJobHistory;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBSendDocumentResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBDocumentJobHistory[] resourceList;
	
	public ScpBDocumentJobHistory[] documentJobHistoryList() {
		return resourceList != null ? resourceList : new ScpBDocumentJobHistory[0];
	}
}
