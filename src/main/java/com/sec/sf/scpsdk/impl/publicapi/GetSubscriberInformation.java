/*
 * Looks up subscriber information for a set of users by sending their ids as a JSON body in a PUT
 * request to the user endpoint of the identity management service, parsing the reply into
 * ScpPGetSubscriberInformationResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetSubscriberInformationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPUserId;

/**
 * SCP Public API. Get Subscriber Information API helpers.
 */
public class GetSubscriberInformation extends JsonHttpRequest<ScpPGetSubscriberInformationResponse> {
    /**
     * Request body wrapping the user id array exactly as it is passed in.
     */
    public static class Body {
        ScpPUserId[] users;

        Body(ScpPUserId[] users) {
            this.users = users;
        }
    }

    GetSubscriberInformation(ScpPAuthParameters authentication, ScpPUserId[] userIds) {
        super(authentication, "Get Subscriber Information");
        setResponseParser(new ResponseParserPublic<>(ScpPGetSubscriberInformationResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        // The ids travel in the body, which is why this lookup uses PUT instead of GET.
        setRequestType(HttpRequest.HttpMethod.PUT);
        setCmdUrl("idmmgtsvc/user");
        setBody(new Body(userIds));
    }
}
