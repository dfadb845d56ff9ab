/*
 * Names message types as two constants plus any name passed to MESSAGE_TYPE_CUSTOM or ByName, all
 * resolved by ScpEnum.ByValue with this class. getName returns the stored value cast to String.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBMessageType extends ScpEnum
{
	public final static ScpBMessageType MESSAGE_TYPE_CONNECTION_STATE = ByName("ConnectionState");

	public final static ScpBMessageType MESSAGE_TYPE_FIRMWARE_UPDATE  = ByName("FirmwareUpdate");
	
	public final static ScpBMessageType MESSAGE_TYPE_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	private ScpBMessageType()
	{
	}
	
    public static ScpBMessageType ByName(String val)
    {
    	return ScpEnum.ByValue(ScpBMessageType.class, val);
    }
    
    public String getName()
    {
    	return (String)value;
    }
}
