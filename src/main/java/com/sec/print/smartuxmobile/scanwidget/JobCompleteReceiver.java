package com.sec.print.smartuxmobile.scanwidget;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Broadcast receiver that waits for scan complete intent
 */
public final class JobCompleteReceiver extends BroadcastReceiver {

    private static final String TAG = "ScanSample";
    public static final String RID_EXTRA = "rid";
    public static final String JOBID_EXTRA = "jobid";

    /**
     * Create an instance of receiver
     */
    public JobCompleteReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Log.d(TAG, "Received intent is null");
            return;
        }

        String action = intent.getAction();
        ComponentName comp = intent.getComponent();
        int rcvd = intent.getIntExtra(JOBID_EXTRA, 0);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The defaults differ: -1 when no job id has been saved, 0 when the intent has no "jobid"
        // extra. So a missing extra never matches an unsaved job.
        final int expectedJobId =
                sp.getInt("pref_scan_currentJobId", -1);

        // Only the scan-completed action, sent explicitly to a component in this package for the
        // last saved job id, is accepted. Anything else is ignored silently.
        if (MainActivity.ACTION_SCAN_COMPLETED.equals(action) &&
                comp != null && context.getPackageName().equals(comp.getPackageName())
                         && rcvd == expectedJobId) {
            Log.d(TAG, "Received pending intent");
        }
    }


}
