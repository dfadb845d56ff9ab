package com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc;

import com.sec.sf.httpsdk.StringUtils;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBLoginResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Internal Scp Sdk Implementation of the SCP API command to allow a client associated with a set of client credentials to login to SCP.
 */
public class LoginClientCredentialsRequest extends JsonHttpRequest<ScpBLoginResponse> {

  public LoginClientCredentialsRequest(ScpBAuthParameters auth, String clientId, String clientSecret) {
    super(auth, "Login Client Credentials");

    setResponseParser(new ResponseParserBusiness<>(ScpBLoginResponse.class));
    // No access token is sent, because this call is the one that obtains it.
    setRequiresAccessToken(false);

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    setCmdUrl("idmmgtsvc/token");

    addQuery("grant_type", "client_credentials");

    // HTTP Basic credentials are built as base64 of "id:secret". For example, "abc" and "xyz"
    // become "abc:xyz", which encodes to "YWJjOnh5eg==".
    String clientCredentials = clientId + ":" + clientSecret;
    String encoded = StringUtils.EncodeBase64(clientCredentials);
    // Sent as a non-logged header so the encoded secret stays out of request logs.
    addHeaderNonLog("Authorization", "Basic " + encoded);
  }
}
