/*
 * Holds a record count and a usage-tracker settings array; the accessors return 0 and a new empty
 * array when either is missing.
 */
package com.sec.sf.scpsdk.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUsageTrackerSettings;

/**
 * Response data container for the get-usage-tracker-settings-list request.
 */
public class ScpBGetUsageTrackerSettingsListResponse implements ScpRequestResponse {
	
	Integer totalCount;
	
	ScpBUsageTrackerSettings[] resourceList;
	
	public int totalCount() {
		return totalCount != null ? totalCount.intValue() : 0;
	}
	
	public ScpBUsageTrackerSettings[] usageTrackerSettingsList() {
		// Callers can loop over the result without a null check.
		return resourceList != null ? resourceList : new ScpBUsageTrackerSettings[0];
	}
	
}
