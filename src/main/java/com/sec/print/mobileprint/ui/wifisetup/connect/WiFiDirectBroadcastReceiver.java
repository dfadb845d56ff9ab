/*
 * Forwards the system Wi-Fi Direct broadcasts to one ConnectWifiDirect, which holds the connection
 * state. The manager and channel are kept only to ask for the peer list.
 */
package com.sec.print.mobileprint.ui.wifisetup.connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pManager;

/**
 * Hands the Wi-Fi Direct events to a ConnectWifiDirect: with Wi-Fi Direct on, the search starts;
 * a changed peer list is requested for it; a formed group tells it that it is connected.
 */
public class WiFiDirectBroadcastReceiver extends BroadcastReceiver {
	private final WifiP2pManager manager;
	private final WifiP2pManager.Channel channel;
	private final ConnectWifiDirect connectWifiDirect;

	public WiFiDirectBroadcastReceiver(WifiP2pManager manager, WifiP2pManager.Channel channel, ConnectWifiDirect connectWifiDirect) {
		this.manager = manager;
		this.channel = channel;
		this.connectWifiDirect = connectWifiDirect;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {
			// A missing extra defaults to -1, which counts as disabled.
			boolean enabled = intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1) == WifiP2pManager.WIFI_P2P_STATE_ENABLED;
			connectWifiDirect.setWifiDirectEnabled(enabled);
			if (enabled) {
				// Runs on every enabled broadcast, so the search starts again each time Wi-Fi
				// Direct is switched on.
				connectWifiDirect.searchAndConnectWifiDirectDevice();
			}
		} else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {
			// The peer list arrives later, delivered to ConnectWifiDirect as the PeerListListener
			// passed here.
			manager.requestPeers(channel, connectWifiDirect);
		} else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {
			NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);
			// A disconnection is not reported from here; only the move to connected is.
			if (networkInfo != null && networkInfo.isConnected()) {
				connectWifiDirect.setGotConnected();
			}
		}
	}
}
