/*
 * Drives SCPService through Robolectric by starting it with an execute intent that carries scan
 * file paths, then reads the notifications it posts. send creates each scan file under the scan
 * folder through Host, wraps the paths in a Request and delivers it as one start command. shown
 * inflates a notification's RemoteViews so the tests can read its text and view visibility. Later
 * lookups and the cancel action both use the tag of the first posted notification. Storage is
 * cleaned before every test so files left by earlier tests cannot change the counts.
 */
package com.sec.print.smartuxmobile.scp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.Host;
import com.sec.print.smartuxmobile.scp.service.SCPService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.ArrayList;

import standin.cloudprint.CloudPrintHost;

/**
 * Sending scans to the drive: the progress notification, the upload stopped where the registration
 * cannot be read, and cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class SCPServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Returns the started controller so a test can send later commands, such as cancel, to the
     * same service instance.
     */
    private ServiceController<SCPService> send(String... names) throws Exception {
        ArrayList<String> paths = new ArrayList<String>();
        for (String name : names) {
            // Only the path of each created file goes into the request; the other arguments are
            // passed to Host.file as they are.
            paths.add(Host.file(new File(Constants.SCAN_PATH), name, null, 1000000L).getPath());
        }
        SCPService.Request request = new SCPService.Request();
        request.mFilePaths = paths;
        request.mTickerText = "Sending to My Drive";
        request.mNotificationText = "Sending to My Drive";
        // The request travels as one extra under the key the service is started with here, next to
        // the execute action.
        Intent intent = new Intent(app, SCPService.class).setAction("EXECUTE_SCP_REQUEST")
                .putExtra("SCP_REQUEST_DETAILS", request);
        ServiceController<SCPService> service = Robolectric.buildService(SCPService.class, intent).create();
        // startCommand runs the command at once with start id 1; the cancel test later sends id 2
        // to the same controller.
        service.startCommand(0, 1);
        return service;
    }

    private View shown(Notification notification) {
        // Applying the RemoteViews with a null parent inflates the layout outside any window,
        // which is enough to read TextView text and visibility.
        return notification.contentView.apply(app, null);
    }

    @Before
    public void cleanStorage() {
        Host.cleanStorage();
    }

    @Test
    public void sendingScans_showsTheFileInTheNotification_thenTheErrorWhereTheKeyStopsTheUpload() throws Exception {
        // Installing the companion app lets the job get as far as the upload; without it no
        // notification appears at all, as the second test shows.
        CloudPrintHost.install(app);

        send("scan1.jpg", "scan2.jpg");

        StatusBarNotification[] posted = shadowOf(notifications).getActiveNotifications();
        assertEquals(1, posted.length);
        View sending = shown(posted[0].getNotification());
        assertEquals("scan1.jpg", ((TextView) sending.findViewById(R.id.text)).getText().toString());
        // The count reads 1/2 because the first of the two files is the one being sent.
        assertEquals("1/2", ((TextView) sending.findViewById(R.id.files_count)).getText().toString());

        final String tag = posted[0].getTag();
        // The failed state is posted under the same tag and id 0 as the progress one, so the test
        // polls until that notification carries FLAG_AUTO_CANCEL before reading the error.
        Host.until(() -> (shadowOf(notifications).getNotification(tag, 0).flags & Notification.FLAG_AUTO_CANCEL) != 0);
        View failed = shown(shadowOf(notifications).getNotification(tag, 0));
        assertEquals(View.VISIBLE, failed.findViewById(R.id.error).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.progress).getVisibility());
        // the SDK's own words for the unreadable server address
        assertEquals("protocol should be either HTTP or HTTPS", ((TextView) failed.findViewById(R.id.error)).getText().toString());
    }

    @Test
    public void sendingWithoutTheCompanionApp_endsTheJobWithoutANotification() throws Exception {
        send("scan1.jpg");

        // Without CloudPrintHost.install the service ends the job before posting anything.
        assertEquals(0, shadowOf(notifications).getActiveNotifications().length);
    }

    @Test
    public void cancel_removesTheJobsNotification() throws Exception {
        CloudPrintHost.install(app);
        ServiceController<SCPService> service = send("scan1.jpg");
        String tag = shadowOf(notifications).getActiveNotifications()[0].getTag();

        // The cancel action is the fixed prefix with the job's notification tag appended, sent to
        // the same service instance.
        service.withIntent(new Intent(app, SCPService.class).setAction("CANCEL_SCP_REQUEST" + tag)).startCommand(0, 2);

        assertEquals(0, shadowOf(notifications).getActiveNotifications().length);
    }
}
