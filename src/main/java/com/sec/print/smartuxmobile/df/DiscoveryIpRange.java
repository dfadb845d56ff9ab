/*
 * Scans a range of IPv4 or IPv6 addresses, start and end both included, by moving a byte-array
 * cursor from the start address up to an exclusive end. Each address goes to a DeviceChecker on a
 * fixed thread pool. A semaphore holds the number of outstanding checks to
 * concurrentRequestsNumber, and each checker returns its permit when done. Checkers call
 * DeviceDetector.pingHost for the enabled SNMP versions and report the highest version that
 * answered through newDeviceFound. They also add to the shared progress fraction and advance
 * firstNonCheckedAddress under a lock. Call the enableSnmp methods before run, because each
 * checker reads those flags when it runs.
 */
package com.sec.print.smartuxmobile.df;

import android.util.Log;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class DiscoveryIpRange extends DiscoveryBase {
	private double percentComplete = 0;
	private double progress = 0;
	/**
	 * Addresses whose check finished while a lower address was still pending; entries leave the
	 * set as firstNonCheckedAddress moves past them. Access is guarded by synchronizing on this
	 * set.
	 */
	private final Set<InetAddress> checkedAddresses = new HashSet<InetAddress>();
	/**
	 * Lowest address in the range not yet checked; every address below it has finished, so it can
	 * serve as a point to resume from. It starts at the range start.
	 */
	private InetAddress firstNonCheckedAddress;
	private final int addressScopeId;
	/**
	 * Unsigned bytes of the start address; run advances this array in place as the scan cursor.
	 */
	private final int[] fromAddress;
	/**
	 * Unsigned bytes of the end address; the constructor increments it once so that the scan stops
	 * when the cursor equals it.
	 */
	private final int[] toAddress;
	private final int concurrentRequestsNumber;
	private final long timeout;
	private String snmp1ReadComunity;
	private String snmp2ReadComunity;
	private String snmp3ContextName;
	private boolean snmp1Discovery = false;
	private boolean snmp2Discovery = false;
	private boolean snmp3Discovery = false;
	private final Semaphore semaphore;

	/**
	 * Throws IllegalArgumentException when the endpoints differ in length or the start is above
	 * the end. The timeout goes to every pingHost call; concurrentThreadsNumber is only passed to
	 * the base class.
	 */
	public DiscoveryIpRange(InetAddress fromAddress, InetAddress toAddress, long timeout, int concurrentThreadsNumber,
		int concurrentRequestsNumber) {
		super(concurrentRequestsNumber, concurrentThreadsNumber);
		this.timeout = timeout;
		this.concurrentRequestsNumber = concurrentRequestsNumber;
		this.semaphore = new Semaphore(concurrentRequestsNumber);
		this.firstNonCheckedAddress = fromAddress;
		this.fromAddress = addressToArray(fromAddress);
		this.toAddress = addressToArray(toAddress);
		// Only an IPv6 start address supplies a scope id; zero means generated addresses carry
		// none.
		if (fromAddress instanceof Inet6Address) {
			this.addressScopeId = ((Inet6Address) fromAddress).getScopeId();
		}
		else {
			this.addressScopeId = 0;
		}

		// An IPv4 and an IPv6 endpoint give arrays of 4 and 16 bytes, which cannot form one range.
		if (this.fromAddress.length != this.toAddress.length) {
			Log.d("DiscoveryIpRange", "fromAddress length is not equal to toAddress length");
			throw new IllegalArgumentException();
		}

		for (int i = 0; i < this.fromAddress.length; i++) {
			if (this.fromAddress[i] > this.toAddress[i]) {
				Log.d("DiscoveryIpRange", "fromAddress is greater than toAddress");
				throw new IllegalArgumentException();
			}
			else if (this.fromAddress[i] < this.toAddress[i]) {
				break;
			}
		}

		increaseAddressArray(this.toAddress);
	}

	/**
	 * Turns on version 1 probing; the read community is passed to pingHost by each checker.
	 */
	public void enableSnmp1(String snmp1ReadComunity) {
		this.snmp1Discovery = true;
		this.snmp1ReadComunity = snmp1ReadComunity;
	}

	public void enableSnmp2(String snmp2ReadComunity) {
		this.snmp2Discovery = true;
		this.snmp2ReadComunity = snmp2ReadComunity;
	}

	public void enableSnmp3(String snmp3ContextName) {
		this.snmp3Discovery = true;
		this.snmp3ContextName = snmp3ContextName;
	}

	@Override
	protected double getDiscoveryPercentComplete(){
		return percentComplete;
	}

	@Override
	public void run() {
		ExecutorService executor = Executors.newFixedThreadPool(concurrentRequestsNumber);
		try {
			// Share of the total that each finished check adds; in the example range rangeSize
			// gives 3, so each check adds one third.
			this.progress = ((double) 1) / rangeSize(fromAddress, toAddress);
			while (!isStopped() && !Arrays.equals(fromAddress, toAddress)) {
				final InetAddress address = arrayToAddress(fromAddress, addressScopeId);
				// Blocks until a checker returns a permit, so at most concurrentRequestsNumber
				// checks are outstanding at once.
				semaphore.acquire();
				executor.execute(new DeviceChecker(address));
				increaseAddressArray(fromAddress);
			}
			// Lets the checkers already submitted finish; awaitTermination then waits for all of
			// them before progress is set to complete.
			executor.shutdown();
			executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
		}
		catch (InterruptedException e) {
			// Interrupted while waiting for a permit or for termination: pending checks are
			// cancelled and the interrupt flag is restored for the caller.
			executor.shutdownNow();
			Thread.currentThread().interrupt();
		}
		catch (RejectedExecutionException e) {
			executor.shutdownNow();
		}
		// Reached after a normal end, a stop, or either caught exception, so callers then see the
		// scan as finished.
		percentComplete = 1;
	}

	public InetAddress getFirstNonCheckedAddress() {
		return firstNonCheckedAddress;
	}

	private static int[] addressToArray(InetAddress address) {
		final byte[] byteArray = address.getAddress();
		final int[] array = new int[byteArray.length];
		for (int i = 0; i < byteArray.length; i++) {
			// Masks the signed byte to the range 0 to 255, so a byte of -64 becomes 192 and
			// comparisons and increments work on unsigned values.
			array[i] = (byteArray[i]) & 0xff;
		}
		return array;
	}

	private static InetAddress arrayToAddress(int[] array, int scopeId) {
		final byte[] byteArray = new byte[array.length];
		for (int i = 0; i < array.length; i++) {
			byteArray[i] = (byte) array[i];
		}
		try {
			// Only a 16-byte address with a positive scope id gets the start address's scope.
			// Other arrays go through getByAddress, which picks the address type by length.
			if (byteArray.length == 16 && scopeId > 0) {
				final Inet6Address addressWithScopeId = Inet6Address.getByAddress(null, byteArray, scopeId);
				return addressWithScopeId;
			}
			else {
				return InetAddress.getByAddress(byteArray);
			}
		}
		catch (UnknownHostException e) {
			// getByAddress fails only for an illegal array length, and arrays built by
			// addressToArray never have one.
			throw new RuntimeException(e);
		}
	}

	private static void increaseAddressArray(int[] array) {
		for (int i = array.length - 1; i >= 0; i--) {
			if (array[i] != 0xff) {
				array[i]++;
				break;
			}
			else {
				array[i] = 0;
			}
		}
	}

	private static int rangeSize(int[] from, int[] to) {
		int result = 0;
		for (int i = from.length - 1, m = 1; i >= 0; i--, m *= 256) {
			result += (to[i] - from[i]) * m;
		}
		return result;
	}

	/**
	 * Checks one address on a pool thread, sharing the progress value and the checked-address
	 * watermark with the other checkers.
	 */
	private class DeviceChecker implements Runnable {
		private final InetAddress address;

		DeviceChecker(InetAddress address) {
			this.address = address;
		}

		@Override
		public void run() {
			try {
				Collection<Integer> pingRequests = new ArrayList<Integer>();
				if (snmp1Discovery) {
					pingRequests.add(1);
				}
				if (snmp2Discovery) {
					pingRequests.add(2);
				}
				if (snmp3Discovery) {
					pingRequests.add(3);
				}
				// Returns the requested SNMP versions that answered within the timeout.
				Collection<Integer> pingResults = DeviceDetector.pingHost(address, timeout, snmp1ReadComunity, snmp2ReadComunity,pingRequests);
				// Only the highest answering version is reported, so a host answering both 1 and 2
				// is reported once, as version 2.
				if (pingResults.contains(3)) {
					newDeviceFound(address.getHostAddress(), 3,null);
				}
				else if (pingResults.contains(2)) {
					newDeviceFound(address.getHostAddress(), 2,null);
				}
				else if (pingResults.contains(1)) {
					newDeviceFound(address.getHostAddress(), 1,null);
				}
				percentComplete += progress;
				synchronized (checkedAddresses) {
					checkedAddresses.add(address);
					// Advances the watermark over every contiguous finished address. If .2
					// finishes before .1, the set holds .2 and the mark stays at .1; when .1
					// finishes, both are removed and the mark moves to .3.
					while (checkedAddresses.contains(firstNonCheckedAddress)) {
						checkedAddresses.remove(firstNonCheckedAddress);
						final int[] byteArray = DiscoveryIpRange.addressToArray(firstNonCheckedAddress);
						DiscoveryIpRange.increaseAddressArray(byteArray);
						firstNonCheckedAddress = DiscoveryIpRange.arrayToAddress(byteArray, addressScopeId);
					}
				}
			}
			catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				e.printStackTrace();
			}
			finally {
				// Runs even after an interrupt or an exception, so run's acquire loop can always
				// go on to submit the next address.
				semaphore.release();
			}
		}
	}
}
