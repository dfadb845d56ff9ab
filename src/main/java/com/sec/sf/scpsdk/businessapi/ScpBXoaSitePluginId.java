/*
 * Names a plugin kind as a string-backed ScpEnum, with constants for the known dotted names and a
 * custom helper for any others.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBXoaSitePluginId extends ScpEnum
{
	public static final ScpBXoaSitePluginId XOASITE_PLUGIN_ID_SCP = ScpBXoaSitePluginId.ByName("samsung.scp");
	public static final ScpBXoaSitePluginId XOASITE_PLUGIN_ID_MONITORING = ScpBXoaSitePluginId.ByName("samsung.monitoring");
	public static final ScpBXoaSitePluginId XOASITE_PLUGIN_ID_SCPHOST = ScpBXoaSitePluginId.ByName("samsung.scphost");
	public static final ScpBXoaSitePluginId XOASITE_PLUGIN_ID_BCPS_SECUTHRULITE = ScpBXoaSitePluginId.ByName("samsung.bcps.secuthrulite");
	public static final ScpBXoaSitePluginId XOASITE_PLUGIN_ID_BCPS_USAGETRACKER = ScpBXoaSitePluginId.ByName("samsung.bcps.usagetracker");
	/**
	 * Lets callers use an id that has no constant. It goes through ByName in the same way the
	 * constants do.
	 */
	public static final ScpBXoaSitePluginId XOASITE_PLUGIN_ID_CUSTOM(String name) { return ScpBXoaSitePluginId.ByName(name); }

	private ScpBXoaSitePluginId()
	{
	}

	public static ScpBXoaSitePluginId ByName(String name)
	{
		// Each constant and custom value comes from ScpEnum.ByValue, called with this class and
		// the exact name string.
		return ScpEnum.ByValue(ScpBXoaSitePluginId.class, name);
	}

	public String getName()
	{
		return (String)value;
	}
}
