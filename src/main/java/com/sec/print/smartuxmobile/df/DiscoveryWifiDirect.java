/*
 * Listens for Wi-Fi Direct broadcasts and reports nearby peers whose primary device type starts
 * with category 3 to a nested DiscoveryListener, with scan and fax support taken from the type's
 * suffix. The constructor, or a later call, obtains the WifiP2pManager and a channel on the main
 * looper. Peer discovery starts through startDiscovery, or through the P2P-enabled broadcast when
 * no manager exists yet. Peer-change broadcasts request the peer list, which arrives in
 * myPeerListListener.
 */
package com.sec.print.smartuxmobile.df;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.WifiP2pManager.Channel;
import android.net.wifi.p2p.WifiP2pManager.PeerListListener;

import java.util.Collection;

public class DiscoveryWifiDirect extends BroadcastReceiver  {
    private final boolean MP_DEBUG	=	false;
	private static final String TAG = "DiscoveryWifiDirect";
	private WifiP2pManager mManager = null;
	private Channel mChannel = null;
	private Context context = null;

	/**
	 * Runs when a requestPeers call completes; it reads discoveryListener at that time, after the
	 * constructor has set it.
	 */
	final PeerListListener myPeerListListener = new PeerListListener() {
		@Override
		public void onPeersAvailable(WifiP2pDeviceList peerList) {
			Collection<WifiP2pDevice> deviceList = peerList.getDeviceList();
			for (WifiP2pDevice device:deviceList) {
				// only devices whose primary type category is "3"; the subcategory decides scan and fax support
				if (device.primaryDeviceType.startsWith("3-")) {
					boolean scanner, fax;
					// A -5 or -4 suffix sets both flags, -2 sets only scanner and -3 only fax; any
					// other suffix reports the peer with both flags false. The non-short-circuit |
					// runs every test, which gives the same result here.
					scanner= (	device.primaryDeviceType.endsWith("-5") |
								device.primaryDeviceType.endsWith("-4") |
								device.primaryDeviceType.endsWith("-2") );


					fax= (	device.primaryDeviceType.endsWith("-5") |
							device.primaryDeviceType.endsWith("-4") |
							device.primaryDeviceType.endsWith("-3") );
					discoveryListener.wifiDirectNewDeviceFound(device.deviceName,device.deviceAddress,scanner, fax);
				}
			}
		}
	};
	private final DiscoveryListener discoveryListener;

	/**
	 * Separate from the package-level DiscoveryListener; this one gets the peer name, its device
	 * address and the two capability flags.
	 */
	public interface DiscoveryListener {
		public void wifiDirectNewDeviceFound(String deviceName, String deviceAddress, boolean scanner, boolean fax);
	}

	public DiscoveryWifiDirect(DiscoveryListener discoveryListener, Context context) {
		this.discoveryListener=discoveryListener;
		this.context = context;
		mManager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
		if (mManager != null) {
			mChannel = mManager.initialize(context, context.getMainLooper(), null);
		}

	}

	public void startDiscovery() {
		try {
			// Creates the manager lazily when the constructor could not; any exception from this
			// setup or from discoverPeers is printed and swallowed.
			if (mManager == null && context != null) {
				mManager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
				mChannel = mManager.initialize(context, context.getMainLooper(), null);
			}
			if (mManager != null) {
				// With a null action listener, success or failure of the discovery request is not
				// reported back here.
				mManager.discoverPeers(mChannel,null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onReceive(Context context , final Intent intent) {
		String action = intent.getAction();
		if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
			int state = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);
			if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
				// Acts only when no manager exists yet; if one is already present, enabling P2P
				// starts no new discovery.
				if (mManager==null) {
					mManager = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
					if (mManager!=null) {
						mChannel = mManager.initialize(context,context.getMainLooper(), null);
						mManager.discoverPeers(mChannel,null);
					}
				}
			}
		} else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
			if (mManager!=null) {
				// The peer list arrives asynchronously in myPeerListListener.
				mManager.requestPeers(mChannel,myPeerListListener);
			}
		} else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
			// nothing to do
		} else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {
			// nothing to do
		}
	}
}
