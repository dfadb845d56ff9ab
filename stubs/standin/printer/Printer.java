package standin.printer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the network printer the app works with: the description of one loopback printer
 * (model, IEEE 1284 device id, MAC address, colour, duplex, languages, status and alerts), which
 * the printer's protocol stand-ins in this package answer from. Its address is a setting,
 * standin.printer.address, 127.0.0.1 unless set; its SNMP port is standin.printer.snmpPort, 161
 * (the port the app asks) unless set.
 */
public class Printer {
	public static final String ADDRESS_SETTING = "standin.printer.address";
	public static final String SNMP_PORT_SETTING = "standin.printer.snmpPort";

	/** hrPrinterStatus values (HOST-RESOURCES-MIB). */
	public static final int STATUS_IDLE = 3;
	public static final int STATUS_PRINTING = 4;
	public static final int STATUS_WARMUP = 5;

	/** hrPrinterDetectedErrorState bit names in bit order (HOST-RESOURCES-MIB). */
	public static final List<String> ERROR_STATES = Arrays.asList("lowPaper", "noPaper", "lowToner",
			"noToner", "doorOpen", "jammed", "offline", "serviceRequested", "inputTrayMissing",
			"outputTrayMissing", "markerSupplyMissing", "outputNearFull", "outputFull", "inputTrayEmpty",
			"overduePreventMaint");

	private String address = System.getProperty(ADDRESS_SETTING, "127.0.0.1");
	private int snmpPort = Integer.getInteger(SNMP_PORT_SETTING, 161);
	private String community = "public";
	private String snmpV3User = "printer-admin";
	private String snmpV3AuthPassword = "loopback-auth";
	private String snmpV3PrivPassword = "loopback-priv";

	private String manufacturer = "Samsung";
	private String model = "Loopback MFP 100";
	private List<String> languages = Arrays.asList("PCL6", "PDF");
	private List<String> modes = Arrays.asList("SCN", "FAX3", "SCP");
	private List<String> extendedFeatures = Arrays.asList("EWU", "WWS");
	private String hostName = "loopback-printer";
	private String location = "Test bench";
	private String serialNumber = "LB100000001";
	private String sysDescr = "Loopback MFP 100; printer stand-in";
	private String macAddress = "02:00:00:00:01:00";
	private boolean color = true;
	private boolean duplex = true;
	private int ecoMode = 1;
	private int diskSizeMBytes = 4096;
	private int status = STATUS_IDLE;
	private List<Integer> alertCodes = new ArrayList<Integer>();
	private List<String> errorStates = new ArrayList<String>();
	private int usbVendorId = 0x04e8;
	private int usbProductId = 0x3300;

	/**
	 * "MFG:..;MDL:..;CMD:..;CLS:PRINTER;MODE:..;" and, with extended features, "EXT:..;".
	 */
	public String getDeviceId() {
		StringBuilder id = new StringBuilder();
		id.append("MFG:").append(manufacturer).append(";MDL:").append(model)
				.append(";CMD:").append(join(languages)).append(";CLS:PRINTER;");
		if (!modes.isEmpty()) {
			id.append("MODE:").append(join(modes)).append(';');
		}
		if (!extendedFeatures.isEmpty()) {
			id.append("EXT:").append(join(extendedFeatures)).append(';');
		}
		return id.toString();
	}

	/** Colorant names of the marker supplies: four for colour, black only for mono. */
	public List<String> getColorants() {
		return color ? Arrays.asList("cyan", "magenta", "yellow", "black") : Arrays.asList("black");
	}

	/** prtMediaPathType values: long and short edge duplex, or simplex only. */
	public List<Integer> getMediaPathTypes() {
		return duplex ? Arrays.asList(3, 4) : Arrays.asList(5);
	}

	/** The six bytes of the MAC address. */
	public byte[] getMacAddressBytes() {
		String[] parts = macAddress.split(":");
		byte[] bytes = new byte[parts.length];
		for (int i = 0; i < parts.length; i++) {
			bytes[i] = (byte) Integer.parseInt(parts[i], 16);
		}
		return bytes;
	}

	/** hrPrinterDetectedErrorState: bit 0 is the most significant bit of the first byte. */
	public byte[] getDetectedErrorStateBytes() {
		byte[] bytes = new byte[2];
		for (String state : errorStates) {
			int bit = ERROR_STATES.indexOf(state);
			if (bit >= 0) {
				bytes[bit / 8] |= (byte) (0x80 >> (bit % 8));
			}
		}
		return bytes;
	}

	private static String join(List<String> values) {
		StringBuilder s = new StringBuilder();
		for (String v : values) {
			if (s.length() > 0) {
				s.append(',');
			}
			s.append(v);
		}
		return s.toString();
	}

	public String getAddress() { return address; }
	public void setAddress(String address) { this.address = address; }
	public int getSnmpPort() { return snmpPort; }
	public void setSnmpPort(int snmpPort) { this.snmpPort = snmpPort; }
	public String getCommunity() { return community; }
	public String getSnmpV3User() { return snmpV3User; }
	public String getSnmpV3AuthPassword() { return snmpV3AuthPassword; }
	public String getSnmpV3PrivPassword() { return snmpV3PrivPassword; }
	public String getManufacturer() { return manufacturer; }
	public String getModel() { return model; }
	public List<String> getLanguages() { return languages; }
	public List<String> getModes() { return modes; }
	public void setModes(List<String> modes) { this.modes = modes; }
	public List<String> getExtendedFeatures() { return extendedFeatures; }
	public void setExtendedFeatures(List<String> features) { this.extendedFeatures = features; }
	public String getHostName() { return hostName; }
	public String getLocation() { return location; }
	public String getSerialNumber() { return serialNumber; }
	public String getSysDescr() { return sysDescr; }
	public String getTonerUrl() { return "http://" + address + "/toner"; }
	public String getMacAddress() { return macAddress; }
	public boolean isColor() { return color; }
	public void setColor(boolean color) { this.color = color; }
	public boolean isDuplex() { return duplex; }
	public void setDuplex(boolean duplex) { this.duplex = duplex; }
	public int getEcoMode() { return ecoMode; }
	public int getDiskSizeMBytes() { return diskSizeMBytes; }
	public int getStatus() { return status; }
	public void setStatus(int status) { this.status = status; }
	public List<Integer> getAlertCodes() { return alertCodes; }
	public void setAlertCodes(List<Integer> alertCodes) { this.alertCodes = alertCodes; }
	public List<String> getErrorStates() { return errorStates; }
	public void setErrorStates(List<String> errorStates) { this.errorStates = errorStates; }
	public int getUsbVendorId() { return usbVendorId; }
	public int getUsbProductId() { return usbProductId; }
}
