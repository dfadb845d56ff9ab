/*
 * Opens the drive job list against a fresh server and checks three paths. A first start fetches
 * and fails on the registration; a restore shows jobs the manager already keeps and filters them;
 * and a picked job is downloaded or fails to download. setUp cleans storage and empties the
 * manager's jobs so none remain from an earlier test, and tearDown stops the server. A successful
 * pick finishes the activity with the file's path; a failed one leaves it open with an error.
 */
package com.sec.print.smartuxmobile.scp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.filechooser.Host;
import com.sec.print.smartuxmobile.scp.activity.MyDriveJobsList;
import com.sec.print.smartuxmobile.scp.data.MyDriveJob;
import com.sec.print.smartuxmobile.scp.manager.MyDriveManager;
import com.sec.print.smartuxmobile.view.SearchView;
import com.sec.sf.scpsdk.ScpMimeType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;

import standin.cloudprint.CloudPrintHost;

/** The cloud-drive job list: fetched (stopped by the key), searched, and a job downloaded and returned. */
@RunWith(RobolectricTestRunner.class)
public class MyDriveJobsListTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private CloudDrive drive;

    @Before
    public void setUp() throws Exception {
        Host.cleanStorage();
        drive = new CloudDrive();
        MyDriveManager.getManager().clearJobs();
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    /**
     * Returns null while no error dialog is shown, so tests can wait both for it to appear and for
     * it to go away.
     */
    private static SimpleDialog errorDialog(MyDriveJobsList list) {
        return (SimpleDialog) list.getSupportFragmentManager().findFragmentByTag("ERROR_MESSAGE_DIALOG");
    }

    @Test
    public void fetchAndRefresh_stopWhereTheRegistrationCannotBeRead_andShowTheError() throws Exception {
        CloudPrintHost.install(app);
        final MyDriveJobsList list = Robolectric.buildActivity(MyDriveJobsList.class).setup().get();

        Host.until(() -> errorDialog(list) != null);
        String message = shadowOf((AlertDialog) errorDialog(list).getDialog()).getMessage().toString();
        // the SDK's own words for the unreadable server address
        assertEquals("protocol should be either HTTP or HTTPS", message);
        // With the fetch failed, the list shows its empty state.
        assertEquals(View.VISIBLE, list.findViewById(R.id.noItems).getVisibility());

        // The dismissed dialog must be gone before refresh, or the wait after refresh would pass
        // on the old dialog.
        Host.tap(((AlertDialog) errorDialog(list).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        Host.until(() -> errorDialog(list) == null);
        shadowOf(list).clickMenuItem(R.id.refresh);
        Host.until(() -> errorDialog(list) != null);
    }

    @Test
    public void keptJobs_areSearched_andThePickedOneIsDownloadedAndReturned() throws Exception {
        File outbox = new File(Constants.EXTERNAL_STORAGE_PATH, "Outbox");
        MyDriveJob report = drive.sendToDrive(outbox, "report.pdf", 3000, ScpMimeType.MIMETYPE_PDF);
        MyDriveJob photo = drive.sendToDrive(outbox, "photo.jpg", 2000, ScpMimeType.MIMETYPE_JPEG);
        MyDriveManager.getManager().addJob(report);
        MyDriveManager.getManager().addJob(photo);
        // the screen comes back after the app was in the background: the kept jobs are shown
        Bundle saved = new Bundle();
        // With FIRST_START false the screen skips fetching and lists what the manager holds; the
        // lifecycle is driven by hand so the saved bundle reaches both create and postCreate.
        saved.putBoolean("FIRST_START", false);
        final MyDriveJobsList list = Robolectric.buildActivity(MyDriveJobsList.class)
                .create(saved).start().postCreate(saved).resume().visible().get();
        final ListView jobs = (ListView) list.findViewById(R.id.jobs);
        Host.until(() -> jobs.getAdapter().getCount() == 2);

        ((SearchView) list.findViewById(R.id.searchView)).getEditText().setText("REP");
        Host.until(() -> jobs.getAdapter().getCount() == 1);
        // Picking the row downloads the job, then finishes the screen with RESULT_OK, type
        // DOCUMENT and a one-element path_list.
        jobs.performItemClick(null, 0, 0);
        Host.until(() -> list.isFinishing());

        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("DOCUMENT", result.getStringExtra("type"));
        String path = Constants.SCP_MY_DRIVE_JOBS_PATH + "/" + report.mJobId + "/report.pdf";
        assertEquals(Arrays.asList(path), result.getStringArrayListExtra("path_list"));
        // The 3000 bytes match what was uploaded, so the file was fully downloaded.
        assertEquals(3000, new File(path).length());
    }

    @Test
    public void downloadThatFails_showsTheError_andReturnsNothing() throws Exception {
        MyDriveJob gone = drive.sendToDrive(new File(Constants.EXTERNAL_STORAGE_PATH, "Outbox"), "old.pdf", 1000,
                ScpMimeType.MIMETYPE_PDF);
        // the drive no longer has the file
        gone.mFileUrl = gone.mFileUrl.substring(0, gone.mFileUrl.lastIndexOf('/') + 1) + "expired";
        // The URL's last path segment was replaced, e.g. .../abc becomes .../expired, so
        // downloading this job fails.
        MyDriveManager.getManager().addJob(gone);
        Bundle saved = new Bundle();
        saved.putBoolean("FIRST_START", false);
        final MyDriveJobsList list = Robolectric.buildActivity(MyDriveJobsList.class)
                .create(saved).start().postCreate(saved).resume().visible().get();
        final ListView jobs = (ListView) list.findViewById(R.id.jobs);
        Host.until(() -> jobs.getAdapter().getCount() == 1);

        // The failed download shows the generic try-again error and the screen does not finish, so
        // nothing is returned.
        jobs.performItemClick(null, 0, 0);

        Host.until(() -> errorDialog(list) != null);
        assertEquals(app.getString(R.string.unknown_error_try_again_later),
                shadowOf((AlertDialog) errorDialog(list).getDialog()).getMessage().toString());
        assertTrue(!list.isFinishing());
    }
}
