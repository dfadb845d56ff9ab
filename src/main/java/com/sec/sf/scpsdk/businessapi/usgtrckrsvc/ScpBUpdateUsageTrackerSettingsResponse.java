package com.sec.sf.scpsdk.businessapi.usgtrckrsvc;

/**
 * Response data container for the update-usage-tracker-settings request.
 */
public class ScpBUpdateUsageTrackerSettingsResponse extends ScpBGetUsageTrackerSettingsResponse {
	
}
