/*
 * Builds a dialog from a layout that must contain tv_message, btn_ok and ws_alertTitle. The
 * protected constructor lets subclasses pass another layout with the same ids.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A message with a title and an OK button that closes it and reports to the listener.
 */
public class NotificationDialog extends Dialog {

	public interface ButtonListener {
		public void ok();
	}

	public NotificationDialog(Context context, String message, ButtonListener listener) {
		this(context, R.layout.wifi_setup_dialog_notification, message, listener);
	}

	protected NotificationDialog(Context context, int layout, String message, final ButtonListener listener) {
		super(context, R.style.Style_MobilePrint_Dialog);
		// The content view must be set before the findViewById calls below; otherwise they return
		// null.
		setContentView(layout);
		((TextView) findViewById(R.id.tv_message)).setText(message);
		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the listener runs; a null listener throws on the
				// first click.
				dismiss();
				listener.ok();
			}
		});
	}

	/**
	 * Writes into the layout's title view instead of the window title, so the title shows only
	 * where the layout has ws_alertTitle.
	 */
	@Override
	public void setTitle(CharSequence title) {
		((TextView) findViewById(R.id.ws_alertTitle)).setText(title);
	}
}
