/*
 * Implements each enterprise API factory by creating the matching request object; the
 * authentication field and configure() come from the base class, not from this class. The
 * factories keep no state of their own and never send anything, so each call returns a new,
 * independent request. Several operations share one request class and differ only in the flag or
 * type passed to it.
 */
package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAgentCapabilityResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAgentFavoriteResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAgentListResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAgentTypeFilter;
import com.sec.sf.scpsdk.enterpriseapi.ScpEConfigurationGetForUserResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentListResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentPreviewResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentSendOtherResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentSendSelfResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentTypeFilter;
import com.sec.sf.scpsdk.enterpriseapi.ScpEDocumentUploadResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEGetListRange;
import com.sec.sf.scpsdk.enterpriseapi.ScpELimitForDocumentResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpELimitForUserResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpELoginResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEPrintJobListResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEPrintOption;
import com.sec.sf.scpsdk.enterpriseapi.ScpEPrintPreferencesFilter;
import com.sec.sf.scpsdk.enterpriseapi.ScpESentHistoryListResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEUserListResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEUserOwnProfileResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEUserPrintPreferences;
import com.sec.sf.scpsdk.enterpriseapi.ScpEUserPrintPreferencesGetResponse;

/**
 * Enterprise API implementation. Each factory builds its request on a copy of the authentication,
 * so later changes to this API's authentication do not reach requests already made, and returns it
 * through configure().
 */
public class ScpEnterpriseApi extends com.sec.sf.scpsdk.enterpriseapi.ScpEnterpriseApi
{

