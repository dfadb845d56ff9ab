/*
 * Uploads one or more local files to the cloud print service one after another, treating each
 * batch as a job with an ongoing notification that shows the file name, its position and upload
 * progress. requestToPrint registers a job and starts its first file. SCP callbacks then find the
 * job by id and move to the next file, finish the job, or report a failure. The entry points and
 * callback handlers are synchronized on this instance and share the job map, so processNextFile
 * runs only while that lock is held. The owning service forwards cancel and teardown through
 * onCancel and onDestroy, which cancel pending requests and remove notifications.
 */
package com.sec.print.smartuxmobile.scp.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.common.Features;
import com.sec.print.smartuxmobile.scp.manager.AuthInfoManager;
import com.sec.print.smartuxmobile.scp.manager.SlukInfoManager;
import com.sec.print.smartuxmobile.scp.util.RestUtils;
import com.sec.print.smartuxmobile.ui.Launcher;
import com.sec.print.smartuxmobile.util.FileUtils;
import com.sec.print.smartuxmobile.util.Utils;
import com.sec.sf.scpsdk.ScpProgress;
import com.sec.sf.scpsdk.ScpProgressCallback;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestCallback;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpUploadFileInfo;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeParameters;
import com.sec.sf.scpsdk.publicapi.ScpPSendContentJobToMeResponse;
import com.sec.sf.scpsdk.publicapi.ScpPublicApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

final class PrintLocalJobs {
    /**
     * Active jobs keyed by id. An entry lives from requestToPrint until its last file succeeds, an
     * error or cancel arrives, or onDestroy clears it. Handlers that find no entry just log, so
     * late callbacks for a removed job have no effect.
     */
    private final HashMap<String, Job> mJobs = new HashMap<>();
    private final SCPService mScpService;

    PrintLocalJobs(SCPService scpService) {
        mScpService = scpService;
    }

    /**
     * A null or empty list only logs. Otherwise the job is stored before its first upload starts,
     * so the callbacks can find it by id.
     */
    synchronized void requestToPrint(@Nullable ArrayList<String> filePaths, @Nullable String tickerText, @Nullable String notificationText) {
        if (filePaths != null && filePaths.size() > 0) {
            final Job job = new Job(filePaths, tickerText, notificationText);
            mJobs.put(job.mId, job);
            processNextFile(job);
        } else {
            Log.e("SmartUXMobile", String.format("[%s] Request to print failed, no data", PrintLocalJobs.class.getSimpleName()));
        }
    }

