/*
 * Builds a PUT request that replaces a user record. The user's resource id goes into the URL path,
 * the given ScpBUser is sent as the JSON body, and the reply parses into ScpBUpdateUserResponse.
 */
package com.sec.sf.scpsdk.impl.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBUser;
import com.sec.sf.scpsdk.businessapi.usermgtsvc.ScpBUpdateUserResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class UpdateUserRequest extends JsonHttpRequest<ScpBUpdateUserResponse> {

  public UpdateUserRequest(ScpBAuthParameters authentication, String resourceId, ScpBUser user) {
    super(authentication, "Update User");
    setResponseParser(new ResponseParserBusiness<ScpBUpdateUserResponse>(ScpBUpdateUserResponse.class));

    setRequestType(HttpRequest.HttpMethod.PUT);
    setOverridePath("scp/host/v1");
    setCmdUrl("usermgtsvc/users/{resourceId}");

    // The key must match the {resourceId} placeholder in the command URL set just above.
    addPathPart("resourceId", resourceId);

    setBody(user);
  }

}
