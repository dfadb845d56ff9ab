/*
 * Keeps a printer's attributes in one mutable record, filled from a network MFPDevice, a USB
 * SamsungUSBDevice or plain name, IP, MAC and connection values. setMFPDevice and
 * setSamsungUSBDevice store the given object and copy its values into the flat fields.
 * getMFPDevice and getSamsungUSBDevice write the current fields back into that stored object,
 * creating one when needed, so setter edits reach the wrapped device only when those getters run.
 * A USB connection type forces location to "USB". toJSON turns the fields into strings, and equals
 * and hashCode compare the identity fields but skip rssi, the checked, favorite and MSP flags, and
 * connectionStatus.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import com.sec.mobileprint.core.utils.SamsungUSBDevice;
import com.sec.print.smartuxmobile.df.MFPDevice;
import com.sec.print.smartuxmobile.df.MFPDevice.DiscoveryType;
import com.sec.print.smartuxmobile.df.MFPDevice.FaxType;
import com.sec.print.smartuxmobile.df.MFPDevice.ScanType;

import org.json.JSONObject;

/**
 * ProcessedDeviceData class is used as a unified class to hold the data of MFPDevice or SamsungUSBDevice
 */
public class ProcessedDeviceData{
	
	private String				deviceIp 			= null;
	private String				deviceName 			= null;
	private String				modelName 			= null;
	private String				modelNameExt 		= null;
	private String				hostName 			= null;
	private String				location 			= null;
	private String				serialNumber 		= null; 
	private String				tonerUrl 			= null;
	private String				sysDescr 			= null;
	private String				macAddress 			= null;
	/**
	 * Starts at -100 and changes only through setRssi. It is left out of toJSON, equals and
	 * hashCode.
	 */
	private int					rssi 				= -100;
	private int					ecoMode 			= 0;
	/**
	 * Stays 9100 unless setPrintPort or setMFPDevice replaces it. getFaxPort's fallback is also
	 * 9100.
	 */
	private int					printPort 			= 9100;
	/**
	 * -1 means unset for this and vendorId. getSamsungUSBDevice returns null while either one is
	 * still -1.
	 */
	private int					productId 			= -1; 	//USB device attribute
	private int					vendorId 			= -1;	//USB device attribute
	private boolean				isSCP				= false;
	private DiscoveryType		discoveryType		= null;
	private ScanType			scanType			= null;
	private FaxType				faxType				= null;
	private ConnectionType		connectionType		= null;
	private String				deviceAlias 		= null;
	/**
	 * -1 means no manual index. toJSON writes it as "-1".
	 */
	private int					manualDeviceIndex 	= -1;
	private DeviceType			manualDeviceType	= null;
	/**
	 * This flag, isFoundFavorite, isOpenedMSP, connectionStatus and rssi are display state only:
	 * equals and hashCode ignore them, so two records that differ only here count as the same
	 * device.
	 */
	private boolean 			bChecked 			= false;
	private boolean				isFoundFavorite 	= false;
	private boolean				isOpenedMSP			= false;
	private String				connectionStatus 	= null;
	
	/**
	 * Stored wrapper objects that getMFPDevice and getSamsungUSBDevice reuse and overwrite, so
	 * callers holding the same instance see those writes.
	 */
	private MFPDevice 			mfpDevice			= null;
	private SamsungUSBDevice	samsungUSBDevice	= null;
	
	/**
	 * ud is dereferenced at once, so it must not be null. The record ends up with connection type
	 * USB.
	 */
	public ProcessedDeviceData(SamsungUSBDevice ud){
		setSamsungUSBDevice(ud);
	}
	
	/**
	 * md must not be null. The connection type stays null because setMFPDevice does not touch it.
	 */
	public ProcessedDeviceData(MFPDevice md){
		setMFPDevice(md);
	}
	
	public ProcessedDeviceData(String deviceName, String deviceIp){
		this.deviceName = deviceName;
		this.deviceIp = deviceIp;
	}
	public ProcessedDeviceData(String deviceName, String deviceIp, String macAddress){
		this.deviceName = deviceName;
		this.deviceIp = deviceIp;
		this.macAddress = macAddress;
	}
	public ProcessedDeviceData(String deviceName, String deviceIp, String macAddress, ConnectionType connType){
		this.deviceName = deviceName;
		this.deviceIp = deviceIp;
		this.macAddress = macAddress;
		this.connectionType = connType;
	}
	
