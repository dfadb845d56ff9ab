/*
 * Wraps one ScpPUserSettings object.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpPGetUserSettingInformationResponse implements ScpRequestResponse {

	/**
	 * Uses the same empty JsonFieldRemap key as nextRange in the printed history response.
	 */
	@JsonFieldRemap("")
	ScpPUserSettings settings = null;
	
	public ScpPGetUserSettingInformationResponse()
	{
	}

	public ScpPUserSettings settings() { return this.settings; }

}
