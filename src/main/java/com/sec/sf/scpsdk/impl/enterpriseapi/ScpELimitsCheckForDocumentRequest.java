/*
 * Builds a POST to limitmgtsvc/check whose JSON body carries the document size, a self-save flag
 * and a list of receivers. The reply is parsed into a limit-for-document response, and failures
 * are read with the public error reader.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpELimitForDocumentResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpELimitsCheckForDocumentRequest extends JsonHttpRequest<ScpELimitForDocumentResponse> {

	/**
	 * docSize has no annotation, while the other two fields are annotated as optional.
	 */
	static class Body {
		long docSize;
		@JsonFieldOptional
		boolean autoSaveInMyCloud;
		@JsonFieldOptional
		String[] receivers;

		/**
		 * checkSelf is stored as autoSaveInMyCloud, so the body's field name differs from the
		 * parameter name.
		 */
		Body(long docSize, boolean checkSelf, String[] receivers) {
			this.docSize = docSize;
			this.autoSaveInMyCloud = checkSelf;
			this.receivers = receivers;
		}
	}

	ScpELimitsCheckForDocumentRequest(ScpEAuthParameters authentication, long docSize, boolean checkSelf, String[] receivers) {
		super(authentication, "Check Limits for Document Request");
		setResponseParser(new ResponseParserPublic<ScpELimitForDocumentResponse>(ScpELimitForDocumentResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("limitmgtsvc/check");
		setBody(new Body(docSize, checkSelf, receivers));
	}
}
