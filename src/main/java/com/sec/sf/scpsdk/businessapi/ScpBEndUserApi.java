package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceGroupFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceSupplyLifeInfoListResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentJobHistoryListResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentJobHistoryResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentListResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetDocumentResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetPrintSettingsResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBPrintDocumentResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBSendDocumentResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBUpdateDocumentResponse;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBUploadDocumentResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBAddUserFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserListResponse;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBGetUserResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentPluginListResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBRegisterAgentResponse;

/**
 * Every method here only forwards its arguments to a service group of api and returns the request
 * it builds. Nothing is checked here, so null or empty IDs reach the service builders unchanged.
 */
public class ScpBEndUserApi extends ScpApiWrapperCommon {

  public ScpRequest<ScpBGetAgentResponse> createGetAgentRequest(String xoaSiteResourceId) {
    return api.xoacommmgtsvc().createGetAgentRequest(xoaSiteResourceId);
  }

  public ScpRequest<ScpBRegisterAgentResponse> createRegisterAgentRequest(ScpBXoaSite agent) {
    return api.xoacommmgtsvc().createRegisterAgentRequest(agent);
  }

  /**
   * The response is empty, so there is no body to read on success.
   */
  public ScpRequest<ScpEmptyResponse> createUnregisterAgentRequest(String xoaSiteResourceId) {
    return api.xoacommmgtsvc().createUnregisterAgentRequest(xoaSiteResourceId);
  }

  public ScpRequest<ScpBGetAgentPluginListResponse> createGetAgentPluginListRequest(ScpBResourceFilter resourceFilter) {
    return api.xoacommmgtsvc().createGetAgentPluginListRequest(resourceFilter);
  }

  /**
   * Supply life info is scoped to one device, and the filter narrows that device's list only.
   */
  public ScpRequest<ScpBGetDeviceSupplyLifeInfoListResponse> createGetDeviceSupplyLifeInfoListRequest(String deviceResourceId, ScpBResourceFilter resourceFilter) {
    return api.devmgtsvc().createGetDeviceSupplyLifeInfoListRequest(deviceResourceId, resourceFilter);
  }

  /**
   * Named Add, but it forwards to the upload builder, so the file and the document metadata go out
   * in one request.
   */
  public ScpRequest<ScpBUploadDocumentResponse> createAddDocumentRequest(ScpUploadFileInfo file, ScpBDocument document) {
    return api.docmgtsvc().createUploadDocumentRequest(file, document);
  }

  public ScpRequest<ScpBGetDocumentResponse> createGetDocumentRequest(String documentResourceId) {
    return api.docmgtsvc().createGetDocumentRequest(documentResourceId);
  }

  public ScpRequest<ScpBGetDocumentListResponse> createGetDocumentListRequest(ScpBResourceFilter resourceFilter) {
    return api.docmgtsvc().createGetDocumentListRequest(resourceFilter);
  }

  public ScpRequest<ScpBUpdateDocumentResponse> createUpdateDocumentRequest(ScpBDocument documentRequest) {
    return api.docmgtsvc().createUpdateDocumentRequest(documentRequest);
  }

  /// <summary>
  ///   Deletes an existing SCP document.
  /// </summary>
  ///
  /// <param name="documentResourceId"> The document resource ID of the document to be deleted </param>
  public ScpRequest<ScpEmptyResponse> createDeleteDocumentRequest(String documentResourceId) {
    return api.docmgtsvc().createDeleteDocumentRequest(documentResourceId);
  }

  /**
   * Needs both the document and the target device resource IDs. printOptions is passed through
   * exactly as given.
   */
  public ScpRequest<ScpBPrintDocumentResponse> createPrintDocumentRequest(String documentResourceId, String deviceResourceId, ScpBPrintSettings printOptions) {
    return api.docmgtsvc().createPrintDocumentRequest(documentResourceId, deviceResourceId, printOptions);
  }

  /**
   * These parameters are plain IDs rather than resource IDs, and they are forwarded unchanged.
   */
  public ScpRequest<ScpBSendDocumentResponse> createSendDocumentRequest(String documentId, String receiverId, String message) {
    return api.docmgtsvc().createSendDocumentRequest(documentId, receiverId, message);
  }

  public ScpRequest<ScpBGetDocumentJobHistoryResponse> createGetDocumentJobHistoryRequest(String documentJobHistoryResourceId) {
    return api.docmgtsvc().createGetDocumentJobHistoryRequest(documentJobHistoryResourceId);
  }

  public ScpRequest<ScpBGetDocumentJobHistoryListResponse> createGetDocumentJobHistoryListRequest(ScpBResourceFilter resourceFilter) {
    return api.docmgtsvc().createGetDocumentJobHistoryListRequest(resourceFilter);
  }

  /// <summary>
  ///   Delete an existing document job history record.
  /// </summary>
  ///
  /// <param name="documentJobHistoryResourceId"> The document job history resource ID of the document job history to be deleted </param>
  public ScpRequest<ScpEmptyResponse> createDeleteDocumentJobHistoryRequest(String documentJobHistoryResourceId) {
    return api.docmgtsvc().createDeleteDocumentJobHistoryRequest(documentJobHistoryResourceId);
  }

