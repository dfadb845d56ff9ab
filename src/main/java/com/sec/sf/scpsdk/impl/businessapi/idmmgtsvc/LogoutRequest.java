package com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Internal Scp Sdk Implementation of the SCP API command that logs the current user out of SCP.
 */
public class LogoutRequest extends JsonHttpRequest<ScpEmptyResponse> {

  public LogoutRequest(ScpBAuthParameters auth) {
    super(auth, "Logout");

    setResponseParser(new ResponseParserBusiness<>(ScpEmptyResponse.class));

    // Uses the same token path as the logins. DELETE instead of POST ends the session, and an
    // empty response is expected.
    setRequestType(HttpRequest.HttpMethod.DELETE);
    setOverridePath("scp/v1");
    setCmdUrl("idmmgtsvc/token");

  }
}
