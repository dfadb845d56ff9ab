/*
 * Connects the device to one printer over Wi-Fi Direct, chosen by MAC address, and reports the
 * outcome through a DeviceSearchInterface. The constructor shows a WPS dialog in push-button mode,
 * stops early if the phone is already joined to that printer's DIRECT soft-AP, registers a
 * broadcast receiver for P2P events and turns Wi-Fi on. Discovery feeds onPeersAvailable, which
 * calls connectDevice on an address match. Group and connection info callbacks then yield the
 * group owner's IP, which is passed to connected(). Progress and timeouts go as messages to
 * ConnectWifiDialogHandler, where isCanceled lets only the first failure act, and clear() and
 * onActivityPause() drop pending messages and the receiver.
 */
package com.sec.print.mobileprint.ui.wifisetup.connect;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WpsInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.net.wifi.p2p.WifiP2pManager.ActionListener;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.mobileprint.ui.wifisetup.R;
import com.sec.print.mobileprint.ui.wifisetup.utils.ProcessedDeviceData;
import com.sec.print.mobileprint.ui.wifisetup.utils.SharedAppClass;
import com.sec.print.mobileprint.ui.wifisetup.utils.Utils;
import com.sec.print.mobileprint.ui.wifisetup.utils.WFDConnectionStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The instance implements the three P2P listener interfaces so it can pass itself to
 * requestGroupInfo and requestConnectionInfo.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ConnectWifiDirect implements
        WifiP2pManager.PeerListListener,
        WifiP2pManager.ConnectionInfoListener, WifiP2pManager.GroupInfoListener {
    /**
     * Tag of ConnectWifiDirect
     */
    private static final String TAG = "ConnectWIFIDirect";

    /**
     * Message ids of connection with Wi-Fi Direct
     */
    public static final int MSG_SHOW_DIALOG = 1;
    private static final int MSG_DISCOVERY_INIT = 2;
    private static final int MSG_DISCOVERY_FAIL = 3;
    private static final int MSG_CONNECTED = 4;
    private static final int MSG_CONNECT_FAIL = 5;
    private static final int MSG_SUCCESS = 6;
    private static final int MSG_FOUND_DEVICE = 7;
    private static final int MSG_CLOSE_DIALOG = 8;
    private static final int MSG_CONNECTING = 9;
    private static final int MSG_REMOVE_GROUP_FAILED = 11;
    private static final int MSG_WIFIDIRECT_LISTENER_NOT_RESPONDING = 12;
    private static final int MSG_PRESS_WPS_BUTTON = 13;
    private static final int MSG_PIN_CONNECTION_FAIL = 14;
    private static final int MSG_WIFI_WAS_TURNED_OFF = 15;
    private static final int MSG_RESTART_TO_DISCONNECT_WIFI = 16;
    private static final int MSG_GENERATED_PIN_CONNECTION_FAIL = 17;

    public static boolean connectWithoutWPS = true;
    /**
     * Static, so it is shared by every instance. It is used both as the no-device timeout in
     * searchAndConnectWifiDirectDevice and as the keypad PIN timeout in connectDevice. 120000 ms
     * is two minutes.
     */
    public static int WFDDiscoveryDelay = 120000; // 1 min = 60000

    /**
     * The handler dispatches on msg.what, so this id must stay distinct from the private ids
     * above.
     */
    public static final int MSG_NO_DEVICE_FOUND = 10;

    /**
     * Target P2P address. onPeersAvailable matches it ignoring case, but onGroupInfoAvailable
     * compares it with equals, so there the group owner's address must match in case too.
     */
    private String deviceAddress = null;

    private WifiP2pManager	manager;
    private WifiP2pManager.Channel channel;
    private final IntentFilter intentFilter = new IntentFilter();
    private BroadcastReceiver receiver = null;
    /**
     * Set to true once the receiver is registered in the constructor. It is reset to false only by
     * the MSG_RESTART_TO_DISCONNECT_WIFI handling.
     */
    public boolean processed = false;

    private boolean isWifiDirectEnabled = false;
    public ConnectWifiDialogHandler dialogHandler;
    private WPSCustomDialog wpsDialog;
    private String defaultDialogMessage;
    public boolean bNowConnecting = false;
    public boolean bNowConnected = false;
    public boolean bDeviceFound = false;
    public boolean bDeviceConnected = false;
    public boolean bWifiDirectResponded = false;
    public boolean bWifiWasDisconnectedByUser = false;
    public boolean bP2PEventWasAutoCalledAfterWiFiDisconnect = false;
    private boolean isChangedPINCode = false;

    /**
     * One-shot guard. The first timeout, discovery failure or cancel sets it, and later ones then
     * do nothing. checkRetryUsingPBC clears it again only so that failed() can report.
     */
    private boolean isCanceled = false;
    private Activity activity;
    private PrintOptionAttributeSet mDeviceOptions;
    public DeviceSearchInterface deviceSearchInterface;
    private boolean thirdPartyRequest = false;
    private int mToSearch;
    private PrinterInfo mDeviceInfo = null;
    private boolean isNoDialog = false;
    final HashMap<String, String> printers = new HashMap<>();

    /**
     * The Handler is created here with no Looper argument, so the constructor must run on a thread
     * that has a Looper. That thread then handles every dialog message.
     */
    public ConnectWifiDirect(Activity activity, String macAddress, int toSearch,
            PrinterInfo deviceInfo, PrintOptionAttributeSet deviceOptions,
            DeviceSearchInterface searchInterface) {

        Log.d(TAG, "ConnectWifiDirect : macAddress = " + macAddress);
        if (processed) {
            return;
        }
        this.activity = activity;
        this.mToSearch = toSearch;
        this.mDeviceInfo = deviceInfo;
        this.mDeviceOptions = deviceOptions;
        this.deviceSearchInterface = searchInterface;
        bStartSearchWFDDevice = false;

        // Marks a connection attempt as running. onActivityPause sets it back to false.
        SharedAppClass.setWifiConnectRunning(true);
        this.deviceAddress = macAddress;
        this.defaultDialogMessage = activity.getString(R.string.wifidirect_default_message);
        this.dialogHandler = new ConnectWifiDialogHandler();
        // Posted rather than shown directly, so the dialog appears once the handler's looper
        // processes the message.
        this.dialogHandler.sendEmptyMessage(MSG_SHOW_DIALOG);

        // If already connected to this printer's Wi-Fi Direct soft-AP,
        // skip the further connection procedure.
        try {
            final WifiManager w_manager = (WifiManager) activity
                    .getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = w_manager.getConnectionInfo();
            if (connectionInfo != null) {
                if (connectionInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    final String ssid = connectionInfo.getSSID();
                    Log.d(TAG, "WiFi SSID = " + ssid);
                    if (ssid != null) {
                        // getSSID returns the name wrapped in double quotes. This strips one
                        // leading and one trailing quote, so "\"DIRECT-xy-Printer\"" becomes
                        // DIRECT-xy-Printer.
                        final String newSsid = ssid.replaceAll("^\"|\"$", "");
                        if (newSsid.toUpperCase().startsWith("DIRECT")) {
                            Log.d(TAG, "connected with soft-AP");
                            final String softMacAddress = connectionInfo.getBSSID();
                            // When the BSSID of the joined soft-AP matches the target,
                            // MSG_NO_DEVICE_FOUND is posted and setup stops. That message goes
                            // through checkRetryUsingPBC, which either asks for a WPS retry
                            // (keypad) or reports a failure.
                            if (Utils.converMacAddress(softMacAddress).toLowerCase()
                                    .equals(macAddress.toLowerCase())) {
                                Log.d(TAG, "soft AP? mac address = " + macAddress);
                                this.dialogHandler.sendEmptyMessage(MSG_NO_DEVICE_FOUND);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.intentFilter.addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        this.intentFilter.addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
        this.intentFilter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);

        if (processed == false) {
            this.processed = true;
            this.manager = (WifiP2pManager) activity.getSystemService(Context.WIFI_P2P_SERVICE);
            if (manager != null) {
                // Passing the main looper makes the P2P action-listener callbacks arrive on the
                // main thread.
                this.channel = manager.initialize(activity,
                        activity.getMainLooper(), null);

                // The receiver is given this instance so it can pass P2P broadcasts back to it. It
                // stays registered until clear() or onActivityPause().
                this.receiver = new WiFiDirectBroadcastReceiver(this.manager,
                        this.channel, ConnectWifiDirect.this);
                activity.registerReceiver(this.receiver, this.intentFilter);
                Log.d(TAG, "WIFI_P2P_SERVICE ENABLED");
            } else {
                Log.d(TAG, "WifiP2pManager is null.... connectWifi");
                // Without a WifiP2pManager no discovery can run. The posted message ends the
                // attempt through checkRetryUsingPBC, while the rest of the constructor still
                // runs.
                this.dialogHandler.sendEmptyMessage(MSG_NO_DEVICE_FOUND);
            }
        }

        // On Jelly Bean and above the code only makes sure Wi-Fi is on. On older releases it arms
        // a 5000 ms timer that fails with ERROR_NO_DEVICE unless clear() removes it first.
        if(Utils.isJellyBeanAndAbove()) {
            final WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null && !wifiManager.isWifiEnabled()) {
                wifiManager.setWifiEnabled(true);
            }
        } else {
            Message msg = new Message();
            msg.what = MSG_WIFIDIRECT_LISTENER_NOT_RESPONDING;
            this.dialogHandler.sendMessageDelayed(msg, 5000);
        }
    }

    public void setNoDialog(boolean anIsNoDialog) {
        isNoDialog = anIsNoDialog;
    }

    /**
     * Writes the static field, so it changes the timeout for all instances. Timers that are
     * already posted keep their old delay.
     */
    public void setWFDDiscoveryDelay(int aDiscoveryDelay) {
        WFDDiscoveryDelay = aDiscoveryDelay;
    }

    public boolean isThirdPartyRequest() {
        return thirdPartyRequest;
    }

    public void setThirdPartyRequest(boolean thirdPartyRequest) {
        this.thirdPartyRequest = thirdPartyRequest;
    }

    /**
     * Needs manager and channel to be set first. onSuccess only means the request was accepted.
     * Found peers arrive through the peers-changed broadcast, and a failure ends in
     * checkRetryUsingPBC.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void discoverWiFiDirectDevices() {
        manager.discoverPeers(channel, new WifiP2pManager.ActionListener() {

            @Override
            public void onSuccess() {
                Log.d(TAG, "discoverPeers onSuccess");
                ConnectWifiDirect.this.dialogHandler.sendEmptyMessage(MSG_DISCOVERY_INIT);
            }

            @Override
            public void onFailure(int reasonCode) {
                Log.d(TAG, "discoverPeers onFailure: " + reasonCode);
                ConnectWifiDirect.this.dialogHandler.sendEmptyMessage(MSG_DISCOVERY_FAIL);
            }
        });
    }

    /**
     * Gets the manager and channel lazily if the constructor did not set them. Without a manager
     * it reports MSG_CONNECT_FAIL and returns.
     */
    public void connectDevice() {
        Log.d(TAG, "connectDevice");

        if (manager == null) {
            this.manager = (WifiP2pManager) this.activity.getSystemService(Context.WIFI_P2P_SERVICE);
            if (this.manager == null) {
                this.dialogHandler.sendEmptyMessage(MSG_CONNECT_FAIL);
                return;
            }

            this.channel = manager.initialize(activity, activity.getMainLooper(), null);
        }

        // The keypad PIN timer is armed before connect is requested. When it fires after
        // WFDDiscoveryDelay, it acts only if no connection info arrived and nothing else has
        // already cancelled.
        if (SharedAppClass.getWpsInfo() == WpsInfo.KEYPAD) {
            Message msg = new Message();
            msg.what = MSG_GENERATED_PIN_CONNECTION_FAIL;
            this.dialogHandler.sendMessageDelayed(msg, WFDDiscoveryDelay);
        }

        final WifiP2pConfig config = new WifiP2pConfig();
        config.deviceAddress = this.deviceAddress;
        // The WPS mode comes from shared state. A PIN is set only for KEYPAD, where the user
        // enters it on the printer.
        config.wps.setup = SharedAppClass.getWpsInfo();

        if (SharedAppClass.getWpsInfo() == WpsInfo.KEYPAD) {
            config.wps.pin = SharedAppClass.getPinNumber();
        }

        this.dialogHandler.sendEmptyMessage(MSG_CONNECTING);

        manager.connect(channel, config, new ActionListener() {

            @Override
            public void onSuccess() {
                Log.d(TAG, "connect onSuccess");

                // onSuccess only means the framework accepted the request. The real connection is
                // signalled later through the connection-changed broadcast. The handler only logs
                // MSG_SUCCESS and ignores MSG_PRESS_WPS_BUTTON.
                ConnectWifiDirect.this.dialogHandler.sendEmptyMessage(MSG_SUCCESS);
                if (SharedAppClass.getWpsInfo() == WpsInfo.PBC) {
                    ConnectWifiDirect.this.dialogHandler.sendEmptyMessage(MSG_PRESS_WPS_BUTTON);
                }
            }

            @Override
            public void onFailure(int reason) {
                Log.d(TAG, "connect onFailure : " + reason);

                ConnectWifiDirect.this.dialogHandler.sendEmptyMessage(MSG_CONNECT_FAIL);
            }
        });
    }

    /**
     * Lets discovery start at most once. It is cleared only in the constructor, so a later call on
     * the same instance, including the one from MSG_WIFI_WAS_TURNED_OFF, does nothing.
     */
    boolean bStartSearchWFDDevice = false;

    /**
     * Starts discovery and arms the no-device timer. Finding the device does not cancel that
     * timer; only clear() removes it. If no matching peer is connected within 120000 ms by
     * default, MSG_NO_DEVICE_FOUND fires and goes to checkRetryUsingPBC.
     */
    public void searchAndConnectWifiDirectDevice() {
        Log.d(TAG, "searchAndConnectWifiDirectDevice");
        if (!bStartSearchWFDDevice) {
            bStartSearchWFDDevice = true;
            bDeviceFound = false;

            discoverWiFiDirectDevices();
            Message msg = new Message();
            msg.what = MSG_NO_DEVICE_FOUND;
            dialogHandler.sendMessageDelayed(msg, WFDDiscoveryDelay);
        }
    }

    /**
     * Marks the link as up, so onPeersAvailable ignores further peer lists. It asks for group info
     * first, and onGroupInfoAvailable requests connection info only when the group owner is the
     * target.
     */
    public void setGotConnected() {
        bNowConnecting = false;
        bNowConnected = true;

        Log.d(TAG, "going to requestConnectionInfo");
        manager.requestGroupInfo(channel, this);
        dialogHandler.sendEmptyMessage(MSG_CONNECTED);
    }

    @Override
    public void onPeersAvailable(final WifiP2pDeviceList peers) {
        Log.d(TAG, "onPeersAvailable / bNowConnecting=" + bNowConnecting
                + "/ bNowConnected =" + bNowConnected + "/ bDeviceFound = " + bDeviceFound);
        // Returns early once a connection is in progress or established, so repeated peer
        // broadcasts cannot start a second connect.
        if (bNowConnecting == true || bNowConnected == true)
            return;

        List<WifiP2pDevice> peersList = new ArrayList<WifiP2pDevice>();
        WifiP2pDevice peerItem = null;

        peersList.clear();
        peersList.addAll(peers.getDeviceList());

        for (int i = 0; i < peersList.size(); ++i) {
            peerItem = peersList.get(i);

            Log.d(TAG, "Device Found: " + peerItem.deviceAddress
                    + ", primary type: " + peerItem.primaryDeviceType
                    + ", peer status: " + peerItem.status);

            // Peers without an address cannot match and are skipped.
            if (peerItem.deviceAddress == null)
                continue;

            // On the first peer whose address matches ignoring case, it marks the device as found,
            // connects, stops discovery and returns, ignoring any later entries.
            if (peerItem.deviceAddress.equalsIgnoreCase(deviceAddress)) {
                bDeviceFound = true;
                if (bNowConnecting == false) {
                    bNowConnecting = true;

                    dialogHandler.sendEmptyMessage(MSG_FOUND_DEVICE);
                    connectDevice();
                    stopPeerDiscovery();
                    return;
                }
            }
        }
    }

    /**
     * Runs on the Looper of the thread that created it. It handles both UI steps and timeouts, so
     * clear() can drop every pending one with a single call.
     */
    class ConnectWifiDialogHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_DIALOG) {
                Log.d(TAG, "MSG_SHOW_DIALOG");
                // A dialog is shown only for push-button mode. Its cancel button sets isCanceled
                // before anything else, notifies the interface, stops discovery, cancels the
                // connection and removes the group, then clear() drops pending timers and the
                // receiver.
                if (SharedAppClass.getWpsInfo() == WpsInfo.PBC) {
                    wpsDialog = new WPSCustomDialog(activity,
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    isCanceled = true;

                                    deviceSearchInterface.WPSCancel();

                                    stopPeerDiscovery();
                                    cancelConnect();
                                    clear();

                                    wpsDialog.dismiss();
                                }
                            });

                    wpsDialog.setCancelable(false);
                    wpsDialog.show();
                }

            } else if (msg.what == MSG_DISCOVERY_INIT) {
                Log.d(TAG, "MSG_DISCOVERY_INIT");
            } else if (msg.what == MSG_DISCOVERY_FAIL) {
                Log.d(TAG, "MSG_DISCOVERY_FAIL");

                // isCanceled makes only the first of discovery failure, no-device timeout and PIN
                // timeout act. Later ones are ignored; checkRetryUsingPBC still reports the first.
                if (isCanceled == false) {
                    isCanceled = true;

                    checkRetryUsingPBC();
                }

            } else if (msg.what == MSG_CONNECTED) {
                Log.d(TAG, "MSG_CONNECTED");
            } else if (msg.what == MSG_CONNECT_FAIL) {
                Log.d(TAG, "MSG_CONNECT_FAIL 1");
                failed(WFDConnectionStatus.ERROR_CONNECTION_FAILED);
            } else if (msg.what == MSG_SUCCESS) {
                Log.d(TAG, "MSG_SUCCESS");
            } else if (msg.what == MSG_FOUND_DEVICE) {
            } else if (msg.what == MSG_PRESS_WPS_BUTTON) {
            } else if (msg.what == MSG_WIFI_WAS_TURNED_OFF) {
                Log.d(TAG,
                        "MSG_WIFI_WAS_TURNED_OFF = true,  P2P event automatically called = "
                                + bP2PEventWasAutoCalledAfterWiFiDisconnect);

                // Restarts the search only when the flag is false.
                if (bP2PEventWasAutoCalledAfterWiFiDisconnect == false) {

                    bP2PEventWasAutoCalledAfterWiFiDisconnect = false;
                    bWifiWasDisconnectedByUser = false;

                    searchAndConnectWifiDirectDevice();
                }

            } else if (msg.what == MSG_RESTART_TO_DISCONNECT_WIFI) {
                Log.d(TAG, "MSG_RESTART_TO_DISCONNECT_WIFI");
                // Disconnects normal Wi-Fi and resets every connection flag and processed. It then
                // shows the dialog again and posts MSG_WIFI_WAS_TURNED_OFF with a 1 ms delay, so
                // that message is handled after MSG_SHOW_DIALOG.
                if (activity != null && false == activity.isFinishing()) {
                    final WifiManager wifiManager = (WifiManager) activity
                            .getSystemService(Context.WIFI_SERVICE);
                    if (wifiManager != null) {
                        wifiManager.disconnect();
                        bWifiWasDisconnectedByUser = true;

                        cancelConnect();

                        processed = false;

                        bNowConnecting = false;
                        bNowConnected = false;
                        bDeviceFound = false;
                        bDeviceConnected = false;

                        dialogHandler.sendEmptyMessage(MSG_SHOW_DIALOG);
                        Message mssg = new Message();
                        mssg.what = MSG_WIFI_WAS_TURNED_OFF;
                        dialogHandler.sendMessageDelayed(mssg, 1);
                        Log.d("NNN", "MSG_WIFI_WAS_TURNED_OFF Delayed Message Sent");
                    }
                }

            } else if (msg.what == MSG_CLOSE_DIALOG) {
                Log.d(TAG, "MSG_CLOSE_DIALOG");
                // After closing the dialog, onActivityPause also unregisters the receiver and
                // clears the running flag.
                if(wpsDialog != null && wpsDialog.isShowing()) {
                    wpsDialog.dismiss();
                }
                onActivityPause();

            } else if (msg.what == MSG_CONNECTING) {
                Log.d(TAG, "MSG_CONNECTING");
            } else if (msg.what == MSG_REMOVE_GROUP_FAILED) {
                Log.d(TAG, "MSG_REMOVE_GROUP_FAILED");
            } else if (msg.what == MSG_NO_DEVICE_FOUND) {
                Log.d(TAG, "MSG_ERROR_NO_DEVICE_FAIL 1");
                // Same one-shot rule as for discovery failure: only the first of these failures is
                // passed on.
                if (isCanceled == false) {
                    isCanceled = true;

                    checkRetryUsingPBC();
                }
            } else if (msg.what == MSG_WIFIDIRECT_LISTENER_NOT_RESPONDING) {
                Log.d(TAG, "MSG_ERROR_NO_DEVICE_FAIL 2");
                // This path skips checkRetryUsingPBC and reports ERROR_NO_DEVICE directly through
                // failed().
                failed(WFDConnectionStatus.ERROR_NO_DEVICE);
            } else if (msg.what == MSG_PIN_CONNECTION_FAIL) {
            } else if (msg.what == MSG_GENERATED_PIN_CONNECTION_FAIL) {
                // bDeviceConnected is set in onConnectionInfoAvailable, so this PIN timeout acts
                // only if that callback never got a matching device.
                if (!bDeviceConnected && !isCanceled) {
                    Log.d(TAG, "MSG_GENERATED_PIN_CONNECTION_FAIL");
                    Log.d(TAG, "MSG_GENERATED_PIN_CONNECTION_FAIL 2");
                    isCanceled = true;

                    checkRetryUsingPBC();
                }
            }
        }
    };

    /**
     * Callers set isCanceled to true before calling this. In keypad mode it unregisters the
     * receiver, asks the interface to retry with WPS, and clears. In any other mode it resets
     * isCanceled to false so that failed() passes its own guard and reports
     * ERROR_CONNECTION_FAILED. If the activity is finishing, nothing is done and isCanceled stays
     * true.
     */
    private void checkRetryUsingPBC() {
        if (activity != null && false == activity.isFinishing()) {
            if (SharedAppClass.getWpsInfo() == WpsInfo.KEYPAD) {

                onActivityPause();
                deviceSearchInterface.retryToConnectUsingWPS();

                clear();
            } else {
                Log.d(TAG, "MSG_CONNECT_FAIL 2");
                isCanceled = false;
                failed(WFDConnectionStatus.ERROR_CONNECTION_FAILED);
            }
        }
    }

    /**
     * Reports at most once per attempt. It dismisses the dialog, notifies the interface, then runs
     * clear() and onActivityPause(). Because clear() has already unregistered the receiver,
     * onActivityPause here only clears the running flag.
     */
    private void failed(WFDConnectionStatus status) {
        if (!isCanceled) {
            isCanceled = true;

            if (wpsDialog != null && wpsDialog.isShowing()) {
                wpsDialog.dismiss();
            }

            deviceSearchInterface.failed(status);

            clear();
            onActivityPause();
        }
    }

    private void stopPeerDiscovery() {
        // Does nothing unless setWifiDirectEnabled(true) was called. Before that, discovery keeps
        // running until the framework ends it.
        if (Utils.isJellyBeanAndAbove() && manager != null && true == isWifiDirectEnabled) {
            Log.d(TAG, "stopPeerDiscovery");
            manager.stopPeerDiscovery(channel, new ActionListener() {

                @Override
                public void onSuccess() {
                    Log.d(TAG, "stopPeerDiscovery onSuccess");
                }

                @Override
                public void onFailure(int reason) {
                    Log.d(TAG, "stopPeerDiscovery onFailure");
                }

            });
        }
    }

    /**
     * Sends both requests at once without waiting for either. Their results are only logged, so a
     * failed cancel or group removal is not reported to the caller.
     */
    public void cancelConnect() {
        if (this.manager != null && this.channel != null) {
            this.manager.cancelConnect(this.channel, new ActionListener() {

                @Override
                public void onSuccess() {
                    Log.d(TAG, "cancelConnect success");
                }

                @Override
                public void onFailure(int reason) {
                    Log.d(TAG, "cancelConnect failure: " + reason);
                }
            });

            this.manager.removeGroup(this.channel, new ActionListener() {

                @Override
                public void onSuccess() {
                    Log.d(TAG, "removeGroup success");
                }

                @Override
                public void onFailure(int reason) {
                    Log.d(TAG, "removeGroup failure: " + reason);
                }
            });
        }
    }

    /**
     * The receiver is set to null after unregistering, so a second call skips that step. The
     * IllegalArgumentException thrown for a receiver that is not registered is caught and printed.
     */
    public void onActivityPause() {
        SharedAppClass.setWifiConnectRunning(false);

        try {
            Log.d(TAG, "OnActivityPause unregisterReceiver");
            if (this.activity != null && this.receiver != null) {
                activity.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public boolean isWifiDirectEnabled() {
        return this.isWifiDirectEnabled;
    }

    /**
     * This flag decides whether stopPeerDiscovery issues a request.
     */
    public void setWifiDirectEnabled(boolean isWifiP2PEnabled) {
        this.isWifiDirectEnabled = isWifiP2PEnabled;
    }

    /**
     * Acts only after bDeviceFound is set, either by a peer match or by onGroupInfoAvailable. A
     * null groupOwnerAddress throws inside the try block and is reported as MSG_CONNECT_FAIL.
     */
    @Override
    public void onConnectionInfoAvailable(WifiP2pInfo arg0) {
        Log.d(TAG, "onConnectionInfoAvailable: bDeviceFound = " + bDeviceFound);

        if (bDeviceFound == true) {
            bDeviceConnected = true;

            String ipAddress = "";
            try {
                ipAddress = arg0.groupOwnerAddress.getHostAddress();
            } catch (Exception e) {
                dialogHandler.sendEmptyMessage(MSG_CONNECT_FAIL);
                return;
            }

            // Posted before the address is checked, so the dialog is also closed when an empty
            // address leads to MSG_CONNECT_FAIL below.
            dialogHandler.sendEmptyMessage(MSG_CLOSE_DIALOG);

            if (TextUtils.isEmpty(ipAddress)) {
                dialogHandler.sendEmptyMessage(MSG_CONNECT_FAIL);
            } else {
                String modelName = "";

                // The model name is passed empty; only the group owner's IP and the target MAC
                // identify the printer.
                ProcessedDeviceData devInfo = new ProcessedDeviceData(modelName,
                        ipAddress, deviceAddress);
                deviceSearchInterface.connected(devInfo, mDeviceInfo, mDeviceOptions);
                // clear() drops pending timers such as the no-device and PIN timeouts, so they
                // cannot report a failure after this success.
                this.clear();
            }
        }
    }

    @Override
    public void onGroupInfoAvailable(WifiP2pGroup groupInfo) {
    	Log.d(TAG, "onGroupInfoAvailable");
    	// Requests connection info only when the group owner is the target device. Any other group
    	// is removed, and bNowConnected is reset so that onPeersAvailable handles peer updates
    	// again. deviceAddress must be non-null here.
    	if (null != groupInfo && null != groupInfo.getOwner()
    			&& deviceAddress.equals(groupInfo.getOwner().deviceAddress)) {
    		Log.d(TAG, "deviceAddress: " + groupInfo.getOwner().deviceAddress);
    		manager.requestConnectionInfo(channel, this);
    		bDeviceFound = true;
    	} else {
    		manager.removeGroup(channel, new ActionListener() {

                @Override
                public void onSuccess() {
                    Log.d(TAG, "removeGroup Success");
                }

                @Override
                public void onFailure(int reason) {
                    Log.d(TAG, "removeGroup Fail");
                }
            });
    		bNowConnected = false;
    	}
    }

    /**
     * Dismisses the dialog, removes every pending handler message, including all timeout timers,
     * and unregisters the receiver. It does not change P2P state or the running flag; those are
     * handled by cancelConnect and onActivityPause.
     */
    public void clear() {
        Log.d(TAG, "clear()");
        if (wpsDialog != null && wpsDialog.isShowing())
            this.wpsDialog.dismiss();

        if(dialogHandler != null) {
            dialogHandler.removeCallbacksAndMessages(null);
        }

        try {
            if (this.activity != null && this.receiver != null) {
                activity.unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
