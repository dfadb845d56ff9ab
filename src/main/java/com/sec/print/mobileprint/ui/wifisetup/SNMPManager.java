/*
 * Each GetOID call opens a UDP session, sends one v2c GET for a single object to port 161 with the
 * stored community, waits for the answer and closes the session. The call blocks until it gets an
 * answer or times out, so it belongs off the main thread.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Reads single objects of a printer over SNMP v2c.
 */
public class SNMPManager {
	private static final int SNMP_PORT = 161;
	/**
	 * Milliseconds per attempt; with one retry, an unanswered request gives up after about 3
	 * seconds.
	 */
	private static final int TIMEOUT = 1500;
	private static final int RETRIES = 1;

	private final String address;
	private final String community;

	public SNMPManager(String address, String community) {
		this.address = address;
		this.community = community;
	}

	/** The object's value as text, or null when the printer does not answer or has no such object. */
	public String GetOID(String oid) throws IOException {
		// A new session per call, so the manager keeps no socket between calls; the finally block
		// closes it even when the lookup or the send throws.
		Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
		try {
			snmp.listen();
			CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
					new UdpAddress(InetAddress.getByName(address), SNMP_PORT), new OctetString(community));
			target.setVersion(SnmpConstants.version2c);
			target.setTimeout(TIMEOUT);
			target.setRetries(RETRIES);
			PDU pdu = new PDU();
			pdu.setType(PDU.GET);
			pdu.add(new VariableBinding(new OID(oid)));
			ResponseEvent<UdpAddress> event = snmp.send(pdu, target);
			PDU response = event.getResponse();
			if (response == null || response.getErrorStatus() != PDU.noError || response.size() == 0) {
				return null;
			}
			Variable value = response.get(0).getVariable();
			// Exception values such as noSuchObject count as no answer.
			return value.isException() ? null : value.toString();
		} finally {
			snmp.close();
		}
	}
}
