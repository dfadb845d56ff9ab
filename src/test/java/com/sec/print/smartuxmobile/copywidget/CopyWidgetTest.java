package com.sec.print.smartuxmobile.copywidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.SystemClock;
import android.preference.PreferenceFragment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.android.ngen.common.lib.ssp.ILetObserver;
import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributes;
import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributesReader;
import com.sec.android.ngen.common.lib.ssp.copier.Copylet;
import com.sec.android.ngen.common.lib.ssp.copier.intent.CopyRequestIntent;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.copywidget.widget.CopyWidgetProvider;
import com.sec.print.smartuxmobile.scanwidget.WidgetHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import standin.printerservices.PrinterSelectionActivity;

@RunWith(RobolectricTestRunner.class)
public class CopyWidgetTest {

    /**
     * Not final: one test stops it and replaces it with a host whose printer is mono.
     */
    private WidgetHost mHost = new WidgetHost();
    /**
     * The default preferences shared by the widget and the settings screen.
     */
    private final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(mHost.app);

    @After
    public void tearDown() {
        mHost.stop();
    }

    private int placeWidget() {
        return mHost.place(CopyWidgetProvider.class, R.layout.copy_widget_layout, CopyConfigureActivity.class);
    }

    /**
     * Every broadcast the app has sent so far with this action, in send order.
     */
    private List<Intent> broadcasts(String action) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : shadowOf(mHost.app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                found.add(intent);
            }
        }
        return found;
    }

    private boolean idle(int id) {
        // The start layout is visible only while no copy is running.
        return mHost.view(id, R.id.start_layout).getVisibility() == View.VISIBLE;
    }

    /** The copy settings screen as the widget opens it, with the printer's capabilities loaded. */
    private PreferenceFragment openSettings(ActivityController<CopyConfigureActivity> controller) {
        // setup() creates and resumes the screen; 300 ms then passes so the printer's capabilities
        // load into the fragment.
        controller.setup();
        mHost.pass(300);
        return (PreferenceFragment) controller.get().getFragmentManager().findFragmentById(R.id.data_container);
    }

    @Test
    public void copyCarriesTheSettingsAndShowsThePagesToTheEnd() {
        int id = placeWidget();
        // The values are stored as the settings screen stores them. "_70_Perercent" is the stored
        // key that the request below turns into a scale of 70.
        mPrefs.edit().putString("pref_copy_colorMode", "MONO").putString("pref_copy_duplex", "DUPLEX")
                .putString("pref_scale", "_70_Perercent").commit();
        // Copies start at 1, so two taps give 3, as the request asserts.
        mHost.tap(id, R.id.digit_plus);
        mHost.tap(id, R.id.digit_plus);

        mHost.tap(id, R.id.copyImage);
        CopyAttributesReader request = new CopyAttributesReader(CopyRequestIntent.getIntentParams(
                broadcasts(CopyRequestIntent.ACTION).get(0)).getCopyAttributes());
        assertEquals(3, request.getCopies());
        assertEquals(CopyAttributes.ColorMode.MONO, request.getColorMode());
        assertEquals(CopyAttributes.SimplePlex.DUPLEX, request.getSimplePlex());
        assertEquals(70, request.getScale());

        mHost.pass(2500);
        assertEquals(View.VISIBLE, mHost.view(id, R.id.stop_layout).getVisibility());
        assertEquals("2 pages", ((TextView) mHost.view(id, R.id.pages_numbers_page)).getText().toString());
        // After 5 more seconds the job has ended and the widget is back at its start layout.
        mHost.pass(5000);
        assertTrue(idle(id));
    }

    @Test
    public void copiesStayWithinTheWidgetsAndThePrintersLimits() {
        int id = placeWidget();
        mHost.tap(id, R.id.digit_minus);
        // Minus at 1 stays at 1.
        assertEquals("1", mPrefs.getString("pref_copy_copies", null));

        // 9999 is written directly. A plus tap leaves it unchanged and shows the limit toast.
        mPrefs.edit().putString("pref_copy_copies", "9999").commit();
        mHost.tap(id, R.id.digit_plus);
        assertEquals("9999", mPrefs.getString("pref_copy_copies", null));
        assertEquals(mHost.app.getString(R.string.copy_copies_limit), ShadowToast.getTextOfLatestToast());

        // the printer copies 999 at most
        mHost.tap(id, R.id.copyImage);
        // No request is broadcast; the widget shows operation_failed and stays idle.
        assertTrue(broadcasts(CopyRequestIntent.ACTION).isEmpty());
        assertEquals(mHost.app.getString(R.string.operation_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(idle(id));
    }

    @Test
    public void settingsOfferWhatAMonoPrinterCan() {
        mHost.stop();
        // The system property standin.printer.color set to false makes the host's printer mono.
        mHost = new WidgetHost("standin.printer.color", "false");
        // COLOR is stored first, to show that the screen drops the color option and rewrites the
        // stored value to MONO.
        mPrefs.edit().putString("pref_copy_colorMode", "COLOR").commit();
        PreferenceFragment settings = openSettings(Robolectric.buildActivity(CopyConfigureActivity.class));

        assertTrue(settings.getPreferenceScreen().isEnabled());
        assertNull(settings.findPreference("pref_copy_colorMode"));
        assertEquals("MONO", mPrefs.getString("pref_copy_colorMode", null));

        ListView list = (ListView) settings.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Finds the duplex preference's row by identity and taps it, which opens its choice
            // dialog.
            if (list.getAdapter().getItem(i) == settings.findPreference("pref_copy_duplex")) {
                list.performItemClick(null, i, 0);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rbtn_duplex_2sided).getVisibility());
        // the user taps the option's label, which covers most of its row
        mHost.settle();
        View row = dialog.findViewById(R.id.rbtn_duplex_2sided);
        View label = row.findViewById(R.id.rbtn_radio);
        Rect at = new Rect();
        // The label's rectangle is taken in its own coordinates and then moved into the row's, so
        // the touch lands on the label's centre.
        label.getDrawingRect(at);
        ((ViewGroup) row).offsetDescendantRectToMyCoords(label, at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time, and both go to the row, forming a single tap.
            row.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.centerX(), at.centerY(), 0));
        }
        mHost.settle();
        assertEquals("DUPLEX", mPrefs.getString("pref_copy_duplex", null));
    }

    @Test
    public void theSettingsScreenFollowsARunningCopyToItsEnd() {
        int id = placeWidget();
        ActivityController<CopyConfigureActivity> controller = Robolectric.buildActivity(CopyConfigureActivity.class);
        openSettings(controller);

        mHost.tap(id, R.id.copyImage);
        mHost.pass(1500);
        // 1.5 s into the job, the settings screen is showing its progress dialog.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(progress);
        assertTrue(progress.isShowing());

        mHost.pass(2000);
        // At 3.5 s the job has ended and the dialog is closed.
        assertFalse(progress.isShowing());
        // one progress dialog for the job, not one a page
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("Copy completed", ShadowToast.getTextOfLatestToast());
        Intent completed = broadcasts(CopyConfigureActivity.ACTION_COPY_COMPLETED).get(0);
        // The completed broadcast carries the job id stored in preferences. The defaults differ
        // (-1 and 0), so a missing value fails the check.
        assertEquals(mPrefs.getInt("pref_currentJobId", -1), completed.getIntExtra(CopyJobCompleteReceiver.JOBID_EXTRA, 0));
    }

    @Test
    public void cancelARunningCopy() {
        int id = placeWidget();
        mHost.tap(id, R.id.copyImage);
        mHost.pass(1500);
        // Stop is tapped 1.5 s in, while the job is still running.
        mHost.tap(id, R.id.stopImage);
        mHost.pass(1000);

        List<Intent> states = broadcasts(Copylet.ACTION);
        // The last Copylet state broadcast must be CANCEL.
        assertEquals(ILetObserver.State.CANCEL, states.get(states.size() - 1).getStringExtra(ILetObserver.Keys.KEY_STATE));
        assertTrue(idle(id));
    }

    @Test
    public void aDeniedStoragePermissionIsNotAskedForOnEachResume() {
        ActivityController<CopyConfigureActivity> controller = Robolectric.buildActivity(CopyConfigureActivity.class);
        openSettings(controller);
        // The first open asks for the storage permission.
        assertNotNull(shadowOf(controller.get()).getLastRequestedPermission());
        // Clears the shadow's record through reflection, so any request made after it can be seen.
        ReflectionHelpers.setField(shadowOf(controller.get()), "lastRequestedPermission", null);

        // the user denies: the prompt closes and the screen resumes
        controller.pause().resume();
        mHost.pass(300);
        // Resuming must not ask again.
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void pickThePrinter() {
        // With no printer selected, the connected broadcast makes the widget open the selection
        // prompt.
        mHost.printer.clearSelection();
        placeWidget();
        // Explicit broadcast to the provider class, which starts the prompt.
        mHost.app.sendBroadcast(new Intent(CopyWidgetProvider.ACTION_PRINTER_CONNECTED)
                .setClass(mHost.app, CopyWidgetProvider.class));
        mHost.settle();
        Intent prompt = shadowOf(mHost.app).getNextStartedActivity();
        assertEquals(SelectPrinterDialogActivity.class.getName(), prompt.getComponent().getClassName());

        Activity dialog = Robolectric.buildActivity(SelectPrinterDialogActivity.class, prompt).setup().get();
        // button2 starts printer selection for a result.
        dialog.findViewById(R.id.button2).performClick();
        Intent selection = shadowOf(dialog).getNextStartedActivityForResult().intent;
        // Opens the selection screen on a copy of that intent and taps its first printer.
        Activity printers = Robolectric.buildActivity(PrinterSelectionActivity.class, new Intent(selection)).setup().get();
        ((ListView) ((ViewGroup) printers.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        // Feeds RESULT_OK back with no data; the prompt then finishes and a ready toast is shown.
        shadowOf(dialog).receiveResult(selection, Activity.RESULT_OK, null);
        mHost.settle();

        assertTrue(dialog.isFinishing());
        assertEquals("Printer is ready!", ShadowToast.getTextOfLatestToast());
    }
}
