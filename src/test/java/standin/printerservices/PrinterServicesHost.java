/*
 * Stand-in for the printer-services app ("SmartUX Services") on the phone, installed into the
 * Robolectric host: its package (with the printer selection activity and the PRINT receiver the
 * library looks for), its content providers under the authorities the library calls, its
 * receiver of the library's request broadcasts, and the SmartUX permissions granted. The start
 * and the tests call install(Application) once the application exists.
 */
package standin.printerservices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.sec.android.lib.common.platform.Config;
import com.sec.android.ngen.common.alib.systemcommon.mfpsversion.data.MFPSVersionCP;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.LsmCP;
import com.sec.android.ngen.common.alib.systemcommon.utils.AAConstants;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.copier.Copylet;
import com.sec.android.ngen.common.lib.ssp.copier.intent.CopyRequestIntent;
import com.sec.android.ngen.common.lib.ssp.device.Devicelet;
import com.sec.android.ngen.common.lib.ssp.faxer.Faxlet;
import com.sec.android.ngen.common.lib.ssp.faxer.intent.FaxRequestIntent;
import com.sec.android.ngen.common.lib.ssp.job.JobService;
import com.sec.android.ngen.common.lib.ssp.licensemanager.Licenselet;
import com.sec.android.ngen.common.lib.ssp.printer.Printlet;
import com.sec.android.ngen.common.lib.ssp.printer.intent.PrintRequestIntent;
import com.sec.android.ngen.common.lib.ssp.scanner.Scanlet;
import com.sec.android.ngen.common.lib.ssp.scanner.intent.ScanToRequestIntent;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Has only static members; install runs once per application.
 */
public final class PrinterServicesHost {

    private PrinterServicesHost() {
    }

    /**
     * Installs the stand-in printer-services app next to the application and starts it afresh.
     *
     * @return the host, whose public methods are the printer's and the user's part (select,
     *         go off line, swipe a card, log in at the panel)
     */
    public static PrinterServices install(Application app) {
        // The host object is made first; the providers and receivers below are registered after
        // it.
        PrinterServices host = PrinterServices.start(app);

        // Each provider is created and registered under the authority named by the library's
        // constant; the instance is not kept here.
        register(LsmProvider.class, LsmCP.AUTHORITY);
        register(VersionProvider.class, MFPSVersionCP.AUTHORITY);
        register(DeviceletProvider.class, Devicelet.AUTHORITY);
        // Printlet and Scanlet each have a full and a basic authority. Each register call builds a
        // separate provider instance, so the two share only what their class holds statically.
        register(PrintletProvider.class, Printlet.AUTHORITY);
        register(PrintletProvider.class, Printlet.AUTHORITY_BASIC);
        register(ScanletProvider.class, Scanlet.AUTHORITY);
        register(ScanletProvider.class, Scanlet.AUTHORITY_BASIC);
        register(CopyletProvider.class, Copylet.AUTHORITY);
        register(FaxletProvider.class, Faxlet.AUTHORITY);
        register(JobletProvider.class, JobService.AUTHORITY);
        register(LicenseletProvider.class, Licenselet.AUTHORITY);
        register(AuthProvider.class, AAConstants.AUTH_AUTHORITY);

        // One runtime receiver takes all the request and job-monitor broadcasts.
        IntentFilter requests = new IntentFilter();
        requests.addAction(PrintRequestIntent.ACTION);
        requests.addAction(ScanToRequestIntent.ACTION);
        requests.addAction(CopyRequestIntent.ACTION);
        requests.addAction(FaxRequestIntent.ACTION);
        requests.addAction(JobService.ACTION_MONITOR);
        // RECEIVER_EXPORTED exists from API 33 and lets broadcasts sent by other packages through;
        // earlier levels only have the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(new RequestReceiver(), requests, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(new RequestReceiver(), requests);
        }

        String pkg = Config.SPS_SERVICES_PACKAGE;
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Only a version name is set, so versionCode stays 0.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "3";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // Makes the package manager report Config.SPS_SERVICES_PACKAGE as installed.
        pm.installPackage(info);

        // The selection activity is declared in that package under the name of the class here.
        ComponentName selection = new ComponentName(pkg, PrinterSelectionActivity.class.getName());
        pm.addActivityIfNotPresent(selection);
        IntentFilter select = new IntentFilter(PrinterSelectionActivity.ACTION);
        // Implicit intents passed to startActivity carry CATEGORY_DEFAULT, so the filter needs it.
        select.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(selection, select);

        // Declares a receiver for the print action in the package, so package-manager queries for
        // that action find one. The broadcasts themselves are taken by the receiver registered
        // above.
        ComponentName receiver = new ComponentName(pkg, RequestReceiver.class.getName());
        pm.addReceiverIfNotPresent(receiver);
        pm.addIntentFilterForReceiver(receiver, new IntentFilter(PrintRequestIntent.ACTION));

        // Grants both SmartUX permissions to the application, so its permission checks pass.
        shadowOf(app).grantPermissions(Ssp.SMARTUX_SERVICES_PERMISSION, Ssp.SMARTUX_CARD_SERVICES_PERMISSION);
        return host;
    }

    /**
     * The built provider is not returned; callers reach it through the content resolver.
     */
    private static <T extends ContentProvider> void register(Class<T> provider, String authority) {
        Robolectric.buildContentProvider(provider).create(authority);
    }
}
