/*
 * Runs one device discovery session as an AsyncTask and reports the devices it finds to registered
 * listeners. startDiscoveryService creates or reuses an MFPDiscovery, and its service-started
 * callback arms a timeout Timer and executes the task. The background loop starts the discovery
 * service, then every half second fetches printers, scanners or faxes according to mDeviceType,
 * rebuilds m_ProcessedDeviceList through OrganizeDeviceList and publishes progress, until _stop is
 * set. The rebuilt list merges stored manual devices, USB devices and network results, filtered by
 * the mConnectionType bit mask and sorted by connection type. Listeners get status 1 before the
 * run, each list change on the UI thread, and the final list with status 2 at the end.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.sec.mobileprint.core.utils.ConnectUSBHost;
import com.sec.mobileprint.core.utils.SamsungUSBDevice;
import com.sec.print.mobileprint.ui.wifisetup.SNMPSettingDlgFragment;
import com.sec.print.smartuxmobile.df.MFPDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * An AsyncTask instance can be executed only once, so each discovery session needs a new
 * DiscoverDevices.
 */
public class DiscoverDevices extends AsyncTask<Void, Void, List<ProcessedDeviceData>> implements MFPDiscovery.DiscoveryServiceListener
{
	private static final String TAG = "DiscoverDevices";
	/**
	 * Created by the first OrganizeDeviceList call and then rebuilt in place; until a poll sees
	 * mDiscoveryStart == 1 it stays null, and listeners receive that null.
	 */
	private ArrayList<ProcessedDeviceData> m_ProcessedDeviceList = null;
	
	/**
	 * Vendor filter passed to the discovery service's Start; the constructor puts one entry in it.
	 */
	private ArrayList<String> VendorList;
	private Context context;
	private int mDeviceType;// 0 printer, 1 scanner, 2 fax
	/**
	 * Bit mask read in OrganizeDeviceList: 1 keeps every source, 0x10 adds manual devices, 4 adds
	 * USB devices, 2 keeps raw network results and 8 keeps Wi-Fi Direct results.
	 */
	private int mConnectionType;
	/**
	 * Holds Start's return value: negative means not started, and devices are fetched only while
	 * it is 1. The finally block in doInBackground resets it to -1.
	 */
	private int mDiscoveryStart = -1;
	private int mTimeOut = DISCOVERY_TIMEOUT * 1000;
	/**
	 * Set only by setFirstNetworkDevice; the first progress update then stops discovery, and
	 * onPostExecute releases the service.
	 */
	private boolean bFirstDeviceQuerry = false;

	public static final int DISCOVERY_TIMEOUT = 10; //10 seconds

	private Timer timer;

	private MFPDiscovery discovery;
	private List<MFPDevice> mDevices;

	/**
	 * Loop condition for doInBackground, written from the Timer thread, the UI thread and
	 * startDeviceDiscovery.
	 */
	private boolean _stop = false;
	
	private ConnectUSBHost mUsbHost;

	/**
	 * AsyncTask runs onPreExecute, onProgressUpdate and onPostExecute on the UI thread, so these
	 * callbacks arrive there.
	 */
	public interface DiscoveredDevicesListener{

		public void deviceListChanged(List<ProcessedDeviceData> changedList);

		/**
		 * @param status 1 for start. 2 for complete
		 */
		public void discoveryStatusChanged(int status);
	}
	
	 private ArrayList<DiscoveredDevicesListener> deviceListenerList;
	
	/**
	 * The timeout is given in seconds and stored in milliseconds, e.g. 5 becomes 5000. Discovery
	 * treats a device type other than 0, 1 or 2 as printer, but addManualDevices treats it as fax.
	 */
	public DiscoverDevices(Context cont, int deviceType, int connectionType, int timeoutinSec)
	{
		mDeviceType = deviceType;
		mConnectionType = connectionType;
		context = cont;
		mTimeOut = timeoutinSec*1000;
		VendorList = new ArrayList<String>();

		VendorList.add("Samsung");
		
		deviceListenerList = new ArrayList<DiscoverDevices.DiscoveredDevicesListener>();
	}
	
