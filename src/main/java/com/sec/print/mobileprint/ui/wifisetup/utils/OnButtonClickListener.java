/*
 * Callback for the OK and Cancel buttons of a CustomBuilder dialog.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

public interface OnButtonClickListener {
	public void clickOk();

	public void clickCancel();
}
