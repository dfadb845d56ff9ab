/*
 * Starts fax jobs and routes their status back to the home-screen widget that asked for them.
 * Callers use the static sendFax and cancelCurrentFaxJob helpers, which pack the request into an
 * explicit intent handled by onStartCommand. A send registers a FaxCallbacks object under the
 * widget id in a shared map and hands it to a worker thread. A cancel looks up that object and
 * flags it. The worker reports progress, completion, cancellation or errors back through the same
 * object as broadcasts to FaxWidgetProvider.
 */
package com.sec.print.smartuxmobile.faxwidget.service;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.util.Log;

import com.sec.mobileprint.core.utils.MediaSize;
import com.sec.print.mobileprint.PDLComposer;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.Utils;
import com.sec.print.smartuxmobile.faxwidget.widget.FaxWidgetProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaxSendService extends Service {

    /**
     * Key of the SNMP community preference read for each send; SNMP_COMMUNITY_PUBLIC is used when
     * it is unset.
     */
    public static final String PREF_SNMP_COMMUNITY = "snmp_community";
    public static final String SNMP_COMMUNITY_PUBLIC = "public";

    private static final String TAG = "FaxSendIntentService";
    public static final String ACTION_SEND = "com.sec.print.mobileprint.SENDFAX";
    public static final String ACTION_CANCEL = "com.sec.print.mobileprint.CANCELFAX";


    /**
     * Extra keys written by sendFax and read back by handleSendFaxCommand, so both sides must keep
     * them in step.
     */
    private static final String REQUEST_EXTRA_IS_DOCUMENT = "is_document";
    private static final String REQUEST_EXTRA_FILES = "files";
    private static final String REQUEST_EXTRA_PHONES = "phone";

    /**
     * One FaxCallbacks per widget id: a second send for the same id replaces the earlier entry,
     * cancel requests look entries up here, and FaxCallbacks.unregister removes them.
     */
    private final Map<Integer, FaxCallbacks> mCallbacks = new HashMap<>();


    /**
     * Goes through onStartCommand; if no job is registered for the widget id, the request only
     * logs.
     */
    public static void cancelCurrentFaxJob(Context context, int appWidgetId) {
        Intent cancelFaxIntent = new Intent(context, FaxSendService.class);
        cancelFaxIntent.setAction(FaxSendService.ACTION_CANCEL);
        cancelFaxIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        context.startService(cancelFaxIntent);
    }

    public static void sendFax(Context context, int appWidgetId, List<String> phoneNumbers, ArrayList<String> files, boolean isDoc) {
        Intent faxIntent = new Intent(context, FaxSendService.class);
        faxIntent.setAction(FaxSendService.ACTION_SEND);
        faxIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Copies the numbers into an ArrayList so any List can be stored as an extra and read back
        // with getStringArrayListExtra.
        faxIntent.putExtra(REQUEST_EXTRA_PHONES, new ArrayList<>(phoneNumbers));
        faxIntent.putExtra(REQUEST_EXTRA_FILES, files);
        faxIntent.putExtra(REQUEST_EXTRA_IS_DOCUMENT, isDoc);
        context.startService(faxIntent);
    }

    public FaxSendService() {
    }

    /**
     * Inner class, so its broadcasts use the service as context and unregister edits the service's
     * shared map.
     */
    public class FaxCallbacks {
        private final int mAppWidgetId;

        /**
         * Volatile because cancel runs on the service's main thread while the worker thread polls
         * isCancelled.
         */
        private volatile boolean mCancelled = false;
        /**
         * Held weakly so this callback object does not keep a finished composer alive.
         */
        private WeakReference<PDLComposer> mPDLComposer;

        FaxCallbacks(int appWidgetId) {
            mAppWidgetId = appWidgetId;
        }

        public void setPDLComposer(PDLComposer pdlComposer) {
            mPDLComposer = new WeakReference<>(pdlComposer);
        }

        /**
         * After clearing, a later cancel skips the composer but still sets the cancelled flag.
         */
        public void resetPDLComposer() {
            if (mPDLComposer != null)
                mPDLComposer.clear();
        }

        /**
         * Stops an active composer first, then sets the flag that the worker checks between steps.
         */
        public void cancel() {
            if (mPDLComposer != null) {
                PDLComposer pdlComposer = mPDLComposer.get();
                if (pdlComposer != null) {
                    pdlComposer.cancel();
                }
            }

            mCancelled = true;
        }

        public boolean isCancelled() {
            return mCancelled;
        }

        /**
         * Explicit broadcast to the widget provider, tagged with the widget id so the provider can
         * tell which widget the status is for.
         */
        private Intent createIntent(String intentAction) {
            final Intent intent = new Intent(FaxSendService.this, FaxWidgetProvider.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            intent.setAction(intentAction);
            return intent;
        }

        /**
         * Sent and cancelled are final states, so both also drop this object from the map.
         */
        public void onSent() {
            final Intent intent = createIntent("smartux.print.sec.com.faxwidgetui.faxsent");
            sendBroadcast(intent);
            unregister();
        }

        public void onCancel() {
            final Intent intent = createIntent("smartux.print.sec.com.faxwidgetui.faxcancelled");
            sendBroadcast(intent);
            unregister();
        }

        /**
         * Unlike onSent and onCancel, this leaves the registration in place; the caller decides
         * when to unregister.
         */
        public void onError(String errorMessage) {
            final Intent intent = createIntent("smartux.print.sec.com.faxwidgetui.faxerror");
            intent.putExtra("MESSAGE", errorMessage);
            sendBroadcast(intent);
        }

        public void onProgress(String progressMessage) {
            final Intent intent = createIntent("smartux.print.sec.com.faxwidgetui.faxprogress");
            intent.putExtra("MESSAGE", progressMessage);
            sendBroadcast(intent);
        }

        /**
         * Removes whatever entry is currently mapped to this widget id.
         */
        public void unregister() {
            mCallbacks.remove(mAppWidgetId);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        Log.d(TAG, "FaxSendIntentService created");
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "FaxSendIntentService destroyed");
        super.onDestroy();
    }

    /**
     * Started-only service; binding is not supported.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "Intent received!");

        if (intent != null) {
            final String action = intent.getAction();
            // A missing widget id reads as 0.
            final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

            if (ACTION_SEND.equals(action)) {
                handleSendFaxCommand(intent, appWidgetId);
            } else if (ACTION_CANCEL.equals(action)) {
                handleCancelFaxCommand(appWidgetId);
            }
        } else {
            Log.e(TAG, "NULL intent received!");
        }


        // With START_STICKY, Android may restart the service with a null intent, which the branch
        // above only logs.
        return Service.START_STICKY;
    }

    /**
     * Cancels the running fax job of the given widget, if there is one.
     */
    private void handleCancelFaxCommand(int appWidgetId) {
        Log.d(TAG, "Action CANCELFAX Requested");
        final FaxCallbacks callbacks = mCallbacks.get(appWidgetId);
        if (callbacks != null) {
            Log.d(TAG, "Cancelling job...");
            callbacks.cancel();
        }
    }

    /**
     * Registers callbacks for the widget and starts a fax thread for the requested files.
     */
    private void handleSendFaxCommand(Intent intent, int appWidgetId) {
        Log.d(TAG, "Action SENDFAX Requested");
        // Registered before the extras are read, so a cancel that arrives while the thread runs
        // can find it.
        final FaxCallbacks callbacks = new FaxCallbacks(appWidgetId);
        mCallbacks.put(appWidgetId, callbacks);

        final ArrayList<String> files = getArrayListParameter(intent, REQUEST_EXTRA_FILES);
        Log.d(TAG, "Files to send: " + Arrays.toString(files.toArray()));
        final ArrayList<String> numbers = getArrayListParameter(intent, REQUEST_EXTRA_PHONES);
        final boolean isDoc = intent.getBooleanExtra(REQUEST_EXTRA_IS_DOCUMENT, false);

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String snmpCommunity = sharedPrefs.getString(PREF_SNMP_COMMUNITY, SNMP_COMMUNITY_PUBLIC);

        // Resolution falls back to an empty string, and darkness is always passed as 0.
        String resolution = sharedPrefs.getString(getString(R.string.pref_key_fax_resolution), "");
        int darkness = 0;
        MediaSize.EnumMediaSize mediasize = Utils.getMediaSizePreference(this, sharedPrefs);
        String documentOrFaxPdl = sharedPrefs.getString(getString(R.string.pref_key_fax_original_type), getString(R.string.pref_original_type_default));
        // With no files (including a missing extra), no thread starts and the callbacks stay
        // registered.
        if (files.size() > 0) {
            Thread thr = new FaxThread(files, isDoc, numbers, new File(Environment.getExternalStorageDirectory().getAbsolutePath()), resolution, darkness, mediasize, documentOrFaxPdl, snmpCommunity, getApplicationContext(), callbacks);
            thr.start();
        }
    }

    /**
     * Returns an empty list instead of null when the extra is absent, so callers can call size()
     * and toArray() directly.
     */
    private ArrayList<String> getArrayListParameter(Intent intent, String extraParam) {
        ArrayList<String> extra = intent.getStringArrayListExtra(extraParam);
        return (extra != null) ? extra : new ArrayList<String>();
    }
}
