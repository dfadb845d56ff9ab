/*
 * Holds usage-tracker settings read through usageTrackerSettings(); the add and update
 * usage-tracker-settings responses extend this class and share its field and accessor.
 */
package com.sec.sf.scpsdk.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUsageTrackerSettings;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for usage-tracker-settings requests.
 */
public class ScpBGetUsageTrackerSettingsResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBUsageTrackerSettings usageTrackerSettings;
	
	/** UsageTracker-Settings. */
	public ScpBUsageTrackerSettings usageTrackerSettings() {
		// Null when unset.
		return usageTrackerSettings;
	}
	
}
