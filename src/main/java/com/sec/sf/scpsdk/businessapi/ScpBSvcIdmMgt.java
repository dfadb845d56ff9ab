/*
 * Declares the login, logout and client-credential operations. Every login variant, including the
 * two-factor step, is typed with ScpBLoginResponse, so callers can handle all of their results the
 * same way. Both credential-creation overloads return ScpBCreateLoginCredentialsResponse.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBCreateLoginCredentialsResponse;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBLoginResponse;

public interface ScpBSvcIdmMgt {
    ScpRequest<ScpBLoginResponse> createLoginUserNameCredentialsRequest(String userId, String code);

    ScpRequest<ScpBLoginResponse> createLoginClientCredentialsRequest(String clientId, String clientSecret);

    /**
     * badgeIdEnabled is a primitive boolean passed with the Hid value. The pin-code login takes
     * the same flag.
     */
    ScpRequest<ScpBLoginResponse> createLoginHidCredentialsRequest(String userHid, boolean badgeIdEnabled);

    ScpRequest<ScpBLoginResponse> createLoginPinCodeCredentialsRequest(String userPin, boolean badgeIdEnabled);

    ScpRequest<ScpEmptyResponse> createLogoutRequest();

    ScpRequest<ScpBCreateLoginCredentialsResponse> createCreateClientCredentialsRequest(
            ScpBClientCredentialsScope scope, String clientCredentialsName);

    /**
     * This overload adds an explicit ScpBClientCredentialsAuthMethod. The two-argument form above
     * takes only the scope and name.
     */
    ScpRequest<ScpBCreateLoginCredentialsResponse> createCreateClientCredentialsRequest(
            ScpBClientCredentialsScope scope, String clientCredentialsName, ScpBClientCredentialsAuthMethod authMethod);

    /**
     * Takes only the code, with no user or client id, unlike the other login methods.
     */
    ScpRequest<ScpBLoginResponse> createLoginTwoFactorRequest(String code);
}
