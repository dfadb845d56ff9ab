/*
 * Checks whether the selected printer can take cards and turns cardlet broadcasts into observer
 * callbacks. A subclass of the observer registers for Cardlet.ACTION under the card permission.
 * Each broadcast is either handled at once or posted to the given Handler, then routed by its
 * "state" extra. Subclasses implement onComplete and onFail; progress and cancel are swallowed.
 */
package com.sec.android.ngen.common.lib.ssp.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.ILetObserver;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;

import net.obsalio.ui.local.android.lib.common.log.XLog;

public final class CardService {
	private CardService() {}

	public static boolean isSupported(Context context)
	{
		Preconditions.checkNotNull(context, "Context must be provided");

		SpsPrinterInfo selectedPrinterInfo = SelectedPrinter.getSPSPrinter(context.getContentResolver());
		// All three must hold: the selected printer info is not empty, Ssp.Printer.isConnected
		// (which reads the selected printer again) is true, and its API type is UP.
		return (false == SpsPrinterInfo.isEmpty(selectedPrinterInfo) &&
				Ssp.Printer.isConnected(context.getContentResolver()) &&
				selectedPrinterInfo.getApiType() == ApiType.UP);
	}

	public static abstract class AbstractCardletObserver extends BroadcastReceiver implements ILetObserver {
		private final Handler mHandler;

		public AbstractCardletObserver(Handler handler) {
			mHandler = handler;
		}

		/**
		 * With a null handler, callbacks run on the thread that delivers the broadcast; otherwise
		 * they run on the handler's thread.
		 */
		@Override public final void onReceive(Context context, Intent intent) {
			if (mHandler == null) {
				onRecv(intent);
			} else {
				mHandler.post(new CardletRunnable(intent));
			}
		}

		@Override public void register(Context context) {
			Preconditions.checkNotNull(context, "Context must be provided");

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(Cardlet.ACTION);

			// Only senders holding the card services permission can reach this receiver; the null
			// scheduler leaves delivery on the main thread.
			context.registerReceiver(this, intentFilter, Ssp.SMARTUX_CARD_SERVICES_PERMISSION, null);
		}

		@Override public void unregister(Context context) {
			Preconditions.checkNotNull(context, "Context must be provided");

			context.unregisterReceiver(this);
		}

		private void onRecv(Intent intent) {
			// Each broadcast is expected to carry extras, since they are read without a null
			// check; a missing "state" becomes "unknown".
			Bundle extras = intent.getExtras();

			String requestId = extras.getString("rid");
			String state = extras.getString("state", "unknown");

			switch (state) {
			case "complete":
				onComplete(requestId, extras);
				break;

			case "progress":
				onProgress(requestId, extras);
				break;

			case "cancel":
				onCancel(requestId);
				break;

			case "fail":
				// A missing code reads as 0 and a missing cause as null.
				final int resultCode = extras.getInt("resultCode", 0);
				final String resultCause = extras.getString("resultCause");
				onFail(requestId, new Result(resultCode, resultCause));
				break;

			// Unrecognised states fall through to the "unknown" case, and both only log.
			default:
			case "unknown":
				XLog.w(Cardlet.TAG, "State unknown: ", state);
			}
		}

		@Override public abstract void onComplete(final String requestId, final Bundle bundle);

		/**
		 * Declared final and empty, so subclasses cannot react to progress or cancel.
		 */
		@Override public final void onProgress(final String requestId, final Bundle bundle) {
		}

		@Override public final void onCancel(final String requestId) {
		}

		@Override public abstract void onFail(final String requestId, final Result result);

		private final class CardletRunnable implements Runnable {
			private final Intent mIntent;

			public CardletRunnable(Intent intent) {
				mIntent = intent;
			}

			@Override public void run() {
				onRecv(mIntent);
			}
		}

	}
}
