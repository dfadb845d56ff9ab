/*
 * Bundles a push id with its platform and language, set either through the three-argument
 * constructor or through chaining setters. The copy constructor copies the three references, so a
 * copy shares its platform and language objects with the source.
 */
package com.sec.sf.scpsdk.publicapi;

public class ScpPPushNotificationId
{
    String pushId = null;
    ScpPPushPlatform pushPlatform = null;
    ScpPPushLanguage pushLang = null;
    
    public ScpPPushNotificationId(final ScpPPushNotificationId other)
    {
        pushId = other.pushId;
        pushPlatform = other.pushPlatform;
        pushLang = other.pushLang;
    }
    
    public ScpPPushNotificationId(String pushId, ScpPPushPlatform pushPlatform, ScpPPushLanguage pushLang)
    {
        this.pushId  = pushId;
        this.pushPlatform = pushPlatform;
        this.pushLang = pushLang;
    }
    
    public ScpPPushNotificationId()
    {
        // Passing nulls leaves every field null, the same state the field initializers give.
        this(null, null, null);
    }
    
    
    public String pushId()
    {
        return pushId;
    }
    
    public ScpPPushNotificationId setPushId(String val)
    {
        pushId = val;
        return this;
    }
    
    public ScpPPushPlatform pushPlatform()
    {
        return pushPlatform;
    }
    
    public ScpPPushNotificationId setPushPlatform(ScpPPushPlatform val)
    {
        pushPlatform = val;
        return this;
    }
    
    public ScpPPushLanguage pushLang()
    {
        return pushLang;
    }
    
    public ScpPPushNotificationId setPushLang(ScpPPushLanguage val)
    {
        pushLang = val;
        return this;
    }
    
    
}
