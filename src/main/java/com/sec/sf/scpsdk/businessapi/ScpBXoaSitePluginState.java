/*
 * Names a plugin state as a string-backed ScpEnum, with constants for four states and a helper for
 * custom names.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBXoaSitePluginState extends ScpEnum
{
	public static final ScpBXoaSitePluginState XOASITE_PLUGIN_STATE_ACTIVE = ScpBXoaSitePluginState.ByName("Active");
	/**
	 * Spelled with a capital A, as InActive, unlike ScpBUserState's Inactive. The exact string
	 * given is what goes to ScpEnum.ByValue.
	 */
	public static final ScpBXoaSitePluginState XOASITE_PLUGIN_STATE_INACTIVE = ScpBXoaSitePluginState.ByName("InActive");
	public static final ScpBXoaSitePluginState XOASITE_PLUGIN_STATE_REGISTERED = ScpBXoaSitePluginState.ByName("Registered");
	public static final ScpBXoaSitePluginState XOASITE_PLUGIN_STATE_UNREGISTERED = ScpBXoaSitePluginState.ByName("UnRegistered");
	public static final ScpBXoaSitePluginState XOASITE_PLUGIN_STATE_CUSTOM(String name) { return ScpBXoaSitePluginState.ByName(name); }

	private ScpBXoaSitePluginState()
	{
	}

	public static ScpBXoaSitePluginState ByName(String name)
	{
		// getName returns the same string that was passed in here, cast back from the inherited
		// value.
		return ScpEnum.ByValue(ScpBXoaSitePluginState.class, name);
	}

	public String getName()
	{
		return (String)value;
	}
}
