/*
 * Builds request objects for logging in with several kinds of credentials, for logging out, and
 * for creating client credentials. Every method follows one path: it calls authenticationCopy()
 * from ScpBSvcBase, passes that value and its own arguments to a request class constructor, and
 * returns whatever configure() gives back for the new request. The only state involved is the
 * ScpBusinessApi handed to the constructor and held by the base class, so the methods can be
 * called in any order.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBClientCredentialsAuthMethod;
import com.sec.sf.scpsdk.businessapi.ScpBClientCredentialsScope;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBCreateLoginCredentialsResponse;
import com.sec.sf.scpsdk.businessapi.idmmgtsvc.ScpBLoginResponse;
import com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc.CreateClientCredentialsRequest;
import com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc.LoginClientCredentialsRequest;
import com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc.LoginHidCredentialsRequest;
import com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc.LoginPinCodeCredentialsRequest;
import com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc.LoginTwoFactorRequest;
import com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc.LoginUserNameCredentialsRequest;
import com.sec.sf.scpsdk.impl.businessapi.idmmgtsvc.LogoutRequest;

public class ScpBSvcIdmMgt extends ScpBSvcBase implements com.sec.sf.scpsdk.businessapi.ScpBSvcIdmMgt {
	/**
	 * The business API object goes straight to ScpBSvcBase, which provides the
	 * authenticationCopy() and configure() calls that every method below relies on.
	 */
	public ScpBSvcIdmMgt(ScpBusinessApi scpBusinessApi) {
		super(scpBusinessApi);
	}

	@Override
	public ScpRequest<ScpBLoginResponse> createLoginClientCredentialsRequest(
			String clientId, String clientSecret) {
		// A new request is constructed on each call, so two calls never start from the same
		// request object.
		return configure(new LoginClientCredentialsRequest(
				authenticationCopy(), clientId, clientSecret));
	}

	@Override
	public ScpRequest<ScpBLoginResponse> createLoginUserNameCredentialsRequest(
			String userName, String password) {
		return configure(new LoginUserNameCredentialsRequest(
				authenticationCopy(), userName, password));
	}

	@Override
	public ScpRequest<ScpBLoginResponse> createLoginPinCodeCredentialsRequest(
			String pinCode, boolean twoFactor) {
		// The twoFactor flag is forwarded unchanged; this class does not act on it.
		return configure(new LoginPinCodeCredentialsRequest(
				authenticationCopy(), pinCode, twoFactor));
	}

	@Override
	public ScpRequest<ScpBLoginResponse> createLoginHidCredentialsRequest(
			String hidCode, boolean twoFactor) {
		return configure(new LoginHidCredentialsRequest(authenticationCopy(),
				hidCode, twoFactor));
	}

	@Override
	public ScpRequest<ScpBLoginResponse> createLoginTwoFactorRequest(
			String passCode) {
		// Apart from the authentication value, the pass code is the only input this request is
		// built from.
		return configure(new LoginTwoFactorRequest(authenticationCopy(),
				passCode));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createLogoutRequest() {
		// Logout takes no arguments of its own, so the request is built from the authentication
		// value alone.
		return configure(new LogoutRequest(authenticationCopy()));
	}

	@Override
	public ScpRequest<ScpBCreateLoginCredentialsResponse> createCreateClientCredentialsRequest(
	        ScpBClientCredentialsScope scope, String clientName) {
		// Callers that give no method get AUTH_METHOD_BASIC_CLIENT_SECRET through the
		// three-argument overload, so both forms end in the same constructor call.
		return createCreateClientCredentialsRequest(scope, clientName, ScpBClientCredentialsAuthMethod.AUTH_METHOD_BASIC_CLIENT_SECRET);
    }
	
	@Override
	public ScpRequest<ScpBCreateLoginCredentialsResponse> createCreateClientCredentialsRequest(
	        ScpBClientCredentialsScope scope, String clientName, ScpBClientCredentialsAuthMethod authMethod) {
		// Scope, client name and auth method are passed through as given, with no checks here.
		return configure(new CreateClientCredentialsRequest(
				authenticationCopy(), scope, clientName, authMethod));
    }
}
