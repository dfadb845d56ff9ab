/*
 * Named options of the SDK's ScpOptionsBitMask, one per setting group that ScpPUserSettings holds,
 * each built from that setting's string name. ALL groups every individual option through the
 * private constructor that takes a name and an array of members.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpOptionsBitMask;

public final class ScpPSettingsFilter extends ScpOptionsBitMask<ScpPSettingsFilter> {
	
	public static ScpPSettingsFilter PRINT_MODE                    = new ScpPSettingsFilter("printMode");
	public static ScpPSettingsFilter DEFAULT_AGENT                 = new ScpPSettingsFilter("defaultAgent");
	public static ScpPSettingsFilter PRINT_OPTION                  = new ScpPSettingsFilter("printOption");
	public static ScpPSettingsFilter PUSH_NOTI                     = new ScpPSettingsFilter("pushNoti");
	public static ScpPSettingsFilter SHARED_DEVICE_PUSH_NOTI       = new ScpPSettingsFilter("sharedDevicePushNoti");
	public static ScpPSettingsFilter PROFILE                       = new ScpPSettingsFilter("profile");
	/**
	 * This option's name string is all upper case, unlike the other names.
	 */
	public static ScpPSettingsFilter IS_AUTOSVAING_FILE            = new ScpPSettingsFilter("ISAUTOSAVINGFILE");
	public static ScpPSettingsFilter SUPPLIES_THRESHOLD_PUSH_NOTI  = new ScpPSettingsFilter("suppliesThresholdPushNoti");
	public static ScpPSettingsFilter EXTERNAL_SERVICE_USAGE_EULA   = new ScpPSettingsFilter("externalServiceUsageEULA");
	/**
	 * ALL must stay below the nine options: static initializers run in textual order, so declaring
	 * it earlier would fill its array with nulls.
	 */
	public static ScpPSettingsFilter ALL                           = new ScpPSettingsFilter("ALL", 
	                                                                       new ScpPSettingsFilter[] { 
																				PRINT_MODE,
																				DEFAULT_AGENT,
																				PRINT_OPTION,
																				PUSH_NOTI,
																				SHARED_DEVICE_PUSH_NOTI,
																				PROFILE,
																				IS_AUTOSVAING_FILE,
																				SUPPLIES_THRESHOLD_PUSH_NOTI,
																				EXTERNAL_SERVICE_USAGE_EULA,
																				});

	/**
	 * The only public constructor; what an unnamed instance holds is decided by ScpOptionsBitMask.
	 */
	public ScpPSettingsFilter() {}
	private ScpPSettingsFilter(String name) { super(name);}
	private ScpPSettingsFilter(String name, ScpPSettingsFilter[] values) { super(name, values); }
}
