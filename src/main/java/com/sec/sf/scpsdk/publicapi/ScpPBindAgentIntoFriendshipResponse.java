/*
 * Reports the result of binding an agent to friends as an array with one entry per user, each
 * carrying an error code and reason.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPBindAgentIntoFriendshipResponse implements ScpRequestResponse {
    UserResponse[] users = null;

    /**
     * Each entry inherits the user's identity from ScpPUserId and adds that user's boxed errorCode
     * and errorReason.
     */
    public static class UserResponse extends ScpPUserId {
        Integer errorCode = null;
        String errorReason = null;

        public Integer errorCode() {
            return errorCode;
        }

        public String errorReason() {
            return errorReason;
        }
    }

    public UserResponse[] userBindResults() {
        return users;
    }
}
