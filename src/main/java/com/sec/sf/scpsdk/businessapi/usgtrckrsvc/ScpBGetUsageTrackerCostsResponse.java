/*
 * Holds usage-tracker costs from the get call and exposes them read-only through
 * usageTrackerCosts(); no method here writes the field.
 */
package com.sec.sf.scpsdk.businessapi.usgtrckrsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUsageTrackerCosts;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the get-usage-tracker-costs request.
 */
public class ScpBGetUsageTrackerCostsResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBUsageTrackerCosts usageTrackerCosts;
	
	/** UsageTracker-Costs. */
	public ScpBUsageTrackerCosts usageTrackerCosts() {
		// Null when nothing was set.
		return usageTrackerCosts;
	}
	
}
