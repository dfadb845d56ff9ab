/*
 * Holds a login result: a token, its key, scope, type, lifetime and refresh token, each read
 * through a plain getter with no defaults.
 */
package com.sec.sf.scpsdk.businessapi.idmmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBObject;

public class ScpBLoginResponse extends ScpBObject implements ScpRequestResponse {
	String token;
	String tokenKey;
	String scope;
	String token_type;
	/**
	 * This is a boxed Long, so expire_in() returns null rather than 0 when no value was set.
	 */
	Long expire_in;
	String refresh_token;

	public String token() {
		return token;
	}

	public String scope() {
		return scope;
	}

	public String tokenKey() {
		return tokenKey;
	}

	public String tokenType() {
		return token_type;
	}

	public Long expire_in() {
		return expire_in;
	}

	public String refresh_token() {
		return refresh_token;
	}
}
