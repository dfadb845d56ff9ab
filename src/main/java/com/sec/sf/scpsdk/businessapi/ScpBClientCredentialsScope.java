package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

//! [ScpBClientCredentialsScope]
public class ScpBClientCredentialsScope extends ScpEnum 
{
    /**
     * Scope for device agent credentials
     */
    public static final ScpBClientCredentialsScope CREDENTIALS_SCOPE_EXPIRING_DEVICE_AGENT = ScpBClientCredentialsScope.ByName("DeviceAgentScope");
    /**
     * Scope for PC agent credentials
     */
    public static final ScpBClientCredentialsScope CREDENTIALS_SCOPE_EXPIRING_PC_AGENT = ScpBClientCredentialsScope.ByName("PcAgentScope");
    /**
     * Scope for mobile client credentials
     */
    public static final ScpBClientCredentialsScope CREDENTIALS_SCOPE_EXPIRING_MOBILE_CLIENT = ScpBClientCredentialsScope.ByName("MobileClientScope");
    /**
     * Scope for device agent credentials which never expire
     */
    public static final ScpBClientCredentialsScope CREDENTIALS_SCOPE_NONEXPIRING_DEVICE_AGENT = ScpBClientCredentialsScope.ByName("NonExpiringDeviceAgentScope");
    /**
     * Scope for PC agent which never expire
     */
    public static final ScpBClientCredentialsScope CREDENTIALS_SCOPE_NONEXPIRING_PC_AGENT = ScpBClientCredentialsScope.ByName("NonExpiringPcAgentScope");
    /**
     * Scope for mobile client credentials which never expire
     */
    public static final ScpBClientCredentialsScope CREDENTIALS_SCOPE_NONEXPIRING_MOBILE_CLIENT = ScpBClientCredentialsScope.ByName("NonExpiringMobileClientScope");

    /**
     * Same result as ByName; use it for a scope name not among the six constants above.
     */
    public static final ScpBClientCredentialsScope CREDENTIALS_SCOPE_CUSTOM(String name) {
        return ByName(name);
    }
    
    /**
     * Private, so instances come only from ByName and the constants.
     */
    private ScpBClientCredentialsScope()   {
        //prevents creating an object of this class
    }
    
    /**
     * Each constant above is created through this method during class initialization, in
     * declaration order.
     */
    public static ScpBClientCredentialsScope ByName(String name) {
        return ScpEnum.ByValue(ScpBClientCredentialsScope.class, name);
    }
    
    /**
     * The cast assumes value holds a String, as every instance here is made from a String name.
     */
    public String getName() {
           return (String) value;
    }

}
//! [ScpBClientCredentialsScope]
