package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.publicapi.ScpPAgentFilter;
import com.sec.sf.scpsdk.publicapi.ScpPAgentInfo;
import com.sec.sf.scpsdk.publicapi.ScpPAgentListFilter;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPAuthenticationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPAuthenticationValidationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPBindAgentIntoFriendshipResponse;
import com.sec.sf.scpsdk.publicapi.ScpPBindAgentResponse;
import com.sec.sf.scpsdk.publicapi.ScpPContentJob;
import com.sec.sf.scpsdk.publicapi.ScpPContentJobFilter;
import com.sec.sf.scpsdk.publicapi.ScpPExternalServiceCompany;
import com.sec.sf.scpsdk.publicapi.ScpPExternalServiceType;
import com.sec.sf.scpsdk.publicapi.ScpPFriendUser;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentCountResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentInformationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentStateAdvancedResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentStateResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetAuthenticationCodeResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetContentJobListResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetFriendshipListResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetListRange;
import com.sec.sf.scpsdk.publicapi.ScpPGetPrintedJobHistoryResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetSABindingInformationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetSubscriberInformationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetSupportedCapabilityForAgentResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetUserSettingInformationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPJobAndHistoryId;
import com.sec.sf.scpsdk.publicapi.ScpPMobileInformation;
import com.sec.sf.scpsdk.publicapi.ScpPPreviewContentResponse;
import com.sec.sf.scpsdk.publicapi.ScpPPrintContentJobParameters;
import com.sec.sf.scpsdk.publicapi.ScpPPrintContentJobResponse;
import com.sec.sf.scpsdk.publicapi.ScpPPrintPhotoByExternalServiceResponse;
import com.sec.sf.scpsdk.publicapi.ScpPPushLanguage;
import com.sec.sf.scpsdk.publicapi.ScpPPushNotificationId;
import com.sec.sf.scpsdk.publicapi.ScpPPushPlatform;
import com.sec.sf.scpsdk.publicapi.ScpPPutPrintsToPaymentCartResponse;
import com.sec.sf.scpsdk.publicapi.ScpPSamsungAccount;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeResponse;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToOtherParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToOtherResponse;
import com.sec.sf.scpsdk.publicapi.ScpPSettingsFilter;
import com.sec.sf.scpsdk.publicapi.ScpPSystemPolicyResponse;
import com.sec.sf.scpsdk.publicapi.ScpPUploadContentJobResponse;
import com.sec.sf.scpsdk.publicapi.ScpPUserId;
import com.sec.sf.scpsdk.publicapi.ScpPUserSettings;
import com.sec.sf.scpsdk.publicapi.ScpPublicApi;

/**
 * Public API implementation
 *
 */
public class PublicApi extends ScpPublicApi {

