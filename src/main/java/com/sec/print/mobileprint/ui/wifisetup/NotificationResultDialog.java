/*
 * The same message dialog as NotificationDialog with a different layout, which must hold the same
 * view ids.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.content.Context;

/**
 * The notification shown with the outcome of the setup.
 */
public class NotificationResultDialog extends NotificationDialog {

	public NotificationResultDialog(Context context, String message, ButtonListener listener) {
		super(context, R.layout.wifi_setup_dialog_notification_result, message, listener);
	}
}
