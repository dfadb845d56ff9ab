/*
 * Fetches a range of the sent-document history by POSTing to documentmgtsvc/history. The range and
 * optional search text go in the body, and the reply is parsed into a sent history list response.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEGetListRange;
import com.sec.sf.scpsdk.enterpriseapi.ScpESentHistoryListResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpESentHistoryListRequest extends JsonHttpRequest<ScpESentHistoryListResponse> {

	/**
	 * This body matches the print job list body field for field: the range is under an empty remap
	 * name, and searchText is marked optional.
	 */
	static class Body {
		@JsonFieldRemap("")
		ScpEGetListRange range;
		@JsonFieldOptional
		String searchText;

		Body(ScpEGetListRange range, String searchText) {
			this.range = range;
			this.searchText = searchText;
		}
	}

	/**
	 * The range and filter travel in a JSON body, so the method is POST rather than GET.
	 */
	ScpESentHistoryListRequest(ScpEAuthParameters authentication, ScpEGetListRange range, String searchText) {
		super(authentication, "Sent History List Request");
		setResponseParser(
				new ResponseParserPublic<ScpESentHistoryListResponse>(ScpESentHistoryListResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("documentmgtsvc/history");
		setBody(new Body(range, searchText));
	}
}
