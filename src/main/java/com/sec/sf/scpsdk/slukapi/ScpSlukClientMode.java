/*
 * A string-valued client mode built on ScpEnum, used by createServerUrlRequest. Both the named
 * constants and custom names are produced by ByName, which passes the string and this class to
 * ByValue.
 */
package com.sec.sf.scpsdk.slukapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpSlukClientMode extends ScpEnum {

	public String getName() {
		// Casts the inherited value; if that value is not a String, a ClassCastException is
		// thrown.
		return (String) value;
	}


    /* Instances */
    final public static ScpSlukClientMode CLIENT_MODE_PUBLIC = ByName("scpPub");
    /**
     * Alias of CLIENT_MODE_PUBLIC holding the same object, so the two names compare equal with ==.
     */
    final public static ScpSlukClientMode CLIENT_MODE_SCPD2 = CLIENT_MODE_PUBLIC;

    final public static ScpSlukClientMode CLIENT_MODE_HOSTED = ByName("scpHost");
    /**
     * Likewise the same object as CLIENT_MODE_HOSTED.
     */
    final public static ScpSlukClientMode CLIENT_MODE_BUSINESS = CLIENT_MODE_HOSTED;

    final public static ScpSlukClientMode CLIENT_MODE_ATO = ByName("scpATO");

    /* Construction */
    final public static ScpSlukClientMode CLIENT_MODE_CUSTOM(String name) {
        return ByName(name);
    }

    public static ScpSlukClientMode ByName(String name) {
        return ByValue(ScpSlukClientMode.class, name);
    }


    /* Private Lifecycle */
    private ScpSlukClientMode() { }

}
