/*
 * Drives the fax widget on the app's home screen end to end through a Phone that taps the widget's
 * views and the activities it opens, with local printer-services and contacts providers installed
 * and, for sending, a loopback Printer reached over SNMP plus its FaxPort. setUp clears static
 * caches, installs the providers and launches Launcher before any tap; tests that need the printer
 * call startPrinter themselves, and tearDown closes only what was started. Assertions read the
 * widget's views by resource name and its State for the one placed widget. Asynchronous results
 * are awaited with until, which keeps the phone running meanwhile.
 */
package com.sec.print.smartuxmobile.faxwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.CommonDataKinds;
import android.view.View;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.contacts.ContactItem;
import com.sec.print.smartuxmobile.faxwidget.contacts.FaxContactsChooser;
import com.sec.print.smartuxmobile.faxwidget.settings.FaxSettingsActivity;
import com.sec.print.smartuxmobile.faxwidget.widget.FaxWidgetProvider;
import com.sec.print.smartuxmobile.faxwidget.widget.State;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.ChooseFileSourceActivity;
import com.sec.print.smartuxmobile.ui.Launcher;
import com.sec.print.smartuxmobile.ui.activity.TutorialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import standin.contacts.ContactsHost;
import standin.printer.FaxPort;
import standin.printer.Printer;
import standin.printer.SnmpAgent;
import standin.printerservices.PrinterServicesHost;
import start.Phone;
import start.host.WidgetHostShadow;
import start.host.WidgetManagerShadow;

