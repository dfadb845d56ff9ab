/*
 * Wraps the document upload URL object; the field is named url while the public accessor is
 * uploadUrl(), which returns it as stored.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBDocumentUploadUrl;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBGetUploadURLResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBDocumentUploadUrl url;
	
	public ScpBDocumentUploadUrl uploadUrl() {
		return this.url;
	}
}
