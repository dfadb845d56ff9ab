/*
 * Posts the ids of sent documents to documentmgtsvc/history/delete and parses the reply as an
 * empty response.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

public class ScpESentHistoryDeleteRequest extends JsonHttpRequest<ScpEmptyResponse> {

	/**
	 * This single-array body matches the print job delete body; only the endpoint and request name
	 * differ between the two.
	 */
	static class Body {
		String[] docIds;

		Body(String[] docIds) {
			this.docIds = docIds;
		}
	}

	ScpESentHistoryDeleteRequest(ScpEAuthParameters authentication, String[] docIds) {
		super(authentication, "Sent History Delete Request");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("documentmgtsvc/history/delete");
		setBody(new Body(docIds));
	}
}
