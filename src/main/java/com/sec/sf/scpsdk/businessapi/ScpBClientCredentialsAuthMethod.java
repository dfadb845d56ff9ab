/*
 * Enum-like set of token endpoint authentication method names built on ScpEnum. The predefined
 * constant and any custom name both go through ByName, which asks ScpEnum.ByValue for the instance
 * of this class matching the string.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

//! [ScpBClientCredentialsAuthMethod]
public class ScpBClientCredentialsAuthMethod extends ScpEnum 
{
    /**
     * Client secret sent with HTTP Basic authentication.
     */
    public static final ScpBClientCredentialsAuthMethod AUTH_METHOD_BASIC_CLIENT_SECRET = ScpBClientCredentialsAuthMethod.ByName("client_secret_basic");

    /**
     * Performs the same lookup as ByName, so a name outside the predefined constant can still be
     * used.
     */
    public static final ScpBClientCredentialsAuthMethod AUTH_METHOD_CUSTOM(String name) {
        return ByName(name);
    }
    
    /**
     * Being private, instances come only through ByName.
     */
    private ScpBClientCredentialsAuthMethod()   {
        //prevents creating an object of this class
    }
    
    public static ScpBClientCredentialsAuthMethod ByName(String name) {
        return ScpEnum.ByValue(ScpBClientCredentialsAuthMethod.class, name);
    }
    
    public String getName() {
           return (String) value;
    }

}
//! [ScpBClientCredentialsAuthMethod]
