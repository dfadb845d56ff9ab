/*
 * Runs an SMB browse with jcifs on a background thread and gathers printer shares as MFPDevice
 * entries. startDiscovery resets the results and the state, then the thread walks workgroups and
 * servers depth first. stopDiscovery sets a flag that the walk checks between entries. Callers
 * poll getState and getDevices, both of which can be read while the thread is still adding.
 */
package com.sec.print.smartuxmobile.df;

import android.util.Log;

import com.sec.print.smartuxmobile.df.MFPDevice.DiscoveryType;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

/**
 * Lists the printer shares of one SMB host (smb://host/), or without a host those of every server
 * in every workgroup the network browser knows (smb://), on a thread of its own. getState tells
 * whether the listing is running, finished or failed; getDevices holds the shares found so far.
 */
public class SmbDiscovery {
	private static final String TAG = "SmbDiscovery";

	public static final int STATE_STOPPED = 0;
	public static final int STATE_RUNNING = 1;
	public static final int STATE_FINISHED = 2;
	public static final int STATE_FAILED = 3;

	/**
	 * Only the listing thread moves the state on from RUNNING, and only by compareAndSet, so a
	 * stop made meanwhile is not overwritten with FINISHED or FAILED.
	 */
	private final AtomicInteger state = new AtomicInteger(STATE_STOPPED);
	private final List<MFPDevice> devices = new CopyOnWriteArrayList<MFPDevice>();
	private volatile boolean stopped = false;
	private Thread discoveryThread;

	public void startDiscovery(String host, String domain, String user, String password) {
		final NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication(domain, user, password);
		final String url = (host == null || host.trim().length() == 0) ? "smb://" : "smb://" + host.trim() + "/";
		devices.clear();
		stopped = false;
		state.set(STATE_RUNNING);
		discoveryThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					collectPrinters(new SmbFile(url, auth));
					state.compareAndSet(STATE_RUNNING, STATE_FINISHED);
				} catch (Exception e) {
					Log.d(TAG, "SMB discovery failed: " + url + ", " + e);
					state.compareAndSet(STATE_RUNNING, STATE_FAILED);
				}
			}
		});
		discoveryThread.start();
	}

	/**
	 * Descends from workgroups to servers; a server that cannot be listed is skipped.
	 */
	private void collectPrinters(SmbFile parent) throws SmbException, MalformedURLException {
		// An error while listing the first level ends the whole run as FAILED; deeper failures are
		// caught around the recursive call.
		for (SmbFile file : parent.listFiles()) {
			if (stopped) {
				return;
			}
			int type = file.getType();
			if (type == SmbFile.TYPE_PRINTER) {
				MFPDevice device = new MFPDevice();
				// Host and host name are both the server name as browsed; no address lookup is
				// done here.
				device.setHost(file.getServer());
				device.setHostName(file.getServer());
				device.setName(file.getShare());
				device.setDiscoveryType(DiscoveryType.NETWORK);
				devices.add(device);
			} else if (type == SmbFile.TYPE_WORKGROUP || type == SmbFile.TYPE_SERVER) {
				try {
					collectPrinters(file);
				} catch (SmbException e) {
					Log.d(TAG, "cannot list " + file + ": " + e);
				}
			}
		}
	}

	/**
	 * The listing thread ends after its current network call.
	 */
	public void stopDiscovery() {
		stopped = true;
		state.set(STATE_STOPPED);
		if (discoveryThread != null) {
			discoveryThread.interrupt();
			discoveryThread = null;
		}
	}

	public List<MFPDevice> getDevices() {
		// Returns a snapshot copy, so entries added later do not show up in it.
		return new ArrayList<MFPDevice>(devices);
	}

	/**
	 * The live counter is returned, so callers see later changes and could also change it.
	 */
	public AtomicInteger getState() {
		return state;
	}
}
