/*
 * Response wrapping print preferences, with shortcuts to their two parts.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpEUserPrintPreferencesGetResponse implements ScpRequestResponse {

	@JsonFieldRemap("")
	ScpEUserPrintPreferences preferences = null;
	
	public ScpEUserPrintPreferences preferences() {
		return preferences;
	}
	
	/**
	 * Both shortcuts return null when preferences is null instead of throwing, so callers get null
	 * for a missing agent or option.
	 */
	public String defaultAgent() {
		return preferences == null ? null : preferences.defaultAgent();
	}
	public ScpEPrintOption printOption() {
		return preferences == null ? null : preferences.printOption();
	}
}
