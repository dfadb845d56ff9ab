package com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBLoginResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Internal SCP API Implementation of the SCP API command to login as a specific user based on a PIN code.
 */
public class LoginPinCodeCredentialsRequest extends JsonHttpRequest<ScpBLoginResponse> {

  public LoginPinCodeCredentialsRequest(ScpBAuthParameters auth, String pinCode, boolean twoFactor) {
    super(auth, "Login PIN-Code Credentials");

    setResponseParser(new ResponseParserBusiness<>(ScpBLoginResponse.class));
    // No access token is sent, because this login obtains one.
    setRequiresAccessToken(false);

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    setCmdUrl("idmmgtsvc/token");

    // Shares idmmgtsvc/token with the other logins. grant_type "pin_code" selects this flow.
    addQuery("grant_type", "pin_code");
    // The PIN and flag are kept out of logs. twoFactor is sent as the string "true" or "false".
    addQueryNonLog("pin_code", pinCode);
    addQueryNonLog("two_factor", Boolean.toString(twoFactor));
  }
}
