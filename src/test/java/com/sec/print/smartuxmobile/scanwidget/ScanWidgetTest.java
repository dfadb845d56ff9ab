/*
 * Drives the scan widget end to end as a user would. Each test places a widget through WidgetHost,
 * taps its views and lets simulated time pass. It then checks the scan requests the app broadcast,
 * the files and media entries it wrote, the toasts, notifications and started activities, and
 * whether the widget is back at its start view. The host and the default preferences are per-test
 * fields. tearDown stops the host, so the services end and the system properties given with set
 * are restored before the next test.
 */
package com.sec.print.smartuxmobile.scanwidget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributesReader;
import com.sec.android.ngen.common.lib.ssp.scanner.intent.ScanToRequestIntent;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.scanwidget.widget.ScanWidgetProvider;
import com.sec.print.smartuxmobile.scp.activity.ValidateSCPRegistration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanWidgetTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own host, whose
     * constructor has already given the printer settings and installed the printer services.
     */
    private final WidgetHost mHost = new WidgetHost();
    private final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mHost.app);

    @After
    public void tearDown() {
        mHost.stop();
    }

    private int placeWidget() {
        return mHost.place(ScanWidgetProvider.class, R.layout.scan_widget_layout, MainActivity.class);
    }

    /**
     * Collects the scan attributes of every broadcast with the scan-request action, in the order
     * sent; a test that scans once expects one entry, and a retry adds a second.
     */
    private List<ScanAttributesReader> requests() {
        List<ScanAttributesReader> requests = new ArrayList<>();
        for (Intent intent : shadowOf(mHost.app).getBroadcastIntents()) {
            if (ScanToRequestIntent.ACTION.equals(intent.getAction())) {
                requests.add(new ScanAttributesReader(ScanToRequestIntent.getIntentParams(intent).getScanAttributes()));
            }
        }
        return requests;
    }

    /**
     * The widget counts as idle when its start layout is visible; a running scan hides it, and the
     * tests check that it comes back after completion, cancel or a refused start.
     */
    private boolean idle(int id) {
        return mHost.view(id, R.id.scan_start_layout).getVisibility() == View.VISIBLE;
    }

    /** The user enters an address in the dialog of the address screen the widget opened. */
    private Dialog enterAddress(int id, String address) {
        mHost.tap(id, R.id.destination_entry);
        // The tap must have started the address screen, which is then built from that same intent
        // so it sees the same extras.
        Intent started = shadowOf(mHost.app).getNextStartedActivity();
        assertEquals(EnterAddressActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(EnterAddressActivity.class, started).setup();
        // The address screen shows its input as a dialog, so the latest dialog is the one to fill
        // in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.scan_email_address)).setText(address);
        dialog.findViewById(R.id.okButton).performClick();
        // settle lets the widget and its services react to the saved address before the caller
        // checks anything; the dialog is returned so callers can see whether it stayed open.
        mHost.settle();
        return dialog;
    }

    @Test
    public void scanToPhoneUsesTheSettingsAndKeepsThePagesInTheScanFolder() {
        // Preferences are written before the widget is placed so the first scan reads them; no
        // scan size is set, which is why the request keeps ScanSize.DEFAULT.
        mPrefs.edit().putString("pref_scan_colorMode", "GRAY").putString("pref_scan_docFormatCommon", "JPEG")
                .putString("pref_scan_resolutionType", "LOW").putString("pref_scan_fileName", "Invoice").commit();
        int id = placeWidget();

        mHost.tap(id, R.id.scanImage);
        ScanAttributesReader request = requests().get(0);
        assertEquals(ScanAttributes.ColorMode.GRAY, request.getColorMode());
        assertEquals(ScanAttributes.DocumentFormat.JPEG, request.getDocumentFormat());
        assertEquals(ScanAttributes.Resolution.LOW, request.getResolution());
        assertEquals(ScanAttributes.ScanSize.DEFAULT, request.getScanSize());
        // Right after the tap the scan is running, so the start layout is hidden.
        assertFalse(idle(id));

        // With one page per 1000 ms from the host settings, 4000 ms in 100 ms steps (40 settle
        // rounds) is enough for both pages and the completion.
        mHost.pass(4000);
        // The first page keeps the file name from the settings and the second gets the suffix
        // 0001, both with the JPG extension of the JPEG format.
        assertTrue(new File(Constants.SCAN_PATH, "Invoice.JPG").isFile());
        assertTrue(new File(Constants.SCAN_PATH, "Invoice0001.JPG").isFile());
        List<String> media = new ArrayList<>();
        // Only updates to the external images table count, and their display names must match the
        // two saved pages in order.
        for (ShadowContentResolver.UpdateStatement update : shadowOf(mHost.app.getContentResolver()).getUpdateStatements()) {
            if (MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(update.getUri())) {
                media.add(update.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
            }
        }
        assertEquals(Arrays.asList("Invoice.JPG", "Invoice0001.JPG"), media);
        assertEquals(mHost.app.getString(R.string.scan_completed), ShadowToast.getTextOfLatestToast());
        assertTrue(idle(id));
    }

    @Test
    public void theSettingsScreenKeepsTheChoices() {
        // The settings screen is built without a widget; the 300 ms pass lets the settings
        // fragment finish loading before its preference screen is checked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        mHost.pass(300);
        PreferenceFragment settings = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.data_container);
        assertTrue(settings.getPreferenceScreen().isEnabled());

        ListView list = (ListView) settings.getView().findViewById(android.R.id.list);
        // The row is found by comparing adapter items with the preference object itself, and
        // clicking that row opens the resolution dialog.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == settings.findPreference("pref_scan_resolutionType")) {
                list.performItemClick(null, i, 0);
            }
        }
        // Picking the low button must both store LOW and show the matching summary, so the screen
        // and the stored value stay in step.
        ShadowDialog.getLatestDialog().findViewById(R.id.rbtn_low).performClick();
        assertEquals("LOW", mPrefs.getString("pref_scan_resolutionType", null));
        assertEquals(mHost.app.getString(R.string.scan_resolution_low), settings.findPreference("pref_scan_resolutionType").getSummary());
    }

    @Test
    public void scanToEmailSharesTheFileWithTheAddress() {
        int id = placeWidget();
        // The up arrow moves the destination to email, which the location text must show before an
        // address is entered.
        mHost.tap(id, R.id.arrow_up);
        assertEquals(mHost.app.getString(R.string.scan_location_to_email),
                ((android.widget.TextView) mHost.view(id, R.id.scan_location_text)).getText().toString());
        enterAddress(id, "bob@example.com");

        mHost.tap(id, R.id.scanImage);
        mHost.pass(4000);
        // After the scan the app starts a chooser wrapping an ACTION_SEND. Its recipients are the
        // entered address and its stream is a PDF in the scan folder, since no format preference
        // was set in this test.
        Intent chooser = shadowOf(mHost.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[] {"bob@example.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(file.getPath()).getParent().equals(Constants.SCAN_PATH));
        assertTrue(file.getPath().endsWith(".PDF"));
    }

    @Test
    public void anInvalidAddressIsRefused() {
        int id = placeWidget();
        mHost.tap(id, R.id.arrow_up);
        // The address has nothing after the at sign; it is refused with a toast, the dialog stays
        // open and no recipient list is stored.
        Dialog dialog = enterAddress(id, "bob@");
        assertEquals(mHost.app.getString(R.string.scan_email_address_invalid), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("", mPrefs.getString("pref_scan_toList", ""));
    }

    @Test
    public void severalAddressesAreTaken() {
        int id = placeWidget();
        mHost.tap(id, R.id.arrow_up);
        // A comma-separated list is accepted and stored exactly as typed, and the dialog closes.
        Dialog dialog = enterAddress(id, "bob@example.com,amy@example.com");
        assertFalse(dialog.isShowing());
        assertEquals("bob@example.com,amy@example.com", mPrefs.getString("pref_scan_toList", ""));
    }

    @Test
    public void scanToTheCloudDriveAsksForARegistrationFirst() {
        int id = placeWidget();
        // The down arrow chooses the cloud drive; without a registration, the scan tap only starts
        // the registration check, broadcasts no scan request and leaves the widget idle.
        mHost.tap(id, R.id.arrow_down);
        mHost.tap(id, R.id.scanImage);
        Intent started = shadowOf(mHost.app).getNextStartedActivity();
        assertEquals(ValidateSCPRegistration.class.getName(), started.getComponent().getClassName());
        assertTrue(requests().isEmpty());
        assertTrue(idle(id));
    }

    @Test
    public void cancelFromTheWidget() {
        int id = placeWidget();
        mHost.tap(id, R.id.scanImage);
        // 500 ms is half a page at the host's pace, so the stop tap lands while the job runs; the
        // 3000 ms after it let the cancel finish.
        mHost.pass(500);
        mHost.tap(id, R.id.scan_stopImage);
        mHost.pass(3000);
        assertEquals(mHost.app.getString(R.string.job_is_cancelled), ShadowToast.getTextOfLatestToast());
        assertTrue(idle(id));
        assertFalse(ShadowToast.showedToast(mHost.app.getString(R.string.scan_completed)));
    }

    @Test
    public void cancelFromTheNotificationOfABasicPrinter() {
        // The setting is given after the host has already installed the printer services, so the
        // printer is selected again with its current description to take it in.
        mHost.set("standin.printer.api", "BASIC");
        mHost.printer.select(mHost.printer.describePrinter());
        int id = placeWidget();
        mHost.tap(id, R.id.scanImage);
        mHost.pass(500);
        NotificationManager manager = (NotificationManager) mHost.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        // A running scan on this printer shows exactly one notification.
        assertEquals(1, notifications.size());

        // The notification's RemoteViews are inflated into a throwaway parent so its cancel button
        // can be clicked like a real view; after the cancel the notification is gone.
        View view = notifications.get(0).contentView.apply(mHost.app, new FrameLayout(mHost.app));
        view.findViewById(R.id.cancel).performClick();
        mHost.pass(3000);
        assertEquals(mHost.app.getString(R.string.job_is_cancelled), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertTrue(idle(id));
    }

    @Test
    public void anUndetectedOriginalSizeIsRetriedOnceAsA4() {
        // a printer that cannot tell the size of the original on its glass
        mHost.set("standin.scanner.sizedetection", "false");
        int id = placeWidget();

        // The first request asks for the default size, which the printer cannot detect. The app
        // warns with a toast and sends a second request for A4 portrait, and the scan then
        // completes normally.
        mHost.tap(id, R.id.scanImage);
        mHost.pass(4000);
        List<ScanAttributesReader> requests = requests();
        assertEquals(2, requests.size());
        assertEquals(ScanAttributes.ScanSize.DEFAULT, requests.get(0).getScanSize());
        assertEquals(ScanAttributes.ScanSize.A4_PORTRAIT, requests.get(1).getScanSize());
        assertTrue(ShadowToast.showedToast(mHost.app.getString(R.string.scan_original_size_detect_fail_afour)));
        assertEquals(mHost.app.getString(R.string.scan_completed), ShadowToast.getTextOfLatestToast());
        assertTrue(idle(id));
    }
}
