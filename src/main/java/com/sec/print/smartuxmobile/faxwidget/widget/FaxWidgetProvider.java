/*
 * Home-screen widget provider that passes the standard widget lifecycle broadcasts to
 * AppWidgetProvider's own dispatch and hands every other action to a new WidgetLogic for
 * processing. Update and enable callbacks redraw each widget id through
 * WidgetLogic.updateAppWidget, and deletion clears each removed widget's stored State. A static
 * HandlerThread shared by all instances runs delayed work posted through executeAfterDelay. A
 * ResultReceiver field logs the message and result that the fax service reports back.
 */
package com.sec.print.smartuxmobile.faxwidget.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;
import android.util.Log;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService;

import java.util.Arrays;

public class FaxWidgetProvider extends AppWidgetProvider {
    static final String TAG = "FaxWidgetProvider";

    /**
     * Static so one worker thread and its queue serve every provider instance, not just the one
     * handling the current broadcast.
     */
    private static HandlerThread sWorkerThread;
    private static Handler sWorkerQueue;
    /**
     * With a null Handler, onReceiveResult runs directly on the thread that delivers the result
     * instead of being posted to a looper.
     */
    ResultReceiver resultReceiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            String msg = resultData.getString("RESULT_EXTRA_MESSAGE");
            String result = resultData.getString("REQUEST_EXTRA_RESULT");

            // Requires the bundle to carry a REQUEST_EXTRA_RESULT string; a missing value makes
            // this equals call throw NullPointerException.
            if (result.equals(FaxSupportService.FaxSupportServiceResults.OK.name())) {
                Log.e(TAG, "resultReceiver " +
                        "PrintSupportServiceResults.OK: " + msg + " " + result);
            }
            // Runs for every result, so an OK result is logged twice.
            Log.e(TAG, "resultReceiver: " + msg + " " + result);
        }
    };

    /**
     * The first construction starts the shared static worker thread and handler, and later
     * instances reuse them, so executeAfterDelay always posts to that one thread.
     */
    public FaxWidgetProvider() {
        if (sWorkerThread == null) {
            sWorkerThread = new HandlerThread(TAG + "-worker");
            sWorkerThread.start();
            sWorkerQueue = new Handler(sWorkerThread.getLooper());
        }
    }

    public void executeAfterDelay(final Runnable runnable, long delayMillis) {
        Log.d(TAG, "Scheduling an action after (ms) " + delayMillis);
        // The runnable executes on the worker thread after the delay, not on the caller's thread.
        sWorkerQueue.postDelayed(runnable, delayMillis);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {


        // A broadcast without a context, intent or action is dropped before any dispatch.
        if (context == null || intent == null || intent.getAction() == null) {
            return;
        }

        Log.d(TAG, "event received!");

        Log.d(TAG, "intent: " + intent.toString());

        switch (intent.getAction()) {
            case AppWidgetManager.ACTION_APPWIDGET_UPDATE:
            case AppWidgetManager.ACTION_APPWIDGET_DELETED:
            case AppWidgetManager.ACTION_APPWIDGET_ENABLED:
            case AppWidgetManager.ACTION_APPWIDGET_DISABLED:
            // Restored and options-changed broadcasts are matched by their literal action strings;
            // super.onReceive then routes them to onRestored and onAppWidgetOptionsChanged.
            case "android.appwidget.action.APPWIDGET_RESTORED":
            case "android.appwidget.action.APPWIDGET_UPDATE_OPTIONS":
                super.onReceive(context, intent);
                break;
            default:
                // Any other action gets a fresh WidgetLogic built from this provider and the
                // context, and the intent is handed to it unchanged.
                WidgetLogic widget = new WidgetLogic(this, context);
                widget.processAction(intent);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        Log.d(TAG, "onAppWidgetOptionsChanged");
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);

        Log.d(TAG, "onRestored");
        Log.d(TAG, "oldWidgetIds: " + Arrays.toString(oldWidgetIds));
        Log.d(TAG, "\nnewWidgetIds: " + Arrays.toString(newWidgetIds));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        Log.d(TAG, "onUpdate");
        Log.d(TAG, "appWidgetIds: " + Arrays.toString(appWidgetIds));

        for (int appWidgetId : appWidgetIds) {
            Log.d(TAG, "Updating app widget " + appWidgetId);
            // Each id gets its own WidgetLogic through updateWidget, so widgets are redrawn
            // independently.
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WidgetLogic logic = new WidgetLogic(this, context, appWidgetId, appWidgetManager);
        logic.updateAppWidget();
    }

    @Override
    public void onEnabled(Context context) {
        Log.d(TAG, "onEnabled()");
        super.onEnabled(context);
        // Redraws every widget id currently bound to this provider, not only a newly added one.
        ComponentName thisWidget = new ComponentName(context, FaxWidgetProvider.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        for (int widgetId : allWidgetIds) {
            updateWidget(context, appWidgetManager, widgetId);
        }

        // With readAgain false, the defaults from fax_preferences are written only if that has not
        // already been done, so values the user has set stay as they are.
        PreferenceManager.setDefaultValues(context, R.xml.fax_preferences, false);
    }

    @Override
    public void onDisabled(Context context) {
        Log.d(TAG, "onDisabled()");
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        Log.d(TAG, "onDeleted()");

        for(int appWidgetId: appWidgetIds) {
            // Clears the SharedPreferences file holding that widget's saved State; this runs
            // before super.onDeleted.
            State.remove(appWidgetId, context);
        }

        super.onDeleted(context, appWidgetIds);
    }
}
