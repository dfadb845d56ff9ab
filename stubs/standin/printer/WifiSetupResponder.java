package standin.printer;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the printer's Wi-Fi setup service: the protocol on TCP port 9403 of the printer's
 * address (see Printer; the address is its setting) through which a phone joined to the printer
 * over Wi-Fi Direct reads the printer's connection state and the access points it sees, and gives
 * it the network to join.
 * <p>
 * Requests are "1B 24 Fx yy" and four bytes; "1B 24 F2" carries a three-byte big-endian length
 * and the settings XML instead. Answers are "1B 24 Fx yy" and a four-byte big-endian value: the
 * length of the XML the next request (yy = 01) fetches, or for F2 the result (0 accepted).
 * F0 00/01: connection status; F1 00 (scan), F1 02 (size), F1 01: access point list; F2: settings;
 * F3 00/01: how joining the network went. Every XML value is the "current" attribute of an
 * element named after it. Joining checks the network's name, security and key against the access
 * points this printer sees.
 */
public class WifiSetupResponder {
	public static final int PORT = 9403;

	/** An access point the printer sees, with the key it takes. */
	public static class AccessPoint {
		final String ssid;
		final String security;
		final String encryption;
		final String channel;
		final String key;

		public AccessPoint(String ssid, String security, String encryption, String channel, String key) {
			this.ssid = ssid;
			this.security = security;
			this.encryption = encryption;
			this.channel = channel;
			this.key = key;
		}
	}

	private final Printer printer;
	private final List<AccessPoint> accessPoints = new ArrayList<AccessPoint>();
	private boolean wiredConnected = false;
	private ServerSocket serverSocket;

	private String linkStatus = "DISCONNECTED";
	private String errorCode = null;
	private String joinedSsid = "";
	private String ipAddress = "";
	private String lastSettings;

	public WifiSetupResponder(Printer printer) {
		this.printer = printer;
		accessPoints.add(new AccessPoint("HomeNetwork", "wpa2", "aes", "6", "home-pass-1"));
		accessPoints.add(new AccessPoint("OfficeNetwork", "wpa", "tkip", "11", "office-pass-2"));
		accessPoints.add(new AccessPoint("GuestNetwork", "none", "none", "1", ""));
	}

	/** A network cable in the printer keeps it from joining a wireless network. */
	public void setWiredConnected(boolean wiredConnected) {
		this.wiredConnected = wiredConnected;
	}

	/** The settings XML last given to the printer. */
	public synchronized String getLastSettings() {
		return lastSettings;
	}

	public synchronized void start() throws IOException {
		if (serverSocket != null) {
			return;
		}
		serverSocket = TcpPort.open(printer.getAddress(), PORT, "wifi-setup-responder", new TcpPort.Session() {
			@Override
			public void serve(Socket socket) {
				WifiSetupResponder.this.serve(socket);
			}
		});
	}

	public synchronized void stop() throws IOException {
		if (serverSocket != null) {
			serverSocket.close();
			serverSocket = null;
		}
	}

