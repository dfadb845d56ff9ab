/*
 * Builds the community-based target for SNMP v1 and v2c requests from the address, port and retry
 * count kept by SnmpSessionBase. Requests use a plain PDU, since these versions carry no context.
 */
package com.sec.print.smartuxmobile.df;

import java.net.InetAddress;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OctetString;

/**
 * SNMP v1 (version 1) or v2c (version 2) session with a community name.
 */
public class SnmpSession12 extends SnmpSessionBase {
	private final int version;
	private final String community;

	public SnmpSession12(InetAddress address, int version, String community, int retries, int port) {
		super(address, retries, port);
		this.version = version;
		this.community = community;
	}

	@Override
	public Target getTarget(Snmp snmp) {
		CommunityTarget target = new CommunityTarget();
		target.setCommunity(new OctetString(community));
		// Only 1 selects v1; every other value, 2 included, yields v2c.
		target.setVersion(version == 1 ? SnmpConstants.version1 : SnmpConstants.version2c);
		target.setAddress(getUdpAddress());
		// Copied into every new target; the caller may still override it.
		target.setRetries(retries);
		return target;
	}

	@Override
	public PDU createSnmpPdu() {
		return new PDU();
	}
}
