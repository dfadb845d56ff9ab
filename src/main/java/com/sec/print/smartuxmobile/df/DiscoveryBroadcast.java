/*
 * Finds devices by broadcasting one SNMP GET per enabled version from the first IPv4 address of
 * each working network interface, with a separate Snmp session for each interface. A Listener per
 * version checks each reply, and on a match it queues a DiscoveryResult on a bounded queue. A
 * DiscoveryResultsDispatcher thread drains that queue to the registered listeners. Call the
 * enableSnmp methods before start. stop closes every session and stops the dispatcher, and start
 * calls stop first while a previous dispatcher is still alive.
 */
package com.sec.print.smartuxmobile.df;

import android.util.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.http.conn.util.InetAddressUtils;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.event.ResponseListener;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class DiscoveryBroadcast
{
	private static final String TAG = "DiscoveryBroadcast";
	/**
	 * When true, every reply is logged, including the timeout callback that carries no response.
	 */
	private final boolean MP_DEBUG = true;
	private static final OID samsungModeOidPublic = new OID("1.3.6.1.4.1.2699.1.2.1.2.1.1.3.1");
	private boolean snmp1Discovery = false;
	private boolean snmp2Discovery = false;
	private boolean snmp3Discovery = false;
	private String snmp1ReadComunity;
	private String snmp2ReadComunity;
	private String snmp3ContextName;

	private final List<DiscoveryListener> listeners = new CopyOnWriteArrayList<DiscoveryListener>();

	private final BlockingQueue<DiscoveryResult> results;
	private Snmp snmp = null;
	/**
	 * Holds every session opened by start, while snmp points only at the last one; stop closes
	 * each listed session except snmp, then closes snmp itself.
	 */
	private final List<Snmp> snmpSessions = new CopyOnWriteArrayList<Snmp>();
	private final int receiveBufferSize = 65535;
	private Thread dispatcherThread;
	private final DiscoveryResultsDispatcher discoveryResultsDispatcher;

	public DiscoveryBroadcast(int concurrentThreadsNumber, int concurrentRequestsNumber) {
		// The queue capacity is concurrentRequestsNumber; when the queue is full, put blocks the
		// SNMP callback that found the device until the dispatcher takes a result.
		results = new LinkedBlockingQueue<DiscoveryResult>(concurrentRequestsNumber);
		discoveryResultsDispatcher = new DiscoveryResultsDispatcher(results, listeners,
				concurrentThreadsNumber);
		dispatcherThread = new Thread(discoveryResultsDispatcher);
	}

	public void enableSnmp1(String readComunity) {
		snmp1Discovery = true;
		snmp1ReadComunity = readComunity;
	}

	public void enableSnmp2(String readComunity) {
		snmp2Discovery = true;
		snmp2ReadComunity = readComunity;
	}

	/**
	 * A null context name leaves the v3 request without one.
	 */
	public void enableSnmp3(String contextName) {
		snmp3Discovery = true;
		snmp3ContextName = contextName;
	}

	public void start() {

		Log.d(TAG, "start");

		try {
			// A dispatcher still alive from an earlier start means that run's sessions are still
			// open, so they are closed first.
			if (dispatcherThread.isAlive() == true) {
				Log.d(TAG, "thread is alive. stop thread");
				stop();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		ResponseListener snmp1Listener = null;
		ResponseListener snmp2Listener = null;
		ResponseListener snmp3Listener = null;

		// One listener per enabled version is shared by the sessions of all interfaces; a disabled
		// version gets no listener and sends nothing.
		if (snmp1Discovery == true) {
			snmp1Listener = new Listener(1);
		}
		if (snmp2Discovery == true) {
			snmp2Listener = new Listener(2);
		}
		if (snmp3Discovery == true) {

			snmp3Listener = new Listener(3);
		}

		try {
			// The target defaults to the limited broadcast address and can be overridden with the
			// df.broadcast.address system property.
			InetAddress broadCastAddr = InetAddress.getByName(System.getProperty("df.broadcast.address", "255.255.255.255"));
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				NetworkInterface networkInterface = interfaces.nextElement();
				if (DiscoveryUtil.isNetworkIntefaceWorking(networkInterface) == true) {

					Enumeration<InetAddress> addrs = networkInterface.getInetAddresses();

					// Broadcast from the first IPv4 address of every working interface
					while (addrs.hasMoreElements()) {
						InetAddress inetAddress = addrs.nextElement();

						if (InetAddressUtils.isIPv4Address(inetAddress.getHostAddress()) == true) {

							try {
								Log.d(TAG, "create snmp broadcast : " + inetAddress.getHostAddress());

								DefaultUdpTransportMapping udpTransportMapping;
								// Port 0 lets the system pick a free local port on this interface
								// address, so each interface's requests carry that address as
								// their source.
								udpTransportMapping = new DefaultUdpTransportMapping(new UdpAddress(
										inetAddress, 0));
								udpTransportMapping.setReceiveBufferSize(receiveBufferSize);
								snmp = new Snmp(udpTransportMapping);
								// The session is listed before listen() so that stop can still
								// close it if listening or sending fails.
								snmpSessions.add(snmp);
								snmp.listen();

								if (snmp1Discovery == true) {
									PDU pdu = new PDU();
									pdu.add(new VariableBinding(samsungModeOidPublic));
									pdu.setType(PDU.GET);

									CommunityTarget target = new CommunityTarget();
									target.setCommunity(new OctetString(snmp1ReadComunity));
									// No retries are set; after the 10000 ms pass, the listener is
									// called without a response, and its checks ignore that call.
									target.setTimeout(10000);
									target.setVersion(SnmpConstants.version1);
									target.setAddress(new UdpAddress(broadCastAddr, 161));
									// The user handle is null; the reply's version comes from the
									// listener's own field.
									snmp.send(pdu, target, null, snmp1Listener);
								}

								if (snmp2Discovery == true) {
									PDU pdu = new PDU();
									pdu.add(new VariableBinding(samsungModeOidPublic));
									pdu.setType(PDU.GET);

									CommunityTarget target = new CommunityTarget();
									target.setCommunity(new OctetString(snmp2ReadComunity));
									target.setTimeout(10000);
									target.setVersion(SnmpConstants.version2c);
									target.setAddress(new UdpAddress(broadCastAddr, 161));
									snmp.send(pdu, target, null, snmp2Listener);
								}

								if (snmp3Discovery == true) {
									ScopedPDU pdu = new ScopedPDU();
									if (snmp3ContextName != null) {
										pdu.setContextName(new OctetString(snmp3ContextName));
									}
									pdu.add(new VariableBinding(samsungModeOidPublic));
									pdu.setType(PDU.GET);

									CommunityTarget target = new CommunityTarget();
									target.setTimeout(10000);
									target.setVersion(SnmpConstants.version3);
									target.setAddress(new UdpAddress(broadCastAddr, 161));
									snmp.send(pdu, target, null, snmp3Listener);
								}

								// Leaves the address loop after the first IPv4 address, whether
								// its requests went out or failed, so the next interface is tried.
								break;
							}
							catch (Exception e) {
								e.printStackTrace();
								break;
							}
						}
					}
				}
			}

			// The dispatcher starts only after requests have gone out on all interfaces. Any
			// failure before this point leaves it unstarted. A thread runs only once, so each start
			// runs the dispatcher on a new one.
			dispatcherThread = new Thread(discoveryResultsDispatcher);
			dispatcherThread.start();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void stop() throws InterruptedException {
		Log.d(TAG, "snmp broadcast stop");

		for (Snmp session : snmpSessions) {
			// snmp is skipped here because it is closed, and set to null, just below.
			if (session != snmp) {
				try {
					session.close();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		snmpSessions.clear();

		if (snmp != null) {
			try {
				snmp.close();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			finally {
				snmp = null;
			}
		}

		try {
			if (dispatcherThread.isAlive() == true) {
				Log.d(TAG, "snmp stop dispatcherThread");
				dispatcherThread.interrupt();
				dispatcherThread.join();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	void newDeviceFound(String address, int protocol, String sid) {
		Log.d(TAG, "snmp newDeviceFound");

		try {
			results.put(new DiscoveryResult(address, protocol, sid));
		}
		catch (InterruptedException ex) {
			// The device is dropped, and the interrupt flag is restored for the callback thread.
			Thread.currentThread().interrupt();
			ex.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	void newDeviceFoundException(String address, Throwable error) {
		Log.d(TAG, "snmp newDeviceFoundException");

		try {
			results.put(new DiscoveryResult(address, error));
		}
		catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
			ex.printStackTrace();
		}
	}

	public void addDiscoveryListener(DiscoveryListener listener) {
		listeners.add(listener);
	}

	public void removeDiscoveryListener(DiscoveryListener listener) {
		listeners.remove(listener);
	}
	private class Listener implements ResponseListener {

		private final int version;

		public Listener(int version){
			this.version = version;
		}

		@SuppressWarnings("cast")
		@Override
		public void onResponse(ResponseEvent event) {
			PDU response = null;

			response = event.getResponse();
			if (MP_DEBUG) {
				Log.d(TAG, "snmp onResponse = " + response);
			}

			// Only a RESPONSE without error, carrying exactly one binding under the requested OID,
			// counts; a timeout, a REPORT or an error reply is ignored.
			if ((response != null) && (response.getErrorStatus() == PDU.noError)
					&& (response.getType() == PDU.RESPONSE) && (response.size() == 1)
					&& (response.get(0).getOid().startsWith(samsungModeOidPublic) == true)) {
				try {
					String serial = null;

					UdpAddress address = (UdpAddress) event.getPeerAddress();
					VariableBinding binding = response.get(0);

					// The serial stays null unless the value is an octet string.
					if (binding.getSyntax() == SMIConstants.SYNTAX_OCTET_STRING) {

						if (binding.getVariable() != null) {
							OctetString octetString = (OctetString) binding.getVariable();
							byte[] octetBytes = octetString.getValue();

							// The bytes are decoded as UTF-8 and NUL characters become spaces, so
							// NUL padding turns into trailing spaces.
							String strOctetBytes = new String(octetBytes, "UTF8");
							strOctetBytes = strOctetBytes.replace('\0', ' ');

							serial = strOctetBytes;

						}
					}

					// The device is identified by the reply's sender address, together with this
					// listener's version.
					newDeviceFound(address.getInetAddress().getHostAddress(), version, serial);
				}
				catch (Exception e) {
					e.printStackTrace();
				}

			}

		}

	}
}
