/*
 * Holds a managed domain record as a chainable mutable bean with these parts: its name, account
 * name and description, the users who created it and who act as its contact, a creation time, and
 * three device totals. Every field starts as null. Each setter stores its argument and returns
 * this, and the overridden id setters only narrow the return type so chains keep this class. The
 * copy constructor copies the ScpBObject part first and then each field, and because every field
 * is a String, Long or Integer, the copy shares no mutable state with the source.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBManagedDomain extends ScpBObject
{
	String		name					= null;
	String		accountName				= null;
	String		description				= null;
	String		createdByUserId			= null;
	String		contactUserId			= null;
	/**
	 * The creation time is stored as given and is not converted here.
	 */
	Long		dateCreated				= null;
	/**
	 * The three totals are separate values and nothing ties them together. For example,
	 * totalDevices 10 with 2 warnings and 1 error is stored as-is, and no check stops warnings
	 * plus errors from going above the total.
	 */
	Integer		totalDevices			= null;
	Integer		totalDevicesWarning		= null;
	Integer		totalDevicesError		= null;

	public ScpBManagedDomain()
	{
	}

	/**
	 * A null other fails with NullPointerException, in the base constructor or at the first field
	 * read here.
	 */
	public ScpBManagedDomain(ScpBManagedDomain other)
	{
		super(other);
		name = other.name;
		accountName = other.accountName;
		description = other.description;
		createdByUserId = other.createdByUserId;
		contactUserId = other.contactUserId;
		dateCreated = other.dateCreated;
		totalDevices = other.totalDevices;
		totalDevicesWarning = other.totalDevicesWarning;
		totalDevicesError = other.totalDevicesError;
	}

	@Override
	public ScpBManagedDomain setResourceId(String val)
	{
		super.setResourceId(val);
		return this;
	}

	@Override
	public ScpBManagedDomain setServiceProviderResourceId(String val)
	{
		super.setServiceProviderResourceId(val);
		return this;
	}

	@Override
	public ScpBManagedDomain setManagedDomainResourceId(String val)
	{
		super.setManagedDomainResourceId(val);
		return this;
	}

	public String name()
	{
		return name;
	}

	public ScpBManagedDomain setName(String val)
	{
		name = val;
		return this;
	}

	public String accountName()
	{
		return accountName;
	}

	public ScpBManagedDomain setAccountName(String val)
	{
		accountName = val;
		return this;
	}

	public String description()
	{
		return description;
	}

	public ScpBManagedDomain setDescription(String val)
	{
		description = val;
		return this;
	}

	public String createdByUserId()
	{
		return createdByUserId;
	}

	public ScpBManagedDomain setCreatedByUserId(String val)
	{
		createdByUserId = val;
		return this;
	}

	public String contactUserId()
	{
		return contactUserId;
	}

	public ScpBManagedDomain setContactUserId(String val)
	{
		contactUserId = val;
		return this;
	}

	public Long dateCreated()
	{
		return dateCreated;
	}

	public ScpBManagedDomain setDateCreated(Long val)
	{
		dateCreated = val;
		return this;
	}

	public Integer totalDevices()
	{
		return totalDevices;
	}

	public ScpBManagedDomain setTotalDevices(Integer val)
	{
		totalDevices = val;
		return this;
	}

	public Integer totalDevicesWarning()
	{
		return totalDevicesWarning;
	}

	public ScpBManagedDomain setTotalDevicesWarning(Integer val)
	{
		totalDevicesWarning = val;
		return this;
	}

	public Integer totalDevicesError()
	{
		return totalDevicesError;
	}

	public ScpBManagedDomain setTotalDevicesError(Integer val)
	{
		totalDevicesError = val;
		return this;
	}
}