/**
 * The fax widget on the app's home screen: keypad, phonebook, file, settings, sending to the
 * loopback printer found over SNMP, errors, cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {WidgetManagerShadow.class, WidgetHostShadow.class})
public class FaxWidgetTest {

    private Application app;
    private Printer printer;
    // printer, snmp and faxPort stay null until startPrinter runs, which is why tearDown checks
    // them for null.
    private SnmpAgent snmp;
    private FaxPort faxPort;
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Done first, before this test's application reads either cache.
        resetStatics();
        PrinterServicesHost.install(app);
        ContactsHost.install(app);
        TutorialActivity.setSkippedTutorial(app, true);
        phone = new Phone(null);
        // Launcher is started in every test, so each begins with the widget on screen in its idle
        // display.
        phone.start(new Intent(app, Launcher.class));
    }

    @After
    public void tearDown() throws Exception {
        // Only tests that started the printer have an agent and a port to close.
        if (snmp != null) {
            snmp.stop();
        }
        if (faxPort != null) {
            faxPort.close();
        }
    }

    /** Static caches of the phonebook and the media preference outlive a test's application. */
    private static void resetStatics() throws Exception {
        // The class is reached by name and its static fields set to null through
        // ReflectionHelpers; null is the reset state.
        Class<?> contacts = Class.forName("com.sec.print.smartuxmobile.faxwidget.contacts.ContactsProvider");
        ReflectionHelpers.setStaticField(contacts, "allContactItems", null);
        ReflectionHelpers.setStaticField(contacts, "faxContactItems", null);
        ReflectionHelpers.setStaticField(Class.forName("com.sec.print.smartuxmobile.faxwidget.preferences.MediaPreference"),
                "sharedPref", null);
    }

    /** The loopback printer: its SNMP agent (device id with the FAX3 mode) and its fax port. */
    private void startPrinter(List<String> modes) throws Exception {
        printer = new Printer();
        // The modes decide what the printer offers: with SCN alone, a send ends in
        // fax_not_available.
        printer.setModes(modes);
        snmp = new SnmpAgent(printer);
        faxPort = FaxPort.fromSettings();
        // another run on this machine may hold the printer's ports a moment
        for (int tries = 0; ; tries++) {
            try {
                snmp.start();
                faxPort.start();
                return;
            } catch (IOException e) {
                snmp.stop();
                faxPort.close();
                if (tries == 100) {
                    throw e;
                }
                Thread.sleep(300);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // The jobs

    @Test
    public void keypad_digitsStarHashPauseAndBackspace_editTheNumber() {
        assertEquals(View.VISIBLE, view(R.id.display_root_idle).getVisibility());

        // Traced: 5, 5, *, #, pause and 1 give 55*#-1, then backspace removes the 1, leaving 55*#-
        // with the pause shown as a dash.
        tap("button_root_5", "button_root_5", "button_root_asterisk", "button_root_hatch", "button_root_pause",
                "button_root_1", "button_root_backspace");

        assertEquals(View.VISIBLE, view(R.id.display_root_typing_single).getVisibility());
        assertEquals("55*#-", text(R.id.fax_numbers_typing_single));
    }

    @Test
    public void contacts_pickedFromThePhonebook_andOneRemoved() throws Exception {
        // Alice has a work fax number and Bob a mobile one; Alice is awaited on the first tab, Bob
        // only after switching to the second.
        ContactsHost.addContact(app, "Alice", "+1 555 0100", CommonDataKinds.Phone.TYPE_FAX_WORK);
        ContactsHost.addContact(app, "Bob", "555 0200", CommonDataKinds.Phone.TYPE_MOBILE);

        tap("add_recipient_button");
        assertTrue(phone.top() instanceof FaxContactsChooser);
        until(() -> phone.find("Alice") != null);
        // the second tab (Robolectric's tab host draws no tab labels to tap)
        ((android.widget.TabHost) phone.top().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        phone.settle();
        until(() -> phone.find("Bob") != null);
        phone.tap("Alice");
        phone.tap("Bob");
        // Done returns to Launcher, and the widget holds both contacts in the order they were
        // picked.
        phone.tap("menu_item_done");

        assertTrue(phone.top() instanceof Launcher);
        assertEquals(Arrays.asList(new ContactItem("Alice", "+1 555 0100"), new ContactItem("Bob", "555 0200")),
                state().getContacts());
        assertEquals(View.VISIBLE, view(R.id.display_root_typing).getVisibility());

        // a tap on Alice in the recipients' grid, then backspace
        phone.broadcast(new Intent(app, FaxWidgetProvider.class)
                .setAction("smartux.print.sec.com.faxwidgetui.numberselected").putExtra("INDEX", 0));
        // After index 0, Alice, has been selected in the grid, backspace removes that contact
        // rather than a digit, leaving only Bob.
        tap("button_root_backspace");
        assertEquals(Arrays.asList(new ContactItem("Bob", "555 0200")), state().getContacts());
    }

    @Test
    public void file_chosenThroughTheFileChooser_showsOnTheWidget() throws Exception {
        // The file holds only zero bytes; its name and size are all these tests need.
        File page = file("page.png", 100);

        chooseFile(page);

        assertEquals("page.png", text(R.id.file_selection_name));
        // The state keeps the absolute path handed back by the gallery.
        assertEquals(Arrays.asList(page.getAbsolutePath()), state().getSelectedDocumentUris());
    }

    @Test
    public void settings_offerA3OnAnA3Printer_andKeepTheChoices() throws Exception {
        startPrinter(Arrays.asList("SCN", "FAX3"));
        // A3 support is set before the settings open, so the media list includes A3.
        faxPort.setSupportA3(true);

        tap("file_selection_setting");
        assertTrue(phone.top() instanceof FaxSettingsActivity);
        // Media is tapped only once its entry is enabled, which this wait ensures before any
        // choice is made.
        until(() -> phone.find(app.getString(R.string.fax_media)) != null && phone.find(app.getString(R.string.fax_media)).isEnabled());
        phone.tap(app.getString(R.string.fax_resolution));
        phone.tap("choice_fine");
        phone.tap(app.getString(R.string.fax_original_type));
        phone.tap("choice_photo");
        phone.tap(app.getString(R.string.fax_media));
        phone.tap("A3");
        phone.tap(app.getString(R.string.fax_darkness));
        ((android.widget.SeekBar) phone.find("seekbar")).setProgress(15);
        phone.tap("okButton");

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Each choice is saved in the default shared preferences as its name, under the key from
        // resources.
        assertEquals("FINE", prefs.getString(app.getString(R.string.pref_key_fax_resolution), null));
        assertEquals("PHOTO", prefs.getString(app.getString(R.string.pref_key_fax_original_type), null));
        assertEquals("A3", prefs.getString(app.getString(R.string.pref_key_fax_media), null));
        assertEquals(5, prefs.getInt(app.getString(R.string.pref_fax_darkness_key), 0));
    }

    @Test
    public void send_composesThePagesAndHandsThemToThePrintersFaxPort() throws Exception {
        startPrinter(Arrays.asList("SCN", "FAX3"));
        faxPort.setPageMillis(1000);
        File page = file("page.png", 5000);
        chooseFile(page);
        // The typed number is 5501, which the dialing display and the recorded fax must both show.
        tap("button_root_5", "button_root_5", "button_root_0", "button_root_1");

        tap("button_root_send");
        // Right after send the widget switches to the dialing display, with a message and the
        // number.
        assertEquals(View.VISIBLE, view(R.id.display_root_dialing).getVisibility());
        assertTrue(text(R.id.message_label_dialing).length() > 0);
        assertEquals("5501", text(R.id.fax_number_dialing));

        until(() -> app.getString(R.string.toast_fax_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, view(R.id.display_root_idle).getVisibility());
        FaxPort.Fax fax = faxPort.getFaxes().get(0);
        assertEquals(Arrays.asList("5501"), fax.numbers);
        // One chosen file gives one page.
        assertEquals(1, fax.pages.size());
        // the page's image data: the page file without its 8-byte header
        assertEquals(5000 - 8, fax.pages.get(0).length);
    }

    @Test
    public void cancel_whileSending_stopsTheFaxAndTheWidgetReturnsToIdle() throws Exception {
        startPrinter(Arrays.asList("SCN", "FAX3"));
        // Two files with 1500 set as the port's page millis keep the fax in progress while cancel
        // is tapped.
        faxPort.setPageMillis(1500);
        chooseFile(file("one.png", 3000), file("two.png", 3000));
        tap("button_root_7");

        tap("button_root_send");
        // During dialing, fax_button cancels; the label switches to msg_cancelling at once, before
        // the cancel has finished.
        tap("fax_button");
        assertEquals(app.getString(R.string.msg_cancelling), text(R.id.message_label_dialing));

        until(() -> app.getString(R.string.cancelled_by_user).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, view(R.id.display_root_idle).getVisibility());
        // The port records no fax, so the cancelled one never reached it as a finished fax.
        assertTrue(faxPort.getFaxes().isEmpty());
    }

    // ---------------------------------------------------------------------------------------
    // Rules and error paths

    @Test
    public void limits_a24thDigitAndA16thRecipientAreRefused() {
        // Twenty-four taps cycle the digits 0 to 9; only 23 are kept, so the 24th is refused.
        for (int i = 0; i < 24; i++) {
            tap("button_root_" + (i % 10));
        }
        assertEquals(23, state().getContacts().get(0).getPhone().length());
        // This turns the typed number into the first recipient; the loop then adds numbers 2 to
        // 15, for example i = 12 taps 1, 2 and add, for 15 recipients in all.
        tap("add_contact_button_single");

        for (int i = 2; i <= 15; i++) {
            tap("button_root_" + (i / 10), "button_root_" + (i % 10), "add_contact_button");
        }
        assertEquals(15, state().getContacts().size());
        // A digit that would start a 16th recipient is refused and fax_max_numbers_exceeded is
        // shown.
        tap("button_root_1");
        assertEquals(15, state().getContacts().size());
        assertEquals(app.getString(R.string.fax_max_numbers_exceeded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendWithoutANumberOrAFile_saysWhatIsMissing() throws Exception {
        // Send checks for a number first and a file second, and a refused send leaves the mode at
        // NUMBERS_EDIT.
        tap("button_root_send");
        assertEquals(app.getString(R.string.toast_enter_phone), ShadowToast.getTextOfLatestToast());

        tap("button_root_3");
        tap("button_root_send");
        assertEquals(app.getString(R.string.toast_select_file), ShadowToast.getTextOfLatestToast());
        assertEquals(State.Mode.NUMBERS_EDIT, state().getMode());
    }

    @Test
    public void send_toAPrinterWithoutFax_orWithTooLittleFaxMemory_showsTheError() throws Exception {
        // SCN alone: the printer is found but offers no fax.
        startPrinter(Arrays.asList("SCN"));
        chooseFile(file("page.png", 5000));
        tap("button_root_9", "button_root_send");
        until(() -> app.getString(R.string.fax_not_available).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(State.Mode.ERROR, state().getMode());
        assertEquals(app.getString(R.string.fax_not_available), state().getErrorMessage());
        // The printer is restarted with FAX3 and 1000 as its free fax memory, far below the chosen
        // page, so this send fails on size and nothing reaches the port.
        snmp.stop();
        faxPort.close();

        startPrinter(Arrays.asList("SCN", "FAX3"));
        faxPort.setFreeMemory(1000);
        // fax_button is tapped first while the widget shows the error, then a number is typed and
        // sent again.
        tap("fax_button", "button_root_9", "button_root_send");
        until(() -> app.getString(R.string.fax_size_exceeded_message).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(State.Mode.ERROR, state().getMode());
        assertTrue(faxPort.getFaxes().isEmpty());
    }

    @Test
    public void send_toAPrinterGoneBeforeItReportsTheFax_isNotToldAsSent() throws Exception {
        startPrinter(Arrays.asList("SCN", "FAX3"));
        chooseFile(file("page.png", 5000));
        tap("button_root_5", "button_root_send");
        // Waits until the port has recorded the fax, then closes it before the printer reports the
        // result; the widget must end in ERROR instead of telling the fax as sent.
        until(() -> !faxPort.getFaxes().isEmpty());
        faxPort.close();

        // the fax is not told as sent while its transmission is unknown
        until(() -> state().getMode() == State.Mode.ERROR);
    }

    @Test
    public void send_withAPageThatCannotBeRead_isNotToldAsSent() throws Exception {
        startPrinter(Arrays.asList("SCN", "FAX3"));
        File gone = file("two.png", 3000);
        chooseFile(file("one.png", 3000), gone);
        // the second photo is removed before the fax is sent
        assertTrue(gone.delete());
        tap("button_root_5", "button_root_send");

        until(() -> state().getMode() == State.Mode.ERROR);
        assertEquals(app.getString(R.string.cannot_open_document), state().getErrorMessage());
        assertTrue(faxPort.getFaxes().isEmpty());
    }

    @Test
    public void settings_leftWhileTheCapabilitiesAreRead_doNotCrashWhenTheReadEnds() throws Exception {
        List<Runnable> reads = new ArrayList<>();
        // Capability reads are queued in reads instead of run, and run only in
        // assertNoProgressOnceTheReadsEnd, after the activity has been stopped or recreated.
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        ActivityController<FaxSettingsActivity> settings = Robolectric.buildActivity(FaxSettingsActivity.class).setup();

        // the user leaves the screen while the capabilities are read
        settings.pause().saveInstanceState(new Bundle()).stop();
        assertNoProgressOnceTheReadsEnd(settings, reads);
    }

    @Test
    public void settings_rotatedWhileTheCapabilitiesAreRead_loseTheProgressWhenTheReadEnds() throws Exception {
        List<Runnable> reads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(reads::add);
        ActivityController<FaxSettingsActivity> settings = Robolectric.buildActivity(FaxSettingsActivity.class).setup();

        // rotated while the progress shows: the new activity reads the capabilities again
        settings.recreate();
        // After recreate, settings.get() is the new activity, while reads also holds the old
        // activity's read.
        assertNoProgressOnceTheReadsEnd(settings, reads);
    }

    /** Runs the held-back capability reads, then checks that the settings show no progress dialog. */
    private static void assertNoProgressOnceTheReadsEnd(ActivityController<FaxSettingsActivity> settings, List<Runnable> reads) {
        // Runs every queued read, old and new activity alike, then idles the main looper so the
        // results they post to the main thread are delivered before the check.
        for (Runnable read : reads) {
            read.run();
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The progress dialog fragment is looked up by its tag and must be absent.
        assertNull(settings.get().getSupportFragmentManager()
                .findFragmentByTag(FaxSettingsActivity.ProgressDialogFragment.FRAGMENT_TAG));
    }

    // ---------------------------------------------------------------------------------------
    // The host's part

    /** Picks the files in the file chooser the widget opens, as its gallery answers. */
    private void chooseFile(File... files) {
        tap("file_selection_name");
        assertTrue(phone.top() instanceof ChooseFileSourceActivity);
        // The image source opens the gallery, whose result the test sets itself below.
        phone.tap(app.getString(R.string.image));
        Activity gallery = phone.top();
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getAbsolutePath());
        }
        // The result carries the type IMAGE and the absolute paths under path_list, the extras the
        // widget reads from the gallery.
        gallery.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "IMAGE").putExtra("path_list", paths));
        gallery.finish();
        // settle lets the result travel back to the widget before Launcher is checked to be on
        // top.
        phone.settle();
        assertTrue(phone.top() instanceof Launcher);
    }

    private File file(String name, int size) throws IOException {
        File f = new File(app.getFilesDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        // Writes size zero bytes and closes the stream before the file is used.
        out.write(new byte[size]);
        out.close();
        return f;
    }

    private State state() {
        int[] ids = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, FaxWidgetProvider.class));
        // Uses the first widget id; the tests place exactly one fax widget.
        return State.get(ids[0], app);
    }

    private void tap(String... ids) {
        for (String id : ids) {
            // Each id is tapped on the FaxWidgetProvider widget, in the order given.
            phone.tapWidget("FaxWidgetProvider", id);
        }
    }

    private View view(int id) {
        // The resource id is turned into its entry name, because widgetView looks views up by
        // name.
        return phone.widgetView("FaxWidgetProvider", app.getResources().getResourceEntryName(id));
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Lets the phone run until the condition holds (at most 20 s). */
    private void until(Callable<Boolean> condition) throws Exception {
        // A 20 s deadline; the condition is checked before each 50 ms wait, so one that already
        // holds returns at once, and a timeout throws AssertionError.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            phone.waitFor(50);
        }
    }
}
