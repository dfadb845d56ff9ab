/*
 * Carries user settings from a user-settings reply and hands them back through one accessor.
 */
package com.sec.sf.scpsdk.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUserSettings;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for user-settings requests.
 */
public class ScpBUserSettingsResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBUserSettings userSettings;
	
	/** UserSettings. */
	public ScpBUserSettings userSettings() {
		// Returns the stored reference, or null if it is unset.
		return userSettings;
	}
}
