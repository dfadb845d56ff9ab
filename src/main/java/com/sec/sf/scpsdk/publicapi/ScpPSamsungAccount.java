/*
 * Holds an account email and access token, both marked JsonFieldSecret, behind fluent setters that
 * return this for chaining. The copy constructor copies both references field by field.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldSecret;

public class ScpPSamsungAccount {
	@JsonFieldSecret String samsungAccount = null;
	@JsonFieldSecret String samsungAccessToken = null;

	public ScpPSamsungAccount() { }
	public ScpPSamsungAccount(ScpPSamsungAccount copy) {
		this.samsungAccount = copy.samsungAccount;
		this.samsungAccessToken = copy.samsungAccessToken;
	}

	/**
	 * The email is kept in the samsungAccount field.
	 */
	public String accountEmail() { return samsungAccount; }
	public ScpPSamsungAccount setAccountEmail(String accountEmail) { this.samsungAccount = accountEmail; return this; }

	public String accessToken() { return samsungAccessToken; }
	public ScpPSamsungAccount setAccessToken(String accessToken) { this.samsungAccessToken = accessToken; return this; }
}
