/*
 * Polls the printer off the main thread. Each round opens a connection through the shared
 * WirelessWiFiSetup instance, reads the setup status, disconnects, then waits POLL_INTERVAL before
 * the next round. The loop ends on a final status, on a stop or on an interrupt. Only a final
 * status reaches onPostExecute as non-null, and it picks one of the three callbacks.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

/**
 * Asks the printer (Wi-Fi setup protocol, port 9403) how joining the network went, every few
 * seconds until it reports a result: connected, disconnected, or an error code. The caller's time
 * limit ends it with cancel().
 */
public class AsyncPrinterWiFiStatus extends AsyncTask<Void, Void, ConnectionSetupStatus> {
	private static final String TAG = "AsyncPrinterWiFiStatus";
	/**
	 * Milliseconds between rounds; also roughly how long a cancel() can take to be noticed, plus
	 * the time of a round in progress.
	 */
	private static final int POLL_INTERVAL = 3000;

	public interface PrinterWiFiStatusInterface {
		public void success(LinkStatusType status, String ipAddress);

		public void failed(LinkStatusType status, ErrorCodeType errorCode);

		public void successWithError(LinkStatusType status, ErrorCodeType errorCode);
	}

	private final String ipAddress;
	private final String ssid;
	private final PrinterWiFiStatusInterface callback;
	private final boolean isSupportErrorCode;
	/**
	 * Volatile because cancel() runs on the caller's thread while the loop reads the flag on the
	 * worker thread.
	 */
	private volatile boolean isStopped = false;

	public AsyncPrinterWiFiStatus(String ipAddress, String ssid, PrinterWiFiStatusInterface callback, boolean isSupportErrorCode) {
		this.ipAddress = ipAddress;
		this.ssid = ssid;
		this.callback = callback;
		this.isSupportErrorCode = isSupportErrorCode;
	}

	/** Stops asking; no callback follows. */
	public void cancel() {
		// This overload only sets the flag; unlike AsyncTask.cancel(boolean), it does not
		// interrupt a round in progress.
		isStopped = true;
	}

	@Override
	protected ConnectionSetupStatus doInBackground(Void... params) {
		while (!isStopped && !isCancelled()) {
			ConnectionSetupStatus status = readStatus();
			// CONNECTING keeps polling, and so does a failed read; when error codes are supported,
			// any reported error ends the loop even while the link is still connecting.
			if (status != null && (status.getLinkStatus() == LinkStatusType.CONNECTED
					|| status.getLinkStatus() == LinkStatusType.DISCONNECTED
					|| (isSupportErrorCode && status.getErrorCode() != null))) {
				return status;
			}
			try {
				Thread.sleep(POLL_INTERVAL);
			} catch (InterruptedException e) {
				// An interrupt, as from cancel(true), ends the loop with no result.
				return null;
			}
		}
		return null;
	}

	private ConnectionSetupStatus readStatus() {
		Log.d(TAG, "status of the printer's link to " + ssid);
		WirelessWiFiSetup wlWiFiSetup = WirelessWiFiSetup.getInstance();
		try {
			wlWiFiSetup.connectPrinter(ipAddress);
			return wlWiFiSetup.getConnectionSetupStatus();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs after the read or after the IOException, so every round closes its connection
			// before the sleep.
			wlWiFiSetup.disconnect();
		}
	}

	@Override
	protected void onPostExecute(ConnectionSetupStatus status) {
		// Also drops a result that arrived after cancel(), so no callback follows a stop.
		if (status == null || isStopped) {
			return;
		}
		LinkStatusType linkStatus = status.getLinkStatus();
		// Error codes are ignored when the printer does not support them. Example: CONNECTING with
		// SSID_NOT_FOUND goes to failed, CONNECTED with IP_NOT_ALLOCATED goes to successWithError,
		// and DISCONNECTED with no code goes to success.
		ErrorCodeType errorCode = isSupportErrorCode ? status.getErrorCode() : null;
		if (errorCode == null) {
			callback.success(linkStatus, status.getIPAddress());
		} else if (linkStatus == LinkStatusType.CONNECTED) {
			callback.successWithError(linkStatus, errorCode);
		} else {
			callback.failed(linkStatus, errorCode);
		}
	}
}
