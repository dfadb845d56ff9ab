/*
 * Answers GET and GETNEXT from a table of OIDs rebuilt from the printer's description on every
 * request. The table is sorted, so GETNEXT returns the next key in OID order. It holds only the
 * objects listed here. It has no sysUpTime or sysObjectID, which a standard SNMP agent always
 * serves in its system group.
 */
package standin.printer;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.SecurityModel;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Stand-in for the printer's SNMP agent: answers GET and GETNEXT on the printer's address and SNMP
 * port (see Printer) for v1 and v2c with the printer's community, and for v3 with its user (SHA,
 * AES-128), from the printer's description. The values are read from the description at each
 * request, so a change to it shows at once.
 */
public class SnmpAgent implements CommandResponder {
	private static final OID SYS_DESCR = new OID("1.3.6.1.2.1.1.1.0");
	private static final OID SYS_NAME = new OID("1.3.6.1.2.1.1.5.0");
	private static final OID SYS_LOCATION = new OID("1.3.6.1.2.1.1.6.0");
	private static final OID IF_TYPE = new OID("1.3.6.1.2.1.2.2.1.3");
	private static final OID IF_PHYS_ADDRESS = new OID("1.3.6.1.2.1.2.2.1.6");
	private static final OID HR_STORAGE_TYPE = new OID("1.3.6.1.2.1.25.2.3.1.2");
	private static final OID HR_STORAGE_SIZE = new OID("1.3.6.1.2.1.25.2.3.1.5");
	private static final OID HR_STORAGE_RAM = new OID("1.3.6.1.2.1.25.2.1.2");
	private static final OID HR_STORAGE_FIXED_DISK = new OID("1.3.6.1.2.1.25.2.1.4");
	private static final OID HR_DEVICE_TYPE = new OID("1.3.6.1.2.1.25.3.2.1.2");
	private static final OID HR_DEVICE_PRINTER = new OID("1.3.6.1.2.1.25.3.1.5");
	private static final OID HR_PRINTER_STATUS = new OID("1.3.6.1.2.1.25.3.5.1.1.1");
	private static final OID HR_PRINTER_ERROR_STATE = new OID("1.3.6.1.2.1.25.3.5.1.2.1");
	private static final OID PRT_SUPPLIES_COLORANT_INDEX = new OID("1.3.6.1.2.1.43.11.1.1.3.1");
	private static final OID PRT_COLORANT_VALUE = new OID("1.3.6.1.2.1.43.12.1.1.4.1");
	private static final OID PRT_MEDIA_PATH_TYPE = new OID("1.3.6.1.2.1.43.13.4.1.9.1");
	private static final OID PRT_ALERT_CODE = new OID("1.3.6.1.2.1.43.18.1.1.7.1");
	private static final OID VENDOR_MODEL_NAME = new OID("1.3.6.1.4.1.236.11.5.1.1.1.1.0");
	private static final OID VENDOR_SERIAL_NUMBER = new OID("1.3.6.1.4.1.236.11.5.1.1.1.4.0");
	private static final OID VENDOR_DEVICE_ID = new OID("1.3.6.1.4.1.236.11.5.1.1.1.26.0");
	private static final OID VENDOR_MODEL_NAME_EXT = new OID("1.3.6.1.4.1.236.11.5.11.53.31.1.4.0");
	private static final OID VENDOR_WARMUP = new OID("1.3.6.1.4.1.236.11.5.11.53.31.1.30.0");
	private static final OID VENDOR_ECO_MODE = new OID("1.3.6.1.4.1.236.11.5.11.53.31.11.1.0");
	private static final OID VENDOR_EXT_DEVICE_ID = new OID("1.3.6.1.4.1.236.11.5.11.53.33.4.1.2.1.1");
	private static final OID VENDOR_TONER_URL = new OID("1.3.6.1.4.1.236.11.5.11.81.10.2.1.0");
	private static final OID PRINTER_PORT_MONITOR_DEVICE_ID = new OID("1.3.6.1.4.1.2699.1.2.1.2.1.1.3.1");

	private final Printer printer;
	private Snmp snmp;
	private volatile int wakeUpRequests = 0;

	public SnmpAgent(Printer printer) {
		this.printer = printer;
	}

