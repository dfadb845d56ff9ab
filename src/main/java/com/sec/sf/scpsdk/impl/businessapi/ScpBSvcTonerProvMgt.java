/*
 * Builds request objects for toner providers, for the toner provider assigned to a device, for
 * message information about a device, and for a provider's participating countries. Every method
 * creates a new request class from authenticationCopy() in ScpBSvcBase plus its arguments and
 * returns what configure() returns for it. Devices are addressed by serial number, except for
 * delete, which uses the device toner provider's resource id. No state is kept here beyond the
 * ScpBusinessApi held by the base class.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBDeviceTonerProvider;
import com.sec.sf.scpsdk.businessapi.ScpBMessageType;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBAddDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetMessageInfoResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderListResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderParticipatingCountriesResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderParticipatingCountryResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBUpdateDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc.AddDeviceTonerProviderRequest;
import com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc.DeleteDeviceTonerProviderRequest;
import com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc.GetDeviceTonerProviderRequest;
import com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc.GetMessageInfoRequest;
import com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc.GetParticipatingCountryByIdRequest;
import com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc.GetParticipatingCountryListRequest;
import com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc.GetTonerProviderListRequest;
import com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc.GetTonerProviderRequest;
import com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc.UpdateDeviceTonerProviderRequest;

public class ScpBSvcTonerProvMgt extends ScpBSvcBase implements com.sec.sf.scpsdk.businessapi.ScpBSvcTonerProvMgt {
	/**
	 * The business API object is handed to ScpBSvcBase, the source of the authentication value and
	 * the configure step.
	 */
	public ScpBSvcTonerProvMgt(ScpBusinessApi scpBusinessApi) {
		super(scpBusinessApi);
	}

	@Override
	public ScpRequest<ScpBGetTonerProviderResponse> createGetTonerProviderRequest(
			String providerId) {
		// A single provider is looked up by provider id, as opposed to the filtered list below.
		return configure(new GetTonerProviderRequest(authenticationCopy(),
				providerId));
	}

	@Override
	public ScpRequest<ScpBGetTonerProviderListResponse> createGetTonerProviderListRequest(
			ScpBResourceFilter filter) {
		return configure(new GetTonerProviderListRequest(authenticationCopy(),
				filter));
	}

	@Override
	public ScpRequest<ScpBGetDeviceTonerProviderResponse> createGetDeviceTonerProviderRequest(
			String deviceSerialNumber) {
		// Lookup uses the device serial number, not a resource id.
		return configure(new GetDeviceTonerProviderRequest(
				authenticationCopy(), deviceSerialNumber));
	}

	@Override
	public ScpRequest<ScpBAddDeviceTonerProviderResponse> createAddDeviceTonerProviderRequest(
			ScpBDeviceTonerProvider deviceTonerProvider) {
		// Add and update both take a whole ScpBDeviceTonerProvider and forward it unchanged, but
		// they build different request classes and return different response types.
		return configure(new AddDeviceTonerProviderRequest(authenticationCopy(),
				deviceTonerProvider));
	}

	@Override
	public ScpRequest<ScpBUpdateDeviceTonerProviderResponse> createUpdateDeviceTonerProviderRequest(
			ScpBDeviceTonerProvider deviceTonerProvider) {
		return configure(new UpdateDeviceTonerProviderRequest(
				authenticationCopy(), deviceTonerProvider));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createDeleteDeviceTonerProviderRequest(
			String deviceTonerProviderResourceId) {
		// Deletion needs the resource id of the device toner provider record, not the device
		// serial number used by get.
		return configure(new DeleteDeviceTonerProviderRequest(
				authenticationCopy(), deviceTonerProviderResourceId));
	}

	@Override
	public ScpRequest<ScpBGetMessageInfoResponse> createGetMessageInfoRequest(
			String deviceSerialNumber, ScpBMessageType messageType,
			String lang, String country, String messageParams) {
		// Only messageType.getName() reaches the request, not the enum itself, so a null
		// messageType throws NullPointerException before any request is built; lang, country and
		// messageParams pass through as plain strings.
		return configure(new GetMessageInfoRequest(authenticationCopy(),
				deviceSerialNumber, messageType.getName(), lang, country,
				messageParams));
	}

	@Override
	public ScpRequest<ScpBGetTonerProviderParticipatingCountriesResponse> createGetParticipatingCountryListRequest(
			String accountId) {
		// Countries are listed for an account id, and the result is a collection response.
		return configure(new GetParticipatingCountryListRequest(
				authenticationCopy(), accountId));
	}

	@Override
	public ScpRequest<ScpBGetTonerProviderParticipatingCountryResponse> createGetParticipatingCountryByIdRequest(
			String countryId) {
		// A single participating country is fetched by its country id and returns a single-country
		// response type.
		return configure(new GetParticipatingCountryByIdRequest(
				authenticationCopy(), countryId));
	}
}
