/*
 * Checks the parsing and filtering rules behind discovery results by calling a created service
 * directly, without binding it. Model names are normalised, and SNMP device id replies are
 * filtered by the vendor list and kept per host. mDNS records are merged through a DeviceListener
 * into a map the caller owns. The IP range constructor validates its bounds, and the SNMP probe
 * reports which protocol versions got an answer. Only the last test needs the loopback printer and
 * its agent, so it starts and stops them itself.
 */
package com.sec.print.smartuxmobile.df;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sec.print.smartuxmobile.df.MFPDevice.FaxType;
import com.sec.print.smartuxmobile.df.MFPDevice.ScanType;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.jmdns.ServiceInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.printer.Printer;
import standin.printer.SnmpAgent;

/**
 * The rules the discovery results rest on: model names, SNMP discovery replies, mDNS service
 * records, the range and the SNMP probe.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryRulesTest {
	private MFPDiscoveryService service;

	@Before
	public void setUp() {
		// A new service per test, so vendor and device lists from one test cannot reach the next.
		service = Robolectric.buildService(MFPDiscoveryService.class).create().get();
	}

	@Test
	public void fixedModelNameAddsVendorAndSeries() {
		// The expected names show a missing vendor prefix is added and a doubled space collapsed,
		// while ML-3560 gets the vendor but no series suffix; once the vendor list changes, a name
		// already starting with that vendor is left as given.
		assertEquals("Samsung X4300 Series", service.getFixedModelName("samsung  X4300 series"));
		assertEquals("Samsung X4300 Series", service.getFixedModelName("X4300"));
		assertEquals("Samsung ML-3560", service.getFixedModelName("ML-3560"));
		service.setVendorsList(Collections.singletonList("Acme"));
		assertEquals("Acme P1", service.getFixedModelName("Acme P1"));
	}

	private MFPDevice printer(String host) {
		for (MFPDevice device : service.getPrinters()) {
			if (host.equals(device.getHost())) {
				return device;
			}
		}
		return null;
	}

	@Test
	public void snmpReplyDeviceIdIsParsedFilteredAndFirstWins() {
		service.setVendorsList(Collections.singletonList("Samsung"));

		service.newDeviceFound("192.0.2.10", 2, "MFG: Samsung ;MDL:X1;CMD:PCL6;MODE:PCL,FAX2,SCN;");
		service.newDeviceFound("192.0.2.10", 2, "MFG:Samsung;MDL:X9;MODE:FAX3;");
		service.newDeviceFound("192.0.2.11", 2, "MFG:Acme;MDL:Y1;CMD:PCL6;");
		service.newDeviceFound("192.0.2.12", 2, "MFG:Samsung;MDL:Z1");
		service.newDeviceFound("192.0.2.13", 2, "MFG:Samsung;MDL:W1;MODE:SCNX,FAXES,SCP;");

		assertEquals(2, service.getPrinters().size());
		MFPDevice x1 = printer("192.0.2.10");
		assertEquals("Samsung X1", x1.getModelName());
		assertEquals(FaxType.FAX2, x1.getFaxType());
		assertEquals(ScanType.SSIP, x1.getScanType());
		// The reply gives no port, so the raw printing port 9100 is expected.
		assertEquals(9100, x1.getPort());
		MFPDevice w1 = printer("192.0.2.13");
		// Mode tokens must match whole: SCNX and FAXES set no scan or fax type, while SCP is still
		// recognised.
		assertNull(w1.getScanType());
		assertNull(w1.getFaxType());
		assertTrue(w1.isSCP());
		assertEquals(Collections.singletonList(x1), service.getScanners());
		assertEquals(Collections.singletonList(x1), service.getFaxes());
	}

	private static ServiceInfo serviceInfo(String type, String name, int port, Map<String, String> txt,
			String address) throws Exception {
		// ServiceInfo.create gives the record no address, so the private addAddress is called by
		// reflection to add one and let the listener key the device by IP.
		ServiceInfo info = ServiceInfo.create(type, name, port, 0, 0, txt);
		// the resolved address, as JmDNS sets it from the service's A record
		Method addAddress = info.getClass().getDeclaredMethod("addAddress", Inet4Address.class);
		addAddress.setAccessible(true);
		addAddress.invoke(info, InetAddress.getByName(address));
		return info;
	}

	@Test
	public void mdnsServiceRecordsGiveDevices() throws Exception {
		service.setVendorsList(Collections.singletonList("Samsung"));
		Map<String, MFPDevice> devices = new HashMap<String, MFPDevice>();
		// The other constructor arguments are null; found devices go into the given map keyed by
		// host address.
		MFPDiscoveryService.DeviceListener listener = service.new DeviceListener(null, devices, null);

		Map<String, String> txt = new HashMap<String, String>();
		txt.put("usb_MFG", "Samsung");
		txt.put("usb_MDL", "Loopback MFP 100");
		txt.put("usb_CMD", "MFG:Samsung;CMD:PCL6;MODE:PCL,FAX2,SCP;");
		listener.addDevice("_pdl-datastream._tcp.local.",
				serviceInfo("_pdl-datastream._tcp.local.", "Loopback MFP 100 (lb-printer)", 9100, txt, "127.0.0.1"));
		listener.addDevice("_uscan._tcp.local.",
				serviceInfo("_uscan._tcp.local.", "Loopback MFP 100 (lb-printer)", 80, txt, "127.0.0.1"));
		Map<String, String> product = new HashMap<String, String>();
		product.put("product", "(Samsung X2)");
		// Without usb_ fields the model is taken from the product text, with the parentheses
		// stripped and Series added.
		listener.addDevice("_printer._tcp.local.",
				serviceInfo("_printer._tcp.local.", "X2 [x2-printer]", 515, product, "127.0.0.2"));
		Map<String, String> otherVendor = new HashMap<String, String>();
		otherVendor.put("usb_MFG", "Acme");
		otherVendor.put("usb_MDL", "P1");
		listener.addDevice("_printer._tcp.local.",
				serviceInfo("_printer._tcp.local.", "Acme P1", 515, otherVendor, "127.0.0.3"));

		assertEquals(new HashSet<String>(Arrays.asList("127.0.0.1", "127.0.0.2")), devices.keySet());
		MFPDevice mfp = devices.get("127.0.0.1");
		assertEquals("Samsung Loopback MFP 100 Series", mfp.getModelName());
		assertEquals(FaxType.FAX2, mfp.getFaxType());
		assertTrue(mfp.isSCP());
		assertEquals(ScanType.ESCL, mfp.getScanType());
		MFPDevice x2 = devices.get("127.0.0.2");
		assertEquals("Samsung X2 Series", x2.getName());
		assertNull(x2.getFaxType());
	}

	@Test
	public void ipRangeRejectsReversedOrMixedAddresses() throws Exception {
		InetAddress low = InetAddress.getByName("127.0.0.1");
		InetAddress high = InetAddress.getByName("127.0.0.2");
		try {
			// A start address above the end address is rejected.
			new DiscoveryIpRange(high, low, 1000, 1, 1);
			throw new AssertionError("reversed range accepted");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// Mixing an IPv4 start with an IPv6 end is rejected as well.
			new DiscoveryIpRange(low, InetAddress.getByName("::1"), 1000, 1, 1);
			throw new AssertionError("IPv4 to IPv6 range accepted");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void snmpProbeReportsTheVersionsThatAnswer() throws Exception {
		Printer printer = new Printer();
		SnmpAgent agent = new SnmpAgent(printer);
		agent.start();
		try {
			InetAddress address = InetAddress.getByName(printer.getAddress());
			// With the communities the agent accepts, all three versions answer.
			Collection<Integer> answered = DeviceDetector.pingHost(address, 2000, "public", "public");
			assertEquals(new HashSet<Integer>(Arrays.asList(1, 2, 3)), answered);
			// a wrong community gets no answer; an SNMPv3 agent answers any probe with a report
			answered = DeviceDetector.pingHost(address, 1000, "private", "private");
			assertEquals(Collections.singleton(3), answered);
			// A version set holding only 4, which is not among the answering versions above,
			// yields an empty result.
			assertTrue(DeviceDetector.pingHost(address, 1000, "public", "public",
					Collections.singleton(4)).isEmpty());
		} finally {
			agent.stop();
		}
	}
}
