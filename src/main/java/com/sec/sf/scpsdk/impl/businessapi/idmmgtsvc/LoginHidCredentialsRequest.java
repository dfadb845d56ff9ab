package com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBLoginResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Internal Scp Sdk Implementation of the SCP API command to login as a specific user based on HID credentials.
 */
public class LoginHidCredentialsRequest extends JsonHttpRequest<ScpBLoginResponse> {

  public LoginHidCredentialsRequest(ScpBAuthParameters auth, String hidCardData, boolean twoFactor) {
    super(auth, "Login HID Credentials");

    setResponseParser(new ResponseParserBusiness<>(ScpBLoginResponse.class));
    // No access token is sent, because this login obtains one.
    setRequiresAccessToken(false);

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    setCmdUrl("idmmgtsvc/token");

    // Shares idmmgtsvc/token with the other logins. Only grant_type selects HID card login.
    addQuery("grant_type", "hid");
    // The card data and flag are non-logged query values. twoFactor is sent as "true" or "false".
    addQueryNonLog("hid", hidCardData);
    addQueryNonLog("two_factor", Boolean.toString(twoFactor));
  }
}
