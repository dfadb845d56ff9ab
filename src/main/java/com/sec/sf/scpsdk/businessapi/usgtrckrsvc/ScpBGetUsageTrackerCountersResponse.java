/*
 * Holds the usage-tracker counters from the get call and returns them through a single accessor.
 */
package com.sec.sf.scpsdk.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUsageTrackerCounters;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the get-usage-tracker-counters request.
 */
public class ScpBGetUsageTrackerCountersResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBUsageTrackerCounters usageTrackerCounters;
	
	/** UsageTracker-Counters. */
	public ScpBUsageTrackerCounters usageTrackerCounters() {
		// No default object is made, so an unset field gives null.
		return usageTrackerCounters;
	}
	
}
