/*
 * Declares the toner-provider operations as typed ScpRequest factories. They cover provider
 * lookup, participating countries, a device's provider assignment, and message info. Assignment
 * add and update both take a whole ScpBDeviceTonerProvider. The getter is keyed by deviceId and
 * the delete by tonerProviderId. The delete method returns ScpEmptyResponse.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBAddDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetDeviceTonerProviderResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetMessageInfoResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderListResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderParticipatingCountriesResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderParticipatingCountryResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetTonerProviderResponse;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBUpdateDeviceTonerProviderResponse;

public interface ScpBSvcTonerProvMgt {
    ScpRequest<ScpBGetTonerProviderListResponse> createGetTonerProviderListRequest(ScpBResourceFilter filter);

    ScpRequest<ScpBGetTonerProviderResponse> createGetTonerProviderRequest(String tonerProviderId);

    /**
     * This method and the ById method below both take only tonerProviderId. They differ only in
     * whether the response type is the countries or the single-country form.
     */
    ScpRequest<ScpBGetTonerProviderParticipatingCountriesResponse>
    createGetParticipatingCountryListRequest(String tonerProviderId);

    ScpRequest<ScpBGetTonerProviderParticipatingCountryResponse>
    createGetParticipatingCountryByIdRequest(String tonerProviderId);

    /**
     * Add and update take the same ScpBDeviceTonerProvider argument. Only the method called and
     * the response type differ.
     */
    ScpRequest<ScpBAddDeviceTonerProviderResponse> createAddDeviceTonerProviderRequest(
            ScpBDeviceTonerProvider deviceTonerProvider);

    ScpRequest<ScpBGetDeviceTonerProviderResponse> createGetDeviceTonerProviderRequest(String deviceId);

    ScpRequest<ScpBUpdateDeviceTonerProviderResponse> createUpdateDeviceTonerProviderRequest(
            ScpBDeviceTonerProvider deviceTonerProvider);

    /**
     * Keyed by tonerProviderId, while the matching getter above is keyed by deviceId.
     */
    ScpRequest<ScpEmptyResponse> createDeleteDeviceTonerProviderRequest(String tonerProviderId);

    /**
     * Takes five arguments: the provider id, an ScpBMessageType, and three plain Strings for
     * locale, country and code.
     */
    ScpRequest<ScpBGetMessageInfoResponse> createGetMessageInfoRequest(String tonerProviderId,
            ScpBMessageType messageType, String locale, String country, String code);
}
