/*
 * Stores the running Application in a static field during onCreate; getInstance returns null until
 * that has happened.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser;

import android.app.Application;

public class ApplicationClass extends Application
{
	private static ApplicationClass singletonInstance = null;

	public static final ApplicationClass getInstance()
	{
		return singletonInstance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();

		singletonInstance = this;
	}

}
