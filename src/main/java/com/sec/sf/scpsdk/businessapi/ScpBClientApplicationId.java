package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

//! [ScpBClientApplicationId]
/**
 * Client application type that is used in notifications.
 */
public class ScpBClientApplicationId extends ScpEnum 
{
    /**
     * Client application ID for the Business API SCP Mobile Print.
     */
    public static final ScpBClientApplicationId APPLICATION_ID_MPA = ScpBClientApplicationId.ByName("xcsp.mobile.id.mpa");
    public static final ScpBClientApplicationId APPLICATION_ID_SCP_BUISNESS = ScpBClientApplicationId.ByName("xcsp.mobile.id.scp.business");

    /**
     * Same result as ByName; use it for an application ID not among the constants above.
     */
    public static final ScpBClientApplicationId NOTIFY_PROTOCOL_CUSTOM(String name) {
        return ByName(name);
    }
    
    /**
     * Private, so instances come only from ByName and the constants.
     */
    private ScpBClientApplicationId()   {
        //prevents creating an object of this class
    }
    
    public static ScpBClientApplicationId ByName(String name) {
        return ScpEnum.ByValue(ScpBClientApplicationId.class, name);
    }
    
    public String getName() {
           return (String) value;
    }

}
//! [ScpBClientApplicationId]
