package com.sec.sf.scpsdk.businessapi;

import java.util.Arrays;

/**
 * ScpBDeviceGroup is a logical group that contains ScpBDevice entities.
 */
public class ScpBDeviceGroup extends ScpBObject {
	/**
	 * Every field starts null, so a null getter result means the value was never set, not zero or
	 * false.
	 */
	String name = null;
	String description = null;
	Boolean customGroup = null;
	Boolean dynamicAutoGroup = null;
	ScpBDeviceGroup[] childrenList = null;
	ScpBDeviceGroup parent = null;
	Integer totalDevices = null;
	Integer totalDevicesWarning = null;
	Integer totalDevicesError = null;
	Long dateAdded = null;
	
	/**
	 * Constructor.
	 */
	public ScpBDeviceGroup() {
		super();
	}
	
	/**
	 * Copy Constructor.
	 * @param value Instance to copy from.
	 */
	public ScpBDeviceGroup(ScpBDeviceGroup value) {
		super(value);
		this.name = value.name;
		this.description = value.description;
		this.customGroup = value.customGroup;
		this.dynamicAutoGroup = value.dynamicAutoGroup;
		// A new array holds the same child group objects. Editing slots in the copy's array leaves
		// the source's array alone, but the children themselves are shared.
		this.childrenList = (value.childrenList != null) ? Arrays.copyOf(value.childrenList, value.childrenList.length) : null;
		// The parent is shared by reference, not copied. Neither parent nor children are followed,
		// so a tree with back links copies without recursion.
		this.parent = value.parent;
		this.totalDevices = value.totalDevices;
		this.totalDevicesWarning = value.totalDevicesWarning;
		this.totalDevicesError = value.totalDevicesError;
		this.dateAdded = value.dateAdded;
	}
	
	/*
	 * Pass through to ScpBObject for fluent attribute syntax
	 */
	@Override
	public ScpBDeviceGroup setResourceId(String val) {
		super.setResourceId(val); 
		return this; 
	}
	
	@Override
	public ScpBDeviceGroup setServiceProviderResourceId(String val) {
		super.setServiceProviderResourceId(val); 
		return this; 
	}

	@Override
	public ScpBDeviceGroup setManagedDomainResourceId(String val) {
		super.setManagedDomainResourceId(val); 
		return this; 
	}
	
	/**
	 * Get device group name.
	 */
	public String name() {
		return this.name;
	}
	
	/**
	 * Set device group name.
	 */
	public ScpBDeviceGroup setName(String val) {
		this.name = val;
		return this;
	}
	
	/**
	 * Get device group description.
	 */
	public String description() {
		return this.description;
	}
	
	/**
	 * Set device group description.
	 */
	public ScpBDeviceGroup setDescription(String val) {
		this.description = val;
		return this;
	}
	
	/**
	 * Get if device group is a custom group.
	 */
	public Boolean customGroup() {
		return this.customGroup;
	}
	
	/**
	 * Set if device group is a custom group.
	 */
	public ScpBDeviceGroup setCustomGroup(Boolean val) {
		this.customGroup = val;
		return this;
	}
	
	/**
	 * Get if device group is a Dynamic Auto group.
	 */
	public Boolean dynamicAutoGroup() {
		return this.dynamicAutoGroup;
	}
	
	/**
	 * Set if device group is a Dynamic Auto group.
	 */
	public ScpBDeviceGroup setDynamicAutoGroup(Boolean val) {
		this.dynamicAutoGroup = val;
		return this;
	}
	
	/**
	 * Get children list.
	 */
	public ScpBDeviceGroup[] childrenList() {
		// Returns the stored array itself, so changes made by the caller show up in this group.
		return this.childrenList;
	}
	
	/**
	 * Set children list.
	 */
	public ScpBDeviceGroup setChildrenList(ScpBDeviceGroup[] val) {
		// Stores the caller's array without copying, and does not point the children's parent
		// fields back at this group.
		this.childrenList = val;
		return this;
	}
	
	/**
	 * Get device group parent.
	 */
	public ScpBDeviceGroup parent() {
		return this.parent;
	}
	
	/**
	 * Set device group parent.
	 */
	public ScpBDeviceGroup setParent(ScpBDeviceGroup val) {
		// Does not add this group to the parent's children list; each side of the link is set
		// separately.
		this.parent = val;
		return this;
	}
	
	/**
	 * Get the total number of devices.
	 */
	public Integer totalDevices() {
		return this.totalDevices;
	}
	
	/**
	 * Set the total number of devices.
	 */
	public ScpBDeviceGroup setTotalDevices(Integer val) {
		this.totalDevices = val;
		return this;
	}
	
	/**
	 * Get the total number of devices warning.
	 */
	public Integer totalDevicesWarning() {
		return this.totalDevicesWarning;
	}
	
	/**
	 * Set the total number of devices warning.
	 */
	public ScpBDeviceGroup setTotalDevicesWarning(Integer val) {
		this.totalDevicesWarning = val;
		return this;
	}
	
	/**
	 * Get the total number of devices errors.
	 */
	public Integer totalDevicesError() {
		return this.totalDevicesError;
	}
	
	/**
	 * Set the total number of devices errors.
	 */
	public ScpBDeviceGroup setTotalDevicesError(Integer val) {
		this.totalDevicesError = val;
		return this;
	}
	
	/**
	 * Get the date that device group was created.
	 */
	public Long dateAdded() {
		return this.dateAdded;
	}
	
	/**
	 * Set the date that device group was created.
	 */
	public ScpBDeviceGroup setDateAdded(Long val) {
		this.dateAdded = val;
		return this;
	}
	
}
