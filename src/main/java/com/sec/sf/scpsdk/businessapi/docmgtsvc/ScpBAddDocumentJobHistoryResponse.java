/*
 * Wraps the job history record returned by an add-job-history call; jobHistory() returns the field
 * as stored, or null if it was never filled.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentJobHistory;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBAddDocumentJobHistoryResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBDocumentJobHistory jobHistory;
	
	public ScpBDocumentJobHistory jobHistory() {
		return this.jobHistory;
	}
}
