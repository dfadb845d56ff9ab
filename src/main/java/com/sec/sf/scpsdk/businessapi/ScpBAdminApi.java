/*
 * Gives administrators a facade for building requests about managed domains, devices, device
 * groups, users and favorites. Each method forwards its arguments unchanged to one service group
 * of the inherited api instance and returns the ScpRequest that the service builds; nothing is
 * sent or checked in this class. All requests come from the single api object that the constructor
 * creates. The inherited setService and authentication() act on that same object, so they affect
 * every request made through this wrapper. The add favorite methods take the resource id of the
 * target device, group or user, while the remove methods take a separate id of the favorite entry.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceGroupFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceAlertListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDevicePaperUsageListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceSupplyInfoListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceSupplyLifeInfoListResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainListResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBAddUserFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBUpdateUserResponse;

/**
 * Adds administrator operations to the login, logout and notification requests inherited from
 * ScpApiWrapperCommon.
 */
public class ScpBAdminApi extends ScpApiWrapperCommon {
    public ScpBAdminApi() {
        // The parent constructor creates the api instance that every method below uses.
        super();
    }

    /**
     * favoritesOnly and resourceFilter go straight to the service layer, and no default is applied
     * here.
     */
    public ScpRequest<ScpBGetManagedDomainListResponse> createGetManagedDomainListRequest(boolean favoritesOnly, ScpBResourceFilter resourceFilter)  {
        return api.svcprovmgtsvc().createGetManagedDomainListRequest(favoritesOnly, resourceFilter);
    }

    /**
     * Same pattern as the managed domain list: a favorites switch plus a filter, both passed
     * through.
     */
    public ScpRequest<ScpBGetDeviceGroupListResponse> createGetDeviceGroupListRequest(boolean favoritesOnly, ScpBResourceFilter resourceFilter)  {
        return api.devmgtsvc().createGetDeviceGroupListRequest(favoritesOnly, resourceFilter);
    }

    public ScpRequest<ScpBGetDeviceGroupResponse> createGetDeviceGroupRequest(String deviceGroupResourceId)  {
        return api.devmgtsvc().createGetDeviceGroupRequest(deviceGroupResourceId);
    }

    /**
     * The device alert, supply, supply life and paper usage queries all take a device resource id
     * plus a filter, and all use devmgtsvc.
     */
    public ScpRequest<ScpBGetDeviceAlertListResponse> createGetDeviceAlertsListRequest(
            String deviceResourceId, ScpBResourceFilter resourceFilter)  {
        return api.devmgtsvc().createGetDeviceAlertsListRequest(deviceResourceId, resourceFilter);
    }

    public ScpRequest<ScpBGetDeviceSupplyInfoListResponse> createGetDeviceSupplyInfoListRequest(
            String deviceResourceId, ScpBResourceFilter resourceFilter)  {
        return api.devmgtsvc().createGetDeviceSupplyInfoListRequest(deviceResourceId, resourceFilter);
    }

    public ScpRequest<ScpBGetDeviceSupplyLifeInfoListResponse> createGetDeviceSupplyLifeInfoListRequest(
            String deviceResourceId, ScpBResourceFilter resourceFilter)  {
        return api.devmgtsvc().createGetDeviceSupplyLifeInfoListRequest(deviceResourceId, resourceFilter);
    }

    public ScpRequest<ScpBGetDevicePaperUsageListResponse> createGetDevicePaperUsageListRequest(
            String deviceResourceId, ScpBResourceFilter resourceFilter)  {
        return api.devmgtsvc().createGetDevicePaperUsageListRequest(deviceResourceId, resourceFilter);
    }

    /**
     * Looks a user up by e-mail, while createUpdateUserRequest identifies the user by resource id.
     */
    public ScpRequest<ScpBGetUserResponse> createGetUserRequest(String email)  {
        return api.usermgtsvc().createGetUserRequest(email);
    }

    /**
     * The resource id selects the user and the ScpBUser object carries the new field values.
     */
    public ScpRequest<ScpBUpdateUserResponse> createUpdateUserRequest(String resourceId, ScpBUser user)  {
        return api.usermgtsvc().createUpdateUserRequest(resourceId, user);
    }

