/*
 * Builds a GET request to the user authentication endpoint of the identity management service and
 * parses the reply into ScpPGetAuthenticationCodeResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetAuthenticationCodeResponse;

/**
 * SCP Public API. Get User Authentication Code API helpers.
 */
public class GetAuthenticationCode extends JsonHttpRequest<ScpPGetAuthenticationCodeResponse> {
    GetAuthenticationCode(ScpPAuthParameters authentication) {
        super(authentication, "Get Authentication Code");
        setResponseParser(new ResponseParserPublic<>(ScpPGetAuthenticationCodeResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.GET);
        setCmdUrl("idmmgtsvc/user/authentication");
        // Turns off the access-token requirement for this request, unlike the other requests here
        // that leave the default.
        setRequiresAccessToken(false);
    }
}
