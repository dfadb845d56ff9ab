/*
 * Runs the upload jobs as a started service, whose intent action either submits a print request or
 * cancels one job. An "EXECUTE_SCP_REQUEST" intent must carry a Request under the details extra,
 * which is passed to PrintLocalJobs. A "CANCEL_SCP_REQUEST" action followed by a job id, as built
 * for the notification's cancel button, cancels that job. Binding returns null, and both task
 * removal and destruction tear down all jobs.
 */
package com.sec.print.smartuxmobile.scp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.sec.print.smartuxmobile.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class SCPService extends Service {
    private PrintLocalJobs mPrintLocalJobs = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Log.v("SmartUXMobile", String.format("[%s] service is created", SCPService.class.getSimpleName()));
        super.onCreate();
        // onCreate runs before any onStartCommand, so the handlers below can use this field
        // without a null check.
        mPrintLocalJobs = new PrintLocalJobs(SCPService.this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent == null || intent.getAction() == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle SCP request, no data", SCPService.class.getSimpleName()));
        } else {
            Log.v("SmartUXMobile", String.format("[%s] Handle SCP request", SCPService.class.getSimpleName()));
            final String sAction = intent.getAction();
            if (sAction.equals(Defaults.EXECUTE_REQUEST)) {
                handlePrintRequest(intent);
            } else if (sAction.startsWith(Defaults.CANCEL_REQUEST)) {
                handleCancelRequest(intent);
            }
        }

        // Not sticky: if the process is killed, the system does not restart the service with a
        // null intent, so interrupted jobs are not resumed.
        return START_NOT_STICKY;
    }

    private void handlePrintRequest(@NonNull Intent intent) {
        // A missing extra, or one of another type, is logged and ignored.
        if (intent.getSerializableExtra(Defaults.REQUEST_DETAILS) == null || !(intent.getSerializableExtra(Defaults.REQUEST_DETAILS) instanceof Request)) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle SCP print request, no request details", SCPService.class.getSimpleName()));
        } else {
            final Request request = (Request) intent.getSerializableExtra(Defaults.REQUEST_DETAILS);
            mPrintLocalJobs.requestToPrint(request.mFilePaths, request.mTickerText, request.mNotificationText);
        }
    }

    private void handleCancelRequest(@NonNull Intent intent) {
        // The job id is whatever follows the cancel prefix in the action, matching how
        // PrintLocalJobs builds that action.
        final String id = StringUtils.removePrefix(intent.getAction(), Defaults.CANCEL_REQUEST);
        mPrintLocalJobs.onCancel(id);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.v("SmartUXMobile", String.format("[%s] task is removed", SCPService.class.getSimpleName()));
        super.onTaskRemoved(rootIntent);
        mPrintLocalJobs.onDestroy();
    }

    @Override
    public void onDestroy() {
        Log.v("SmartUXMobile", String.format("[%s] service is destroyed", SCPService.class.getSimpleName()));
        super.onDestroy();
        mPrintLocalJobs.onDestroy();
    }

    /**
     * Serializable so it can travel as an intent extra. Callers fill the public fields before
     * starting the service, and null or empty file paths make PrintLocalJobs log and skip the
     * request.
     */
    public final static class Request implements Serializable {
        private static final long serialVersionUID = 1L;

        public ArrayList<String> mFilePaths = null;
        public String mTickerText = null;
        public String mNotificationText = null;
    }

    private final static class Defaults {
        /**
         * These action strings must match the literals used when PrintLocalJobs builds its cancel
         * intent.
         */
        public static final String EXECUTE_REQUEST = "EXECUTE_SCP_REQUEST";
        public static final String CANCEL_REQUEST = "CANCEL_SCP_REQUEST";
        public static final String REQUEST_DETAILS = "SCP_REQUEST_DETAILS";
    }
}
