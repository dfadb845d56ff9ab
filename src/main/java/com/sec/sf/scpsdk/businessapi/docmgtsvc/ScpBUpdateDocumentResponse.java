/*
 * Wraps the document returned after an update; document() gives back the stored object, which is
 * null if nothing was filled in.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocument;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBUpdateDocumentResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBDocument document;
	
	public ScpBDocument document() {
		return this.document;
	}
}
