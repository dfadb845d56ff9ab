/*
 * A string-valued service identifier used both in requiredServices of the URL request and in
 * ScpSlukServiceInfo.serviceId. Four named services are defined, and SERVICE_TYPE_CUSTOM resolves
 * any other name through ByName.
 */
package com.sec.sf.scpsdk.slukapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpSlukServiceType extends ScpEnum {

	public String getName() {
		return (String) value;
	}


    /* Instances */
    final public static ScpSlukServiceType SERVICE_TYPE_CONTROL_SERVICE = ByName("scpCrtSvc");
    final public static ScpSlukServiceType SERVICE_TYPE_PRINT_SERVICE = ByName("scpPriSvc");
    final public static ScpSlukServiceType SERVICE_TYPE_MONITORING_SERVICE = ByName("scpMonSvc");
    final public static ScpSlukServiceType SERVICE_TYPE_WEB_SERVICE = ByName("scpWebSvc");

    /* Construction */
    final public static ScpSlukServiceType SERVICE_TYPE_CUSTOM(String name) {
        // Any string is accepted, so service ids outside the four constants can still be
        // represented.
        return ByName(name);
    }

    public static ScpSlukServiceType ByName(String name) {
        return ByValue(ScpSlukServiceType.class, name);
    }


    /* Private Lifecycle */
    private ScpSlukServiceType() { }

}
