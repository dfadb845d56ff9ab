/*
 * Holds a user's settings, which for now is a single push-notification flag that starts false; the
 * setter returns the same object, so calls can be chained.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBUserSettings
{
	boolean pushNotification = false;

	public ScpBUserSettings()
	{

	}

	public ScpBUserSettings(ScpBUserSettings other)
	{
		pushNotification = other.pushNotification;
	}

	public boolean pushNotification()
	{
		return pushNotification;
	}

	public ScpBUserSettings setPushNotification(boolean val)
	{
		pushNotification = val;
		return this;
	}
}
