package com.sec.print.smartuxmobile.df;

import com.sec.print.smartuxmobile.df.MFPDevice;
import com.sec.print.smartuxmobile.df.MFPMediaSize;
import com.sec.print.smartuxmobile.df.MFPDeviceStatus;
import com.sec.print.smartuxmobile.df.SnmpAuthProtocol;
import com.sec.print.smartuxmobile.df.SnmpPrivProtocol;

/**
 * Binder of MFPDiscoveryService (action com.sec.print.smartuxmobile.DiscoveryService).
 */
interface IDiscoveryService {
	int Start(in List<String> vendorList, int discoveryType);
	int Stop();
	int startSmb(String host, String domain, String user, String password);
	int stopSmb();
	List<MFPDevice> getSmbDevices();
	int getSmbState();
	List<MFPDevice> getPrinters();
	List<MFPDevice> getScanners();
	List<String> getLanguages(String uri);
	List<MFPMediaSize> getMediaSizes(String uri);
	List<String> getMediaTypes(String uri);
	int IsPrinterColorModel(String uri);
	int IsPrinterAlive(String uri);
	int IsDeviceSamsungPrinter(String deviceId);
	int IsDeviceSamsungScanner(String deviceId);
	String getDeviceName(String deviceId);
	List<String> getDuplex(String uri);
	List<MFPDevice> getIppDevices(String address);
	String getDeviceMode(String id);
	MFPDeviceStatus getPrinterStatus(String id);
	int IsConfidentialPrintAvailable(String uri);
	List<String> getJobTable(String uri);
	int IsCollateSuported(String uri);
	List<MFPDevice> getFaxes();
	void SetCommunityName(String communityName);
	int IsDeviceSamsungFax(String deviceId);
	String getFaxType(String deviceId);
	String getDeviceByMacAddress(String macAddress);
	String getDeviceLocation(String deviceId);
	String getSerialNumber(String deviceId);
	int getEcoMode(String deviceId);
	int isSCPSupport(String deviceId);
	void setSnmpV3Settings(String userName, String contextName, in SnmpAuthProtocol auth,
			String authPassword, in SnmpPrivProtocol priv, String privPassword);
	List<MFPDevice> getUsbDevices();
	int wakeDeviceUp(String deviceIp);
	boolean isUSBDeviceFax(int vid, int pid);
	boolean isUSBDeviceScaner(int vid, int pid);
	String getDeviceMacAddress(String ipAddress);
	Map getNWDeviceProperties(String deviceId, int version);
	Map getUSBDeviceProperties(int vid, int pid);
}
