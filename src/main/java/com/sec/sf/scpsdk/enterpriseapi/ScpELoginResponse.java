/*
 * Login response holding the user UUID and access token. Both read as null until the fields are
 * filled.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpELoginResponse implements ScpRequestResponse {
    
    String userUUID = null;
    String accessToken = null;
    
    public String userUUID() {
        return userUUID;
    }
        
    public String accessToken() {
        return accessToken;
    }
}
