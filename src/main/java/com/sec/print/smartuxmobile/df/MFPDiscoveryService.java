/*
 * Finds networked and USB multifunction printers and answers per-device queries over SNMP, USB
 * control transfers and IPP, as an Android service bound through the IDiscoveryService stub at the
 * end of the class. Discovery runs on three channels that feed shared concurrent maps: mDNS
 * listeners write devicesRow, SNMP broadcast or IP-range callbacks arrive in newDeviceFound, and
 * Wi-Fi Direct peers arrive in wifiDirectNewDeviceFound; both of these write discoveryPrinters,
 * discoveryScanners and discoveryFaxes. getPrinters, getScanners and getFaxes merge those maps
 * only when they are read. Each SNMP query builds a fresh session per call and sends through the
 * one shared Snmp instance, so StartSnmp has to run first. The start and stop methods synchronize
 * on the service so lifecycle fields change together.
 */
package com.sec.print.smartuxmobile.df;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import ch.ethz.vppserver.ippclient.IppResult;
import org.cups4j.ipp.attributes.Attribute;
import org.cups4j.ipp.attributes.AttributeGroup;
import org.cups4j.ipp.attributes.AttributeValue;

import com.sec.print.sf.usbsdk.SAndroidUSBDevicePort;
import com.sec.print.smartuxmobile.df.MFPDevice.DiscoveryType;
import com.sec.print.smartuxmobile.df.MFPDevice.FaxType;
import com.sec.print.smartuxmobile.df.MFPDevice.ScanType;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

import org.apache.http.conn.util.InetAddressUtils;
import org.cups4j.operations.cups.CupsGetPrintersOperation;
import org.cups4j.operations.ipp.IppGetPrinterAttributesOperation;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Implements both listener interfaces so that broadcast, IP-range and Wi-Fi Direct discovery can
 * report straight into this service's result maps without adapter objects.
 */
