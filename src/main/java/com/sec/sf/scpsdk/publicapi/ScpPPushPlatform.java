/*
 * Defines named push platforms as values of the SDK's ScpEnum, each constant resolved through
 * ByName, which hands the string to ScpEnum.ByValue for this class. Custom platforms go through
 * the same lookup with a caller-supplied name, and getName returns the stored value cast to
 * String.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPPushPlatform extends ScpEnum {
	public static final ScpPPushPlatform PUSH_PLATFORM_APNS          = ScpPPushPlatform.ByName("APNS");
	public static final ScpPPushPlatform PUSH_PLATFORM_APNS_SANDBOX  = ScpPPushPlatform.ByName("APNS_SANDBOX");
	public static final ScpPPushPlatform PUSH_PLATFORM_APNS_MARKET   = ScpPPushPlatform.ByName("APNS_MARKET");
	public static final ScpPPushPlatform PUSH_PLATFORM_GCM           = ScpPPushPlatform.ByName("GCM");
	public static final ScpPPushPlatform PUSH_PLATFORM_ADM           = ScpPPushPlatform.ByName("ADM");
	// Custom platforms are looked up by their name
	public static final ScpPPushPlatform PUSH_PLATFORM_CUSTOM(String customPushName) { return ScpPPushPlatform.ByName(customPushName); }
	
	/**
	 * The constructor is private, so callers obtain values only through the constants,
	 * PUSH_PLATFORM_CUSTOM or ByName.
	 */
	private ScpPPushPlatform() { super(); }
	public static ScpPPushPlatform ByName(String name) { return ScpEnum.ByValue(ScpPPushPlatform.class, name); }

	public String getName() { return (String) value; }
}
