/*
 * Declares the device-management operations as factory methods, each returning an ScpRequest typed
 * by the response class of that operation. The interface has no fields, so the methods share no
 * state, and their signatures set no order in which they must be called. Add methods take a device
 * or group id plus the payload. List methods take a ScpBResourceFilter, and some also take a flag.
 * All four remove methods return ScpRequest<ScpEmptyResponse>, so their callers get no result body
 * to read.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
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

public interface ScpBSvcDeviceMgt {

    /**
     * Takes the whole alerts array with one deviceId, so a single returned request carries several
     * alerts for that device.
     */
    ScpRequest<ScpBAddDeviceAlertsResponse> createAddDeviceAlertsRequest(String deviceId, ScpBAlert[] alerts);

    ScpRequest<ScpBAddDeviceFavoriteResponse> createAddDeviceFavoriteRequest(String deviceId);

    ScpRequest<ScpBAddDeviceGroupFavoriteResponse> createAddDeviceGroupFavoriteRequest(String groupId);

    /**
     * Takes one ScpBSupplyInfo object. The life-info variant below takes an array instead, so
     * callers must wrap even a single life entry in an array.
     */
    ScpRequest<ScpBAddDeviceSupplyInfoResponse> createAddDeviceSupplyInfoRequest(String deviceId,
            ScpBSupplyInfo supplyInfo);

    ScpRequest<ScpBAddDeviceSupplyLifeInfoResponse> createAddDeviceSupplyLifeInfoRequest(String deviceId,
            ScpBSupplyLifeInfo[] supplyLifeInfo);

    /**
     * Unlike the other add methods, this one has no deviceId parameter. Only the array of job log
     * entries is passed.
     */
    ScpRequest<ScpBAddJobLogEntriesResponse> createAddJobLogEntriesRequest(ScpBJobLogEntry[] jobLogEntries);

    ScpRequest<ScpBAddPaperUsageResponse> createAddPaperUsageRequest(String deviceId, ScpBPaperUsage paperUsage);

    /**
     * The method name says Alerts, but the response type is ScpBGetDeviceAlertListResponse. Search
     * for both spellings when tracing this call.
     */
    ScpRequest<ScpBGetDeviceAlertListResponse> createGetDeviceAlertsListRequest(String deviceId, ScpBResourceFilter filter);

    /**
     * assetInfo is a primitive boolean, so it can't be left null. The extended-list method below
     * has the same two parameters and differs only in its response type.
     */
    ScpRequest<ScpBGetDeviceListResponse> createGetDeviceListRequest(boolean assetInfo, ScpBResourceFilter filter);

    ScpRequest<ScpBGetDeviceExtendedListResponse> createGetDeviceExtendedListRequest(boolean assetInfo,
            ScpBResourceFilter filter);

    ScpRequest<ScpBGetDeviceFavoriteListResponse> createGetDeviceFavoriteListRequest(ScpBResourceFilter filter);

    ScpRequest<ScpBGetDeviceGroupFavoriteListResponse> createGetDeviceGroupFavoriteListRequest(
            ScpBResourceFilter filter);

    /**
     * Here the boolean is includeDetails rather than assetInfo, although the argument order
     * matches the other list methods.
     */
    ScpRequest<ScpBGetDeviceGroupListResponse> createGetDeviceGroupListRequest(boolean includeDetails,
            ScpBResourceFilter filter);

    ScpRequest<ScpBGetDeviceGroupResponse> createGetDeviceGroupRequest(String groupId);

    ScpRequest<ScpBGetDevicePaperUsageListResponse> createGetDevicePaperUsageListRequest(String deviceId,
            ScpBResourceFilter filter);

    ScpRequest<ScpBGetDeviceSupplyInfoListResponse> createGetDeviceSupplyInfoListRequest(String deviceId,
            ScpBResourceFilter filter);

    ScpRequest<ScpBGetDeviceSupplyLifeInfoListResponse> createGetDeviceSupplyLifeInfoListRequest(String deviceId,
            ScpBResourceFilter filter);

    /**
     * Takes the same deviceId as the wrapper method below. The two methods differ only in the
     * response class they are typed with.
     */
    ScpRequest<ScpBGetDeviceResponse> createGetDeviceRequest(String deviceId);

    ScpRequest<ScpBGetDeviceWrapperResponse> createGetDeviceWrapperRequest(String deviceId);

    /**
     * The wrapper list takes only a filter, with no assetInfo flag, unlike the plain and extended
     * list methods.
     */
    ScpRequest<ScpBGetDeviceListWrapperResponse> createGetDeviceListWrapperRequest(ScpBResourceFilter filter);

    /**
     * Keyed by alertId rather than deviceId. The locale string is a separate argument from the id.
     */
    ScpRequest<ScpBGetDeviceAlertDescriptionResponse> createGetAlertDescriptionRequest(String alertId, String locale);

    /**
     * Takes no arguments, so the set of favorites it removes isn't limited by any id given here.
     */
    ScpRequest<ScpEmptyResponse> createRemoveAllDeviceFavoritesRequest();

    ScpRequest<ScpEmptyResponse> createRemoveAllDeviceGroupFavoritesRequest();

    /**
     * Removes one favorite by deviceId, which matches the single argument of the add-favorite
     * method.
     */
    ScpRequest<ScpEmptyResponse> createRemoveDeviceFavoriteRequest(String deviceId);

    ScpRequest<ScpEmptyResponse> createRemoveDeviceGroupFavoriteRequest(String groupId);

    /**
     * Keyed by modelId, unlike the other getters here, which take a device or group id.
     */
    ScpRequest<ScpBGetDeviceProductFamilyCapabilityResponse> createGetDeviceProductFamilyCapabilityRequest(
            String modelId);
}
