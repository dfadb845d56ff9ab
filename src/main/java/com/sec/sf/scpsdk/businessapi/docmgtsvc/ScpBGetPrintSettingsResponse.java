/*
 * Wraps the print settings object from a get-print-settings call; printSettings() returns the
 * stored reference, or null if none was populated.
 */
package com.sec.sf.scpsdk.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBPrintSettings;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBGetPrintSettingsResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBPrintSettings printSettings;
	
	public ScpBPrintSettings printSettings() {
		return this.printSettings;
	}
}
