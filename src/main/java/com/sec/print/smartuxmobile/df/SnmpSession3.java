/*
 * Prepares SNMPv3 requests for one user. getTarget registers the user's keys with the USM of the
 * given Snmp instance and returns a UserTarget that names that user only by security name, so it
 * must run on that Snmp instance before requests for this session go through it. The security
 * level follows from which protocols are set, and it decides which credentials reach the USM.
 * createSnmpPdu makes ScopedPDUs carrying the context name.
 */
package com.sec.print.smartuxmobile.df;

import java.net.InetAddress;

import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.UserTarget;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.SecurityProtocols.SecurityProtocolSet;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.OctetString;

/**
 * SNMPv3 session for one user. A null authentication protocol gives noAuthNoPriv, a null privacy
 * protocol authNoPriv, both set authPriv.
 */
public class SnmpSession3 extends SnmpSessionBase {
	private final String userName;
	private final String contextName;
	private final SnmpAuthProtocol authProtocol;
	private final String authPassword;
	private final SnmpPrivProtocol privProtocol;
	private final String privPassword;

	public SnmpSession3(InetAddress address, String userName, String contextName,
			SnmpAuthProtocol authProtocol, String authPassword, SnmpPrivProtocol privProtocol,
			String privPassword, int retries, int port) {
		super(address, retries, port);
		this.userName = userName;
		this.contextName = contextName;
		this.authProtocol = authProtocol;
		this.authPassword = authPassword;
		this.privProtocol = privProtocol;
		this.privPassword = privPassword;
	}

	/**
	 * Registers the user with the user security model of snmp's SNMPv3 processing, adding that model
	 * when snmp has none yet. Printers speak the older protocols too (MD5, SHA-1, DES), so the
	 * widest protocol set is made available.
	 */
	@Override
	public Target getTarget(Snmp snmp) {
		SecurityProtocols.getInstance().addPredefinedProtocolSet(SecurityProtocolSet.maxCompatibility);
		USM usm = snmp.getUSM();
		// Without a USM, one is built on the local engine ID of snmp's MPv3 model and registered
		// as a security model there; the 0 is the engine boots count given to the USM constructor.
		if (usm == null) {
			MPv3 mpv3 = (MPv3) snmp.getMessageDispatcher().getMessageProcessingModel(MPv3.ID);
			usm = new USM(SecurityProtocols.getInstance(), new OctetString(mpv3.getLocalEngineID()), 0);
			mpv3.getSecurityModels().addSecurityModel(usm);
		}
		// Example: SHA with AES128 gives AUTH_PRIV and SHA alone gives AUTH_NOPRIV. A privacy
		// protocol without an authentication protocol is ignored and gives NOAUTH_NOPRIV.
		int securityLevel = SecurityLevel.NOAUTH_NOPRIV;
		if (authProtocol != null) {
			securityLevel = privProtocol != null ? SecurityLevel.AUTH_PRIV : SecurityLevel.AUTH_NOPRIV;
		}
		OctetString securityName = new OctetString(userName);
		// keys localized from earlier settings for this user must not outlive them
		usm.removeAllUsers(securityName);
		// Credentials are passed only for the protocols in use: the auth password only with an
		// auth protocol, and the privacy protocol and password only at AUTH_PRIV.
		usm.addUser(securityName, new UsmUser(securityName,
				authProtocol != null ? authProtocol.getId() : null,
				authProtocol != null ? new OctetString(authPassword) : null,
				securityLevel == SecurityLevel.AUTH_PRIV ? privProtocol.getId() : null,
				securityLevel == SecurityLevel.AUTH_PRIV ? new OctetString(privPassword) : null));

		UserTarget target = new UserTarget();
		target.setSecurityName(securityName);
		target.setSecurityLevel(securityLevel);
		target.setVersion(SnmpConstants.version3);
		target.setAddress(getUdpAddress());
		target.setRetries(retries);
		return target;
	}

	@Override
	public PDU createSnmpPdu() {
		ScopedPDU pdu = new ScopedPDU();
		// Without a context name the PDU keeps ScopedPDU's default context name.
		if (contextName != null) {
			pdu.setContextName(new OctetString(contextName));
		}
		return pdu;
	}
}