	private void serve(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			byte[] pending = null;
			while (true) {
				byte[] head = new byte[4];
				in.readFully(head);
				if (head[0] != 0x1b || head[1] != 0x24) {
					return;
				}
				int command = head[2] & 0xff;
				int sub = head[3] & 0xff;
				if (command == 0xf2) {
					byte[] size = new byte[2];
					in.readFully(size);
					byte[] xml = new byte[((head[3] & 0xff) << 16) | ((size[0] & 0xff) << 8) | (size[1] & 0xff)];
					in.readFully(xml);
					answer(out, head, applySettings(new String(xml, StandardCharsets.UTF_8)) ? 0 : 1);
					continue;
				}
				in.readFully(new byte[4]);
				if (sub == 0x01) {
					if (pending != null) {
						out.write(pending);
						out.flush();
					}
					continue;
				}
				if (command == 0xf0) {
					pending = connectionStatus().getBytes(StandardCharsets.UTF_8);
				} else if (command == 0xf1) {
					pending = accessPointList().getBytes(StandardCharsets.UTF_8);
				} else if (command == 0xf3) {
					pending = setupStatus().getBytes(StandardCharsets.UTF_8);
				} else {
					return;
				}
				answer(out, head, pending.length);
			}
		} catch (IOException e) {
			// the phone closed the session
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	private static void answer(DataOutputStream out, byte[] head, int value) throws IOException {
		out.write(head, 0, 4);
		out.writeInt(value);
		out.flush();
	}

	private static String element(String name, String value) {
		return "<" + name + " current=\"" + value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\"/>";
	}

	private synchronized String connectionStatus() {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ROOT><PRINTERSETTINGSINFO><INFORMATION>"
				+ element("LINK_STATUS", linkStatus) + element("SSID", joinedSsid) + element("IPADDRESS", ipAddress)
				+ element("WIRED_CONNECTED", wiredConnected ? "ON" : "OFF")
				+ "<CAPABILITIES>" + element("quickscan", "ON") + element("errorcode", "ON")
				+ "</CAPABILITIES></INFORMATION></PRINTERSETTINGSINFO></ROOT>";
	}

	private synchronized String accessPointList() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ROOT>");
		xml.append(element("SCANNED_LIST_NUM", String.valueOf(accessPoints.size())));
		for (AccessPoint ap : accessPoints) {
			xml.append("<ap_info>").append(element("SSID", ap.ssid)).append(element("OPMODE", "infrastructure"))
					.append(element("CHANNEL", ap.channel)).append(element("SECURITY", ap.security))
					.append(element("ENCRYPTION", ap.encryption));
			if ("wep".equals(ap.security)) {
				xml.append(element("WEP_KEY_INDEX", "1")).append(element("AUTH", "open"));
			}
			xml.append("</ap_info>");
		}
		return xml.append("</ROOT>").toString();
	}

	private synchronized String setupStatus() {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ROOT><PRINTERSETTINGSINFO><INFORMATION>");
		xml.append(element("LINK_STATUS", linkStatus)).append(element("SSID", joinedSsid)).append(element("IPADDRESS", ipAddress));
		if (errorCode != null) {
			xml.append(element("ERROR_CODE", errorCode));
		}
		return xml.append("</INFORMATION></PRINTERSETTINGSINFO></ROOT>").toString();
	}

	/** Takes the network settings; false for a document it cannot read. */
	private synchronized boolean applySettings(String xml) {
		Map<String, String> settings = new HashMap<String, String>();
		try {
			NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("*");
			for (int i = 0; i < elements.getLength(); i++) {
				Element element = (Element) elements.item(i);
				if (element.hasAttribute("current")) {
					settings.put(element.getTagName(), element.getAttribute("current"));
				}
			}
		} catch (Exception e) {
			return false;
		}
		String ssid = settings.get("SSID");
		if (ssid == null) {
			return false;
		}
		lastSettings = xml;
		joinedSsid = ssid;
		ipAddress = "";
		linkStatus = "DISCONNECTED";
		AccessPoint target = null;
		for (AccessPoint ap : accessPoints) {
			if (ap.ssid.equals(ssid)) {
				target = ap;
			}
		}
		if (wiredConnected) {
			errorCode = "WIRED_CONNECTED";
		} else if (target == null) {
			errorCode = "SSID_NOT_FOUND";
		} else if (!target.security.equals(settings.get("SECURITY")) || !target.key.equals(keyOf(target, settings))) {
			errorCode = "INVALID_SECURITY";
		} else {
			errorCode = null;
			linkStatus = "CONNECTED";
			ipAddress = printer.getAddress();
		}
		return true;
	}

	private static String keyOf(AccessPoint ap, Map<String, String> settings) {
		if ("none".equals(ap.security)) {
			return "";
		}
		String key = settings.get("wep".equals(ap.security) ? "WEP_KEY" : "WPA_KEY");
		return key == null ? "" : key;
	}
}
