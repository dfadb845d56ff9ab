/*
 * Declares the public request-building interface. Each abstract create…Request method returns an
 * ScpRequest typed by the response it yields, and Create hands back the PublicApi implementation
 * that builds them. Two pieces of state live here and are reachable by subclasses: one
 * authentication parameter object and an autoApplyTokens flag. The single-item overloads at the
 * end wrap their argument into a one-element array, or pass null for an omitted id, and then call
 * the abstract array forms. An implementation therefore only has to supply the array versions.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRestApi;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.impl.publicapi.PublicApi;

public abstract class ScpPublicApi extends ScpRestApi {


    /**
     * Protected, so only subclasses such as PublicApi construct it; other code obtains an instance
     * through Create.
     */
    protected ScpPublicApi() { }

    /* Authentication information */
    public ScpPAuthParameters authentication() {
        // Returns the field itself rather than a copy, so every caller on the same instance works
        // with one shared ScpPAuthParameters object.
        return authentication;
    }

    public boolean autoApplyTokens() {
        return autoApplyTokens;
    }

    /**
     * This fluent setter returns this so calls chain, e.g.
     * ScpPublicApi.Create().autoApplyTokens(true); the flag starts out false.
     */
    public ScpPublicApi autoApplyTokens(boolean val) {
        autoApplyTokens = val;
        return this;
    }

    public abstract ScpRequest<ScpPAuthenticationResponse> createBindSamsungAccountRequest(ScpPSamsungAccount account);
    public abstract ScpRequest<ScpPAuthenticationValidationResponse> createRequestAuthenticationSMSRequest();
    public abstract ScpRequest<ScpPAuthenticationValidationResponse> createRequestAuthenticationRequest();
    /**
     * Overload of the no-argument form that also carries a pin, a push platform and a push
     * language.
     */
    public abstract ScpRequest<ScpPAuthenticationValidationResponse> createRequestAuthenticationRequest(String pin, ScpPPushPlatform platform, ScpPPushLanguage language);
    public abstract ScpRequest<ScpPAuthenticationValidationResponse> createRequestAuthenticationCallRequest();
    public abstract ScpRequest<ScpPAuthenticationResponse> createRequestAutoAuthenticationRequest();
    public abstract ScpRequest<ScpPAuthenticationResponse> createReleaseSamsungAccountRequest(ScpPSamsungAccount account);
    public abstract ScpRequest<ScpPGetAuthenticationCodeResponse> createGetAuthenticationPinCodeRequest();
    public abstract ScpRequest<ScpPGetSABindingInformationResponse> createGetSABindingInformationRequest();
    public abstract ScpRequest<ScpPAuthenticationResponse> createValidateAuthenticationRequest(String authenticationCode, ScpPSamsungAccount account);

    public abstract ScpRequest<ScpPPrintContentJobResponse> createPrintContentJobRequest(ScpPPrintContentJobParameters parameters);
    public abstract ScpRequest<ScpPUploadContentJobResponse> createUploadContentJobRequest(ScpUploadFileInfo uploadFileInfo);
    public abstract ScpRequest<ScpPGetContentJobListResponse> createGetContentJobListRequest(ScpPContentJobFilter filter);
    /**
     * The array form that the single-id overload below calls into.
     */
    public abstract ScpRequest<ScpEmptyResponse> createDeleteContentJobRequest(ScpPContentJobFilter filter, String[] jobIds);
    public abstract ScpRequest<ScpPGetAgentInformationResponse> createGetAgentInformationRequest(ScpPAgentFilter filter, ScpPAgentListFilter listFilter);
    public abstract ScpRequest<ScpEmptyResponse> createReleaseAgentRequest(String[] deviceIds);
    public abstract ScpRequest<ScpEmptyResponse> createUpdateAgentAliasRequest(String alias, String agentId);

    public abstract ScpRequest<ScpPGetUserSettingInformationResponse> createGetUserSettingInformationRequest(ScpPSettingsFilter filter);
    public abstract ScpRequest<ScpEmptyResponse> createUpdateUserSettingInformationRequest(ScpPSettingsFilter filter, ScpPUserSettings settings);
    public abstract ScpRequest<ScpEmptyResponse> createDeleteAllUserInformationRequest();

    public abstract ScpRequest<ScpEmptyResponse> createStartHoldingJobRequest(long jobId, boolean flag);

    public abstract ScpRequest<ScpPPreviewContentResponse> createPreviewContentRequest(String contentId, int pageNumber);
    public abstract ScpRequest<ScpEmptyResponse> createRegisterMobileInformationRequest(ScpPMobileInformation mobileInfo);

    public abstract ScpRequest<ScpPGetAgentCountResponse> createGetAgentCountRequest();

    public abstract ScpRequest<ScpEmptyResponse> createWithdrawalRequest();
    /**
     * Marked deprecated; createWithdrawalRequest sits beside it with the same ScpEmptyResponse
     * result type.
     */
    @Deprecated
    public abstract ScpRequest<ScpEmptyResponse> createSecessionRequest();

    public abstract ScpRequest<ScpPGetPrintedJobHistoryResponse> createGetPrintedJobHistoryRequest(ScpPGetListRange listRange);
    /**
     * accountId is a boxed Long, so null is a legal argument here where a primitive long would not
     * allow it.
     */
    public abstract ScpRequest<ScpPGetPrintedJobHistoryResponse> createGetPrintedJobHistoryByIdRequest(String printJobId, Long accountId);

    public abstract ScpRequest<ScpEmptyResponse> createEULARequest(boolean isAgreedSuppliesMarketEULA, boolean isAgreedSuppliesDeviceEULA);
    public abstract ScpRequest<ScpPSystemPolicyResponse> createGetSystemPolicyRequest();
    public abstract ScpRequest<ScpPPrintPhotoByExternalServiceResponse> createPrintPhotoByExternalServiceRequest(ScpPExternalServiceType type, ScpPExternalServiceCompany company);

    public abstract ScpRequest<ScpEmptyResponse> createRegisterPushNotificationRequest(ScpPPushNotificationId pushId);

    public abstract ScpRequest<ScpPGetSubscriberInformationResponse> createGetSubscriberInformationRequest(ScpPUserId[] userIds);
    public abstract ScpRequest<ScpPGetFriendshipListResponse> createGetFriendshipListRequest();
    public abstract ScpRequest<ScpEmptyResponse> createUpdateFriendshipListRequest(ScpPFriendUser[] friends);
    public abstract ScpRequest<ScpPSendContentJobToMeResponse> createUploadAndSendContentJobToMeRequest(ScpUploadFileInfo uploadFileInfo, ScpPSendContentJobToMeParameters parameters);
    public abstract ScpRequest<ScpPSendContentJobToOtherResponse> createUploadAndSendContentJobToOtherRequest(ScpUploadFileInfo uploadFileInfo, ScpPSendContentJobToOtherParameters parameters);
    public abstract ScpRequest<ScpPSendContentJobToMeResponse> createSendContentJobToMeRequest(ScpPSendContentJobToMeParameters parameters);
    public abstract ScpRequest<ScpPSendContentJobToOtherResponse> createSendContentJobToOtherRequest(ScpPSendContentJobToOtherParameters parameters);
    public abstract ScpRequest<ScpPBindAgentResponse> createBindAgentRequest(String alias, String bindingCode);
    public abstract ScpRequest<ScpPBindAgentIntoFriendshipResponse> createBindAgentIntoFriendshipRequest(String agentId, ScpPUserId[] userIds);

    public abstract ScpRequest<ScpEmptyResponse> createCheckNewJobRequest(String[] jobIds);
    public abstract ScpRequest<ScpEmptyResponse> createUpdateJobInformationRequest(ScpPContentJob[] jobEntries);
    public abstract ScpRequest<ScpPPutPrintsToPaymentCartResponse> createPutPrintsToPaymentCart(ScpPJobAndHistoryId[] jobIds);

    public abstract ScpRequest<ScpPGetAgentStateResponse> createGetAgentStateRequest(String[] agentIds);
    public abstract ScpRequest<ScpPGetAgentStateAdvancedResponse> createGetAgentStateAutoFillRequest(ScpPAgentInfo[] entries);

    public abstract ScpRequest<ScpPGetSupportedCapabilityForAgentResponse> createGetSupportedCapabilityForAgentRequest(String deviceId, String agentId);

    /**
     * Each call constructs a fresh PublicApi, so two calls never share authentication parameters
     * or the autoApplyTokens flag.
     */
    public static ScpPublicApi Create() {
        return new PublicApi();
    }

    /* Protected */
    protected final ScpPAuthParameters authentication = new ScpPAuthParameters();
    /**
     * Defaults to false until a caller sets it through the fluent setter.
     */
    protected boolean autoApplyTokens = false;


    /**
     * A null agentId yields the array {null}, not a null array. A bare null literal here is
     * ambiguous against the String[] overload and will not compile, so cast it.
     */
    public ScpRequest<ScpEmptyResponse> createReleaseAgentRequest(String agentId) {
        return createReleaseAgentRequest(new String[]{agentId});
    }

    /**
     * Same wrapping as the release helper: one id becomes a one-element array, and a bare null
     * literal needs a cast to pick an overload.
     */
    public ScpRequest<ScpPGetAgentStateResponse> createGetAgentStateRequest(String agentId) {
        return createGetAgentStateRequest(new String[]{agentId});
    }

    /**
     * filter passes through unchanged; only jobId is wrapped into a one-element array.
     */
    public ScpRequest<ScpEmptyResponse> createDeleteContentJobRequest(ScpPContentJobFilter filter, String jobId) {
        return createDeleteContentJobRequest(filter, new String[]{jobId});
    }

    public ScpRequest<ScpPGetSupportedCapabilityForAgentResponse> createGetSupportedCapabilityForAgentRequest(String deviceId) {
        // Passes null as agentId, so how a missing agent is handled is decided by the two-argument
        // implementation.
        return createGetSupportedCapabilityForAgentRequest(deviceId, null);
    }

    /**
     * A bare null literal is ambiguous against the ScpPContentJob[] overload; cast it to the type
     * you mean.
     */
    public ScpRequest<ScpEmptyResponse> createUpdateJobInformationRequest(ScpPContentJob jobToUpdate) {
        return createUpdateJobInformationRequest(new ScpPContentJob[]{jobToUpdate});
    }

    /**
     * Wraps jobId as {jobId} for the array form; a null id arrives as a one-element array holding
     * null.
     */
    public ScpRequest<ScpEmptyResponse> createCheckNewJobRequest(String jobId) {
        return createCheckNewJobRequest(new String[]{jobId});
    }

}
