/*
 * Response holding one user profile, which is null until assigned.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpEUserOwnProfileResponse implements ScpRequestResponse {

    ScpEUser userInfo = null;

    public ScpEUser userInfo() { return userInfo; }
}
