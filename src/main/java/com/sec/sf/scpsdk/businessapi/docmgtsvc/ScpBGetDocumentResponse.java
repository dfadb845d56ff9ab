/*
 * Wraps one document returned by a get call; document() returns the stored object unchanged, or
 * null when no document was set.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBGetDocumentResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBDocument document;
	
	public ScpBDocument document() {
		return this.document;
	}
}
