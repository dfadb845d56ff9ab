package com.sec.sf.scpsdk.businessapi.usgtrckrsvc;

/**
 * Response data container for the add-usage-tracker-settings request.
 */
public class ScpBAddUsageTrackerSettingsResponse extends ScpBGetUsageTrackerSettingsResponse {
	
}
