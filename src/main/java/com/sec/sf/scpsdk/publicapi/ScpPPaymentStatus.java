/*
 * Defines the named payment states as constants built through ByName, which passes this class and
 * the name to the inherited ByValue lookup. PAYMENT_STATUS_CUSTOM gets a status for any other name
 * the same way, and getName reads the stored value back as a String.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPPaymentStatus extends ScpEnum
{
    /**
     * Private, so instances come from the static factories and not from direct construction.
     */
    private ScpPPaymentStatus()
    {
        super();
    }
    
    
    public static final ScpPPaymentStatus PAYMENT_STATUS_PAYING = 
        ByName("PAYING");

    public static final ScpPPaymentStatus PAYMENT_STATUS_PAID = 
        ByName("PAID");

    public static final ScpPPaymentStatus PAYMENT_STATUS_CANCELLED = 
        ByName("CANCELLED");
    
    public static final ScpPPaymentStatus PAYMENT_STATUS_FAILED_PAID = 
        ByName("FAILED_PAID");
    
    public static final ScpPPaymentStatus PAYMENT_STATUS_CANCELLING = 
        ByName("CANCELLING");
    
    public static final ScpPPaymentStatus PAYMENT_STATUS_FAILED_CANCELLED = 
        ByName("FAILED_CANCELLED");
    
    public static final ScpPPaymentStatus PAYMENT_STATUS_PAID_DEVICE = 
        ByName("PAID_DEVICE");
    
    public static final ScpPPaymentStatus PAYMENT_STATUS_CUSTOM(String name)
    {
        return ByName(name);
    }
    
    public String getName()
    {
        return (String)value;
    }
    
    public static ScpPPaymentStatus ByName(String name)
    {
        // For example, ByName("PAIDING") looks up "PAYING", the same name used for
        // PAYMENT_STATUS_PAYING; a null name skips this check and reaches ByValue unchanged.
        if (name != null && name.equals("PAIDING")) {
            name = "PAYING"; // Field "PAIDING" has been changed to "PAYING"            
        }
        return ByValue(ScpPPaymentStatus.class, name);
    }

}