  /// <summary>
  ///   Persists custom end user print settings. Print settings can be applied to an SCP document print.
  /// </summary>
  ///
  /// <param name="settings"> Represents print settings to be persisted. </param>
  public ScpRequest<ScpEmptyResponse> createSetPrintSettingsRequest(ScpBPrintSettings settings) {
    return api.docmgtsvc().createSetPrintSettingsRequest(settings);
  }

  /// <summary>
  ///   Returns end user's custom print settings.
  /// </summary>
  public ScpRequest<ScpBGetPrintSettingsResponse> createGetPrintSettingsRequest() {
    return api.docmgtsvc().createGetPrintSettingsRequest();
  }

  /// <summary>
  ///   Deletes end user's custom print settings.
  /// </summary>
  public ScpRequest<ScpEmptyResponse> createDeletePrintSettingsRequest() {
    return api.docmgtsvc().createDeletePrintSettingsRequest();
  }

  /**
   * Users are looked up by email here, not by resource ID.
   */
  public ScpRequest<ScpBGetUserResponse> createGetUserRequest(String email) {
    return api.usermgtsvc().createGetUserRequest(email);
  }

  /**
   * Both flags go to the user service as given. Favorites also have their own list request below.
   */
  public ScpRequest<ScpBGetUserListResponse> createGetUserListRequest(boolean favoritesOnly, ScpBResourceFilter resourceFilter) {
    return api.usermgtsvc().createGetUserListRequest(favoritesOnly, resourceFilter);
  }

  public ScpRequest<ScpBGetUserFavoriteListResponse> createGetUserFavoriteListRequest(ScpBResourceFilter resourceFilter) {
    return api.usermgtsvc().createGetUserFavoriteListRequest(resourceFilter);
  }

  /**
   * Looks a device up by its serial number, unlike the other device calls, which take resource
   * IDs.
   */
  public ScpRequest<ScpBGetDeviceResponse> createGetDeviceRequest(String deviceSerialNumber) {
    return api.devmgtsvc().createGetDeviceRequest(deviceSerialNumber);
  }

  public ScpRequest<ScpBGetDeviceGroupFavoriteListResponse> createGetDeviceGroupFavoriteListRequest(ScpBResourceFilter resourceFilter) {
    return api.devmgtsvc().createGetDeviceGroupFavoriteListRequest(resourceFilter);
  }

  public ScpRequest<ScpBGetDeviceFavoriteListResponse> createGetDeviceFavoriteListRequest(ScpBResourceFilter resourceFilter) {
    return api.devmgtsvc().createGetDeviceFavoriteListRequest(resourceFilter);
  }

  /// <summary>
  ///   Adds a device to the list of favorite devices.
  /// </summary>
  ///
  /// <param name="deviceResourceId"> The resource ID of the device to be added as a favorite </param>
  public ScpRequest<ScpBAddDeviceFavoriteResponse> createAddDeviceFavoriteRequest(String deviceResourceId) {
    return api.devmgtsvc().createAddDeviceFavoriteRequest(deviceResourceId);
  }

  /// <summary>
  ///   Removes a favorite device from the list of favorite devices.
  /// </summary>
  ///
  /// <param name="deviceFavoriteResourceId"> The resource ID of the favorite device to be removed </param>
  public ScpRequest<ScpEmptyResponse> createRemoveDeviceFavoriteRequest(String deviceFavoriteResourceId) {
    // Takes the favorite record's resource ID, which is not the device resource ID given to
    // createAddDeviceFavoriteRequest.
    return api.devmgtsvc().createRemoveDeviceFavoriteRequest(deviceFavoriteResourceId);
  }

  /// <summary>
  ///   Removes all devices from the list of favorite devices.
  /// </summary>
  public ScpRequest<ScpEmptyResponse> createRemoveAllDeviceFavoritesRequest() {
    return api.devmgtsvc().createRemoveAllDeviceFavoritesRequest();
  }

  /// <summary>
  ///   Adds a user to the list of favorite users for logged in user.
  /// </summary>
  ///
  /// <param name="userResourceId"> The resource ID of the user to be added as a favorite </param>
  public ScpRequest<ScpBAddUserFavoriteResponse> createAddUserFavoriteRequest(String userResourceId) {
    return api.usermgtsvc().createAddUserFavoriteRequest(userResourceId);
  }

  /// <summary>
  ///   Removes a user from the list of favorite users for logged in user.
  /// </summary>
  ///
  /// <param name="userFavoriteResourceIs"> The resource ID of the user favorite to be removed </param>
  public ScpRequest<ScpEmptyResponse> createRemoveUserFavoriteRequest(String userFavoriteResourceIs) {
    // Same rule as for device favorites: pass the favorite's resource ID, not the user resource ID
    // used when adding.
    return api.usermgtsvc().createRemoveUserFavoriteRequest(userFavoriteResourceIs);
  }

  /// <summary>
  ///   Removes all users from the list of favorite users for logged in user.
  /// </summary>
  public ScpRequest<ScpEmptyResponse> createRemoveAllUserFavoritesRequest() {
    return api.usermgtsvc().createRemoveAllUserFavoritesRequest();
  }

  /**
   * Managed domains go through the service provider group, not through the user or device groups.
   */
  public ScpRequest<ScpBGetManagedDomainResponse> createGetManagedDomainRequest(String managedDomainResourceId) {
    return api.svcprovmgtsvc().createGetManagedDomainRequest(managedDomainResourceId);
  }

}
