/*
 * The host programs the phone of a run or a test has besides the app, installed next to the
 * application: the web (WebHost), the phone's media store and files, the printer-services app, and the
 * stand-ins the other parts add here.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowStatFs;

import java.io.IOException;

import standin.cloudprint.CloudPrintHost;
import standin.media.MediaStoreHost;
import standin.media.PhoneFiles;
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
        install(app, !System.getProperty("start.without", "").contains("printer-services"));
    }

    public static void install(Application app, boolean printerServices) throws IOException {
        // the printer the printer-services app knows is this machine unless a run says otherwise
        if (System.getProperty("standin.printer.address") == null) {
            System.setProperty("standin.printer.address", "127.0.0.1");
        }
        WebHost.start();
        MediaStoreHost.install(app);
        PhoneFiles.put(app);
        if (printerServices) {
            PrinterServicesHost.install(app);
        }
        if (!System.getProperty("start.without", "").contains("cloud-print")) {
            // the cloud-print companion app, installed and registered; its stored registration
            // stays unreadable to the app (see CloudPrintHost)
            CloudPrintHost.install(app);
        }
        // the phone's shared storage has room to spare (scans need 200 MB free)
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        // the phone's share chooser (system UI, another app to this one): the app's shares open it
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo resolver = new PackageInfo();
        resolver.packageName = "com.android.intentresolver";
        resolver.applicationInfo = new ApplicationInfo();
        resolver.applicationInfo.packageName = resolver.packageName;
        packages.installPackage(resolver);
        ComponentName chooser = new ComponentName(resolver.packageName, resolver.packageName + ".ChooserActivity");
        packages.addActivityIfNotPresent(chooser);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooser, choose);
        // HOSTS OF THE OTHER PARTS: each part adds its stand-ins here as it joins the start
        // (the printer on loopback, standin.printer.*; the cloud server, standin.cloud.*).
    }
}
