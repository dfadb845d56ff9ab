/*
 * Names a site state as a string-backed ScpEnum, with five constants, including NotAvailable, and
 * a helper for custom names.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBXoaSiteState extends ScpEnum
{
	public static final ScpBXoaSiteState XOASITE_STATE_ACTIVE = ScpBXoaSiteState.ByName("Active");
	/**
	 * InActive and UnRegistered use the same capitals as the plugin-state constants. Each string
	 * goes to ScpEnum.ByValue exactly as written.
	 */
	public static final ScpBXoaSiteState XOASITE_STATE_INACTIVE = ScpBXoaSiteState.ByName("InActive");
	public static final ScpBXoaSiteState XOASITE_STATE_REGISTERED = ScpBXoaSiteState.ByName("Registered");
	public static final ScpBXoaSiteState XOASITE_STATE_UNREGISTERED = ScpBXoaSiteState.ByName("UnRegistered");
	public static final ScpBXoaSiteState XOASITE_STATE_NOT_AVAILABLE = ScpBXoaSiteState.ByName("NotAvailable");
	public static final ScpBXoaSiteState XOASITE_STATE_CUSTOM(String name) { return ScpBXoaSiteState.ByName(name); }

	private ScpBXoaSiteState()
	{
	}

	public static ScpBXoaSiteState ByName(String name)
	{
		// Resolves by this class and the name, so the same text under another ScpEnum subclass
		// makes a separate value.
		return ScpEnum.ByValue(ScpBXoaSiteState.class, name);
	}

	public String getName()
	{
		return (String)value;
	}
}
