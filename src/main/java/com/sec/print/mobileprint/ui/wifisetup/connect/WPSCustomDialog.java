/*
 * Modal prompt shown while waiting for the WPS push button, styled with the app's dialog theme.
 */
package com.sec.print.mobileprint.ui.wifisetup.connect;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.sec.print.mobileprint.ui.wifisetup.R;

/**
 * Asks the user to press the WPS button on the printer while the connection waits; Cancel reports
 * to the given listener.
 */
public class WPSCustomDialog extends Dialog {

	public WPSCustomDialog(Activity activity, View.OnClickListener cancelListener) {
		super(activity, R.style.Style_MobilePrint_Dialog);
		setContentView(R.layout.wifi_setup_nfc_custom_dialog);
		// Only the Cancel button is wired. A plain Dialog does not dismiss itself on a view click,
		// so closing is up to the listener.
		findViewById(R.id.ws_btn_cancel).setOnClickListener(cancelListener);
	}
}
