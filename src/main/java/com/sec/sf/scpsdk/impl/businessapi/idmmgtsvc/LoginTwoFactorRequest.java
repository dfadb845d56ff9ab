package com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBLoginResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Internal Scp Sdk Implementation of the SCP API command to complete a login that requires two factor authentication.
 */
public class LoginTwoFactorRequest extends JsonHttpRequest<ScpBLoginResponse> {

  public LoginTwoFactorRequest(ScpBAuthParameters auth, String passcode) {
    super(auth, "Login Two Factor");

    setResponseParser(new ResponseParserBusiness<>(ScpBLoginResponse.class));
    // Unlike the first-step logins, this step sends an access token, so it needs the token from
    // the preceding login.
    setRequiresAccessToken(true);

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    setCmdUrl("idmmgtsvc/token");

    // Shares idmmgtsvc/token with the other logins. The passcode is sent as a non-logged query
    // value.
    addQuery("grant_type", "two_factor");
    addQueryNonLog("pass_code", passcode);
  }
}
