package com.sec.sf.scpsdk.businessapi;

/**
 * ScpBDeviceFavorite represents a favorite device to a user.
 */
public class ScpBDeviceFavorite extends ScpBFavoriteBase {
	
	/**
	 * Null until set; the copy constructor carries it over along with the base favorite fields.
	 */
	String favoriteDeviceResourceId = null;
	
	/**
	 * Constructor.
	 */
	public ScpBDeviceFavorite() {
		super();
	}
	
	/**
	 * Copy Constructor.
	 * @param value Instance to copy from.
	 */
	public ScpBDeviceFavorite(ScpBDeviceFavorite value) {
		// The source must not be null, since its field is read right after the base copy.
		super(value);
		this.favoriteDeviceResourceId = value.favoriteDeviceResourceId;
	}
	
	/*
	 * Pass through to ScpBObject for fluent attribute syntax
	 */
	@Override
	public ScpBDeviceFavorite setResourceId(String val) {
		// These overrides only narrow the return type, so chained setters keep the
		// ScpBDeviceFavorite type.
		super.setResourceId(val); 
		return this; 
	}
	
	@Override
	public ScpBDeviceFavorite setServiceProviderResourceId(String val) {
		super.setServiceProviderResourceId(val); 
		return this; 
	}

	@Override
	public ScpBDeviceFavorite setManagedDomainResourceId(String val) {
		super.setManagedDomainResourceId(val); 
		return this; 
	}
	
	/**
	 * Get favorite device resource id.
	 */
	public String favoriteDeviceResourceId() {
		return this.favoriteDeviceResourceId;
	}
	
	/**
	 * Set favorite device resource id.
	 */
	public ScpBDeviceFavorite setFavoriteDeviceResourceId(String val) {
		this.favoriteDeviceResourceId = val;
		return this;
	}
}
