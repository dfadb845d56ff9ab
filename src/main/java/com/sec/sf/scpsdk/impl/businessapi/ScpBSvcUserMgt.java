/*
 * Builds request objects for the user management service: user lookup, plain and extended, user
 * update, user lists, favorites and per-user settings. Every factory method creates one request
 * class from the result of authenticationCopy() and the caller's arguments. It passes that request
 * through the inherited configure step and returns it, so the caller decides when it runs. No
 * state is kept here between calls, and the methods can be called in any order.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.ScpBUser;
import com.sec.sf.scpsdk.businessapi.ScpBUserSettings;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBAddUserFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetExtendedUserListResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetExtendedUserResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserListResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBUpdateUserResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBUserSettingsResponse;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.AddUserFavoriteRequest;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.GetExtendedUserListRequest;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.GetExtendedUserRequest;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.GetUserFavoriteListRequest;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.GetUserListRequest;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.GetUserRequest;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.GetUserSettingsRequest;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.RemoveUserFavoritesRequest;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.SetUserSettingsRequest;
import com.sec.sf.scpsdk.impl.businessapi.usermgtsvc.UpdateUserRequest;

/**
 * Implementation of {@link ScpBSvcUserMgt} service interface. 
 * This provides a set of object to access resources within the Scp User
 * Management (UserMgt) service.
 */
public class ScpBSvcUserMgt extends ScpBSvcBase implements com.sec.sf.scpsdk.businessapi.ScpBSvcUserMgt {

  /**
   * The owning business API object goes to the base class; this class stores nothing of its own.
   */
  public ScpBSvcUserMgt(ScpBusinessApi builder) {
    super(builder);
  }

  /**
   * Looks a user up by email; the extended variant below takes the same argument but yields a
   * ScpBGetExtendedUserResponse.
   */
  @Override
  public ScpRequest<ScpBGetUserResponse> createGetUserRequest(String email) {

    return configure(new GetUserRequest(authenticationCopy(), email));
  }

  @Override
  public ScpRequest<ScpBGetExtendedUserResponse> createGetExtendedUserRequest(String email) {

    return configure(new GetExtendedUserRequest(authenticationCopy(), email));
  }

  /**
   * The request carries both the resource id naming the user to change and the ScpBUser holding
   * the new values.
   */
  @Override
  public ScpRequest<ScpBUpdateUserResponse> createUpdateUserRequest(String resourceId, ScpBUser user) {

    return configure(new UpdateUserRequest(authenticationCopy(), resourceId, user));
  }

  /**
   * favoritesOnly and resourceFilter are handed to the request unchanged; the extended list method
   * below takes the same pair.
   */
  @Override
  public ScpRequest<ScpBGetUserListResponse> createGetUserListRequest(boolean favoritesOnly,
          ScpBResourceFilter resourceFilter) {

    return configure(new GetUserListRequest(authenticationCopy(), favoritesOnly, resourceFilter));
  }

  @Override
  public ScpRequest<ScpBGetExtendedUserListResponse> createGetExtendedUserListRequest(boolean favoritesOnly,
          ScpBResourceFilter resourceFilter) {

    return configure(new GetExtendedUserListRequest(authenticationCopy(), favoritesOnly, resourceFilter));
  }

  /**
   * Takes the parameter userResourceId, whereas single removal below is keyed by
   * userFavoriteResourceId instead.
   */
  @Override
  public ScpRequest<ScpBAddUserFavoriteResponse> createAddUserFavoriteRequest(String userResourceId) {

    return configure(new AddUserFavoriteRequest(authenticationCopy(), userResourceId));
  }

  @Override
  public ScpRequest<ScpEmptyResponse> createRemoveUserFavoriteRequest(String userFavoriteResourceId) {

    return configure(new RemoveUserFavoritesRequest(authenticationCopy(), userFavoriteResourceId));
  }

  /**
   * Uses the RemoveUserFavoritesRequest constructor without an id, the same class the single
   * removal uses with one; both yield ScpEmptyResponse.
   */
  @Override
  public ScpRequest<ScpEmptyResponse> createRemoveAllUserFavoritesRequest() {

    return configure(new RemoveUserFavoritesRequest(authenticationCopy()));
  }

  /**
   * Unlike the user list methods there is no favoritesOnly flag; only resourceFilter is passed on.
   */
  @Override
  public ScpRequest<ScpBGetUserFavoriteListResponse> createGetUserFavoriteListRequest(ScpBResourceFilter resourceFilter) {

    return configure(new GetUserFavoriteListRequest(authenticationCopy(), resourceFilter));
  }

  @Override
  public ScpRequest<ScpBUserSettingsResponse> createGetUserSettings() {
    
    return configure(new GetUserSettingsRequest(authenticationCopy()));
  }

  /**
   * Reading and writing settings share ScpBUserSettingsResponse as the result type, so a set call
   * yields a settings response just as a get call does.
   */
  @Override
  public ScpRequest<ScpBUserSettingsResponse> createSetUserSettings(ScpBUserSettings settings) {
    
    return configure(new SetUserSettingsRequest(authenticationCopy(), settings));
  }
  
}
