/*
 * AlertDialog builder with OK and Cancel already bound; the caller adds the title and message and
 * shows the dialog.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sec.print.mobileprint.ui.wifisetup.R;

/**
 * An OK/Cancel alert whose buttons report to an OnButtonClickListener.
 */
public class CustomBuilder extends AlertDialog.Builder {

	/**
	 * The listener is used only on click, so a null one fails at that moment rather than here.
	 * Either button also closes the dialog.
	 */
	public CustomBuilder(Context context, final OnButtonClickListener listener) {
		super(context);
		setPositiveButton(R.string.txt_OK, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.clickOk();
			}
		});
		setNegativeButton(R.string.txt_Cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				listener.clickCancel();
			}
		});
	}
}