    /**
     * Builds the upload request for the file at mProcessedFileIndex, refreshes the notification
     * for that file, then enqueues the request. Callers are requestToPrint and
     * onJobCompletedSuccess, which hold this object's lock. If no request can be built, the job is
     * dropped and its notification cancelled without any error shown, and this also happens when a
     * later file in the batch fails this way.
     */
    private void processNextFile(@NonNull Job job) {
        job.mScpRequest = createScpRequestSendToMyDrive(job.mFilePaths.get(job.mProcessedFileIndex), job.mScpCallback);
        if (job.mScpRequest == null) {
            mJobs.remove(job.mId);
            ((NotificationManager) SmartUXMobile.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(job.mId, 0);
            return;
        }
        // The notification is built once per job and reused for every file, so later files only
        // overwrite its views.
        if (job.mNotification == null) {
            job.mNotification = createNotification(job);
        }
        if (Features.getFeatures().isSimpleSCPNotificationEnabled()) {
            job.mNotification.contentView.setTextViewText(R.id.text, job.mNotificationText);
        } else {
            job.mNotification.contentView.setTextViewText(R.id.text, FileUtils.getFileName(job.mFilePaths.get(job.mProcessedFileIndex)));
            // Shows the 1-based position: for the second of three files the index is 1, giving
            // "2/3". Locale.US keeps the digits ASCII whatever the device locale.
            job.mNotification.contentView.setTextViewText(R.id.files_count, String.format(Locale.US, "%d/%d", job.mProcessedFileIndex + 1, job.mFilePaths.size()));
            // The counter is hidden when the job has only one file.
            job.mNotification.contentView.setViewVisibility(R.id.files_count, job.mFilePaths.size() == 1 ? View.GONE : View.VISIBLE);
            // Resets the bar to 0 of 100 for each new file, and onJobProgress then fills it in
            // percent.
            job.mNotification.contentView.setProgressBar(R.id.progress, 100, 0, false);
        }

        final NotificationManager notificationManager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The job id is the notification tag and the numeric id is always 0, so the tag alone
        // identifies the job's notification in every later notify or cancel.
        notificationManager.notify(job.mId, 0, job.mNotification);
        // The same callback object was passed into the upload info as the progress listener, so it
        // gets both progress and completion for this request.
        job.mScpRequest.enqueue(job.mScpCallback);
    }

    /**
     * Returns null when the path is empty or no API client can be built from the stored server and
     * auth info, and processNextFile treats null as the end of the job. Server and auth info are
     * read again for every file.
     */
    private ScpRequest<ScpPSendContentJobToMeResponse> createScpRequestSendToMyDrive(@Nullable String filePath, @NonNull ScpProgressCallback scpProgressCallback) {
        ScpRequest<ScpPSendContentJobToMeResponse> request = null;
        if (TextUtils.isEmpty(filePath)) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to create \"send to my drive\" request, not valid file", PrintLocalJobs.class.getSimpleName()));
        } else {
            final ScpPublicApi publicApi = RestUtils.createScpPublicApi(SlukInfoManager.getManager().readSlukInfo(), AuthInfoManager.getManager().readAuthInfo());
            if (publicApi == null) {
                Log.e("SmartUXMobile", String.format("[%s] Failed to create \"send to my drive\" request", PrintLocalJobs.class.getSimpleName()));
            } else {
                final ScpUploadFileInfo scpUploadFileInfo = new ScpUploadFileInfo(new File(filePath), scpProgressCallback);
                final ScpPSendContentJobToMeParameters parameters = new ScpPSendContentJobToMeParameters();
                request = publicApi.createUploadAndSendContentJobToMeRequest(scpUploadFileInfo, parameters);
            }
        }
        return request;
    }

    /**
     * Builds the ongoing notification. Its cancel button starts SCPService, and tapping its body
     * opens Launcher.
     */
    private Notification createNotification(@NonNull Job job) {
        final RemoteViews remoteViews = new RemoteViews(SmartUXMobile.getInstance().getPackageName(), Features.getFeatures().isSimpleSCPNotificationEnabled() ? R.layout.simple_scp_notification_print_local : R.layout.scp_notification_print_local);

        // Cancel
        Intent cancelJobIntent = new Intent(SmartUXMobile.getInstance(), SCPService.class);
        // The action is "CANCEL_SCP_REQUEST" followed by the job id. SCPService matches this
        // prefix and passes the rest to onCancel, so this literal must stay in step with its
        // CANCEL_REQUEST constant. A distinct action per job also keeps the PendingIntents apart:
        // they all use request code 0 with FLAG_UPDATE_CURRENT, and intents with the same action
        // would resolve to one shared PendingIntent.
        cancelJobIntent.setAction(String.format("%s%s", "CANCEL_SCP_REQUEST", job.mId));
        PendingIntent cancelJobPendingIntent = PendingIntent.getService(SmartUXMobile.getInstance(), 0, cancelJobIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.cancel, cancelJobPendingIntent);

        // Start SmartUX Home
        final Intent startSmartUxHomeIntent = new Intent(SmartUXMobile.getInstance(), Launcher.class);
        // Using the job id as the action again makes this PendingIntent distinct for each job.
        startSmartUxHomeIntent.setAction(job.mId);
        startSmartUxHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent startSmartUxHomePendingIntent = PendingIntent.getActivity(SmartUXMobile.getInstance(), 0, startSmartUxHomeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final Notification.Builder notificationBuilder = new Notification.Builder(SmartUXMobile.getInstance())
                .setTicker(job.mTickerText)
                .setSmallIcon(R.mipmap.ic_launcher_home)
                .setContent(remoteViews)
                .setContentIntent(startSmartUxHomePendingIntent);
        Notification notification = notificationBuilder.build();
        // This assignment replaces whatever flags the builder set. The ongoing flag keeps the user
        // from swiping the notification away while uploads run, and onJobCompletedError switches
        // it to auto-cancel.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        return notification;
    }

    /**
     * Only the detailed layout's progress bar is updated, so progress is ignored when the simple
     * notification is enabled.
     */
    private synchronized void onJobProgress(String jobId, long current, long total) {
        if (!Features.getFeatures().isSimpleSCPNotificationEnabled()) {
            final Job job = mJobs.get(jobId);
            if (job == null) {
                Log.e("SmartUXMobile", String.format("[%s] Failed to handle job progress, not valid job", PrintLocalJobs.class.getSimpleName()));
            } else {
                Log.v("SmartUXMobile", String.format("[%s] Local job progress - current: %d, total: %d", PrintLocalJobs.class.getSimpleName(), current, total));
                // Example: current 512 of total 2048 gives 512*100/2048 = 25. Multiplying before
                // dividing, in long, avoids truncating the fraction to 0 first.
                final int progressPercent = (int) (current * 100 / total);
                job.mNotification.contentView.setProgressBar(R.id.progress, 100, progressPercent, false);
                final NotificationManager notificationManager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(job.mId, 0, job.mNotification);
            }
        }
    }

    private synchronized void onJobCompletedSuccess(@NonNull String jobId, @Nullable ScpPSendContentJobToMeResponse scpPSendContentJobToMeResponse) {
        if (scpPSendContentJobToMeResponse == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle job completion success, not valid response", PrintLocalJobs.class.getSimpleName()));
        } else {
            final Job job = mJobs.get(jobId);
            if (job == null) {
                Log.e("SmartUXMobile", String.format("[%s] Failed to handle job completion success, not valid job", PrintLocalJobs.class.getSimpleName()));
            } else {
                Log.v("SmartUXMobile", String.format("[%s] Handle job completion, success", PrintLocalJobs.class.getSimpleName()));
                // Example: with three files, success at index 0 or 1 moves on to the next file,
                // and success at index 2 ends the job and removes its notification.
                if (job.mProcessedFileIndex == (job.mFilePaths.size() - 1)) {
                    final NotificationManager notificationManager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(job.mId, 0);
                    mJobs.remove(job.mId);
                } else {
                    job.mProcessedFileIndex++;
                    processNextFile(job);
                }
            }
        }
    }

    private synchronized void onJobCompletedError(@NonNull String jobId, @Nullable ScpRequestError error) {
        if (error == null) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle job completion error, not valid parameter", PrintLocalJobs.class.getSimpleName()));
        } else {
            final Job job = mJobs.get(jobId);
            if (job == null) {
                Log.e("SmartUXMobile", String.format("[%s] Failed to handle job completion error, not valid job", PrintLocalJobs.class.getSimpleName()));
            } else {
                // The job is removed before its notification is handled, so any remaining files
                // are never tried and later callbacks for it are ignored.
                mJobs.remove(job.mId);
                // A cancelled request just loses its notification, while any other error leaves a
                // dismissible notification that shows a message.
                if (error.errorReasonType() != null && error.errorReasonType() == ScpRequestError.ErrorReasonType.CANCELLED) {
                    Log.v("SmartUXMobile", String.format("[%s] Handle job completion, cancel", PrintLocalJobs.class.getSimpleName()));
                    final NotificationManager notificationManager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(jobId, 0);
                } else {
                    Log.e("SmartUXMobile", String.format("[%s] Handle job completion, failure", PrintLocalJobs.class.getSimpleName()));
                    Log.e("SmartUXMobile", String.format("[%s] Error code: %s, error message: %s", PrintLocalJobs.class.getSimpleName(), error.errorCode() != null ? error.errorCode().toString() : "", error.getMessage() != null ? error.getMessage() : ""));
                    // Replaces the ongoing flag so the error notification goes away when tapped.
                    job.mNotification.flags = Notification.FLAG_AUTO_CANCEL;
                    if (Features.getFeatures().isSimpleSCPNotificationEnabled()) {
                        job.mNotification.contentView.setTextViewText(R.id.text, getErrorMessage(error));
                    } else {
                        job.mNotification.contentView.setViewVisibility(R.id.progress, View.GONE);
                        job.mNotification.contentView.setViewVisibility(R.id.error, View.VISIBLE);
                        job.mNotification.contentView.setTextViewText(R.id.error, getErrorMessage(error));
                    }
                    final NotificationManager notificationManager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(job.mId, 0, job.mNotification);
                }
            }
        }
    }

    @NonNull
    private static String getErrorMessage(@Nullable ScpRequestError scpRequestError) {
        String errorMessage;
        if (scpRequestError == null || scpRequestError.errorReasonType() == null) {
            errorMessage = SmartUXMobile.getInstance().getResources().getString(R.string.unknown_error_try_again_later);
        } else {
            switch (scpRequestError.errorReasonType()) {
                case UNKNOWN_ERROR: // no break
                case CONNECTION_ERROR: // no break
                case INTERNAL_ERROR:
                    errorMessage = SmartUXMobile.getInstance().getResources().getString(R.string.unknown_error_try_again_later);
                    break;
                default:
                    errorMessage = !TextUtils.isEmpty(scpRequestError.getMessage()) ? scpRequestError.getMessage() : SmartUXMobile.getInstance().getResources().getString(R.string.unknown_error_try_again_later);
                    break;
            }
        }
        return errorMessage;
    }

    /**
     * Cancels every job's notification and pending request, then empties the map. The service
     * calls this on both task removal and destruction, and a second call finds nothing to do.
     */
    synchronized void onDestroy() {
        final NotificationManager notificationManager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Job job : mJobs.values()) {
            notificationManager.cancel(job.mId, 0);
            if (job.mScpRequest != null) {
                job.mScpRequest.cancel();
            }
        }
        mJobs.clear();
    }

    /**
     * The notification is cancelled even when no job has this id, and removing an unknown id
     * changes nothing.
     */
    synchronized void onCancel(@Nullable String id) {
        Log.v("SmartUXMobile", String.format("[%s] Handle job cancel", PrintLocalJobs.class.getSimpleName()));
        final NotificationManager notificationManager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id, 0);
        final Job job = mJobs.get(id);
        if (job != null && job.mScpRequest != null) {
            job.mScpRequest.cancel();
        }
        mJobs.remove(id);
    }

    /**
     * Per-batch state. mProcessedFileIndex points into mFilePaths at the file now uploading and
     * only increases. mId, taken from a timestamp, is the map key, the notification tag and the
     * suffix of the intent actions.
     */
    private final class Job {
        private ScpRequest<ScpPSendContentJobToMeResponse> mScpRequest = null;
        private int mProcessedFileIndex = 0;
        private Object mData = null;
        private Notification mNotification = null;

        private final String mId = Utils.getTimestamp();
        private final ArrayList<String> mFilePaths;
        private final String mTickerText;
        private final String mNotificationText;

        private final ScpCallback mScpCallback;

        private Job(@NonNull ArrayList<String> filePaths, @Nullable String tickerText, @Nullable String notificationText) {
            mFilePaths = filePaths;
            mTickerText = tickerText;
            mNotificationText = notificationText;

            // The callback keeps only the id, not the job, so each callback looks the job up in
            // mJobs and does nothing once the job is gone.
            mScpCallback = new ScpCallback(mId);
        }
    }

    /**
     * Passes SCP progress and result callbacks on to the outer synchronized handlers, tagging each
     * one with the job id.
     */
    private final class ScpCallback implements ScpProgressCallback, ScpRequestCallback<ScpPSendContentJobToMeResponse> {
        private final String mId;

        private ScpCallback(String id) {
            mId = id;
        }

        @Override
        public void onProgress(ScpProgress scpProgress) {
            onJobProgress(mId, scpProgress.current(), scpProgress.total());
        }

        @Override
        public void onRequestSuccess(ScpPSendContentJobToMeResponse scpPSendContentJobToMeResponse) {
            onJobCompletedSuccess(mId, scpPSendContentJobToMeResponse);
        }

        @Override
        public void onRequestError(ScpRequestError scpRequestError) {
            onJobCompletedError(mId, scpRequestError);
        }
    }
}