public class MFPDiscoveryService extends Service implements DiscoveryListener,
		DiscoveryWifiDirect.DiscoveryListener {
	/**
	 * These strings are both the keys passed to JmDNS.addServiceListener and the values that
	 * addDevice compares with equals, so the exact text, including the trailing dot, matters.
	 */
	private static final String MDNS_SERVICE_USCAN = "_uscan._tcp.local.";
	private static final String MDNS_SERVICE_IPP = "_ipp._tcp.local.";
	private static final String MDNS_SERVICE_PRINTER = "_printer._tcp.local.";
	private static final String MDNS_SERVICE_PDLDATASTREAM = "_pdl-datastream._tcp.local.";
	private static final String MDNS_SERVICE_SCANNER = "_scanner._tcp.local.";
	/**
	 * mDNS results, keyed by IPv4 address or, for IPP records with an rp path, by the full http
	 * URL. StartmDNSDiscovery clears it, and serviceRemoved deletes entries from it.
	 */
	private final Map<String, MFPDevice> devicesRow = new ConcurrentHashMap<String, MFPDevice>();
	/**
	 * One JmDNS instance per local IPv4 address. StopmDNSDiscovery sets it back to null.
	 */
	private List<JmDNS> jmdnsList = null;
	/**
	 * Single SNMP engine shared by every query method. It is created lazily by StartSnmp, and
	 * getTarget and send need it to be non-null.
	 */
	private Snmp snmp = null;
	/**
	 * Thread pool created on the first mDNS start and handed to every DeviceListener. onDestroy
	 * shuts it down.
	 */
	private ExecutorService executorRow = null;
	/**
	 * Vendor substrings, matched case-insensitively by isSupportedPrinter. Null or empty accepts
	 * every model. It also decides whether getFixedModelName adds the vendor prefix.
	 */
	private List<String> vendorsFilter = null;

	/**
	 * Created only by the first startSmb call while it is null, so later startSmb calls keep the
	 * first host and credentials until stopSmb clears it.
	 */
	private SmbDiscovery smbDiscovery;

	/**
	 * SNMPv3 credentials, written together by setSnmpV3Settings and read by getSnmpSessionBase
	 * whenever a session is built.
	 */
	private String snmpV3authPassword;
	private SnmpAuthProtocol snmpV3authProtocol;
	private String snmpV3contextName;
	private String snmpV3privPassword;
	private SnmpPrivProtocol snmpV3privProtocol;
	private String snmpV3userName;
	/**
	 * Set to true by setSnmpV3Settings and never reset, so once v3 is configured every later
	 * session and new discovery uses it.
	 */
	private boolean snmpV3configired = false;

	private static final boolean MP_DEBUG = true;
	private static final String TAG = "MFPDiscoveryService";

	/**
	 * Broadcast discovery reused across StartSNMPDiscovery calls until StopSNMPDiscovery sets it
	 * to null.
	 */
	private DiscoveryBroadcast discoveryInstance = null;
	/**
	 * Results from SNMP and Wi-Fi Direct, keyed by IP address or, for Wi-Fi Direct peers, by MAC
	 * address. A device that can scan or fax is stored as the same object in the scanner or fax
	 * map too.
	 */
	private final Map<String, MFPDevice> discoveryPrinters = new ConcurrentHashMap<String, MFPDevice>();
	private final Map<String, MFPDevice> discoveryScanners = new ConcurrentHashMap<String, MFPDevice>();
	private final Map<String, MFPDevice> discoveryFaxes = new ConcurrentHashMap<String, MFPDevice>();
	/**
	 * Non-null while an IP-range scan is running. StartIpRangeDiscovery does nothing until
	 * StopIPRangeDiscovery sets it back to null.
	 */
	private List<DiscoveryIpRange> discoveryIpRangeInstance = null;
	/**
	 * SNMP v2c community used for sessions and new discoveries. Changing it has no effect on a
	 * broadcast instance that already exists.
	 */
	private String communityName = "public";

	/**
	 * Built in onCreate and used each time StartWFDDiscovery registers its receiver.
	 */
	private IntentFilter mWifiDirectIntentFilter = null;
	/**
	 * The currently registered Wi-Fi Direct receiver, or null when none is registered.
	 */
	private DiscoveryWifiDirect discoveryWifiDirect = null;

	/**
	 * Static lists returned by reference from getMediaTypes and getMediaSizes, whatever uri is
	 * passed, so every caller sees the same instances.
	 */
	private static List<String> mediaTypes = new ArrayList<String>();
	private static List<MFPMediaSize> mediaSizes = new ArrayList<MFPMediaSize>();
	static {
		// Only one media type is offered to clients.
		mediaTypes.add("Normal");
		// 3507 = 297 mm * 300 dpi / 25.4 mm/inch, 2480 = 210 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("A4", 50, 50, 50, 50, 3507, 2480));
		// 2480 = 210 mm * 300 dpi / 25.4 mm/inch, 1748 = 148 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("A5", 57, 57, 57, 57, 2480, 1748));
		// 1748 = 148 mm * 300 dpi / 25.4 mm/inch, 1240 = 105 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("A6", 50, 50, 50, 50, 1748, 1240));
		// 3035 = 257 mm * 300 dpi / 25.4 mm/inch, 2149 = 182 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("JISB5", 50, 50, 50, 50, 3035, 2149));
		// 3300 = 279 mm * 300 dpi / 25.4 mm/inch, 2550 = 216 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("Letter", 50, 50, 50, 50, 3300, 2550));
		// 4200 = 356 mm * 300 dpi / 25.4 mm/inch, 2550 = 216 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("Legal", 50, 50, 50, 50, 4200, 2550));
		// 3150 = 267 mm * 300 dpi / 25.4 mm/inch, 2175 = 184 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("Executive", 50, 50, 50, 50, 3150,
				2175));
		// 3900 = 330 mm * 300 dpi / 25.4 mm/inch, 2550 = 216 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("Folio", 50, 50, 50, 50, 3900, 2550));
		// 4960 = 420 mm * 300 dpi / 25.4 mm/inch, 3507 = 297 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("A3", 50, 50, 50, 50, 4960, 3507));
		// 5100 = 432 mm * 300 dpi / 25.4 mm/inch, 3300 = 279 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("Tabloid", 50, 50, 50, 50, 5100, 3300));
		// 4290 = 363 mm * 300 dpi / 25.4 mm/inch, 3030 = 257 mm * 300 dpi / 25.4 mm/inch
		mediaSizes.add(new MFPMediaSize("JISB4", 50, 50, 50, 50, 4290, 3030));
	}

	// device name oids
	private final static OID samsungModelNameOid1 = new OID(
			"1.3.6.1.4.1.236.11.5.11.53.31.1.4.0");
	/**
	 * Alternative source for the extended model name. getDeviceProperties reads it only when the
	 * first model-name OID is missing or blank.
	 */
	private final static OID samsungModelNameOid2 = new OID(
			"1.3.6.1.4.1.236.11.5.1.1.1.1.0");
	/**
	 * The two mode OIDs carry a device ID string of KEY:value; fields such as MFG:, MDL:, MODE:
	 * and CMD:. getModelName, the MODE parsers and getLanguageBySNMP all read this format.
	 */
	private final static OID samsungModeOid1 = new OID(
			"1.3.6.1.4.1.2699.1.2.1.2.1.1.3.1");
	private final static OID samsungModeOid2 = new OID(
			"1.3.6.1.4.1.236.11.5.1.1.1.26.0");
	private final static OID samsungHostNameOid = new OID(
			"1.3.6.1.2.1.1.5.0");
	private final static OID samsungLocationOid = new OID(
			"1.3.6.1.2.1.1.6.0");
	private final static OID samsungSerialNumberOid = new OID(
			"1.3.6.1.4.1.236.11.5.1.1.1.4.0");
	private final static OID samsungEcoModeOid = new OID(
			"1.3.6.1.4.1.236.11.5.11.53.31.11.1.0");
	/**
	 * Column walked with GETNEXT by getDuplexBySNMP. Each row's integer value is mapped to a
	 * duplex name there.
	 */
	private final static OID prtMediaPathTypeOid = new OID(
			"1.3.6.1.2.1.43.13.4.1.9");
	private final static OID samsungTonerUrlOid = new OID(
			"1.3.6.1.4.1.236.11.5.11.81.10.2.1.0");
	private final static OID samsungSysDescrOid = new OID(
			"1.3.6.1.2.1.1.1.0");
	/**
	 * Read by wakeDeviceUpBySNMP. A wake request follows only when the returned string contains
	 * EWU.
	 */
	private final static OID samsungExtDeviceIdOid = new OID(
			"1.3.6.1.4.1.236.11.5.11.53.33.4.1.2.1.1");
	/**
	 * wakeDeviceUp sends a GET for this OID and ignores the reply.
	 */
	private final static OID samsungWarmupOid = new OID(
			"1.3.6.1.4.1.236.11.5.11.53.31.1.30.0");
	/**
	 * Status value mapped to words by both status methods. The next OID holds the two-byte error
	 * bitmap decoded in getPrinterStatusAndStateBySNMP.
	 */
	private final static OID samsungPrinterStatusOid = new OID(
			"1.3.6.1.2.1.25.3.5.1.1.1");
	private final static OID samsungPrinterDetectedErrorStatusOid = new OID(
			"1.3.6.1.2.1.25.3.5.1.2.1");

	/**
	 * Model-name sets compared with exact, case-sensitive contains, so an entry must match the
	 * built model string character for character, including the vendor prefix and the Series
	 * suffix. The general set below applies to the mDNS, SNMP and USB paths.
	 */
	private static Set<String> scannerModels = new HashSet<String>();
	private static Set<String> scannerModelsNet = new HashSet<String>();
	private static Set<String> scannerModelsUSB = new HashSet<String>();
	private static Set<String> scannerModelsESCL = new HashSet<String>();

	static {
		scannerModels.add("Samsung CLX-6200 Series");
		scannerModels.add("Samsung CLX-6240 Series");
		scannerModels.add("Samsung SCX-4x24 Series");
		scannerModels.add("Samsung SCX-4x28 Series");
		scannerModels.add("Samsung CLX-3170 Series");
		scannerModels.add("Samsung SCX-4500W Series");
		scannerModels.add("Samsung SCX-6x55 Series");
		scannerModels.add("Samsung CLX-8380 Series");
		scannerModels.add("Samsung CLX-3180 Series");
		scannerModels.add("Samsung SCX-4x26 Series");
		scannerModels.add("Samsung SCX-6545 Series");
		scannerModels.add("Samsung SCX-4623 Series");
		scannerModels.add("Samsung SCX-5635 Series");
		scannerModels.add("Samsung SCX-5835_5935 Series");
		scannerModels.add("Samsung CLX-8540 Series");
		scannerModels.add("Samsung CLX-8385 Series");
		scannerModels.add("Samsung CLX-6220 Series");
		scannerModels.add("Samsung CLX-6250 Series");
		scannerModels.add("Samsung SCX-4623FW Series");
		scannerModels.add("Samsung SCX-3200 Series");
		scannerModels.add("Samsung SCX-6545X Series");
		scannerModels.add("Samsung SCX-6x55X Series");
		scannerModels.add("Samsung CLX-8385X Series");
		scannerModels.add("Samsung CLX-8540X Series");
		scannerModels.add("Samsung SCX-5835_5935X Series");
		scannerModels.add("Samsung SCX-4x25 Series");

		// Consulted only on the network paths, addDevice and getDeviceProperties, to mark a model
		// as an SSIP scanner.
		scannerModelsNet.add("Samsung CLX-9250 9350 Series");
		scannerModelsNet.add("Samsung SCX-8030 8040 Series");

		// Consulted only by getDevicePropertiesByUSB, and only when the USB device ID has a MODE
		// field.
		scannerModelsUSB.add("Samsung SCX-5x30 Series");
		scannerModelsUSB.add("Samsung CLX-216x Series");
		scannerModelsUSB.add("Samsung CLX-3160 Series");
		scannerModelsUSB.add("Samsung SCX-4200 Series");
		scannerModelsUSB.add("Samsung SCX-6x22 Series");
		scannerModelsUSB.add("Samsung SCX-4725 Series");
		scannerModelsUSB.add("Samsung SCX-6x45 Series");
		scannerModelsUSB.add("Samsung SCX-4500 Series");
		scannerModelsUSB.add("Samsung SCX-4300 Series");
		scannerModelsUSB.add("Samsung SCX-4x20 Series");
		scannerModelsUSB.add("Samsung SCX-4x21 Series");
		scannerModelsUSB.add("Samsung SCX-1455 Series");
		scannerModelsUSB.add("Samsung SCX-6x20 Series");
		scannerModelsUSB.add("Samsung SCX-1430_1450Series");
		scannerModelsUSB.add("Samsung SCX-1630_1650 Series");
		scannerModelsUSB.add("Samsung SCX-1460_1470 Series");
		scannerModelsUSB.add("Samsung MFP 65x Series");
		scannerModelsUSB.add("Samsung SCX-4600 Series");

		// Consulted only by addDevice. A match yields ESCL for _scanner records and for records of
		// other types.
		scannerModelsESCL.add("Samsung SCX-1365W Series");
		scannerModelsESCL.add("Samsung SL-J1760W Series");
		scannerModelsESCL.add("Samsung SL-J1760FW Series");

	}

	/**
	 * Accepts an mDNS record if the service name or any of five TXT properties passes
	 * isSupportedPrinter, checked in order. With no vendor filter set, any non-null service name
	 * already passes.
	 */
	protected boolean isSamsungMFP(ServiceInfo info) {
		if (isSupportedPrinter(info.getName())) {
			return true;
		}

		String usb_MFG = info.getPropertyString("usb_MFG");
		if (usb_MFG != null && isSupportedPrinter(usb_MFG)) {
			return true;
		}

		String MFG = info.getPropertyString("MFG");
		if (MFG != null && isSupportedPrinter(MFG)) {
			return true;
		}

		String mfg = info.getPropertyString("mfg");
		if (mfg != null && isSupportedPrinter(mfg)) {
			return true;
		}

		String product = info.getPropertyString("product");
		if (product != null && isSupportedPrinter(product)) {
			return true;
		}

		String ty = info.getPropertyString("ty");
		if (ty != null && isSupportedPrinter(ty)) {
			return true;
		}

		return false;
	}

	/**
	 * Normalizes a model string before filtering and scan-set lookups. For example, "ABC-100"
	 * becomes the vendor word, a space and "ABC-100 Series". Null or blank input is returned as it
	 * came.
	 */
	public String getFixedModelName(String deviceModel) {
		if (deviceModel != null && deviceModel.trim().length() > 0) {
			// One pass of replaceAll halves runs of spaces instead of collapsing them: three
			// spaces become two.
			deviceModel = deviceModel.replaceAll("  ", " ").trim();
			// The vendor rewrite runs only with no filter or a filter naming the vendor in either
			// case. Under any other filter, only space collapsing and trimming happen.
			if (vendorsFilter == null || vendorsFilter.contains("Samsung") || vendorsFilter.contains("samsung")) {
				deviceModel = deviceModel.replace("samsung", "Samsung").replace(
						"series", "Series").trim();
				if (!deviceModel.contains("Samsung")) {
					deviceModel = "Samsung " + deviceModel;
				}

				// Three exact model names are left without the suffix. Every other name lacking
				// "Series" gets it appended, so the result can match the scanner-set entries.
				if (!deviceModel.contains("Series")
						&& !deviceModel.equalsIgnoreCase("Samsung ML-2251NP")
						&& !deviceModel.equalsIgnoreCase("Samsung ML-3560")
						&& !deviceModel.equalsIgnoreCase("Samsung ML-4050 DMV")) {
					deviceModel = deviceModel + " Series";
				}
			}
			Log.d(TAG, "fixed model name = " + deviceModel);
		} else {
			Log.d(TAG, "[getFixedModelName] model name is null or empty");
		}
		return deviceModel;
	}

	/**
	 * Trims and lowercases the model, then returns true if any filter entry, lowercased, is a
	 * substring of it. For example, filter ["xyz"] accepts "XYZ-1 Series". Null input is rejected,
	 * and a null or empty filter accepts everything else.
	 */
	private boolean isSupportedPrinter(String strModel) {
		if (strModel == null)
			return false;

		strModel = strModel.trim().toLowerCase();

		// An empty filter list is treated the same as no filter.
		if (vendorsFilter != null && vendorsFilter.size() > 0) {
			for (String s : vendorsFilter) {
				if (strModel.contains(s.toLowerCase())) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	/**
	 * Accepts either a bare host or a URL, so callers can pass IPP device URIs. Returns null when
	 * the name cannot be resolved, because the exception is caught below.
	 */
	public SnmpSessionBase getSnmpSessionBase(String host) throws Exception {
		SnmpSessionBase snmpSession = null;
		String address = host;
		try {
			URL url = new URL(host);
			if (url != null) {
				address = url.getHost();
			}
		} catch (Exception e) {
			// not a URL, use the host as is
		}
		try {
			InetAddress inetAddress = InetAddress.getByName(address);
			// Once v3 settings exist, every session uses them; the community string is then
			// ignored.
			if (snmpV3configired) {
				snmpSession = new SnmpSession3(inetAddress, snmpV3userName,
						snmpV3contextName, snmpV3authProtocol, snmpV3authPassword,
						snmpV3privProtocol, snmpV3privPassword, 0, 161);
				return snmpSession;
			}
			Log.d(TAG, "using SNMP v2c community");
			// Port 161 is the standard SNMP agent port.
			snmpSession = new SnmpSession12(inetAddress, 2, communityName, 2, 161);
			return snmpSession;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return snmpSession;
	}

	/**
	 * One listener per JmDNS instance. All of them write into the same devicesRow map, which is
	 * why addDevice deduplicates by host before adding.
	 */
	class DeviceListener implements ServiceListener {
		final JmDNS jmdns;
		final Map<String, MFPDevice> devices;
		final ExecutorService e;

		public DeviceListener(JmDNS jmdns, Map<String, MFPDevice> devices,
				ExecutorService e) {
			this.jmdns = jmdns;
			this.devices = devices;
			this.e = e;
		}

		/**
		 * Records can arrive before they are resolved. Only those already carrying data are added
		 * here; the rest reach addDevice later through serviceResolved.
		 */
		@Override
		public void serviceAdded(ServiceEvent event) {
			if (MP_DEBUG)
				Log.d(TAG, "[deviceListener] serviceAdded: " + event.getType()
						+ ", " + event.getName());
			try {
				ServiceInfo info = event.getInfo();
				// A record reported both here and in serviceResolved is added once, because
				// addDevice skips hosts already present.
				if (info != null && info.hasData()) {
					addDevice(event.getType(), info);
					if (MP_DEBUG)
						Log.d(TAG, "[deviceListener] event serviceResolved: "
								+ info.getName());
				} else {
					if (MP_DEBUG)
						Log.d(TAG, "[deviceListener] event null or no data");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/**
		 * Removes by service name, which is the key only if an entry was stored under that name.
		 */
		@Override
		public void serviceRemoved(ServiceEvent event) {
			String name = event.getName();
			if (devices.containsKey(name)) {
				devices.remove(name);
			}
			if (MP_DEBUG)
				Log.d(TAG,
						"[deviceListener] serviceRemoved: " + event.getName());
		}

		/**
		 * Waits until at least one address is known, because addDevice keys devices by address.
		 */
		@Override
		public void serviceResolved(ServiceEvent event) {
			if (event.getInfo().getInetAddresses() != null
					&& event.getInfo().getInetAddresses().length > 0) {
				ServiceInfo info = event.getInfo();
				addDevice(event.getType(), info);
				if (MP_DEBUG)
					Log.d(TAG, "[deviceListener] serviceResolved: "
							+ event.getType() + ", " + info.getName());
			}
		}

		/**
		 * Builds an MFPDevice from an mDNS record: vendor filter, model name, scan, fax and SCP
		 * flags from TXT fields, then the key and host form chosen by service type.
		 */
		protected void addDevice(String type, ServiceInfo info) {
			if (MP_DEBUG)
				Log.d(TAG, "[deviceListener] addDevice(mDNS) type: " + type);
			if (type != null && info != null) {
				// First, cheap rejection on the raw name and TXT fields, before any parsing.
				if (!isSamsungMFP(info)) {
					if (MP_DEBUG)
						Log.d(TAG,
								"[deviceListener] addDevice(mDNS) not supported device: "
										+ info.getName());

					return;
				}

				try {
					// A return anywhere in this loop ends the whole method, so the remaining
					// addresses of the record are not processed.
					Inet4Address[] inet4Addresses = info.getInet4Addresses();
					for (Inet4Address inet4Address : inet4Addresses) {
						String host = inet4Address.getHostAddress();
						if (MP_DEBUG)
							Log.d(TAG, "[deviceListener] addDevice(mDNS) : "
									+ host);

						// A host already known keeps its first entry. A later _uscan record only
						// upgrades that entry's scan type to ESCL, so a printer first seen under
						// another service type still gets eSCL.
						if (devices.containsKey(host)) {
							if (type.equals(MDNS_SERVICE_USCAN)) {
								Log.d(TAG, "[deviceListener] update eSCL");
								MFPDevice device = devices.get(host);
								device.setScanType(ScanType.ESCL);
							}
							if (MP_DEBUG)
								Log.d(TAG,
										"[deviceListener] already added : skip");
							return;
						}

						MFPDevice device = new MFPDevice();

						// 1. get device name
						String deviceModel = null;
						// Each of manufacturer and model falls back from the usb_ key to the
						// lowercase key on its own, so usb_MFG can be paired with mdl.
						String usb_mfg = info.getPropertyString("usb_MFG");
						if (usb_mfg == null || usb_mfg.trim().length() <= 0) {
							usb_mfg = info.getPropertyString("mfg");
						}
						String usb_mdl = info.getPropertyString("usb_MDL");
						if (usb_mdl == null || usb_mdl.trim().length() <= 0) {
							usb_mdl = info.getPropertyString("mdl");
						}
						// Both parts must be non-blank to be joined with a space. Otherwise
						// product is used, then ty, and a record with neither is dropped.
						if (usb_mfg != null && usb_mfg.trim().length() > 0
								&& usb_mdl != null && usb_mdl.trim().length() > 0) {
							deviceModel = usb_mfg.trim() + " "
									+ usb_mdl.trim();
						} else {
							// A product value such as "(ABC 100)" has one leading and one trailing
							// parenthesis stripped, giving "ABC 100".
							deviceModel = info.getPropertyString("product");
							if (deviceModel == null) {
								deviceModel = info.getPropertyString("ty");
								if (deviceModel == null) {
									return;
								}
							} else {
								if (deviceModel.startsWith("(")) {
									deviceModel = deviceModel.substring(1);
								}
								if (deviceModel.endsWith(")")) {
									deviceModel = deviceModel.substring(0,
											deviceModel.length() - 1);
								}
							}
						}

						// Normalized before the second filter check and the exact-match
						// scanner-set lookups below, which rely on the Series suffix form.
						if (deviceModel != null) {
							deviceModel = getFixedModelName(deviceModel);
						}

						if (MP_DEBUG)
							Log.d(TAG,
									"[deviceListener] modelName : "
											+ deviceModel);
						// Second filter check, on the assembled model name rather than the raw TXT
						// values.
						if (!isSupportedPrinter(deviceModel)) {
							if (MP_DEBUG)
								Log.d(TAG,
										"[deviceListener] not supported model : "
												+ deviceModel);
							return;
						}

						// 2. get host name
						String hostName = inet4Address.getHostAddress();
						// Takes the text inside the first (...) pair of the service name, or else
						// the first [...] pair. For example, "Printer (Office-1)" gives
						// "Office-1", and with neither pair the address is kept.
						if (info.getName() != null) {
							String strName = info.getName().trim();
							int n = strName.indexOf("(");
							int m = strName.indexOf(")");
							if (n >= 0 && m > n) {
								hostName = strName.substring(n + 1, m);
							} else {
								n = strName.indexOf("[");
								m = strName.indexOf("]");
								if (n >= 0 && m > n) {
									hostName = strName.substring(n + 1, m);
								}
							}
						}
						if (MP_DEBUG)
							Log.d(TAG, "[deviceListener] hostName : "
									+ hostName);

						// 3. get location
						String location = info.getPropertyString("note");
						if (MP_DEBUG)
							Log.d(TAG, "[deviceListener] note : " + location);

						// 4. get port
						int port = 0;
						if (info.getPort() > 0 && info.getPort() != 515) {
							port = info.getPort();
						} else {
							port = 9100;
						}
						if (MP_DEBUG)
							Log.d(TAG, "[deviceListener] port : " + port);

						// The host set here is replaced below with the form chosen by service
						// type. The port is always stored as 9100.
						ScanType scanType = null;
						device.setHost(host);
						device.setName(deviceModel);
						device.setModelName(deviceModel);
						device.setPort(9100);
						device.setDiscoveryType(DiscoveryType.NETWORK);

						// 5. get supported features (scanner, fax, scp)
						FaxType faxType = null;
						boolean isSCP = false;
						String usb_CMD = info.getPropertyString("usb_CMD");
						// A usb_CMD value longer than five characters is treated as a device ID.
						// Its MODE: field is parsed three times, once each for scan, fax and SCP.
						if (usb_CMD != null && usb_CMD.trim().length() > 5) {
							usb_CMD = usb_CMD.trim();
							if (MP_DEBUG)
								Log.d(TAG, "[deviceListener] usb_CMD : "
										+ usb_CMD);

							// A. detect scan command
							String deviceID = usb_CMD;
							// Only the text between MODE: and the next semicolon is read. With no
							// semicolon, nothing is detected. Example:
							// "CMD:PCL;MODE:PCL,SCN,FAX3;" gives tokens PCL, SCN and FAX3, so
							// scanType is SSIP.
							int nStartModes = deviceID.indexOf("MODE:");
							if (nStartModes != -1) {
								deviceID = deviceID.substring(nStartModes
										+ "MODE:".length());
								int nEndModes = deviceID.indexOf(";");
								if (nEndModes != -1) {
									deviceID = deviceID
											.substring(0, nEndModes);
									String[] modes = deviceID.split(",");
									for (String mode : modes) {
										if (mode.equals("SCN")) {
											scanType = ScanType.SSIP;
											break;
										}
									}
								}
							}

							// B. detect fax command
							deviceID = usb_CMD;
							nStartModes = deviceID.indexOf("MODE:");
							if (nStartModes != -1) {
								deviceID = deviceID.substring(nStartModes
										+ "MODE:".length());
								int nEndModes = deviceID.indexOf(";");
								if (nEndModes != -1) {
									deviceID = deviceID
											.substring(0, nEndModes);
									String[] modes = deviceID.split(",");
									// Tokens must equal FAX, FAX2 or FAX3 exactly. The first of
									// them in list order wins.
									for (String mode : modes) {
										if (mode.equals("FAX")) {
											faxType = FaxType.FAX;
											break;
										} else if (mode.equals("FAX2")) {
											faxType = FaxType.FAX2;
											break;
										} else if (mode.equals("FAX3")) {
											faxType = FaxType.FAX3;
											break;
										}
									}
								}
							}

							// C. detect SCP
							deviceID = usb_CMD;
							nStartModes = deviceID.indexOf("MODE:");
							if (nStartModes != -1) {
								deviceID = deviceID.substring(nStartModes
										+ "MODE:".length());
								int nEndModes = deviceID.indexOf(";");
								if (nEndModes != -1) {
									deviceID = deviceID
											.substring(0, nEndModes);
									String[] modes = deviceID.split(",");
									for (String mode : modes) {
										if (mode.equals("SCP")) {
											isSCP = true;
											break;
										}
									}
								}
							}

						} else {
							// detect scan command
							String Scan = info.getPropertyString("Scan");
							// Without a device ID, the TXT flags Scan and Fax with value T (any
							// case) are used instead. Fax then always counts as FAX3.
							if ((Scan != null)
									&& (Scan.trim().equalsIgnoreCase("T"))) {
								scanType = ScanType.SSIP;
							}

							// detect fax command
							String Fax = info.getPropertyString("Fax");
							if ((Fax != null) && (Fax.trim().equalsIgnoreCase("T"))) {
								faxType = FaxType.FAX3;
							}
						}

						// detect scan type (eSCL or SSIP) from the mDNS service type and the model name
						if (type.equals(MDNS_SERVICE_SCANNER)) {
							// For _scanner records, the eSCL model set decides between ESCL and
							// SSIP. _uscan always gives ESCL. For any other service type, only the
							// model sets decide, replacing whatever the TXT parsing found.
							if (scannerModelsESCL.contains(deviceModel)) {
								scanType = ScanType.ESCL;
							} else {
								scanType = ScanType.SSIP;
							}
						} else if (type.equals(MDNS_SERVICE_USCAN)) {
							if (MP_DEBUG)
								Log.d(TAG, "[deviceListener] eSCL device");
							scanType = ScanType.ESCL;
						} else {
							// Here a model in no set gets a null scan type, even if its MODE list
							// contained SCN.
							if (scannerModels.contains(deviceModel) || scannerModelsNet.contains(deviceModel)) {
								scanType = ScanType.SSIP;
							} else if (scannerModelsESCL.contains(deviceModel)) {
								scanType = ScanType.ESCL;
							} else {
								scanType = null;
							}
						}
						
						device.setScanType(scanType);
						device.setFaxType(faxType);
						device.setSCP(isSCP);

						if (type.equals(MDNS_SERVICE_IPP)) {
							String rp = info.getPropertyString("rp");
							if (rp != null && rp.length() > 0) {
								String cupsHost = "http://"
										+ inet4Address.getHostAddress() + ":"
										+ Integer.toString(info.getPort())
										+ "/" + rp;
								device.setHost(cupsHost);
								devices.put(cupsHost, device);
							} else {
								// default with pathless-uri
								device.setHost("http://"
										+ inet4Address.getHostAddress() + ":"
										+ Integer.toString(info.getPort()));
								devices.put(inet4Address.getHostAddress(),
										device);
							}
						} else {
							// For every other service type, the key and the host are both the bare
							// IPv4 address.
							device.setHost(inet4Address.getHostAddress());
							devices.put(inet4Address.getHostAddress(), device);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				if (MP_DEBUG)
					Log.d(TAG,
							"[deviceListener] addDevice(mDNS) type or info is null");
			}
		}
	}

	/**
	 * Builds "MFG MDL" from the first mode OID, or from the second if the first lacks the fields.
	 * "MFG:ACME ;MDL:X1;CMD:PCL;" gives "ACME X1". Returns null when neither OID has both fields.
	 */
	public String getModelName(Map<OID, Variable> vars) {
		try {
			Variable var = null;
			if (vars.containsKey(samsungModeOid1)) {
				var = vars.get(samsungModeOid1);
				if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
					OctetString ocstr = (OctetString) var;
					String strModel = new String(ocstr.getValue(), "UTF8")
							.replace('\0', ' ');
					// Manufacture
					int n = strModel.indexOf("MFG:");
					if (n != -1) {
						String MFG = strModel.substring(n + "MFG:".length());
						n = MFG.indexOf(";");
						if (n != -1) {
							MFG = MFG.substring(0, n);
							MFG = MFG.replaceAll("^\\s+", "");
							MFG = MFG.replaceAll("\\s+$", "");
							// MDL is searched in the whole string, not after MFG, so field order
							// does not matter. MFG is trimmed, but MDL is not.
							int m = strModel.indexOf("MDL:");
							if (m != -1) {
								String MDL = strModel.substring(m
										+ "MDL:".length());
								m = MDL.indexOf(";");
								// With no semicolon after MDL, this substring throws. The catch
								// below logs it and null is returned without trying the second
								// OID.
								MDL = MDL.substring(0, m);
								return MFG + " " + MDL;
							}
						}
					}
				}
			}
			// Same parse on the second mode OID, reached only when the first OID is absent or
			// lacks MFG with its terminating semicolon.
			if (vars.containsKey(samsungModeOid2)) {
				var = vars.get(samsungModeOid2);
				if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
					OctetString ocstr = (OctetString) var;
					String strModel = new String(ocstr.getValue(), "UTF8")
							.replace('\0', ' ');
					// Manufacture
					int n = strModel.indexOf("MFG:");
					if (n != -1) {
						String MFG = strModel.substring(n + "MFG:".length());
						n = MFG.indexOf(";");
						if (n != -1) {
							MFG = MFG.substring(0, n);
							MFG = MFG.replaceAll("^\\s+", "");
							MFG = MFG.replaceAll("\\s+$", "");
							int m = strModel.indexOf("MDL:");
							if (m != -1) {
								String MDL = strModel.substring(m
										+ "MDL:".length());
								m = MDL.indexOf(";");
								MDL = MDL.substring(0, m);
								return MFG + " " + MDL;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Walks a table column with GETNEXT and returns the row suffix of the first row whose value
	 * equals prtHrDeviceTypeOid. The suffix keeps its leading dot, for example ".1". Returns null
	 * if the walk leaves the table, gets an error or empty reply, or reaches the end of the MIB
	 * view.
	 */
	public String getPrinterIndexBySNMP(
			final SnmpSessionBase snmpSession,
			final Target target) throws IOException{
		if (MP_DEBUG)
			Log.d(TAG, "getPrinterIndexBySNMP");
		String printerIndex = null;
		final OID prtHrDeviceTypeOid = new OID("1.3.6.1.2.1.25.3.1.5");
		final OID prtHrDeviceIndexTable = new OID("1.3.6.1.2.1.25.3.2.1.2");
		OID currentOID = prtHrDeviceIndexTable;
		// The walk ends once a returned OID no longer lies under the table prefix. Each reply's
		// OID becomes the next request.
		while (currentOID.startsWith(prtHrDeviceIndexTable)) {
			final PDU requestPdu = snmpSession.createSnmpPdu();
			requestPdu.add(new VariableBinding(new OID(currentOID)));
			requestPdu.setType(PDU.GETNEXT);
			final ResponseEvent response = snmp.send(requestPdu, target);
			if (response == null || response.getResponse() == null
					|| response.getResponse().getErrorStatus() != PDU.noError
					|| response.getResponse().size() == 0) {
				break;
			}
			for (int i = 0; i < response.getResponse().size(); i++) {
				VariableBinding binding = response.getResponse().get(i);
				// End of MIB view means there are no rows left anywhere, so the walk stops with
				// null.
				if (binding.getSyntax() == SMIConstants.EXCEPTION_END_OF_MIB_VIEW) {
					return printerIndex;
				}
				if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
						&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT
						&& binding.getOid().startsWith(prtHrDeviceIndexTable)
						&& binding.getVariable().equals(prtHrDeviceTypeOid)) {
					// Removes the table prefix string, leaving the index, for example
					// "1.3.6.1.2.1.25.3.2.1.2.1" becomes ".1".
					return binding.getOid().toString().substring(prtHrDeviceIndexTable.toString().length());
				}
				currentOID = binding.getOid();
			}
		}
		return printerIndex;
	}

	/**
	 * Reads ten identity values in one GET, retries without OIDs the agent rejects, then parses
	 * model, scan, fax, SCP and the other fields into a string-keyed map. returnStatus is only
	 * logged. Returns null on no session, no reply or any other error status.
	 */
	public Map<String, Object> getDeviceProperties(final String ip,
			final int returnStatus) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getDeviceProperties : host = " + ip
					+ ", version = " + returnStatus);

		// Starts the shared SNMP engine itself, because binder methods such as
		// IsDeviceSamsungPrinter call this method directly.
		StartSnmp();

		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession == null) {
			if (MP_DEBUG)
				Log.d(TAG, "[getDeviceProperties] snmpSession is null");

			return null;
		}

		final Target target = snmpSession.getTarget(snmp);
		// One second per attempt, plus two retries, so an unreachable host takes about three
		// seconds per send.
		target.setTimeout(1000);
		target.setRetries(2);

		PDU requestPdu = snmpSession.createSnmpPdu();
		requestPdu.add(new VariableBinding(samsungModelNameOid1));
		requestPdu.add(new VariableBinding(samsungModelNameOid2));
		requestPdu.add(new VariableBinding(samsungModeOid1));
		requestPdu.add(new VariableBinding(samsungModeOid2));
		requestPdu.add(new VariableBinding(samsungHostNameOid));
		requestPdu.add(new VariableBinding(samsungLocationOid));
		requestPdu.add(new VariableBinding(samsungSerialNumberOid));
		requestPdu.add(new VariableBinding(samsungEcoModeOid));
		requestPdu.add(new VariableBinding(samsungTonerUrlOid));
		requestPdu.add(new VariableBinding(samsungSysDescrOid));

		requestPdu.setType(PDU.GET);
		ResponseEvent response = snmp.send(requestPdu, target);

		if (response != null) {
			if (response.getResponse() != null) {
				PDU pdu = response.getResponse();

				// Agents reporting noSuchName reject the whole request and give the 1-based index
				// of the failing binding. That binding is dropped and the request resent. Example:
				// ten bindings, error index 3, means position 2 is removed and nine are resent.
				int es = pdu.getErrorStatus();
				while (es == PDU.noSuchName) {
					int ei = pdu.getErrorIndex();
					// An index outside 1..size cannot name a binding, so nothing can be removed
					// and the method gives up with null.
					if (ei > requestPdu.size() || ei <= 0) {
						if (MP_DEBUG)
							Log.d(TAG, "[getDeviceProperties] error");
						return null;
					}
					// Each pass costs one more round trip. With n missing OIDs, up to n extra
					// sends happen before a clean reply.
					requestPdu.remove(ei - 1);
					response = snmp.send(requestPdu, target);
					if (response != null && response.getResponse() != null) {
						pdu = response.getResponse();
						es = pdu.getErrorStatus();
					} else {
						if (MP_DEBUG)
							Log.d(TAG,
									"[getDeviceProperties] response is null, "
											+ ip);
						return null;
					}
				}
				if (es != 0) {
					if (MP_DEBUG)
						Log.d(TAG, "[getDeviceProperties] error = " + es);
					return null;
				}
				
				// handle response
				Map<OID, Variable> vars = new HashMap<OID, Variable>();
				String modelName = null;
				String modelNameExt = null;
				String hostName = null;
				String location = null;
				String serialNumber = null;
				String tonerUrl = null;
				String sysDescr = null;
				String macAddress = null;
				ScanType scanType = null;
				FaxType faxType = null;
				boolean isSCP = false;
				int ecoMode = 1;
				// Only bindings with real values are kept, keyed by OID, so each field below is
				// read with a containsKey check.
				for (int i = 0; i < pdu.size(); i++) {
					VariableBinding vb = pdu.get(i);
					if (vb.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
							&& vb.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
						vars.put(vb.getOid(), vb.getVariable());
					}
				}

				// extended model name
				if (vars.containsKey(samsungModelNameOid1)) {
					Variable var = vars.get(samsungModelNameOid1);
					if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
						OctetString ocstr = (OctetString) var;
						modelNameExt = (new String(ocstr.getValue(), "UTF8"))
								.replace('\0', ' ');
					}
				}
				String modelNameExt2 = null;
				if (vars.containsKey(samsungModelNameOid2)) {
					Variable var = vars.get(samsungModelNameOid2);
					if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
						OctetString ocstr = (OctetString) var;
						modelNameExt2 = (new String(ocstr.getValue(), "UTF8"))
								.replace('\0', ' ');
					}
				}
				// A blank first value counts as missing. The second OID is used only then, and
				// modelNameExt ends up null if both are blank.
				if (modelNameExt != null && modelNameExt.trim().length() > 0) {
					modelNameExt = modelNameExt.trim();
				} else if (modelNameExt2 != null && modelNameExt2.trim().length() > 0) {
					modelNameExt = modelNameExt2.trim();
				} else {
					modelNameExt = null;
				}
				if (MP_DEBUG)
					Log.d(TAG, "[getDeviceProperties] modelNameExt = "
							+ modelNameExt);

				// model name
				modelName = getModelName(vars);
				// The device-ID form "MFG MDL" is preferred. The extended name is the fallback.
				// Neither is passed through getFixedModelName.
				if (modelName == null || modelName.trim().length() <= 0) {
					modelName = modelNameExt;
				}
				if (MP_DEBUG)
					Log.d(TAG, "[getDeviceProperties] modelName = " + modelName);

				// host name
				if (vars.containsKey(samsungHostNameOid)) {
					Variable var = vars.get(samsungHostNameOid);
					if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
						OctetString ocstr = (OctetString) var;
						hostName = (new String(ocstr.getValue(), "UTF8"))
								.replace('\0', ' ');
						if (MP_DEBUG)
							Log.d(TAG, "[getDeviceProperties] hostName = " + hostName);
					}
				}
				
				// get device id
				String deviceId = null;
				String deviceId1 = null;
				String deviceId2 = null;
				if (vars.containsKey(samsungModeOid1)) {
					Variable var = vars.get(samsungModeOid1);
					if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
						OctetString ocstr = (OctetString) var;
						deviceId1 = new String(ocstr.getValue(), "UTF8").replace('\0', ' ');
					}
				}
				if (vars.containsKey(samsungModeOid2)) {
					Variable var = vars.get(samsungModeOid2);
					if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
						OctetString ocstr = (OctetString) var;
						deviceId2 = new String(ocstr.getValue(), "UTF8").replace('\0', ' ');
					}
				}
				// A device ID must be longer than five characters after trimming to count. The
				// first mode OID wins when both qualify.
				if (deviceId1 != null && deviceId1.trim().length() > 5) {
					deviceId = deviceId1.trim();
				} else if (deviceId2 != null && deviceId2.trim().length() > 5) {
					deviceId = deviceId2.trim();
				}
				if (MP_DEBUG)
					Log.d(TAG, "[getDeviceProperties] device id = " + deviceId);
				
				// detect scan type
				String deviceID = deviceId;
				// Same MODE: parse as in addDevice: only tokens between MODE: and the next
				// semicolon, compared exactly.
				int nStartModes = deviceID != null ? deviceID.indexOf("MODE:") : -1;
				if (nStartModes != -1) {
					deviceID = deviceID.substring(nStartModes
							+ "MODE:".length());
					int nEndModes = deviceID.indexOf(";");
					if (nEndModes != -1) {
						deviceID = deviceID
								.substring(0, nEndModes);
						String[] modes = deviceID.split(",");
						for (String mode : modes) {
							if (mode.equals("SCN")) {
								scanType = ScanType.SSIP;
								break;
							}
						}
					}
				}
				
				// from model name
				if (scanType == null) {
					// Model sets are consulted only when MODE had no SCN token. The eSCL set is
					// not used on this path, so SNMP alone never yields ESCL.
					if (scannerModels.contains(modelName)
							|| scannerModelsNet.contains(modelName)) {
						scanType = ScanType.SSIP;
					} 
				}

				// detect fax type
				deviceID = deviceId;
				nStartModes = deviceID != null ? deviceID.indexOf("MODE:") : -1;
				if (nStartModes != -1) {
					deviceID = deviceID.substring(nStartModes
							+ "MODE:".length());
					int nEndModes = deviceID.indexOf(";");
					if (nEndModes != -1) {
						deviceID = deviceID
								.substring(0, nEndModes);
						String[] modes = deviceID.split(",");
						for (String mode : modes) {
							if (mode.equals("FAX")) {
								faxType = FaxType.FAX;
								break;
							} else if (mode.equals("FAX2")) {
								faxType = FaxType.FAX2;
								break;
							} else if (mode.equals("FAX3")) {
								faxType = FaxType.FAX3;
								break;
							}
						}
					}
				}

				// detect SCP
				deviceID = deviceId;
				nStartModes = deviceID != null ? deviceID.indexOf("MODE:") : -1;
				if (nStartModes != -1) {
					deviceID = deviceID.substring(nStartModes
							+ "MODE:".length());
					int nEndModes = deviceID.indexOf(";");
					if (nEndModes != -1) {
						deviceID = deviceID
								.substring(0, nEndModes);
						String[] modes = deviceID.split(",");
						for (String mode : modes) {
							if (mode.equals("SCP")) {
								isSCP = true;
								break;
							}
						}
					}
				}
					
				// location
				if (vars.containsKey(samsungLocationOid)) {
					Variable var = vars.get(samsungLocationOid);
					if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
						OctetString ocstr = (OctetString) var;
						location = (new String(ocstr.getValue(), "UTF8"))
								.replace('\0', ' ');
						if (MP_DEBUG)
							Log.d(TAG, "[getDeviceProperties] location = " + location);
					}
				}
				
				// serial number
				if (vars.containsKey(samsungSerialNumberOid)) {
					Variable var = vars.get(samsungSerialNumberOid);
					if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
						OctetString ocstr = (OctetString) var;
						serialNumber = (new String(ocstr.getValue(), "UTF8"))
								.replace('\0', ' ');
						if (MP_DEBUG)
							Log.d(TAG, "[getDeviceProperties] serialNumber = " + serialNumber);
					}
				}
				
				// ECO mode
				if (vars.containsKey(samsungEcoModeOid)) {
					Variable var = vars.get(samsungEcoModeOid);
					// ecoMode keeps its default of 1 when the OID is missing or not an Integer32.
					if (var.getSyntax() == SMIConstants.SYNTAX_INTEGER32) {
						Integer32 ecoModeValue = (Integer32) var;
						if (ecoModeValue != null) {
							ecoMode = ecoModeValue.getValue();
							if (MP_DEBUG)
								Log.d(TAG, "[getDeviceProperties] ECO mode : " + ecoMode);
						}
					}
				}
				
				// toner url
				if (vars.containsKey(samsungTonerUrlOid)) {
					Variable var = vars.get(samsungTonerUrlOid);
					if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
						OctetString ocstr = (OctetString) var;
						tonerUrl = (new String(ocstr.getValue(), "UTF8"))
								.replace('\0', ' ');
						if (MP_DEBUG)
							Log.d(TAG, "[getDeviceProperties] tonerUrl = " + tonerUrl);
					}
				}
				
				// system description
				if (vars.containsKey(samsungSysDescrOid)) {
					Variable var = vars.get(samsungSysDescrOid);
					if (var.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
						OctetString ocstr = (OctetString) var;
						sysDescr = (new String(ocstr.getValue(), "UTF8"))
								.replace('\0', ' ');
						if (MP_DEBUG)
							Log.d(TAG, "[getDeviceProperties] sysDescr = " + sysDescr);
					}
				}
				
				// MAC address
				macAddress = getMacAddressBySNMP(ip);
				if (MP_DEBUG)
					Log.d(TAG, "[getDeviceProperties] macAddress = " + macAddress);
				
				// save data
				Map<String, Object> deviceProperties = new HashMap<String, Object>();
				// Every string field is stored non-null, with an empty string for missing values.
				// scanType and faxType may be null, and ecoMode and isSCP are always present,
				// which lets callers unbox them. macAddress came from two further SNMP exchanges
				// made through getMacAddressBySNMP.
				deviceProperties.put("modelName", modelName == null ? "" : modelName);
				deviceProperties.put("modelNameExt", modelNameExt == null ? "" : modelNameExt);
				deviceProperties.put("hostName", hostName == null ? "" : hostName);
				deviceProperties.put("location", location == null ? "" : location);
				deviceProperties.put("serialNumber", serialNumber == null ? "" : serialNumber);
				deviceProperties.put("tonerUrl", tonerUrl == null ? "" : tonerUrl);
				deviceProperties.put("sysDescr", sysDescr == null ? "" : sysDescr);
				deviceProperties.put("macAddress", macAddress == null ? "" : macAddress);
				deviceProperties.put("ecoMode", ecoMode);
				deviceProperties.put("scanType", scanType);
				deviceProperties.put("faxType", faxType);
				deviceProperties.put("isSCP", isSCP);
				return deviceProperties;
			} else {
				if (MP_DEBUG)
					Log.d(TAG, "[getDeviceProperties] response is null, " + ip);
			}
		} else {
			if (MP_DEBUG)
				Log.d(TAG, "[getDeviceProperties] response is null, " + ip);
		}

		return null;
	}
	
	/**
	 * Reads the printer device ID over USB with a control request on endpoint zero into a 255-byte
	 * buffer with a 1000 ms timeout. Returns null when the port cannot be opened, the request
	 * fails or the reply cannot be decoded.
	 */
	private String getDeviceIDByUSB(int vid, int pid) {
		final int MAX_BUFFER = 255;
		String usb_device_id = null;
		byte[] buffer;
		int result = -1;

		if (MP_DEBUG)
			Log.d(TAG, "getDeviceIDByUSB: vid = " + vid + ", pid = " + pid);

		try {
			buffer = new byte[MAX_BUFFER];
			SAndroidUSBDevicePort device_port = new SAndroidUSBDevicePort();
			// If open fails, result stays -1 and the error branch below logs it. The port is
			// closed either way.
			int open_result = device_port.open(vid, pid, true, true);
			if (MP_DEBUG)
				Log.d(TAG, "getDeviceIDByUSB: requestOnEndpointZero : open_result = "
						+ Integer.toString(open_result));
			// A control request is issued only after a successful open.
			if (open_result >= 0) {
				result = device_port.requestOnEndpointZero(0xa1, 0, 0, 0,
						buffer, MAX_BUFFER, 1000);
				if (MP_DEBUG)
					Log.d(TAG, "getDeviceIDByUSB: requestOnEndpointZero : result = "
									+ Integer.toString(result));
			}
			device_port.close();
			// result is the number of bytes received, or a negative error code.
			if (result < 0) {
				Log.e("DeviceDiscovery", "Cannot read DeviceId, err = " + Integer.toString(result));
			} else {
				try {
					// Bytes 2 up to result are decoded, skipping the first two bytes of the reply.
					// A reply shorter than two bytes makes copyOfRange throw, and the inner catch
					// leaves the result null.
					usb_device_id = new String(Arrays.copyOfRange(buffer, 2, result), "UTF-8");
					if (MP_DEBUG)
						Log.d(TAG, "getDeviceIDByUSB: usb_device_id = " + usb_device_id);
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return usb_device_id;
	}

	/**
	 * Returns the trimmed text between the first occurrence of key and the next semicolon. For
	 * example, "MFG:A;MDL: X1 ;" with key "MDL:" gives "X1". Returns null when the key or the
	 * following semicolon is missing, or when deviceId is null, since that exception is caught.
	 */
	private String getValueForKeyInDeviceID(String deviceId, String key) {
		String result = null;
		try {
			int start = deviceId.indexOf(key);
			if (start == -1) {
				return result;
			}
			// The search for the semicolon starts at the key, so earlier fields do not end the
			// value.
			int end = deviceId.indexOf(";", start);
			if (end == -1) {
				return result;
			}
			// Values are cut at the semicolon, so a value containing one is truncated there.
			result = deviceId.substring(start + key.length(), end);
			result = result.replaceAll("^\\s+", "");
			result = result.replaceAll("\\s+$", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Builds the same map shape as getDeviceProperties from a USB device ID. Fields USB cannot
	 * supply become empty strings, and ecoMode becomes 0. Unlike the network map it has no
	 * hostName key. Returns null when no device ID could be read.
	 */
	public Map<String, Object> getDevicePropertiesByUSB(int vid, int pid) {
		if (MP_DEBUG)
			Log.d(TAG, "getDevicePropertiesByUSB");

		Map<String, Object> properties = null;
		String deviceId = getDeviceIDByUSB(vid, pid);
		if (deviceId == null) {
			if (MP_DEBUG) {
				Log.d(TAG, "getDevicePropertiesByUSB: device id is null");
			}
		} else {
			// get values from device id
			String mfg = getValueForKeyInDeviceID(deviceId, "MFG:");
			if (mfg == null) {
				mfg = "";
			}
			if (MP_DEBUG) {
				Log.d(TAG, "getDevicePropertiesByUSB: MFG = " + mfg);
			}
			
			String mdl = getValueForKeyInDeviceID(deviceId, "MDL:");
			if (mdl == null) {
				mdl = "";
			}
			if (MP_DEBUG) {
				Log.d(TAG, "getDevicePropertiesByUSB: MDL = " + mdl);
			}
			// Missing MFG or MDL become empty strings, so the name can have a leading or trailing
			// space and then miss the exact-match scanner sets.
			String modelName = mfg + " " + mdl;
			
			ScanType scanType = null;
			FaxType faxType = null;
			boolean isSCP = false;
			
			String mode = getValueForKeyInDeviceID(deviceId, "MODE:");
			if (MP_DEBUG) {
				Log.d(TAG, "getDevicePropertiesByUSB: MODE = " + mode);
			}
			if (mode != null) {
				// Substring tests, not token tests: "SCN" anywhere in MODE counts. The model sets
				// are consulted only when MODE exists.
				if (mode.contains("SCN")) {
					scanType = ScanType.SSIP;
				} else if (scannerModels.contains(modelName) 
						|| scannerModelsUSB.contains(modelName)) {
					scanType = ScanType.SSIP;
				}
				// FAX3 and FAX2 are tested before FAX, because "FAX" is a substring of both. A
				// MODE of "PCL,FAX3" therefore gives FAX3, not FAX.
				if (mode.contains("FAX3")) {
					faxType = FaxType.FAX3;
				} else if (mode.contains("FAX2")) {
					faxType = FaxType.FAX2;
				} else if (mode.contains("FAX")) {
					faxType = FaxType.FAX;
				}
				if (mode.contains("SCP")) {
					isSCP = true;
				}
			}

			if (MP_DEBUG) {
				Log.d(TAG, "getDevicePropertiesByUSB: modelName = " + modelName);
				Log.d(TAG, "getDevicePropertiesByUSB: isScan = " + scanType);
				Log.d(TAG, "getDevicePropertiesByUSB: isFax = " + faxType);
				Log.d(TAG, "getDevicePropertiesByUSB: isSCP = " + isSCP);
			}
			
			// modelNameExt is set to the same string as modelName, because USB gives only the
			// device-ID model.
			properties = new HashMap<String, Object>();
			properties.put("modelName", modelName);
			properties.put("modelNameExt", modelName);
			properties.put("location", "");
			properties.put("serialNumber", "");
			properties.put("tonerUrl", "");
			properties.put("sysDescr", "");
			properties.put("macAddress", "");
			properties.put("ecoMode", 0);
			properties.put("scanType", scanType);
			properties.put("faxType", faxType);
			properties.put("isSCP", isSCP);
		}

		return properties;
	}
	
	/**
	 * Single-OID GET of the location with the same noSuchName retry as getDeviceProperties.
	 * Returns the first octet-string value, or null on any failure path. Uses one retry, so about
	 * two seconds worst case per send.
	 */
	private String getDeviceLocationBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getDeviceLocationBySNMP");

		String location = null;
		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);

			PDU requestPdu = snmpSession.createSnmpPdu();
			requestPdu.add(new VariableBinding(samsungLocationOid));

			requestPdu.setType(PDU.GET);
			ResponseEvent response = snmp.send(requestPdu, target);

			if (response != null) {
				if (response.getResponse() != null) {
					PDU pdu = response.getResponse();

					int es = pdu.getErrorStatus();
					// With one binding, the only possible removal empties the request before it is
					// resent.
					while (es == PDU.noSuchName) {
						int ei = pdu.getErrorIndex();
						if (ei > requestPdu.size() || ei <= 0) {
							return location;
						}
						requestPdu.remove(ei - 1);
						response = snmp.send(requestPdu, target);
						if (response != null && response.getResponse() != null) {
							pdu = response.getResponse();
							es = pdu.getErrorStatus();
						} else {
							return location;
						}
					}
					if (es != 0) {
						return location;
					}

					// The first octet-string binding wins. Nulls inside it become spaces.
					for (int i = 0; i < pdu.size(); i++) {
						VariableBinding vb = pdu.get(i);
						if (vb.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
								&& vb.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT
								&& vb.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING
								&& vb.getVariable() != null) {
							OctetString ocstr = (OctetString) vb.getVariable();
							location = (new String(ocstr.getValue(), "UTF8")).replace('\0', ' ');
							return location;
						}
					}
				}
			}
		}
		return location;
	}
	
	/**
	 * Same GET pattern for the eco-mode integer. -1 means no session, no reply or an SNMP error.
	 */
	private int getEcoModeBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getEcoModeBySNMP");

		int ecomode = -1;
		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);

			PDU requestPdu = snmpSession.createSnmpPdu();
			requestPdu.add(new VariableBinding(samsungEcoModeOid));

			requestPdu.setType(PDU.GET);
			ResponseEvent response = snmp.send(requestPdu, target);

			if (response != null) {
				if (response.getResponse() != null) {
					PDU pdu = response.getResponse();

					int es = pdu.getErrorStatus();
					while (es == PDU.noSuchName) {
						int ei = pdu.getErrorIndex();
						if (ei > requestPdu.size() || ei <= 0) {
							return ecomode;
						}
						requestPdu.remove(ei - 1);
						response = snmp.send(requestPdu, target);
						if (response != null && response.getResponse() != null) {
							pdu = response.getResponse();
							es = pdu.getErrorStatus();
						} else {
							return ecomode;
						}
					}
					if (es != 0) {
						return ecomode;
					}
					
					int size = response.getResponse().size();
					for (int i = 0; i < size; i++) {
						VariableBinding binding = response.getResponse().get(i);
						if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
								&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
							if (binding.getVariable() != null) {
								// The cast assumes an Integer32. Any other value type throws a
								// ClassCastException, which propagates to the caller; the binder
								// maps it to -1.
								Integer32 value = (Integer32) binding.getVariable();
								if (value != null) {
									if (MP_DEBUG)
										Log.d(TAG, "ECO mode : " + value);
									ecomode = value.getValue();
									break;
								}
							}
						}
					}

				}
			}
		}
		return ecomode;
	}
	
	/**
	 * Same GET pattern as the location reader, for the serial number. Returns null on any failure.
	 */
	private String getSerialNumberBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getSerialNumberBySNMP");

		String serialNumber = null;
		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);

			PDU requestPdu = snmpSession.createSnmpPdu();
			requestPdu.add(new VariableBinding(samsungSerialNumberOid));

			requestPdu.setType(PDU.GET);
			ResponseEvent response = snmp.send(requestPdu, target);

			if (response != null) {
				if (response.getResponse() != null) {
					PDU pdu = response.getResponse();

					int es = pdu.getErrorStatus();
					while (es == PDU.noSuchName) {
						int ei = pdu.getErrorIndex();
						if (ei > requestPdu.size() || ei <= 0) {
							return serialNumber;
						}
						requestPdu.remove(ei - 1);
						response = snmp.send(requestPdu, target);
						if (response != null && response.getResponse() != null) {
							pdu = response.getResponse();
							es = pdu.getErrorStatus();
						} else {
							return serialNumber;
						}
					}
					if (es != 0) {
						return serialNumber;
					}

					for (int i = 0; i < pdu.size(); i++) {
						VariableBinding vb = pdu.get(i);
						if (vb.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
								&& vb.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT
								&& vb.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING
								&& vb.getVariable() != null) {
							OctetString ocstr = (OctetString) vb.getVariable();
							serialNumber = (new String(ocstr.getValue(), "UTF8")).replace('\0', ' ');
							return serialNumber;
						}
					}
				}
			}
		}
		return serialNumber;
	}

	/**
	 * Fallback used by newDeviceFound when the broadcast reply carried no usable device ID. A full
	 * property read decides whether the device enters the result maps. Every exception is logged
	 * and swallowed, so discovery carries on.
	 */
	private void ReadDeviceProperties(final String ip, final int returnStatus) {
		try {
			Map<String, Object> deviceProperties = getDeviceProperties(ip, returnStatus);
			if (deviceProperties != null) {
				String modelName = (String) deviceProperties.get("modelName");
				if (MP_DEBUG)
					Log.d(TAG, "modelName = " + modelName);

				// Only filtered models are stored, but the "found" line below is logged for every
				// device that answered.
				if (isSupportedPrinter(modelName)) {
					String modelNameExt = (String) deviceProperties.get("modelNameExt");
					if (MP_DEBUG)
						Log.d(TAG, "modelNameExt = " + modelNameExt);

					String hostName = (String) deviceProperties.get("hostName");
					if (MP_DEBUG)
						Log.d(TAG, "hostName = " + hostName);
					
					String location = (String) deviceProperties.get("location");
					if (MP_DEBUG)
						Log.d(TAG, "location = " + location);
					
					String serialNumber = (String) deviceProperties.get("serialNumber");
					if (MP_DEBUG)
						Log.d(TAG, "serialNumber = " + serialNumber);
					
					String tonerUrl = (String) deviceProperties.get("tonerUrl");
					if (MP_DEBUG)
						Log.d(TAG, "tonerUrl = " + tonerUrl);
					
					String sysDescr = (String) deviceProperties.get("sysDescr");
					if (MP_DEBUG)
						Log.d(TAG, "sysDescr = " + sysDescr);
					
					String macAddress = (String) deviceProperties.get("macAddress");
					if (MP_DEBUG)
						Log.d(TAG, "macAddress = " + macAddress);
					
					// Unboxing is safe because getDeviceProperties always puts ecoMode and isSCP.
					int ecoMode = (Integer) deviceProperties.get("ecoMode");
					if (MP_DEBUG)
						Log.d(TAG, "ecoMode = " + ecoMode);
					
					ScanType scanType = (ScanType) deviceProperties.get("scanType");
					if (MP_DEBUG)
						Log.d(TAG, "scanType = " + scanType);
					
					FaxType faxType = (FaxType) deviceProperties.get("faxType");
					if (MP_DEBUG)
						Log.d(TAG, "faxType = " + faxType);
					
					boolean isSCP = (Boolean) deviceProperties.get("isSCP");
					if (MP_DEBUG)
						Log.d(TAG, "isSCP = " + isSCP);
					
					MFPDevice device = new MFPDevice();
					device.setHost(ip);
					// Display name is "model (hostName)", so a missing host name gives "model ()".
					device.setName(modelName + " (" + hostName + ")");
					device.setModelName(modelName);
					device.setModelNameExt(modelNameExt);
					device.setHostName(hostName);
					device.setLocation(location);
					device.setSerialNumber(serialNumber);
					device.setTonerUrl(tonerUrl);
					device.setSysDescr(sysDescr);
					device.setMacAddress(macAddress);
					device.setEcoMode(ecoMode);
					device.setPort(9100);
					device.setSCP(isSCP);
					device.setScanType(scanType);
					device.setFaxType(faxType);
					device.setDiscoveryType(DiscoveryType.NETWORK);
					// Keyed by IP, matching the duplicate check in newDeviceFound. The scanner and
					// fax maps get the same object only when the matching type was found.
					discoveryPrinters.put(ip, device);
					if (scanType != null) {
						discoveryScanners.put(ip, device);
					}
					if (faxType != null) {
						discoveryFaxes.put(ip, device);
					}
				}
				deviceProperties.clear();
				Log.d(TAG, "SNMP device found: " + ip + ", " + modelName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Walks the interface type column with GETNEXT and returns the row suffix, such as ".2", of
	 * the first Ethernet interface. Returns null on any error or empty reply, or if the walk
	 * leaves the column without a match. Starts SNMP itself.
	 */
	public String getMacAddressIndexBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getMacAddressIndexBySNMP : " + ip);

		// Starting here lets getMacAddressBySNMP run without the caller starting SNMP first.
		StartSnmp();
		String macIndex = null;
		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);
			final OID mainOid = new OID("1.3.6.1.2.1.2.2.1.3"); 
			OID currentOID = mainOid;
			// Each reply's OID feeds the next GETNEXT. The loop ends once the OID is no longer
			// under the column prefix.
			while (currentOID.startsWith(mainOid)) {
				final PDU requestPdu = snmpSession.createSnmpPdu();
				requestPdu.add(new VariableBinding(new OID(currentOID)));
				requestPdu.setType(PDU.GETNEXT);
				final ResponseEvent response = snmp.send(requestPdu, target);
				if (response != null && response.getResponse() != null) {
					if (response.getResponse().getErrorStatus() != PDU.noError) {
						if (MP_DEBUG)
							Log.d(TAG, "getMacAddressIndexBySNMP : response error");
						return null;
					}
					if (response.getResponse().size() == 0) {
						if (MP_DEBUG)
							Log.d(TAG, "getMacAddressIndexBySNMP : response is empty");
						return null;
					}
					for (int i = 0; i < response.getResponse().size(); i++) {
						VariableBinding binding = response.getResponse().get(i);
						if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE 
								&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
							if (binding.getSyntax() == SMIConstants.SYNTAX_INTEGER && binding.getVariable() != null) {
								// Rows from other columns are ignored, although the walk still
								// advances past them.
								if (binding.getOid().startsWith(mainOid)) {
									Integer32 intValue = (Integer32) binding.getVariable();
									// interface type 6 = ethernetCsmacd
									if (intValue != null && intValue.equals(new Integer32(6))) {
										// return index
										macIndex = binding.getOid().toString().substring(mainOid.toString().length());
										if (MP_DEBUG)
											Log.d(TAG, "getMacAddressIndexBySNMP : macIndex = " + macIndex);
										return macIndex;
									}
								}
							}
						}
						currentOID = binding.getOid();
					}
				} else {
					if (MP_DEBUG)
						Log.d(TAG, "getMacAddressIndexBySNMP : response is null");
					return null;
				}
			}
		} else {
			if (MP_DEBUG)
				Log.d(TAG, "getMacAddressIndexBySNMP : snmp session is null");
			return null;
		}
		return macIndex;
	}
	
	/**
	 * Uses the row suffix from getMacAddressIndexBySNMP to GET the sibling column at that row,
	 * then formats the octets as uppercase hex pairs joined by colons. Returns null when there is
	 * no index, an error or an empty value.
	 */
	public String getMacAddressBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getMacAddressBySNMP : " + ip);

		String macAddress = null;
		String macIndex = getMacAddressIndexBySNMP(ip);
		if (macIndex == null) {
			if (MP_DEBUG)
				Log.d(TAG, "getMacAddressBySNMP : macAddress index is null");
			return macAddress;
		}
		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);
			final PDU requestPdu = snmpSession.createSnmpPdu();
			// String concatenation works because the index keeps its leading dot: "...1.6" + ".2"
			// gives row 2.
			requestPdu.add(new VariableBinding(new OID("1.3.6.1.2.1.2.2.1.6" + macIndex)));
			requestPdu.setType(PDU.GET);
			final ResponseEvent response = snmp.send(requestPdu, target);
			if (response != null && response.getResponse() != null) {
				if (response.getResponse().getErrorStatus() != PDU.noError) {
					if (MP_DEBUG)
						Log.d(TAG, "getMacAddressBySNMP : response error");
					return macAddress;
				}
				for (int i = 0; i < response.getResponse().size(); i++) {
					VariableBinding binding = response.getResponse().get(i);
					if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE 
							&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
						if (binding.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING && binding.getVariable() != null) {
							OctetString octet = (OctetString) binding.getVariable();
							byte[] value = octet.getValue();
							if (value.length != 0) {
								StringBuffer hex = new StringBuffer();
								for (int j = 0; j < value.length; j++)
								{
									// Formatter treats a negative Byte as unsigned, so byte 0xAB
									// prints as "AB", not a sign-extended value.
									hex.append(String.format("%02X", value[j]));
									hex.append(':');
								}
								
								// Drops the trailing colon. Bytes 00 1A 2B become "00:1A:2B".
								// Callers compare with equalsIgnoreCase, so case is not
								// significant.
								macAddress = hex.substring(0, hex.length()-1);
								if (MP_DEBUG)
									Log.d(TAG, "getMacAddressBySNMP : macAddress : " + macAddress);
								return macAddress;
							}
							
						}
					}
				}
			} else {
				if (MP_DEBUG)
					Log.d(TAG, "getMacAddressBySNMP : response is null");
				return macAddress;
			}
		}
		return macAddress;
	}
	
	/**
	 * GETs one OID on the supplied PDU and returns the first octet-string value as text, or null
	 * on error, missing value or another syntax.
	 */
	private String getColorBySNMP(PDU pdu, Target target,
			OID colorOid) throws IOException {
		if (MP_DEBUG)
			Log.d(TAG, "getColorBySNMP");

		pdu.add(new VariableBinding(colorOid));
		pdu.setType(PDU.GET);

		ResponseEvent response = snmp.send(pdu, target);
		if (response != null) {
			if (response.getResponse() != null) {
				if (response.getResponse().getErrorStatus() != PDU.noError) {
					return null;
				}

				int size = response.getResponse().size();
				for (int i = 0; i < size; i++) {
					VariableBinding binding = response.getResponse().get(i);
					if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
							&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
						if (binding.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING
								&& binding.getVariable() != null) {
							OctetString octet = (OctetString) binding
									.getVariable();
							// The library's toString is used here, not a UTF-8 decode as
							// elsewhere.
							String strValue = octet.toString();
							return strValue;
						}
					}
				}

			}
		}

		return null;
	}

	/**
	 * Walks a colorant column. Each row's integer value indexes a name OID, which is fetched by a
	 * separate GET. Returns 1 if any name is not "black" (case-insensitive), 0 if all names are
	 * black or none were found, and -1 when a reply is missing or carries an error.
	 */
	public int IsPrinterColorModelBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "IsPrinterColorModelBySNMP : " + ip);

		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);
			final OID mainOid = new OID("1.3.6.1.2.1.43.11.1.1.3"); 
			OID currentOID = mainOid;
			List<String> colorList = new ArrayList<String>();
			while (currentOID.startsWith(mainOid)) {
				final PDU requestPdu = snmpSession.createSnmpPdu();
				requestPdu.add(new VariableBinding(new OID(currentOID)));
				requestPdu.setType(PDU.GETNEXT);
				final ResponseEvent response = snmp.send(requestPdu, target);
				if (response != null) {
					if (response.getResponse() != null) {
						if (response.getResponse().getErrorStatus() != PDU.noError) {
							return -1;
						}
						if (response.getResponse().size() == 0) {
							return 0;
						}
						for (int i = 0; i < response.getResponse().size(); i++) {
							VariableBinding binding = response.getResponse().get(i);
							if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE 
									&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
								if (binding.getOid().startsWith(mainOid)) {
									// For example, a row value of 2 fetches
									// "1.3.6.1.2.1.43.12.1.1.4.1.2". The ".1" before the value is
									// fixed, so only the first table instance is read.
									String oidString = "1.3.6.1.2.1.43.12.1.1.4.1." + Integer.toString(binding.getVariable().toInt());
									String color = getColorBySNMP(snmpSession.createSnmpPdu(), target, new OID(oidString));
									if (color != null) {
										colorList.add(color);
									}
								}
							}
							currentOID = binding.getOid();
						}
					} else {
						return -1;
					}
				} else {
					return -1;
				}
			}
			
			// Names are collected during the whole walk and judged only afterwards. An error
			// mid-walk returns -1 even if names were already collected.
			for (String color : colorList) {
				if (!color.toLowerCase().equals("black")) {
					return 1;
				}
			}
			return 0;
		}
		return -1;
	}
	
	/**
	 * GETs every size OID in one request. Rejected OIDs are dropped through the noSuchName retry,
	 * which changes the caller's PDU. Returns 1 if any remaining integer is above zero, 0 if none
	 * are, and -1 on a missing reply or error.
	 */
	private int IsConfidentialPrintAvailableBySNMP(PDU pdu, Target target, List<OID> oids) throws IOException {
		Log.d(TAG, "IsConfidentialPrintAvailableBySNMP");
		
		for (OID oid : oids) {
			pdu.add(new VariableBinding(oid));
		}
		pdu.setType(PDU.GET);

		ResponseEvent response = snmp.send(pdu, target);
		if (response != null) {
			if (response.getResponse() == null) {
				return -1;
			}

			PDU responsePdu = response.getResponse();
			int es = responsePdu.getErrorStatus();

			// Each failing binding is removed and the request resent until the agent accepts what
			// is left, or an impossible index ends it with -1.
			while (es == PDU.noSuchName) {
				int ei = responsePdu.getErrorIndex();

				if (ei > pdu.size() || ei <= 0) {
					return -1;
				}
				pdu.remove(ei - 1);

				response = snmp.send(pdu, target);

				if (response == null || response.getResponse() == null) {
					return -1;
				}

				responsePdu = response.getResponse();
				es = responsePdu.getErrorStatus();
			}

			if (es != PDU.noError) {
				return -1;
			}

			int size = responsePdu.size();
			for (int i = 0; i < size; i++) {
				VariableBinding binding = responsePdu.get(i);
				if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
						&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
					if (binding.getSyntax() == SMIConstants.SYNTAX_INTEGER && binding.getVariable() != null) {
						Integer32 num = (Integer32) binding.getVariable();
						// A storage area of any nonzero size is enough for 1. Zero-sized or
						// non-integer entries do not count.
						if (num.getValue() > 0) {
							return 1;
						}
					}
				}
			}
			return 0;
		}

		return -1;
	}

	/**
	 * Walks the storage type column. For each row whose type is one of three storage-type OIDs, it
	 * queues that row's size OID, then asks the overload whether any has a nonzero size. Returns 0
	 * when no row matches, and -1 on a failed walk.
	 */
	public int IsConfidentialPrintAvailableBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "IsConfidentialPrintAvailableBySNMP : " + ip);

		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);
			
			// Membership is exact OID equality with the row's value. Collate support uses a
			// two-entry subset of these.
			final Set<OID> storages = new HashSet<OID>();
			storages.add(new OID("1.3.6.1.2.1.25.2.1.4"));
			storages.add(new OID("1.3.6.1.2.1.25.2.1.8"));
			storages.add(new OID("1.3.6.1.2.1.25.2.1.9"));
			
			final OID mainOid = new OID("1.3.6.1.2.1.25.2.3.1.2"); // hrStorageType
			OID currentOID = mainOid;
			List<OID> oids = new ArrayList<OID>();
			while (currentOID.startsWith(mainOid)) {
				final PDU requestPdu = snmpSession.createSnmpPdu();
				requestPdu.add(new VariableBinding(new OID(currentOID)));
				requestPdu.setType(PDU.GETNEXT);
				final ResponseEvent response = snmp.send(requestPdu, target);
				if (response != null) {
					if (response.getResponse() != null) {
						if (response.getResponse().getErrorStatus() != PDU.noError) {
							return -1;
						}
						if (response.getResponse().size() == 0) {
							return -1;
						}
						for (int i = 0; i < response.getResponse().size(); i++) {
							VariableBinding binding = response.getResponse().get(i);
							if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE 
									&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
								if (binding.getOid().startsWith(mainOid)) {
									OID value = (OID) binding.getVariable(); 
									if (storages.contains(value)) {
										// last() gives the final sub-identifier. For example, a
										// row OID ending in .3 queues "1.3.6.1.2.1.25.2.3.1.5.3".
										String oid = "1.3.6.1.2.1.25.2.3.1.5." + binding.getOid().last(); // hrStorageSize
										oids.add(new OID(oid));
									}
								}
							}
							currentOID = binding.getOid();
						}
					} else {
						return -1;
					}
				} else {
					return -1;
				}
			}		

			// All queued size OIDs go in a single request through the overload.
			int size = oids.size();
			if (size > 0) {
				return IsConfidentialPrintAvailableBySNMP(snmpSession.createSnmpPdu(), target, oids);
			} 
			return 0;
		}
		return -1;
	}
	
	/**
	 * Returns the raw MODE: field from the first mode OID. For example, "MFG:A;MODE:PCL,SCN;"
	 * gives "PCL,SCN". Without a semicolon after it, the rest of the string is returned. Null when
	 * MODE is absent or on any SNMP failure.
	 */
	public String getDeviceModeBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getDeviceModeBySNMP : " + ip);

		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);
			final PDU requestPdu = snmpSession.createSnmpPdu();
			requestPdu.add(new VariableBinding(samsungModeOid1));
			requestPdu.setType(PDU.GET);
			final ResponseEvent response = snmp.send(requestPdu, target);

			if (response == null || response.getResponse() == null) {
				return null;
			}
			if (response.getResponse().getErrorStatus() != PDU.noError) {
				return null;
			}

			for (int i = 0; i < response.getResponse().size(); i++) {
				VariableBinding binding = response.getResponse().get(i);
				if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
						&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
					if (binding.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING
							&& binding.getVariable() != null) {
						OctetString octetStr = (OctetString) binding
								.getVariable();
						String value = octetStr.toString();
						int nStartModes = value.indexOf("MODE:");
						if (nStartModes == -1) {
							return null;
						}

						// Only the first MODE: occurrence in the string is used.
						value = value.substring(nStartModes + "MODE:".length());

						int nEndModes = value.indexOf(";");
						if (nEndModes != -1) {
							value = value.substring(0, nEndModes);
						}
						return value;
					}
				}
			}

		} else {
			return null;
		}
		return null;
	}
	
	/**
	 * Runs a fresh broadcast discovery and asks every responder for its MAC address. It waits up
	 * to 20 polls of 500 ms, about ten seconds, and returns the first IP whose MAC matches,
	 * ignoring case, or null.
	 */
	public String getIPByMacAddress(String macAddress) throws RemoteException {
		if (MP_DEBUG)
			Log.d(TAG, "getIPByMacAddress : " + macAddress);

		final List<String> deviceAddressesFound = new CopyOnWriteArrayList<String>();
		final String tMacAddress = macAddress;
		try {
			StartSnmp();
			Log.d(TAG,
					"searching for MacAddress" + macAddress);
			// A private discovery instance, separate from discoveryInstance, so a running device
			// scan is neither reused nor disturbed.
			DiscoveryBroadcast discovery = new DiscoveryBroadcast(5, 1024);
			discovery.enableSnmp2(communityName);
			if (snmpV3configired) {
				discovery.enableSnmp3(snmpV3contextName);
			}
			// The callback does two SNMP exchanges per responding device. Matches go into a
			// CopyOnWriteArrayList so the polling loop below can read it while the callback adds
			// to it.
			discovery.addDiscoveryListener(new DiscoveryListener() {

				@Override
				public void newDeviceFound(String ip, int returnStatus, String deviceId) {

					try {
						String macAddress = getMacAddressBySNMP(ip);
						if (MP_DEBUG)
							Log.d(TAG,
									"found device MacAddress:" + macAddress + "ipaddress" + ip);
						if (macAddress != null
								&& macAddress.equalsIgnoreCase(tMacAddress)) {
							// target device found
							if (MP_DEBUG)
								Log.d(TAG,
										"device matched");
							deviceAddressesFound.add(ip);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}					

				@Override
				public void newDeviceFoundException(String ip, Throwable t) {
				}
			});

			discovery.start();

			/* Waiting max 10 seconds */
			int attempt = 10 * 2;
			try {
				// Stops at the first match. discovery.stop runs after a match or after the full
				// wait, but not after an interrupt.
				while (attempt-- > 0) {
					Thread.sleep(500);
					if (!deviceAddressesFound.isEmpty()) {
						break;
					}
				}
				discovery.stop();
			} catch (InterruptedException e1) {
				Thread.currentThread().interrupt();
				e1.printStackTrace();
			}
			// Only the first match is returned, even when several devices share the MAC.
			if (!deviceAddressesFound.isEmpty()) {
				// device found, returning
				return deviceAddressesFound.get(0);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Walks the whole subtree under the job base OID, not a single column, and collects every
	 * non-empty octet-string value in walk order. Any missing reply, error or empty reply mid-walk
	 * returns null, discarding what was collected.
	 */
	public List<String> getJobTableBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getJobTableBySNMP");

		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);

			final OID sBaseOid = new OID("1.3.6.1.4.1.236.11.5.1.12.14");
			OID currentOID = sBaseOid;
			List<String> jobList = new ArrayList<String>();

			while (currentOID.startsWith(sBaseOid)) {
				PDU pdu = snmpSession.createSnmpPdu();
				pdu.add(new VariableBinding(new OID(currentOID)));

				pdu.setType(PDU.GETNEXT);
				ResponseEvent response = snmp.send(pdu, target);

				if (response == null) {
					return null;
				}
				if (response.getResponse() == null) {
					return null;
				} else if (response.getResponse().getErrorStatus() != PDU.noError) {
					return null;
				} else if (response.getResponse().size() == 0) {
					return null;
				} else {
					for (int i = 0; i < response.getResponse().size(); i++) {
						VariableBinding binding = response.getResponse().get(i);
						if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
								&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
							// Bindings outside the subtree end the walk on the next loop test
							// rather than being added.
							if (binding.getOid().startsWith(sBaseOid)) {
								if (binding.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING
										&& binding.getVariable() != null) {
									OctetString octet = (OctetString) binding
											.getVariable();
									String strValue = octet.toString();
									if (strValue.length() > 0) {
										jobList.add(strValue);
									}
								}
							}
						}
						currentOID = binding.getOid();
					}
				}
			}
			return jobList;
		}

		return null;
	}

	/**
	 * Maps an alert code to a fixed name. Any code without a case, such as 2, 39 or 1508, gives
	 * "unknown".
	 */
	private static String getAlertNameByType(int type) {
		String typeName = "unknown";
		switch (type) {
		case 1:
			typeName = "other";
			break;
		case 3:
			typeName = "coveropen";
			break;
		case 4:
			typeName = "cover_closed";
			break;
		case 5:
			typeName = "interlock_open";
			break;
		case 6:
			typeName = "interlock_closed";
			break;
		case 7:
			typeName = "configuration_change";
			break;
		case 8:
			typeName = "jam";
			break;
		case 9:
			typeName = "subunit_missing";
			break;
		case 10:
			typeName = "subunit_life_almost_over";
			break;
		case 11:
			typeName = "subunit_life_over";
			break;
		case 12:
			typeName = "subunit_almost_empty";
			break;
		case 13:
			typeName = "subunit_empty";
			break;
		case 14:
			typeName = "subunit_almost_full";
			break;
		case 15:
			typeName = "subunit_full";
			break;
		case 16:
			typeName = "subunit_near_limit";
			break;
		case 17:
			typeName = "subunit_at_limit";
			break;
		case 18:
			typeName = "subunit_opened";
			break;
		case 19:
			typeName = "subunit_closed";
			break;
		case 20:
			typeName = "subunit_turned_on";
			break;
		case 21:
			typeName = "subunit_turned_off";
			break;
		case 22:
			typeName = "subunit_offline";
			break;
		case 23:
			typeName = "subunit_power_saver";
			break;
		case 24:
			typeName = "subunit_warming_up";
			break;
		case 25:
			typeName = "subunit_added";
			break;
		case 26:
			typeName = "subunit_removed";
			break;
		case 27:
			typeName = "subunit_resource_added";
			break;
		case 28:
			typeName = "subunit_resource_removed";
			break;
		case 29:
			typeName = "subunit_recoverable_failure";
			break;
		case 30:
			typeName = "subunit_unrecoverable_failure";
			break;
		case 31:
			typeName = "subunit_recoverable_storage_error";
			break;
		case 32:
			typeName = "subunit_unrecoverable_storage_error";
			break;
		case 33:
			typeName = "subunit_motor_failure";
			break;
		case 34:
			typeName = "subunit_memory_exhausted";
			break;
		case 35:
			typeName = "subunit_under_temperature";
			break;
		case 36:
			typeName = "subunit_over_temperature";
			break;
		case 37:
			typeName = "subunit_timing_failure";
			break;
		case 38:
			typeName = "subunit_thermistor_failure";
			break;
		case 501:
			typeName = "dooropen";
			break;
		case 502:
			typeName = "doorclosed";
			break;
		case 503:
			typeName = "power_up";
			break;
		case 504:
			typeName = "power_down";
			break;
		case 505:
			typeName = "printer_nms_reset";
			break;
		case 506:
			typeName = "printer_manual_reset";
			break;
		case 507:
			typeName = "printer_ready_to_print";
			break;
		case 801:
			typeName = "input_media_tray_missing";
			break;
		case 802:
			typeName = "input_media_size_change";
			break;
		case 803:
			typeName = "input_media_weight_change";
			break;
		case 804:
			typeName = "input_media_type_change";
			break;
		case 805:
			typeName = "input_media_color_change";
			break;
		case 806:
			typeName = "input_media_form_parts_change";
			break;
		case 807:
			typeName = "input_media_supply_low";
			break;
		case 808:
			typeName = "input_media_supply_empty";
			break;
		case 809:
			typeName = "input_media_change_request";
			break;
		case 810:
			typeName = "input_manual_input_request";
			break;
		case 811:
			typeName = "input_tray_position_failure";
			break;
		case 812:
			typeName = "input_tray_elevation_failure";
			break;
		case 813:
			typeName = "input_cannot_feed_size_selected";
			break;
		case 901:
			typeName = "output_media_tray_missing";
			break;
		case 902:
			typeName = "output_media_tray_almost_full";
			break;
		case 903:
			typeName = "output_media_tray_full";
			break;
		case 904:
			typeName = "output_mailbox_select_failure";
			break;
		case 1001:
			typeName = "marker_fuser_under_temperature";
			break;
		case 1002:
			typeName = "marker_fuser_over_temperature";
			break;
		case 1003:
			typeName = "marker_fuser_timing_failure";
			break;
		case 1004:
			typeName = "marker_fuser_thermistor_failure";
			break;
		case 1005:
			typeName = "marker_adjusting_print_quality";
			break;
		case 1101:
			typeName = "marker_toner_empty";
			break;
		case 1102:
			typeName = "marker_ink_empty";
			break;
		case 1103:
			typeName = "marker_print_ribbon_empty";
			break;
		case 1104:
			typeName = "marker_toner_almost_empty";
			break;
		case 1105:
			typeName = "marker_ink_almost_empty";
			break;
		case 1106:
			typeName = "marker_print_ribbon_almost_empty";
			break;
		case 1107:
			typeName = "marker_waste_toner_receptacle_almost_full";
			break;
		case 1108:
			typeName = "marker_waste_ink_receptacle_almost_full";
			break;
		case 1109:
			typeName = "marker_waste_toner_receptacle_full";
			break;
		case 1110:
			typeName = "marker_waste_ink_receptacle_full";
			break;
		case 1111:
			typeName = "marker_opc_life_almost_over";
			break;
		case 1112:
			typeName = "marker_opc_life_over";
			break;
		case 1113:
			typeName = "marker_developer_almost_empty";
			break;
		case 1114:
			typeName = "marker_developer_empty";
			break;
		case 1115:
			typeName = "marker_toner_cartridge_missing";
			break;
		case 1301:
			typeName = "media_path_media_tray_missing";
			break;
		case 1302:
			typeName = "media_path_media_tray_almost_full";
			break;
		case 1303:
			typeName = "media_path_media_tray_full";
			break;
		case 1304:
			typeName = "media_path_cannot_duplex_media_selected";
			break;
		case 1501:
			typeName = "interpreter_memory_increase";
			break;
		case 1502:
			typeName = "interpreter_memory_decrease";
			break;
		case 1503:
			typeName = "interpreter_cartridge_added";
			break;
		case 1504:
			typeName = "interpreter_cartridge_deleted";
			break;
		case 1505:
			typeName = "interpreter_resource_added";
			break;
		case 1506:
			typeName = "interpreter_resource_deleted";
			break;
		case 1507:
			typeName = "interpreter_resource_unavailable";
			break;
		case 1509:
			typeName = "interpreter_complex_page_encountered";
			break;
		case 1801:
			typeName = "alert_removal_of_binary_change_entry";
			break;

		}
		return typeName;
	}

	/**
	 * Walks the prtAlertCode column and turns each integer into a name through getAlertNameByType.
	 * An empty table gives an empty list, because the first GETNEXT already leaves the column. Any
	 * error returns null.
	 */
	public List<String> getPrinterAlertsBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getPrinterAlertsBySNMP : " + ip);

		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);

			final OID sBaseOid = new OID("1.3.6.1.2.1.43.18.1.1.7"); // prtAlertCode
			OID currentOID = sBaseOid;
			List<String> alertList = new ArrayList<String>();

			while (currentOID.startsWith(sBaseOid)) {
				PDU pdu = snmpSession.createSnmpPdu();
				pdu.add(new VariableBinding(new OID(currentOID)));

				pdu.setType(PDU.GETNEXT);
				ResponseEvent response = snmp.send(pdu, target);

				if (response == null) {
					return null;
				}
				if (response.getResponse() == null) {
					return null;
				} else if (response.getResponse().getErrorStatus() != PDU.noError) {
					return null;
				} else if (response.getResponse().size() == 0) {
					return null;
				} else {
					for (int i = 0; i < response.getResponse().size(); i++) {
						VariableBinding binding = response.getResponse().get(i);
						if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
								&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
							if (binding.getOid().startsWith(sBaseOid)) {
								// The cast assumes an integer value. Another type throws out of
								// the method.
								Integer32 type = (Integer32) binding
										.getVariable();
								if (type != null) {
									Log.d("MFPDiscoveryService",
											"printer alerts : " + type);
									String typeName = getAlertNameByType(type
											.toInt());
									alertList.add(typeName);
								}
							}
						}
						currentOID = binding.getOid();
					}
				}
			}
			return alertList;
		}

		return null;
	}

	/**
	 * GETs the status integer, with the noSuchName retry, and maps 1 to 5 to other, unknown, idl,
	 * printing and warmup. Any other value, or any failure, leaves the result null.
	 */
	public String getPrinterStatusBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getPrinterStatusBySNMP : " + ip);

		String statusResult = null;
		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);

			PDU requestPdu = snmpSession.createSnmpPdu();
			requestPdu.add(new VariableBinding(samsungPrinterStatusOid));

			requestPdu.setType(PDU.GET);
			ResponseEvent response = snmp.send(requestPdu, target);

			if (response != null) {
				if (response.getResponse() != null) {
					PDU pdu = response.getResponse();

					int es = pdu.getErrorStatus();
					while (es == PDU.noSuchName) {
						int ei = pdu.getErrorIndex();
						if (ei > requestPdu.size() || ei <= 0) {
							return statusResult;
						}
						requestPdu.remove(ei - 1);
						response = snmp.send(requestPdu, target);
						if (response != null && response.getResponse() != null) {
							pdu = response.getResponse();
							es = pdu.getErrorStatus();
						} else {
							return statusResult;
						}
					}
					if (es != 0) {
						return statusResult;
					}

					for (int i = 0; i < pdu.size(); i++) {
						VariableBinding binding = pdu.get(i);
						if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
								&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
							if (binding.getVariable() != null) {
								if (binding.getOid().equals(samsungPrinterStatusOid)) {
									if (binding.getSyntax() == SMIConstants.SYNTAX_INTEGER) {
										Integer32 type = (Integer32) binding.getVariable();
										Log.d("MFPDiscoveryService",
												"printer status : " + type);
										// The strings are returned exactly as written, including
										// "idl", which callers receive in getPrinterStatus.
										switch (type.getValue()) {
										case 1:
											statusResult = "other";
											break;
										case 2:
											statusResult = "unknown";
											break;
										case 3:
											statusResult = "idl";
											break;
										case 4:
											statusResult = "printing";
											break;
										case 5:
											statusResult = "warmup";
											break;
										}
									}
								}
								
							}
						}
					}
					Log.d(TAG, "deviceStatus : " + statusResult);
				}
			}
		}
		return statusResult;
	}
	
	/**
	 * GETs the status and the error bitmap together. Returns null on failure. On success it
	 * returns an MFPDeviceStatus even when neither value was usable, so its fields may stay unset.
	 */
	public MFPDeviceStatus getPrinterStatusAndStateBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getPrinterStatusAndStateBySNMP : " + ip);

		MFPDeviceStatus resultDeviceStatus = null;
		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);

			PDU requestPdu = snmpSession.createSnmpPdu();
			requestPdu.add(new VariableBinding(samsungPrinterStatusOid));
			requestPdu.add(new VariableBinding(samsungPrinterDetectedErrorStatusOid));

			requestPdu.setType(PDU.GET);
			ResponseEvent response = snmp.send(requestPdu, target);

			if (response != null) {
				if (response.getResponse() != null) {
					PDU pdu = response.getResponse();

					int es = pdu.getErrorStatus();
					while (es == PDU.noSuchName) {
						int ei = pdu.getErrorIndex();
						if (ei > requestPdu.size() || ei <= 0) {
							return resultDeviceStatus;
						}
						requestPdu.remove(ei - 1);
						response = snmp.send(requestPdu, target);
						if (response != null && response.getResponse() != null) {
							pdu = response.getResponse();
							es = pdu.getErrorStatus();
						} else {
							return resultDeviceStatus;
						}
					}
					if (es != 0) {
						return resultDeviceStatus;
					}

					// Created only after a clean reply, so a null return always means the SNMP
					// exchange failed.
					resultDeviceStatus = new MFPDeviceStatus();
					for (int i = 0; i < pdu.size(); i++) {
						VariableBinding binding = pdu.get(i);
						if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
								&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
							if (binding.getVariable() != null) {
								if (binding.getOid().equals(samsungPrinterStatusOid)
										&& binding.getSyntax() == SMIConstants.SYNTAX_INTEGER) {
									Integer32 type = (Integer32) binding.getVariable();
									switch (type.getValue()) {
									case 1:
										resultDeviceStatus.setStatus("other");
										break;
									case 2:
										resultDeviceStatus.setStatus("unknown");
										break;
									case 3:
										resultDeviceStatus.setStatus("idl");
										break;
									case 4:
										resultDeviceStatus.setStatus("printing");
										break;
									case 5:
										resultDeviceStatus.setStatus("warmup");
										break;
									}
								} else if (binding.getOid().equals(samsungPrinterDetectedErrorStatusOid)
										&& binding.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {
									byte[] byteData = ((OctetString) binding.getVariable()).getValue();
									// A bitmap shorter than two bytes leaves the error states
									// unset, rather than empty.
									if (byteData.length >= 2) {
										byte data0 = byteData[0];
										byte data1 = byteData[1];
										List<String> states = new ArrayList<>();
										// reverse the bit order of both bytes into one mask
										int data = 0;
										// Each step shifts the mask right and drops the byte's top
										// bit into bit 15. After all sixteen steps, the bit taken
										// at step k sits at mask bit k. With data0 = 0x80 and
										// data1 = 0 the mask is 0x1. The casts back to byte
										// discard bits shifted past bit 7.
										for (int j = 0; j < 8; j++) {
											data = (data >> 1);
											data |= (data0 & 0x80) << 8;
											data0 = (byte)(data0 << 1);
										}
										for (int j = 0; j < 8; j++) {
											data = (data >> 1);
											data |= (data1 & 0x80) << 8;
											data1 = (byte)(data1 << 1);
										}
										
										// The first byte's top bit maps to lowPaper (mask bit 0),
										// its lowest bit to serviceRequested (bit 7), and the
										// second byte's top bit to inputTrayMissing (bit 8). Bytes
										// {0x40, 0x80} give mask 0x102, which yields noPaper and
										// inputTrayMissing. Mask bit 15 has no name.
										if ((data & 0x1) == 0x1) {
											states.add("lowPaper");
										}
										if ((data & 0x2) == 0x2) {
											states.add("noPaper");
										}
										if ((data & 0x4) == 0x4) {
											states.add("lowToner");
										}
										if ((data & 0x8) == 0x8) {
											states.add("noToner");
										}
										if ((data & 0x10) == 0x10) {
											states.add("doorOpen");
										}
										if ((data & 0x20) == 0x20) {
											states.add("jammed");
										}
										if ((data & 0x40) == 0x40) {
											states.add("offline");
										}
										if ((data & 0x80) == 0x80) {
											states.add("serviceRequested");
										}
										if ((data & 0x100) == 0x100) {
											states.add("inputTrayMissing");
										}
										if ((data & 0x200) == 0x200) {
											states.add("outputTrayMissing");
										}
										if ((data & 0x400) == 0x400) {
											states.add("markerSupplyMissing");
										}
										if ((data & 0x800) == 0x800) {
											states.add("outputNearFull");
										}
										if ((data & 0x1000) == 0x1000) {
											states.add("outputFull");
										}
										if ((data & 0x2000) == 0x2000) {
											states.add("inputTrayEmpty");
										}
										if ((data & 0x4000) == 0x4000) {
											states.add("overduePreventMaint");
										}
										resultDeviceStatus.setDetectedErrorStates(states);
									}
								}
							}
						}
					}
				}
			}
		}
		return resultDeviceStatus;
	}

	/**
	 * Walks the media path type column and maps each integer through the table below. Returns the
	 * names in walk order, or null on a missing session, reply or error.
	 */
	public List<String> getDuplexBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getDuplexBySNMP : " + ip);

		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);
			
			// A value outside 1 to 5 has no entry, so SparseArray.get returns null and a null
			// element is added to the list.
			SparseArray<String> map = new SparseArray<String>();
			map.put(1, "other");
			map.put(2, "unknown");
			map.put(3, "longEdgeBindingDuplex");
			map.put(4, "shortEdgeBindingDuplex");
			map.put(5, "simplex");

			OID currentOID = prtMediaPathTypeOid; 
			final OID mainOid = new OID(currentOID); 
			List<String> typeList = new ArrayList<String>();

			while (currentOID.startsWith(mainOid)) {
				PDU requestPdu = snmpSession.createSnmpPdu();
				requestPdu.add(new VariableBinding(new OID(currentOID)));
				requestPdu.setType(PDU.GETNEXT);
				final ResponseEvent response = snmp.send(requestPdu, target);

				if (response == null || response.getResponse() == null) {
					if (MP_DEBUG)
						Log.d(TAG, "response is null");
					return null;
				}
				if (response.getResponse().getErrorStatus() != PDU.noError) {
					if (MP_DEBUG)
						Log.d(TAG, "response error = " + response.getResponse().getErrorStatus());
					return null;
				}
				if (response.getResponse().size() == 0) {
					if (MP_DEBUG)
						Log.d(TAG, "response size is 0");
					return null;
				}
				for (int i = 0; i < response.getResponse().size(); i++) {
					VariableBinding binding = response.getResponse().get(i);
					if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
							&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
						if (binding.getSyntax() == SMIConstants.SYNTAX_INTEGER
								&& binding.getVariable() != null && binding.getOid().startsWith(mainOid)) {
							Integer32 no1 = (Integer32) binding.getVariable();
							// Entries are not deduplicated. Two paths of the same type give the
							// name twice.
							typeList.add(map.get(no1.getValue()));
						}
					}
					currentOID = binding.getOid();
				}
			}
			return typeList;
		} else {
			if (MP_DEBUG)
				Log.d(TAG, "snmp session is null");
		}

		return null;
	}
	
	/**
	 * Reads the first mode OID and splits its CMD: field on commas. "CMD:L1,L2;MODE:..." gives
	 * [L1, L2]. Returns null when CMD is absent or on any SNMP failure.
	 */
	public List<String> getLanguageBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "getLanguageBySNMP : " + ip);

		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);
			final PDU requestPdu = snmpSession.createSnmpPdu();
			requestPdu.add(new VariableBinding(samsungModeOid1));
			requestPdu.setType(PDU.GET);
			final ResponseEvent response = snmp.send(requestPdu, target);

			if (response == null || response.getResponse() == null) {
				return null;
			}
			if (response.getResponse().getErrorStatus() != PDU.noError) {
				return null;
			}

			for (int i = 0; i < response.getResponse().size(); i++) {
				VariableBinding binding = response.getResponse().get(i);
				if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
						&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
					if (binding.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING
							&& binding.getVariable() != null) {
						OctetString octetStr = (OctetString) binding.getVariable();
						String value = octetStr.toString();
						int nStartModes = value.indexOf("CMD:");
						if (nStartModes == -1) {
							return null;
						}

						value = value.substring(nStartModes + "CMD:".length());
						
						int nEndModes = value.indexOf(";");
						if (nEndModes != -1) {
							value = value.substring(0, nEndModes);
						}
						// split drops trailing empty strings, so "L1,L2," still gives two entries.
						String[] languages = value.split(",");
						List<String> resultList = new ArrayList<>();
						for (String lang : languages) {
							resultList.add(lang);
						}
						return resultList;
					}
				}
			}

		} else {
			return null;
		}
		return null;
	}

	/**
	 * Same storage walk as IsConfidentialPrintAvailableBySNMP, but with two of its three storage
	 * types. The result comes from the same size check: 1 when a matching storage area has a
	 * nonzero size, 0 when none match, and -1 on failure.
	 */
	public int IsCollateSuportedBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "IsCollateSuportedBySNMP : " + ip);

		SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
		if (snmpSession != null) {
			final Target target = snmpSession.getTarget(snmp);
			target.setTimeout(1000);
			target.setRetries(1);
			
			// A subset of the confidential-print set, so a device can qualify for confidential
			// print without qualifying for collate.
			final Set<OID> storages = new HashSet<OID>();
			storages.add(new OID("1.3.6.1.2.1.25.2.1.4"));
			storages.add(new OID("1.3.6.1.2.1.25.2.1.9"));
			
			final OID mainOid = new OID("1.3.6.1.2.1.25.2.3.1.2");
			OID currentOID = mainOid;
			List<OID> oids = new ArrayList<OID>();
			while (currentOID.startsWith(mainOid)) {
				final PDU requestPdu = snmpSession.createSnmpPdu();
				requestPdu.add(new VariableBinding(new OID(currentOID)));
				requestPdu.setType(PDU.GETNEXT);
				final ResponseEvent response = snmp.send(requestPdu, target);
				if (response != null) {
					if (response.getResponse() != null) {
						if (response.getResponse().getErrorStatus() != PDU.noError) {
							return -1;
						}
						if (response.getResponse().size() == 0) {
							return -1;
						}
						for (int i = 0; i < response.getResponse().size(); i++) {
							VariableBinding binding = response.getResponse().get(i);
							if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE 
									&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
								if (binding.getOid().startsWith(mainOid)) {
									OID value = (OID) binding.getVariable(); 
									if (storages.contains(value)) {
										String oid = "1.3.6.1.2.1.25.2.3.1.5." + binding.getOid().last(); 
										oids.add(new OID(oid));
									}
								}
							}
							currentOID = binding.getOid();
						}
					} else {
						return -1;
					}
				} else {
					return -1;
				}
			}		

			int size = oids.size();
			if (size > 0) {
				return IsConfidentialPrintAvailableBySNMP(snmpSession.createSnmpPdu(), target, oids);
			} 
			return 0;
		}
		return -1;
	}

	/**
	 * Creates the shared SNMP engine once, under the service lock. listen() starts the transport
	 * so replies to later sends are received. If creation throws, snmp stays null and the next
	 * call tries again.
	 */
	public void StartSnmp() throws IOException {
		synchronized (this) {
			if (snmp == null) {
				Log.d(TAG, "StartSnmp");
				try {
					DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping();
					snmp = new Snmp(transport);
					// The engine is published before listen runs, but both happen inside the lock
					// that every caller of StartSnmp takes.
					transport.listen();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Needs the intent filter built in onCreate. Wi-Fi Direct is available from API 14, hence the
	 * version check. Each call unregisters the last start's receiver and registers a new one.
	 */
	public void StartWFDDiscovery() {
		if (MP_DEBUG)
			Log.d(TAG, "StartWFDDiscovery");
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			synchronized (this) {
				StopWFDDiscovery();
				try {
					discoveryWifiDirect = new DiscoveryWifiDirect(this, this);
					registerReceiver(discoveryWifiDirect,
							mWifiDirectIntentFilter);
					discoveryWifiDirect.startDiscovery();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * unregisterReceiver throws if the receiver is not registered. The catch absorbs that, and
	 * discoveryWifiDirect then keeps its value.
	 */
	public void StopWFDDiscovery() {
		if (MP_DEBUG)
			Log.d(TAG, "StopWFDDiscovery");
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			synchronized (this) {
				try {
					if (discoveryWifiDirect != null) {
						unregisterReceiver(discoveryWifiDirect);
						discoveryWifiDirect = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void StartmDNSDiscovery() {
		StartmDNSDiscovery(false);
	}

	/**
	 * Restarts mDNS discovery from scratch: it closes the previous JmDNS instances, clears
	 * devicesRow, then creates one JmDNS per IPv4 address on each working interface. scanOnly
	 * registers only the two scanner service types; otherwise four types are registered.
	 */
	public void StartmDNSDiscovery(boolean scanOnly) {
		if (MP_DEBUG)
			Log.d(TAG, "StartmDNSDiscovery");

		synchronized (this) {
			// The executor survives restarts. Only onDestroy shuts it down.
			if (executorRow == null) {
				executorRow = Executors.newCachedThreadPool();
			}

			// find services on all available network connections
			StopmDNSDiscovery();
			// StopmDNSDiscovery just set the list to null, so it is always rebuilt here.
			if (jmdnsList == null) {
				jmdnsList = new ArrayList<JmDNS>();
			}
			jmdnsList.clear();
			// Clearing here means getPrinters and getScanners show no mDNS devices until the new
			// listeners report.
			devicesRow.clear();
			try {
				for (Enumeration<NetworkInterface> en = NetworkInterface
						.getNetworkInterfaces(); en.hasMoreElements();) {
					final NetworkInterface interf = en.nextElement();
					// Interfaces whose names contain "pdp" are skipped, along with any that
					// DiscoveryUtil reports as not working.
					if (DiscoveryUtil.isNetworkIntefaceWorking(interf)) {
						// skip "pdp" interfaces
						if (interf.getName().contains("pdp")) {
							continue;
						}
						for (Enumeration<InetAddress> addresses = interf
								.getInetAddresses(); addresses.hasMoreElements();) {
							try {
								final InetAddress address = addresses
										.nextElement();
								// IPv6 addresses are skipped, so no responder is bound to them.
								if (InetAddressUtils.isIPv4Address(address
										.getHostAddress())) {
									String localName = address.getHostAddress()
											+ ".local.";
									if (MP_DEBUG)
										Log.d(TAG,
												"Create mDNS: ip= "
														+ address
																.getHostAddress()
														+ ", hostname= "
														+ localName);
									JmDNS jmdns = null;
									try {
										// A failed create is logged and that address is skipped.
										// Other addresses continue.
										jmdns = JmDNS.create(address, localName);
									} catch (Exception e) {
										e.printStackTrace();
									}
									if (jmdns != null) {
										DeviceListener listener = new DeviceListener(
												jmdns, devicesRow, executorRow);
										// The same listener object serves every service type on
										// this JmDNS instance, and addDevice tells them apart by
										// event type.
										if (scanOnly){
											jmdns.addServiceListener(
													MDNS_SERVICE_SCANNER,
													listener);
											jmdns.addServiceListener(
													MDNS_SERVICE_USCAN,
													listener);
										}
										else{
											jmdns.addServiceListener(
													MDNS_SERVICE_PRINTER,
													listener);
											jmdns.addServiceListener(
													MDNS_SERVICE_PDLDATASTREAM,
													listener);
											jmdns.addServiceListener(
													MDNS_SERVICE_SCANNER,
													listener);
											jmdns.addServiceListener(
													MDNS_SERVICE_USCAN,
													listener);
										}

										jmdnsList.add(jmdns);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void StopmDNSDiscovery() {
		if (MP_DEBUG)
			Log.d(TAG, "StopmDNSDiscovery");

		synchronized (this) {
			if (jmdnsList != null) {
				for (final JmDNS jmdns : jmdnsList) {
					try {
						jmdns.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				jmdnsList.clear();
				// Results in devicesRow are kept, so getPrinters still returns the last mDNS
				// devices after a stop.
				jmdnsList = null;
			}
		}
	}

	/**
	 * Starts, or restarts, broadcast discovery with this service as the listener. Results arrive
	 * in newDeviceFound.
	 */
	public void StartSNMPDiscovery() {
		if (MP_DEBUG)
			Log.d(TAG, "StartSNMPDiscovery");

		synchronized (this) {

			try {
				// Community and v3 settings are applied only when the instance is created. A later
				// SetCommunityName takes effect after StopSNMPDiscovery.
				if (discoveryInstance == null) {
					discoveryInstance = new DiscoveryBroadcast(5, 1024);
					discoveryInstance.enableSnmp2(communityName);
					if (snmpV3configired) {
						discoveryInstance.enableSnmp3(snmpV3contextName);
					}
				}
				// Clearing also removes Wi-Fi Direct and IP-range entries, since all of them share
				// these maps.
				discoveryPrinters.clear();
				discoveryScanners.clear();
				discoveryFaxes.clear();
				discoveryInstance.addDiscoveryListener(this);
				discoveryInstance.start();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void StopSNMPDiscovery() {
		if (MP_DEBUG)
			Log.d(TAG, "StopSNMPDiscovery");

		synchronized (this) {
			try {
				if (discoveryInstance != null) {
					discoveryInstance.removeDiscoveryListener(this);
					discoveryInstance.stop();
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Nulled even if stop throws, so the next start always builds a fresh instance
				// with current settings.
				discoveryInstance = null;
			}
		}
	}

	public void StartIpRangeDiscovery() throws SocketException,
			UnknownHostException {
		if (MP_DEBUG)
			Log.d(TAG, "SNMP StartIpRangeDiscovery");

		synchronized (this) {
			// The result maps are cleared only when a new scan actually starts.
			if (discoveryIpRangeInstance == null) {

				discoveryPrinters.clear();
				discoveryScanners.clear();
				discoveryFaxes.clear();
				discoveryIpRangeInstance = new ArrayList<DiscoveryIpRange>();

				Enumeration<NetworkInterface> ifaces = NetworkInterface
						.getNetworkInterfaces();
				while (ifaces.hasMoreElements()) {
					NetworkInterface iface = ifaces.nextElement();
					if (DiscoveryUtil.isNetworkIntefaceWorking(iface)) {
						Enumeration<InetAddress> iaddresses = iface
								.getInetAddresses();
						while (iaddresses.hasMoreElements()) {
							InetAddress iaddress = iaddresses.nextElement();
							byte[] ipaddress = iaddress.getAddress();
							byte[] fromIp = new byte[ipaddress.length];
							byte[] toIp = new byte[ipaddress.length];
							int i = 0;
							// All bytes but the last are copied. The same rule applies to 16-byte
							// IPv6 addresses.
							for (i = 0; i < ipaddress.length - 1; i++) {
								fromIp[i] = ipaddress[i];
								toIp[i] = ipaddress[i];
							}
							fromIp[i] = 0;
							// -1 as a byte is 0xFF, so the range ends at .255.
							toIp[i] = -1;
							InetAddress fromAddress = InetAddress
									.getByAddress(fromIp);
							InetAddress toAddress = InetAddress
									.getByAddress(toIp);
							DiscoveryIpRange discovery = new DiscoveryIpRange(
									fromAddress, toAddress, 5000, 5, 1024);
							discovery.enableSnmp2(communityName);
							if (snmpV3configired) {
								discovery.enableSnmp3(snmpV3contextName);
							}
							discovery.addDiscoveryListener(this);
							discovery.start();
							discoveryIpRangeInstance.add(discovery);
						}
					}
				}
			}
		}
	}

	/**
	 * Stops every range scanner and detaches this listener. The list is nulled only when every
	 * stop succeeds, which is what allows StartIpRangeDiscovery to run again.
	 */
	public void StopIPRangeDiscovery() {
		if (MP_DEBUG)
			Log.d(TAG, "StopIPRangeDiscovery");

		synchronized (this) {
			try {
				if (discoveryIpRangeInstance != null) {
					for (DiscoveryIpRange d : discoveryIpRangeInstance) {
						d.stop();
						d.removeDiscoveryListener(this);
					}
					discoveryIpRangeInstance = null;
				}
			} catch (InterruptedException ex) {
				Thread.currentThread().interrupt();
				ex.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds the intent filter that StartWFDDiscovery registers with. onCreate runs before any
	 * client can bind and call Start.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		if (MP_DEBUG)
			Log.d(TAG, "onCreate()");

		// The four Wi-Fi P2P broadcasts that DiscoveryWifiDirect receives.
		mWifiDirectIntentFilter = new IntentFilter();
		mWifiDirectIntentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
		mWifiDirectIntentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
		mWifiDirectIntentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
		mWifiDirectIntentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);

	}

	/**
	 * Returns a snapshot list. Later discovery results do not change it.
	 */
	public List<MFPDevice> getPrinters() {
		// collect mDNS printers and SNMP printers discovered.
		HashMap<String, MFPDevice> devices = new HashMap<String, MFPDevice>(
				devicesRow);
		// Added after the mDNS entries, so an SNMP or Wi-Fi Direct entry with the same key
		// replaces the mDNS one.
		devices.putAll(discoveryPrinters);

		return new ArrayList<MFPDevice>(devices.values());

	}

	/**
	 * Every mDNS device is included, even those with a null scan type, along with the SNMP and
	 * Wi-Fi Direct scanners.
	 */
	public List<MFPDevice> getScanners() {
		// collect mDNS devices and SNMP scanners discovered.
		HashMap<String, MFPDevice> devices = new HashMap<String, MFPDevice>(
				devicesRow);
		devices.putAll(discoveryScanners);

		return new ArrayList<MFPDevice>(devices.values());
	}

	/**
	 * Only SNMP and Wi-Fi Direct results. mDNS fax detection does not reach this list.
	 */
	public List<MFPDevice> getFaxes() {
		return new ArrayList<MFPDevice>(discoveryFaxes.values());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (MP_DEBUG)
			Log.d(TAG, "onDestroy()");
		try {
			StopmDNSDiscovery();
			StopSNMPDiscovery();
			StopWFDDiscovery();
			if (executorRow != null) {
				executorRow.shutdown();
				executorRow = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Every bind gets the same stub instance.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	/**
	 * Read whenever a session or new discovery is built, so it affects later queries but not a
	 * broadcast instance that already exists.
	 */
	public void SetCommunityName(String communityName) {
		this.communityName = communityName;
	}

	/**
	 * Stored by reference, so later changes to the caller's list change the filter.
	 */
	public void setVendorsList(List<String> vendors) {
		this.vendorsFilter = vendors;
	}

	/**
	 * TCP connect probe with a two-second timeout. Returns true only when the connection succeeds.
	 */
	public static boolean isSocketOpen(String address, String port) {
		boolean result = false;
		String strAddress = address;
		int nPort = 9100;
		try {
			// A null port means 9100. A non-numeric port throws here, and the outer catch returns
			// false.
			if (port == null) {
				port = "9100";
			}
			nPort = Integer.parseInt(port);

			try {
				URL urlConverter = new URL(address);
				if (urlConverter != null) {
					strAddress = urlConverter.getHost();
					nPort = urlConverter.getPort();
					if (nPort == -1) {
						nPort = 9100;
					}
				}

			} catch (Exception e1) {
				// not a URL, use the address as is
			}

			InetAddress inetAddress = InetAddress.getByName(strAddress);
			SocketAddress sockaddr = new InetSocketAddress(inetAddress, nPort);
			// The socket is closed in finally whether or not the connect worked.
			Socket sock = new Socket();
			int timeoutMs = 2000;
			try {
				sock.connect(sockaddr, timeoutMs);
				result = true;
			} catch (Exception e) {
				result = false;
			} finally {
				sock.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}

		return result;
	}

	/**
	 * Maps the probe to 1 when the port is open and 0 when it is not. A URL argument probes its
	 * own port instead of 9100.
	 */
	public int IsPrinterAlive(String uri) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "IsPrinterAlive : " + uri);

		boolean bSocketOpen = isSocketOpen(uri, "9100");
		int result = !bSocketOpen ? 0 : 1;
		return result;
	}

	/**
	 * Sends one GET to the warm-up OID with a 500 ms timeout and no retries, ignoring the reply.
	 * Returns 0 once the send was attempted, even if it threw, and -1 only when no session could
	 * be built.
	 */
	public int wakeDeviceUp(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "wakeDeviceUp : " + ip);

		int result = 0;
		try {
			SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
			if (snmpSession != null) {
				final Target target = snmpSession.getTarget(snmp);
				target.setTimeout(500);
				target.setRetries(0);
				final PDU pdu = snmpSession.createSnmpPdu();
				pdu.add(new VariableBinding(samsungWarmupOid));
				pdu.setType(PDU.GET);
				// The reply is not inspected. The request itself is what this method is for.
				snmp.send(pdu, target);
			} else {
				result = -1;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * GETs the extended device-ID OID and calls wakeDeviceUp only when the value contains EWU.
	 * Returns 0 when no wake was needed or a thrown exception was caught, -1 on no session or an
	 * SNMP error, and otherwise wakeDeviceUp's result.
	 */
	public int wakeDeviceUpBySNMP(String ip) throws Exception {
		if (MP_DEBUG)
			Log.d(TAG, "wakeDeviceUpBySNMP : " + ip);

		try {
			SnmpSessionBase snmpSession = getSnmpSessionBase(ip);
			if (snmpSession != null) {
				final Target target = snmpSession.getTarget(snmp);
				target.setTimeout(500);
				target.setRetries(0);
				
				final PDU requestPdu = snmpSession.createSnmpPdu();
				requestPdu.add(new VariableBinding(samsungExtDeviceIdOid));
				requestPdu.setType(PDU.GET);
				ResponseEvent response = snmp.send(requestPdu, target);
				if (response != null && response.getResponse() != null) {
					PDU pdu = response.getResponse();
					int es = pdu.getErrorStatus();
					while (es == PDU.noSuchName) {
						int ei = pdu.getErrorIndex();
						if (ei > requestPdu.size() || ei <= 0) {
							return -1;
						}
						requestPdu.remove(ei - 1);
						response = snmp.send(requestPdu, target);
						if (response != null && response.getResponse() != null) {
							pdu = response.getResponse();
							es = pdu.getErrorStatus();
						} else {
							if (MP_DEBUG)
								Log.d(TAG, "response is null");
							return -1;
						}
					}
					if (es != 0) {
						if (MP_DEBUG)
							Log.d(TAG, "response error = " + es);
						return -1;
					}
					for (int i = 0; i < response.getResponse().size(); i++) {
						final VariableBinding binding = response.getResponse().get(i);
						if (binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_INSTANCE
								&& binding.getSyntax() != SMIConstants.EXCEPTION_NO_SUCH_OBJECT) {
							if (binding.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING
									&& binding.getVariable() != null) {
								OctetString octet = (OctetString) binding.getVariable();
								// Substring test on the library's text form of the value.
								if (octet.toString().contains("EWU")) {
									return wakeDeviceUp(ip);
								}
							}
						}
					}
				} else {
					if (MP_DEBUG)
						Log.d(TAG, "response is null");
					return -1;
				}
			} else {
				return -1;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return 0;
	}

	/**
	 * Sends a CUPS-Get-Printers request to the uri's port and builds one MFPDevice per
	 * printer-attributes group. Any group whose printer URI cannot form a URL aborts the whole
	 * call with an exception.
	 */
	private List<MFPDevice> getCupsPrinters(String uri) throws Exception {
		String printerURI = null;
		List<MFPDevice> devices = new ArrayList<MFPDevice>();
		HashMap<String, String> values = new HashMap<String, String>();
		values.put(
				"requested-attributes",
				"copies-supported page-ranges-supported printer-name printer-info printer-location printer-make-and-model printer-uri-supported");
		URL url = new URL(uri);
		// url.getPort() is -1 for a uri without an explicit port.
		CupsGetPrintersOperation command = new CupsGetPrintersOperation(url.getPort());
		IppResult result = command.request(url, values);
		for (AttributeGroup group : result.getAttributeGroupList()) {
			if (group.getTagName().equals("printer-attributes-tag")) {
				printerURI = null;
				String printerName = null;
				String modelName = null;
				String printerLocation = null;
				for (Attribute attr : group.getAttribute()) {
					if (attr.getName().equals("printer-uri-supported")) {
						AttributeValue v = attr.getAttributeValue().get(0);
						printerURI = v.getValue().replaceAll(
								"ipp://([^/]+)/", uri
										+ "/");
					} else if (attr.getName().equals("printer-name")) {
						AttributeValue v = attr.getAttributeValue().get(0);
						printerName = v.getValue();
					} else if (attr.getName().equals("printer-location")) {
						if (attr.getAttributeValue() != null
								&& attr.getAttributeValue().size() > 0) {
							AttributeValue v = attr.getAttributeValue().get(0);
							printerLocation = v.getValue();
						}
					} else if (attr.getName().equals("printer-make-and-model")) {
						if (attr.getAttributeValue() != null
								&& attr.getAttributeValue().size() > 0) {
							AttributeValue v = attr.getAttributeValue().get(0);
							modelName = v.getValue();
						}
					}
				}
				// printerURI is reset for each group, so a group without printer-uri-supported
				// fails here with a null URL.
				URL printerUrl = null;
				try {
					printerUrl = new URL(printerURI);
				} catch (Throwable t) {
					Log.d("cups4j",
							"Error encountered building URL from printer uri of printer "
									+ printerName + ", uri returned was ["
									+ printerURI
									+ "].  Attribute group tag/description: ["
									+ group.getTagName() + "/"
									+ group.getDescription());
					throw new Exception(t);
				}

				MFPDevice device = new MFPDevice();
				device.setName(modelName + " (" + printerName + ")");
				device.setModelName(modelName);
				device.setLocation(printerLocation);
				device.setHost(printerURI);
				device.setHostName(printerName);
				// The port comes from the rewritten URI, so it is -1 when the caller's uri had
				// none.
				device.setPort(printerUrl.getPort());
				devices.add(device);
			}
		}
		return devices;
	}

	/**
	 * Single-printer form: Get-Printer-Attributes on the uri itself, with the same attribute
	 * parsing and URI rewrite as getCupsPrinters. If several printer groups come back, later
	 * values overwrite earlier ones.
	 */
	private MFPDevice getIppPrinter(String uri) throws Exception {
		String printerURI = null;
		HashMap<String, String> values = new HashMap<String, String>();
		values.put(
				"requested-attributes",
				"copies-supported page-ranges-supported printer-name printer-info printer-location printer-make-and-model printer-uri-supported");
		URL url = new URL(uri);
		// Unlike the CUPS operation, this one is built without a port and reads the endpoint from
		// the URL passed to request.
		IppGetPrinterAttributesOperation command = new IppGetPrinterAttributesOperation();
		IppResult result = command.request(url, values);

		String printerName = null;
		URL printerUrl = null;
		String modelName = null;
		String printerLocation = null;

		// getting attributes
		for (AttributeGroup group : result.getAttributeGroupList()) {
			if (group.getTagName().equals("printer-attributes-tag")) {

				for (Attribute attr : group.getAttribute()) {
					if (attr.getName().equals("printer-uri-supported")) {
						AttributeValue v = attr.getAttributeValue().get(0);
						printerURI = v.getValue().replaceAll(
								"ipp://([^/]+)/", uri
										+ "/");
					} else if (attr.getName().equals("printer-name")) {
						AttributeValue v = attr.getAttributeValue().get(0);
						printerName = v.getValue();
					} else if (attr.getName().equals("printer-location")) {
						if (attr.getAttributeValue() != null
								&& attr.getAttributeValue().size() > 0) {
							AttributeValue v = attr.getAttributeValue().get(0);
							printerLocation = v.getValue();
						}
					} else if (attr.getName().equals("printer-make-and-model")) {
						if (attr.getAttributeValue() != null
								&& attr.getAttributeValue().size() > 0) {
							AttributeValue v = attr.getAttributeValue().get(0);
							modelName = v.getValue();
						}
					}
				}

				try {
					printerUrl = new URL(printerURI);
				} catch (Throwable t) {
					Log.d("cups4j",
							"Error encountered building URL from printer uri of printer "
									+ printerName + ", uri returned was ["
									+ printerURI
									+ "].  Attribute group tag/description: ["
									+ group.getTagName() + "/"
									+ group.getDescription());
					throw new Exception(t);
				}
			}
		}
		// One device is always built from whatever values were collected, and display name is
		// "model (printer name)".
		MFPDevice device = new MFPDevice();
		device.setName(modelName + " (" + printerName + ")");
		device.setModelName(modelName);
		device.setLocation(printerLocation);
		device.setHost(printerURI);
		device.setHostName(printerName);
		device.setPort(printerUrl.getPort());

		return device;
	}

	/**
	 * Callback from broadcast and IP-range discovery. A device ID longer than five characters is
	 * parsed directly, as addDevice does. Otherwise ReadDeviceProperties queries the device over
	 * SNMP. Every exception is logged and swallowed.
	 */
	@Override
	public void newDeviceFound(String ip, int returnStatus, String deviceId) {
		if (MP_DEBUG)
			Log.d(TAG, "SNMP newDeviceFound : " + ip);

		// Only the first report for an IP is processed, including reports that come from different
		// discovery runs.
		if (discoveryPrinters.containsKey(ip)) {
			if (MP_DEBUG)
				Log.d(TAG, "[SNMP] device already exists : " + ip);
			return;
		}

		try {
			// "MFG:A;MDL:B1;MODE:PCL,SCN,FAX2;" gives model "A B1", scan type SSIP and fax type
			// FAX2.
			if (deviceId != null && deviceId.length() > 5) {
				String strModel = deviceId.trim();
				if (MP_DEBUG)
					Log.d(TAG, "[SNMP newDeviceFound] deviceId : " + strModel);
				
				String modelName = null;
				ScanType scanType = null;
				FaxType faxType = null;
				boolean isSCP = false;
				
				// Manufacture
				int n = strModel.indexOf("MFG:");
				if (n != -1) {
					String MFG = strModel.substring(n + "MFG:".length());
					n = MFG.indexOf(";");
					if (n != -1) {
						MFG = MFG.substring(0, n);
						MFG = MFG.replaceAll("^\\s+", "");
						MFG = MFG.replaceAll("\\s+$", "");
						// MDL needs a terminating semicolon here. Without one, modelName stays
						// null and the filter below drops the device.
						int m = strModel.indexOf("MDL:");
						if (m != -1) {
							String MDL = strModel.substring(m + "MDL:".length());
							m = MDL.indexOf(";");
							if (m != -1) {
								MDL = MDL.substring(0, m);
								modelName = MFG + " " + MDL;
							}
						}
					}
				}
				
				// detect scan command
				String deviceID = strModel;
				int nStartModes = deviceID.indexOf("MODE:");
				if (nStartModes != -1) {
					deviceID = deviceID.substring(nStartModes
							+ "MODE:".length());
					int nEndModes = deviceID.indexOf(";");
					if (nEndModes != -1) {
						deviceID = deviceID.substring(0, nEndModes);
						String[] modes = deviceID.split(",");
						for (String mode : modes) {
							if (mode.equals("SCN")) {
								scanType = ScanType.SSIP;
								break;
							}
						}
					}
				}
				
				// detect fax command
				deviceID = strModel;
				nStartModes = deviceID.indexOf("MODE:");
				if (nStartModes != -1) {
					deviceID = deviceID.substring(nStartModes
							+ "MODE:".length());
					int nEndModes = deviceID.indexOf(";");
					if (nEndModes != -1) {
						deviceID = deviceID
								.substring(0, nEndModes);
						String[] modes = deviceID.split(",");
						for (String mode : modes) {
							if (mode.equals("FAX")) {
								faxType = FaxType.FAX;
								break;
							} else if (mode.equals("FAX2")) {
								faxType = FaxType.FAX2;
								break;
							} else if (mode.equals("FAX3")) {
								faxType = FaxType.FAX3;
								break;
							}
						}
					}
				}

				// detect SCP
				deviceID = strModel;
				nStartModes = deviceID.indexOf("MODE:");
				if (nStartModes != -1) {
					deviceID = deviceID.substring(nStartModes
							+ "MODE:".length());
					int nEndModes = deviceID.indexOf(";");
					if (nEndModes != -1) {
						deviceID = deviceID
								.substring(0, nEndModes);
						String[] modes = deviceID.split(",");
						for (String mode : modes) {
							if (mode.equals("SCP")) {
								isSCP = true;
								break;
							}
						}
					}
				}
				
				// validate model name
				if (!isSupportedPrinter(modelName)) {
					return;
				}
				
				// save data
				MFPDevice device = new MFPDevice();
				device.setHost(ip);
				device.setName(modelName);
				device.setModelName(modelName);
				device.setPort(9100);
				device.setSCP(isSCP);
				device.setScanType(scanType);
				device.setFaxType(faxType);
				device.setDiscoveryType(DiscoveryType.NETWORK);
				discoveryPrinters.put(ip, device);
				if (scanType != null) {
					discoveryScanners.put(ip, device);
				}
				if (faxType != null) {
					discoveryFaxes.put(ip, device);
				}
			} else {
				// A short or missing device ID triggers a full SNMP property read, which may take
				// several seconds per device.
				ReadDeviceProperties(ip, returnStatus);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Peers are keyed by MAC address, so they never collide with IP-keyed network entries for the
	 * same device.
	 */
	@Override
	public void wifiDirectNewDeviceFound(String name, String macAddress, boolean scanner, boolean fax) {
		// The first report for a MAC wins, and later reports do not update its capabilities.
		if (!discoveryPrinters.containsKey(macAddress)) {
			// manufacturers and models are not available over WifiDirect
			MFPDevice device = new MFPDevice();
			device.setName(name);
			device.setMacAddress(macAddress);
			device.setDiscoveryType(DiscoveryType.WIFIDIRECT);
			discoveryPrinters.put(macAddress, device);
			if (scanner) {
				discoveryScanners.put(macAddress, device);
			}
			if (fax) {
				discoveryFaxes.put(macAddress, device);
			}
		}
	}

	/**
	 * Failures reported by a discovery are only printed.
	 */
	@Override
	public void newDeviceFoundException(String logicalAddress,
			Throwable t) {
		t.printStackTrace();
	}

	/**
	 * Remote interface. Most SNMP-backed calls start the shared engine first and then map any
	 * exception to null or -1, so remote callers never see those exceptions.
	 */
	private final IDiscoveryService.Stub mBinder = new IDiscoveryService.Stub() {

		// Stores the vendor filter, then starts SNMP, mDNS and Wi-Fi Direct discovery. Each step
		// is caught separately so a failure does not block the others. Always returns 1.
		@Override
		public int Start(List<String> vendorList, int discoveryType)
				throws RemoteException {
			MFPDiscoveryService.this.setVendorsList(vendorList);
			try {
				Log.d(TAG, "Start SNMP");
				MFPDiscoveryService.this.StartSNMPDiscovery();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			try {
				Log.d(TAG, "Start mDNS");
				// discoveryType 1 limits mDNS to the scanner service types. Any other value
				// listens for all four types.
				if (discoveryType == 1){
					// discovery scanners only
					MFPDiscoveryService.this.StartmDNSDiscovery(true);
				} else {
					MFPDiscoveryService.this.StartmDNSDiscovery();
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			try {
				Log.d(TAG, "Start WFD");
				MFPDiscoveryService.this.StartWFDDiscovery();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The return value does not reflect whether any discovery actually started.
			return 1;
		}

		// Stops SNMP, mDNS and Wi-Fi Direct discovery in that order, leaving the result maps
		// intact. An IP-range scan is not stopped here.
		@Override
		public int Stop() throws RemoteException {
			if (MP_DEBUG)
				Log.d(TAG, "Stop()");

			try {
				MFPDiscoveryService.this.StopSNMPDiscovery();
				MFPDiscoveryService.this.StopmDNSDiscovery();
				MFPDiscoveryService.this.StopWFDDiscovery();
			} catch (Exception e) {
				e.printStackTrace();
				return -1;
			}
			return 1;
		}

		// Synchronizes on the service rather than the stub, so it is serialized with stopSmb.
		@Override
		public int startSmb(String host, String domain, String user,
				String password) throws RemoteException {
			synchronized (MFPDiscoveryService.this) {
				// A second call while a session exists keeps the running discovery and ignores the
				// new parameters, yet still returns 1.
				if (smbDiscovery == null) {
					smbDiscovery = new SmbDiscovery();
					smbDiscovery.startDiscovery(host, domain, user, password);
				}
				return 1;
			}
		}

		@Override
		public int stopSmb() throws RemoteException {
			synchronized (MFPDiscoveryService.this) {
				if (smbDiscovery != null) {
					smbDiscovery.stopDiscovery();
					smbDiscovery = null;
				}
				return 1;
			}
		}

		// null means no SMB discovery is running.
		@Override
		public List<MFPDevice> getSmbDevices() throws RemoteException {
			synchronized (this) {
				return smbDiscovery != null ? smbDiscovery.getDevices() : null;
			}
		}

		// 0 is returned when no SMB discovery exists. Otherwise the discovery's own state value is
		// returned.
		@Override
		public int getSmbState() throws RemoteException {
			synchronized (this) {
				return smbDiscovery != null ? smbDiscovery.getState().get() : 0;
			}
		}

		@Override
		public List<MFPDevice> getPrinters() throws RemoteException {
			return MFPDiscoveryService.this.getPrinters();
		}

		@Override
		public List<MFPDevice> getScanners() throws RemoteException {
			return MFPDiscoveryService.this.getScanners();
		}

		// Returns the CMD: field split into a list, or null on any failure.
		@Override
		public List<String> getLanguages(String uri) throws RemoteException {
			List<String> languages = null;
			try {
				StartSnmp();
				languages = getLanguageBySNMP(uri);
			} catch (Exception e) {
			}
			return languages;
		}

		// Same static list for every uri. No device query happens.
		@Override
		public List<MFPMediaSize> getMediaSizes(String uri)
				throws RemoteException {
			return mediaSizes;
		}

		@Override
		public List<String> getMediaTypes(String uri) throws RemoteException {
			return mediaTypes;
		}

		@Override
		public int IsPrinterColorModel(String uri) throws RemoteException {
			int result = -1;
			try {
				StartSnmp();
				result = IsPrinterColorModelBySNMP(uri);
			} catch (Exception e) {
			}
			return result;
		}

		@Override
		public int IsPrinterAlive(String uri) throws RemoteException {
			int isAlive = -1;
			try {
				StartSnmp();
				isAlive = MFPDiscoveryService.this.IsPrinterAlive(uri);
			} catch (Exception e) {
			}
			return isAlive;
		}

		// 1 when the SNMP model name contains the vendor word, ignoring case. 0 when it does not
		// or the device gave no usable reply. -1 on an exception. The version argument 2 is only
		// logged inside getDeviceProperties.
		@Override
		public int IsDeviceSamsungPrinter(String deviceId)
				throws RemoteException {
			int result = 0;
			try {
				StartSnmp();
				Map<String, Object> deviceProperties = getDeviceProperties(deviceId, 2);
				if (deviceProperties != null) {
					String modelName = (String) deviceProperties.get("modelName");
					// modelName is never null here, because getDeviceProperties stores an empty
					// string for a missing name.
					if (modelName.toLowerCase().contains("samsung")) {
						result = 1;
					}
				}
			} catch (Exception e) {
				result = -1;
			}
			return result;
		}

		// 1 only for a vendor model with a non-null scan type, 0 for other models, and -1 when the
		// properties could not be read.
		@Override
		public int IsDeviceSamsungScanner(String deviceId)
				throws RemoteException {
			try {
				StartSnmp();
				Map<String, Object> deviceProperties = getDeviceProperties(deviceId, 2);
				if (deviceProperties != null) {
					String modelName = (String) deviceProperties.get("modelName");
					ScanType scanType = (ScanType) deviceProperties.get("scanType");
					boolean isSamsung = modelName.toLowerCase().contains("samsung");
					return isSamsung && scanType != null ? 1 : 0;
				}
			} catch (Exception e) {
			}
			return -1;
		}

		// Returns "model (host)" from an SNMP property read, or null when the device did not
		// answer.
		@Override
		public String getDeviceName(String deviceId) throws RemoteException {
			try {
				StartSnmp();
				Map<String, Object> deviceProperties = getDeviceProperties(deviceId, 2);
				if (deviceProperties != null) {
					String modelName = (String) deviceProperties.get("modelName");
					String hostName = (String) deviceProperties.get("hostName");
					return modelName + " (" + hostName + ")";
				}
			} catch (Exception e) {
			}
			return null;
		}

		@Override
		public List<String> getDuplex(String uri) throws RemoteException {
			List<String> values = null;
			try {
				StartSnmp();
				values = getDuplexBySNMP(uri);
			} catch (Exception ex) {
			}
			return values;
		}

		// Tries CUPS printer listing first. If it yields nothing, the uri is queried as a single
		// IPP printer. Any exception from either returns null.
		@Override
		public List<MFPDevice> getIppDevices(String address)
				throws RemoteException {
			List<MFPDevice> devices;
			try {
				devices = getCupsPrinters(address);
				// An empty CUPS result is not an error. It triggers the single-printer query
				// instead.
				if (devices.isEmpty()) {
					MFPDevice device = getIppPrinter(address);
					devices.add(device);
				}
			} catch (Exception ex) {
				devices = null;
			}
			return devices;
		}

		@Override
		public String getDeviceMode(String id) throws RemoteException {
			String result = null;
			try {
				StartSnmp();
				result = getDeviceModeBySNMP(id);
			} catch (Exception e) {
			}
			return result;
		}

		// Combines the status word with the alert names, which become the detected error states.
		// Returns null if either query fails, so a device with no alert table but a working status
		// still gets an empty list.
		@Override
		public MFPDeviceStatus getPrinterStatus(String id) throws RemoteException {
			MFPDeviceStatus deviceStatus = null;
			try {
				StartSnmp();
				String status = getPrinterStatusBySNMP(id);
				if (status == null) {
					return null;
				}
				// A non-null but empty alert list still produces a status object.
				List<String> alerts = getPrinterAlertsBySNMP(id);
				if (alerts == null) {
					return null;
				}
				deviceStatus = new MFPDeviceStatus();
				deviceStatus.setStatus(status);
				deviceStatus.setDetectedErrorStates(alerts);
			} catch (Exception e) {
				deviceStatus = null;
			}
			return deviceStatus;
		}

		// 1, 0 or -1 from the storage-size check. Any exception also gives -1.
		@Override
		public int IsConfidentialPrintAvailable(String uri)
				throws RemoteException {
			int result = -1;
			try {
				StartSnmp();
				result = IsConfidentialPrintAvailableBySNMP(uri);
			} catch (Exception e) {
			}
			return result;
		}

		@Override
		public List<String> getJobTable(String uri) throws RemoteException {
			List<String> tableList = null;
			try {
				StartSnmp();
				tableList = getJobTableBySNMP(uri);
			} catch (Exception ex) {
			}
			return tableList;
		}

		// Same storage check with the two-type set. Any exception also gives -1.
		@Override
		public int IsCollateSuported(String uri) throws RemoteException {
			int result = -1;
			try {
				StartSnmp();
				result = IsCollateSuportedBySNMP(uri);
			} catch (Exception e) {
			}
			return result;
		}

		@Override
		public List<MFPDevice> getFaxes() throws RemoteException {
			return MFPDiscoveryService.this.getFaxes();
		}

		@Override
		public void SetCommunityName(String communityName)
				throws RemoteException {
			MFPDiscoveryService.this.SetCommunityName(communityName);
		}

		// 1 when a fax type was found and the model name contains the vendor word, 0 when the
		// device answered without both, and -1 on no reply or an exception.
		@Override
		public int IsDeviceSamsungFax(String deviceId) throws RemoteException {
			try {
				StartSnmp();
				Map<String, Object> deviceProperties = getDeviceProperties(deviceId, 2);
				if (deviceProperties != null) {
					String modelName = (String) deviceProperties.get("modelName");
					FaxType faxType = (FaxType) deviceProperties.get("faxType");
					boolean isSamsung = faxType != null && modelName.toLowerCase().contains("samsung");
					return isSamsung ? 1 : 0;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return -1;
		}

		// Returns the FaxType name, or null when the device has no fax mode or did not answer.
		@Override
		public String getFaxType(String deviceId) throws RemoteException {
			String result = null;
			try {
				StartSnmp();
				Map<String, Object> deviceProperties = getDeviceProperties(deviceId, 2);
				if (deviceProperties != null) {
					FaxType faxType = (FaxType) deviceProperties.get("faxType");
					if (faxType != null) {
						result = faxType.toString();
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return result;
		}

		// Same search as getIPByMacAddress: a private broadcast, up to about ten seconds of 500 ms
		// polls, and the first IP whose MAC matches, ignoring case.
		@Override
		public String getDeviceByMacAddress(final String macAddress)
				throws RemoteException {
			if (MP_DEBUG)
				Log.d(TAG, "getDeviceByMacAddress");

			final List<String> deviceAddresses = new CopyOnWriteArrayList<String>();
			try {
				DiscoveryBroadcast discovery = new DiscoveryBroadcast(5, 1024);
				discovery.enableSnmp2(communityName);
				if (snmpV3configired) {
					discovery.enableSnmp3(snmpV3contextName);
				}
				// getMacAddressBySNMP starts the shared SNMP engine through
				// getMacAddressIndexBySNMP, so this callback works without an explicit StartSnmp.
				discovery.addDiscoveryListener(new DiscoveryListener() {
					@Override
					public void newDeviceFound(String ip, int returnStatus, String deviceId) {
						try {
							String address = getMacAddressBySNMP(ip);
							// target device found
							if (address != null && address.equalsIgnoreCase(macAddress)) {
								deviceAddresses.add(ip);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void newDeviceFoundException(String physicalAddress, Throwable t) {
					}
				});

				discovery.start();

				/* Waiting max 10 seconds */
				int attempt = 10 * 2;
				try {
					// Unlike getIPByMacAddress, other exceptions from waiting or stopping are
					// caught here too, and the collected addresses are still checked.
					while (attempt-- > 0) {
						Thread.sleep(500);
						if (!deviceAddresses.isEmpty()) {
							break;
						}
					}
					discovery.stop();
				} catch (InterruptedException e1) {
					Thread.currentThread().interrupt();
					e1.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				if (!deviceAddresses.isEmpty()) {
					return deviceAddresses.get(0);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		public String getDeviceLocation(String deviceId)
				throws RemoteException {
			String result = null;
			try {
				StartSnmp();
				result = getDeviceLocationBySNMP(deviceId);
			} catch (Exception e) {
				e.printStackTrace();
				result = null;
			}
			return result;
		}

		@Override
		public String getSerialNumber(String deviceId) throws RemoteException {
			String result = null;
			try {
				StartSnmp();
				result = getSerialNumberBySNMP(deviceId);
			} catch (Exception e) {
				e.printStackTrace();
				result = null;
			}
			return result;
		}

		@Override
		public int getEcoMode(String deviceId) throws RemoteException {
			int result = -1;
			try {
				StartSnmp();
				result = getEcoModeBySNMP(deviceId);
			} catch (Exception e) {
				e.printStackTrace();
				result = -1;
			}
			return result;
		}

		@Override
		public int isSCPSupport(String deviceId) throws RemoteException {
			int result = -1;
			try {
				StartSnmp();
				Map<String, Object> deviceProperties = getDeviceProperties(deviceId, 2);
				if (deviceProperties != null) {
					boolean isSCP = (Boolean) deviceProperties.get("isSCP");
					result = isSCP ? 1 : 0;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return result;
		}

		// Stores the credentials for sessions built from now on. Existing discovery instances keep
		// whatever SNMP versions they were created with.
		@Override
		public void setSnmpV3Settings(String userName, String contextName,
				SnmpAuthProtocol auth, String authPassword, SnmpPrivProtocol priv,
				String privPassword) throws RemoteException {
			snmpV3userName = userName;
			snmpV3contextName = contextName;
			snmpV3authProtocol = auth;
			snmpV3authPassword = authPassword;
			snmpV3privProtocol = priv;
			snmpV3privPassword = privPassword;
			// Nothing resets this flag, so v3 stays in use for the life of the service.
			snmpV3configired = true;
		}

		// Lists every attached USB device with only its vendor and product IDs, without any vendor
		// filtering. Below API level 12 the list is always empty.
		@Override
		public List<MFPDevice> getUsbDevices() throws RemoteException {
			List<MFPDevice> devices = new ArrayList<>();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				UsbManager mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
				if (mUsbManager != null) {
					HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
					for (Iterator<UsbDevice> iterator = deviceList.values().iterator(); iterator.hasNext();) {
						UsbDevice usbDevice = iterator.next();
						MFPDevice device = new MFPDevice();
						device.setProductId(usbDevice.getProductId());
						device.setVendorId(usbDevice.getVendorId());
						devices.add(device);
					}
				}
			}
			return devices;
		}

		// Returns -1 when an exception escapes, otherwise wakeDeviceUpBySNMP's code.
		@Override
		public int wakeDeviceUp(String deviceIp) throws RemoteException {
			int result = -1;
			try {
				StartSnmp();
				result = wakeDeviceUpBySNMP(deviceIp);
			} catch (Exception e) {
			}
			return result;
		}

		// True for any fax type in the USB device ID, and false when no device ID could be read.
		@Override
		public boolean isUSBDeviceFax(int vid, int pid)
				throws RemoteException {
			boolean result = false;
			Map<String, Object> map = getDevicePropertiesByUSB(vid, pid);
			if (map != null) {
				FaxType value = (FaxType) map.get("faxType");
				result = (value != null);
			} else {
				result = false;
			}
			return result;
		}

		// Only SSIP counts. The USB path never sets ESCL, so it is also the only scan type it can
		// report.
		@Override
		public boolean isUSBDeviceScaner(int vid, int pid)
				throws RemoteException {
			boolean result = false;
			Map<String, Object> map = getDevicePropertiesByUSB(vid, pid);
			if (map != null) {
				ScanType value = (ScanType) map.get("scanType");
				// Reference comparison is correct for enum constants.
				result = (value == ScanType.SSIP);
			} else {
				result = false;
			}
			return result;
		}

		// Returns the colon-separated MAC of the first Ethernet interface, or null.
		@Override
		public String getDeviceMacAddress(String ipAddress)
				throws RemoteException {
			String address = null;
			try {
				StartSnmp();
				address = getMacAddressBySNMP(ipAddress);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return address;
		}

		// Same map as getDeviceProperties, or null on any failure. version is passed through but
		// only logged.
		@Override
		public Map<String, Object> getNWDeviceProperties(String deviceId, int version)
				throws RemoteException {
			Map<String, Object> deviceProperties = null;
			try {
				StartSnmp();
				deviceProperties = getDeviceProperties(deviceId, version);
			} catch (Exception e) {
				e.printStackTrace();
				deviceProperties = null;
			}
			return deviceProperties;
		}

		// Same map shape built from the USB device ID, or null when the ID cannot be read.
		@Override
		public Map<String, Object> getUSBDeviceProperties(int vid, int pid)
				throws RemoteException {
			Map<String, Object> deviceProperties = null;
			try {
				deviceProperties = getDevicePropertiesByUSB(vid, pid);
			} catch (Exception e) {
				e.printStackTrace();
				deviceProperties = null;
			}
			return deviceProperties;
		}
	};
}
