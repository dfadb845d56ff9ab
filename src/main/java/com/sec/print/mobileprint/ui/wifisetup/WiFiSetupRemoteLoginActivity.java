/*
 * Collects the Wi-Fi password for a chosen network and pushes that network's settings to a printer
 * over its direct connection. Intent extras are read first and then drive the view: for an open
 * network the password field is hidden and Next is enabled at once; otherwise Next is enabled only
 * while the field is non-empty. Pressing Next locks the controls, captures the password and starts
 * a background task. That task connects to the printer, finds the target SSID in the printer's
 * scan list, applies the settings and disconnects. On success it opens the result screen with
 * request code 1; on failure a dialog finishes this screen with RESULT_CANCELED.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sec.print.mobileprint.ui.wifisetup.utils.RDSLogger;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;

public class WiFiSetupRemoteLoginActivity extends BasicActivity {

	static final int SocketServerPORT = 5123;

	WifiManager mainWifiObj;
	
	ImageView mPrinterImage;
	EditText editPW;
	Button btnNext;

	String modelName;
	String targetSSID;
	String community;
	/**
	 * Set only in onClick, just before connect(), and read by the background task; it stays null
	 * for open networks.
	 */
	String password;
	boolean mIsSupportErrorCode = false;
	/**
	 * When true, the password field is hidden, Next starts enabled and no WPA key is put into the
	 * settings.
	 */
	boolean mIsSecurityNone = false;
	
	/**
	 * Both fade listeners check this flag: while it is true each animation starts the other, and
	 * once it is false the next animation end clears the image's animation instead.
	 */
	boolean alphaRepeatFlag = true;

	LinearLayout passwordlayout;
	LinearLayout wifisetupNetworkNameLayout;
	TextView tvPasswordInfo;
	TextView tvSSID;

	ServerSocket serverSocket;
	String macAddress;

	ViewGroup actionBarLayout;
	String deviceDirectIp;

	protected ImageButton ivBack;
	public ImageButton menuRefreshButton;        //return and refresh

	Animation ani_faidin;
	Animation ani_faidout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_setup_remote_login);

		// Must run before initView, which reads targetSSID, modelName and mIsSecurityNone.
		initExtraValues();

		initView();
		RDSLogger.addEvent("Open" , TAG);
	}


	public static final String TAG = "[PutPassword]";

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The null check inflates and wires the custom action bar only once, even if the options
		// menu is created again.
		if (actionBarLayout == null) {
			actionBarLayout = (ViewGroup) getLayoutInflater().inflate(R.layout.wifi_setup_menu_wifi_setup_select_ap, null);
			getActionBar().setCustomView(actionBarLayout);
			getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
			getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
	        ivBack = (ImageButton)actionBarLayout.findViewById(R.id.ws_ivBack);
	        ivBack.setOnClickListener(this);
	        menuRefreshButton = (ImageButton) actionBarLayout.findViewById(R.id.ws_menu_refresh);
	        menuRefreshButton.setVisibility(View.INVISIBLE);
		}
		return super.onCreateOptionsMenu(menu);
	}

	private void initExtraValues() {
		macAddress = getIntent().getStringExtra("device_mac_address");
		deviceDirectIp = getIntent().getStringExtra("device_direct_ip");
		targetSSID = getIntent().getStringExtra("target_ssid");
		community = getIntent().getStringExtra("snmp_community_name");
		modelName = getIntent().getStringExtra("device_model_name");
		// Both boolean extras default to false when absent, so a secured network is assumed.
		mIsSupportErrorCode = getIntent().getBooleanExtra("error_code_support", false);
		mIsSecurityNone = getIntent().getBooleanExtra("is_ssid_security_none", false);
	}

	private void initView() {
		btnNext = (Button) findViewById(R.id.ws_btn_next);
		btnNext.setOnClickListener(this);

		passwordlayout = (LinearLayout) findViewById(R.id.ws_password_layout);
		editPW = (EditText) findViewById(R.id.ws_edt_wifisetup_password);
		tvSSID = (TextView)findViewById(R.id.ws_tv_wifisetup_network_name);
		tvSSID.setText(targetSSID);

		tvPasswordInfo = (TextView) findViewById(R.id.ws_tv_wifisetup_password_info);
		String passwordInfo = String.format(getString(R.string.wifisetup_password_info), modelName);
		tvPasswordInfo.setText(passwordInfo);

		wifisetupNetworkNameLayout = (LinearLayout) findViewById(R.id.ws_frame_wifisetup_network_name_back);
		wifisetupNetworkNameLayout.setOnClickListener(this);

		initAnimationView();

		if(mIsSecurityNone){
			btnNext.setEnabled(true);
			passwordlayout.setVisibility(View.INVISIBLE);
		}else{
			btnNext.setEnabled(false);
			passwordlayout.setVisibility(View.VISIBLE);
			// The watcher runs after every edit, so Next follows the field: typing enables it and
			// clearing the field disables it again.
			editPW.addTextChangedListener(new TextWatcher(){

				public void onTextChanged(CharSequence s, int start, int before, int count){	}
				public void beforeTextChanged(CharSequence s, int start, int count, int after){	}
				public void afterTextChanged(Editable  s){
					// Any non-empty text counts as valid, including a single space.
					if(IsValidPassword(s.toString())) {
						btnNext.setEnabled(true);
					}
					else {
						btnNext.setEnabled(false);
					}
				}
			});
		}
	}

	private void initAnimationView(){
		mPrinterImage = (ImageView)findViewById(R.id.ws_iv_wifisetup_ap2);
		// Fades from full opacity to 0.2 over 300 ms after a 700 ms delay; the fade-in takes 300
		// ms with no delay, so one blink cycle lasts 700 + 300 + 300 = 1300 ms.
		ani_faidout = new AlphaAnimation(1, 0.2f);
        ani_faidout.setDuration(300);
    	ani_faidout.setStartOffset(700);
    	alphaRepeatFlag = true;
    	ani_faidout.setAnimationListener(new Animation.AnimationListener() {
    		@Override
    		public void onAnimationStart(Animation animation) {}
    		@Override
    		public void onAnimationRepeat(Animation animation) {}
    		@Override
    		public void onAnimationEnd(Animation animation) {
    			if(alphaRepeatFlag == true) mPrinterImage.startAnimation(ani_faidin);
    			else mPrinterImage.clearAnimation();
    		}
    	});
    	ani_faidin = new AlphaAnimation(0.2f, 1);
    	ani_faidin.setDuration(300);
    	ani_faidin.setAnimationListener(new Animation.AnimationListener() {
    		@Override
    		public void onAnimationStart(Animation animation) {}
    		@Override
    		public void onAnimationRepeat(Animation animation) {}
    		@Override
    		public void onAnimationEnd(Animation animation) {
    			if(alphaRepeatFlag == true) mPrinterImage.startAnimation(ani_faidout);
    			else mPrinterImage.clearAnimation();
    		}
    	});
		// Starting with the fade-out begins the loop; each listener then starts the other
		// animation.
		mPrinterImage.startAnimation(ani_faidout);
	}

	private void connect(){

		// Network work runs in doInBackground off the UI thread, and onPostExecute then reacts to
		// the result on the UI thread.
		new AsyncTask<Void, Void, Boolean>(){

			@Override
			protected Boolean doInBackground(Void... params) {

				WirelessWiFiSetup wlWiFiSetup = WirelessWiFiSetup.getInstance();
				
				//Open connection with printer
				try {					
					// A failed connect is reported as false after disconnect, and the UI then
					// shows the error dialog.
					wlWiFiSetup.connectPrinter(deviceDirectIp);		
				} catch (IOException e) {
					e.printStackTrace();
					wlWiFiSetup.disconnect();
					return false;
				} 
				
				PrinterConnectionStatus status = wlWiFiSetup.getCurrentConnectionStatus();
				// A null connection status counts as failure; the connection is closed before
				// returning.
				if (status == null) {
					//close connection
					wlWiFiSetup.disconnect();					
					return false;
				}
												
				//get all scanned AP list
				ArrayList<WiFiAPInfo> apInfoList = wlWiFiSetup.getAccessPointSearchList(true);				
				if(apInfoList == null){
					//close connection
					wlWiFiSetup.disconnect();					
					return false;
				}
				
				//check if the SSID entered by user is scanned by Printer
				boolean isApplySettingsOk = false;				
				// Only the first access point whose SSID exactly matches targetSSID is used; if
				// none matches, isApplySettingsOk stays false and the failure dialog is shown.
				for (WiFiAPInfo apInfo:apInfoList){
					if (apInfo.getSSID().equals(targetSSID)){
						WiFiSettings wifiSettings = new WiFiSettings(apInfo);
						// The WPA key is set only for a secured network with a non-empty password;
						// otherwise the settings built from the scanned entry are sent unchanged.
						if (!mIsSecurityNone && !TextUtils.isEmpty(password)) {
							wifiSettings.setWPAKey(password);
						}
						
						if (wlWiFiSetup.ApplyWiFiSettings(wifiSettings)) {
							Log.d("",  "NNN WiFi Settings applied successfully");
							isApplySettingsOk = true;
						} else {
							Log.d("",  "NNN WiFi Settings was not applied");
							isApplySettingsOk = false;
						}	
						break;
					}					
				}
								
				//close connection
				wlWiFiSetup.disconnect();
				
				// The result reaches here only after disconnect, so every return path from
				// doInBackground closes the printer connection.
				return isApplySettingsOk;
			}

			@Override
			protected void onPostExecute(Boolean result) {
				if(result){
					connectionResult();
				}else if (!isFinishing()) {
					NotificationDialog notificationDialog = new NotificationDialog(WiFiSetupRemoteLoginActivity.this, getString(R.string.wifidirect_connection_failed),
							new NotificationDialog.ButtonListener() {
								@Override
								public void ok() {
									setResult(RESULT_CANCELED);
									finish();
								}
							});
					notificationDialog.setTitle(getString(R.string.status_network_error));
					// The dialog cannot be cancelled, so leaving it always goes through ok(),
					// which sets RESULT_CANCELED and finishes.
					notificationDialog.setCancelable(false);
					notificationDialog.show();
					RDSLogger.addEvent("Fail" , TAG+" "+getString(R.string.status_network_error));
				}
				super.onPostExecute(result);
			}
		}.execute();
	}

	private void connectionResult(){

		RDSLogger.addEvent("Open" , TAG+" password is sent");

		// Forwards the connection extras received by this screen, except is_ssid_security_none;
		// the password itself is not forwarded.
		Intent intent = new Intent(this.getApplicationContext(), WiFiSetupConnectionResultActivity.class);
		intent.putExtra("target_ssid", targetSSID);
		intent.putExtra("device_direct_ip", deviceDirectIp);
		intent.putExtra("snmp_community_name", community);
		intent.putExtra("device_mac_address", macAddress);
		intent.putExtra("device_model_name", modelName);
		intent.putExtra("error_code_support", mIsSupportErrorCode);

		// Request code 1 is the value onActivityResult matches to pass success back to this
		// screen's caller.
		startActivityForResult(intent, 1);
	}



	/**
	 * Returns true for any non-null string of length one or more.
	 */
	private boolean IsValidPassword(String password)
	{
		if ((password == null) || (password.length()==0))
			return false;
		else
			return true;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId() == R.id.ws_btn_next){
			RDSLogger.addEvent("Next" , TAG);
			// The controls are locked so a second tap cannot start a second task; they are not
			// re-enabled here, and the failure path finishes the activity instead.
			btnNext.setEnabled(false);
			wifisetupNetworkNameLayout.setEnabled(false);
			passwordlayout.setEnabled(false);
			
			if (!mIsSecurityNone) {
				// For an open network password is left unchanged, so any text in the hidden field
				// is ignored.
				if(editPW != null)
					password = editPW.getText().toString();
			}
			connect();

		}else if (v.getId() == R.id.ws_frame_wifisetup_network_name_back) {								
			// Result code 2 plus the "privious_activity" extra (key spelled as used) tells the
			// caller which screen was left through the network-name row.
			setResult(2, new Intent().putExtra("privious_activity", "WiFiSetupRemoteLoginActivity"));
			finish();
		}
	}



	@Override
	public void onBackPressed() {

		setResult(RESULT_CANCELED);
		RDSLogger.addEvent("Back" , TAG);

		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK for request 1 finishes this screen with RESULT_OK; any other result code
		// leaves it open.
		switch (requestCode) {
		case 1:
			switch(resultCode){
			case RESULT_OK:				
				setResult(RESULT_OK);
				finish();
				break;	
			}
		}
	}


}
