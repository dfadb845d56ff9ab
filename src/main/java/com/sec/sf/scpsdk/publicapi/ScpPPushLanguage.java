/*
 * Defines push-notification languages as constants, each stored as a language_COUNTRY code such as
 * ko_KR or nb_NO and built through ByName and the inherited ByValue lookup. PUSH_LANGUAGE_CUSTOM
 * resolves any other code the same way, and getName returns the stored code as a String.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpPPushLanguage extends ScpEnum
{
	private ScpPPushLanguage()
	{
		super();
	}

	public static final ScpPPushLanguage PUSH_LANGUAGE_SOUTH_KOREA = 
	ByName("ko_KR");
	
	public static final ScpPPushLanguage PUSH_LANGUAGE_UNITED_STATES = 
	ByName("en_US");
	
	/**
	 * The two Canadian entries share the country part and differ only in language, en_CA and
	 * fr_CA.
	 */
	public static final ScpPPushLanguage PUSH_LANGUAGE_CANADA_EN = 
	ByName("en_CA");

	public static final ScpPPushLanguage PUSH_LANGUAGE_CANADA_FR = 
	ByName("fr_CA");
	
	public static final ScpPPushLanguage PUSH_LANGUAGE_GERMANY = 
	ByName("de_DE");
	
	public static final ScpPPushLanguage PUSH_LANGUAGE_ENGLAND = 
	ByName("en_GB");
	
	public static final ScpPPushLanguage PUSH_LANGUAGE_ITALY = 
	ByName("it_IT");
	
	public static final ScpPPushLanguage PUSH_LANGUAGE_FRANCE = 
	ByName("fr_FR");
	
	public static final ScpPPushLanguage PUSH_LANGUAGE_SWEDEN = 
	ByName("sv_SE");
	
	public static final ScpPPushLanguage PUSH_LANGUAGE_NORWAY = 
	ByName("nb_NO");
	
	public static final ScpPPushLanguage PUSH_LANGUAGE_CUSTOM(String name)
	{
		return ByName(name);
	}
	
	public static ScpPPushLanguage ByName(final String name)
	{
		return ByValue(ScpPPushLanguage.class, name);
	}

	public String getName()
	{
		return (String)value;
	}
	
}
