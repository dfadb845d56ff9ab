/*
 * Handles the completion broadcast attached to job monitoring by CopyConfigureActivity. It acts
 * only when the action matches, the intent names a component in this app's package, and the job id
 * extra equals the id saved in preferences; in that case it only logs.
 */
package com.sec.print.smartuxmobile.copywidget;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

public final class CopyJobCompleteReceiver extends BroadcastReceiver
{

    public static final String JOBID_EXTRA = "jobid";
    public static final String RID_EXTRA = "rid";

    private static final String TAG = "Copy_Widget";

    @Override
    public void onReceive( Context context, Intent intent )
    {
        if ( intent == null )
        {
            Log.d( TAG, "Received intent is null");
            return;
        }
        String actionName = intent.getAction();
        ComponentName name = intent.getComponent();
        // A missing extra reads as 0 and a missing preference as -1, so an intent without a job id
        // never matches when no id is stored.
        int jobIdFromIntent = intent.getIntExtra(JOBID_EXTRA, 0);
        int jobId = PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_currentJobId",-1);

        if ( CopyConfigureActivity.ACTION_COPY_COMPLETED.equals( actionName )
                && name != null
                && context.getPackageName().equals(
                        name.getPackageName() ) )
                if(jobIdFromIntent == jobId){
                    Log.d(TAG, "Received pending intent");
                }

    }

    }
