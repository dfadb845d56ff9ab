/*
 * Holds what every SNMP session shares (agent address, UDP port and retry count) and leaves it to
 * each version to make its Target and request PDU.
 */
package com.sec.print.smartuxmobile.df;

import java.net.InetAddress;

import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.smi.UdpAddress;

/**
 * One device's SNMP agent address with the version and credentials to reach it. Each query makes
 * its target and its request PDUs here, so they match the session's version.
 */
public abstract class SnmpSessionBase {
	protected final InetAddress address;
	protected final int retries;
	protected final int port;

	protected SnmpSessionBase(InetAddress address, int retries, int port) {
		this.address = address;
		this.retries = retries;
		this.port = port;
	}

	/**
	 * Builds a new UdpAddress from address and port on each call, so each target gets its own.
	 */
	protected UdpAddress getUdpAddress() {
		return new UdpAddress(address, port);
	}

	/**
	 * A target for requests sent through snmp; the caller may still change its timeout and retries.
	 */
	public abstract Target getTarget(Snmp snmp);

	/**
	 * Makes a PDU of the kind the session's version expects: a plain PDU for v1 and v2c, a
	 * ScopedPDU for v3.
	 */
	public abstract PDU createSnmpPdu();
}
