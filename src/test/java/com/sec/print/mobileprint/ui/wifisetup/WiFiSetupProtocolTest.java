package com.sec.print.mobileprint.ui.wifisetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import standin.printer.Printer;
import standin.printer.SnmpAgent;
import standin.printer.WifiSetupResponder;

/**
 * The rules the wizard's jobs rest on: the protocol documents, the 9403 exchange, the printer
 * check over SNMP and the Wi-Fi Direct PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiSetupProtocolTest {

	/**
	 * Three scanned access points in the printer's XML form, parsed in document order. Lab is WEP,
	 * with key index 2 and shared auth. Home is WPA2 with AES. Odd has an OPMODE and SECURITY that
	 * the null case below relies on.
	 */
	private static final String AP_LIST = "<ROOT><SCANNED_LIST_NUM current=\"3\"/>"
			+ "<ap_info><SSID current=\"Lab\"/><OPMODE current=\"infrastructure\"/><CHANNEL current=\"3\"/>"
			+ "<SECURITY current=\"wep\"/><ENCRYPTION current=\"wep\"/><WEP_KEY_INDEX current=\"2\"/><AUTH current=\"shared\"/></ap_info>"
			+ "<ap_info><SSID current=\"Home\"/><OPMODE current=\"infrastructure\"/><CHANNEL current=\"6\"/>"
			+ "<SECURITY current=\"wpa2\"/><ENCRYPTION current=\"aes\"/></ap_info>"
			+ "<ap_info><SSID current=\"Odd\"/><OPMODE current=\"mesh\"/><CHANNEL current=\"1\"/>"
			+ "<SECURITY current=\"wapi\"/><ENCRYPTION current=\"none\"/></ap_info></ROOT>";

	@Test
	public void settingsCarryTheKeyTheSecurityNeeds() {
		// Index 0 is Lab, 1 is Home and 2 is Odd, following the order of ap_info elements.
		ArrayList<WiFiAPInfo> list = WiFiAPListParser.getWiFiApList(AP_LIST);
		WiFiSettings wep = new WiFiSettings(list.get(0));
		wep.setWEPKey("wep-key");
		// A WPA key is set on the WEP entry to show that makeXMLData chooses the key element from
		// the security type, not from which setters were called.
		wep.setWPAKey("ignored");
		String xml = wep.makeXMLData();
		assertTrue(xml.contains("<WEP_KEY_INDEX current=\"2\" />"));
		assertTrue(xml.contains("<WEP_KEY current=\"wep-key\" />"));
		assertTrue(xml.contains("<AUTH current=\"shared\" />"));
		assertFalse(xml.contains("WPA_KEY"));

		WiFiSettings wpa2 = new WiFiSettings(list.get(1));
		wpa2.setWPAKey("secret");
		xml = wpa2.makeXMLData();
		assertTrue(xml.contains("<WPA_KEY current=\"secret\" />"));
		assertTrue(xml.contains("<IPSETTINGTYPE current=\"DHCP\" />"));
		// With no IP fields set, the settings ask for DHCP and carry no static-address elements
		// such as SUBNET. The WEP-only elements are also absent.
		assertFalse(xml.contains("WEP_KEY") || xml.contains("AUTH") || xml.contains("SUBNET"));

		// an access point whose mode or security the app does not know cannot be set up
		assertNull(new WiFiSettings(list.get(2)).makeXMLData());
	}

	@Test
	public void exchangesWithThePrinter() throws Exception {
		WifiSetupResponder responder = new WifiSetupResponder(new Printer());
		responder.start();
		// The setup object is a shared instance, so the disconnect in finally matters for
		// whichever test uses it next.
		WirelessWiFiSetup setup = WirelessWiFiSetup.getInstance();
		try {
			setup.connectPrinter("127.0.0.1");
			assertTrue(setup.getCurrentConnectionStatus().isSupportErrorCode());
			// without quick scan the list length comes with the start of the scan
			int length = setup.getAccessPointStartSearch();
			// Passing false uses the length returned when the scan started. Index 2 of the
			// responder's list is the open GuestNetwork.
			ArrayList<WiFiAPInfo> list = setup.getScannedAccessPointList(false, length);
			assertEquals("GuestNetwork", list.get(2).getSSID());
			assertEquals(WiFiSecurityType.NONE, list.get(2).getSecurity());
			// The quick-scan form still returns all three networks when given a length of 0.
			assertEquals(3, setup.getScannedAccessPointList(true, 0).size());

			assertEquals(LinkStatusType.DISCONNECTED, setup.getConnectionSetupStatus().getLinkStatus());
			assertTrue(setup.ApplyWiFiSettings(new WiFiSettings(list.get(2))));
			ConnectionSetupStatus status = setup.getConnectionSetupStatus();
			assertEquals(LinkStatusType.CONNECTED, status.getLinkStatus());
			assertNull(status.getErrorCode());
			assertEquals("127.0.0.1", status.getIPAddress());

			WiFiSettings unknown = new WiFiSettings(list.get(2));
			unknown.setSSID("Elsewhere");
			// Applying settings for an SSID the printer does not see still returns true. The
			// failure only shows in the next connection status, as SSID_NOT_FOUND.
			assertTrue(setup.ApplyWiFiSettings(unknown));
			assertEquals(ErrorCodeType.SSID_NOT_FOUND, setup.getConnectionSetupStatus().getErrorCode());
		} finally {
			setup.disconnect();
			responder.stop();
		}
	}

	@Test
	public void checksWifiSetupSupportOverSnmp() throws Exception {
		Printer printer = new Printer();
		SnmpAgent agent = new SnmpAgent(printer);
		agent.start();
		try {
			// The default Printer answers 1. Adding the "EWU" extended feature moves the answer to
			// 2, and an empty feature list moves it to 3. Each call queries the agent again, so
			// the printer's state is read live.
			assertEquals(1, WiFiSetupUtils.isSupportWWSViaSnmp("127.0.0.1", "public"));
			assertEquals("Loopback MFP 100", WiFiSetupUtils.getModelNameViaSnmp("127.0.0.1", "public"));
			printer.setExtendedFeatures(Arrays.asList("EWU"));
			assertEquals(2, WiFiSetupUtils.isSupportWWSViaSnmp("127.0.0.1", "public"));
			printer.setExtendedFeatures(Collections.<String>emptyList());
			assertEquals(3, WiFiSetupUtils.isSupportWWSViaSnmp("127.0.0.1", "public"));
			// a wrong community gets no answer
			assertNull(WiFiSetupUtils.GetSnmpResponceOID("1.3.6.1.2.1.1.1.0", "127.0.0.1", "private"));
		} finally {
			agent.stop();
		}
	}

	@Test
	public void wifiDirectPinEndsWithItsWpsChecksum() {
		// the seven digits from the MAC address's SHA-256 start with 0 here; the PIN keeps all eight
		assertEquals("07869167", WiFiSetupUtils.getDefaultP2PPinNumber("02:00:00:00:01:00"));
	}
}
