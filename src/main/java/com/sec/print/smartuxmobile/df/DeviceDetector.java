/*
 * Probes one host for the SNMP versions it answers. All requests share one static Snmp session,
 * whose message models, security model and UDP transport the static blocks set up once. pingHost
 * sends one asynchronous GET per requested version, tagged with that version number. A per-call
 * Listener records each valid reply in a set and counts down a latch. pingHost waits on that latch
 * up to its timeout, then returns a copy of the versions recorded so far.
 */
package com.sec.print.smartuxmobile.df;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcher;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.UserTarget;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.SecurityModels;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Sends an SNMP GET request for a public printer object identifier to a host over
 * SNMP v1, v2c and v3 and reports which of these versions the host answered.
 */
public class DeviceDetector {
	

	// Receive buffer size of the shared UDP transport mapping.
	private static final int maximumPacketSize = 10000;
	/**
	 * These values serve both as the tag passed to snmp.get for each request and as the numbers in
	 * the returned set, so callers test results against 1, 2 and 3.
	 */
	private final static Integer SNMP_V1 = 1;
	private final static Integer SNMP_V2 = 2;
	private final static Integer SNMP_V3 = 3;
	private final static Collection<Integer> ALL_PROTOCOLS;

	static {

		Collection<Integer> col = new ArrayList<Integer>();
		col.add(SNMP_V1);
		col.add(SNMP_V2);
		col.add(SNMP_V3);
		ALL_PROTOCOLS = Collections.unmodifiableCollection(col);
	}
	
	private static final Logger log = Logger.getLogger(DeviceDetector.class.getName());
	private static final OID samsungModeOidPublic = new OID("1.3.6.1.4.1.2699.1.2.1.2.1.1.3.1");

	/**
	 * One session serves every pingHost call in the process; it is also the lock ensureTransport
	 * holds while checking and replacing the transport.
	 */
	private static final Snmp snmp;

	private static DefaultUdpTransportMapping udpTransportMapping = null;

