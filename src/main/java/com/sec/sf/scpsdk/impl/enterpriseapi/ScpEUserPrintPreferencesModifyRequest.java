/*
 * Updates print preferences with a PUT to idmmgtsvc/user/print/settings. The body takes the
 * default agent and print option from the given preferences, and a filter query lists the enabled
 * option names, joined by commas.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEPrintOption;
import com.sec.sf.scpsdk.enterpriseapi.ScpEPrintPreferencesFilter;
import com.sec.sf.scpsdk.enterpriseapi.ScpEUserPrintPreferences;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.StringUtils;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpEUserPrintPreferencesModifyRequest extends JsonHttpRequest<ScpEmptyResponse> {

	/**
	 * Both fields are marked optional and start as null. The constructor then overwrites them with
	 * whatever the preferences object returns, null included.
	 */
	static class Body {
		@JsonFieldOptional
		String defaultAgent = null;
		@JsonFieldOptional
		ScpEPrintOption printOption = null;

		/**
		 * preferences must be non-null, since both of its getters are called on it directly.
		 */
		Body(ScpEUserPrintPreferences preferences) {
			this.defaultAgent = preferences.defaultAgent();
			this.printOption = preferences.printOption();
		}
	}

	ScpEUserPrintPreferencesModifyRequest(ScpEAuthParameters authentication, ScpEPrintPreferencesFilter filter,
			ScpEUserPrintPreferences preferences) {
		super(authentication, "Modify User Print Preferences Request");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("idmmgtsvc/user/print/settings");
		// filter must be non-null. For example, enabled option names a and b give the query value
		// a,b.
		addQuery("filter", StringUtils.JoinString(filter.getEnabledOptionNames(), ","));
		setBody(new Body(preferences));
	}
}
