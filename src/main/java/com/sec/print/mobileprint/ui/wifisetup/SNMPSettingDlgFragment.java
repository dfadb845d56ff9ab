/*
 * Reads the community name from the app's default shared preferences.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The SNMP community name setting.
 */
public class SNMPSettingDlgFragment {
	/** The preference that holds the community name; the fax service reads the same one. */
	public static final String PREF_SNMP_COMMUNITY = "snmp_community";

	public static String getSNMPCommunityName(Context context) {
		// "public" is returned only when the preference was never set; a stored value, even an
		// empty one, is returned as it is.
		return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_SNMP_COMMUNITY, "public");
	}
}
