/*
 * Describes one plugin on a site as a mutable record built on ScpBObject. It stores the site's
 * resource id as a plain String next to the plugin's own ids, an id and a state held as ScpEnum
 * subclasses, and a free-form data string. Every field starts null. The copy constructor copies
 * ScpBObject's part first, then each field here by reference.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBXoaSitePlugin extends ScpBObject
{
	/**
	 * A plain String with no link to an ScpBXoaSite object, so nothing keeps it matching a real
	 * site.
	 */
	String xoaSiteResourceId = null;
	ScpBXoaSitePluginId id = null;
	String version = null;
	String description = null;
	ScpBXoaSitePluginState state = null;
	Long registrationTime = null;
	/**
	 * Opaque text. Nothing in this class parses or checks it.
	 */
	String data = null;

	public ScpBXoaSitePlugin()
	{
	}

	public ScpBXoaSitePlugin(ScpBXoaSitePlugin other)
	{
		super(other);
		xoaSiteResourceId = other.xoaSiteResourceId;
		id = other.id;
		version = other.version;
		description = other.description;
		state = other.state;
		registrationTime = other.registrationTime;
		data = other.data;
	}

	/**
	 * These overrides narrow the return type to ScpBXoaSitePlugin so that chained calls keep this
	 * type.
	 */
	@Override
	public ScpBXoaSitePlugin setResourceId(String val)
	{
		super.setResourceId(val);
		return this;
	}

	@Override
	public ScpBXoaSitePlugin setServiceProviderResourceId(String val)
	{
		super.setServiceProviderResourceId(val);
		return this;
	}

	@Override
	public ScpBXoaSitePlugin setManagedDomainResourceId(String val)
	{
		super.setManagedDomainResourceId(val);
		return this;
	}

	public String xoaSiteResourceId()
	{
		return xoaSiteResourceId;
	}

	public ScpBXoaSitePlugin setXoaSiteResourceId(String val)
	{
		xoaSiteResourceId = val;
		return this;
	}

	public ScpBXoaSitePluginId id()
	{
		return id;
	}

	public ScpBXoaSitePlugin setId(ScpBXoaSitePluginId val)
	{
		id = val;
		return this;
	}

	public String version()
	{
		return version;
	}

	public ScpBXoaSitePlugin setVersion(String val)
	{
		version = val;
		return this;
	}

	public String description()
	{
		return description;
	}

	public ScpBXoaSitePlugin setDescription(String val)
	{
		description = val;
		return this;
	}

	public ScpBXoaSitePluginState state()
	{
		return state;
	}

	public ScpBXoaSitePlugin setState(ScpBXoaSitePluginState val)
	{
		state = val;
		return this;
	}

	public Long registrationTime()
	{
		return registrationTime;
	}

	public ScpBXoaSitePlugin setRegistrationTime(Long val)
	{
		registrationTime = val;
		return this;
	}

	public String data()
	{
		return data;
	}

	public ScpBXoaSitePlugin setData(String val)
	{
		data = val;
		return this;
	}
}
