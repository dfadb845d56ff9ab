package com.sec.sf.scpsdk.businessapi;

/**
 * ScpBDeviceTonerProvider links a device to a toner provider.
 */
public class ScpBDeviceTonerProvider extends ScpBObject {
	/**
	 * All fields start null, so a null getter result means the value was never set.
	 */
	String tonerProviderResourceId = null;	
	String deviceTonerProviderResourceId = null;
	ScpBDeviceTonerProviderState state = null;
	String deviceSerialNumber = null;
	ScpBDeviceTonerProviderConnectedState connectedState = null;
	ScpBMessageType messageType = null;
	Long lastConnectionTime = null;
	String accessToken = null;
	Long dateAdded = null;
	Long lastUpdate = null;
	
	/**
	 * Constructor.
	 */
	public ScpBDeviceTonerProvider() {
		super();
	}
	
	/**
	 * Copy Constructor.
	 * @param value Instance to copy from.
	 */
	public ScpBDeviceTonerProvider(ScpBDeviceTonerProvider value) {
		// The source must not be null, since every field is read from it after the base copy.
		super(value);
		this.tonerProviderResourceId = value.tonerProviderResourceId;
		this.deviceTonerProviderResourceId = value.deviceTonerProviderResourceId;
		// Enum-typed fields are copied by reference, not rebuilt.
		this.state = value.state;
		this.deviceSerialNumber = value.deviceSerialNumber;
		this.connectedState = value.connectedState;
		this.messageType = value.messageType;
		this.lastConnectionTime = value.lastConnectionTime;
		// The access token is copied like every other field, so a copy carries the same
		// credential.
		this.accessToken = value.accessToken;
		this.dateAdded = value.dateAdded;
		this.lastUpdate = value.lastUpdate;
	}
	
	/*
	 * Pass through to ScpBObject for fluent attribute syntax
	 */
	/** @param val attribute value to set */
	@Override
	public ScpBDeviceTonerProvider setResourceId(String val) {
		// Overrides only narrow the return type, so chained setters keep the
		// ScpBDeviceTonerProvider type.
		super.setResourceId(val); 
		return this; 
	}
	
	/** @param val attribute value to set */
	@Override
	public ScpBDeviceTonerProvider setServiceProviderResourceId(String val) {
		super.setServiceProviderResourceId(val); 
		return this; 
	}

	/** @param val attribute value to set */
	@Override
	public ScpBDeviceTonerProvider setManagedDomainResourceId(String val) {
		super.setManagedDomainResourceId(val); 
		return this; 
	}

	/**
	 * @return resource id of toner provider
	 */
	public String tonerProviderResourceId() {
		return this.tonerProviderResourceId;
	}

	/**
	 * Set the resource id of the toner provider.
	 * @param val tonerProviderResourceId
	 * @return the ScpBDeviceTonerProvider object
	 */
	public ScpBDeviceTonerProvider setTonerProviderResourceId(String val) {
		this.tonerProviderResourceId = val;
		return this;
	}

	/**
	 * Get the resource id of the toner provider device.
	 * @return resource id of the device toner provider
	 */
	public String deviceTonerProviderResourceId() {
		return this.deviceTonerProviderResourceId;
	}
	
	/**
	 * Set the resource id of the toner provider device.
	 * @param val deviceTonerProviderResourceId
	 * @return the ScpBDeviceTonerProvider object
	 */
	public ScpBDeviceTonerProvider setDeviceTonerProviderResourceId(String val) {
		this.deviceTonerProviderResourceId = val;
		return this;
	}
	
	/**
	 * Get the state of the toner provider.
	 * @return state
	 */
	public ScpBDeviceTonerProviderState state() {
		return this.state;
	}

	/**
	 * Set the state of the toner provider device. 
	 * @param val state
	 * @return the ScpBDeviceTonerProvider object
	 */
	public ScpBDeviceTonerProvider setState(ScpBDeviceTonerProviderState val) {
		// Nothing ties state, connectedState and messageType together. Each setter takes any
		// value, including null.
		this.state = val;
		return this;
	}

	/**
	 * Get the serial number of the device. 
	 * @return deviceSerialNumber
	 */
	public String deviceSerialNumber() {
		return this.deviceSerialNumber;
	}
	
	/**
	 * Set the serial number of the device. 
	 * @param val deviceSerialNumber
	 * @return the ScpBDeviceTonerProvider object
	 */
	public ScpBDeviceTonerProvider setDeviceSerialNumber(String val) {
		this.deviceSerialNumber = val;
		return this;
	}

	/**
	 * Get the connected state of the device.
	 * @return connectedState
	 */
	public ScpBDeviceTonerProviderConnectedState connectedState() {
		return this.connectedState;
	}

	/**
	 * Set the connected state of the device.
	 * @param val connectedState
	 * @return the ScpBDeviceTonerProvider object 
	 */
	public ScpBDeviceTonerProvider setConnectedState(ScpBDeviceTonerProviderConnectedState val) {
		this.connectedState = val;
		return this;
	}

	/**
	 * Get the message type from the device. 
	 * @return messageType
	 */
	public ScpBMessageType messageType() {
		return this.messageType;
	}
	
	/**
	 * Set the message type from the device. 
	 * @param val messageType
	 * @return the ScpBDeviceTonerProvider object
	 */
	public ScpBDeviceTonerProvider setMessageType(ScpBMessageType val) {
		this.messageType = val;
		return this;
	}

	/**
	 * Get the last connection time of the device. 
	 * @return lastConnectionTime
	 */
	public Long lastConnectionTime() {
		return this.lastConnectionTime;
	}
	
	/**
	 * Set the last connection time of the device. 
	 * @param val lastConnectionTime
	 * @return the ScpBDeviceTonerProvider object
	 */
	public ScpBDeviceTonerProvider setLastConnectionTime(Long val) {
		// Stored as given; no unit or range is enforced here.
		this.lastConnectionTime = val;
		return this;
	}

	/**
	 * Get the access token of the device.
	 * @return access token
	 */
	public String accessToken() {
		return this.accessToken;
	}
	
	/**
	 * Set the access token of the device.
	 * @param val AccessToken
	 * @return the ScpBDeviceTonerProvider object
	 */
	public ScpBDeviceTonerProvider setAccessToken(String val) {
		this.accessToken = val;
		return this;
	}

	/**
	 * Get the date the device was added. 
	 * @return dateAdded
	 */
	public Long dateAdded() {
		return this.dateAdded;
	}
	
	/**
	 * Set the date the device was added. 
	 * @param val dateAdded
	 * @return the ScpBDeviceTonerProvider object
	 */
	public ScpBDeviceTonerProvider setDateAdded(Long val) {
		// No ordering between dateAdded and lastUpdate is enforced.
		this.dateAdded = val;
		return this;
	}

	/**
	 * Get the date the device was updated. 
	 * @return lastUpdate
	 */
	public Long lastUpdate() {
		return this.lastUpdate;
	}
	
	/**
	 * Set the date the device was updated. 
	 * @param val lastUpdate
	 * @return the ScpBDeviceTonerProvider object
	 */
	public ScpBDeviceTonerProvider setLastUpdate(Long val) {
		this.lastUpdate = val;
		return this;
	}
}
