/*
 * Names a site type as a string-backed ScpEnum, keyed by dotted names, with three constants and a
 * helper for custom names.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBXoaSiteType extends ScpEnum
{
	public static final ScpBXoaSiteType XOASITE_TYPE_XOA = ScpBXoaSiteType.ByName("xoasite.device.xoa");
	public static final ScpBXoaSiteType XOASITE_TYPE_GV = ScpBXoaSiteType.ByName("xoasite.device.gv");
	public static final ScpBXoaSiteType XOASITE_TYPE_PC = ScpBXoaSiteType.ByName("xoasite.pc");
	public static final ScpBXoaSiteType XOASITE_TYPE_CUSTOM(String name) { return ScpBXoaSiteType.ByName(name); }

	private ScpBXoaSiteType()
	{
	}

	public static ScpBXoaSiteType ByName(String name)
	{
		return ScpEnum.ByValue(ScpBXoaSiteType.class, name);
	}

	public String getName()
	{
		// The cast works because every instance is made through ByName, which passes a String.
		return (String)value;
	}
}
