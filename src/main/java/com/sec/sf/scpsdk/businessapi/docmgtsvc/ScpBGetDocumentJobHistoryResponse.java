/*
 * Wraps a single document job history fetched by a get call; jobHistory() hands back the stored
 * object directly and may return null.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentJobHistory;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBGetDocumentJobHistoryResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBDocumentJobHistory jobHistory;
	
	public ScpBDocumentJobHistory jobHistory() {
		return this.jobHistory;
	}
}
