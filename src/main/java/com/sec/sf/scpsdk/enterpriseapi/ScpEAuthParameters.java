/*
 * Collects the identifiers and token used to authenticate calls, each set through a setter that
 * returns this so values can be chained. Four fields carry the AuthHeader annotation, two of them
 * with accessToken set, and appSecret carries none.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.impl.annot.AuthHeader;

public class ScpEAuthParameters extends ScpCommonAuthentication
{
	String				appSecret;
	
	@AuthHeader
	String				deviceId			= null;
	
	@AuthHeader
	String				appId				= null;
	
	/**
	 * userUUID and accessToken are the two fields flagged with accessToken = true, while deviceId
	 * and appId use the annotation's defaults.
	 */
	@AuthHeader(accessToken = true)
	String				userUUID			= null;
	
	@AuthHeader(accessToken = true)
	String				accessToken			= null;
	
	
	
	// Device ID getter/setter

	public String				deviceId()
	{
		return deviceId;
	}
	/**
	 * Setters store the value as given, including null, and return this.
	 */
	public ScpEAuthParameters	setDeviceId( String val )
	{
		deviceId = val;
		return this;
	}
	
	// Application ID getter/setter

	public String				appId()
	{
		return appId;
	}
	public ScpEAuthParameters	setAppId( String val )
	{
		appId = val;
		return this;
	}
	
	// Application secret key getter/setter

	public String				appSecret()
	{
		return appSecret;
	}
	public ScpEAuthParameters	setAppSecret( String val )
	{
		appSecret = val;
		return this;
	}
	
	// User ID (UUID) getter/setter

	public String				userUUID()
	{
		return userUUID;
	}
	public ScpEAuthParameters	setUserUUID( String val )
	{
		userUUID = val;
		return this;
	}
	
	// Access Token getter/setter

	public String				accessToken()
	{
		return accessToken;
	}
	public ScpEAuthParameters	setAccessToken( String val )
	{
		accessToken = val;
		return this;
	}
}
