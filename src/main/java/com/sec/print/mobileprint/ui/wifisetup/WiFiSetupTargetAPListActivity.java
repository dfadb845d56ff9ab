/*
 * Shows the access points the printer can see and passes the chosen one on to the password screen.
 * onCreate reads the printer's address, community and model from the intent. It then starts a
 * background task that connects to the printer, reads its status and fetches the scan list,
 * disconnecting afterwards in every case. The list replaces the gathering view, and a tap starts
 * WiFiSetupRemoteLoginActivity with request code 1. Only that screen's RESULT_OK is passed back to
 * this screen's caller.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sec.print.mobileprint.ui.wifisetup.utils.RDSLogger;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the networks the printer sees (Wi-Fi setup protocol over the Wi-Fi Direct link) and opens
 * the password screen for the one chosen. Returns RESULT_OK when the setup has been done.
 */
public class WiFiSetupTargetAPListActivity extends BasicActivity implements AdapterView.OnItemClickListener {
	public static final String TAG = "[SelectAP]";

	String macAddress;
	String deviceDirectIp;
	String community;
	String modelName;
	/**
	 * Set on the background thread from the printer status and read later in onItemClick to
	 * forward error_code_support. It stays false when the status could not be read.
	 */
	boolean mIsSupportErrorCode = false;

	View layoutGathering;
	View layoutSelect;
	ListView lvApList;
	/**
	 * Kept in the same order as the list view's adapter, so a clicked position indexes it
	 * directly.
	 */
	ArrayList<WiFiAPInfo> apList = new ArrayList<WiFiAPInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_setup_target_aplist);

		macAddress = getIntent().getStringExtra("device_mac_address");
		deviceDirectIp = getIntent().getStringExtra("device_direct_ip");
		community = getIntent().getStringExtra("snmp_community_name");
		modelName = getIntent().getStringExtra("device_model_name");

		layoutGathering = findViewById(R.id.ws_tv_wifisetup_gathering_aplist_layout);
		layoutSelect = findViewById(R.id.ws_tv_wifisetup_aplist_select_layout);
		lvApList = (ListView) findViewById(R.id.ws_lv_aplist);
		lvApList.setOnItemClickListener(this);

		loadApList();
		RDSLogger.addEvent("Open", TAG);
	}

	private void loadApList() {
		new AsyncTask<Void, Void, ArrayList<WiFiAPInfo>>() {
			@Override
			protected ArrayList<WiFiAPInfo> doInBackground(Void... params) {
				WirelessWiFiSetup wlWiFiSetup = WirelessWiFiSetup.getInstance();
				try {
					wlWiFiSetup.connectPrinter(deviceDirectIp);
					PrinterConnectionStatus status = wlWiFiSetup.getCurrentConnectionStatus();
					if (status == null) {
						// A null status gives a null result, which makes onPostExecute show the
						// connection error.
						return null;
					}
					mIsSupportErrorCode = status.isSupportErrorCode();
					return wlWiFiSetup.getAccessPointSearchList(true);
				} catch (IOException e) {
					e.printStackTrace();
					return null;
				} finally {
					// Runs on every path, including the early null return and the IOException, so
					// the printer link is always closed before the task ends.
					wlWiFiSetup.disconnect();
				}
			}

			@Override
			protected void onPostExecute(ArrayList<WiFiAPInfo> result) {
				if (result != null) {
					showApList(result);
				} else if (!isFinishing()) {
					NotificationDialog notificationDialog = new NotificationDialog(WiFiSetupTargetAPListActivity.this,
							getString(R.string.wifidirect_connection_failed), new NotificationDialog.ButtonListener() {
								@Override
								public void ok() {
									setResult(RESULT_CANCELED);
									finish();
								}
							});
					notificationDialog.setTitle(getString(R.string.status_network_error));
					// The dialog is not cancelable, so the only way out is OK, which finishes with
					// RESULT_CANCELED.
					notificationDialog.setCancelable(false);
					notificationDialog.show();
					RDSLogger.addEvent("Fail", TAG + " " + getString(R.string.status_network_error));
				}
			}
		}.execute();
	}

	private void showApList(ArrayList<WiFiAPInfo> result) {
		apList = result;
		ArrayList<String> names = new ArrayList<String>();
		for (WiFiAPInfo apInfo : apList) {
			names.add(apInfo.getSSID());
		}
		// An empty scan list still replaces the gathering view, leaving an empty list for the
		// user.
		lvApList.setAdapter(new ArrayAdapter<String>(this, R.layout.wifi_setup_ap_list_simple, names));
		layoutGathering.setVisibility(View.GONE);
		layoutSelect.setVisibility(View.VISIBLE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		WiFiAPInfo apInfo = apList.get(position);
		RDSLogger.addEvent("Select AP", TAG);

		Intent intent = new Intent(this, WiFiSetupRemoteLoginActivity.class);
		intent.putExtra("device_mac_address", macAddress);
		intent.putExtra("device_direct_ip", deviceDirectIp);
		intent.putExtra("target_ssid", apInfo.getSSID());
		intent.putExtra("snmp_community_name", community);
		intent.putExtra("device_model_name", modelName);
		intent.putExtra("error_code_support", mIsSupportErrorCode);
		// An unknown security (null) counts as secured here.
		intent.putExtra("is_ssid_security_none", apInfo.getSecurity() == WiFiSecurityType.NONE);
		startActivityForResult(intent, 1);
	}

	@Override
	public void onBackPressed() {
		// The result is set before super.onBackPressed finishes the activity, so the caller sees a
		// cancel.
		setResult(RESULT_CANCELED);
		RDSLogger.addEvent("Back", TAG);
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result leaves this screen open so another network can be picked.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
