/*
 * Holds the result of an authentication call: the access token plus optional user details, whose
 * counts come from the nested UserInfo.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPAuthenticationResponse implements ScpRequestResponse {
    String accessToken = null;
    /**
     * user keeps its null default when the data has no user details.
     */
    @JsonFieldOptional
    UserInfo user = null;

    public String accessToken() {
        return accessToken;
    }

    /**
     * Its boxed fields return null for any value that was not provided.
     */
    public static class UserInfo {
        Boolean isNewUser = null;
        Integer agentCount = null;
        Integer maxAgentCount = null;

        public Boolean isNewUser() {
            return isNewUser;
        }

        public Integer agentCount() {
            return agentCount;
        }

        public Integer maxAgentCount() {
            return maxAgentCount;
        }
    }

    public UserInfo user() {
        return user;
    }
}
