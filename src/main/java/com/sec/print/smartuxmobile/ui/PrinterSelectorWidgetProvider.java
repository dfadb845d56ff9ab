/*
 * Home-screen widget that shows the selected printer and lets the user pick one or open its
 * details. Every refresh goes through applyModel, which rebuilds a single RemoteViews. That view
 * is in the connected state (name, IP, info icon) only when a selected printer can be read and the
 * connection check reports true; otherwise it shows the press-to-connect state. Taps on the widget
 * come back to this provider as the broadcasts ACTION_SELECT_PRINTER or ACTION_PRINTER_INFO.
 * onReceive launches the matching system screen, and on any failure it shows a toast and redraws
 * the widget.
 */
package com.sec.print.smartuxmobile.ui;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.util.Utils;

public class PrinterSelectorWidgetProvider extends AppWidgetProvider {

	private static final String TAG = "PrinterSelectorWidget";

	private static final String ACTION_SELECT_PRINTER = "ACTION_SELECT_PRINTER";
	private static final String ACTION_PRINTER_INFO = "ACTION_PRINTER_INFO";

	@Override
	public void onReceive(Context context, Intent intent) {
		// The superclass dispatches the standard widget broadcasts to onUpdate and onEnabled; the
		// custom actions below are handled afterwards.
		super.onReceive(context, intent);

		final String action = intent.getAction();

		// Connection-state broadcasts carry no data the widget needs, so a full redraw from the
		// current printer state is enough.
		if ("com.sec.android.action.UP_CONNECTED".equals(action) ||
				"com.sec.android.action.BASIC_API_CONNECTED".equals(action) ||
				"com.sec.android.action.UP_DISCONNECTED".equals(action) ||
				"com.sec.android.action.DISCONNECT_PRINTER".equals(action)) {
			applyModel(context, 0);
		} else if(ACTION_SELECT_PRINTER.equals(action)) {
			try {
				// The SDK must initialise before the selector is opened; if it is unsupported,
				// SsdkUnsupportedException skips the launch.
				Ssp.getInstance().initialize(context);

				Intent psIntent = new Intent("com.sec.android.action.SELECT_PRINTER");
				// NEW_TASK is required because the activity is started from a receiver context,
				// not from an activity.
				psIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(psIntent);
			} catch (ActivityNotFoundException e) {
				Log.e(TAG, ACTION_SELECT_PRINTER + " caught an exception : " + e.getMessage());

				Toast.makeText(context, R.string.sdk_is_not_installed, Toast.LENGTH_SHORT).show();
				applyModel(context, 0);
			} catch (SsdkUnsupportedException e) {
				Log.w(TAG, "SmartUXLibSupport is not installed");

				applyModel(context, 0);
				Utils.requestSdkInstallation(context);
			} catch (SecurityException e) {
				Log.w(TAG, "Permission is not granted ");

				Toast.makeText(context, R.string.scan_no_permission, Toast.LENGTH_SHORT).show();
				applyModel(context, 0);
			} catch (Exception e) {
				Log.w(TAG, ACTION_SELECT_PRINTER + " exception");

				Toast.makeText(context, R.string.unknown_error_try_again_later, Toast.LENGTH_SHORT).show();
				applyModel(context, 0);
			}
		} else if(ACTION_PRINTER_INFO.equals(action)) {
			// The details screen opens only while a printer is connected; otherwise a toast is
			// shown and the widget is redrawn, which also clears any stale connected state.
			final boolean isConnected = Ssp.Printer.isConnected(context.getContentResolver());

			if (isConnected) {
				try {
					Intent psIntent = new Intent("com.sec.android.action.PRINTER_DETAILS");
					psIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(psIntent);
				} catch (final Exception e) {
					Toast.makeText(context, R.string.print_information_not_available, Toast.LENGTH_LONG).show();
					applyModel(context, 0);
				}
			} else {
				Toast.makeText(context, R.string.printer_not_connected, Toast.LENGTH_LONG).show();
				applyModel(context, 0);
			}
		}
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// The given ids are not used, because applyModel with id 0 updates every instance of this
		// widget.
		applyModel(context, 0);
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);

		applyModel(context, 0);
	}

	/**
	 * Builds one RemoteViews from the current printer state and pushes it to one widget id, or to
	 * all ids when appWidgetId is 0 or negative.
	 */
	private static void applyModel(Context context, int appWidgetId) {
		ComponentName thisWidget = new ComponentName(context, PrinterSelectorWidgetProvider.class);

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		// Gathers every placed instance of this provider; used only when no single id is given.
		int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.ps_widget_layout);

		Intent launchPrinterSelector = new Intent(context, PrinterSelectorWidgetProvider.class);
		launchPrinterSelector.setAction(ACTION_SELECT_PRINTER);
		// Both PendingIntents use request code 0 but differ in action, so Intent matching keeps
		// them apart and FLAG_UPDATE_CURRENT refreshes each one separately.
		PendingIntent launchPrinterSelectorPendingIntent = PendingIntent.getBroadcast(context, 0, launchPrinterSelector, PendingIntent.FLAG_UPDATE_CURRENT);

		remoteViews.setOnClickPendingIntent(R.id.statusIcon, launchPrinterSelectorPendingIntent);
		remoteViews.setOnClickPendingIntent(R.id.title, launchPrinterSelectorPendingIntent);

		Intent launchInfo = new Intent(context, PrinterSelectorWidgetProvider.class);
		launchInfo.setAction(ACTION_PRINTER_INFO);
		PendingIntent launchInfoPendingIntent = PendingIntent.getBroadcast(context, 0, launchInfo, PendingIntent.FLAG_UPDATE_CURRENT);

		remoteViews.setOnClickPendingIntent(R.id.infoIcon, launchInfoPendingIntent);

		SpsPrinterInfo pi = null;
		try {
			// A failed read leaves pi null, which selects the disconnected layout below.
			pi = SelectedPrinter.getSPSPrinter(context.getContentResolver());
		} catch(Exception e) {
			Log.d(TAG, "Exception occurred in SelectedPrinter.getSPSPrinter() : " + e.getMessage());
			// If the selected printer can't be read, the press-to-connect state is shown.
		}

		// Both conditions are needed: a remembered printer that is not connected still shows
		// press-to-connect.
		if (pi != null && Ssp.Printer.isConnected(context.getContentResolver())) {
			remoteViews.setTextViewText(R.id.title, pi.getName());
			remoteViews.setViewVisibility(R.id.subtitle, View.VISIBLE);
			remoteViews.setTextViewText(R.id.subtitle, pi.getIP());
			remoteViews.setViewVisibility(R.id.infoIcon, View.VISIBLE);
			remoteViews.setImageViewResource(R.id.statusIcon, R.drawable.device_ic_connected);
		} else {
			remoteViews.setTextViewText(R.id.title, context.getString(R.string.press_to_connect));
			remoteViews.setViewVisibility(R.id.subtitle, View.GONE);
			remoteViews.setViewVisibility(R.id.infoIcon, View.GONE);
			remoteViews.setImageViewResource(R.id.statusIcon, R.drawable.device_ic_disconnected);
		}

		// Every call shown passes 0, so 0 > 0 is false and the loop updates each id in
		// allWidgetIds; an empty array updates nothing.
		if (appWidgetId > 0) {
			appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
		} else {
			for (int widgetId : allWidgetIds) {
				appWidgetManager.updateAppWidget(widgetId, remoteViews);
			}
		}
	}
}
