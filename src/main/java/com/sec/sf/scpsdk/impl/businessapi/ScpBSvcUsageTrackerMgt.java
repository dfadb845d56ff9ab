/*
 * Builds request objects to add, update, read, list and delete usage tracker settings, and to
 * fetch usage counters and costs for a range given as two long values. Each method passes
 * authenticationCopy() from ScpBSvcBase and its arguments to a new request class and returns the
 * result of configure() on it. Settings are addressed by resource id, while lists are narrowed
 * with a resource filter. The ScpBusinessApi kept by the base class is the only shared state.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.ScpBUsageTrackerSettings;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBAddUsageTrackerSettingsResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerCostsResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerCountersResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerSettingsListResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBGetUsageTrackerSettingsResponse;
import com.sec.sf.scpsdk.businessapi.usgtrckrsvc.ScpBUpdateUsageTrackerSettingsResponse;
import com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc.AddUsageTrackerSettingsRequest;
import com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc.DeleteUsageTrackerSettingsRequest;
import com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc.GetUsageTrackerCostsRequest;
import com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc.GetUsageTrackerCountersRequest;
import com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc.GetUsageTrackerSettingsListRequest;
import com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc.GetUsageTrackerSettingsRequest;
import com.sec.sf.scpsdk.impl.businessapi.usgtrckrsvc.UpdateUsageTrackerSettingsRequest;

public class ScpBSvcUsageTrackerMgt extends ScpBSvcBase implements
		com.sec.sf.scpsdk.businessapi.ScpBSvcUsageTrackerMgt {

	/**
	 * The parameter is named builder, but it is the same ScpBusinessApi that the other service
	 * classes hand to ScpBSvcBase.
	 */
	public ScpBSvcUsageTrackerMgt(ScpBusinessApi builder) {
		super(builder);
	}

	@Override
	public ScpRequest<ScpBAddUsageTrackerSettingsResponse> createAddUsageTrackerSettingsRequest(
			ScpBUsageTrackerSettings usageTrackerSettings) {
		// The whole settings object is forwarded unchanged; add and update differ only in request
		// class and response type.
		return configure(new AddUsageTrackerSettingsRequest(
				authenticationCopy(), usageTrackerSettings));
	}

	@Override
	public ScpRequest<ScpBUpdateUsageTrackerSettingsResponse> createUpdateUsageTrackerSettingsRequest(
			ScpBUsageTrackerSettings usageTrackerSettings) {
		return configure(new UpdateUsageTrackerSettingsRequest(
				authenticationCopy(), usageTrackerSettings));
	}

	@Override
	public ScpRequest<ScpBGetUsageTrackerSettingsResponse> createGetUsageTrackerSettingsByResourceIdRequest(
			String usageTrackerSettingsResourceId) {
		// A single settings record is read by its resource id, while the list method below uses a
		// filter.
		return configure(new GetUsageTrackerSettingsRequest(
				authenticationCopy(), usageTrackerSettingsResourceId));
	}

	@Override
	public ScpRequest<ScpBGetUsageTrackerSettingsListResponse> createGetUsageTrackerSettingsListRequest(
			ScpBResourceFilter resourceFilter) {
		// The filter is forwarded as given and decides which settings records the list holds.
		return configure(new GetUsageTrackerSettingsListRequest(
				authenticationCopy(), resourceFilter));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createDeleteUsageTrackerSettingsByResourceIdRequest(
			String usageTrackerSettingsResourceId) {
		// Delete uses the same resource id as get and yields an empty response.
		return configure(new DeleteUsageTrackerSettingsRequest(
				authenticationCopy(), usageTrackerSettingsResourceId));
	}

	@Override
	public ScpRequest<ScpBGetUsageTrackerCountersResponse> createGetUsageTrackerCountersRequest(
			long from, long to) {
		// from and to are forwarded unchanged; this method does not check their order or range.
		return configure(new GetUsageTrackerCountersRequest(
				authenticationCopy(), from, to));
	}

	@Override
	public ScpRequest<ScpBGetUsageTrackerCostsResponse> createGetUsageTrackerCostsRequest(
			long from, long to) {
		// Costs take the same two long bounds as counters but build their own request class and
		// response type.
		return configure(new GetUsageTrackerCostsRequest(
				authenticationCopy(), from, to));
	}
}
