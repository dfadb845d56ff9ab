/*
 * Names an external service type as an open enumeration backed by ScpEnum. The constants, the
 * custom names and ByName all resolve through ScpEnum.ByValue on this class.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPExternalServiceType extends ScpEnum {
			
	public static final ScpPExternalServiceType TYPE_UNKNOWN = ByName("UNKNOWN");
	public static final ScpPExternalServiceType TYPE_PHOTO_PRINTING = ByName("PHOTO_PRINTING");
	/**
	 * Wraps ByName so callers can supply type names that have no constant.
	 */
	public static final ScpPExternalServiceType TYPE_CUSTOM(String name) { return ByName(name); }
	
	private ScpPExternalServiceType()
	{
	}
		
	public static ScpPExternalServiceType ByName(String name) { return ScpEnum.ByValue(ScpPExternalServiceType.class, name); }
	
	public String getName() { return (String)this.value; }

}
