/*
 * Holds one message with its language and country codes, text and message type, as a chainable
 * mutable bean whose fields start as null. The copy constructor copies the ScpBObject part and
 * then the four strings, so the copy is independent of the source.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBMessageInfo extends ScpBObject
{
	String		languageCode	= null;
	String		countryCode		= null;
	String		message			= null;
	/**
	 * Kept as a plain String, not an ScpBMessageType, so any text is accepted. Callers convert
	 * with ScpBMessageType.ByName and getName when they need the typed value.
	 */
	String		messageType		= null;

	public ScpBMessageInfo()
	{
	}

	public ScpBMessageInfo(ScpBMessageInfo other)
	{
		super(other);
		languageCode = other.languageCode;
		countryCode = other.countryCode;
		message = other.message;
		messageType = other.messageType;
	}

	/**
	 * The override only narrows the return type to ScpBMessageInfo so setter chains keep this
	 * class.
	 */
	@Override
	public ScpBMessageInfo setResourceId(String val)
	{
		super.setResourceId(val);
		return this;
	}

	@Override
	public ScpBMessageInfo setServiceProviderResourceId(String val)
	{
		super.setServiceProviderResourceId(val);
		return this;
	}

	@Override
	public ScpBMessageInfo setManagedDomainResourceId(String val)
	{
		super.setManagedDomainResourceId(val);
		return this;
	}

	public String languageCode()
	{
		return languageCode;
	}

	public ScpBMessageInfo setLanguageCode(String val)
	{
		languageCode = val;
		return this;
	}

	public String countryCode()
	{
		return countryCode;
	}

	public ScpBMessageInfo setCountryCode(String val)
	{
		countryCode = val;
		return this;
	}

	public String message()
	{
		return message;
	}

	public ScpBMessageInfo setMessage(String val)
	{
		message = val;
		return this;
	}

	public String messageType()
	{
		return messageType;
	}

	public ScpBMessageInfo setMessageType(String val)
	{
		messageType = val;
		return this;
	}
}
