/*
 * Names a user state as a string-backed ScpEnum value, with constants for Active and Inactive.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBUserState extends ScpEnum
{
	public static final ScpBUserState USER_STATE_ACTIVE = ScpBUserState.ByName("Active");
	public static final ScpBUserState USER_STATE_INACTIVE = ScpBUserState.ByName("Inactive");
	/**
	 * Covers states with no constant. It resolves the given name the same way the constants do,
	 * through ByName.
	 */
	public static final ScpBUserState USER_STATE_CUSTOM(String name) { return ScpBUserState.ByName(name); }

	private ScpBUserState()
	{
	}

	public static ScpBUserState ByName(String name)
	{
		// All lookups go through ScpEnum.ByValue, keyed by this class and the raw name.
		return ScpEnum.ByValue(ScpBUserState.class, name);
	}

	public String getName()
	{
		return (String)value;
	}
}
