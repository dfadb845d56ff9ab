/*
 * The host programs the phone of a run or a test has besides the app, installed next to the
 * application: the web (WebHost), the phone's media store and files, the printer-services app, the
 * cloud-print companion app, the contacts, the print service's binder, Wi-Fi as the active network;
 * and for the start only, the printer on loopback (installPrinter).
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.ContactsContract.CommonDataKinds;

import com.sec.print.mobileprint.PrintJobService;
import com.sec.print.mobileprint.ui.wifisetup.WifiSetupHosts;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import standin.cloudprint.CloudPrintHost;
import standin.contacts.ContactsHost;
import standin.media.MediaStoreHost;
import standin.media.PhoneFiles;
import standin.printer.FaxPort;
import standin.printer.IppResponder;
import standin.printer.Printer;
import standin.printer.RawPrintSink;
import standin.printer.SnmpAgent;
import standin.printerservices.PrinterServicesHost;
import start.host.WebHost;

public final class Hosts {

    private Hosts() {
    }

    /**
     * Installs every host, except those named in the setting start.without (e.g.
     * -Dstart.without=printer-services for a phone without the printer-services app).
     */
    public static void install(Application app) throws IOException {
        // The setting is matched as plain text, so one value can name several hosts in any form,
        // e.g. -Dstart.without=cloud-print,printer-services leaves out both the cloud-print and
        // printer-services hosts.
        install(app, !System.getProperty("start.without", "").contains("printer-services"));
    }

    /**
     * Sets the printer's address before any host starts, so the hosts below can read it; a run
     * that already gives standin.printer.address with -D keeps its own value.
     */
    public static void install(Application app, boolean printerServices) throws IOException {
        // the printer the printer-services app knows is this machine unless a run says otherwise
        if (System.getProperty("standin.printer.address") == null) {
            System.setProperty("standin.printer.address", "127.0.0.1");
        }
        WebHost.start();
        MediaStoreHost.install(app);
        PhoneFiles.put(app);
        // The printer-services host is the only one switched by the argument; the cloud-print host
        // below is switched by the setting alone, even when the two-argument form is called
        // directly.
        if (printerServices) {
            PrinterServicesHost.install(app);
        }
        if (!System.getProperty("start.without", "").contains("cloud-print")) {
            // the cloud-print companion app, installed and registered; its stored registration
            // stays unreadable to the app (see CloudPrintHost)
            CloudPrintHost.install(app);
        }
        // the phone is on Wi-Fi, as a phone that reaches the printer is: its active, connected network
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        // setNetworkInfo registers Wi-Fi for its network type, and setActiveNetworkInfo makes it
        // the network that getActiveNetworkInfo returns; the app sees a connected phone only with
        // both.
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        connectivity.setActiveNetworkInfo(wifi);
        // its Wi-Fi lease: this machine's loopback network (first octet in the low byte)
        DhcpInfo lease = new DhcpInfo();
        // Address and gateway are the same value, so the phone's own address is also the router it
        // would reach the printer through.
        lease.ipAddress = lease.gateway = 0x0100007f;
        // With the first octet in the low byte, only that octet is the network part, so the whole
        // loopback range counts as the phone's local network.
        lease.netmask = 0xff;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(lease);
        // the phone's shared storage has room to spare (scans need 200 MB free)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        // the phone's share chooser (system UI, another app to this one): the app's shares open it
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // CATEGORY_DEFAULT is needed because Phone.launch resolves implicit intents with
        // MATCH_DEFAULT_ONLY, and a filter without it would not answer.
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        installOtherApp(packages, "com.android.intentresolver", "ChooserActivity", choose);
        // the phone's app store, whose pages the app opens by market: links
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addCategory(Intent.CATEGORY_DEFAULT);
        // Only VIEW intents whose data uses the market scheme reach this activity; other VIEW
        // intents find no answer here.
        store.addDataScheme("market");
        installOtherApp(packages, "com.android.vending", "AssetBrowserActivity", store);
        // the user allowed the app the shared storage it asks for (copy settings ask at once)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the phone's contacts, with a fax number and a mobile one
        ContactsHost.install(app);
        // The fax and mobile types let the app tell the two numbers apart when it lists fax
        // recipients.
        ContactsHost.addContact(app, "Office", "0212345678", CommonDataKinds.Phone.TYPE_FAX_WORK);
        ContactsHost.addContact(app, "Kim", "01012345678", CommonDataKinds.Phone.TYPE_MOBILE);
        // the print service the printing pipeline binds
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PrintJobService.class),
                Robolectric.setupService(PrintJobService.class).onBind(new Intent()));
    }

    /** Installs another app with one activity that answers filter. */
    private static void installOtherApp(ShadowPackageManager packages, String packageName, String activity,
                                        IntentFilter filter) {
        // Only the package's name is set; its ApplicationInfo carries the same name, so the
        // package manager has an application to attach the activity to.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        packages.installPackage(info);
        // The activity's class name is the package plus the activity, e.g.
        // com.android.vending.AssetBrowserActivity. No such class is on the class path, so
        // Phone.launch records a start of it as another app's activity.
        ComponentName component = new ComponentName(packageName, packageName + "." + activity);
        // The activity must be known to the package manager before an intent filter can be
        // attached to it.
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }

    /**
     * Starts the printer on loopback for the start command (the tests start their own on the same
     * ports): its SNMP agent, raw port, IPP responder, fax port and Wi-Fi setup service, the
     * printer as a Wi-Fi Direct peer and the discovery service the wizard binds (needs
     * WifiDirectHostShadow). close() tells what the printer received and stops them.
     */
    public static Closeable installPrinter(Application app, PrintStream out) throws IOException, InterruptedException {
        // One Printer object is shared by the SNMP agent and the Wi-Fi setup hosts, so what the
        // wizard changes is what SNMP reports.
        Printer printer = new Printer();
        SnmpAgent snmp = new SnmpAgent(printer);
        RawPrintSink raw = RawPrintSink.fromSettings();
        IppResponder ipp = IppResponder.fromSettings();
        FaxPort fax = FaxPort.fromSettings();
        // Stays null until every port and the Wi-Fi setup have started in one try; the loop runs
        // on only while it is null.
        WifiSetupHosts started = null;
        // another run on this machine (a test, another start) may hold the printer's ports a while
        for (int tries = 0; started == null; tries++) {
            try {
                snmp.start();
                raw.start();
                ipp.start();
                fax.start();
                started = WifiSetupHosts.install(app, printer);
            } catch (IOException e) {
                // All four are stopped whichever one failed, so the next try starts every one of
                // them afresh.
                snmp.stop();
                raw.close();
                ipp.close();
                fax.close();
                if (tries == 300) {
                    throw e;
                }
                if (tries == 0) {
                    // The wait is noted only on the first failure, so a long wait prints one line
                    // instead of one per try.
                    out.println("  (waiting for the printer's ports: " + e.getMessage() + ")");
                }
                Thread.sleep(500);
            }
        }
        // A final copy of the started hosts, which the lambda below can capture.
        WifiSetupHosts wifiSetup = started;
        return () -> {
            List<String> jobs = new ArrayList<>();
            try {
                // When interrupted, the interrupt flag is set again and the report goes on with
                // the jobs gathered so far.
                for (byte[] job : raw.awaitJobs(0, 0)) {
                    jobs.add(job.length + " bytes");
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            List<String> faxes = new ArrayList<>();
            for (FaxPort.Fax sent : fax.getFaxes()) {
                faxes.add(sent.pages.size() + " page(s) to " + sent.numbers);
            }
            out.println("printer " + printer.getAddress() + ": raw port " + raw.getPort() + " jobs " + jobs
                    + ", IPP jobs " + ipp.getDocuments().size() + ", fax port " + fax.getPort() + " faxes " + faxes
                    + (wifiSetup.responder.getLastSettings() == null ? ""
                    : ", Wi-Fi settings for " + wifiSetup.responder.getLastSettings().replaceAll(".*<SSID current=\"([^\"]*)\".*", "$1")));
            // Stops the hosts in the reverse of the order they were started in.
            wifiSetup.uninstall();
            fax.close();
            ipp.close();
            raw.close();
            snmp.stop();
        };
    }
}
