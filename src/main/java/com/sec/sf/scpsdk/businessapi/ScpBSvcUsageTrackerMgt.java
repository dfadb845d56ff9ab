/*
 * Declares the usage-tracker operations as typed ScpRequest factories. Settings can be listed with
 * a filter, or read and deleted by resourceId. Add and update take a whole
 * ScpBUsageTrackerSettings object. Counters and costs are requested for a range given by two long
 * bounds.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBAddUsageTrackerSettingsResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerCostsResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerCountersResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerSettingsListResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerSettingsResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBUpdateUsageTrackerSettingsResponse;

public interface ScpBSvcUsageTrackerMgt {
    ScpRequest<ScpBGetUsageTrackerSettingsListResponse> createGetUsageTrackerSettingsListRequest(
            ScpBResourceFilter filter);

    ScpRequest<ScpBGetUsageTrackerSettingsResponse> createGetUsageTrackerSettingsByResourceIdRequest(
            String resourceId);

    /**
     * Returns ScpEmptyResponse, so the delete yields no settings data.
     */
    ScpRequest<ScpEmptyResponse> createDeleteUsageTrackerSettingsByResourceIdRequest(String resourceId);

    /**
     * Add and update share the ScpBUsageTrackerSettings argument type. Each has its own response
     * class.
     */
    ScpRequest<ScpBUpdateUsageTrackerSettingsResponse> createUpdateUsageTrackerSettingsRequest(
            ScpBUsageTrackerSettings usageTrackerSettings);

    ScpRequest<ScpBAddUsageTrackerSettingsResponse> createAddUsageTrackerSettingsRequest(
            ScpBUsageTrackerSettings usageTrackerSettings);

    /**
     * from and to are primitive longs, so neither bound can be null. Their unit isn't stated in
     * these signatures.
     */
    ScpRequest<ScpBGetUsageTrackerCountersResponse> createGetUsageTrackerCountersRequest(
            long from, long to);

    /**
     * Takes the same from and to pair as the counters request.
     */
    ScpRequest<ScpBGetUsageTrackerCostsResponse> createGetUsageTrackerCostsRequest(
            long from, long to);
}
