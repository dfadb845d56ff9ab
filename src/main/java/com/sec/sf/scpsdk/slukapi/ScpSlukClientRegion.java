/*
 * A string-valued client region for the server URL request. Four named regions are defined, and
 * CLIENT_REGION_CUSTOM accepts any other name through the same ByName lookup.
 */
package com.sec.sf.scpsdk.slukapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpSlukClientRegion extends ScpEnum {

	public String getName() {
		return (String) value;
	}


    /* Instances */
    final public static ScpSlukClientRegion CLIENT_REGION_ASIA = ByName("asia");
    final public static ScpSlukClientRegion CLIENT_REGION_US_EAST = ByName("us-east");
    final public static ScpSlukClientRegion CLIENT_REGION_US_WEST = ByName("us-west");
    final public static ScpSlukClientRegion CLIENT_REGION_EU = ByName("eu");

    /* Construction */
    final public static ScpSlukClientRegion CLIENT_REGION_CUSTOM(String name) {
        // Performs the same lookup as ByName; the string is not checked against the four listed
        // regions.
        return ByName(name);
    }

    public static ScpSlukClientRegion ByName(String name) {
        return ByValue(ScpSlukClientRegion.class, name);
    }


    /* Private Lifecycle */
    private ScpSlukClientRegion() { }

}
