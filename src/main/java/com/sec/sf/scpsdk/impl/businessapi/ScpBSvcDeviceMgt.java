/*
 * Builds typed request objects for a device-management service covering devices, device groups,
 * favorites, product-family capabilities, supplies, paper usage, alerts and job logs. Each factory
 * method constructs one request class from the devmgtsvc package and gives it the result of
 * authenticationCopy() plus the caller's arguments. It then returns whatever configure gives back
 * for that request. The class declares no fields, so the only state it relies on is what
 * ScpBSvcBase holds from the ScpBusinessApi passed to the constructor. Apart from defaulting the
 * language for alert descriptions, every argument is forwarded unchanged, so any checking of ids,
 * filters or arrays happens in the request classes or the service.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBAlert;
import com.sec.sf.scpsdk.businessapi.ScpBJobLogEntry;
import com.sec.sf.scpsdk.businessapi.ScpBPaperUsage;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.ScpBSupplyInfo;
import com.sec.sf.scpsdk.businessapi.ScpBSupplyLifeInfo;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceAlertsResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceGroupFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceSupplyInfoResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceSupplyLifeInfoResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddJobLogEntriesResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddPaperUsageResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceAlertDescriptionResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceAlertListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceExtendedListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceListWrapperResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDevicePaperUsageListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceProductFamilyCapabilityResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceSupplyInfoListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceSupplyLifeInfoListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceWrapperResponse;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.AddDeviceAlertsRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.AddDeviceFavoriteRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.AddDeviceGroupFavoriteRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.AddJobLogEntriesRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.AddPaperUsageRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.AddSupplyInfoRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.AddSupplyLifeInfoRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceAlertDescriptionRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceAlertsListRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceExtendedListRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceFavoriteListRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceGroupFavoriteListRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceGroupListRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceGroupRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceListRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceListWrapperRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDevicePaperUsageListRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceProductFamilyCapabilityRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceSupplyInfoListRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceSupplyLifeInfoListRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.GetDeviceWrapperRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.RemoveDeviceFavoriteRequest;
import com.sec.sf.scpsdk.impl.businessapi.devmgtsvc.RemoveDeviceGroupFavoritesRequest;

/**
 * Implements the public interface of the same simple name, which is why the implements clause
 * spells out the fully qualified name.
 */
public class ScpBSvcDeviceMgt extends ScpBSvcBase implements com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt {

