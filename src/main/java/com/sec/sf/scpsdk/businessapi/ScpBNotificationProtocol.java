/*
 * Defines notification delivery protocols as named ScpEnum values, each built from its protocol
 * string through ByName. The constants cover several APNS variants, GCM and email, and
 * NOTIFY_PROTOCOL_CUSTOM returns the same ByName result for any other string. getName returns that
 * string by casting the inherited value.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBNotificationProtocol extends ScpEnum
{
    public static final ScpBNotificationProtocol NOTIFY_PROTOCOL_APNS = ByName("xoa.notification.apns");
    public static final ScpBNotificationProtocol NOTIFY_PROTOCOL_APNS_DEVELOPER = ByName("xoa.notification.apns.developer");
    public static final ScpBNotificationProtocol NOTIFY_PROTOCOL_APNS_SANDBOX = ByName("xoa.notification.apns.sandbox");
    public static final ScpBNotificationProtocol NOTIFY_PROTOCOL_APNS_MARKET = ByName("xoa.notification.apns.market");
    public static final ScpBNotificationProtocol NOTIFY_PROTOCOL_GCM = ByName("xoa.notification.gcm");
    public static final ScpBNotificationProtocol NOTIFY_PROTOCOL_EMAIL = ByName("xoa.notification.email");

    public static final ScpBNotificationProtocol NOTIFY_PROTOCOL_CUSTOM(String name)
    {
        return(ByName(name));
    }

    /**
     * Private so that code outside this class cannot create instances with new; values are
     * obtained through ByName instead.
     */
    private ScpBNotificationProtocol() {}

    public static ScpBNotificationProtocol ByName(String name)
    {
        return(ByValue(ScpBNotificationProtocol.class, name));
    }

    public String getName()
    {
        return((String)value);
    }
}