	public String getDeviceIP() {
		return deviceIp;
	}

	public void setDeviceIP(String deviceIP) {
		this.deviceIp = deviceIP;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	
	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public String getModelNameExt() {
		return modelNameExt;
	}

	public void setModelNameExt(String modelNameExt) {
		this.modelNameExt = modelNameExt;
	}
	
	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	
	/**
	 * Besides reading, this overwrites the stored location with "USB" whenever the connection type
	 * is USB, replacing any earlier setLocation value. toJSON, equals and hashCode then see "USB".
	 */
	public String getLocation() {
		 if( connectionType == ConnectionType.CONNECTION_TYPE_USB){
			 location = "USB";
		 }
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
	
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}
	
	public String getTonerUrl() {
		return tonerUrl;
	}

	public void setTonerUrl(String tonerUrl) {
		this.tonerUrl = tonerUrl;
	}
	
	public String getSysDescr() {
		return sysDescr;
	}

	public void setSysDescr(String sysDescr) {
		this.sysDescr = sysDescr;
	}
	
	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	
	public int getEcoMode() {
		return ecoMode;
	}

	public void setEcoMode(int ecoMode) {
		this.ecoMode = ecoMode;
	}
	
	public int getPrintPort() {
		return printPort;
	}

	public void setPrintPort(int printPort) {
		this.printPort = printPort;
	}
	
	public int getProductID() {
		return productId;
	}

	public void setProductID(int productId) {
		this.productId = productId;
	}
	
	public int getVendorID() {
		return vendorId;
	}

	public void setVendorID(int vendorId) {
		this.vendorId = vendorId;
	}
	
	public boolean isSCP(){
		return isSCP;
	}
	public void setSCP(boolean isSCP){
		this.isSCP = isSCP;
	}

	public ScanType getScanType() {
		return scanType;
	}

	public void setScanType(ScanType scanType) {
		this.scanType = scanType;
	}
	
	/**
	 * Derived on each call, never stored. ESCL gives 80, and any other scan type, null included,
	 * gives 9400: a record with scanType null returns 9400.
	 */
	public int getScanPort() {
		 int scanPort;
		 
		 if((scanType != null) && (scanType == ScanType.ESCL)){
			 scanPort = 80;
		 }
		 else{
			 scanPort = 9400;
		 }
		return scanPort ;
	}
	
	public FaxType getFaxType() {
		return faxType;
	}

	public void setFaxType(FaxType faxType) {
		this.faxType = faxType;
	}
	
	/**
	 * Derived on each call. FAX3 gives 9402, and anything else, null included, gives 9100, the
	 * same value as the default print port.
	 */
	public int getFaxPort() {
		 int faxPort;
		 
		 if((faxType != null) && (faxType == FaxType.FAX3)){
			 faxPort = 9402;
		 }
		 else
		 {
			 faxPort = 9100;
		 }
		return faxPort;
	}


	
	public DiscoveryType getDiscoveryType() {
		return discoveryType;
	}

	public void setDiscoveryType(DiscoveryType discoveryType) {
		this.discoveryType = discoveryType;
	}
	
	public String getDeviceAlias() {
		return deviceAlias;
	}

	public void setDeviceAlias(String alias) {
		this.deviceAlias = alias;
	}

	public ConnectionType getConnectionType() {
		return connectionType;
	}

	/**
	 * Choosing USB also sets location to "USB". Switching to another type later does not bring
	 * back the earlier location.
	 */
	public void setConnectionType(ConnectionType connType) {
		
		this.connectionType = connType;
		if( connectionType == ConnectionType.CONNECTION_TYPE_USB){
			location = "USB";
		}
		
	}
	
	
	public int getManualDeviceIndex() {
		return manualDeviceIndex;
	}

	public void setManualDeviceIndex(int manualDeviceIndex) {
		this.manualDeviceIndex = manualDeviceIndex;
	}
	

	public boolean isChecked() {
		return bChecked;
	}
	
	public void setChecked(boolean bChecked) {
		this.bChecked = bChecked;
	}
	
	// ********* MFPDevice type utils ********************
	public MFPDevice getMFPDevice(){
		
		if(mfpDevice == null){
			mfpDevice = new MFPDevice();
		}
		// Every flat field in this block overwrites the wrapper's value, nulls included. sysDescr,
		// connectionType, alias and the manual or UI fields are not written back.
		mfpDevice.setHost(deviceIp);
		mfpDevice.setName(deviceName);
		mfpDevice.setModelName(modelName);
		mfpDevice.setModelNameExt(modelNameExt);
		mfpDevice.setHostName(hostName);
		mfpDevice.setLocation(location);
		mfpDevice.setSerialNumber(serialNumber);
		mfpDevice.setTonerUrl(tonerUrl);
		mfpDevice.setMacAddress(macAddress);
		mfpDevice.setEcoMode(ecoMode);
		mfpDevice.setPort(printPort);
		mfpDevice.setVendorId(vendorId);
		mfpDevice.setProductId(productId);
		mfpDevice.setSCP(isSCP);
		mfpDevice.setDiscoveryType(discoveryType);
		mfpDevice.setScanType(scanType);
		mfpDevice.setFaxType(faxType);
		return mfpDevice;
	}
	
	/**
	 * mfpDev must not be null. Each value is copied as the device returns it, so a null name or
	 * host there becomes null here. Connection type, alias, manual index and type, and the UI
	 * flags keep their current values.
	 */
	public void setMFPDevice(MFPDevice mfpDev){
		mfpDevice = mfpDev;
		
		deviceIp 	= mfpDev.getHost();
		deviceName 	= mfpDev.getName();
		modelName 	= mfpDev.getModelName();
		modelNameExt= mfpDev.getModelNameExt();
		hostName 	= mfpDev.getHostName();
		location 	= mfpDev.getLocation();
		serialNumber= mfpDev.getSerialNumber();
		tonerUrl 	= mfpDev.getTonerUrl();
		sysDescr 	= mfpDev.getSysDescr();
		macAddress 	= mfpDev.getMacAddress();
		ecoMode 	= mfpDev.getEcoMode();
		printPort 	= mfpDev.getPort(); 
		vendorId 	= mfpDev.getVendorId();
		productId 	= mfpDev.getProductId();
		isSCP		= mfpDev.isSCP();
		discoveryType = mfpDev.getDiscoveryType();
		scanType = mfpDev.getScanType();
		faxType = mfpDev.getFaxType();
	}
	
	// ********* SamsungUSBDevice type utils *************
	public SamsungUSBDevice getSamsungUSBDevice(){
		
		// Needs a name and both USB ids. Otherwise the stored wrapper is dropped and null is
		// returned: a record built with only a name and IP keeps vendorId and productId at -1 and
		// always gets null here.
		if(deviceName != null && vendorId != -1 && productId != -1){
			if(samsungUSBDevice == null){
				samsungUSBDevice = new SamsungUSBDevice(deviceName, vendorId, productId);
			}
			else{
				samsungUSBDevice.setDeviceName(deviceName);
				samsungUSBDevice.setProductID(productId);
				samsungUSBDevice.setVendorID(vendorId);
			}
		}
		else{
			samsungUSBDevice = null;
		}
		return samsungUSBDevice;
	}
	
	/**
	 * ud must not be null. Only the name and the two ids are copied. location is not set here, but
	 * getLocation reports "USB" because of the connection type set below.
	 */
	public void setSamsungUSBDevice(SamsungUSBDevice ud){
		samsungUSBDevice = ud;
		
		deviceName 	= samsungUSBDevice.getDeviceName(); 
		vendorId 	= samsungUSBDevice.getVendorID();
		productId 	= samsungUSBDevice.getProductID();
		
		connectionType = ConnectionType.CONNECTION_TYPE_USB;

	}
	
	public boolean isFoundFavorite() {
		return isFoundFavorite;
	}

	public void setFoundFavorite(boolean isFoundFavorite) {
		this.isFoundFavorite = isFoundFavorite;
	}
	
	public String getConnectionStatus() {
		return connectionStatus;
	}

	public void setConnectionStatus(String connectionStatus) {
		this.connectionStatus = connectionStatus;
	}
	
	
	public DeviceType getManualDeviceType() {
		return manualDeviceType;
	}

	public void setManualDeviceType(DeviceType deviceType) {
		this.manualDeviceType = deviceType;
	}
	
	
	public boolean isOpenedMSP() {
		return isOpenedMSP;
	}

	public void setOpenedMSP(boolean isOpenedMSP) {
		this.isOpenedMSP = isOpenedMSP;
	}
	
	
	
	/**
	 * @return RSSI
	 */
	public int getRssi() {
		return rssi;
	}
	/**
	 * @param rssi RSSI
	 */
	public void setRssi(int rssi) {
		this.rssi = rssi;
	}

	// ****************** JSON *******************************
	public String toJSON (){
		// Each value goes in as a string: null strings and null enums become "", ints become their
		// decimal text, and booleans become "0" or "1". The "0" and "-1" branches give the same
		// text String.valueOf would. rssi is not written. If any put throws, the stack trace is
		// printed and the method returns null.
		final String EMPTY = "";
		JSONObject  jsonObj = new JSONObject();
		
		try {
			jsonObj.put("deviceIp"		, deviceIp		== null ? EMPTY:deviceIp);
			jsonObj.put("deviceName"	, deviceName	== null ? EMPTY:deviceName);
			jsonObj.put("modelName"		, modelName		== null ? EMPTY:modelName);
			jsonObj.put("modelNameExt"	, modelNameExt	== null ? EMPTY:modelNameExt);
			jsonObj.put("hostName"		, hostName		== null ? EMPTY:hostName);
			jsonObj.put("location"		, location		== null ? EMPTY:location);
			jsonObj.put("serialNumber"	, serialNumber	== null ? EMPTY:serialNumber);
			jsonObj.put("tonerUrl"		, tonerUrl		== null ? EMPTY:tonerUrl);
			jsonObj.put("sysDescr"		, sysDescr		== null ? EMPTY:sysDescr);
			jsonObj.put("macAddress"	, macAddress	== null ? EMPTY:macAddress);
			jsonObj.put("ecoMode"		, ecoMode		== 0 	? "0":String.valueOf(ecoMode));
			jsonObj.put("printPort"		, printPort	    == 0 	? "0":String.valueOf(printPort) );
			jsonObj.put("productId"		, productId		== 0 	? "0":String.valueOf(productId));
			jsonObj.put("vendorId"		, vendorId 		== 0 	? "0":String.valueOf(vendorId));
			// A true flag is written as "1", not "true".
			jsonObj.put("isSCP"			, isSCP 		== false ? "0":String.valueOf(1));
			// Enums appear through String.valueOf, so the text comes from each enum's toString.
			jsonObj.put("discoveryType"	, discoveryType == null ? EMPTY:String.valueOf(discoveryType));
			jsonObj.put("scanType"		, scanType 		== null ? EMPTY:String.valueOf(scanType));
			jsonObj.put("faxType"		, faxType 		== null ? EMPTY:String.valueOf(faxType));
			jsonObj.put("connectionType", connectionType== null ? EMPTY:String.valueOf(connectionType));
			jsonObj.put("deviceAlias"	, deviceAlias   == null ? EMPTY:deviceAlias);
			
			jsonObj.put("manualDeviceIndex"		, manualDeviceIndex		 == -1 	? "-1":String.valueOf(manualDeviceIndex));
			jsonObj.put("manualDeviceType"		, manualDeviceType       == null ? EMPTY:String.valueOf(manualDeviceType));
			jsonObj.put("bChecked"				, bChecked == false				? "0":String.valueOf(1));
			jsonObj.put("isFoundFavorite"		, isFoundFavorite == false		? "0":String.valueOf(1));
			jsonObj.put("isOpenedMSP"			, isOpenedMSP == false			? "0":String.valueOf(1));
			jsonObj.put("connectionStatus"		, connectionStatus == null		? EMPTY:connectionStatus);

			return jsonObj.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	public int hashCode() {
		// Uses the usual multiply-by-31 fold over exactly the fields equals compares, with 0 for a
		// null reference, so equal records hash equally. Reads location directly, so a later
		// getLocation call that rewrites it on a USB record changes the hash of an object already
		// in a hash set.
		final int prime		= 31;
		int 	  result	= 1;
	
		result = prime * result + ((deviceIp		== null)?0:deviceIp.hashCode());
		result = prime * result + ((deviceName		== null)?0:deviceName.hashCode());
		result = prime * result + ((modelName		== null)?0:modelName.hashCode());
		result = prime * result + ((modelNameExt	== null)?0:modelNameExt.hashCode());
		result = prime * result + ((hostName		== null)?0:hostName.hashCode());
		result = prime * result + ((location		== null)?0:location.hashCode());
		result = prime * result + ((serialNumber	== null)?0:serialNumber.hashCode());
		result = prime * result + ((tonerUrl		== null)?0:tonerUrl.hashCode());
		result = prime * result + ((sysDescr		== null)?0:sysDescr.hashCode());
		result = prime * result + ((macAddress		== null)?0:macAddress.hashCode());
		
		result = prime * result + ecoMode	;
		result = prime * result + printPort	;
		result = prime * result + productId	;
		result = prime * result + vendorId	;
		// A boolean has no int value, so it is folded in as 1 or 0.
		result = prime * result + (isSCP?1:0)	;
		
		result = prime * result + ((discoveryType 	== null)?0:discoveryType.hashCode());
		result = prime * result + ((scanType 		== null)?0:scanType.hashCode());
		result = prime * result + ((faxType 		== null)?0:faxType.hashCode());
		result = prime * result + ((connectionType 	== null)?0:connectionType.hashCode());
	
		result = prime * result + ((deviceAlias		== null)?0:deviceAlias.hashCode());
		result = prime * result + manualDeviceIndex;
		result = prime * result + ((manualDeviceType== null)?0:manualDeviceType.hashCode());
		
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if(this == obj){
			return true;
		}
		
		if(obj == null) {
			return false;
		}
		
		// The classes must match exactly, so an instance of a subclass never equals a plain
		// instance.
		if(getClass() != obj.getClass()) {
			return false;
		}
		
		ProcessedDeviceData other = (ProcessedDeviceData)obj;
		
		// Each string field uses the same rule: two nulls match, and a null never matches a
		// non-null.
		if(deviceIp == null){
			if(other.deviceIp != null)
				return false;
		}
		else{
			if(!deviceIp.equals(other.deviceIp))
				return false;
		}
		
		if(deviceName == null){
			if(other.deviceName != null)
				return false;
		}
		else{
			if(!deviceName.equals(other.deviceName))
				return false;
		}
		
		if(modelName == null){
			if(other.modelName != null)
				return false;
		}
		else{
			if(!modelName.equals(other.modelName))
				return false;
		 }
		
		if(modelNameExt == null){
			if(other.modelNameExt != null)
				return false;
		}
		else{
			if(!modelNameExt.equals(other.modelNameExt))
				return false;
		 }
				
		if(hostName == null){
			if(other.hostName != null)
				return false;
		}
		else{
			if(!hostName.equals(other.hostName))
				return false;
		}
		
		if(location == null){
			if(other.location != null)
				return false;
		}
		else{
			if(!location.equals(other.location))
				return false;
		}
		
		if(serialNumber == null){
			if(other.serialNumber != null)
				return false;
		}
		else{
			if(!serialNumber.equals(other.serialNumber))
				return false;
		}
		
		if(tonerUrl == null){
			if(other.tonerUrl != null)
				return false;
		}
		else{
			if(!tonerUrl.equals(other.tonerUrl))
				return false;
		}
		
		if(sysDescr == null){
			if(other.sysDescr != null)
				return false;
		}
		else{
			if(!sysDescr.equals(other.sysDescr))
				return false;
		}
		
		if(macAddress == null){
			if(other.macAddress != null)
				return false;
		}
		else{
			if(!macAddress.equals(other.macAddress))
				return false;
		}
		
		if(ecoMode != other.ecoMode) {
			return false;
		}
		if(printPort != other.printPort) {
			return false;
		}
		
		if(productId != other.productId) {
			return false;
		}
		
		if(vendorId != other.vendorId) {
			return false;
		}
		
		if(isSCP != other.isSCP) {
			return false;
		}
		
		// Enum fields are compared by reference, which is enough for enum constants and also
		// handles null on either side.
		if(discoveryType != other.discoveryType){
			return false;
		}
		
		if(scanType != other.scanType){
			return false;
		}
		
		if(faxType != other.faxType){
			return false;
		}
		
		
		if(connectionType != other.connectionType){
			return false;
		}
	
		if(deviceAlias == null){
			if(other.deviceAlias != null)
				return false;
		}
		else{
			if(!deviceAlias.equals(other.deviceAlias))
				return false;
		}
		
		
		if(manualDeviceIndex != other.manualDeviceIndex) {
			return false;
		}
		
		if(manualDeviceType != other.manualDeviceType){
			return false;
		}
				
		return true;
	}
		
}
