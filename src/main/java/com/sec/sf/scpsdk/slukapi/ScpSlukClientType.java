/*
 * A string-valued client type sent with the server URL request. It covers mobile, PC driver, PC
 * agent, device and other clients, and CLIENT_TYPE_CUSTOM passes any other name through ByName.
 */
package com.sec.sf.scpsdk.slukapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpSlukClientType extends ScpEnum {

	public String getName() {
		return (String) value;
	}


    /* Instances */
    final public static ScpSlukClientType CLIENT_TYPE_MOBILE_APP = ByName("scpMobile");
    /**
     * iOS mobile clients get their own string, separate from CLIENT_TYPE_MOBILE_APP.
     */
    final public static ScpSlukClientType CLIENT_TYPE_MOBILE_APP_IOS = ByName("scpMobile_iOS");
    final public static ScpSlukClientType CLIENT_TYPE_PC_DRIVER = ByName("scpPCDriver");
    final public static ScpSlukClientType CLIENT_TYPE_PC_DRIVER_V2 = ByName("ScpSlukCPD2");

    final public static ScpSlukClientType CLIENT_TYPE_PC_AGENT = ByName("scpPCAgent");
    final public static ScpSlukClientType CLIENT_TYPE_DEVICE = ByName("scpDevice");
    final public static ScpSlukClientType CLIENT_TYPE_GV_DEVICE = ByName("scpGVDevice");
    final public static ScpSlukClientType CLIENT_TYPE_EV_DEVICE = ByName("scpEVDevice");
    final public static ScpSlukClientType CLIENT_TYPE_FAX2SCP = ByName("scpFAX");
    final public static ScpSlukClientType CLIENT_TYPE_MPA = ByName("scpMPA");

    /* Construction */
    final public static ScpSlukClientType CLIENT_TYPE_CUSTOM(String name) {
        // Any string is accepted and resolved by the same ByName call as the constants above.
        return ByName(name);
    }

    public static ScpSlukClientType ByName(String name) {
        return ByValue(ScpSlukClientType.class, name);
    }


    /* Private Lifecycle */
    private ScpSlukClientType() { }

}
