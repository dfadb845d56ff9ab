package com.sec.print.mobileprint.ui.wifisetup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.sec.print.smartuxmobile.df.MFPDiscoveryService;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import standin.printer.Printer;
import standin.printer.WifiSetupResponder;

/**
 * The hosts the Wi-Fi setup wizard needs next to the app (for the tests and the start command):
 * the printer's Wi-Fi setup service (port 9403 of its address), the printer as a Wi-Fi Direct peer
 * (needs WifiDirectHostShadow registered), and the discovery service bound for the intent
 * MFPDiscovery binds. The printer's SNMP agent (standin.printer.SnmpAgent) is started by the caller.
 */
public final class WifiSetupHosts {
	/**
	 * Public, so tests can read the last settings received and switch the wired-connection state.
	 */
	public final WifiSetupResponder responder;
	private final ServiceController<MFPDiscoveryService> discovery;

	private WifiSetupHosts(Application app, Printer printer) throws IOException {
		responder = new WifiSetupResponder(printer);
		responder.start();
		WifiDirectHostShadow.addPrinter(printer);
		Intent intent = new Intent("com.sec.print.smartuxmobile.DiscoveryService").setPackage(app.getPackageName());
		discovery = Robolectric.buildService(MFPDiscoveryService.class, intent).create();
		// Any bindService for this intent receives the created service's binder directly.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(app, MFPDiscoveryService.class), discovery.get().onBind(intent));
	}

	public static WifiSetupHosts install(Application app, Printer printer) throws IOException {
		return new WifiSetupHosts(app, printer);
	}

	/**
	 * The Wi-Fi Direct peer is not removed here; WifiDirectHostShadow's resetter clears it.
	 */
	public void uninstall() throws IOException {
		responder.stop();
		discovery.destroy();
	}

	/**
	 * Runs the main looper, moving its clock on by the step each round, until the condition holds;
	 * the wizard's tasks run on their own threads.
	 */
	static void waitFor(Duration step, Callable<Boolean> condition) throws Exception {
		// At most 400 rounds with a 25 ms real sleep each, about 10 s of wall time plus idling,
		// before the test fails.
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(step);
			if (condition.call()) {
				return;
			}
			// The real sleep gives the worker threads time to post their results.
			Thread.sleep(25);
		}
		fail("timed out");
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		// A zero step runs only tasks already due and never moves the looper clock.
		waitFor(Duration.ZERO, condition);
	}
}
