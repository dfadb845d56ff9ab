/*
 * Lets the user pick a nearby printer, connects to it over Wi-Fi Direct, checks it, and then hands
 * off to the screen that lists target access points. The device comes either from the launching
 * intent, or from a list that DiscoverDevices fills and that is sorted using Wi-Fi scan signal
 * levels. connectWiFiDirect arms a timeout on TimeLimitHandler. DeviceSearchCallback then reports
 * the outcome, and a successful connection starts an AsyncCheckWWS check whose callbackWWS opens
 * the access point list. The flags isConnectMode, isUserCancel and isClickBackButton are shared by
 * the dialogs, the callbacks and the timeout to decide whether late events still act or are
 * dropped.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.mobileprint.ui.wifisetup.connect.ConnectWifiDirect;
import com.sec.print.mobileprint.ui.wifisetup.connect.DeviceSearchInterface;
import com.sec.print.mobileprint.ui.wifisetup.utils.Constants;
import com.sec.print.mobileprint.ui.wifisetup.utils.CustomBuilder;
import com.sec.print.mobileprint.ui.wifisetup.utils.DeviceCapabilityOptionInfo;
import com.sec.print.mobileprint.ui.wifisetup.utils.DiscoverDevices;
import com.sec.print.mobileprint.ui.wifisetup.utils.OnButtonClickListener;
import com.sec.print.mobileprint.ui.wifisetup.utils.ProcessedDeviceData;
import com.sec.print.mobileprint.ui.wifisetup.utils.RDSLogger;
import com.sec.print.mobileprint.ui.wifisetup.utils.SharedAppClass;
import com.sec.print.mobileprint.ui.wifisetup.utils.SortByRSSI;
import com.sec.print.mobileprint.ui.wifisetup.utils.Utils;
import com.sec.print.mobileprint.ui.wifisetup.utils.WFDConnectionStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WiFiSetupActivity extends BasicActivity implements DiscoverDevices.DiscoveredDevicesListener {
	public static final String TAG = "[SelectPrinter]";
	
	/**
	 * The device currently being connected. It must be non-null whenever
	 * enableDeviceConnectView(true) or a timeout or error message reads its name.
	 */
	ProcessedDeviceData selectedDevice;
	/**
	 * Backing list of mAdapter. It is cleared and refilled in place, so the adapter always sees
	 * the same instance.
	 */
	ArrayList<ProcessedDeviceData> deviceList;
	ViewGroup actionBarLayout;
	ImageButton menuRefreshButton;
	ImageView ivNFCTag, printerImage, printerConnectionAnim;
	ListView lvDeviceList;
	ProgressBar progressBar;
	TextView tvSelectPrinter, tvConnectingPrinter, tvNoDeviceListMsg;
	ConnectWifiDirect mConnectWifiDirect;
	RelativeLayout layoutDeviceList, layoutProgress;
	WiFiDirectDeviceListAdapter mAdapter;
	/**
	 * Confirmation dialog shown by onBackPressed while connecting; clearDialog dismisses it.
	 */
	AlertDialog builder;
	Animation ani_faidin, ani_faidout;
	TimeLimitHandler timeLimitHandler;

	NotificationDialog notificationDialog;
	String appName;
	String macAddress, deviceDirectIp;
	String pinNumber;
	String community;
	
	WifiManager wifiManager;
	WifiReceiver receiverWifi;
	/**
	 * Latest Wi-Fi scan results, used only to copy a signal level onto a device whose name matches
	 * an SSID.
	 */
	List<ScanResult> scanResult;
	
	/**
	 * True while the connecting view is shown; onBackPressed uses it to ask for confirmation
	 * instead of closing.
	 */
	boolean isConnectMode = false;
	private DiscoverDevices mDiscoverDevices = null;
	int TIME_PADDING = 10 * 1000;
	/**
	 * Connection timeout in milliseconds: twice the Wi-Fi Direct discovery delay plus the 10 s
	 * padding.
	 */
	int TIME_LIMIT = ConnectWifiDirect.WFDDiscoveryDelay * 2 + TIME_PADDING;
	/**
	 * Keeps the printer image fade loop going; clearing it stops the loop at the end of the
	 * current fade.
	 */
	boolean alphaRepeatFlag = true;
	/**
	 * When true, a pending WFD_CONNECT timeout is ignored, so no second "not found" dialog appears
	 * over one already shown.
	 */
	private boolean isUserCancel = false;
	/**
	 * Set when the user abandons a connection, so a later successful check cancels the link
	 * instead of moving to the next screen.
	 */
	private boolean isClickBackButton = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_setup);
		// Resets the stored access point IP, which onActivityResult later reads and returns to the
		// caller.
		Constants.setApIPAddress(getApplicationContext(), null);
		
		initView();

		String deviceName = getIntent().getStringExtra("device_name");
		macAddress = getIntent().getStringExtra("device_mac_address");
		// Without both a name and a MAC address, the activity falls back to discovery. Otherwise
		// it connects straight to the given device once the first Wi-Fi broadcast reaches
		// getWiFiScanResult.
		if (TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(macAddress)) {
			startDiscoveryTask();
		} else {
			setWiFiSetting();
			// For PBC launches, the WPS mode is forced to 0, the same value the list path logs as
			// a PBC connection.
			boolean isPBCMode = getIntent().getBooleanExtra("wfd_pbc_connection", false);			
			if (isPBCMode) {
				SharedAppClass.setWpsInfo(0);
			} 
			
			// Assigned after the receiver is registered, but broadcasts are delivered on the main
			// thread after onCreate returns, so getWiFiScanResult sees this device.
			selectedDevice = new ProcessedDeviceData(deviceName, null, macAddress);
		}

		appName = getIntent().getStringExtra("app_name");
		
		RDSLogger.initialize(getApplicationContext());
		RDSLogger.start(appName, getIntent().getStringExtra("app_version"));
		RDSLogger.addEvent("Open", TAG);
	}
	
    /**
     * Registers WifiReceiver for network-state and scan-result broadcasts and asks for a scan. It
     * also sets wifiManager, which initDiscovery needs to be non-null.
     */
    private void setWiFiSetting() {
    	// start WiFi list
		wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		IntentFilter intentFilter = new IntentFilter();
		receiverWifi = new WifiReceiver();
		intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
		intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
		registerReceiver(receiverWifi, intentFilter);
		wifiManager.startScan();
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The custom action bar is inflated only once; later calls just defer to the superclass.
		if (actionBarLayout == null) {
			actionBarLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.wifi_setup_menu_wifi_setup_select_ap, null);
			getActionBar().setCustomView(actionBarLayout);

			tvTitle = (TextView) actionBarLayout.findViewById(R.id.ws_tvTitle);

			ivBack = (ImageButton) actionBarLayout.findViewById(R.id.ws_ivBack);
			if (ivBack != null) {
				ivBack.setOnClickListener(this);
			}

			menuRefreshButton = (ImageButton) actionBarLayout.findViewById(R.id.ws_menu_refresh);
			if (menuRefreshButton != null) {
				menuRefreshButton.setOnClickListener(this);
				menuRefreshButton.setEnabled(true);
			}
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onClick(View v) {
		// The base class handles shared clicks such as back first; only the refresh button is
		// handled here.
		super.onClick(v);

		switch (v.getId()) {
		case R.id.ws_menu_refresh:
			RDSLogger.addEvent("Refresh", TAG + " Refresh deviceList");
			refresh();
			break;
		}
	}
	
	/**
	 * Returns to the list state. Discovery is restarted, the list and selection are dropped, and
	 * the pending timeout and any open dialog are removed. enableDeviceConnectView(false) runs
	 * before selectedDevice is nulled, and the false branch does not read it.
	 */
	private void refresh() {
		enableDeviceConnectView(false);
		stopDiscoveryTask();
		startDiscoveryTask();
		clearList();
		selectedDevice = null;
		clearHandler();
		clearDialog();
	}
	
	/**
	 * Clears the shared list in place and redraws the ListView.
	 */
	public void clearList() {
		deviceList.clear();
		mAdapter.notifyDataSetChanged();
	}

	private void initView() {
		initAnimationView();
		deviceList = new ArrayList<ProcessedDeviceData>();

		layoutDeviceList = (RelativeLayout) findViewById(R.id.ws_layout_device_list);
		layoutProgress = (RelativeLayout) findViewById(R.id.ws_layout_progress);
		printerConnectionAnim = (ImageView) findViewById(R.id.ws_connection_printer_anim);
		tvSelectPrinter = (TextView) findViewById(R.id.ws_tv_select);
		tvConnectingPrinter = (TextView) findViewById(R.id.ws_tv_connecting_prnter);
		tvNoDeviceListMsg = (TextView) findViewById(R.id.ws_tv_no_device_list);

		lvDeviceList = (ListView) findViewById(R.id.ws_lv_wifi_direct_device_list);
		mAdapter = new WiFiDirectDeviceListAdapter(this, R.layout.wifi_setup_list_devices_rowlist, deviceList);
		lvDeviceList.setAdapter(mAdapter);

		ivNFCTag = (ImageView) findViewById(R.id.ws_iv_nfc_anim);
		// The five frames loop every 3000 ms (four of 500 ms plus one of 1000 ms); this is built
		// only when the image is not hidden.
		if (ivNFCTag.getVisibility() != View.GONE) {
			AnimationDrawable animation = new AnimationDrawable();
			animation.addFrame(getResources().getDrawable(R.drawable.tutorial_02_01), 500);
			animation.addFrame(getResources().getDrawable(R.drawable.tutorial_02_02), 500);
			animation.addFrame(getResources().getDrawable(R.drawable.tutorial_02_03), 500);
			animation.addFrame(getResources().getDrawable(R.drawable.tutorial_02_04), 500);
			animation.addFrame(getResources().getDrawable(R.drawable.tutorial_02_05), 1000);
			animation.setOneShot(false);

			ivNFCTag.setImageDrawable(animation);
			animation.start();
		}

		progressBar = (ProgressBar) findViewById(R.id.ws_progressBar1);

		lvDeviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Selecting a row switches to the connecting view and records the MAC address that
				// connectWiFiDirect uses.
				final ProcessedDeviceData device = deviceList.get(position);
				selectedDevice = device;
				enableDeviceConnectView(true);
				macAddress = device.getMacAddress();

				// Check Model Support Wi-Fi Setup
				final String modelName = device.getDeviceName();
				if (Utils.isSupportedModelWiFiSetup(getResources(), modelName)) {

					// For WPS Connect
					int rssi = device.getRssi();

					// Strong signals pick WPS mode 2, logged as PIN, and weaker ones pick 0,
					// logged as PBC. For example, -40 dBm gives 2 and -60 dBm gives 0.
					if (rssi >= -45) {
						SharedAppClass.setWpsInfo(2);
						RDSLogger.addEvent("Connection PIN", TAG + ": start to connect with " + modelName);
					} else {
						SharedAppClass.setWpsInfo(0);
						RDSLogger.addEvent("Connection PBC", TAG + ": start to connect with " + modelName);
					}
					
					// Models listed as WPS-only always use mode 0, whatever the signal strength.
					if (Utils.isSupportedWPSOnly(getResources(), modelName)) {
						SharedAppClass.setWpsInfo(0);
					}

					connectWiFiDirect();

				} else {
					String title = getString(R.string.unsupportedDeviceTitle);
					String message = getString(R.string.wifi_setup_not_support_device);
					showMessageDialog(title, message);
				}
				

			}
		});

		DeviceCapabilityOptionInfo.getInstance(this);
		timeLimitHandler = new TimeLimitHandler();
	}

	/**
	 * Builds a ping-pong fade. The fade-out runs from full to 0.2 alpha over 300 ms after a 700 ms
	 * delay, and the fade-in runs back over 300 ms. Each animation's end starts the other while
	 * alphaRepeatFlag holds, so one cycle takes about 1300 ms.
	 */
	private void initAnimationView() {
		printerImage = (ImageView) findViewById(R.id.ws_connection_printer);

		ani_faidout = new AlphaAnimation(1, 0.2f);
		ani_faidout.setDuration(300);
		ani_faidout.setStartOffset(700);
		alphaRepeatFlag = true;
		ani_faidout.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (alphaRepeatFlag) {
					printerImage.startAnimation(ani_faidin);
				} else {
					printerImage.clearAnimation();
				}
			}
		});

		ani_faidin = new AlphaAnimation(0.2f, 1);
		ani_faidin.setDuration(300);
		ani_faidin.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (alphaRepeatFlag) {
					printerImage.startAnimation(ani_faidout);
				} else {
					printerImage.clearAnimation();
				}
			}
		});

		printerImage.startAnimation(ani_faidout);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Stopping discovery also unregisters the Wi-Fi receiver; onResume does not restart
		// either.
		stopDiscoveryTask();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Each teardown step may throw if it was never set up, so all three share one catch to
		// keep onDestroy from failing.
		try {
			RDSLogger.finish();
			cancelWifiDirectConnection();
			releaseDiscoveryService();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		// While connecting, leaving needs confirmation. OK returns to the list and sets both
		// flags, so late connection callbacks neither show the timeout dialog nor open the next
		// screen.
		if (isConnectMode) {
			OnButtonClickListener onButtonClickListener = new OnButtonClickListener() {

				@Override
				public void clickOk() {
					refresh();
					isUserCancel = true;
					isClickBackButton = true;
					cancelWifiDirectConnection();
				}

				@Override
				public void clickCancel() {
					builder.dismiss();
				}
			};

			builder = new CustomBuilder(new ContextThemeWrapper(this, android.R.style.Theme), onButtonClickListener)
					.setTitle(getResources().getString(R.string.wifisetup_title))
					.setMessage(getString(R.string.wifi_setup_not_still_running)).show();
		} else {
			RDSLogger.addEvent("Back", TAG + " Closed");
			super.onBackPressed();
		}
	}

	/**
	 * Switches between the device-list view (false) and the connecting view (true), and sets
	 * isConnectMode to match. The true branch reads selectedDevice's name, so it must be set
	 * first. Every view is null-checked because the action bar button exists only after
	 * onCreateOptionsMenu.
	 */
	private void enableDeviceConnectView(boolean flag) {
		if (flag) {
			if (layoutDeviceList != null) {
				layoutDeviceList.setVisibility(View.GONE);
			}
			if (layoutProgress != null) {
				layoutProgress.setVisibility(View.VISIBLE);
			}
			if (menuRefreshButton != null) {
				menuRefreshButton.setVisibility(View.GONE);
			}

			isConnectMode = true;
			if (tvSelectPrinter != null) {
				tvSelectPrinter.setVisibility(View.GONE);
			}
			if (tvConnectingPrinter != null) {
				tvConnectingPrinter.setText("'" + selectedDevice.getDeviceName() + "'");
				tvConnectingPrinter.setVisibility(View.VISIBLE);
			}
			if (printerImage != null) {
				// Clearing the flag before clearAnimation makes the fade listeners stop, rather
				// than restart the loop.
				alphaRepeatFlag = false;
				printerImage.clearAnimation();
			}
			if (printerConnectionAnim != null) {
				printerConnectionAnim.setVisibility(View.VISIBLE);
				// Assumes the layout gives this ImageView an AnimationDrawable; any other drawable
				// would throw ClassCastException.
				AnimationDrawable ani = ((AnimationDrawable) printerConnectionAnim.getDrawable());
				ani.start();
			}
		} else {
			if (layoutDeviceList != null) {
				layoutDeviceList.setVisibility(View.VISIBLE);
			}
			if (layoutProgress != null) {
				layoutProgress.setVisibility(View.GONE);
			}
			if (menuRefreshButton != null) {
				menuRefreshButton.setVisibility(View.VISIBLE);
			}

			isConnectMode = false;
			if (tvSelectPrinter != null) {
				tvSelectPrinter.setVisibility(View.VISIBLE);
			}
			if (tvConnectingPrinter != null) {
				tvConnectingPrinter.setVisibility(View.GONE);
			}
			if (printerImage != null) {
				alphaRepeatFlag = true;
				printerImage.startAnimation(ani_faidout);
			}
			if (printerConnectionAnim != null) {
				AnimationDrawable ani = ((AnimationDrawable) printerConnectionAnim.getDrawable());
				ani.stop();
				printerConnectionAnim.setVisibility(View.INVISIBLE);
			}
		}

	}

	/**
	 * Shows a blocking, non-cancelable message unless the activity is finishing. Setting
	 * isUserCancel here keeps a pending timeout from stacking another dialog. OK goes back to the
	 * list.
	 */
	private void showMessageDialog(String title, String message) {
		if (!isFinishing()) {
			isUserCancel = true;

			notificationDialog = new NotificationDialog(this, message, new NotificationDialog.ButtonListener() {

				@Override
				public void ok() {
					refresh();
					isUserCancel = true;
				}
			});
			notificationDialog.setTitle(title);
			notificationDialog.setCancelable(false);
			notificationDialog.show();
		}
	}

	/**
	 * Copies the level of the first scan result whose SSID equals the device name onto the device,
	 * changing and returning the same object. If there is no match or no scan, the device is
	 * returned unchanged.
	 */
	public ProcessedDeviceData addRSSIValue(ProcessedDeviceData device) {
		if (scanResult != null && scanResult.size() > 0) {
			for (ScanResult result : scanResult) {
				if(result.SSID.equals(device.getDeviceName())){
					device.setRssi(result.level);
					break;
				}
			}
		}
		return device;
	}
	
	/** BroadCast receiver method for get notification of WIFI. */
	class WifiReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.e("", "WIFI- action: " + action);
			// Both actions just refresh the scan results. In the direct-launch case that also
			// starts the connection.
			if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
					|| action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
				getWiFiScanResult();
			}
		}
	}

	/**
	 * Reuses any existing DiscoverDevices instance, registers this activity as listener and starts
	 * the service. If Wi-Fi is off, only a toast is shown and nothing starts.
	 */
	private void initDiscovery() {
		if (wifiManager != null) {
			if (wifiManager.isWifiEnabled()) {
				if (mDiscoverDevices == null) {
					mDiscoverDevices = new DiscoverDevices(this, 0, 8, 10);
				}
				mDiscoverDevices.addDiscoveredDevicesListener(this);
				mDiscoverDevices.startDiscoveryService();
			} else {
				Toast.makeText(this, getString(R.string.error_code_network_disconnected), Toast.LENGTH_LONG).show();
			}
		}
	}

	private void startDiscoveryTask() {
		try {
			// Any previous discovery instance is released first, so initDiscovery always builds a
			// fresh one.
			if (mDiscoverDevices != null) {
				releaseDiscoveryService();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		try {
    		// setWiFiSetting must run first because initDiscovery does nothing while wifiManager
    		// is null.
    		setWiFiSetting();
			initDiscovery();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void stopDiscoveryTask() {
		try {
			if (mDiscoverDevices != null) {
				mDiscoverDevices.removeDiscoveredDevicesListener(this);
				mDiscoverDevices.stopDeviceDiscovery();
			}
			// unregisterReceiver throws if the receiver is not registered, for example on a second
			// call; the catch absorbs that.
			unregisterReceiver(receiverWifi);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void releaseDiscoveryService() {
		if (mDiscoverDevices != null) {
			mDiscoverDevices.releaseDiscoveryService();
			mDiscoverDevices = null;
		}
	}

	@Override
	public void deviceListChanged(List<ProcessedDeviceData> devices) {
		if (devices != null) {
			synchronized (devices) {
				deviceList.clear();
				for (ProcessedDeviceData dev : devices) {
					if (!TextUtils.isEmpty(dev.getDeviceName())) {
						ProcessedDeviceData item = addRSSIValue(dev);
						deviceList.add(item);
					}
				}
				Collections.sort(deviceList, new SortByRSSI());
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void discoveryStatusChanged(int status) {
		// Status 2 hides the spinner and shows the empty message only when no device was listed.
		// Status 1 shows the spinner and hides that message. Other values change nothing.
		if (status == 2) {
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}

			if (deviceList != null && deviceList.size() == 0) {
				tvNoDeviceListMsg.setVisibility(View.VISIBLE);
			} else {
				tvNoDeviceListMsg.setVisibility(View.GONE);
			}
		} else if (status == 1) {
			if (progressBar != null) {
				progressBar.setVisibility(View.VISIBLE);
			}

			tvNoDeviceListMsg.setVisibility(View.GONE);
		}
	}

	/**
	 * Does nothing without a MAC address. Stopping discovery first also unregisters the Wi-Fi
	 * receiver, so later scan broadcasts cannot start a second connection from getWiFiScanResult.
	 * The timeout is armed before connecting, and both cancel flags are reset so this attempt's
	 * timeout and results are acted on.
	 */
	private void connectWiFiDirect() {
		if (!TextUtils.isEmpty(macAddress)) {
			stopDiscoveryTask();

			// start Time Limit for not connected
			Message message = new Message();
			message.what = TimeLimitHandler.WFD_CONNECT;
			timeLimitHandler.sendMessageDelayed(message, TIME_LIMIT);
			isUserCancel = false;
			isClickBackButton = false;
			mConnectWifiDirect = WiFiSetupUtils.connectWiFiDirect(WiFiSetupActivity.this, macAddress, true, 0, 
					new DeviceSearchCallback());
		}
	}
	
	/**
	 * Does nothing if no connection was ever started; otherwise it clears and then cancels the
	 * current attempt.
	 */
	private void cancelWifiDirectConnection() {
		if (mConnectWifiDirect != null) {
			mConnectWifiDirect.clear();
			mConnectWifiDirect.cancelConnect();
		}
	}

	/**
	 * Created on the main thread in initView, so its messages run there. WFD_CONNECT is the
	 * connection timeout, and WFD_RETRY relaunches the setup screen for the same device.
	 */
	class TimeLimitHandler extends Handler {
		public static final int WFD_CONNECT = 1;
		public static final int WFD_RETRY = 2;

		@Override
		public void handleMessage(Message msg) {
			if (!isFinishing()) {
				if (msg.what == WFD_CONNECT) {
					// Time Limit for not connected
					if (!isUserCancel) {
						RDSLogger.addEvent("Open", TAG + ": Error Time Limit");
 
						String title = getString(R.string.wifi_device_not_found_title);
						String message = getString(R.string.wifi_device_not_found_message_01) + "\n" + selectedDevice.getDeviceName() + " "
								+ getString(R.string.wifi_device_not_found_message_02) + getString(R.string.wifi_device_not_found_message_03);

						showMessageDialog(title, message);
					}
				} else if (msg.what == WFD_RETRY) {
					// retry
					Utils.openWifiSetup(WiFiSetupActivity.this, appName, selectedDevice);
					finish();
				}
			}
		}
	}

	public class DeviceSearchCallback implements DeviceSearchInterface {

		@Override
		public void connected(ProcessedDeviceData devInfo, PrinterInfo mDeviceInfo, PrintOptionAttributeSet mPrintOptions) {
			// A null device means the link came up without usable device info, which is handled
			// like a failed search.
			if (devInfo != null) {
				
				community = SNMPSettingDlgFragment.getSNMPCommunityName(WiFiSetupActivity.this);
				// Falls back to "public" when no SNMP community has been configured.
				if (TextUtils.isEmpty(community)) {
					community = "public";
				}
				deviceDirectIp = devInfo.getDeviceIP();
				// The check result comes back through callbackWWS, a field already set when the
				// activity is constructed.
				AsyncCheckWWS asyncCheckWWS = new AsyncCheckWWS(devInfo.getDeviceIP(), community, callbackWWS);
				asyncCheckWWS.execute();

				RDSLogger.addEvent("Select device", TAG + ": connected DeviceSearchCallback");
			} else {
				String title = getString(R.string.status_network_error);
				String message = getString(R.string.wifi_device_not_found_message_01) + "\n" + selectedDevice.getDeviceName() + " " + getString(R.string.wifi_device_not_found_message_02) + getString(R.string.wifi_device_not_found_message_03);
				showMessageDialog(title, message);

				RDSLogger.addEvent("Select device", TAG + ": failed DeviceSearchCallback");
			}
		}

		@Override
		public void failed(WFDConnectionStatus status) {
			String title;
			String message;

			// Maps each known status to a title and message; any other status gets a generic
			// unknown error.
			if (status.equals(WFDConnectionStatus.ERROR_NO_DEVICE)) {
				title = getString(R.string.status_network_error);
				message = getString(R.string.wifi_device_not_found_message_01) + "\n" + selectedDevice.getDeviceName() + " "
						+ getString(R.string.wifi_device_not_found_message_02) + getString(R.string.wifi_device_not_found_message_03);
			} else if (status.equals(WFDConnectionStatus.ERROR_CONNECTION_FAILED)) {
				title = getString(R.string.status_network_error);
				message = getString(R.string.wifidirect_connection_failed);
			} else if (status.equals(WFDConnectionStatus.ERROR_DISCOVERY_FAILED)) {
				title = getString(R.string.status_network_error);
				message = getString(R.string.txt_Discovery_ErrorMSG);
			} else if (status.equals(WFDConnectionStatus.ERROR_WIFI_TURNOFF)) {
				title = getString(R.string.status_network_error);
				message = getString(R.string.wifidirect_remove_group_failed);
			} else {
				title = getString(R.string.txt_ErrorMSG);
				message = getString(R.string.unknown_error);
			}

			RDSLogger.addEvent("Select device", TAG + ": failed DeviceSearchCallback: " + title);
			showMessageDialog(title, message);
		}

		@Override
		public void WPSCancel() {
			refresh();
			isUserCancel = true;
			RDSLogger.addEvent("Select device", TAG + ": WPSCancel");
		}

		@Override
		public void retryToConnectUsingWPS() {
			// With Wi-Fi off, the retry becomes a no-device failure. Otherwise the timeout and
			// current attempt are dropped, mode 0 is chosen, and the whole screen is relaunched
			// after TIME_PADDING (10 s).
			if (!Utils.checkWiFiEnabled(WiFiSetupActivity.this)) {
				failed(WFDConnectionStatus.ERROR_NO_DEVICE);
			} else {
				clearHandler();
				cancelWifiDirectConnection();
				
				SharedAppClass.setWpsInfo(0);
				RDSLogger.addEvent("Connection PBC", TAG + ": retryToConnectUsingWPS");
				
				Message message = new Message();
				message.what = TimeLimitHandler.WFD_RETRY;
				timeLimitHandler.sendMessageDelayed(message, TIME_PADDING);
			}
		}
	}
	
	/**
	 * Called for every registered Wi-Fi broadcast. When a device is already selected, it refreshes
	 * that device's signal level and starts the connection.
	 */
	private void getWiFiScanResult() {
		Log.e("", "WIFI- getWiFiScanResult");
		scanResult = wifiManager.getScanResults();

		// connect retry
		if (selectedDevice != null) {
			selectedDevice = addRSSIValue(selectedDevice);
			connectWiFiDirect();
		}
	}
	
	/**
	 * Removes every pending timeout and retry message from the handler.
	 */
	private void clearHandler() {
		if (timeLimitHandler != null) {
			timeLimitHandler.removeCallbacksAndMessages(null);
		}
	}
	
	private void clearDialog() {
		if (builder != null && builder.isShowing()) {
			builder.dismiss();
		}
		if (notificationDialog != null && notificationDialog.isShowing()) {
			notificationDialog.dismiss();
		}
	}

	
	/**
	 * Clears dialogs and pending timeouts so they cannot fire behind the next screen. Request code
	 * 1 is the one onActivityResult handles.
	 */
	private void ListingTargetAPs(String modelName) {
		
		clearDialog();
		clearHandler();

		Intent intent = new Intent(this, WiFiSetupTargetAPListActivity.class);
		intent.putExtra("device_mac_address", macAddress);
		intent.putExtra("device_direct_ip", deviceDirectIp);
		intent.putExtra("snmp_community_name", community);
		intent.putExtra("device_model_name", modelName);
		
		intent.putExtra("privious_activity", "WiFiSetupActivity");

		startActivityForResult(intent, 1);
	}

	public AsyncCheckWWS.CheckWWSInterface callbackWWS = new AsyncCheckWWS.CheckWWSInterface() {

		@Override
		public void success(String modelName) {
			// If the user backed out while the check ran, the link is torn down instead of moving
			// on.
			if (isClickBackButton) {
				cancelWifiDirectConnection();
			} else {
				RDSLogger.addEvent("Select device", TAG + ": " + modelName);
				ListingTargetAPs(modelName);
			}
		}

		@Override
		public void failed() {
			// Each failure first drops the Wi-Fi Direct link, then reports through
			// showMessageDialog, whose OK button returns to the list.
			cancelWifiDirectConnection();

			RDSLogger.addEvent("Open", TAG + ": failed from callbackWWS");

			String title = getString(R.string.unsupportedDeviceTitle);
			String message = getString(R.string.wifi_setup_not_support_device);
			showMessageDialog(title, message);
		}

		@Override
		public void failedSnmp() {
			cancelWifiDirectConnection();

			RDSLogger.addEvent("Open", TAG + ": failedSnmp from callbackWWS");

			String title = getString(R.string.status_network_error);
			String message = getString(R.string.wifisetup_error_get_oid_snmp);
			showMessageDialog(title, message);
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 1:
			// On success, the stored access point IP, if any, is returned to the caller and this
			// screen closes. Any other result returns to the list, drops the link and sets both
			// cancel flags so late callbacks are ignored.
			if (resultCode == RESULT_OK) {
				Intent intent = new Intent();
				String ipAddress = Constants.getApIPAddress(getApplicationContext());
				if (!TextUtils.isEmpty(ipAddress)) {
					intent.putExtra("connect_device_using_ip_address", ipAddress);
				}
				
				setResult(RESULT_OK, intent);
				finish();
			} else {
				refresh();
				isUserCancel = true;
				isClickBackButton = true;
				cancelWifiDirectConnection();
			}
			break;
		}
	}

}