    /**
     * The builder goes straight to the base class, which provides the authenticationCopy and
     * configure helpers that every factory below calls.
     */
    public ScpBSvcDeviceMgt(ScpBusinessApi builder) {
        super(builder);
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpBGetDeviceResponse> createGetDeviceRequest(String deviceRId) {
        // Looks up a single device by its resource id. authenticationCopy() is called again here,
        // as in every factory of this class, instead of being kept in a field.
        return configure(new GetDeviceRequest(authenticationCopy(), deviceRId));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceListRequest(boolean, com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDeviceListResponse> createGetDeviceListRequest(boolean inDCA, ScpBResourceFilter queryParm) {
        // The inDCA flag and the filter are forwarded as given. The extended device list and the
        // device group list take the same pair, so a change to how inDCA is handled belongs in the
        // request classes rather than here.
        return configure(new GetDeviceListRequest(authenticationCopy(), inDCA, queryParm));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceExtendedListRequest(boolean, com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDeviceExtendedListResponse> createGetDeviceExtendedListRequest(boolean inDCA,
            ScpBResourceFilter queryParm) {
        // Same inputs as the plain device list, but built as GetDeviceExtendedListRequest, which
        // fixes the response type to ScpBGetDeviceExtendedListResponse.
        return configure(new GetDeviceExtendedListRequest(authenticationCopy(), inDCA, queryParm));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceListWrapperRequest(com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDeviceListWrapperResponse> createGetDeviceListWrapperRequest(ScpBResourceFilter queryParm) {
        // Unlike the plain and extended device lists, the wrapper list takes only a filter and no
        // inDCA flag.
        return configure(new GetDeviceListWrapperRequest(authenticationCopy(), queryParm));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceWrapperRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpBGetDeviceWrapperResponse> createGetDeviceWrapperRequest(String deviceWrapperRId) {
        // The wrapper resource id is passed through unchanged to GetDeviceWrapperRequest.
        return configure(new GetDeviceWrapperRequest(authenticationCopy(), deviceWrapperRId));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceFavoriteListRequest(com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDeviceFavoriteListResponse> createGetDeviceFavoriteListRequest(ScpBResourceFilter queryParms) {
        // The device favorites list is narrowed only by the resource filter and has no inDCA flag.
        return configure(new GetDeviceFavoriteListRequest(authenticationCopy(), queryParms));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createAddDeviceFavoriteRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpBAddDeviceFavoriteResponse> createAddDeviceFavoriteRequest(String newDeviceFavoriteRid) {
        // The id string goes into AddDeviceFavoriteRequest unchanged. The result type is
        // ScpBAddDeviceFavoriteResponse, whereas both removal forms below return ScpEmptyResponse.
        return configure(new AddDeviceFavoriteRequest(authenticationCopy(), newDeviceFavoriteRid));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createRemoveAllDeviceFavoritesRequest()
     */
    @Override
    public ScpRequest<ScpEmptyResponse> createRemoveAllDeviceFavoritesRequest() {
        // Removing all favorites and removing one share RemoveDeviceFavoriteRequest. This
        // constructor has no id and is the one used for remove-all, so the overload chosen decides
        // how much gets removed.
        return configure(new RemoveDeviceFavoriteRequest(authenticationCopy()));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createRemoveDeviceFavoriteRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpEmptyResponse> createRemoveDeviceFavoriteRequest(String deviceFavoriteRId) {
        // Passing the favorite id selects the single-removal constructor of the same request class
        // used for remove-all.
        return configure(new RemoveDeviceFavoriteRequest(authenticationCopy(), deviceFavoriteRId));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceGroupRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpBGetDeviceGroupResponse> createGetDeviceGroupRequest(String deviceGroupRId) {
        // Looks up a device group by its resource id.
        return configure(new GetDeviceGroupRequest(authenticationCopy(), deviceGroupRId));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceGroupListRequest(boolean, com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDeviceGroupListResponse> createGetDeviceGroupListRequest(boolean inDCA,
            ScpBResourceFilter queryParm) {
        // The group list takes the same inDCA flag and filter as the device list, forwarded in the
        // same order.
        return configure(new GetDeviceGroupListRequest(authenticationCopy(), inDCA, queryParm));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceGroupFavoriteListRequest(com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDeviceGroupFavoriteListResponse> createGetDeviceGroupFavoriteListRequest(
            ScpBResourceFilter queryParms) {
        // The group favorites list is narrowed by the filter only, mirroring the device favorites
        // list.
        return configure(new GetDeviceGroupFavoriteListRequest(authenticationCopy(), queryParms));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createAddDeviceGroupFavoriteRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpBAddDeviceGroupFavoriteResponse> createAddDeviceGroupFavoriteRequest(
            String newDeviceGroupFavoriteRId) {
        // Counterpart of createAddDeviceFavoriteRequest for groups. It returns a group-specific
        // add response instead of an empty one.
        return configure(new AddDeviceGroupFavoriteRequest(authenticationCopy(), newDeviceGroupFavoriteRId));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createRemoveDeviceGroupFavoriteRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpEmptyResponse> createRemoveDeviceGroupFavoriteRequest(String deviceGroupFavoriteRId) {
        // RemoveDeviceGroupFavoritesRequest covers both the single and the remove-all case.
        // Supplying the id here picks the single form.
        return configure(new RemoveDeviceGroupFavoritesRequest(authenticationCopy(), deviceGroupFavoriteRId));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createRemoveAllDeviceGroupFavoritesRequest()
     */
    @Override
    public ScpRequest<ScpEmptyResponse> createRemoveAllDeviceGroupFavoritesRequest() {
        // The constructor without an id is the remove-all form, matching the device favorite pair
        // above.
        return configure(new RemoveDeviceGroupFavoritesRequest(authenticationCopy()));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceProductFamilyCapabilityRequest(java.lang.String)
     */
    @Override
    public ScpRequest<ScpBGetDeviceProductFamilyCapabilityResponse> createGetDeviceProductFamilyCapabilityRequest(
            String modelName) {
        // Capabilities are looked up by model name rather than by a device or group resource id.
        return configure(new GetDeviceProductFamilyCapabilityRequest(authenticationCopy(), modelName));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceSupplyInfoListRequest(java.lang.String, com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDeviceSupplyInfoListResponse> createGetDeviceSupplyInfoListRequest(String deviceRId,
            ScpBResourceFilter queryParms) {
        // The supply-info, supply-life, paper-usage and alert list factories all take a device id
        // followed by a filter. Each forwards both in that order to its request class.
        return configure(new GetDeviceSupplyInfoListRequest(authenticationCopy(), deviceRId, queryParms));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createAddDeviceSupplyInfoRequest(java.lang.String, com.sec.sf.scpsdk.businessapi.ScpBSupplyInfo)
     */
    @Override
    public ScpRequest<ScpBAddDeviceSupplyInfoResponse> createAddDeviceSupplyInfoRequest(String deviceRid,
            ScpBSupplyInfo supplyInfo) {
        // Adds one ScpBSupplyInfo object per request, whereas the supply-life and alert additions
        // accept arrays.
        return configure(new AddSupplyInfoRequest(authenticationCopy(), deviceRid, supplyInfo));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceSupplyLifeInfoListRequest(java.lang.String, com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDeviceSupplyLifeInfoListResponse> createGetDeviceSupplyLifeInfoListRequest(
            String deviceRId, ScpBResourceFilter queryParms) {
        // Lists supply-life records for the given device id, narrowed by the filter.
        return configure(new GetDeviceSupplyLifeInfoListRequest(authenticationCopy(), deviceRId, queryParms));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createAddDeviceSupplyLifeInfoRequest(java.lang.String, com.sec.sf.scpsdk.businessapi.ScpBSupplyLifeInfo[])
     */
    @Override
    public ScpRequest<ScpBAddDeviceSupplyLifeInfoResponse> createAddDeviceSupplyLifeInfoRequest(String deviceRId,
            ScpBSupplyLifeInfo[] supplyLifeInfo) {
        // The supply-life array is forwarded as given. Whether an empty or null array is accepted
        // is decided by AddSupplyLifeInfoRequest or the service, not here.
        return configure(new AddSupplyLifeInfoRequest(authenticationCopy(), deviceRId, supplyLifeInfo));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDevicePaperUsageListRequest(java.lang.String, com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDevicePaperUsageListResponse> createGetDevicePaperUsageListRequest(String deviceRId,
            ScpBResourceFilter queryParms) {
        // Lists paper usage for the given device id, narrowed by the filter.
        return configure(new GetDevicePaperUsageListRequest(authenticationCopy(), deviceRId, queryParms));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createAddPaperUsageRequest(java.lang.String, com.sec.sf.scpsdk.businessapi.ScpBPaperUsage)
     */
    @Override
    public ScpRequest<ScpBAddPaperUsageResponse> createAddPaperUsageRequest(String deviceRId, ScpBPaperUsage paperUsage) {
        // Adds a single ScpBPaperUsage record for the device in each request.
        return configure(new AddPaperUsageRequest(authenticationCopy(), deviceRId, paperUsage));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetDeviceAlertsListRequest(java.lang.String, com.sec.sf.scpsdk.businessapi.ScpBResourceFilter)
     */
    @Override
    public ScpRequest<ScpBGetDeviceAlertListResponse> createGetDeviceAlertsListRequest(String deviceRId,
            ScpBResourceFilter queryParms) {
        // Lists alerts for the given device id. The method name says Alerts, while the response
        // type is ScpBGetDeviceAlertListResponse.
        return configure(new GetDeviceAlertsListRequest(authenticationCopy(), deviceRId, queryParms));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createAddDeviceAlertsRequest(java.lang.String, com.sec.sf.scpsdk.businessapi.ScpBAlert[])
     */
    @Override
    public ScpRequest<ScpBAddDeviceAlertsResponse> createAddDeviceAlertsRequest(String deviceRId, ScpBAlert[] alerts) {
        // Alerts are passed as an array, so several can be added to one device in a single
        // request.
        return configure(new AddDeviceAlertsRequest(authenticationCopy(), deviceRId, alerts));
    }

    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createGetAlertDescriptionRequest(java.lang.String, java.lang.String)
     */
    @Override
    public ScpRequest<ScpBGetDeviceAlertDescriptionResponse> createGetAlertDescriptionRequest(String alertErrorCode,
            String languageCode) {
        // Only a null languageCode is replaced, and the alert error code is never defaulted. For
        // example, (code, null) builds the request with "en", while (code, "fr") keeps "fr"
        // unchanged.
        if (languageCode == null) {
            languageCode = "en";
        }
        // Because the parameter is reassigned first, GetDeviceAlertDescriptionRequest never
        // receives a null language.
        return configure(new GetDeviceAlertDescriptionRequest(authenticationCopy(), alertErrorCode, languageCode));
    }
    
    /* (non-Javadoc)
     * @see com.sec.sf.scpsdk.businessapi.ScpBSvcDeviceMgt#createAddJobLogEntriesRequest(com.sec.sf.scpsdk.businessapi.ScpBJobLogEntry[])
     */
    @Override
    public ScpRequest<ScpBAddJobLogEntriesResponse> createAddJobLogEntriesRequest(ScpBJobLogEntry[] entries) {
        // Job log entries take no device id. The array is the whole payload and is forwarded as
        // given.
        return configure(new AddJobLogEntriesRequest(authenticationCopy(), entries));
    }
}
