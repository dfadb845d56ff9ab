/*
 * Runs one SNMP read of a fixed object off the main thread and reports the result on the main
 * thread: a non-null answer counts as connected, anything else as failed.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.os.AsyncTask;

/**
 * Checks over SNMP whether the printer still answers on its Wi-Fi Direct address.
 */
public class AsyncConnectionStatus extends AsyncTask<Void, Void, Boolean> {
	private static final String OID_DEVICE_ID = "1.3.6.1.4.1.2699.1.2.1.2.1.1.3.1";

	public interface ConnectionStatusIF {
		public void success(Boolean isConnected);

		public void failed();
	}

	private final ConnectionStatusIF callback;
	private final String ipAddress;
	private final String community;

	public AsyncConnectionStatus(ConnectionStatusIF callback, String ipAddress, String community) {
		this.callback = callback;
		this.ipAddress = ipAddress;
		this.community = community;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// Any non-null value counts as connected, whatever it holds.
		return WiFiSetupUtils.GetSnmpResponceOID(OID_DEVICE_ID, ipAddress, community) != null;
	}

	@Override
	protected void onPostExecute(Boolean isConnected) {
		// success always gets TRUE, and a negative result goes to failed, so success never sees
		// FALSE.
		if (isConnected) {
			callback.success(Boolean.TRUE);
		} else {
			callback.failed();
		}
	}
}
