/*
 * Checks job monitoring and cancellation. Each test starts a scan through the scanner service and
 * takes its job id from the first joblet callback. It then checks that job states arrive at the
 * observer, and that cancel succeeds once and then reports invalid state or invalid params. It
 * also checks that foreground monitoring shows a dialog that closes on completion, broadcasts the
 * given intent and cancels the job from its negative button.
 */
package com.sec.android.ngen.common.lib.ssp.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import com.sec.android.ngen.common.lib.ssp.HostedTest;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes;
import com.sec.android.ngen.common.lib.ssp.scanner.ScannerService;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanletAttributes;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobServiceTest extends HostedTest {

    /**
     * Records each joblet callback in arrival order into a Seen.
     */
    private static final class Observer extends JobService.AbstractJobletObserver {
        final Seen mSeen = new Seen();

        Observer() {
            super(null);
        }

        @Override
        public void onProgress(String rid, Bundle bundle) {
            mSeen.add("progress", bundle);
        }

        @Override
        public void onComplete(String rid, Bundle bundle) {
            mSeen.add("complete", bundle);
        }

        @Override
        public void onFail(String rid, Result result) {
            mSeen.add("fail", null);
        }

        @Override
        public void onCancel(String rid) {
            mSeen.add("cancel", null);
        }
    }

    /** Submits a scan and returns its job id, taken from the joblet observer. */
    private int startScan(Observer observer) throws Exception {
        ScanAttributes attrs = new ScanAttributes.MeBuilder().build(ScannerService.getCapabilities(mApp, null));
        // Registered before submit so that the first callback, which carries the job id, is not
        // missed.
        observer.register(mApp);
        ScannerService.submit(mApp, attrs, new ScanletAttributes.Builder().build());
        // idle runs only the tasks due now. That is enough for the first callback with the job id,
        // but not for the job to finish.
        shadowOf(Looper.getMainLooper()).idle();
        // Throws if no callback arrived during idle, since bundles would then be empty.
        return observer.mSeen.bundles.get(0).getInt(JobService.Keys.KEY_JOBID);
    }

    @Test
    public void jobStatesArriveUnderTheSubmittedRid() throws Exception {
        Observer observer = new Observer();
        startScan(observer);
        runJobs();

        assertEquals("complete", observer.mSeen.states.get(observer.mSeen.states.size() - 1));
        // The completion bundle carries the image count under the plain key "scanImageCount", and
        // this scan must report 2.
        assertEquals(2, observer.mSeen.last().getInt("scanImageCount"));
    }

    @Test
    public void cancelStopsARunningJobOnce() throws Exception {
        Observer observer = new Observer();
        int jobId = startScan(observer);

        // The first cancel of the running job is accepted, and the cancel callback follows once
        // the looper runs.
        assertEquals(Result.RESULT_OK, JobService.cancelJob(mApp, jobId).mCode);
        runJobs();

        assertEquals("cancel", observer.mSeen.states.get(observer.mSeen.states.size() - 1));
        // A second cancel on the same job gives RESULT_INVALID_STATE, while an id no job has
        // (jobId + 100) gives RESULT_INVALID_PARAMS.
        assertEquals(Result.RESULT_INVALID_STATE, JobService.cancelJob(mApp, jobId).mCode);
        assertEquals(Result.RESULT_INVALID_PARAMS, JobService.cancelJob(mApp, jobId + 100).mCode);
    }

    @Test
    public void monitoringShowsProgressAndBroadcastsTheCompleteIntent() throws Exception {
        // Foreground monitoring needs a created, visible activity to show its dialog in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Intent> completed = new ArrayList<>();
        // Collects every broadcast with the test action, so the test can count how many times the
        // completion intent is sent.
        mApp.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                completed.add(intent);
            }
        }, new IntentFilter("test.JOB_COMPLETED"));
        int jobId = startScan(new Observer());

        // With showUi set, the monitor opens its progress dialog at once. When the job completes,
        // it closes the dialog and broadcasts the given intent with the job id added.
        String rid = JobService.monitorJobInForeground(activity, jobId,
                new JobletAttributes.Builder().setShowUi(true).build(), new Intent("test.JOB_COMPLETED"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        runJobs();

        assertTrue(rid.length() > 0);
        assertFalse(dialog.isShowing());
        assertEquals(1, completed.size());
        // -1 is returned only if the job id extra is missing, so it can never equal a real job id
        // by accident here.
        assertEquals(jobId, completed.get(0).getIntExtra(JobService.Keys.KEY_JOBID, -1));
    }

    @Test
    public void theProgressDialogCancelsItsJob() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Observer observer = new Observer();
        int jobId = startScan(observer);
        // Passing null as the completion intent leaves nothing to broadcast. This test checks only
        // the cancel path.
        JobService.monitorJobInForeground(activity, jobId,
                new JobletAttributes.Builder().setShowUi(true).build(), null);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Pressing the negative button asks for the job to be cancelled. The toast, the last
        // observer state and the closed dialog below all confirm that the cancel went through.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runJobs();

        assertEquals(activity.getString(com.sec.android.ssplib.R.string.job_cancel_success),
                ShadowToast.getTextOfLatestToast());
        assertEquals("cancel", observer.mSeen.states.get(observer.mSeen.states.size() - 1));
        assertFalse(dialog.isShowing());
    }
}
