/*
 * The host programs the phone of a run or a test has besides the app, installed next to the
 * application: the web (WebHost), the phone's media store, the printer-services app, and the
 * stand-ins the other parts add here.
 */
package start;

import android.app.Application;

import java.io.IOException;

import standin.media.MediaStoreHost;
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
        WebHost.start();
        MediaStoreHost.install(app);
        if (printerServices) {
            PrinterServicesHost.install(app);
        }
        // HOSTS OF THE OTHER PARTS: each part adds its stand-ins here as it joins the start
        // (the printer on loopback, standin.printer.*; the cloud server, standin.cloud.*; the
        // cloud-print companion app, standin.cloudprint.CloudPrintHost).
    }
}
