/*
 * Runs the last stage of printer Wi-Fi setup. It confirms a Wi-Fi Direct link to the printer,
 * reconnecting if needed, then asks the printer for its Wi-Fi link status and shows success or
 * failure. onCreate posts a connection check to WFDConnectHandler; ConnectionStatusCallback either
 * repeats that check or, once the link is lost, posts a Wi-Fi Direct connect whose outcome reaches
 * DeviceSearchCallback. Both paths start AsyncPrinterWiFiStatus, whose reply arrives in
 * printerWiFiStatusInterface, while TimeLimitHandler ends the wait after 90 seconds. Flag holds
 * the shared retry count and the stage markers, and mIsDisplayCompleteMessage lets only the first
 * outcome reach the screen.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.mobileprint.ui.wifisetup.connect.ConnectWifiDirect;
import com.sec.print.mobileprint.ui.wifisetup.connect.DeviceSearchInterface;
import com.sec.print.mobileprint.ui.wifisetup.utils.Constants;
import com.sec.print.mobileprint.ui.wifisetup.utils.ProcessedDeviceData;
import com.sec.print.mobileprint.ui.wifisetup.utils.RDSLogger;
import com.sec.print.mobileprint.ui.wifisetup.utils.SharedAppClass;
import com.sec.print.mobileprint.ui.wifisetup.utils.WFDConnectionStatus;

/** connect Wifi-Direct and send ap info*/
public class WiFiSetupConnectionResultActivity extends BasicActivity{
	
	public static final String TAG = "[SendAPInfo]";
	/**
	 * Limit for Flag.getRetryToConnectTime: from the sixth call on it returns -1, which ends the
	 * reconnect loop.
	 */
	public static final int MAX_RETRY_COUNT = 6;
	/**
	 * The STATUS_ values are progress-bar positions set as each stage is reached: 20 still
	 * connected, 40 disconnected, 50 retrying discovery, 70 link confirmed.
	 */
	public static final int STATUS_START_TO_CHECK_DISCONNECT = 20;
	public static final int STATUS_CHECK_DISCONNECT = 40;
	public static final int STATUS_DISCOVER_WFD = 50;
	public static final int STATUS_WFD_CONNECTION_SUCCESS = 70;
	//////////////////////////////////////////////////////////////////////////////////
	
	TextView tvSSIDName,tvMessage1,tvMessage2,tvMessage3;
	
	Button btnOk;
	
	AnimationDrawable frameAnimation;
	
	ImageView ivConnection,ivComplete;
	
	LinearLayout layoutMessage;

	ProgressBar progressBar;
	
	
	/**
	 * Filled from the launching intent in initView. deviceDirectIp and community feed the link
	 * check, deviceMacAddress feeds the reconnect, and SSID and modelName feed the messages.
	 */
	String SSID, deviceDirectIp,deviceMacAddress,community,modelName;
	
	TimeLimitHandler timeLimitHandler;
	WFDConnectHandler wfdConnectHandler;
	/**
	 * Passed on to AsyncPrinterWiFiStatus; it is false when the intent lacks the extra.
	 */
	boolean mIsSupportErrorCode=false;
	
	/**
	 * Set by whichever of the success or error routines runs first, so later callbacks or the
	 * timeout cannot replace the result already shown.
	 */
	boolean mIsDisplayCompleteMessage = false;
	