	/**
	 * Creates request that performs getting the Subscriber Information.
	 * @param userIds users to get information for
	 * @return Request instance
	 */
	@Override
	public ScpRequest<ScpPGetSubscriberInformationResponse> createGetSubscriberInformationRequest(
			ScpPUserId[] userIds) {
		// Every factory follows the same steps: build the request with the result of
		// ScpCommonAuthentication.Copy(authentication) instead of the field itself, run configure
		// on it, and return it. Each call builds a new request instance, and nothing is cached or
		// reused between calls.
		GetSubscriberInformation req = new GetSubscriberInformation(
				ScpCommonAuthentication.Copy(authentication), userIds);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs Request Authentication in automatic mode.
	 * @return Request instance
	 */
	@Override
	public ScpRequest<ScpPAuthenticationValidationResponse> createRequestAuthenticationRequest() {
		// AUTO, CALL and SMS all use the same RequestAuthentication class. Only the mode constant
		// differs between this factory and the next two.
		RequestAuthentication req = new RequestAuthentication(
				ScpCommonAuthentication.Copy(authentication), RequestAuthentication.Mode.AUTO);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs Request Authentication by call pincode only
	 * @return Request instance
	 */
	@Override
	public ScpRequest<ScpPAuthenticationValidationResponse> createRequestAuthenticationCallRequest() {
		RequestAuthentication req = new RequestAuthentication(
				ScpCommonAuthentication.Copy(authentication),
				RequestAuthentication.Mode.CALL);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs Request Authentication by sending sms only
	 * @return Request instance
	 */
	@Override
	public ScpRequest<ScpPAuthenticationValidationResponse> createRequestAuthenticationSMSRequest() {
		RequestAuthentication req = new RequestAuthentication(
				ScpCommonAuthentication.Copy(authentication),
				RequestAuthentication.Mode.SMS);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs Request Authentication by push message.
	 * @param pushId push identifier
	 * @param pushPlatform push platform
	 * @param pushLang Push notification language
	 * @return Request instance
	 */
	@Override
	public ScpRequest<ScpPAuthenticationValidationResponse> createRequestAuthenticationRequest(
			String pushId, ScpPPushPlatform pushPlatform, ScpPPushLanguage pushLang) {
		// This overload passes push identifier, platform and language in place of a mode, and
		// forwards all three unchanged.
		RequestAuthentication req = new RequestAuthentication(
				ScpCommonAuthentication.Copy(authentication), pushId, pushPlatform, pushLang);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs getting the pin code for the App authentication.
	 * The request uses a fixed app id and no device id or client version.
	 * @return Request instance
	 */
	@Override
	public ScpRequest<ScpPGetAuthenticationCodeResponse> createGetAuthenticationPinCodeRequest() {
		// Unlike the other factories, this one edits the request's authentication after building
		// it.
		GetAuthenticationCode req = new GetAuthenticationCode(
				ScpCommonAuthentication.Copy(authentication));
		// configure runs before the overrides below, so the app id and the three nulled fields are
		// what the request holds when returned, whatever configure set. The cast fails with
		// ClassCastException if req.authentication() is not an ScpPAuthParameters.
		configure(req);
		((ScpPAuthParameters) req.authentication()).setAppId(
						"YOUR_APP_ID")
				.setMobileDeviceId(null).setClientVersionMajor(null)
				.setClientVersionMinor(null);

		// The request leaves with a fixed app id and a null device id, major version and minor
		// version.
		return req;
	}

	/**
	 * Creates request that performs validate the pin code of the App
	 */
	@Override
	public ScpRequest<ScpPAuthenticationResponse> createValidateAuthenticationRequest(
			String pincode, ScpPSamsungAccount account) {
		// The second argument is the live authentication field only when autoApplyTokens is true.
		// Otherwise it is null, so the request gets no object to write tokens into.
		ValidateAuthentication req = new ValidateAuthentication(
				ScpCommonAuthentication.Copy(authentication),
				autoApplyTokens ? authentication : null, pincode, account);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs getting the Samsung Account Binding
	 * Information.
	 */
	@Override
	public ScpRequest<ScpPGetSABindingInformationResponse> createGetSABindingInformationRequest() {
		GetSABindingInformation req = new GetSABindingInformation(
				ScpCommonAuthentication.Copy(authentication));
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs to Bind Samsung Account.
	 */
	@Override
	public ScpRequest<ScpPAuthenticationResponse> createBindSamsungAccountRequest(
			ScpPSamsungAccount account) {
		// The live authentication is passed only with autoApplyTokens, as in validate and release.
		BindSamsungAccount req = new BindSamsungAccount(
				ScpCommonAuthentication.Copy(authentication),
				autoApplyTokens ? authentication : null, account);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs to Release Samsung Account.
	 */
	@Override
	public ScpRequest<ScpPAuthenticationResponse> createReleaseSamsungAccountRequest(
			ScpPSamsungAccount account) {
		// On success, ReleaseSamsungAccount writes the returned access token into this second
		// argument. With autoApplyTokens on, this object's own authentication therefore changes
		// after execution. With it off, null is passed and nothing is written back.
		ReleaseSamsungAccount req = new ReleaseSamsungAccount(
				ScpCommonAuthentication.Copy(authentication),
				autoApplyTokens ? authentication : null, account);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs getting User Setting Information from ScP.
	 */
	@Override
	public ScpRequest<ScpPGetUserSettingInformationResponse> createGetUserSettingInformationRequest(
			ScpPSettingsFilter filter) {
		GetUserSettingInformation req = new GetUserSettingInformation(
				ScpCommonAuthentication.Copy(authentication), filter);
		configure(req);
		return req;
	}

	/**
	 * Creates request to update User Setting Information from ScP.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createUpdateUserSettingInformationRequest(
			ScpPSettingsFilter filter, ScpPUserSettings settings) {
		UpdateUserSettingInformation req = new UpdateUserSettingInformation(
				ScpCommonAuthentication.Copy(authentication), filter,
				settings);
		configure(req);
		return req;
	}

	/**
	 * Creates request to get Agent's information.
	 * @param filter specifies the desired parameters set
	 */
	@Override
	public ScpRequest<ScpPGetAgentInformationResponse> createGetAgentInformationRequest(
			ScpPAgentFilter filter, ScpPAgentListFilter listId) {
		// filter and listId are passed through as given; no defaults are filled in here.
		GetAgentInformation req = new GetAgentInformation(
				ScpCommonAuthentication.Copy(authentication), filter, listId);
		configure(req);
		return req;
	}

	/**
	 * Creates request to bind an agent.
	 */
	@Override
	public ScpRequest<ScpPBindAgentResponse> createBindAgentRequest(
			String agentMacAddress, String agentAlias) {
		BindAgent req = new BindAgent(
				ScpCommonAuthentication.Copy(authentication), agentMacAddress,
				agentAlias);
		configure(req);
		return req;
	}

	/**
	 * Creates request to release agents.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createReleaseAgentRequest(
			String[] agentIds) {
		ReleaseAgent req = new ReleaseAgent(
				ScpCommonAuthentication.Copy(authentication), agentIds);
		configure(req);
		return req;
	}

	/**
	 * Creates request to update agent's alias
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createUpdateAgentAliasRequest(
			String agentId, String agentAlias) {
		UpdateAgentAlias req = new UpdateAgentAlias(
				ScpCommonAuthentication.Copy(authentication), agentId, agentAlias);
		configure(req);
		return req;
	}

	/**
	 * Creates request to get the state of agents.
	 */
	@Override
	public ScpRequest<ScpPGetAgentStateResponse> createGetAgentStateRequest(String[] agentIds) {
		GetAgentState req = new GetAgentState(
				ScpCommonAuthentication.Copy(authentication), agentIds);
		configure(req);
		return req;
	}

	/**
	 * This takes ScpPAgentInfo objects rather than agent id strings, unlike
	 * createGetAgentStateRequest, and builds GetAgentStateAdvanced.
	 */
	@Override
	public ScpRequest<ScpPGetAgentStateAdvancedResponse> createGetAgentStateAutoFillRequest(
			ScpPAgentInfo[] agents) {
		GetAgentStateAdvanced req = new GetAgentStateAdvanced(
				ScpCommonAuthentication.Copy(authentication), agents);
		configure(req);
		return req;

	}

	/**
	 * Creates request to get the Content Job list.
	 */
	@Override
	public ScpRequest<ScpPGetContentJobListResponse> createGetContentJobListRequest(
			ScpPContentJobFilter filter) {
		GetContentJobList req = new GetContentJobList(
				ScpCommonAuthentication.Copy(authentication), filter);
		configure(req);
		return req;
	}

	/**
	 * Creates request to upload a Content Job.
	 */
	@Override
	public ScpRequest<ScpPUploadContentJobResponse> createUploadContentJobRequest(
			ScpUploadFileInfo uploadFile) {
		UploadContentJob req = new UploadContentJob(
				ScpCommonAuthentication.Copy(authentication), uploadFile);
		configure(req);
		return req;
	}

	/**
	 * Creates request to send Content Job to Me
	 * @param parameters Send Content Job to Me parameters
	 */
	@Override
	public ScpRequest<ScpPSendContentJobToMeResponse> createSendContentJobToMeRequest(
			ScpPSendContentJobToMeParameters parameters) {
		SendContentJobToMe req = new SendContentJobToMe(
				ScpCommonAuthentication.Copy(authentication), parameters);
		configure(req);
		return req;
	}

	/**
	 * Creates request to send Content Job to Other user
	 * @param parameters Send Content Job to Other user parameters
	 */
	@Override
	public ScpRequest<ScpPSendContentJobToOtherResponse> createSendContentJobToOtherRequest(
			ScpPSendContentJobToOtherParameters parameters) {
		SendContentJobToOther req = new SendContentJobToOther(
				ScpCommonAuthentication.Copy(authentication), parameters);
		configure(req);
		return req;
	}

	/**
	 * Creates request to upload Content Job and send Content Job to Me
	 * @param uploadFile Information on file to upload
	 * @param parameters Send Content Job to Me parameters
	 */
	@Override
	public ScpRequest<ScpPSendContentJobToMeResponse> createUploadAndSendContentJobToMeRequest(
			ScpUploadFileInfo uploadFile, ScpPSendContentJobToMeParameters parameters) {
		UploadAndSendContentJobToMe req = new UploadAndSendContentJobToMe(
				ScpCommonAuthentication.Copy(authentication), uploadFile,
				parameters);
		configure(req);
		return req;
	}

	/**
	 * Creates request to upload Content Job and send Content Job to Other user
	 * @param uploadFile Information on file to upload
	 * @param parameters Send Content Job to Other user parameters
	 */
	@Override
	public ScpRequest<ScpPSendContentJobToOtherResponse> createUploadAndSendContentJobToOtherRequest(
			ScpUploadFileInfo uploadFile, ScpPSendContentJobToOtherParameters parameters) {
		UploadAndSendContentJobToOther req = new UploadAndSendContentJobToOther(
				ScpCommonAuthentication.Copy(authentication), uploadFile,
				parameters);
		configure(req);
		return req;
	}

	/**
	 * Creates request to delete Content Jobs.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createDeleteContentJobRequest(
			ScpPContentJobFilter filter, String[] jobIds) {
		DeleteContentJob req = new DeleteContentJob(
				ScpCommonAuthentication.Copy(authentication), filter,
				jobIds);
		configure(req);
		return req;
	}

	/**
	 * Creates request to preview content.
	 */
	@Override
	public ScpRequest<ScpPPreviewContentResponse> createPreviewContentRequest(
			String jobId, int previewDpi) {
		// previewDpi is forwarded as given, with no range check here.
		PreviewContent req = new PreviewContent(
				ScpCommonAuthentication.Copy(authentication), jobId, previewDpi);
		configure(req);
		return req;
	}

	/**
	 * Creates request to print a Content Job.
	 */
	@Override
	public ScpRequest<ScpPPrintContentJobResponse> createPrintContentJobRequest(
			ScpPPrintContentJobParameters parameters) {
		PrintContentJob req = new PrintContentJob(
				ScpCommonAuthentication.Copy(authentication), parameters);
		configure(req);
		return req;
	}

	/**
	 * Creates request to get the printed job history.
	 */
	@Override
	public ScpRequest<ScpPGetPrintedJobHistoryResponse> createGetPrintedJobHistoryRequest(
			ScpPGetListRange range) {
		GetPrintedJobHistory req = new GetPrintedJobHistory(
				ScpCommonAuthentication.Copy(authentication), range);
		configure(req);
		return req;
	}

	/**
	 * Creates request to get the printed job history by id.
	 */
	@Override
	public ScpRequest<ScpPGetPrintedJobHistoryResponse> createGetPrintedJobHistoryByIdRequest(
			String jobId, Long jobHistoryId) {
		// jobHistoryId is a boxed Long, so a null reaches GetPrintedJobHistoryById unchanged.
		// StartHoldingJob takes a primitive long instead.
		GetPrintedJobHistoryById req = new GetPrintedJobHistoryById(
				ScpCommonAuthentication.Copy(authentication), jobId, jobHistoryId);
		configure(req);
		return req;
	}

	/**
	 * Creates request to get the supported capabilities of an agent.
	 */
	@Override
	public ScpRequest<ScpPGetSupportedCapabilityForAgentResponse> createGetSupportedCapabilityForAgentRequest(
			String agentId, String friendUserId) {
		GetSupportedCapabilityForAgent req = new GetSupportedCapabilityForAgent(
				ScpCommonAuthentication.Copy(authentication), agentId, friendUserId);
		configure(req);
		return req;
	}

	/**
	 * Creates request that deletes All User Information.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createDeleteAllUserInformationRequest() {
		DeleteAllUserInformation req = new DeleteAllUserInformation(
				ScpCommonAuthentication.Copy(authentication));
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs Register Push Notification.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createRegisterPushNotificationRequest(
			ScpPPushNotificationId pushNotiId) {
		RegisterPushNotification req = new RegisterPushNotification(
				ScpCommonAuthentication.Copy(authentication), pushNotiId);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs get the System Policy.
	 */
	@Override
	public ScpRequest<ScpPSystemPolicyResponse> createGetSystemPolicyRequest() {
		GetSystemPolicy req = new GetSystemPolicy(
				ScpCommonAuthentication.Copy(authentication));
		configure(req);
		return req;
	}

	/**
	 * The two consent flags are separate booleans in market-then-device order. Swapping them at a
	 * call site still compiles.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createEULARequest(
			boolean isAgreedSuppliesMarketEULA, boolean isAgreedSuppliesDeviceEULA) {
		EULA req = new EULA(ScpCommonAuthentication.Copy(authentication),
				isAgreedSuppliesMarketEULA, isAgreedSuppliesDeviceEULA);
		configure(req);
		return req;
	}

	/**
	 * Like the other array-taking factories, the array goes to the request as given, with no null
	 * or empty check here.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createUpdateJobInformationRequest(
			ScpPContentJob[] jobToUpdate) {
		UpdateJobInformation req = new UpdateJobInformation(
				ScpCommonAuthentication.Copy(authentication), jobToUpdate);
		configure(req);
		return req;
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createCheckNewJobRequest(
			String[] jobIds) {
		CheckNewJob req = new CheckNewJob(
				ScpCommonAuthentication.Copy(authentication), jobIds);
		configure(req);
		return req;
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createUpdateFriendshipListRequest(
			ScpPFriendUser[] friends) {
		UpdateFriendshipList req = new UpdateFriendshipList(
				ScpCommonAuthentication.Copy(authentication), friends);
		configure(req);
		return req;
	}

	/**
	 * The friendship list is requested with the authentication alone.
	 */
	@Override
	public ScpRequest<ScpPGetFriendshipListResponse> createGetFriendshipListRequest() {
		GetFriendshipList req = new GetFriendshipList(
				ScpCommonAuthentication.Copy(authentication));
		configure(req);
		return req;
	}

	/**
	 * jobHistoryId is a primitive long here, so an absent id cannot be passed. It is forwarded
	 * together with allowPrinting.
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createStartHoldingJobRequest(
			long jobHistoryId, boolean allowPrinting) {
		StartHoldingJob req = new StartHoldingJob(
				ScpCommonAuthentication.Copy(authentication), jobHistoryId, allowPrinting);
		configure(req);
		return req;
	}

	/**
	 * One agentId is bound together with the whole users array, forwarded as given.
	 */
	@Override
	public ScpRequest<ScpPBindAgentIntoFriendshipResponse> createBindAgentIntoFriendshipRequest(
			String agentId, ScpPUserId[] users) {
		BindAgentIntoFriendship req = new BindAgentIntoFriendship(
				ScpCommonAuthentication.Copy(authentication), agentId, users);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs automatic authentication.
	 */
	@Override
	public ScpRequest<ScpPAuthenticationResponse> createRequestAutoAuthenticationRequest() {
		// The live authentication is passed only with autoApplyTokens, otherwise null, as in the
		// validate and bind factories.
		RequestAutoAuthentication req = new RequestAutoAuthentication(
				ScpCommonAuthentication.Copy(authentication),
				autoApplyTokens ? authentication : null);
		configure(req);
		return req;
	}

	/**
	 * Creates request that performs register mobile information
	 * 
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createRegisterMobileInformationRequest(
			ScpPMobileInformation information) {
		// The request is built, configured and returned like the others; this method does no
		// checking of information itself.
		RegisterMobileInformation throwIfInvalidScpRequest = new RegisterMobileInformation(
				ScpCommonAuthentication.Copy(authentication), information);
		configure(throwIfInvalidScpRequest);
		return throwIfInvalidScpRequest;
	}

	/**
	 * Secession
	 * 
	 * @deprecated use {@link #createWithdrawalRequest()}
	 */
	@Override
	@Deprecated
	public ScpRequest<ScpEmptyResponse> createSecessionRequest() {
		// The deprecated alias returns exactly what createWithdrawalRequest returns, so both
		// always produce the same kind of request.
		return createWithdrawalRequest();
	}

	/**
	 * Withdrawal
	 */
	@Override
	public ScpRequest<ScpEmptyResponse> createWithdrawalRequest() {
		Withdrawal throwIfInvalidScpRequest = new Withdrawal(
				ScpCommonAuthentication.Copy(authentication));
		configure(throwIfInvalidScpRequest);
		return throwIfInvalidScpRequest;
	}

	/**
	 * Put the Prints to Payment Cart
	 * 
	 * @param ids list of prints as objects
	 */
	@Override
	public ScpRequest<ScpPPutPrintsToPaymentCartResponse> createPutPrintsToPaymentCart(
			ScpPJobAndHistoryId[] ids) {
		// The ids array goes into PutPrintsToPaymentCart as given; a null or empty array is not
		// rejected here.
		PutPrintsToPaymentCart throwIfInvalidScpRequest = new PutPrintsToPaymentCart(
				ScpCommonAuthentication.Copy(authentication), ids);
		configure(throwIfInvalidScpRequest);
		return throwIfInvalidScpRequest;
	}

	/**
	 * Print photo by external service
	 * 
	 * @param type external service type
	 * @param company external service company
	 */
	@Override
	public ScpRequest<ScpPPrintPhotoByExternalServiceResponse> createPrintPhotoByExternalServiceRequest(
			ScpPExternalServiceType type,
			ScpPExternalServiceCompany company) {
		// type and company are forwarded unchanged.
		PrintPhotoByExternalService req = new PrintPhotoByExternalService(
				ScpCommonAuthentication.Copy(authentication), type,
				company);
		configure(req);
		return req;
	}

	/**
	 * Get Agent Count
	 */
	@Override
	public ScpRequest<ScpPGetAgentCountResponse> createGetAgentCountRequest() {
		GetAgentCount req = new GetAgentCount(
				ScpCommonAuthentication.Copy(authentication));
		configure(req);
		return req;
	}
}