    public ScpRequest<ScpBGetUserFavoriteListResponse> createGetUserFavoriteListRequest(ScpBResourceFilter resourceFilter)  {
        return api.usermgtsvc().createGetUserFavoriteListRequest(resourceFilter);
    }

    /**
     * Takes a device serial number, not the device resource id that the other device methods
     * expect.
     */
    public ScpRequest<ScpBGetDeviceResponse> createGetDeviceRequest(String deviceSerialNumber)  {
        return api.devmgtsvc().createGetDeviceRequest(deviceSerialNumber);
    }

    /**
     * Lists the caller's device favorites, narrowed by the filter.
     */
    public ScpRequest<ScpBGetDeviceFavoriteListResponse> createGetDeviceFavoriteListRequest(ScpBResourceFilter resourceFilter)  {
        return api.devmgtsvc().createGetDeviceFavoriteListRequest(resourceFilter);
    }

    /**
     * Takes the device's resource id.
     */
    public ScpRequest<ScpBAddDeviceFavoriteResponse> createAddDeviceFavoriteRequest(String deviceResourceId)  {
        return api.devmgtsvc().createAddDeviceFavoriteRequest(deviceResourceId);
    }

    /**
     * Takes the favorite entry's resource id, so callers need the id returned when the favorite
     * was added or listed.
     */
    public ScpRequest<ScpEmptyResponse> createRemoveDeviceFavoriteRequest(String deviceFavoriteResourceId)  {
        return api.devmgtsvc().createRemoveDeviceFavoriteRequest(deviceFavoriteResourceId);
    }

    /**
     * Takes no id and removes every device favorite in one request.
     */
    public ScpRequest<ScpEmptyResponse> createRemoveAllDeviceFavoritesRequest()  {
        return api.devmgtsvc().createRemoveAllDeviceFavoritesRequest();
    }

    public ScpRequest<ScpBGetDeviceGroupFavoriteListResponse> createGetDeviceGroupFavoriteListRequest(ScpBResourceFilter resourceFilter)  {
        return api.devmgtsvc().createGetDeviceGroupFavoriteListRequest(resourceFilter);
    }

    /**
     * Takes the device group's resource id.
     */
    public ScpRequest<ScpBAddDeviceGroupFavoriteResponse> createAddDeviceGroupFavoriteRequest(String  deviceGroupResourceId)  {
        return api.devmgtsvc().createAddDeviceGroupFavoriteRequest(deviceGroupResourceId );
    }

    /**
     * Takes the group favorite's id, not the group's own id.
     */
    public ScpRequest<ScpEmptyResponse> createRemoveDeviceGroupFavoriteRequest(String deviceGroupFavoriteResourceId)  {
        return api.devmgtsvc().createRemoveDeviceGroupFavoriteRequest(deviceGroupFavoriteResourceId);
    }

    public ScpRequest<ScpEmptyResponse> createRemoveAllDeviceGroupFavoritesRequest()  {
        return api.devmgtsvc().createRemoveAllDeviceGroupFavoritesRequest();
    }

    /**
     * Takes the user's resource id.
     */
    public ScpRequest<ScpBAddUserFavoriteResponse> createAddUserFavoriteRequest(String userResourceId)  {
        return api.usermgtsvc().createAddUserFavoriteRequest(userResourceId);
    }

    /**
     * Takes the user favorite's id.
     */
    public ScpRequest<ScpEmptyResponse> createRemoveUserFavoriteRequest(String userFavoriteResourceId)  {
        return api.usermgtsvc().createRemoveUserFavoriteRequest(userFavoriteResourceId);
    }

    public ScpRequest<ScpEmptyResponse> createRemoveAllUserFavoritesRequest()  {
        return api.usermgtsvc().createRemoveAllUserFavoritesRequest();
    }

    /**
     * Fetches one managed domain by its resource id through svcprovmgtsvc.
     */
    public ScpRequest<ScpBGetManagedDomainResponse> createGetManagedDomainRequest(String managedDomainResourceId)  {
        return api.svcprovmgtsvc().createGetManagedDomainRequest(managedDomainResourceId);
    }

}
