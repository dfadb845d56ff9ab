/*
 * Runs the print widget end to end on a simulated phone. Phone starts the Launcher, which hosts
 * the PrintWidgetProvider widget. The tests tap the widget's views by resource name, read its
 * rendered views back, and check the default shared preferences the widget writes. Before each
 * test, setUp resets static caches, installs the printer-services host and a bound
 * PrintJobService, and skips the tutorial, so the launcher opens straight onto the home screen.
 * Print jobs go to a GatedPrinter socket that holds back the job's bytes until the test opens it.
 * This lets a test see the widget's running and cancelling states before the job ends.
 */
package com.sec.print.smartuxmobile.printwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.sec.print.mobileprint.PrintJobService;
import com.sec.print.mobileprint.printoptionattribute.Chromaticity;
import com.sec.print.mobileprint.printoptionattribute.Collate;
import com.sec.print.mobileprint.printoptionattribute.Copies;
import com.sec.print.mobileprint.printoptionattribute.Duplex;
import com.sec.print.mobileprint.printoptionattribute.Media;
import com.sec.print.mobileprint.printoptionattribute.NUP;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.ChooseFileSourceActivity;
import com.sec.print.smartuxmobile.printwidget.service.PrintSupportService;
import com.sec.print.smartuxmobile.printwidget.widget.PrintWidgetModel;
import com.sec.print.smartuxmobile.printwidget.widget.PrintWidgetProvider;
import com.sec.print.smartuxmobile.ui.Launcher;
import com.sec.print.smartuxmobile.ui.activity.TutorialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import standin.printerservices.PrinterServices;
import standin.printerservices.PrinterServicesHost;
import start.Phone;
import start.host.WidgetHostShadow;
import start.host.WidgetManagerShadow;

