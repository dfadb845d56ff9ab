/*
 * Wraps the document returned by an upload call; document() returns the stored object as is, or
 * null when unset.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBUploadDocumentResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBDocument document;
	
	public ScpBDocument document() {
		return this.document;
	}
}
