package com.sec.sf.scpsdk.businessapi;

/**
 * ScpBDeviceGroupFavorite represents a favorite device group to a user.
 */
public class ScpBDeviceGroupFavorite extends ScpBFavoriteBase {
	
	/**
	 * Null until set; the copy constructor carries it over together with the base favorite fields.
	 */
	String favoriteDeviceGroupResourceId = null;
	
	/**
	 * Constructor.
	 */
	public ScpBDeviceGroupFavorite() {
		super();
	}
	
	/**
	 * Copy Constructor.
	 * @param value Instance to copy from.
	 */
	public ScpBDeviceGroupFavorite(ScpBDeviceGroupFavorite value) {
		// The source must not be null, since its field is read right after the base copy.
		super(value);
		this.favoriteDeviceGroupResourceId = value.favoriteDeviceGroupResourceId;
	}
	
	/*
	 * Pass through to ScpBObject for fluent attribute syntax
	 */
	@Override
	public ScpBDeviceGroupFavorite setResourceId(String val) {
		// Only narrows the return type, so chained calls keep the ScpBDeviceGroupFavorite type.
		super.setResourceId(val); 
		return this; 
	}
	
	@Override
	public ScpBDeviceGroupFavorite setServiceProviderResourceId(String val) {
		super.setServiceProviderResourceId(val); 
		return this; 
	}

	@Override
	public ScpBDeviceGroupFavorite setManagedDomainResourceId(String val) {
		super.setManagedDomainResourceId(val); 
		return this; 
	}
	
	/**
	 * Get favorite device group resource id.
	 */
	public String favoriteDeviceGroupResourceId() {
		return this.favoriteDeviceGroupResourceId;
	}
	
	/**
	 * Set favorite device group resource id.
	 */
	public ScpBDeviceGroupFavorite setFavoriteDeviceGroupResourceId(String val) {
		this.favoriteDeviceGroupResourceId = val;
		return this;
	}
}