/**
 * The print widget on the app's home screen: files, copies, settings, printer, printing to the
 * loopback printer's raw port, cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {WidgetManagerShadow.class, WidgetHostShadow.class})
public class PrintWidgetTest {

    // All three are rebuilt in setUp, so no state carries from one test to the next.
    private Application app;
    private PrinterServices printerServices;
    private Phone phone;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Must run before anything touches the widget, or a model or preference handle from an
        // earlier test would carry over.
        resetStatics();
        // a model the app supports (remote_config_supported_models)
        System.setProperty("standin.printer.model", "SL-K2200ND Loopback");
        // Kept so tests can clear the printer selection or select the described printer.
        printerServices = PrinterServicesHost.install(app);
        // the host binds the print service the printing pipeline asks for
        IBinder printService = Robolectric.setupService(PrintJobService.class).onBind(new Intent());
        // Any bind to PrintJobService then gets the binder of this one service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintJobService.class), printService);
        // Marks the tutorial as skipped so the Launcher opens the home screen rather than the
        // tutorial.
        TutorialActivity.setSkippedTutorial(app, true);
        phone = new Phone(null);
        // Starting the Launcher puts the widget on the home screen that the helpers read.
        phone.start(new Intent(app, Launcher.class));
    }

    @After
    public void tearDown() {
        // Cleared so the model property does not leak into other tests run in the same JVM.
        System.clearProperty("standin.printer.model");
    }

    /** Static caches of the widget and its preferences outlive a test's application. */
    private static void resetStatics() {
        // A fresh PrintWidgetModel replaces the static one, so chosen files and job state do not
        // cross tests.
        ReflectionHelpers.setStaticField(PrintWidgetProvider.class, "mModel", new PrintWidgetModel());
        for (String name : Arrays.asList("CopiesPreference", "MediaPreference", "NUpPreference", "CollatePreference",
                "ColorPreference", "DuplexPreference")) {
            try {
                // Nulls each preference class's static sharedPref, so no handle from an earlier
                // test's application remains.
                ReflectionHelpers.setStaticField(Class.forName("com.sec.print.smartuxmobile.printwidget.preferences." + name),
                        "sharedPref", null);
            } catch (ClassNotFoundException e) {
                // A renamed or missing preference class fails the test at once instead of leaving
                // a stale static behind.
                throw new AssertionError(e);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // The jobs

    @Test
    public void widgetShows_onTheHomeScreen_withNoFileAndOneCopy() {
        // Before any choice, the name shows its initial text and the start controls are up.
        // digit_0 shows the count 1; digit_1 shows the 0 drawable in its off state.
        assertEquals(app.getString(R.string.file_selection_name_initial), text(R.id.file_selection_name));
        assertEquals(View.VISIBLE, view(R.id.start_layout).getVisibility());
        assertEquals(R.drawable.widget_btn_no_01_on, digit(R.id.digit_0));
        assertEquals(R.drawable.widget_btn_no_00_off, digit(R.id.digit_1));
    }

    @Test
    public void twoImagesThenADocument_chosenThroughTheFileChooser_showOnTheWidget() throws Exception {
        // Each file is 100 bytes; only the names and the count matter here.
        File a = file("a.png", 100);
        File b = file("b.png", 100);
        chooseFiles("IMAGE", a, b);
        assertEquals(app.getString(R.string.image), text(R.id.file_selection_type));
        String shown = text(R.id.file_selection_name);
        // The widget names one image plus the count of the others, so either file may come first.
        assertTrue(shown, shown.equals("a.png +1") || shown.equals("b.png +1"));

        File doc = file("report.pdf", 100);
        // A later document choice replaces the images, and the stored source type follows it.
        chooseFiles("DOCUMENT", doc);
        assertEquals(app.getString(R.string.document), text(R.id.file_selection_type));
        assertEquals("report.pdf", text(R.id.file_selection_name));
        assertEquals("DOCUMENT", prefs().getString("pref_filesource", null));
    }

    @Test
    public void copies_changeOnTheWidget_withinOneTo99() {
        // Each plus or minus is stored in pref_copies as a string and redrawn on digit_0, so 1
        // becomes 2 here.
        tapWidget("digit_plus");
        assertEquals("2", prefs().getString("pref_copies", null));
        assertEquals(R.drawable.widget_btn_no_02_on, digit(R.id.digit_0));

        tapWidget("digit_minus");
        // Two minus taps from 2 stop at 1; the count does not go below one.
        tapWidget("digit_minus");
        assertEquals("1", prefs().getString("pref_copies", null));

        // Written straight to preferences to reach the top of the range without 98 taps from 1.
        prefs().edit().putString("pref_copies", "99").commit();
        // One more plus at 99 leaves 99 and shows the copies_limit toast.
        tapWidget("digit_plus");
        assertEquals("99", prefs().getString("pref_copies", null));
        assertEquals(app.getString(R.string.copies_limit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settings_chosenOnTheSettingsScreen_goWithThePrintJob() throws Exception {
        // The settings button opens PrintConfigureActivity on top of the launcher.
        tapWidget("file_selection_setting");
        assertTrue(phone.top() instanceof PrintConfigureActivity);
        // the hint shown while no file is chosen, until the user asks not to see it again
        phone.tap("dontShowAgain");
        phone.tap(app.getString(android.R.string.ok));
        assertTrue(prefs().getBoolean("pref_showInfoDialog", false));
        // The paper size entry must be enabled before the taps below can reach it.
        until(() -> phone.find(app.getString(R.string.paper_size)).isEnabled());

        // Each setting is picked on its own screen or dialog, by its visible text or by view id.
        phone.tap(app.getString(R.string.paper_size));
        phone.tap("A5");
        phone.tap(app.getString(R.string.copies));
        phone.type("copy_count_text", "3");
        phone.tap("okButton");
        phone.tap(app.getString(R.string.nup));
        phone.tap("rbtn_2up");
        phone.tap(app.getString(R.string.collate));
        phone.tap(app.getString(R.string.collate_uncollated));
        phone.tap(app.getString(R.string.pref_color_mode));
        phone.tap(app.getString(R.string.color_mono));
        phone.tap(app.getString(R.string.duplex));
        phone.tap("rbtn_duplex_long_edge");
        // Back from settings returns to the launcher, where the widget now shows 3 copies.
        phone.back();

        assertTrue(phone.top() instanceof Launcher);
        assertEquals(R.drawable.widget_btn_no_03_on, digit(R.id.digit_0));
        // A newly created PrintSupportService reads the options through its private
        // getPrintOption. This shows that every choice made above reaches the job's attribute set.
        PrintSupportService service = Robolectric.buildService(PrintSupportService.class).create().get();
        PrintOptionAttributeSet options = ReflectionHelpers.callInstanceMethod(service, "getPrintOption",
                ReflectionHelpers.ClassParameter.from(Context.class, service));
        assertEquals(3, ((Copies) options.get(Copies.class)).getCopies());
        assertEquals("A5", ((Media) options.get(Media.class)).getMediaSizeName());
        assertEquals(NUP.EnumNUP.LAYOUT_2UP, ((NUP) options.get(NUP.class)).getNUP());
        assertEquals(Collate.EnumCollate.COLLATE_UNCOLLATE, ((Collate) options.get(Collate.class)).getCollate());
        assertEquals(Chromaticity.EnumChromaticity.MONOCHROME, ((Chromaticity) options.get(Chromaticity.class)).getChromaticity());
        assertEquals(Duplex.EnumDuplex.DUPLEX_TWO_SIDE_LONG_EDGE, ((Duplex) options.get(Duplex.class)).getDuplex());
    }

    @Test
    public void pickPrinter_fromThePromptTheWidgetOpens_connectsThePrinter() {
        // With no printer selected, the connected broadcast makes the widget open
        // SelectPrinterDialogActivity.
        printerServices.clearSelection();
        phone.broadcast(new Intent(app, PrintWidgetProvider.class).setAction(PrintWidgetProvider.ACTION_PRINTER_CONNECTED));
        assertTrue(phone.top() instanceof SelectPrinterDialogActivity);
        Activity prompt = phone.top();

        // button2 starts the SELECT_PRINTER intent for a result.
        prompt.findViewById(R.id.button2).performClick();
        Intent selection = shadowOf(prompt).getNextStartedActivityForResult().intent;
        assertEquals("com.sec.android.action.SELECT_PRINTER", selection.getAction());
        // the user picks the printer in the printer-services app, which answers OK
        printerServices.select(printerServices.describePrinter());
        // The printer is selected in the services host first, then RESULT_OK reaches the prompt,
        // which closes and reports the printer ready.
        shadowOf(prompt).receiveResult(selection, Activity.RESULT_OK, null);
        phone.settle();

        assertTrue(phone.top() instanceof Launcher);
        assertEquals("Printer is ready!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void print_sendsTheImagesToTheLoopbackPrinter_showsProgressAndTheEnd() throws Exception {
        // more than the connection buffers hold, so the job runs until the printer reads
        File a = file("a.png", 12 * 1024 * 1024);
        File b = file("b.png", 12 * 1024 * 1024);
        chooseFiles("IMAGE", a, b);
        // Bound before the tap, so the print service's connection to port 9100 is accepted.
        GatedPrinter printer = new GatedPrinter();
        try {
            tapWidget("printImage");
            // With the printer connected but reading nothing, the job cannot end, so the stop
            // controls must be showing.
            until(() -> printer.connected);
            phone.waitFor(900); // the service's progress tick
            assertEquals(View.VISIBLE, view(R.id.stop_layout).getVisibility());
            assertEquals(View.GONE, view(R.id.start_layout).getVisibility());

            // Opening the gate lets every byte through, and the job ends with the success toast.
            printer.open();
            until(() -> app.getString(R.string.print_job_sent_successfully).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.VISIBLE, view(R.id.start_layout).getVisibility());
            // Both 12 MiB files arrive in full: 24 * 1024 * 1024 = 25165824 bytes.
            assertEquals(24 * 1024 * 1024, printer.received());
        } finally {
            printer.close();
        }
    }

    @Test
    public void cancel_whileTheJobRuns_stopsItAndTheWidgetReturnsToIdle() throws Exception {
        // One 16 MiB image, more than the buffers hold, so the job is still running when stop is
        // tapped.
        chooseFiles("IMAGE", file("big.png", 16 * 1024 * 1024));
        GatedPrinter printer = new GatedPrinter();
        try {
            tapWidget("printImage");
            until(() -> printer.connected);
            phone.waitFor(900);
            tapWidget("stopImage");
            // layout_block covers the widget while the cancel is under way.
            assertEquals(View.VISIBLE, view(R.id.layout_block).getVisibility());

            // Opened only after the stop tap, so the cancel lands before all the bytes are sent.
            printer.open();
            until(() -> app.getString(R.string.cancelled_by_user).equals(ShadowToast.getTextOfLatestToast()));
            // Lets the phone run 5.2 s more before checking that the widget is idle again.
            phone.waitFor(5200);
            assertEquals(View.VISIBLE, view(R.id.start_layout).getVisibility());
            assertEquals(View.GONE, view(R.id.layout_block).getVisibility());
            // Fewer bytes than the file's size shows the job stopped before sending all of it.
            assertTrue(printer.received() < 16 * 1024 * 1024);
        } finally {
            printer.close();
        }
    }

    // ---------------------------------------------------------------------------------------
    // Rules and error paths

    @Test
    public void printWithoutAFile_asksForOne_andStartsNoJob() {
        // No file has been chosen since setUp, so the tap only shows select_file.
        tapWidget("printImage");

        assertEquals(app.getString(R.string.select_file), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.start_layout).getVisibility());
    }

    @Test
    public void printWithNoPrinterConnected_asksToSelectOne_andTheWidgetStaysIdle() throws Exception {
        chooseFiles("IMAGE", file("a.png", 100));
        // A file is chosen but the printer selection is cleared, so the print tap asks for a
        // printer.
        printerServices.clearSelection();

        tapWidget("printImage");

        assertEquals(app.getString(R.string.printer_selection), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.start_layout).getVisibility());
    }

    @Test
    public void secondPrintTap_whileTheFirstJobStarts_startsNoSecondJob() throws Exception {
        chooseFiles("IMAGE", file("a.png", 100));
        // The action string is the enum constant's name.
        Intent print = new Intent(app, PrintWidgetProvider.class).setAction(PrintWidgetProvider.Actions.ACTION_BUTTON_PRINT.name());

        // two taps reach the widget before it shows the first one; each broadcast gets a new
        // provider, as on a phone
        new PrintWidgetProvider().onReceive(app, print);
        // Two separate provider instances, so only state kept outside the instance can stop the
        // second job.
        new PrintWidgetProvider().onReceive(app, print);

        int printRequests = 0;
        Intent started;
        // Drains every started service intent and counts only REQUEST_PRINT ones; other service
        // starts are ignored.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (PrintSupportService.Actions.REQUEST_PRINT.key.equals(started.getAction())) {
                printRequests++;
            }
        }
        assertEquals(1, printRequests);
    }

    @Test
    public void configure_acceptsOneWidgetOfTheAppsHomeScreen_andRefusesOthers() {
        // Host id 0; the ids it allocates are bound to the provider so the configure activity can
        // judge each one.
        AppWidgetHost host = new AppWidgetHost(app, 0);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ComponentName provider = new ComponentName(app, PrintWidgetProvider.class);

        int foreign = host.allocateAppWidgetId();
        // Bound without the INTENT_EXTRA_SMART_UX_MOBILE_WIDGET option, as if from another
        // launcher, so configuring it is refused.
        manager.bindAppWidgetIdIfAllowed(foreign, provider, new Bundle());
        assertEquals(Activity.RESULT_CANCELED, configure(foreign));
        assertEquals(app.getString(R.string.cannot_add_smart_ux_mobile_widget_to_other_launcher),
                ShadowToast.getTextOfLatestToast());

        Bundle options = new Bundle();
        options.putBoolean(Constants.INTENT_EXTRA_SMART_UX_MOBILE_WIDGET, true);
        int second = host.allocateAppWidgetId();
        // This id carries the option, but the launcher already hosts the widget, so it is refused
        // as a second one.
        manager.bindAppWidgetIdIfAllowed(second, provider, options);
        assertEquals(Activity.RESULT_CANCELED, configure(second));
        assertEquals(app.getString(R.string.cannot_add_more_widget), ShadowToast.getTextOfLatestToast());
        // After both refusals, the provider still has only the launcher's widget id.
        assertEquals(1, manager.getAppWidgetIds(provider).length);
    }

    // ---------------------------------------------------------------------------------------
    // The host's part

    private int configure(int appWidgetId) {
        // Calls PrintConfigureActivity as a launcher would after placing a widget, with the id in
        // the standard extra. The activity is only created, and it must already have finished by
        // then.
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, PrintConfigureActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PrintConfigureActivity activity = Robolectric.buildActivity(PrintConfigureActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultCode();
    }

    /** Picks the files in the file chooser the widget opens, as its gallery or document list answers. */
    private void chooseFiles(String type, File... files) {
        // Tapping the file name opens ChooseFileSourceActivity.
        tapWidget("file_selection_name");
        assertTrue(phone.top() instanceof ChooseFileSourceActivity);
        // Picks the image or document source by its label.
        phone.tap(app.getString("IMAGE".equals(type) ? R.string.image : R.string.document));
        Activity source = phone.top();
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getAbsolutePath());
        }
        // Rather than driving the gallery or document list, the opened source answers at once with
        // the type and path_list extras the widget reads.
        source.setResult(Activity.RESULT_OK, new Intent().putExtra("type", type).putExtra("path_list", paths));
        source.finish();
        phone.settle();
        // The widget must be back on top once the answer is delivered.
        assertTrue(phone.top() instanceof Launcher);
    }

    // Writes size bytes counting 0, 1, 2 and wrapping every 256, so the content is nonzero and the
    // size exact.
    private File file(String name, int size) throws IOException {
        File f = new File(app.getFilesDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = (byte) i;
        }
        out.write(bytes);
        out.close();
        return f;
    }

    private android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private View view(int id) {
        // Looks the view up in the widget's rendered layout by the resource's entry name.
        return phone.widgetView("PrintWidgetProvider", app.getResources().getResourceEntryName(id));
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int digit(int id) {
        // Returns the drawable resource the ImageView was built from, which tells which digit
        // image is shown.
        return shadowOf(((android.widget.ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private void tapWidget(String id) {
        phone.tapWidget("PrintWidgetProvider", id);
    }

    /** Lets the phone run until the condition holds (at most 20 s). */
    private void until(Callable<Boolean> condition) throws Exception {
        // Each round lets the phone run 50 ms. The 20 s deadline is measured on the wall clock, so
        // a condition that never holds fails instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            phone.waitFor(50);
        }
    }

    /**
     * The loopback printer's raw port (127.0.0.1:9100, the port the print service uses), which
     * takes a job's bytes only once open() is called, so the job can be seen running.
     */
    private static final class GatedPrinter {
        private final ServerSocket server;
        /**
         * Released by open or close; the reader thread waits on it before reading anything.
         */
        private final CountDownLatch gate = new CountDownLatch(1);
        private final Thread reader;
        /**
         * Set by the reader thread once the print service connects; volatile so the test thread
         * sees it.
         */
        volatile boolean connected;
        /**
         * Written only by the reader thread; received() joins that thread before reading it.
         */
        private volatile int received;

        GatedPrinter() throws IOException {
            server = new ServerSocket();
            // Lets the bind succeed while an earlier socket on the port is still closing.
            server.setReuseAddress(true);
            // The bind address comes from a system property, defaulting to the local host.
            InetSocketAddress address = new InetSocketAddress(
                    InetAddress.getByName(System.getProperty("standin.printer.address", "127.0.0.1")), 9100);
            // another run on this machine may hold the port a moment
            for (int tries = 0; ; tries++) {
                try {
                    server.bind(address);
                    break;
                } catch (java.net.BindException e) {
                    // Up to 51 bind attempts 200 ms apart, about 10 s in all, before the
                    // BindException is rethrown.
                    if (tries == 50) {
                        throw e;
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException ie) {
                        throw new IOException(ie);
                    }
                }
            }
            reader = new Thread(() -> {
                // Accepts a single connection, closed when reading ends or fails.
                try (Socket socket = server.accept()) {
                    connected = true;
                    // Leaves the bytes unread until open or close, so the sender blocks once the
                    // buffers are full.
                    gate.await();
                    InputStream in = socket.getInputStream();
                    byte[] buf = new byte[65536];
                    int n;
                    // Counts bytes until the sender closes its end.
                    while ((n = in.read(buf)) != -1) {
                        received += n;
                    }
                } catch (IOException | InterruptedException e) {
                    // closed
                }
            });
            // Daemon, so a thread still blocked in accept does not keep the JVM alive.
            reader.setDaemon(true);
            reader.start();
        }

        void open() {
            gate.countDown();
        }

        int received() throws InterruptedException {
            // Waits up to 10 s for the sender to finish so the count is final; after the timeout
            // it returns what has arrived so far.
            reader.join(10000);
            return received;
        }

        void close() throws IOException {
            // Opens the gate first so a waiting reader never blocks forever. Closing the server
            // then ends a pending accept, whose exception the reader swallows.
            gate.countDown();
            server.close();
        }
    }
}