	/**
	 * With a live service the discovery starts at once; otherwise a new MFPDiscovery is created,
	 * and its onDiscoveryServiceStarted callback starts the discovery later.
	 */
	public void startDiscoveryService()
	{
		Log.d(TAG, "startDiscoveryService");
		if(discovery==null || discovery.discoveryService == null)
		{
			discovery = new MFPDiscovery(context);
			discovery.addDiscoveryServiceListener(this);
			discovery.InitializeDiscovery(); 
		}
		else
		{
			onDiscoveryServiceStarted();
		}
	}

	@SuppressLint("NewApi")
	private void startDeviceDiscovery() {
    	Log.d(TAG, "startDeviceDiscovery");
		_stop = false;
		timer = new Timer();
		timer.schedule(new StopDiscoveryOnTimeOut(), mTimeOut);
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			this.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
		else
			this.execute((Void[]) null);		
    }

	/**
	 * The background loop sees the flag only after its current 500 ms sleep, then stops the
	 * service in its finally block. Cancelling the timer keeps it from firing later.
	 */
	public void stopDeviceDiscovery() {
		Log.d(TAG, "stopDeviceDiscovery");
		_stop = true;
		try
		{
			if (timer != null) {
				timer.cancel();
				timer = null;
			}

		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public void releaseDiscoveryService()
	{
        if (discovery != null)
            discovery.releaseService();
	}

	/**
	 * USB devices count as printers without a query. Network devices count only when the service
	 * answers 1 for their IP, and any exception gives false.
	 */
	public boolean isSupportPrinter(ProcessedDeviceData devData)
	{
		Log.d(TAG, "isSupportPrinter");
		try {
			if (devData.getConnectionType() == ConnectionType.CONNECTION_TYPE_USB) {
				return true;
			}
			if (discovery != null && discovery.discoveryService != null) {
				if (discovery.discoveryService.IsDeviceSamsungPrinter(devData.getDeviceIP()) == 1) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Unlike isSupportPrinter, this needs a live service even for USB devices, which are judged by
	 * vendor and product ID.
	 */
	public boolean isSupportScanner(ProcessedDeviceData devData)
	{
		try {
			if (discovery != null && discovery.discoveryService != null) {
				
				if (devData.getConnectionType() == ConnectionType.CONNECTION_TYPE_USB){
					if(devData.getSamsungUSBDevice() != null)
						return discovery.discoveryService.isUSBDeviceScaner(devData.getSamsungUSBDevice().getVendorID(), devData.getSamsungUSBDevice().getProductID());
				}
				else{
					if (discovery.discoveryService.IsDeviceSamsungScanner(devData.getDeviceIP()) == 1) {
						return true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Same checks as isSupportScanner but without the service-present test; any exception is
	 * printed and gives false.
	 */
	public boolean isSupportFax(ProcessedDeviceData devData)
	{
		try {
			if (devData.getConnectionType() == ConnectionType.CONNECTION_TYPE_USB){
				if(devData.getSamsungUSBDevice() != null)
					return discovery.discoveryService.isUSBDeviceFax(devData.getSamsungUSBDevice().getVendorID(), devData.getSamsungUSBDevice().getProductID());
			}
			else{
				if (discovery.discoveryService.IsDeviceSamsungFax(devData.getDeviceIP()) == 1) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	@Override
	protected List<ProcessedDeviceData> doInBackground(Void... value) {
		Log.d(TAG, "doInBackground");
		// Without a connected service this only logs, and onPostExecute still sends null and
		// status 2.
		if (discovery != null && discovery.discoveryService != null) {
			try {
				while (!_stop) {
					// Start is retried on each pass while the result is negative, re-reading the
					// SNMP community name each time. Types 0, 1 and 2 map to the same mode number,
					// and any other type uses 0.
					if (mDiscoveryStart < 0) {
						discovery.discoveryService.SetCommunityName(SNMPSettingDlgFragment.getSNMPCommunityName(context));
						if (mDeviceType == 0)
							mDiscoveryStart = discovery.discoveryService.Start(VendorList, 0);
						else if (mDeviceType == 1)
							mDiscoveryStart = discovery.discoveryService.Start(VendorList, 1);
						else if (mDeviceType == 2)
							mDiscoveryStart = discovery.discoveryService.Start(VendorList, 2);
						else
							mDiscoveryStart = discovery.discoveryService.Start(VendorList, 0);
					}

					// The poll interval; it also bounds how long the loop keeps running after
					// _stop is set.
					Thread.sleep(500);
					
					
					if (mDiscoveryStart == 1) {
					
						// If _stop was set during the sleep, mDevices keeps the previous result,
						// but the list is still rebuilt and published once more.
						if(!_stop) 
		                {
					    	if (mDeviceType == 0) {
					    		mDevices = discovery.discoveryService.getPrinters();
					    	}
					        else if (mDeviceType == 1) {
					        	mDevices = discovery.discoveryService.getScanners();
					        }
					        else if (mDeviceType == 2) {
					        	mDevices = discovery.discoveryService.getFaxes();
					        }
							else
								mDevices = discovery.discoveryService.getPrinters();
						
		                }
						// Runs on the background thread and rebuilds the same list object that
						// listeners already hold.
						OrganizeDeviceList();
						
						
						// No values are passed; onProgressUpdate reads the field.
						publishProgress();
					}
				}
				return null;
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			} finally {
				// Stop runs whether the loop ended normally or threw, and the reset lets a later
				// Start happen.
				try {
					discovery.discoveryService.Stop();
					mDiscoveryStart = -1;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		else
		{
			Log.d(TAG, "discovery is null");
		}
		return null;

	}

	@Override
	protected void onProgressUpdate(Void... values) {
		super.onProgressUpdate(values);
		// In first-device mode the first published list stops discovery instead of reaching
		// listeners, so they see only the final list in onPostExecute.
		if(bFirstDeviceQuerry)
		{
			stopDeviceDiscovery();
			
		}
		else
		{
			for (DiscoveredDevicesListener listener : deviceListenerList) {
				listener.deviceListChanged(m_ProcessedDeviceList);
			}

		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		for (DiscoveredDevicesListener listener : deviceListenerList) {
			listener.discoveryStatusChanged(1);
		}
	}

	@Override
	protected void onPostExecute(List<ProcessedDeviceData> result) {
		super.onPostExecute(result);
		// Each listener gets the final list, then status 2, before the service is released in
		// first-device mode.
		for (DiscoveredDevicesListener listener : deviceListenerList) {
			listener.deviceListChanged(m_ProcessedDeviceList); 

			listener.discoveryStatusChanged(2);
		}
		if (bFirstDeviceQuerry)
			releaseDiscoveryService();
	}	

	@Override
		public void onDiscoveryServiceStarted() {
			startDeviceDiscovery();
		discovery.removeDiscoveryServiceListener(this);
	 }
	
	/**
	 * Null is ignored; a listener added twice is notified twice.
	 */
	public void addDiscoveredDevicesListener(DiscoveredDevicesListener listener)
	{
		if(listener!=null)
		{
			deviceListenerList.add(listener);
		}			
	}

	/**
	 * Removes one occurrence and returns true only if it was registered.
	 */
	public boolean removeDiscoveredDevicesListener(DiscoveredDevicesListener listener)
	{
		if(listener!=null)
		{
			return deviceListenerList.remove(listener);
		}
					
		return false;
	}
	
	public MFPDiscovery getDiscoveryService()
	{
		return discovery;
	}

	/**
	 * Rebuilds the whole list on every poll, so each publish holds a full current snapshot rather
	 * than additions.
	 */
	void OrganizeDeviceList()
	{		
		int i;

		// Must exist before the lock below, which synchronizes on it; addManualDevices takes the
		// same lock again.
		if(m_ProcessedDeviceList==null)
			m_ProcessedDeviceList = new ArrayList<ProcessedDeviceData>();
		
		synchronized( m_ProcessedDeviceList)
		{
			m_ProcessedDeviceList.clear();
			
			// Manual devices are added when bit 1 or 0x10 is set.
			if ((mConnectionType & 1) == 1||
					(mConnectionType & 0x10) == 0x10) {

				addManualDevices();
			}
			// USB devices are added when bit 1 or 4 is set, through one ConnectUSBHost created on
			// first use and then reused.
			if ((mConnectionType & 1) == 1||
					(mConnectionType & 4) == 4) {

				if(mUsbHost == null)
					mUsbHost=new ConnectUSBHost(context,null);
				ArrayList<SamsungUSBDevice> samsungDevices = mUsbHost.getUSBdeviceList();
				if(samsungDevices!=null){
					for (SamsungUSBDevice device : samsungDevices) {
						ProcessedDeviceData proDevices = new ProcessedDeviceData(device);
						proDevices.setConnectionStatus("CONNECTED");
						m_ProcessedDeviceList.add(proDevices);						
					}					
				}
			}
			
			String supplicantSSID = null;
			String supplbssid = null;
			if (mDevices != null) {
                
				try
				{
					// The current Wi-Fi SSID is read only when the supplicant state is COMPLETED.
					// The BSSID is read only for SSIDs starting with "DIRECT", and it goes through
					// Utils.converMacAddress.
					WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
	            	if(wifiManager != null)
	            	{
	            		WifiInfo wi=wifiManager.getConnectionInfo();
	            		if(wi!=null && wi.getSupplicantState() == SupplicantState.COMPLETED)	
	            		{
	            			supplicantSSID = wi.getSSID();
	            			// strip the surrounding quotes
	            			supplicantSSID = supplicantSSID.replaceAll("^\"|\"$", "");
	            			if (supplicantSSID.startsWith("DIRECT")) {
								supplbssid =  wi.getBSSID();
								supplbssid = Utils.converMacAddress(supplbssid);
							}
	            			
	            		}
	            	}
				}catch(Exception e)
				{
					e.printStackTrace();
				}
				
				
                // The list is sorted afterwards, so the loop order does not affect the result. A
                // device whose processing throws is logged and left out.
                for (i = mDevices.size() - 1; i >= 0; i--) {
					try {
						MFPDevice tmpDevData = mDevices.get(i);
						// The default is raw. Wi-Fi Direct discovery gives WIFIDIRECT, and port
						// 631 gives AUTO_IPP.
						ConnectionType defConnectionType = ConnectionType.CONNECTION_TYPE_AUTO_RAW;
						if(tmpDevData == null)
							continue;
						else if(tmpDevData.getDiscoveryType() == MFPDevice.DiscoveryType.WIFIDIRECT){
							defConnectionType = ConnectionType.CONNECTION_TYPE_WIFIDIRECT;
							if(supplicantSSID!=null){
								 try
								 {
								     // Skips the Wi-Fi Direct device whose name equals the joined
								     // SSID and whose MAC equals the joined BSSID, ignoring case
								     // for the MAC.
								     if (supplicantSSID.startsWith("DIRECT") && tmpDevData.getName().equals(supplicantSSID) &&
								    		 supplbssid != null && tmpDevData.getMacAddress().toLowerCase().equals(supplbssid.toLowerCase())) {
								    	 continue;
										}
								 }catch(Exception e)
								 {
									 e.printStackTrace();
								 }
							}
						}
						else if (tmpDevData.getPort() == 631)
							defConnectionType = ConnectionType.CONNECTION_TYPE_AUTO_IPP;

						String deviceName;
						// Wi-Fi Direct entries fall back to the plain name. For the others a null
						// model name throws, and the catch drops the device.
						if(defConnectionType == ConnectionType.CONNECTION_TYPE_WIFIDIRECT){
							if(tmpDevData.getModelName() != null)
								deviceName = mDevices.get(i).getModelName().trim();
							else
								deviceName = mDevices.get(i).getName().trim();
						}else
							deviceName = tmpDevData.getModelName().trim();
						// Removes every occurrence of the vendor word plus a space, not only a
						// leading one.
						String manual = deviceName.replaceAll("Samsung ", "");
						manual = manual.replaceAll("samsung ", "");
						deviceName = manual;
						

						// An AUTO_IPP device passes the filter below only when bit 1 is set.
						ProcessedDeviceData tmpData = new ProcessedDeviceData(tmpDevData);
						tmpData.setDeviceName(deviceName);
						tmpData.setConnectionType(defConnectionType); 
						tmpData.setConnectionStatus("CONNECTED");
						// keep the device only if its connection type was requested
						if((mConnectionType & 1) == 1 || 
								(tmpData.getConnectionType() == ConnectionType.CONNECTION_TYPE_AUTO_RAW && (mConnectionType & 2) == 2) || 
								(tmpData.getConnectionType() == ConnectionType.CONNECTION_TYPE_WIFIDIRECT && (mConnectionType & 8) == 8))
							m_ProcessedDeviceList.add(tmpData);
					} catch (Exception e) {
						Log.d("Discovery",
								"Device with bad Name is "
										+ mDevices.get(i).getName());
						e.printStackTrace();
					}

				}
                // Enum compareTo orders by declaration order of ConnectionType. Collections.sort
                // is stable, so entries with equal types keep their insertion order. The list is
                // sorted only when network results exist.
                Collections.sort(m_ProcessedDeviceList,new Comparator<ProcessedDeviceData>()
                {
					@Override
					public int compare(ProcessedDeviceData arg0,
							ProcessedDeviceData arg1) {

						return arg0.getConnectionType().compareTo(arg1.getConnectionType());
					}
                        	
                });
			}
		}
	}
	
	/**
	 * Adds the stored manual devices that match the requested device type. It runs under the list
	 * lock already held by OrganizeDeviceList.
	 */
	void addManualDevices() {
		
		String ori_Name="", reName="", ori_HostName="", ori_Note="", ori_HostIP="", ori_macAddress = "";
		int i;
		boolean bFound = false;
		DeviceType devtype;
		synchronized( m_ProcessedDeviceList)
		{
		if (mDeviceType == 1)
			devtype = DeviceType.DEVICETYPE_SCANNER;
		else if (mDeviceType == 0)
			devtype = DeviceType.DEVICETYPE_PRINTER;
		else
			devtype = DeviceType.DEVICETYPE_FAX;

		ArrayList<ManualDeviceInfo> tmpData = ManualDeviceIO
				.loadManualDeviceInfo(context);
		if (tmpData != null) {
			for (i = 0; i < tmpData.size(); i++) {
				// An entry matches its own type or either combined type, so a PRINTER_FAX entry is
				// listed for printer, scanner and fax requests alike.
				switch (devtype) {
				case DEVICETYPE_PRINTER:
					if (tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER
							|| tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER_SCAN
							|| tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER_FAX)
						bFound = true;
					break;
				case DEVICETYPE_SCANNER:
					if (tmpData.get(i).deviceType == DeviceType.DEVICETYPE_SCANNER
							|| tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER_SCAN
							|| tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER_FAX)
						bFound = true;
					break;
				case DEVICETYPE_FAX:
					if (tmpData.get(i).deviceType == DeviceType.DEVICETYPE_FAX
						|| tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER_SCAN
						|| tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER_FAX)
					bFound = true;
					break;	
				default: // if unknown, add to printer list
					if (tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER
							|| tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER_SCAN
							|| tmpData.get(i).deviceType == DeviceType.DEVICETYPE_PRINTER_FAX)
						bFound = true;
					break;
				}

				if (bFound) {
					// Cleared so the next entry is judged on its own.
					bFound = false;
					try {
						String ori_Name1=tmpData.get(i).deviceName;
						// Splits a name such as "ABC (h)": the part before "(" is "ABC " and
						// becomes the device name, and the host name is taken from after "(" up to
						// the last character, giving "h".
						int index=ori_Name1.indexOf("(");
						if(index<0)
							ori_Name = tmpData.get(i).deviceName;
						else
							ori_Name=tmpData.get(i).deviceName.substring(0,tmpData.get(i).deviceName.indexOf("("));
						// When the name is longer than seven characters and starts with the
						// seven-letter vendor word in any case, eight characters are dropped, the
						// word and one separator.
						if (ori_Name.length() > 7) {
							if (ori_Name.substring(0, 7).toLowerCase()
									.equals("samsung"))
								reName = ori_Name.substring(8,
										ori_Name.length());
							else
								reName = ori_Name;
						} else
							reName = ori_Name;

						// The host name comes from the parentheses, else from a non-empty SMB
						// share name, else it is empty.
						if(tmpData.get(i).deviceName.indexOf("(")>=0)
							ori_HostName = tmpData.get(i).deviceName.substring(tmpData.get(i).deviceName.indexOf("(")+1, tmpData.get(i).deviceName.length()-1);
						else if (tmpData.get(i).connectionType == ConnectionType.CONNECTION_TYPE_SMB && tmpData.get(i).shareName != null && tmpData.get(i).shareName.length()>0) 
							ori_HostName = tmpData.get(i).shareName;
						else
							ori_HostName = "";
						
						// For cloud-print entries the share name becomes the location and the
						// domain becomes the connection status.
						if ( tmpData.get(i).connectionType == ConnectionType.CONNECTION_TYPE_GCP && tmpData.get(i).shareName != null && tmpData.get(i).shareName.length()>0) 
							ori_Note = tmpData.get(i).shareName;
						else
							ori_Note = "";
						
						ori_HostIP = tmpData.get(i).ipAdd;
						ori_macAddress = tmpData.get(i).macAddress;
						ProcessedDeviceData lastPorcessData = new ProcessedDeviceData(
								reName, ori_HostIP, ori_macAddress);
						lastPorcessData.setHostName(ori_HostName);
						lastPorcessData.setPrintPort(tmpData.get(i).port);
						lastPorcessData.setLocation(ori_Note);
						lastPorcessData.setConnectionType(tmpData.get(i).connectionType );
						lastPorcessData.setScanType(tmpData.get(i).scantype);
						lastPorcessData.setFaxType(tmpData.get(i).faxtype);
						// Records the position in the stored list so the entry can be matched back
						// to it.
						lastPorcessData.setManualDeviceIndex(i);
						if(tmpData.get(i).connectionType == ConnectionType.CONNECTION_TYPE_GCP)
							lastPorcessData.setConnectionStatus(tmpData.get(i).domain);
						lastPorcessData.setManualDeviceType(tmpData.get(i).deviceType);
						try{
							// Raw entries get status CONNECTED or null depending on a socket
							// probe. The probe repeats on every poll.
							if((lastPorcessData.getConnectionType() == ConnectionType.CONNECTION_TYPE_RAW))
							{
								if(!WifiTest.isSocketOpen(lastPorcessData.getDeviceIP(), String.valueOf(lastPorcessData.getPrintPort())))
									lastPorcessData.setConnectionStatus(null);
								else
									lastPorcessData.setConnectionStatus("CONNECTED");

							}
							if((lastPorcessData.getConnectionType() == ConnectionType.CONNECTION_TYPE_IPP)){
								String deviceIP = lastPorcessData.getDeviceIP();
								deviceIP = deviceIP.replace("http://", "");
								deviceIP = deviceIP.substring(0,deviceIP.indexOf("/"));
								int colonIndex = deviceIP.indexOf(":");
								String port = deviceIP.substring(colonIndex+1);
								deviceIP = deviceIP.substring(0, colonIndex);
								
								if(!WifiTest.isSocketOpen(deviceIP, port))
									lastPorcessData.setConnectionStatus(null);
								else
									lastPorcessData.setConnectionStatus("CONNECTED");
							}
						}catch(Exception e){
							e.printStackTrace();
						}
						// Added even when the probe fails; only the status differs.
						m_ProcessedDeviceList.add(lastPorcessData);
					} catch (Exception E) {
						E.printStackTrace();
					}

				}
			}
		}
		}

	}
	
	/**
	 * Runs on the Timer thread and only sets the flag, so the loop exits within its next 500 ms
	 * sleep.
	 */
	class StopDiscoveryOnTimeOut extends TimerTask {

		@Override
		public void run() {
			try {
				_stop = true;
				if (timer != null) {
					timer.cancel();
					timer = null;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Runs a one-off 5-second discovery that keeps only raw network results (mask 2) and stops
	 * after the first publish. No listeners are attached here, so the run ends by releasing the
	 * service.
	 */
	public static void setFirstNetworkDevice(Context cont, int DeviceType){
		Log.d(TAG, "setFirstNetworkDevice");
		
		DiscoverDevices discoverDevice = new DiscoverDevices(cont, DeviceType, 2, 5);
		discoverDevice.bFirstDeviceQuerry = true;
		discoverDevice.startDiscoveryService();
	}
}
