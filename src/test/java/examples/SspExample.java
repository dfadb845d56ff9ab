/*
 * Runs as one Robolectric JUnit test, launched either by a test runner or through main, and prints
 * what each SSP call returns next to its Result. run() installs a printer-services host on the
 * Robolectric application, initializes the Ssp singleton, then queries device attributes, extended
 * capabilities and defaults, the licence, the card reader and the login helpers in that order. The
 * host object returned by the install also drives events: it swipes a card, logs a user in and
 * logs them out. The calls that follow each event read the state it changed, so those steps must
 * keep their order.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import com.sec.android.ngen.common.alib.systemcommon.auth.UserDetails;
import com.sec.android.ngen.common.alib.systemcommon.utils.AAUtil;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.card.CardService;
import com.sec.android.ngen.common.lib.ssp.copier.CopierService;
import com.sec.android.ngen.common.lib.ssp.device.DeviceAttribute;
import com.sec.android.ngen.common.lib.ssp.device.DeviceService;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxService;
import com.sec.android.ngen.common.lib.ssp.licensemanager.License;
import com.sec.android.ngen.common.lib.ssp.licensemanager.LicenseManagerService;
import com.sec.android.ngen.common.lib.ssp.printer.PrinterService;
import com.sec.android.ngen.common.lib.ssp.scanner.ScannerService;

import java.time.Duration;

import net.obsalio.ws.v1.device.printdev.Toner;
import net.obsalio.ws.v1.device.printdev.feeders.feeder.Feeder;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.printerservices.PrinterServices;
import standin.printerservices.PrinterServicesHost;

/**
 * Example of the SSP library's public calls that the app's screens do not reach (device
 * attributes, extended capabilities and defaults, the licence, the card reader, the login
 * helpers), run in Robolectric against the printer-services stand-in; it prints what came back.
 * Run: mvn -q -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=examples.SspExample
 *      -Dstandin.printer.address=127.0.0.1 -Drobolectric.usePreinstrumentedJars=false
 */
@RunWith(RobolectricTestRunner.class)
public class SspExample {

    /**
     * Runs this class through JUnitCore so it can be started as a plain program, and exits with 0
     * only when every test passed, so a script can check the exit code.
     */
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(SspExample.class);
        for (Failure failure : result.getFailures()) {
            // Prints the whole stack trace rather than only the message, so the failing SSP call
            // can be found.
            System.out.println("FAILED: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Prints "what: value" and appends the Result in brackets only when one is given. For example,
     * show("admin", true, null) prints "admin: true", while a call that filled a Result also shows
     * its status.
     */
    private static void show(String what, Object value, Result result) {
        System.out.println(what + ": " + value + (result == null ? "" : "  [" + result + "]"));
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host is installed on the application before any Ssp call, and the returned object is
        // kept for the card swipe and the log-in and log-out steps further down.
        PrinterServices host = PrinterServicesHost.install(app);

        System.out.println("== set-up");
        // initialize runs before the version getters and every other Ssp call below.
        Ssp.getInstance().initialize(app);
        show("version", Ssp.getInstance().getVersionName() + " (" + Ssp.getInstance().getVersionCode() + ")", null);
        show("version state", Ssp.getVersionState(app.getContentResolver()), null);

        System.out.println("== device attributes");
        // Picks the getter by each attribute's result class; an attribute whose result class is
        // neither String nor Boolean is skipped and prints nothing.
        for (DeviceAttribute attribute : DeviceAttribute.values()) {
            // A fresh Result for each call, so the printed status belongs to that attribute alone;
            // the same reason applies to every new Result further down.
            Result result = new Result();
            if (attribute.getResultClass() == String.class) {
                show(attribute.name(), DeviceService.getString(app, attribute, result), result);
            } else if (attribute.getResultClass() == Boolean.class) {
                show(attribute.name(), DeviceService.getBoolean(app, attribute, result), result);
            }
        }
        Result result = new Result();
        // Only the number of toners is printed, while the feeder list below is printed whole.
        show("toners", DeviceService.getList(app, DeviceAttribute.DA_PRINTDEV_TONERS, Toner.class, result).size(), result);
        result = new Result();
        show("feeders", DeviceService.getList(app, DeviceAttribute.DA_PRINTDEV_FEEDERS, Feeder.class, result), result);
        result = new Result();
        // This variant takes the attribute by its name as a string instead of the enum constant.
        show("plain DA_SYSTEM_MODELNAME", DeviceService.getJSON(app, "DA_SYSTEM_MODELNAME", null, result), result);

        System.out.println("== extended capabilities and defaults");
        result = new Result();
        show("print caps", PrinterService.getExtCapabilities(app, null, result), result);
        result = new Result();
        show("print defaults", PrinterService.getExtDefaults(app, null, result), result);
        result = new Result();
        show("scan defaults", ScannerService.getExtDefaults(app, null, result), result);
        result = new Result();
        show("copy defaults", CopierService.getExtDefaults(app, null, result), result);
        result = new Result();
        // Fax capabilities go through the FaxService instance, while the fax defaults on the next
        // call are read statically.
        show("fax caps", FaxService.getInstance().getExtCapabilities(app, null, result), result);
        result = new Result();
        show("fax defaults", FaxService.getExtDefaults(app, null, result), result);

        System.out.println("== licence");
        result = new Result();
        License license = LicenseManagerService.getLicense(app, result);
        show("licence", license, result);
        // isSupported fills no Result, so show gets null and prints the bare value; the same holds
        // for the card reader and login helper calls.
        show("licence manager supported", LicenseManagerService.isSupported(app), null);

        System.out.println("== card reader");
        show("card reader supported", CardService.isSupported(app), null);
        // The observer's callbacks take the card data and read time from the bundle under the keys
        // "cardData" and "cardTimeRead".
        CardService.AbstractCardletObserver cards = new CardService.AbstractCardletObserver(null) {
            @Override
            public void onComplete(String requestId, Bundle bundle) {
                show("card read", bundle.getString("cardData") + " at " + bundle.getLong("cardTimeRead"), null);
            }

            @Override
            public void onFail(String requestId, Result failure) {
                show("card failed", failure, null);
            }
        };
        // The observer must be registered before the swipe, or the event it should report has no
        // listener.
        cards.register(app);
        host.swipeCard("04A1B2C3D4");
        // Robolectric's main looper does not run posted work until it is idled; idling it for one
        // second lets the card callback run before the observer is unregistered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cards.unregister(app);

        System.out.println("== login helpers");
        // Read before log-in so the output shows the difference the log-in makes.
        show("user before login", UserDetails.getUserName(app), null);
        show("auth mode", UserDetails.getAuthMode(app), null);
        host.logIn("DOMAIN\\alice", "alice@example.org");
        show("user", UserDetails.getUserName(app), null);
        show("principal", UserDetails.getUserPrincipal(app), null);
        show("email", UserDetails.getUserEmail(app), null);
        show("admin", UserDetails.isUserAdmin(app), null);
        // Only whether a token exists is printed, so the token itself never reaches the output.
        show("has token", UserDetails.getUserToken(app) != null, null);
        show("users", AAUtil.getUsers(app), null);
        // This helper gets a literal account string rather than the logged-in user.
        show("loggable account", AAUtil.extractLoggableUserAccount("DOMAIN\\alice@uid"), null);
        // After logging out, the user name is read again to show what changed.
        host.logOut();
        show("user after logout", UserDetails.getUserName(app), null);
    }
}
