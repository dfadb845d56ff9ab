/*
 * A string-valued client vendor for the server URL request, with two named vendors and a custom
 * factory, all resolved through ByName.
 */
package com.sec.sf.scpsdk.slukapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpSlukClientVendor extends ScpEnum {

	public String getName() {
		return (String) value;
	}


    /* Instances */
    final public static ScpSlukClientVendor CLIENT_VENDOR_SAMSUNG = ByName("samsung");
    final public static ScpSlukClientVendor CLIENT_VENDOR_NON_SAMSUNG = ByName("nonsamsung");

    /* Construction */
    final public static ScpSlukClientVendor CLIENT_VENDOR_CUSTOM(String name) {
        // Accepts any name, not only the two constants above.
        return ByName(name);
    }

    public static ScpSlukClientVendor ByName(String name) {
        return ByValue(ScpSlukClientVendor.class, name);
    }


    /* Private Lifecycle */
    private ScpSlukClientVendor() { }

}
