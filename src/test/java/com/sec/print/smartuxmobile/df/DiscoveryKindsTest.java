/*
 * Starts and stops each discovery kind through the IDiscoveryService that BoundDiscovery binds,
 * with a loopback Printer answering SNMP through its SnmpAgent and a shadowed USB printer
 * connection. setUp starts the agent before binding, and tearDown releases the service, stops the
 * agent and clears the shadow's static printer so one test's USB printer is not seen by the next.
 * Discovery reports asynchronously, so tests poll the service's device lists with short sleeps.
 * The find helper matches by host or by MAC, so the same lookup serves network results, found by
 * IP, and Wi-Fi Direct ones, found by MAC.
 */
package com.sec.print.smartuxmobile.df;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

import com.sec.print.smartuxmobile.df.MFPDevice.DiscoveryType;
import com.sec.print.smartuxmobile.df.MFPDevice.FaxType;
import com.sec.print.smartuxmobile.df.MFPDevice.ScanType;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import standin.printer.Printer;
import standin.printer.SnmpAgent;

/**
 * Each discovery kind started and stopped through the bound service: against the loopback
 * printer's stand-ins where one answers, Robolectric's shadows for Wi-Fi Direct and USB, else up to
 * where the service waits for the network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowUsbPrinterConnection.class)
public class DiscoveryKindsTest {
	private Printer printer;
	private SnmpAgent agent;
	/**
	 * bound holds the application, the service object and its interface; discovery is taken from
	 * it once per test.
	 */
	private BoundDiscovery bound;
	private IDiscoveryService discovery;

	@Before
	public void setUp() throws Exception {
		printer = new Printer();
		agent = new SnmpAgent(printer);
		// The agent is running before the service is bound, so the printer can answer from the
		// first request on.
		agent.start();
		bound = new BoundDiscovery();
		discovery = bound.discovery;
	}

	@After
	public void tearDown() throws Exception {
		// The field is static and would otherwise outlive this test, so the USB test's printer is
		// cleared here.
		ShadowUsbPrinterConnection.printer = null;
		bound.release();
		agent.stop();
	}

	/**
	 * A linear scan that compares host with both getHost and getMacAddress; it returns null when
	 * nothing matches, which callers turn into an assertNotNull failure.
	 */
	private static MFPDevice find(List<MFPDevice> devices, String host) {
		for (MFPDevice device : devices) {
			if (host.equals(device.getHost()) || host.equals(device.getMacAddress())) {
				return device;
			}
		}
		return null;
	}

	@Test
	public void findsPrinterByIpRangeOnLoopback() throws Exception {
		// StartIpRangeDiscovery scans the subnets of the non-loopback interfaces; the same range scan
		// is run here on the printer's loopback address, reporting to the service as there.
		InetAddress address = InetAddress.getByName(printer.getAddress());
		// Start and end are both the printer's address, so the range holds a single host.
		DiscoveryIpRange range = new DiscoveryIpRange(address, address, 2000, 5, 1024);
		range.enableSnmp2("public");
		// The service is the range's listener, so what the scan finds lands in the same lists that
		// discovery.getPrinters, getScanners and getFaxes return.
		range.addDiscoveryListener(bound.service);
		range.start();
		MFPDevice device = null;
		// Polls at most 50 times at 100 ms, about 5 s, and stops as soon as the printer is listed.
		for (int i = 0; i < 50 && device == null; i++) {
			Thread.sleep(100);
			device = find(discovery.getPrinters(), printer.getAddress());
		}
		// Stopped before the assertions, so the scan ends even when one of them fails.
		range.stop();

		assertNotNull(device);
		assertEquals("Samsung Loopback MFP 100", device.getModelName());
		assertEquals("02:00:00:00:01:00", device.getMacAddress());
		assertEquals(DiscoveryType.NETWORK, device.getDiscoveryType());
		// The same SNMP answer also puts the printer into the scanner list and into the fax list
		// as FAX3.
		assertNotNull(find(discovery.getScanners(), printer.getAddress()));
		assertEquals(FaxType.FAX3, find(discovery.getFaxes(), printer.getAddress()).getFaxType());
	}

	/**
	 * Looks through the receivers Robolectric holds for the application and returns the
	 * DiscoveryWifiDirect registered for peer changes, or null; tests use it to see whether Start
	 * registered and Stop unregistered that receiver.
	 */
	private static DiscoveryWifiDirect registeredWifiDirectReceiver() {
		for (ShadowApplication.Wrapper wrapper : shadowOf(
				org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
			if (receiver instanceof DiscoveryWifiDirect
					&& wrapper.getIntentFilter().hasAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)) {
				return (DiscoveryWifiDirect) receiver;
			}
		}
		return null;
	}

	@Test
	public void startsAndStopsBroadcastMdnsAndWifiDirect() throws Exception {
		// Between Start and Stop the Wi-Fi Direct receiver must be registered, and after Stop it
		// must be gone; both calls are expected to return 1.
		assertEquals(1, discovery.Start(Collections.singletonList("Samsung"), 0));
		assertNotNull(registeredWifiDirectReceiver());
		assertNotNull(discovery.getPrinters());

		assertEquals(1, discovery.Stop());
		assertNull(registeredWifiDirectReceiver());
	}

	@Test
	public void aSecondStartLeavesNoWifiDirectReceiverAfterStop() throws Exception {
		// Two Starts with no Stop in between; one Stop must still leave no Wi-Fi Direct receiver,
		// so a second registration left behind fails the null check.
		discovery.Start(Collections.singletonList("Samsung"), 0);
		discovery.Start(Collections.singletonList("Samsung"), 0);
		discovery.Stop();
		assertNull(registeredWifiDirectReceiver());
	}

	@Test
	public void aSecondStartStillFindsThePrinterByBroadcast() throws Exception {
		// Each pass must find the printer within about 5 s; there is no Stop between the passes.
		for (int start = 0; start < 2; start++) {
			// the second start reuses the service's broadcast, which the first one left running
			discovery.Start(Collections.singletonList("Samsung"), 0);
			MFPDevice device = null;
			for (int i = 0; i < 50 && device == null; i++) {
				Thread.sleep(100);
				device = find(discovery.getPrinters(), printer.getAddress());
			}
			assertNotNull("start " + (start + 1), device);
			Thread.sleep(500);
		}
		discovery.Stop();
	}

	/**
	 * Builds a peer as the framework would report it, with the MAC in deviceAddress; only the
	 * primary device type differs in what the service decides from it.
	 */
	private static WifiP2pDevice peer(String name, String mac, String primaryType) {
		WifiP2pDevice device = new WifiP2pDevice();
		device.deviceName = name;
		device.deviceAddress = mac;
		device.primaryDeviceType = primaryType;
		return device;
	}

	@Test
	public void listsWifiDirectPrinterPeersByMac() throws Exception {
		discovery.Start(Collections.singletonList("Samsung"), 0);
		DiscoveryWifiDirect receiver = registeredWifiDirectReceiver();
		// Robolectric's WifiP2pManager does not answer requestPeers; the peer list is handed to the
		// receiver's listener as the framework would.
		WifiP2pDeviceList peers = new WifiP2pDeviceList(new ArrayList<WifiP2pDevice>(Arrays.asList(
				peer("MFP", "02:00:00:00:01:01", "3-0050F204-5"),
				peer("Scanner printer", "02:00:00:00:01:02", "3-0050F204-2"),
				peer("Fax printer", "02:00:00:00:01:03", "3-0050F204-3"),
				peer("Plain printer", "02:00:00:00:01:04", "3-0050F204-1"),
				peer("Phone", "02:00:00:00:01:05", "10-0050F204-5"))));
		// By the assertions below, the four peers whose type starts with 3 are listed as printers
		// and the one starting with 10 is not; the one ending in -5 counts as scanner and fax, -2
		// only as scanner, -3 only as fax and -1 as neither.
		receiver.myPeerListListener.onPeersAvailable(peers);
		// The lists are read after Stop, so this test relies on the Wi-Fi Direct devices still
		// being listed once discovery has stopped.
		discovery.Stop();

		// the SNMP broadcast may add the loopback printer too: count the Wi-Fi Direct ones
		List<MFPDevice> printers = new ArrayList<MFPDevice>();
		for (MFPDevice device : discovery.getPrinters()) {
			if (device.getDiscoveryType() == DiscoveryType.WIFIDIRECT) {
				printers.add(device);
			}
		}
		// Counting only WIFIDIRECT devices keeps the total at four whether or not the SNMP
		// broadcast also added the loopback printer.
		assertEquals(4, printers.size());
		MFPDevice mfp = find(printers, "02:00:00:00:01:01");
		assertEquals("MFP", mfp.getName());
		assertEquals(DiscoveryType.WIFIDIRECT, mfp.getDiscoveryType());
		List<String> scanners = new ArrayList<String>();
		for (MFPDevice device : discovery.getScanners()) {
			if (device.getDiscoveryType() == DiscoveryType.WIFIDIRECT) {
				scanners.add(device.getMacAddress());
			}
		}
		List<String> faxes = new ArrayList<String>();
		for (MFPDevice device : discovery.getFaxes()) {
			if (device.getDiscoveryType() == DiscoveryType.WIFIDIRECT) {
				faxes.add(device.getMacAddress());
			}
		}
		// Sorted so the comparison does not depend on the order in which the service lists
		// devices.
		Collections.sort(scanners);
		Collections.sort(faxes);
		assertEquals(Arrays.asList("02:00:00:00:01:01", "02:00:00:00:01:02"), scanners);
		assertEquals(Arrays.asList("02:00:00:00:01:01", "02:00:00:00:01:03"), faxes);
	}

	@Test
	public void smbDiscoveryOfHostWithoutServerFails() throws Exception {
		// nothing serves SMB on this loopback host, so the listing fails when it connects (another loopback
		// address than the printer's: jcifs keeps a failed connection per address for the rest of the run)
		assertEquals(1, discovery.startSmb("127.0.0.2", null, "guest", ""));
		// Waits at most 100 times 100 ms, about 10 s, for the state to leave RUNNING.
		for (int i = 0; i < 100 && discovery.getSmbState() == SmbDiscovery.STATE_RUNNING; i++) {
			Thread.sleep(100);
		}
		assertEquals(SmbDiscovery.STATE_FAILED, discovery.getSmbState());
		// After the failure the SMB device list is empty, but after stopSmb it is null, so callers
		// can tell a stopped search from one that found nothing.
		assertTrue(discovery.getSmbDevices().isEmpty());

		assertEquals(1, discovery.stopSmb());
		assertEquals(SmbDiscovery.STATE_STOPPED, discovery.getSmbState());
		assertNull(discovery.getSmbDevices());
	}

	@Test
	public void ippQueryWithoutIppServerGivesNull() throws Exception {
		int port;
		// Port 0 makes the system pick a free port on the printer's address; closing the socket
		// right away leaves a port where nothing listens, so the IPP query cannot connect and must
		// give null.
		ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName(printer.getAddress()));
		port = socket.getLocalPort();
		socket.close();

		assertNull(discovery.getIppDevices("http://" + printer.getAddress() + ":" + port + "/printers"));
	}

	@Test
	public void listsUsbPrinterAndReadsItsDeviceId() throws Exception {
		// Set before the device is added, so the shadowed USB connection answers with this
		// printer's device id.
		ShadowUsbPrinterConnection.printer = printer;
		UsbConfiguration configuration = new UsbConfiguration(1, "printer", 0, 0);
		// A single interface of class 7, the USB printer class, which is what marks the device as
		// a printer here.
		configuration.setInterfaces(new UsbInterface[] {new UsbInterface(0, 0, "printer", 7, 1, 2)});
		UsbDevice usbDevice = new UsbDevice.Builder("/dev/bus/usb/001/002", printer.getUsbVendorId(),
				printer.getUsbProductId(), 0, 0, 0, printer.getManufacturer(), printer.getModel(), "1.0",
				new UsbConfiguration[] {configuration}, printer.getSerialNumber(), false, false, false, false,
				false).build(new IUsbSerialReader.Default());
		UsbManager usbManager = (UsbManager) bound.app.getSystemService(Context.USB_SERVICE);
		// The true argument grants the app permission for the device, so the service may open it.
		shadowOf(usbManager).addOrUpdateUsbDevice(usbDevice, true);
		int vid = printer.getUsbVendorId();
		int pid = printer.getUsbProductId();

		List<MFPDevice> devices = discovery.getUsbDevices();
		assertEquals(1, devices.size());
		assertEquals(vid, devices.get(0).getVendorId());
		assertEquals(pid, devices.get(0).getProductId());

		Map<?, ?> properties = discovery.getUSBDeviceProperties(vid, pid);
		assertEquals("Samsung Loopback MFP 100", properties.get("modelName"));
		assertEquals(ScanType.SSIP, properties.get("scanType"));
		assertEquals(FaxType.FAX3, properties.get("faxType"));
		assertEquals(true, properties.get("isSCP"));
		assertTrue(discovery.isUSBDeviceFax(vid, pid));
		assertTrue(discovery.isUSBDeviceScaner(vid, pid));

		// A product id off by one matches no attached device, so no properties are read and the
		// fax check is false.
		assertNull(discovery.getUSBDeviceProperties(vid, pid + 1));
		assertFalse(discovery.isUSBDeviceFax(vid, pid + 1));
	}
}
