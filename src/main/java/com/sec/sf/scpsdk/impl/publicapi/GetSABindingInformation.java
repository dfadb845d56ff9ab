/*
 * Builds a GET request to the user account endpoint of the identity management service and parses
 * the reply into ScpPGetSABindingInformationResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetSABindingInformationResponse;

/**
 * SCP Public API. Get Samsung Account Binding Information API helpers.
 */
public class GetSABindingInformation extends JsonHttpRequest<ScpPGetSABindingInformationResponse> {
    GetSABindingInformation(ScpPAuthParameters authentication) {
        super(authentication, "Get Samsung Account Binding Information");
        setResponseParser(new ResponseParserPublic<>(ScpPGetSABindingInformationResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.GET);
        setCmdUrl("idmmgtsvc/user/account");
        // Turns off the access-token requirement, as the authentication code request does, so this
        // call does not need an access token.
        setRequiresAccessToken(false);
    }
}