	static {

		snmp = new Snmp();
		try {
			MessageDispatcher messageDispatcher = snmp.getMessageDispatcher();
			messageDispatcher.addCommandResponder(snmp);
			messageDispatcher.addMessageProcessingModel(new MPv2c());
			messageDispatcher.addMessageProcessingModel(new MPv1());
			messageDispatcher.addMessageProcessingModel(new MPv3());

			SecurityProtocols.getInstance().addDefaultProtocols();
			// The user-based security model, with a freshly created local engine ID, is registered
			// so that this session can process the v3 requests.
			USM usm = new USM(SecurityProtocols.getInstance(), new OctetString(
					MPv3.createLocalEngineID()), 0);
			SecurityModels.getInstance().addSecurityModel(usm);
			ensureTransport();
		} catch (IOException e) {
			// An IOException here fails class initialisation, so the class cannot be used
			// afterwards.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Runs before every send: if there is no transport, or it has stopped listening, the old
	 * mapping is removed from the session before a new one is added, and listen() starts receiving
	 * on it.
	 */
	private static void ensureTransport() throws IOException {

		synchronized (snmp) {
			if (udpTransportMapping == null || !udpTransportMapping.isListening()) {
				if (udpTransportMapping != null) {
					snmp.removeTransportMapping(udpTransportMapping);
				}
				udpTransportMapping = new DefaultUdpTransportMapping();
				udpTransportMapping.setReceiveBufferSize(maximumPacketSize);
				snmp.addTransportMapping(udpTransportMapping);
				snmp.listen();
			}
		}
	}

	/**
	 * Defaults are a 1000 ms overall wait, community "public" for both v1 and v2c, and all three
	 * versions.
	 */
	public static Collection<Integer> pingHost(InetAddress host) throws InterruptedException {

		return pingHost(host, 1000, "public", "public");
	}

	public static Collection<Integer> pingHost(InetAddress host, long timeout,
			String snmp1ComunityName, String snmp2ComunityName) throws InterruptedException {

		return pingHost(host, timeout, snmp1ComunityName, snmp2ComunityName, ALL_PROTOCOLS);
	}

	public static Collection<Integer> pingHost(InetAddress host, long timeout,
			String snmp1ComunityName, String snmp2ComunityName,
			Collection<Integer> protocolsToBeChecked) throws InterruptedException {

		// The Listener writes to this set from the session's response thread; pingHost returns a
		// copy, so replies arriving after the wait do not change the returned set.
		Collection<Integer> results = new HashSet<Integer>();

		Collection<Integer> protocolsToBeRequested = computeProtocolsToBeRequested(protocolsToBeChecked);
		// A null list, or one holding none of 1, 2 or 3, returns an empty set without sending
		// anything.
		if (protocolsToBeRequested == null || protocolsToBeRequested.size() <= 0) {
			return new HashSet<Integer>(results);
		}

		UdpAddress udpAddress = new UdpAddress(host, 161);
		// The latch counts one per requested version, so the wait ends early only when every
		// requested version has given a counted reply.
		Listener listener = new Listener(udpAddress, results, protocolsToBeRequested.size());

		if (protocolsToBeRequested.contains(SNMP_V1)) {
			CommunityTarget target = new CommunityTarget();
			if (snmp1ComunityName != null)
				target.setCommunity(new OctetString(snmp1ComunityName));
			// Each attempt waits 500 ms and is retried twice, so a request can stay pending for
			// about 1500 ms, longer than the 1000 ms default wait.
			target.setTimeout(500L);
			target.setRetries(2);
			target.setVersion(SnmpConstants.version1);
			target.setAddress(udpAddress);
			PDU request = new PDU();
			request.add(new VariableBinding(samsungModeOidPublic));
			try {
				ensureTransport();
				snmp.get(request, target, SNMP_V1, listener);
			} catch (IOException ex) {
				log.log(Level.WARNING, "Error sending SNMP request: " + host.getHostName(), ex);
			}
		}

		if (protocolsToBeRequested.contains(SNMP_V2)) {
			CommunityTarget target = new CommunityTarget();
			if (snmp2ComunityName != null)
				target.setCommunity(new OctetString(snmp2ComunityName));
			target.setTimeout(500L);
			target.setRetries(2);
			target.setVersion(SnmpConstants.version2c);
			target.setAddress(udpAddress);
			PDU request = new PDU();
			request.add(new VariableBinding(samsungModeOidPublic));
			try {
				ensureTransport();
				snmp.get(request, target, SNMP_V2, listener);
			} catch (IOException ex) {
				log.log(Level.WARNING, "Error sending SNMP request: " + host.getHostName(), ex);
			}
		}

		if (protocolsToBeRequested.contains(SNMP_V3)) {
			Target target = new UserTarget();
			target.setTimeout(500L);
			target.setRetries(2);
			target.setVersion(SnmpConstants.version3);
			target.setAddress(udpAddress);
			ScopedPDU request = new ScopedPDU();
			request.add(new VariableBinding(samsungModeOidPublic));
			try {
				ensureTransport();
				snmp.get(request, target, SNMP_V3, listener);
			} catch (IOException ex) {
				log.log(Level.WARNING, "Error sending SNMP request: " + host.getHostName(), ex);
			}
		}

		// Example: with the defaults, a host answering only v1 and v2c leaves the latch at 1, so
		// the call blocks the full 1000 ms and returns {1, 2}. A reply that fails the checks
		// counts down nothing, and neither does a missing reply.
		listener.waitForResponses(timeout);
		return new HashSet<Integer>(results);
	}

	/**
	 * Keeps only the known version numbers. For example, {2, 7} gives {2}, and null input gives
	 * null.
	 */
	private static Collection<Integer> computeProtocolsToBeRequested(
			Collection<Integer> protocolsToBeChecked) {

		Collection<Integer> protocolsToBeRequested = null;

		if (protocolsToBeChecked == null) {
			protocolsToBeRequested = null;
		} else {
			protocolsToBeRequested = new HashSet<Integer>();
			if (protocolsToBeChecked.contains(SNMP_V1)) {
				protocolsToBeRequested.add(SNMP_V1);
			}

			if (protocolsToBeChecked.contains(SNMP_V2)) {
				protocolsToBeRequested.add(SNMP_V2);
			}

			if (protocolsToBeChecked.contains(SNMP_V3)) {
				protocolsToBeRequested.add(SNMP_V3);
			}
		}

		return protocolsToBeRequested;
	}

	private static class Listener implements ResponseListener {

		private final Address address;
		private final Collection<Integer> results;
		private final CountDownLatch allResponsesLatch;

		public Listener(Address address, Collection<Integer> results, int requestsNumber) {

			this.address = address;
			this.results = results;
			this.allResponsesLatch = new CountDownLatch(requestsNumber);
		}

		@SuppressWarnings("cast")
		@Override
		public void onResponse(ResponseEvent event) {

			PDU response = null;
			Integer requestVersion = null;
			response = event.getResponse();
			requestVersion = (Integer) event.getUserObject();

			// Replies from any address other than the pinged host on port 161 are not counted.
			if (address.equals(event.getPeerAddress())) {
				if (response != null
						&& (response.getType() == PDU.RESPONSE || response.getType() == PDU.REPORT)) {
					// A v3 request counts on reply type alone, REPORT included, without looking at
					// its bindings.
					if (requestVersion == SnmpConstants.version3) {
						results.add(requestVersion);
						allResponsesLatch.countDown();
					} else {
						// For v1 and v2c, the reply must have no error and exactly one binding
						// under the requested OID; otherwise the latch keeps waiting.
						if (response.getErrorStatus() == PDU.noError && response.size() == 1
								&& response.get(0).getOid().startsWith(samsungModeOidPublic)) {
							results.add(requestVersion);
							allResponsesLatch.countDown();
						}

					}
				}
			}
			((Snmp) event.getSource()).cancel(event.getRequest(), this);
		}

		public void waitForResponses(long timeout) throws InterruptedException {

			allResponsesLatch.await(timeout, TimeUnit.MILLISECONDS);
		}
	}
}
