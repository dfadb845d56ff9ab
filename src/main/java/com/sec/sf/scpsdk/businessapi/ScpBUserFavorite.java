/*
 * Adds one String field, favoriteUserResourceId, to ScpBFavoriteBase, with setters that return
 * this class so calls chain. The copy constructor copies the base part first, then that field.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBUserFavorite extends ScpBFavoriteBase
{
	String favoriteUserResourceId = null; 
	
	public ScpBUserFavorite() {}
	public ScpBUserFavorite(ScpBUserFavorite other) {
		super(other);
		this.favoriteUserResourceId = other.favoriteUserResourceId;
	}
	
	/**
	 * Each of the three overrides only narrows the return type to ScpBUserFavorite; the value
	 * itself is handled by the base class.
	 */
	@Override
	public ScpBUserFavorite setResourceId(String val) {
		super.setResourceId(val);
		return this;
	}
	
	@Override
	public ScpBUserFavorite setServiceProviderResourceId(String val) {
		super.setServiceProviderResourceId(val);
		return this;
	}

	@Override
	public ScpBUserFavorite setManagedDomainResourceId(String val) {
		super.setManagedDomainResourceId(val); 
		return this;
	}

	public String favoriteUserResourceId() { return favoriteUserResourceId; }
	public ScpBUserFavorite setFavoriteUserResourceId(String val) {
		this.favoriteUserResourceId = val;
		return this;
	}
}
