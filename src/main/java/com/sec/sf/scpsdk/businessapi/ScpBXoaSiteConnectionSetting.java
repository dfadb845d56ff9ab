/*
 * Holds a site's connection details as nullable fields with chainable setters, and has a
 * field-by-field copy constructor.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBXoaSiteConnectionSetting
{
	String hostId = null;
	/**
	 * A Boolean, so it has three states: null when unset, true, and false. Unboxing it while null
	 * throws NullPointerException.
	 */
	Boolean initialized = null;
	String domain = null;
	String connectionSettingId = null;
	String state = null;
	/**
	 * The copy constructor carries this value over as well, so every copy holds the same password
	 * string.
	 */
	String password = null;

	public ScpBXoaSiteConnectionSetting()
	{
	}

	public ScpBXoaSiteConnectionSetting(ScpBXoaSiteConnectionSetting other)
	{
		hostId = other.hostId;
		initialized = other.initialized;
		domain = other.domain;
		connectionSettingId = other.connectionSettingId;
		state = other.state;
		password = other.password;
	}

	public String hostId()
	{
		return hostId;
	}

	public ScpBXoaSiteConnectionSetting setHostId(String val)
	{
		hostId = val;
		return this;
	}

	public Boolean initialized()
	{
		return initialized;
	}

	public ScpBXoaSiteConnectionSetting setInitialized(Boolean val)
	{
		initialized = val;
		return this;
	}

	public String domain()
	{
		return domain;
	}

	public ScpBXoaSiteConnectionSetting setDomain(String val)
	{
		domain = val;
		return this;
	}

	public String connectionSettingId()
	{
		return connectionSettingId;
	}

	public ScpBXoaSiteConnectionSetting setConnectionSettingId(String val)
	{
		connectionSettingId = val;
		return this;
	}

	public String state()
	{
		return state;
	}

	public ScpBXoaSiteConnectionSetting setState(String val)
	{
		state = val;
		return this;
	}

	public String password()
	{
		return password;
	}

	public ScpBXoaSiteConnectionSetting setPassword(String val)
	{
		password = val;
		return this;
	}
}
