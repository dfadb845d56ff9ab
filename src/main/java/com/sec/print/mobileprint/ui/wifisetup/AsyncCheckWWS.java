/*
 * Runs SNMP queries through WiFiSetupUtils off the main thread against one address and community,
 * and reports one of three outcomes to an optional callback on the UI thread.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.os.AsyncTask;

public class AsyncCheckWWS extends AsyncTask<Void, Void, Integer> {
	String ipAddress;
	String community;
	String modelName;
	CheckWWSInterface callback;

	public static interface CheckWWSInterface {
		public void success(String modelName);
		public void failed();
		public void failedSnmp();
	}

	public AsyncCheckWWS(String ipAddress, String community, CheckWWSInterface callback) {
		this.ipAddress = ipAddress;
		this.community = community;
		this.callback = callback;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		int value;
		try {
			// Only result code 1 triggers the second query for the model name; an exception from
			// either query turns the result into code 3.
			value = WiFiSetupUtils.isSupportWWSViaSnmp(ipAddress, community);
			if (value == 1) {
				modelName = WiFiSetupUtils.getModelNameViaSnmp(ipAddress, community);
			}
		} catch (Exception e) {
			e.printStackTrace();
			value = 3;
		}

		return value;
	}

	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);

		if (callback != null) {
			switch (result) {
				case 1:  callback.success(modelName); break;
				case 2:  callback.failed(); break;
				case 3:  callback.failedSnmp(); break;
				// Any code other than 1, 2 or 3 is reported the same way as an SNMP failure.
				default: callback.failedSnmp();
			}
		}
	}
}
