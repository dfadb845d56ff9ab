/*
 * Declares the user-management operations as typed ScpRequest factories. They cover user lists and
 * lookups, extended user data, the caller's own settings, and user favorites. Lookups take a
 * userId, while update and the favorite methods take a username. The remove-favorite methods
 * return ScpEmptyResponse.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBAddUserFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetExtendedUserListResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetExtendedUserResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserListResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBUpdateUserResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBUserSettingsResponse;

public interface ScpBSvcUserMgt {
    ScpRequest<ScpBGetUserListResponse> createGetUserListRequest(boolean assetInfo, ScpBResourceFilter filter);

    ScpRequest<ScpBGetUserResponse> createGetUserRequest(String userId);

    /**
     * Takes both a username and a ScpBUser. Unlike the getters, which take userId, this method
     * identifies the user by username.
     */
    ScpRequest<ScpBUpdateUserResponse> createUpdateUserRequest(String username, ScpBUser userDetail);

    /**
     * Takes no user argument, and both the get and set methods return ScpBUserSettingsResponse.
     */
    ScpRequest<ScpBUserSettingsResponse> createGetUserSettings();

    ScpRequest<ScpBUserSettingsResponse> createSetUserSettings(ScpBUserSettings userSettings);

    ScpRequest<ScpBGetUserFavoriteListResponse> createGetUserFavoriteListRequest(ScpBResourceFilter filter);

    /**
     * Favorites are keyed by username, matching the remove method below.
     */
    ScpRequest<ScpBAddUserFavoriteResponse> createAddUserFavoriteRequest(String username);

    ScpRequest<ScpEmptyResponse> createRemoveUserFavoriteRequest(String username);

    ScpRequest<ScpEmptyResponse> createRemoveAllUserFavoritesRequest();
    
    /**
     * Has the same parameters as createGetUserListRequest. The extended methods differ only in
     * their response types.
     */
    ScpRequest<ScpBGetExtendedUserListResponse> createGetExtendedUserListRequest(boolean assetInfo, ScpBResourceFilter filter);

    ScpRequest<ScpBGetExtendedUserResponse> createGetExtendedUserRequest(String userId);
}