	/**
	 * Listens on the printer's address and SNMP port. Port 161 needs root (or
	 * net.ipv4.ip_unprivileged_port_start at most 161).
	 */
	public synchronized void start() throws IOException {
		if (snmp != null) {
			return;
		}
		UdpAddress listenAddress = new UdpAddress(InetAddress.getByName(printer.getAddress()), printer.getSnmpPort());
		DefaultUdpTransportMapping transport;
		try {
			transport = new DefaultUdpTransportMapping(listenAddress);
		} catch (IOException e) {
			throw new IOException("printer stand-in: cannot listen on " + listenAddress
					+ " (a port below 1024 needs root or net.ipv4.ip_unprivileged_port_start)", e);
		}
		// The engine boot count is passed as 0 at every start. A standard v3 agent raises its boot
		// count on each restart.
		USM usm = new USM(new SecurityProtocols(SecurityProtocols.SecurityProtocolSet.maxCompatibility),
				new OctetString(MPv3.createLocalEngineID(new OctetString(printer.getSerialNumber()))), 0);
		OctetString user = new OctetString(printer.getSnmpV3User());
		usm.addUser(user, new UsmUser(user, AuthSHA.ID, new OctetString(printer.getSnmpV3AuthPassword()),
				PrivAES128.ID, new OctetString(printer.getSnmpV3PrivPassword())));
		MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
		dispatcher.addMessageProcessingModel(new MPv1());
		dispatcher.addMessageProcessingModel(new MPv2c());
		dispatcher.addMessageProcessingModel(new MPv3(usm));
		snmp = new Snmp(dispatcher, transport);
		snmp.addCommandResponder(this);
		snmp.listen();
	}

	public synchronized void stop() throws IOException {
		if (snmp != null) {
			snmp.close();
			snmp = null;
		}
	}

	/** How many requests asked the warm-up object, which wakes the printer. */
	public int getWakeUpRequests() {
		return wakeUpRequests;
	}

	private TreeMap<OID, Variable> buildMib() {
		TreeMap<OID, Variable> mib = new TreeMap<OID, Variable>();
		mib.put(SYS_DESCR, new OctetString(printer.getSysDescr()));
		mib.put(SYS_NAME, new OctetString(printer.getHostName()));
		mib.put(SYS_LOCATION, new OctetString(printer.getLocation()));
		// interface 1 is the loopback (softwareLoopback 24), interface 2 the Ethernet one (6)
		mib.put(new OID(IF_TYPE).append(1), new Integer32(24));
		mib.put(new OID(IF_TYPE).append(2), new Integer32(6));
		mib.put(new OID(IF_PHYS_ADDRESS).append(1), new OctetString());
		mib.put(new OID(IF_PHYS_ADDRESS).append(2), new OctetString(printer.getMacAddressBytes()));
		mib.put(new OID(HR_STORAGE_TYPE).append(1), HR_STORAGE_RAM);
		mib.put(new OID(HR_STORAGE_SIZE).append(1), new Integer32(256 * 1024));
		if (printer.getDiskSizeMBytes() > 0) {
			mib.put(new OID(HR_STORAGE_TYPE).append(2), HR_STORAGE_FIXED_DISK);
			mib.put(new OID(HR_STORAGE_SIZE).append(2), new Integer32(printer.getDiskSizeMBytes() * 1024));
		}
		mib.put(new OID(HR_DEVICE_TYPE).append(1), HR_DEVICE_PRINTER);
		mib.put(HR_PRINTER_STATUS, new Integer32(printer.getStatus()));
		mib.put(HR_PRINTER_ERROR_STATE, new OctetString(printer.getDetectedErrorStateBytes()));
		for (int i = 1; i <= printer.getColorants().size(); i++) {
			mib.put(new OID(PRT_SUPPLIES_COLORANT_INDEX).append(i), new Integer32(i));
			mib.put(new OID(PRT_COLORANT_VALUE).append(i), new OctetString(printer.getColorants().get(i - 1)));
		}
		for (int i = 1; i <= printer.getMediaPathTypes().size(); i++) {
			mib.put(new OID(PRT_MEDIA_PATH_TYPE).append(i), new Integer32(printer.getMediaPathTypes().get(i - 1)));
		}
		for (int i = 1; i <= printer.getAlertCodes().size(); i++) {
			mib.put(new OID(PRT_ALERT_CODE).append(i), new Integer32(printer.getAlertCodes().get(i - 1)));
		}
		String deviceId = printer.getDeviceId();
		mib.put(VENDOR_MODEL_NAME, new OctetString(printer.getModel()));
		mib.put(VENDOR_SERIAL_NUMBER, new OctetString(printer.getSerialNumber()));
		mib.put(VENDOR_DEVICE_ID, new OctetString(deviceId));
		mib.put(VENDOR_MODEL_NAME_EXT, new OctetString(printer.getManufacturer() + " " + printer.getModel()));
		mib.put(VENDOR_WARMUP, new Integer32(printer.getStatus() == Printer.STATUS_WARMUP ? 1 : 0));
		mib.put(VENDOR_ECO_MODE, new Integer32(printer.getEcoMode()));
		StringBuilder ext = new StringBuilder();
		for (String feature : printer.getExtendedFeatures()) {
			ext.append(feature).append(';');
		}
		mib.put(VENDOR_EXT_DEVICE_ID, new OctetString(ext.toString()));
		mib.put(VENDOR_TONER_URL, new OctetString(printer.getTonerUrl()));
		mib.put(PRINTER_PORT_MONITOR_DEVICE_ID, new OctetString(deviceId));
		return mib;
	}

