/*
 * Sends a JSON POST to idmmgtsvc/client to create client credentials, and parses the reply as a
 * create-login-credentials response. The constructor fills one credentials object from the scope,
 * client name and token endpoint auth method, and sets that object as the request body.
 */
package com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBClientCredentials;
import com.sec.sf.scpsdk.businessapi.ScpBClientCredentialsAuthMethod;
import com.sec.sf.scpsdk.businessapi.ScpBClientCredentialsScope;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBCreateLoginCredentialsResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Internal Scp Sdk Implementation of the SCP API command to create a set of client credentials.
 */
public class CreateClientCredentialsRequest extends JsonHttpRequest<ScpBCreateLoginCredentialsResponse> {

  public CreateClientCredentialsRequest(ScpBAuthParameters auth, ScpBClientCredentialsScope scope, String clientName, ScpBClientCredentialsAuthMethod tokenEndpointAuthMethod) {
    super(auth, "Create Client Credentials");

    setResponseParser(new ResponseParserBusiness<>(ScpBCreateLoginCredentialsResponse.class));
    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    setCmdUrl("idmmgtsvc/client");

    ScpBClientCredentials requestBody = new ScpBClientCredentials();
    // The arguments are copied into the body as given, with no null or empty checks here.
    requestBody.setScope(scope).setClientName(clientName).setTokenEndpointAuthMethod(tokenEndpointAuthMethod);

    setBody(requestBody);
  }
}
