/*
 * Describes one site as a mutable record with chainable setters, on top of the resource ids kept
 * by ScpBObject. Every field starts null, meaning not set, so callers must check each value before
 * using it. The copy constructor first lets ScpBObject copy its own ids, then copies each field
 * here by reference. Types, states and the connection setting are held as objects, not strings.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBXoaSite extends ScpBObject
{
	String name = null;
	String description = null;
	String version = null;
	ScpBXoaSiteType type = null;
	ScpBXoaSiteState state = null;
	/**
	 * A boxed Long, so null can mean the value was never set, which a primitive 0 could not
	 * express.
	 */
	Long registrationTime = null;
	Long lastCommunicationTime = null;
	String registeredBy = null;
	/**
	 * Stored as a String, not a number. Nothing here parses it or checks its format.
	 */
	String nextPollingDelay = null;
	ScpBXoaSiteConnectionSetting xoaSiteConnectionSetting = null;
	String publicIpAddress = null;

	public ScpBXoaSite()
	{
	}

	/**
	 * The copy is shallow. The copy and the original share one ScpBXoaSiteConnectionSetting, so a
	 * setter called on that shared object changes both.
	 */
	public ScpBXoaSite(ScpBXoaSite other)
	{
		super(other);
		name = other.name;
		description = other.description;
		version = other.version;
		type = other.type;
		state = other.state;
		registrationTime = other.registrationTime;
		lastCommunicationTime = other.lastCommunicationTime;
		registeredBy = other.registeredBy;
		nextPollingDelay = other.nextPollingDelay;
		xoaSiteConnectionSetting = other.xoaSiteConnectionSetting;
		publicIpAddress = other.publicIpAddress;
	}

	/**
	 * The three overrides only narrow the return type to ScpBXoaSite. That keeps a chain such as
	 * new ScpBXoaSite().setResourceId(a).setName(b) working without a cast.
	 */
	@Override
	public ScpBXoaSite setResourceId(String val)
	{
		super.setResourceId(val);
		return this;
	}

	@Override
	public ScpBXoaSite setServiceProviderResourceId(String val)
	{
		super.setServiceProviderResourceId(val);
		return this;
	}

	@Override
	public ScpBXoaSite setManagedDomainResourceId(String val)
	{
		super.setManagedDomainResourceId(val);
		return this;
	}

	public String name()
	{
		return name;
	}

	public ScpBXoaSite setName(String val)
	{
		name = val;
		return this;
	}

	public String description()
	{
		return description;
	}

	public ScpBXoaSite setDescription(String val)
	{
		description = val;
		return this;
	}

	public String version()
	{
		return version;
	}

	public ScpBXoaSite setVersion(String val)
	{
		version = val;
		return this;
	}

	public ScpBXoaSiteType type()
	{
		return type;
	}

	public ScpBXoaSite setType(ScpBXoaSiteType val)
	{
		type = val;
		return this;
	}

	public ScpBXoaSiteState state()
	{
		return state;
	}

	public ScpBXoaSite setState(ScpBXoaSiteState val)
	{
		state = val;
		return this;
	}

	public Long registrationTime()
	{
		return registrationTime;
	}

	public ScpBXoaSite setRegistrationTime(Long val)
	{
		registrationTime = val;
		return this;
	}

	public Long lastCommunicationTime()
	{
		return lastCommunicationTime;
	}

	public ScpBXoaSite setLastCommunicationTime(Long val)
	{
		lastCommunicationTime = val;
		return this;
	}

	public String registeredBy()
	{
		return registeredBy;
	}

	public ScpBXoaSite setRegisteredBy(String val)
	{
		registeredBy = val;
		return this;
	}

	public String nextPollingDelay()
	{
		return nextPollingDelay;
	}

	public ScpBXoaSite setNextPollingDelay(String val)
	{
		nextPollingDelay = val;
		return this;
	}

	public ScpBXoaSiteConnectionSetting xoaSiteConnectionSetting()
	{
		return xoaSiteConnectionSetting;
	}

	public ScpBXoaSite setXoaSiteConnectionSetting(ScpBXoaSiteConnectionSetting val)
	{
		xoaSiteConnectionSetting = val;
		return this;
	}

	public String publicIpAddress()
	{
		return publicIpAddress;
	}

	public ScpBXoaSite setPublicIpAddress(String val)
	{
		publicIpAddress = val;
		return this;
	}
}
