package com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBLoginResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Internal Scp Sdk Implementation of the SCP API command to login as a specific user based on a username / password.
 */
public class LoginUserNameCredentialsRequest extends JsonHttpRequest<ScpBLoginResponse> {

  public LoginUserNameCredentialsRequest(ScpBAuthParameters auth, String userEmail, String userPassword) {
    super(auth, "Login Username Credentials");

    setResponseParser(new ResponseParserBusiness<>(ScpBLoginResponse.class));
    // No access token is sent, because this login obtains one.
    setRequiresAccessToken(false);

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    setCmdUrl("idmmgtsvc/token");

    // Shares idmmgtsvc/token with the other logins. The password grant sends both credentials as
    // non-logged query values, so neither appears in logs.
    addQuery("grant_type", "password");
    addQueryNonLog("username", userEmail);
    addQueryNonLog("password", userPassword);
  }
}
