/*
 * Records that a managed domain was marked as a favourite: the inherited resource ids from
 * ScpBFavoriteBase say where the favourite record lives, while favoriteManagedDomainResourceId
 * names the domain it points at. Setters chain by returning this, and the copy constructor copies
 * the base part and then the one field.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBManagedDomainFavorite extends ScpBFavoriteBase
{
	/**
	 * This is distinct from the inherited managedDomainResourceId set through
	 * setManagedDomainResourceId, and the two can hold different ids.
	 */
	String	favoriteManagedDomainResourceId	= null;

	public ScpBManagedDomainFavorite()
	{
	}

	public ScpBManagedDomainFavorite(ScpBManagedDomainFavorite other)
	{
		super(other);
		favoriteManagedDomainResourceId = other.favoriteManagedDomainResourceId;
	}

	/**
	 * The override only narrows the return type so a chain started on this class keeps it, and
	 * ScpBFavoriteBase still stores the id.
	 */
	@Override
	public ScpBManagedDomainFavorite setResourceId(String val)
	{
		super.setResourceId(val);
		return this;
	}

	@Override
	public ScpBManagedDomainFavorite setServiceProviderResourceId(String val)
	{
		super.setServiceProviderResourceId(val);
		return this;
	}

	@Override
	public ScpBManagedDomainFavorite setManagedDomainResourceId(String val)
	{
		super.setManagedDomainResourceId(val);
		return this;
	}

	public String favoriteManagedDomainResourceId()
	{
		return favoriteManagedDomainResourceId;
	}

	public ScpBManagedDomainFavorite setFavoriteManagedDomainResourceId(String val)
	{
		favoriteManagedDomainResourceId = val;
		return this;
	}
}
