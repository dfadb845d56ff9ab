package com.sec.sf.scpsdk.businessapi;

import java.util.Arrays;

/**
 * ScpBDeviceProductFamilyCapability describes the printing capabilities of a device product family.
 */
public class ScpBDeviceProductFamilyCapability extends ScpBObject {
	
	String productFamilyName = null;
	String driverName = null;
	String colorMode = null;
	String defaultMediaType = null;
	String[] paperMediaTypeList = null;
	/**
	 * Null means the capability was never set, which is distinct from false.
	 */
	Boolean duplexSupported = null; 
	String duplexMode = null;

	/**
	 * Constructor.
	 */
	public ScpBDeviceProductFamilyCapability() {
		super();
	}
	
	/**
	 * Copy Constructor.
	 * @param value Instance to copy from.
	 */
	public ScpBDeviceProductFamilyCapability(ScpBDeviceProductFamilyCapability value) {
		super(value);
		this.productFamilyName = value.productFamilyName;
		this.driverName = value.driverName;
		this.colorMode = value.colorMode;
		this.defaultMediaType = value.defaultMediaType;
		// The array is copied, so later writes to either list's slots do not reach the other. The
		// strings are shared, which is harmless because strings are immutable.
		this.paperMediaTypeList = (value.paperMediaTypeList != null) ? Arrays.copyOf(value.paperMediaTypeList, value.paperMediaTypeList.length) : null;
		this.duplexSupported = value.duplexSupported;
		this.duplexMode = value.duplexMode;
	}
	
	/*
	 * Pass through to ScpBObject for fluent attribute syntax
	 */
	@Override
	public ScpBDeviceProductFamilyCapability setResourceId(String val) {
		super.setResourceId(val); 
		return this; 
	}
	
	@Override
	public ScpBDeviceProductFamilyCapability setServiceProviderResourceId(String val) {
		super.setServiceProviderResourceId(val); 
		return this; 
	}

	@Override
	public ScpBDeviceProductFamilyCapability setManagedDomainResourceId(String val) {
		super.setManagedDomainResourceId(val); 
		return this; 
	}
	
	
	/**
	 * Get name for this product.
	 */
	public String productFamilyName() {
		return this.productFamilyName;
	}
	
	/**
	 * Set name for this product.
	 */
	public ScpBDeviceProductFamilyCapability setProductFamilyName(String val) {
		this.productFamilyName = val;
		return this;
	}
	
	/**
	 * Get name of the driver to print this product.
	 */	
	public String driverName() {
		return this.driverName;
	}
	
	/**
	 * Set name of the driver to print this product.
	 */	
	public ScpBDeviceProductFamilyCapability setDriverName(String val) {
		this.driverName = val;
		return this;
	}
	
	/**
	 * Get default color mode for the product.
	 */	
	public String colorMode() {
		return this.colorMode;
	}
	
	/**
	 * Set default color mode for the product.
	 */	
	public ScpBDeviceProductFamilyCapability setColorMode(String val) {
		this.colorMode = val;
		return this;
	}
	
	/**
	 * Get default media type for the product.
	 */	
	public String defaultMediaType() {
		return this.defaultMediaType;
	}
	
	/**
	 * Set default media type for the product.
	 */	
	public ScpBDeviceProductFamilyCapability setDefaultMediaType(String val) {
		this.defaultMediaType = val;
		return this;
	}
	
	/**
	 * Get all supported media types for the product.
	 */	
	public String[] paperMediaTypeList() {
		// Returns the stored array itself, so writes by the caller change this object.
		return this.paperMediaTypeList;
	}
	
	/**
	 * Set all supported media types for the product.
	 */	
	public ScpBDeviceProductFamilyCapability setPaperMediaTypeList(String[] val) {
		// Keeps the caller's array without copying, unlike the copy constructor.
		this.paperMediaTypeList = val;
		return this;
	}
	
	/**
	 * Get true if product supports duplex printing.
	 */	
	public Boolean duplexSupported() {
		return this.duplexSupported;
	}
	
	/**
	 * Set true if product supports duplex printing.
	 */	
	public ScpBDeviceProductFamilyCapability setDuplexSupported(Boolean val) {
		// Not checked against duplexMode; a mode can be set while this is false or null.
		this.duplexSupported = val;
		return this;
	}
	
	/**
	 * Get the duplex mode for this product. If duplex is supported.
	 */	
	public String duplexMode() {
		return this.duplexMode;
	}
	
	/**
	 * Set the duplex mode for this product. If duplex is supported.
	 */	
	public ScpBDeviceProductFamilyCapability setDuplexMode(String val) {
		this.duplexMode = val;
		return this;
	}
}
