package com.sec.android.ngen.common.lib.ssp.job;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.lib.ssp.ILetObserver;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ssplib.R;

import java.util.UUID;

import net.obsalio.ui.local.android.lib.common.log.XLog;

/**
 * Follows and cancels jobs that SmartUX Services created for print, scan, copy and fax requests.
 * Job state comes back as {@link #ACTION} broadcasts carrying the rid of the request that created
 * the job and its {@link Keys#KEY_JOBID}.
 */
public final class JobService {

    private static final String TAG = "Joblet";

    /** Action of the job state broadcasts. */
    public static final String ACTION = "com.sec.android.action.joblet";

    /** Action of the ordered broadcast that asks for a job to be monitored. */
    public static final String ACTION_MONITOR = "com.sec.android.action.SSP.MONITOR_JOB";

    public static final String AUTHORITY = "com.sec.android.authority.jobletcp";
    public static final String DIR_PATH_SEGMENT = "jobletcp";

    public static final Uri CONTENT_URI = new Uri.Builder().scheme("content").authority(AUTHORITY)
            .appendPath(DIR_PATH_SEGMENT).build();

    /**
     * Method names passed to ContentResolver.call on CONTENT_URI.
     */
    public static final class Method {
        public static final String CANCEL_JOB = "cancel_job";

        private Method() {
        }
    }

    /**
     * Keys of the call arguments, of the monitoring request and of the state broadcasts.
     */
    public static final class Keys {
        public static final String KEY_JOBID = "jobId";
        public static final String EXTRA_JOBLET_ATTRIBUTES = "jobletAttrExtra";
        public static final String EXTRA_REQ_ID = "reqIDExtra";
        public static final String EXTRA_PACKAGE_NAME = "packageName";
        /** The caller's intent, broadcast with KEY_JOBID added once the job has ended. */
        public static final String EXTRA_COMPLETE_INTENT = "completeIntent";

        private Keys() {
        }
    }

    private JobService() {
    }

    /**
     * Asks SmartUX Services to cancel a job. The job's own let observer then gets its cancel
     * state.
     *
     * @return the provider's code and cause; -1 means the cancel was accepted. A missing reply
     *         gives code 0 with "Return empty".
     */
    public static Result cancelJob(Context context, int jobId) {
        Preconditions.checkNotNull(context, "Context must be provided");
        Bundle args = new Bundle();
        args.putInt(Keys.KEY_JOBID, jobId);
        Bundle response = context.getContentResolver().call(CONTENT_URI, Method.CANCEL_JOB, null, args);

        Result result = new Result();
        if (response == null) {
            result.mCode = Result.RESULT_FAIL;
            result.mCause = "Return empty";
        } else {
            result.mCode = response.getInt(Result.KEY_CODE, Result.RESULT_FAIL);
            result.mCause = response.getString(Result.KEY_CAUSE);
        }
        XLog.d(TAG, "cancelJob ", jobId, " ", result);
        return result;
    }

    /**
     * Asks SmartUX Services to follow the job and to broadcast completeIntent, with
     * {@link Keys#KEY_JOBID} added, when the job has ended. With {@link JobletAttributes#getShowUi()}
     * the job's progress is shown over the activity until it ends, with a button that cancels it.
     *
     * @return the request id of the monitoring request
     */
    public static String monitorJobInForeground(Activity activity, int jobId, JobletAttributes attributes,
            Intent completeIntent) {
        Preconditions.checkNotNull(activity, "Activity must be provided");
        JobletAttributes attrs = (attributes == null) ? new JobletAttributes.Builder().build() : attributes;

        final String rid = UUID.randomUUID().toString();
        XLog.v(TAG, "monitor job ", jobId, " for ", rid);

        if (attrs.mShowUi) {
            new ForegroundMonitor(activity, jobId).show();
        }

        Intent request = new Intent(ACTION_MONITOR);
        request.putExtra(Keys.KEY_JOBID, jobId);
        request.putExtra(Keys.EXTRA_JOBLET_ATTRIBUTES, attrs);
        request.putExtra(Keys.EXTRA_REQ_ID, rid);
        request.putExtra(Keys.EXTRA_PACKAGE_NAME, activity.getPackageName());
        request.putExtra(Keys.EXTRA_COMPLETE_INTENT, completeIntent);
        activity.sendOrderedBroadcast(request, null);
        return rid;
    }

