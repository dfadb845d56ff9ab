/*
 * Names an external service company as an open enumeration backed by ScpEnum. The constants, the
 * custom names and ByName all resolve through ScpEnum.ByValue on this class.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPExternalServiceCompany extends ScpEnum {
	
	public static final ScpPExternalServiceCompany COMPANY_UNKNOWN = ByName("UNKNOWN");
	public static final ScpPExternalServiceCompany COMPANY_ZZIXX = ByName("ZZIXX");
	/**
	 * Accepts any name outside the predefined constants by delegating to ByName.
	 */
	public static final ScpPExternalServiceCompany COMPANY_CUSTOM(String name) { return ByName(name); }

	private ScpPExternalServiceCompany()
	{
	}
		
	public static ScpPExternalServiceCompany ByName(String name) { return ScpEnum.ByValue(ScpPExternalServiceCompany.class,name); }

	/**
	 * Casts the inherited value field to String.
	 */
	public String getName() { return (String)this.value; }

}
