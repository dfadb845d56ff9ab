/*
 * Each test starts a fresh server with one 50000-byte PDF job sent from an Outbox folder, then
 * opens the job screen with it and drives the menu. Storage is cleaned first so an earlier
 * download cannot satisfy the size check, and tearDown stops the server. Waits use Host.until
 * because sharing and deleting complete some time after the click.
 */
package com.sec.print.smartuxmobile.scp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.filechooser.Host;
import com.sec.print.smartuxmobile.scp.activity.MyDriveJobInfo;
import com.sec.print.smartuxmobile.scp.data.MyDriveJob;
import com.sec.sf.scpsdk.ScpMimeType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import standin.cloudprint.CloudPrintHost;

/** A drive job's details; sharing downloads it first; deleting is confirmed and then stopped by the key. */
@RunWith(RobolectricTestRunner.class)
public class MyDriveJobInfoTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private CloudDrive drive;
    private MyDriveJob job;

    @Before
    public void setUp() throws Exception {
        Host.cleanStorage();
        drive = new CloudDrive();
        job = drive.sendToDrive(new File(Constants.EXTERNAL_STORAGE_PATH, "Outbox"), "report.pdf", 50000,
                ScpMimeType.MIMETYPE_PDF);
    }

    @After
    public void tearDown() {
        drive.stop();
    }

    private MyDriveJobInfo info() {
        // The job travels as the SCP_MY_DRIVE_JOB extra; setup takes the activity through create,
        // start and resume so its views and menu exist.
        Intent start = new Intent(app, MyDriveJobInfo.class).putExtra("SCP_MY_DRIVE_JOB", job);
        return Robolectric.buildActivity(MyDriveJobInfo.class, start).setup().get();
    }

    private static String text(MyDriveJobInfo info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }

    @Test
    public void details_areShown_andSharingDownloadsTheFileFirst() throws Exception {
        // a mail app on the phone takes PDFs
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // The mail activity and its filter for sending PDFs are registered so the share has
        // exactly one app to resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("application/pdf");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, send);
        final MyDriveJobInfo info = info();

        assertEquals("report.pdf", text(info, R.id.fileName));
        // 50000 bytes over 1024 is 48.828..., shown with two decimals as 48.83KB.
        assertEquals("48.83KB", text(info, R.id.fileSize));
        // The job was created one hour before the server date, and the screen must show 71:00 left
        // for it.
        assertEquals("71:00", text(info, R.id.remainTime));

        shadowOf(info).clickMenuItem(R.id.share);
        // The share first downloads the file, so the test waits until an activity start is queued
        // instead of checking right after the click.
        Host.until(() -> shadowOf(info).peekNextStartedActivity() != null);

        // with one app to take it, the share goes straight to that app
        Intent share = shadowOf(info).getNextStartedActivity();
        // The download lands in a folder named by job id under the drive jobs path, keeping the
        // file name; its full 50000 bytes show the whole file arrived before sharing.
        File downloaded = new File(Constants.SCP_MY_DRIVE_JOBS_PATH + "/" + job.mJobId + "/report.pdf");
        assertEquals(Uri.fromFile(downloaded), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(mail.getPackageName(), share.getComponent().getPackageName());
        assertEquals(50000, downloaded.length());
    }

    @Test
    public void deletingIsConfirmed_thenStopsWhereTheRegistrationCannotBeRead() throws Exception {
        // With the cloud print host installed, the delete ends on an error dialog instead of
        // finishing, as the checks below require.
        CloudPrintHost.install(app);
        final MyDriveJobInfo info = info();

        shadowOf(info).clickMenuItem(R.id.delete);
        Host.until(() -> info.getSupportFragmentManager().findFragmentByTag("DELETE_JOB_ALERT_DIALOG") != null);
        SimpleDialog confirm = (SimpleDialog) info.getSupportFragmentManager().findFragmentByTag("DELETE_JOB_ALERT_DIALOG");
        // Deleting only goes on after the confirmation's positive button; it then ends in the
        // error dialog and the screen stays open.
        Host.tap(((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        Host.until(() -> info.getSupportFragmentManager().findFragmentByTag("ERROR_MESSAGE_DIALOG") != null);
        assertNotNull(info.getSupportFragmentManager().findFragmentByTag("ERROR_MESSAGE_DIALOG"));
        assertFalse(info.isFinishing());
    }
}
