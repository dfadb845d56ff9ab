/*
 * Queries the loopback printer by address through the bound service, with its SNMP agent started
 * before binding and stopped after release. Each test changes the printer's state where needed and
 * then reads it back through interface calls, so the results come from live SNMP replies rather
 * than from a discovery list. Expected values are the printer's defaults unless a setter changes
 * them first.
 */
package com.sec.print.smartuxmobile.df;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sec.print.smartuxmobile.df.MFPDevice.FaxType;
import com.sec.print.smartuxmobile.df.MFPDevice.ScanType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.printer.Printer;
import standin.printer.SnmpAgent;

/**
 * Per-address queries of the loopback printer through the bound discovery service; the printer's
 * SNMP agent stand-in answers on its address (127.0.0.1) and the SNMP port the service asks (161).
 */
@RunWith(RobolectricTestRunner.class)
public class PrinterQueryTest {
	private Printer printer;
	private SnmpAgent agent;
	private BoundDiscovery bound;
	private IDiscoveryService discovery;
	private String ip;

	@Before
	public void setUp() throws Exception {
		printer = new Printer();
		ip = printer.getAddress();
		agent = new SnmpAgent(printer);
		agent.start();
		bound = new BoundDiscovery();
		discovery = bound.discovery;
	}

	@After
	public void tearDown() throws Exception {
		bound.release();
		agent.stop();
	}

	@Test
	public void findsPrinterByAddressQuery() throws Exception {
		Map<?, ?> properties = discovery.getNWDeviceProperties(ip, 2);

		assertEquals("Samsung Loopback MFP 100", properties.get("modelName"));
		assertEquals("loopback-printer", properties.get("hostName"));
		assertEquals("Test bench", properties.get("location"));
		assertEquals("LB100000001", properties.get("serialNumber"));
		assertEquals("02:00:00:00:01:00", properties.get("macAddress"));
		assertEquals(ScanType.SSIP, properties.get("scanType"));
		assertEquals(FaxType.FAX3, properties.get("faxType"));
		// Interface checks return 1 for yes and 0 for no instead of a boolean.
		assertEquals(1, discovery.IsDeviceSamsungPrinter(ip));
		// The device name joins the model name with the host name in parentheses.
		assertEquals("Samsung Loopback MFP 100 (loopback-printer)", discovery.getDeviceName(ip));
	}

	@Test
	public void readsDeviceIdModes() throws Exception {
		printer.setModes(Arrays.asList("PCL", "FAX2", "SCN"));

		// The mode string comes back comma-joined in the order set, and the fax type is the FAX
		// token taken from it.
		assertEquals("PCL,FAX2,SCN", discovery.getDeviceMode(ip));
		assertEquals("FAX2", discovery.getFaxType(ip));
		assertEquals(1, discovery.IsDeviceSamsungScanner(ip));
		// With no SCP token among the modes the check gives 0.
		assertEquals(0, discovery.isSCPSupport(ip));
	}

	@Test
	public void readsStatusAndErrors() throws Exception {
		printer.setStatus(Printer.STATUS_PRINTING);
		printer.setAlertCodes(Arrays.asList(808, 1104));

		// Status and alert codes are set before the call, so the reply reflects them at query
		// time.
		MFPDeviceStatus status = discovery.getPrinterStatus(ip);

		assertEquals("printing", status.getStatus());
		assertEquals(Arrays.asList("input_media_supply_empty", "marker_toner_almost_empty"),
				status.getDetectedErrorStates());
	}

	@Test
	public void readsColourFromColorants() throws Exception {
		// The default printer reports colour; the second query after setColor(false) shows the
		// answer is not cached between calls.
		assertEquals(1, discovery.IsPrinterColorModel(ip));
		printer.setColor(false);
		assertEquals(0, discovery.IsPrinterColorModel(ip));
	}

	@Test
	public void readsDuplexFromMediaPaths() throws Exception {
		// A duplex printer reports both binding edges; without duplex only simplex is listed.
		assertEquals(Arrays.asList("longEdgeBindingDuplex", "shortEdgeBindingDuplex"), discovery.getDuplex(ip));
		printer.setDuplex(false);
		assertEquals(Collections.singletonList("simplex"), discovery.getDuplex(ip));
	}

	@Test
	public void readsLanguagesFromDeviceId() throws Exception {
		assertEquals(Arrays.asList("PCL6", "PDF"), discovery.getLanguages(ip));
	}

	@Test
	public void wakesOnlyPrinterThatAdvertisesWakeUp() throws Exception {
		// Both calls return 0, so only the agent's counter shows a request was sent: one after the
		// first call, and still one after the printer lists WWS.
		assertEquals(0, discovery.wakeDeviceUp(ip));
		assertEquals(1, agent.getWakeUpRequests());

		printer.setExtendedFeatures(Collections.singletonList("WWS"));
		assertEquals(0, discovery.wakeDeviceUp(ip));
		assertEquals(1, agent.getWakeUpRequests());
	}

	@Test
	public void snmpV3SettingsAreUsedForLaterQueries() throws Exception {
		// The settings stay in the service and apply to later queries; the same MAC query with a
		// wrong auth password gets null.
		discovery.setSnmpV3Settings("printer-admin", null, SnmpAuthProtocol.SHA, "loopback-auth",
				SnmpPrivProtocol.AES128, "loopback-priv");
		assertEquals("02:00:00:00:01:00", discovery.getDeviceMacAddress(ip));

		discovery.setSnmpV3Settings("printer-admin", null, SnmpAuthProtocol.SHA, "wrong-password",
				SnmpPrivProtocol.AES128, "loopback-priv");
		assertNull(discovery.getDeviceMacAddress(ip));
	}

	@Test
	public void wrongCommunityGetsNoAnswer() throws Exception {
		// A community the agent does not accept gets no reply, and the properties call returns
		// null instead of throwing.
		discovery.SetCommunityName("private");

		assertNull(discovery.getNWDeviceProperties(ip, 2));
	}
}