    /**
     * Shows the progress of one job over an activity and closes when a complete, fail or cancel
     * state of that job arrives.
     */
    private static final class ForegroundMonitor extends BroadcastReceiver {

        private final Activity mActivity;
        private final int mJobId;
        private AlertDialog mDialog;

        ForegroundMonitor(Activity activity, int jobId) {
            mActivity = activity;
            mJobId = jobId;
        }

        void show() {
            mActivity.registerReceiver(this, new IntentFilter(ACTION), Ssp.SMARTUX_SERVICES_PERMISSION, null);
            mDialog = new AlertDialog.Builder(mActivity)
                    .setTitle(R.string.progress_dialog_title)
                    .setMessage(R.string.sps_default_progress_text)
                    .setCancelable(false)
                    .setNegativeButton(R.string.cancel_job, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Result result = cancelJob(mActivity, mJobId);
                            Toast.makeText(mActivity, (result.mCode == Result.RESULT_OK)
                                    ? R.string.job_cancel_success : R.string.job_cancel_failed,
                                    Toast.LENGTH_SHORT).show();
                        }
                    })
                    .show();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getIntExtra(Keys.KEY_JOBID, -1) != mJobId) {
                return;
            }
            String state = intent.getStringExtra(ILetObserver.Keys.KEY_STATE);
            if (ILetObserver.State.COMPLETE.equals(state) || ILetObserver.State.FAIL.equals(state)
                    || ILetObserver.State.CANCEL.equals(state)) {
                mActivity.unregisterReceiver(this);
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        }
    }

    /**
     * Base observer of job state broadcasts. Register it before submitting the job's request.
     * With a handler, callbacks run on the handler's thread; with null, inside onReceive.
     */
    public abstract static class AbstractJobletObserver extends BroadcastReceiver implements ILetObserver {

        private final Handler mHandler;

        public AbstractJobletObserver(Handler handler) {
            mHandler = handler;
        }

        @Override
        public abstract void onProgress(String rid, Bundle bundle);

        @Override
        public abstract void onComplete(String rid, Bundle bundle);

        @Override
        public abstract void onFail(String rid, Result result);

        /**
         * Does nothing unless overridden.
         */
        @Override
        public void onCancel(String rid) {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (mHandler == null) {
                onRecv(intent);
            } else {
                mHandler.post(new JobletRunnable(intent));
            }
        }

        private void onRecv(Intent intent) {
            Bundle extras = intent.getExtras();
            String rid = extras.getString(ILetObserver.Keys.KEY_RID);
            String state = extras.getString(ILetObserver.Keys.KEY_STATE, ILetObserver.State.UNKNOWN);
            switch (state) {
                case ILetObserver.State.PROGRESS:
                    onProgress(rid, extras);
                    break;
                case ILetObserver.State.COMPLETE:
                    onComplete(rid, extras);
                    break;
                case ILetObserver.State.FAIL:
                    int code = extras.getInt(Result.KEY_CODE, Result.RESULT_FAIL);
                    String cause = extras.getString(Result.KEY_CAUSE);
                    onFail(rid, new Result(code, cause));
                    break;
                case ILetObserver.State.CANCEL:
                    onCancel(rid);
                    break;
                case ILetObserver.State.UNKNOWN:
                default:
                    XLog.w(TAG, "State unknown: ", state);
                    break;
            }
        }

        @Override
        public void register(Context context) {
            Preconditions.checkNotNull(context, "Context must be provided");
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION);
            context.registerReceiver(this, filter, Ssp.SMARTUX_SERVICES_PERMISSION, null);
        }

        @Override
        public void unregister(Context context) {
            Preconditions.checkNotNull(context, "Context must be provided");
            context.unregisterReceiver(this);
        }

        private final class JobletRunnable implements Runnable {
            private final Intent mIntent;

            JobletRunnable(Intent intent) {
                mIntent = intent;
            }

            @Override
            public void run() {
                onRecv(mIntent);
            }
        }
    }
}
