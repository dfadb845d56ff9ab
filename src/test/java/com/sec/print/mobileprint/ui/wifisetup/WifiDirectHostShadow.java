/*
 * Replaces WifiP2pManager under Robolectric with a fake Wi-Fi Direct service that knows only the
 * printers registered through addPrinter. Discovery and peer requests answer from the static peers
 * list. connect looks up the printer by MAC address, then either reports failure or records a
 * formed group with the printer as owner at its address. It also broadcasts the connection change.
 * Listener callbacks are posted to the main looper, so they run only when a test idles it. The
 * static state is cleared between tests by the resetter.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import static android.net.wifi.p2p.WifiP2pManager.EXTRA_NETWORK_INFO;
import static android.net.wifi.p2p.WifiP2pManager.EXTRA_P2P_DEVICE_LIST;
import static android.net.wifi.p2p.WifiP2pManager.EXTRA_WIFI_P2P_GROUP;
import static android.net.wifi.p2p.WifiP2pManager.EXTRA_WIFI_P2P_INFO;
import static android.net.wifi.p2p.WifiP2pManager.EXTRA_WIFI_STATE;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_STATE_ENABLED;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiP2pManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import standin.printer.Printer;

/**
 * Stand-in for the phone's Wi-Fi Direct service (the host's WifiP2pManager): Robolectric's shadow
 * with peer discovery and group forming added. The peers are the printers given to addPrinter;
 * connecting to one forms a group it owns, at the printer's address (its setting, 127.0.0.1).
 * Register it with @Config(shadows = WifiDirectHostShadow.class).
 */
@Implements(WifiP2pManager.class)
public class WifiDirectHostShadow extends ShadowWifiP2pManager {
	/**
	 * Static, so every WifiP2pManager shadow in a test sees the same peers. Cleared only by reset.
	 */
	private static final ArrayList<WifiP2pDevice> peers = new ArrayList<WifiP2pDevice>();
	/**
	 * Keyed by lower-cased MAC address, so connect finds a printer whatever case the app uses.
	 */
	private static final Map<String, Printer> printers = new HashMap<String, Printer>();

	/** The printer as a Wi-Fi Direct peer (its MAC address), and Wi-Fi Direct turned on. */
	public static void addPrinter(Printer printer) {
		WifiP2pDevice device = new WifiP2pDevice();
		device.deviceName = printer.getModel();
		device.deviceAddress = printer.getMacAddress();
		// WSC category 3 (printer), subcategory 5 (all-in-one) when it scans or faxes, else 1
		device.primaryDeviceType = printer.getModes().isEmpty() ? "3-0050F204-1" : "3-0050F204-5";
		device.status = WifiP2pDevice.AVAILABLE;
		peers.add(device);
		printers.put(device.deviceAddress.toLowerCase(), printer);
		// Sticky, so a receiver that registers after addPrinter still learns that Wi-Fi Direct is
		// enabled.
		RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(WIFI_P2P_STATE_CHANGED_ACTION)
				.putExtra(EXTRA_WIFI_STATE, WIFI_P2P_STATE_ENABLED));
	}

	@Resetter
	public static void reset() {
		peers.clear();
		printers.clear();
		// Also clears the base shadow's recorded groups and connection info.
		ShadowWifiP2pManager.reset();
	}

	private static void post(Runnable runnable) {
		// Posting keeps every callback out of the caller's stack; it runs on the next idle of the
		// main looper.
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	private static void succeed(final WifiP2pManager.ActionListener listener) {
		// A null listener is allowed and simply gets no callback.
		if (listener != null) {
			post(new Runnable() {
				@Override
				public void run() {
					listener.onSuccess();
				}
			});
		}
	}

	@Implementation
	protected void discoverPeers(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
		// Reports success, then broadcasts a copy of the current peers, so later changes to the
		// static list do not alter the broadcast.
		succeed(listener);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WIFI_P2P_PEERS_CHANGED_ACTION)
				.putExtra(EXTRA_P2P_DEVICE_LIST, new WifiP2pDeviceList(new ArrayList<WifiP2pDevice>(peers))));
	}

	@Implementation
	protected void requestPeers(WifiP2pManager.Channel channel, final WifiP2pManager.PeerListListener listener) {
		// The snapshot is taken now, when requestPeers is called, not when the posted callback
		// runs.
		final WifiP2pDeviceList list = new WifiP2pDeviceList(new ArrayList<WifiP2pDevice>(peers));
		post(new Runnable() {
			@Override
			public void run() {
				listener.onPeersAvailable(list);
			}
		});
	}

	@Implementation
	protected void stopPeerDiscovery(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
		succeed(listener);
	}

	@Implementation
	protected void cancelConnect(WifiP2pManager.Channel channel, WifiP2pManager.ActionListener listener) {
		succeed(listener);
	}

	@Override
	@Implementation
	protected void connect(WifiP2pManager.Channel channel, WifiP2pConfig config, final WifiP2pManager.ActionListener listener) {
		// An unregistered MAC gives a null printer and therefore a failed connect. The wizard test
		// uses 02:00:00:00:09:99 for this case.
		Printer printer = printers.get(config.deviceAddress.toLowerCase());
		InetAddress ownerAddress = null;
		try {
			ownerAddress = printer == null ? null : InetAddress.getByName(printer.getAddress());
		} catch (UnknownHostException e) {
			// not reachable: the connection fails
		}
		if (ownerAddress == null) {
			post(new Runnable() {
				@Override
				public void run() {
					listener.onFailure(WifiP2pManager.ERROR);
				}
			});
			// Returns before the base shadow records anything, so no group or connection info
			// exists for a failed connect.
			return;
		}
		// The base shadow records the connect and answers the listener; the group and info below
		// are added on top.
		super.connect(channel, config, listener);

		WifiP2pDevice owner = new WifiP2pDevice();
		owner.deviceAddress = config.deviceAddress;
		owner.deviceName = printer.getModel();
		WifiP2pGroup group = new WifiP2pGroup();
		group.setOwner(owner);
		// The phone joins as a client and the printer owns the group, so the app takes the
		// printer's address from groupOwnerAddress.
		group.setIsGroupOwner(false);
		WifiP2pInfo info = new WifiP2pInfo();
		info.groupFormed = true;
		info.isGroupOwner = false;
		info.groupOwnerAddress = ownerAddress;
		// Stored on the channel, so later group-info and connection-info requests on it return
		// this group and this address.
		setGroupInfo(channel, group);
		setConnectionInfo(channel, info);
		NetworkInfo networkInfo = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// One CONNECTION_CHANGED broadcast carries a connected network state, the P2P info and the
		// group together, as receivers read all three from a single intent.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WIFI_P2P_CONNECTION_CHANGED_ACTION)
				.putExtra(EXTRA_NETWORK_INFO, networkInfo).putExtra(EXTRA_WIFI_P2P_INFO, info)
				.putExtra(EXTRA_WIFI_P2P_GROUP, group));
	}
}