	Flag flag;
	AsyncConnectionStatus DeviceConnectionTask;
	ConnectWifiDirect connectWifiDirect;
	AsyncPrinterWiFiStatus printerWiFiStatusTask;
	CountDownTimer timer;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wifi_setup_connection_result);
		
		initView();
		
		// A zero delay still queues the check on the main looper, so it runs only after onCreate
		// has returned.
		Message msg = new Message();
		msg.what = WFDConnectHandler.CHECK_DEVICE_CONNECTION;
		wfdConnectHandler.sendMessageDelayed(msg, 0);
		
		// Keeps the screen on through the retries and the 90-second wait; onDestroy clears the
		// flag.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		RDSLogger.addEvent("Open", TAG);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		RDSLogger.addEvent("Back", TAG);
	}
	
	private void initView() {
		
		disableBackButton();
		
		SSID = getIntent().getStringExtra("target_ssid");		
		deviceDirectIp = getIntent().getStringExtra("device_direct_ip");
		deviceMacAddress = getIntent().getStringExtra("device_mac_address");
		community = getIntent().getStringExtra("snmp_community_name");
		modelName = getIntent().getStringExtra("device_model_name");
		mIsSupportErrorCode = getIntent().getBooleanExtra("error_code_support", false);
		
		layoutMessage = (LinearLayout)findViewById(R.id.ws_connection_message_layout);
		
		tvMessage1 = (TextView)findViewById(R.id.ws_tv_connection_message1);
		tvSSIDName = (TextView)findViewById(R.id.ws_tv_ssid_name);
		tvMessage2 = (TextView)findViewById(R.id.ws_tv_connection_message2);
		progressBar = (ProgressBar) findViewById(R.id.ws_progressBar1);
		tvMessage3 = (TextView)findViewById(R.id.ws_tv_connection_message3);
		
		ivConnection = (ImageView)findViewById(R.id.ws_iv_connection);
		ivComplete = (ImageView)findViewById(R.id.ws_iv_suceess);
		// The cast throws unless the connection image holds an AnimationDrawable; close() stops
		// this animation.
		frameAnimation = (AnimationDrawable) ivConnection.getDrawable();
		frameAnimation.start();
		
		btnOk = (Button)findViewById(R.id.ws_btn_ok);
		btnOk.setOnClickListener(this);
		
		if(SSID!=null){
			tvSSIDName.setVisibility(View.VISIBLE);
			tvSSIDName.setText("'"+SSID+"'");
		}
		
		
		
		timeLimitHandler = new TimeLimitHandler();
		wfdConnectHandler = new WFDConnectHandler();
		
		flag = new Flag();
		
		
	}
	
	
	public void close(){
		if ( frameAnimation != null ){
			if(frameAnimation.isRunning()){
				frameAnimation.stop();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The OK case finishes with RESULT_OK and cancels the latest connection check without
		// interrupting it. Any exception here, such as no check task yet, is only printed.
		super.onClick(v);
		switch(v.getId()){
		
		case R.id.ws_btn_ok: {
			try{
				setResult(RESULT_OK);
				close();
				finish();
				DeviceConnectionTask.cancel(false);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		break;
		}
		
	}
	

	/**
	 * Back is ignored, so the user can leave only through the OK button or a result dialog.
	 */
	@Override
	public void onBackPressed() {
	}

	/**
	 * Receives the printer's Wi-Fi status. Every branch marks the status result as received, which
	 * makes the pending TimeLimitHandler message do nothing.
	 */
	public AsyncPrinterWiFiStatus.PrinterWiFiStatusInterface printerWiFiStatusInterface = new AsyncPrinterWiFiStatus.PrinterWiFiStatusInterface() {

		@Override
		public void success(LinkStatusType mStatus, String ipAddress) {
			
			flag.setWiFiStatusResult(true);
			
			if(!TextUtils.isEmpty(ipAddress)){
				//ap 모드일때만.. 공통 ap아이피 저장
				if(compareSSID()){
					Constants.setApIPAddress(getApplicationContext(), ipAddress);
				}
			}
			
			// Only a CONNECTED link counts as success; a null or any other status shows the
			// general error with no code.
			if ( (mStatus != null) && (mStatus.equals(LinkStatusType.CONNECTED)) ){
				Log.e("","UUU getPrinterStatus.: CONNECTED");
				RDSLogger.addResult("Success", TAG+ "PrinterWiFiStatus success", "CONNECTED");
				setCompleteSuccessMessage();
			}else{
				if(mStatus!=null){
					Log.e("","UUU getPrinterStatus. " + mStatus.getLinkStatusTypeValue());
					RDSLogger.addResult("Success", TAG+ "PrinterWiFiStatus success", mStatus.getLinkStatusTypeValue());
				}
				setCompleteErrorMessage(null);
			}
		}

		@Override
		public void failed(LinkStatusType status, ErrorCodeType errorCode) {
			flag.setWiFiStatusResult(true);
			setCompleteErrorMessage(errorCode);
			Log.e("","UUU failed to get printer Wi-Fi Status.: "+ errorCode.toString());
			RDSLogger.addResult("Fail", TAG+ "PrinterWiFiStatus failed", errorCode.toString());
		}

		@Override
		public void successWithError(LinkStatusType status, ErrorCodeType errorCode) {
			flag.setWiFiStatusResult(true);
			setCompleteErrorMessage(errorCode);
			Log.e("","UUU successWithError to get printer Wi-Fi Status.");
			RDSLogger.addResult("Fail", TAG+ "PrinterWiFiStatus successWithError", errorCode.toString());
		}
	};
	
	
	/**
	 * Polls whether the Wi-Fi Direct link is still up. The counter lives in this one instance and
	 * is shared by all polls. With a limit of 3, the link must report connected four times, 15
	 * seconds apart (about 45 seconds), before the status query starts.
	 */
	AsyncConnectionStatus.ConnectionStatusIF ConnectionStatusCallback = new AsyncConnectionStatus.ConnectionStatusIF() {
		
		public static final int check_device_connection_second = 15000;
		public static final int check_device_connection_total_count = 3;
		private int check_device_count = 0;
		
		@Override
		public void success(Boolean isConnected) {
			Log.d("KJH", "IsDeviceConnected is true");
			RDSLogger.addEvent("Open", "[SendAPInfo] ConnectionStatusCallback still connected");
			
			progressBar.setProgress(STATUS_START_TO_CHECK_DISCONNECT);
			
			if ( check_device_count < check_device_connection_total_count ){
				check_device_count++;
				Message msg = new Message();
				msg.what = WFDConnectHandler.CHECK_DEVICE_CONNECTION;
				wfdConnectHandler.sendMessageDelayed(msg, check_device_connection_second);
			}else{
				progressBar.setProgress(STATUS_WFD_CONNECTION_SUCCESS);
				
				RDSLogger.addEvent("Open", TAG+ " ConnectionStatusCallback WFD is still connected");
				
				Log.e("","UUU Device already is connected");
				Message msg = new Message();
				msg.what = TimeLimitHandler.WIFI_STATUS;
				// The 90-second limit is queued before the status task starts, so a reply that
				// never comes still ends on the error screen.
				timeLimitHandler.sendMessageDelayed(msg, 90000);
				
				// The link was kept, so the printer is queried at the IP from the intent.
				printerWiFiStatusTask = new AsyncPrinterWiFiStatus(deviceDirectIp,SSID,printerWiFiStatusInterface,mIsSupportErrorCode);
				printerWiFiStatusTask.execute();
			}
		}

		@Override
		public void failed() {
			Log.d("KJH", "IsDeviceConnected is false");
			RDSLogger.addEvent("Open", TAG+ " ConnectionStatusCallback Disconnected");
			progressBar.setProgress(STATUS_CHECK_DISCONNECT);
			if(!TextUtils.isEmpty(deviceMacAddress)){
				
				Message msg = new Message();
				msg.what = WFDConnectHandler.CONNECT_WFD;
				wfdConnectHandler.sendMessageDelayed(msg, flag.getRetryToConnectTime());
			}else{
				setCompleteErrorMessage(null);
			}
				
			}
	};
	
	/**
	 * Reports whether the phone's current Wi-Fi SSID contains the target SSID. The substring test
	 * lets an SSID reported inside quotes still match. A null target makes contains throw, and the
	 * catch turns that into false.
	 */
	private boolean compareSSID() {
		String ssid = null;
		boolean ret = false;
		WifiManager mWifi = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		if (mWifi != null) {
			WifiInfo conn = mWifi.getConnectionInfo();
			if (conn != null) {
				ssid = conn.getSSID();
			}
			try {
				if(!TextUtils.isEmpty(ssid)&&ssid.contains(SSID)){
					ret = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return ret;
	}
	
	
	/**
	 * Receives the outcome of each Wi-Fi Direct connect attempt started by WFDConnectHandler.
	 */
	public class DeviceSearchCallback implements DeviceSearchInterface{

		@Override
		public void connected(ProcessedDeviceData devInfo, PrinterInfo mDeviceInfo, PrintOptionAttributeSet mPrintOptions) {
			
			// handle only the first connected callback
			if(flag.isConnectedWFDResult()){
				return;
			}else{
				flag.setConnectedWFDResult(true);
			}
			RDSLogger.addEvent("Open", TAG+ " DeviceSearchCallback find out");
			progressBar.setProgress(STATUS_WFD_CONNECTION_SUCCESS);
			if(devInfo != null){
				Log.e("","UUU Device is connected");
				Message msg = new Message();
				msg.what = TimeLimitHandler.WIFI_STATUS;
				timeLimitHandler.sendMessageDelayed(msg, 90000);
				
				// The printer is queried at the address found by the new connection rather than
				// the intent's IP.
				printerWiFiStatusTask = new AsyncPrinterWiFiStatus(devInfo.getDeviceIP(),SSID,printerWiFiStatusInterface,mIsSupportErrorCode);
				printerWiFiStatusTask.execute();
			}else{
				setCompleteErrorMessage(null);
			}
		}
		@Override
		public void failed(WFDConnectionStatus wfdConnectionStatus) {
			
			if(!TextUtils.isEmpty(deviceMacAddress)){
				Log.e("","UUU not found WFD Device. try again.");
				RDSLogger.addEvent("Open", TAG+ " DeviceSearchCallback not found. try again");
				progressBar.setProgress(STATUS_DISCOVER_WFD);
				Message msg = new Message();
				msg.what = WFDConnectHandler.CONNECT_WFD;
				
				// The counter is shared with ConnectionStatusCallback, whose call returned 30000.
				// Calls two to five return 5000 each, and the sixth returns -1, which ends on the
				// error screen.
				int delayTime = flag.getRetryToConnectTime();
				if ( delayTime > 0 ){
					wfdConnectHandler.sendMessageDelayed(msg, delayTime);
				}else{
					setCompleteErrorMessage(null);
					flag.setConnectedWFDResult(true);
				}
			}else{
				setCompleteErrorMessage(null);
				flag.setConnectedWFDResult(true);
			}
		}

		@Override
		public void retryToConnectUsingWPS() {
			RDSLogger.addEvent("Open", TAG+ " retryToConnectUsingWPS");
			showPinCodeErrMessage();
		}

		@Override
		public void WPSCancel() {
		}
		
	}
	
	/**
	 * Runs both stages on the main thread. CONNECT_WFD starts a Wi-Fi Direct connect to
	 * deviceMacAddress with a 45000 ms limit; CHECK_DEVICE_CONNECTION starts one link check using
	 * the intent's IP and community string.
	 */
	public class WFDConnectHandler extends Handler {
		public static final int CONNECT_WFD = 1;
		public static final int CHECK_DEVICE_CONNECTION = 2;
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == CONNECT_WFD){  
				SharedAppClass.setWpsInfo(2);
				connectWifiDirect = WiFiSetupUtils.connectWiFiDirect(WiFiSetupConnectionResultActivity.this, deviceMacAddress, true, 45000,new DeviceSearchCallback());
			}else if(msg.what == CHECK_DEVICE_CONNECTION ){
				// Each check replaces DeviceConnectionTask, so the OK button cancels only the
				// latest one.
				DeviceConnectionTask = new AsyncConnectionStatus(ConnectionStatusCallback,deviceDirectIp,community);
				DeviceConnectionTask.execute();
			}
		}
	}
	
	/**
	 * The dialog appears only while the activity is not finishing, and its OK finishes with
	 * RESULT_OK. The error layout is applied in either case.
	 */
	private void showPinCodeErrMessage(){
		
		String strError = getResources().getString(R.string.wifisetup_timeout);
		if(!isFinishing()){
			NotificationResultDialog notificationDialog = new NotificationResultDialog(WiFiSetupConnectionResultActivity.this, strError, new NotificationResultDialog.ButtonListener() {
				@Override
				public void ok() {

					setResult(RESULT_OK);
					finish();
				}

			});
			
			notificationDialog.setTitle(getString(R.string.wifisetup_please_check));
			
			notificationDialog.setCancelable(false);  
			notificationDialog.show();
		}
		completedWithErrorUI();
	}
	
	/**
	 * Switches to the completed layout, enables OK and cancels any Wi-Fi Direct connect still
	 * running. An exception from resources or views is printed and can leave the screen partly
	 * updated.
	 */
	private void setCompleteSuccessMessage(){
		
		if(mIsDisplayCompleteMessage){
			return;
		}
		mIsDisplayCompleteMessage = true;
		
		String strBottomSuccess="";
		String strSuccess ="";
		try{
			
			strSuccess = getResources().getString(R.string.wifisetup_complete_wifi_setup);
			// The format arguments go in the order model name, then SSID.
			strBottomSuccess = String.format(getResources().getString(R.string.wifisetup_printer_connected_to_wifi),modelName,SSID);
			
			btnOk.setEnabled(true);
			
			tvMessage1.setVisibility(View.GONE);
			tvMessage2.setVisibility(View.GONE);
			tvSSIDName.setText(strSuccess);
			progressBar.setVisibility(View.GONE);
			
			tvMessage3.setVisibility(View.VISIBLE);
			tvMessage3.setText(strBottomSuccess);
			
			ivComplete.setVisibility(View.VISIBLE);
			ivConnection.setImageResource(R.drawable.connection_completed);
			
			if ( connectWifiDirect != null ){
				connectWifiDirect.cancelConnect();
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps the printer's code to a message and defaults to the general error. equals is called on
	 * the constants, so a null or unlisted code falls through to the default.
	 */
	private void setCompleteErrorMessage(ErrorCodeType errorCode) {

		if(mIsDisplayCompleteMessage){
			return;
		}
		mIsDisplayCompleteMessage = true;
		
		String strError = getResources().getString(R.string.wifisetup_general_error);
		if(ErrorCodeType.SSID_NOT_FOUND.equals(errorCode)){
			strError = getResources().getString(R.string.wifisetup_ssid_not_found_error);
		}else if (ErrorCodeType.WIRED_CONNECTED.equals(errorCode)){
			strError = getResources().getString(R.string.wifisetup_wired_cable_error);
		}else if (ErrorCodeType.INVALID_SECURITY.equals(errorCode)){
			strError = getResources().getString(R.string.wifisetup_invalid_network_security);
		}else if (ErrorCodeType.IP_NOT_ALLOCATED.equals(errorCode)){
			strError = getResources().getString(R.string.wifisetup_ipaddress_not_allocated);
		}
		// The dialog cannot be cancelled, so only its OK closes it and finishes the activity.
		if(!isFinishing()){
			NotificationResultDialog notificationDialog = new NotificationResultDialog(WiFiSetupConnectionResultActivity.this, strError, new NotificationResultDialog.ButtonListener() {
				@Override
				public void ok() {

					setResult(RESULT_OK);
					finish();
				}

			});
			
			notificationDialog.setTitle(getString(R.string.wifisetup_connection_failure));
			
			notificationDialog.setCancelable(false);  
			notificationDialog.show();
		}
		
		completedWithErrorUI();
		

	}
	
	/**
	 * Puts the screen into its final error state: OK enabled, progress and SSID hidden, first
	 * message cleared, completed image shown, and any running connect cancelled. Each view is
	 * null-checked before use.
	 */
	private void completedWithErrorUI(){
		if ( btnOk != null ){
			btnOk.setEnabled(true);
		}

		if ( tvSSIDName != null ){
			tvSSIDName.setVisibility(View.GONE);	
		}
		
		if ( progressBar != null ){
			progressBar.setVisibility(View.GONE);	
		}

		if ( tvMessage2 != null ){
			tvMessage2.setVisibility(View.INVISIBLE);	
		}
		
		if ( tvMessage1 != null ){
			tvMessage1.setText(null);
		}
		
		if ( ivConnection != null ){
			ivConnection.setImageResource(R.drawable.connection_completed);
		}
		
		if ( connectWifiDirect != null ){
			connectWifiDirect.cancelConnect();
		}
	}
	
	//30,5,5,5...
	class Flag{
		/**
		 * isConnectedWFDResult marks that the Wi-Fi Direct stage has ended; isWiFiStatusResult
		 * marks that a status reply arrived before the timeout.
		 */
		boolean isConnectedWFDResult;
		boolean isWiFiStatusResult;
		int retryToConnectCount = 0;
		public boolean isConnectedWFDResult() {
			return isConnectedWFDResult;
		}
		public void setConnectedWFDResult(boolean isConnectedWFDResult) {
			this.isConnectedWFDResult = isConnectedWFDResult;
		}
		public boolean isWiFiStatusResult() {
			return isWiFiStatusResult;
		}
		public void setWiFiStatusResult(boolean isWiFiStatusResult) {
			this.isWiFiStatusResult = isWiFiStatusResult;
		}
		
		
		/**
		 * Increments the shared count and returns the delay before the next connect: 30000 on the
		 * first call, 5000 on calls two to five, and -1 once the count reaches MAX_RETRY_COUNT.
		 */
		public int getRetryToConnectTime(){
			int wifiP2PSearchTime = -1;
			retryToConnectCount++;

			if ( retryToConnectCount == 1 ){
				wifiP2PSearchTime= 30000; 
			}else{
				if ( retryToConnectCount < MAX_RETRY_COUNT ){
					wifiP2PSearchTime= 5000;
				}
			}
			
			return wifiP2PSearchTime;
		}
	}
	
	// time limit while waiting for the printer Wi-Fi status
		class TimeLimitHandler extends Handler {
			public static final int WIFI_STATUS = 0x02;
			@Override
			public void handleMessage(Message msg) {
				// A timeout that fires after the activity began finishing is ignored.
				if(isFinishing()) return;
				if(msg.what == WIFI_STATUS && !flag.isWiFiStatusResult()){
					// Both cancel methods are called on the stored status task before the error
					// screen is shown; the null check skips them when no task is stored.
					if ( printerWiFiStatusTask != null ){
						printerWiFiStatusTask.cancel();
						printerWiFiStatusTask.cancel(true);
					}
					setCompleteErrorMessage(null);
				}
			}
		}
}
