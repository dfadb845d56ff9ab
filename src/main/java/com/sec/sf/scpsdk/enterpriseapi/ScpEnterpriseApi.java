/*
 * Abstract entry point of the enterprise API. Create() builds the concrete implementation, and
 * each create* method returns a ScpRequest typed by its response class. The caller then runs that
 * request with execute, executeNoThrow or enqueue. Each instance owns one ScpEAuthParameters
 * object, available through authentication(). Operations that return no payload are typed with
 * ScpEmptyResponse.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRestApi;
import com.sec.sf.scpsdk.ScpUploadFileInfo;

public abstract class ScpEnterpriseApi extends ScpRestApi
{
	/**
	 * Final, so the object returned by authentication() is the same for the life of this API
	 * instance, and callers change it in place rather than replacing it.
	 */
	protected final ScpEAuthParameters authentication = new ScpEAuthParameters();

	/**
	 * Protected, so instances come from Create() or from subclasses.
	 */
	protected ScpEnterpriseApi()
	{
	}

	public ScpEAuthParameters authentication()
	{
		return authentication;
	}

	/**
	 * Create implementation object
	 * @return Api Implementation object. 
	 */
	static public ScpEnterpriseApi Create()
	{
		// The implementation class has the same simple name in the impl package, so it must be
		// written fully qualified here to avoid clashing with this class.
		return new com.sec.sf.scpsdk.impl.enterpriseapi.ScpEnterpriseApi();
	}
	
	public abstract ScpRequest<ScpELoginResponse>                     createLoginRequest(String login, String password);
	
	public abstract ScpRequest<ScpEmptyResponse>                      createLogoutRequest();

	public abstract ScpRequest<ScpEDocumentUploadResponse>            createDocumentUploadRequest(ScpUploadFileInfo file);

	/**
	 * Takes the upload file together with the target device and options. The upload and the print
	 * are built as a single request, unlike createDocumentPrintContentRequest, which refers to
	 * content already stored by id.
	 */
	public abstract ScpRequest<ScpEmptyResponse>                      createDocumentUploadPrintRequest(ScpUploadFileInfo file, String deviceId, ScpEPrintOption option);

	public abstract ScpRequest<ScpEDocumentSendOtherResponse>         createDocumentUploadSendOtherRequest(ScpUploadFileInfo file, String[] recipients, String message);

	public abstract ScpRequest<ScpEDocumentSendSelfResponse>          createDocumentUploadSendSelfRequest(ScpUploadFileInfo file, String deviceId);

	public abstract ScpRequest<ScpEDocumentListResponse>              createDocumentListRequest(ScpEGetListRange range, ScpEDocumentTypeFilter typeFilter, String folderId);

	/**
	 * Ids are passed as an array, so one request can cover several documents.
	 */
	public abstract ScpRequest<ScpEmptyResponse>                      createDocumentDeleteRequest(String[] documentIds);

	public abstract ScpRequest<ScpEmptyResponse>                      createDocumentPrintContentRequest(String contentId, String deviceId, ScpEPrintOption option);

	public abstract ScpRequest<ScpEmptyResponse>                      createDocumentPrintFromGalleryRequest(String printJobId, String deviceId, ScpEPrintOption option);

	public abstract ScpRequest<ScpEDocumentSendOtherResponse>         createDocumentSendOtherRequest(String documentId, String[] recipients, String message);

	public abstract ScpRequest<ScpEDocumentSendSelfResponse>          createDocumentSendSelfRequest(String documentId, String deviceId);

	public abstract ScpRequest<ScpESentHistoryListResponse>           createDocumentSentHistoryRequest(ScpEGetListRange range, String curUserId);

	public abstract ScpRequest<ScpEmptyResponse>                      createDocumentSentHistoryDeleteRequest(String[] historyIds);

	/**
	 * pageIds is a single String here, unlike the String[] taken by
	 * createLimitsCheckForDocumentRequest.
	 */
	public abstract ScpRequest<ScpEDocumentPreviewResponse>           createDocumentPreviewRequest(String documentId, int maxResolution, String pageIds);

	public abstract ScpRequest<ScpEUserOwnProfileResponse>            createUserOwnProfileRequest();

	public abstract ScpRequest<ScpEmptyResponse>                      createUserPrintPreferencesModifyRequest(ScpEPrintPreferencesFilter modifyFilter, ScpEUserPrintPreferences preferences); 

	public abstract ScpRequest<ScpEUserPrintPreferencesGetResponse>   createUserPrintPreferencesGetRequest();

	public abstract ScpRequest<ScpEUserListResponse>                  createUserListRequest(ScpEGetListRange range, String searchString, boolean favoriteOnly);

	public abstract ScpRequest<ScpEmptyResponse>                      createUserFavoriteAddRequest(String userId);

	public abstract ScpRequest<ScpEmptyResponse>                      createUserFavoriteRemoveRequest(String userId);

	public abstract ScpRequest<ScpEAgentListResponse>                 createAgentListRequest(ScpEGetListRange range, ScpEAgentTypeFilter typeFilter, String searchString, String capabilityFilter, boolean favoriteOnly);

	/**
	 * Agents can be marked favorite by id or by MAC address, and each way has its own add and
	 * remove method. All four return ScpEAgentFavoriteResponse.
	 */
	public abstract ScpRequest<ScpEAgentFavoriteResponse>             createAgentFavoriteAddByIdRequest(String agentId);

	public abstract ScpRequest<ScpEAgentFavoriteResponse>             createAgentFavoriteAddByMacRequest(String agentMac);

	public abstract ScpRequest<ScpEAgentFavoriteResponse>             createAgentFavoriteRemoveByIdRequest(String agentId);

	public abstract ScpRequest<ScpEAgentFavoriteResponse>             createAgentFavoriteRemoveByMacRequest(String agentMac);

	public abstract ScpRequest<ScpEAgentCapabilityResponse>           createAgentCapabilityRequest(String agentId);

	public abstract ScpRequest<ScpEmptyResponse>                      createPrintJobDeleteRequest(String[] documentIds);

	public abstract ScpRequest<ScpEPrintJobListResponse>              createPrintJobListRequest(ScpEGetListRange range, String agentId);

	public abstract ScpRequest<ScpELimitForUserResponse>              createLimitsGetForUserRequest();

	public abstract ScpRequest<ScpELimitForDocumentResponse>          createLimitsCheckForDocumentRequest(long imageSize, boolean colorMode, String[] pageIds);

	public abstract ScpRequest<ScpEConfigurationGetForUserResponse>   createConfigurationGetForUserRequest();
}
