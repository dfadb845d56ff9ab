/*
 * Builds a GET request to the user friendship endpoint of the identity management service and
 * parses the reply into ScpPGetFriendshipListResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetFriendshipListResponse;

/**
 * Takes only authentication parameters, so the request carries no body or query of its own.
 */
public class GetFriendshipList extends JsonHttpRequest<ScpPGetFriendshipListResponse> {
    GetFriendshipList(ScpPAuthParameters authentication) {
        super(authentication, "Get Friendship List");
        setResponseParser(new ResponseParserPublic<>(ScpPGetFriendshipListResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.GET);
        setCmdUrl("idmmgtsvc/user/friendship");
    }
}