	@Override
	public <A extends org.snmp4j.smi.Address> void processPdu(CommandResponderEvent<A> event) {
		PDU request = event.getPDU();
		// Only GET and GETNEXT are answered. GETBULK and SET are dropped without any reply,
		// whereas a standard v2c or v3 agent answers GETBULK and replies to SET at least with an
		// error.
		if (request == null || (request.getType() != PDU.GET && request.getType() != PDU.GETNEXT)) {
			return;
		}
		boolean v1 = event.getMessageProcessingModel() == MPv1.ID;
		PDU response = (PDU) request.clone();
		response.setErrorStatus(PDU.noError);
		response.setErrorIndex(0);
		if (event.getSecurityModel() == SecurityModel.SECURITY_MODEL_USM) {
			if (!printer.getSnmpV3User().equals(new String(event.getSecurityName()))) {
				// an unknown user gets a report, as from a real agent's user security model
				response.setType(PDU.REPORT);
				response.clear();
				// The report always carries a count of 1. A standard v3 agent reports its running
				// usmStatsUnknownUserNames counter, which grows with each such message.
				response.add(new VariableBinding(SnmpConstants.usmStatsUnknownUserNames, new Counter32(1)));
				returnResponse(event, response);
				return;
			}
		} else if (!printer.getCommunity().equals(new String(event.getSecurityName()))) {
			// a wrong community gets no answer, as from a real agent
			return;
		}
		TreeMap<OID, Variable> mib = buildMib();
		response.setType(PDU.RESPONSE);
		for (int i = 0; i < response.size(); i++) {
			VariableBinding binding = response.get(i);
			OID oid = binding.getOid();
			if (oid.startsWith(VENDOR_WARMUP)) {
				wakeUpRequests++;
			}
			Map.Entry<OID, Variable> entry = null;
			if (request.getType() == PDU.GET) {
				if (mib.containsKey(oid)) {
					entry = mib.floorEntry(oid);
				}
			} else {
				entry = mib.higherEntry(oid);
			}
			if (entry != null) {
				binding.setOid(entry.getKey());
				binding.setVariable(entry.getValue());
			} else if (v1) {
				response = (PDU) request.clone();
				response.setType(PDU.RESPONSE);
				response.setErrorStatus(PDU.noSuchName);
				response.setErrorIndex(i + 1);
				break;
			} else {
				binding.setVariable(request.getType() == PDU.GET ? Null.noSuchObject : Null.endOfMibView);
			}
		}
		returnResponse(event, response);
	}

	private static <A extends org.snmp4j.smi.Address> void returnResponse(CommandResponderEvent<A> event, PDU response) {
		try {
			event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(),
					event.getSecurityModel(), event.getSecurityName(), event.getSecurityLevel(), response,
					event.getMaxSizeResponsePDU(), event.getStateReference(), new StatusInformation());
			event.setProcessed(true);
		} catch (MessageException e) {
			e.printStackTrace();
		}
	}
}
