/*
 * Wraps the job history record produced by printing a document; jobHistory() returns that record
 * unchanged, or null when it was not set.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentJobHistory;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBPrintDocumentResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBDocumentJobHistory jobHistory;
	
	public ScpBDocumentJobHistory jobHistory() {
		return this.jobHistory;
	}
}