	/**
	 * Login takes the credentials directly; the copied authentication is passed along as well,
	 * whatever state it is in.
	 */
	@Override
	public ScpRequest<ScpELoginResponse> createLoginRequest(String login, String password)
	{
		return configure(new ScpELoginRequest(ScpCommonAuthentication.Copy(authentication), login, password));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createLogoutRequest()
	{
		return configure(new ScpELogoutRequest(ScpCommonAuthentication.Copy(authentication)));
	}

	/**
	 * The upload factories below take the same ScpUploadFileInfo as this one; only their extra
	 * arguments and request classes differ.
	 */
	@Override
	public ScpRequest<ScpEDocumentUploadResponse> createDocumentUploadRequest(ScpUploadFileInfo file)
	{
		return configure(new ScpEDocumentUploadRequest(ScpCommonAuthentication.Copy(authentication), file));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createDocumentUploadPrintRequest(ScpUploadFileInfo file, String deviceId, ScpEPrintOption option)
	{
		return configure(new ScpEDocumentUploadPrintRequest(ScpCommonAuthentication.Copy(authentication), file, deviceId, option));
	}

	/**
	 * Returns the same ScpEDocumentSendOtherResponse type as createDocumentSendOtherRequest, which
	 * takes a document id instead of a file.
	 */
	@Override
	public ScpRequest<ScpEDocumentSendOtherResponse> createDocumentUploadSendOtherRequest(ScpUploadFileInfo file, String[] recipients, String message)
	{
		return configure(new ScpEDocumentUploadSendOtherRequest(ScpCommonAuthentication.Copy(authentication), file, recipients, message));
	}

	/**
	 * Pairs with createDocumentSendSelfRequest, which takes a document id in place of the file;
	 * both return ScpEDocumentSendSelfResponse.
	 */
	@Override
	public ScpRequest<ScpEDocumentSendSelfResponse> createDocumentUploadSendSelfRequest(ScpUploadFileInfo file, String deviceId)
	{
		return configure(new ScpEDocumentUploadSendSelfRequest(ScpCommonAuthentication.Copy(authentication), file, deviceId));
	}

	/**
	 * Range, type filter and folder id are passed through unchanged; no defaults are filled in
	 * here, so any null reaches the request class as is.
	 */
	@Override
	public ScpRequest<ScpEDocumentListResponse> createDocumentListRequest(ScpEGetListRange range, ScpEDocumentTypeFilter typeFilter, String folderId)
	{
		return configure(new ScpEDocumentListRequest(ScpCommonAuthentication.Copy(authentication), range, typeFilter, folderId));
	}

	/**
	 * Takes an array of ids, so one request can name several documents.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createDocumentDeleteRequest(String[] documentIds)
	{
		return configure(new ScpEDocumentDeleteRequest(ScpCommonAuthentication.Copy(authentication), documentIds));
	}

	/**
	 * Prints by content id; createDocumentPrintFromGalleryRequest has the same argument shape with
	 * a print job id, and both return ScpEmptyResponse.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createDocumentPrintContentRequest(String contentId, String deviceId, ScpEPrintOption option)
	{
		return configure(new ScpEDocumentPrintContentRequest(ScpCommonAuthentication.Copy(authentication), contentId, deviceId, option));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createDocumentPrintFromGalleryRequest(String printJobId, String deviceId, ScpEPrintOption option)
	{
		return configure(new ScpEDocumentPrintFromGalleryRequest(ScpCommonAuthentication.Copy(authentication), printJobId, deviceId, option));
	}

	@Override
	public ScpRequest<ScpEDocumentSendOtherResponse> createDocumentSendOtherRequest(String documentId, String[] recipients, String message)
	{
		return configure(new ScpEDocumentSendOtherRequest(ScpCommonAuthentication.Copy(authentication), documentId, recipients, message));
	}

	@Override
	public ScpRequest<ScpEDocumentSendSelfResponse> createDocumentSendSelfRequest(String documentId, String deviceId)
	{
		return configure(new ScpEDocumentSendSelfRequest(ScpCommonAuthentication.Copy(authentication), documentId, deviceId));
	}

	/**
	 * curUserId is passed along with the range; this factory does not read it from the
	 * authentication.
	 */
	@Override
	public ScpRequest<ScpESentHistoryListResponse> createDocumentSentHistoryRequest(ScpEGetListRange range, String curUserId)
	{
		return configure(new ScpESentHistoryListRequest(ScpCommonAuthentication.Copy(authentication), range, curUserId));
	}

	/**
	 * Builds ScpESentHistoryDeleteRequest, the partner of the sent history list above, from an
	 * array of history ids.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createDocumentSentHistoryDeleteRequest(String[] historyIds)
	{
		return configure(new ScpESentHistoryDeleteRequest(ScpCommonAuthentication.Copy(authentication), historyIds));
	}

	/**
	 * maxResolution and pageIds reach the request as given; pageIds is one string here, not an
	 * array as in createLimitsCheckForDocumentRequest.
	 */
	@Override
	public ScpRequest<ScpEDocumentPreviewResponse> createDocumentPreviewRequest(String documentId, int maxResolution, String pageIds)
	{
		return configure(new ScpEDocumentPreviewRequest(ScpCommonAuthentication.Copy(authentication), documentId, maxResolution, pageIds));
	}

	@Override
	public ScpRequest<ScpEUserOwnProfileResponse> createUserOwnProfileRequest()
	{
		return configure(new ScpEUserOwnProfileRequest(ScpCommonAuthentication.Copy(authentication)));
	}

	/**
	 * The filter and the preferences object go together into one modify request; the get factory
	 * below takes no arguments.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createUserPrintPreferencesModifyRequest(ScpEPrintPreferencesFilter modifyFilter, ScpEUserPrintPreferences preferences)
	{
		return configure(new ScpEUserPrintPreferencesModifyRequest(ScpCommonAuthentication.Copy(authentication), modifyFilter, preferences));
	}

	@Override
	public ScpRequest<ScpEUserPrintPreferencesGetResponse> createUserPrintPreferencesGetRequest()
	{
		return configure(new ScpEUserPrintPreferencesGetRequest(ScpCommonAuthentication.Copy(authentication)));
	}

	/**
	 * favoriteOnly is a plain boolean, so every list call states it; the agent list below takes
	 * the same flag.
	 */
	@Override
	public ScpRequest<ScpEUserListResponse> createUserListRequest(ScpEGetListRange range, String searchString, boolean favoriteOnly)
	{
		return configure(new ScpEUserListRequest(ScpCommonAuthentication.Copy(authentication), range, searchString, favoriteOnly));
	}

	/**
	 * Add and remove share ScpEUserFavoriteRequest; this factory passes true and the remove
	 * factory passes false.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createUserFavoriteAddRequest(String userId)
	{
		return configure(new ScpEUserFavoriteRequest(ScpCommonAuthentication.Copy(authentication), true, userId));
	}

	/**
	 * Same class as the add factory, with false in place of true.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createUserFavoriteRemoveRequest(String userId)
	{
		return configure(new ScpEUserFavoriteRequest(ScpCommonAuthentication.Copy(authentication), false, userId));
	}

	/**
	 * All five arguments pass straight through; capabilityFilter is a free string, while the agent
	 * type uses ScpEAgentTypeFilter.
	 */
	@Override
	public ScpRequest<ScpEAgentListResponse> createAgentListRequest(ScpEGetListRange range, ScpEAgentTypeFilter typeFilter, String searchString, String capabilityFilter, boolean favoriteOnly)
	{
		return configure(new ScpEAgentListRequest(ScpCommonAuthentication.Copy(authentication), range, typeFilter, searchString, capabilityFilter, favoriteOnly));
	}

	/**
	 * The four agent favorite factories build one class from two choices: true or false for add or
	 * remove, and Type.AgentID or Type.AgentMACAddress for how the string argument is read.
	 */
	@Override
	public ScpRequest<ScpEAgentFavoriteResponse> createAgentFavoriteAddByIdRequest(String agentId)
	{
		return configure(new ScpEAgentFavoriteRequest(ScpCommonAuthentication.Copy(authentication), true, ScpEAgentFavoriteRequest.Type.AgentID, agentId));
	}

	/**
	 * Same as the id form, but the string is passed with Type.AgentMACAddress.
	 */
	@Override
	public ScpRequest<ScpEAgentFavoriteResponse> createAgentFavoriteAddByMacRequest(String agentMac)
	{
		return configure(new ScpEAgentFavoriteRequest(ScpCommonAuthentication.Copy(authentication), true, ScpEAgentFavoriteRequest.Type.AgentMACAddress, agentMac));
	}

	/**
	 * Remove by id: false with Type.AgentID.
	 */
	@Override
	public ScpRequest<ScpEAgentFavoriteResponse> createAgentFavoriteRemoveByIdRequest(String agentId)
	{
		return configure(new ScpEAgentFavoriteRequest(ScpCommonAuthentication.Copy(authentication), false, ScpEAgentFavoriteRequest.Type.AgentID, agentId));
	}

	/**
	 * Remove by MAC: false with Type.AgentMACAddress; all four return ScpEAgentFavoriteResponse,
	 * unlike the user favorite pair, which returns ScpEmptyResponse.
	 */
	@Override
	public ScpRequest<ScpEAgentFavoriteResponse> createAgentFavoriteRemoveByMacRequest(String agentMac)
	{
		return configure(new ScpEAgentFavoriteRequest(ScpCommonAuthentication.Copy(authentication), false, ScpEAgentFavoriteRequest.Type.AgentMACAddress, agentMac));
	}

	@Override
	public ScpRequest<ScpEAgentCapabilityResponse> createAgentCapabilityRequest(String agentId)
	{
		return configure(new ScpEAgentCapabilityRequest(ScpCommonAuthentication.Copy(authentication), agentId));
	}

	/**
	 * The array is named documentIds here, as in createDocumentDeleteRequest, but it goes to
	 * ScpEPrintJobDeleteRequest.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createPrintJobDeleteRequest(String[] documentIds)
	{
		return configure(new ScpEPrintJobDeleteRequest(ScpCommonAuthentication.Copy(authentication), documentIds));
	}

	@Override
	public ScpRequest<ScpEPrintJobListResponse> createPrintJobListRequest(ScpEGetListRange range, String agentId)
	{
		return configure(new ScpEPrintJobListRequest(ScpCommonAuthentication.Copy(authentication), range, agentId));
	}

	@Override
	public ScpRequest<ScpELimitForUserResponse> createLimitsGetForUserRequest()
	{
		return configure(new ScpELimitsGetForUserRequest(ScpCommonAuthentication.Copy(authentication)));
	}

	/**
	 * imageSize is a long, so sizes beyond the int range pass through without narrowing.
	 */
	@Override
	public ScpRequest<ScpELimitForDocumentResponse> createLimitsCheckForDocumentRequest(long imageSize, boolean colorMode, String[] pageIds)
	{
		return configure(new ScpELimitsCheckForDocumentRequest(ScpCommonAuthentication.Copy(authentication), imageSize, colorMode, pageIds));
	}

	/**
	 * Like the own profile and print preference getters, this takes only the copied
	 * authentication.
	 */
	@Override
	public ScpRequest<ScpEConfigurationGetForUserResponse> createConfigurationGetForUserRequest()
	{
		return configure(new ScpEConfigurationGetForUserRequest(ScpCommonAuthentication.Copy(authentication)));
	}
}
