package com.sec.print.mobileprint.ui.wifisetup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.sec.print.smartuxmobile.df.MFPDiscoveryService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import standin.printer.Printer;
import standin.printer.SnmpAgent;
import standin.printer.WifiSetupResponder;

/**
 * The wizard's hosts in a test: the loopback printer (SNMP agent, Wi-Fi setup service) as a
 * Wi-Fi Direct peer, and the discovery service bound for MFPDiscovery's intent.
 */
final class WizardHosts {
	final Printer printer = new Printer();
	final SnmpAgent snmpAgent = new SnmpAgent(printer);
	final WifiSetupResponder responder = new WifiSetupResponder(printer);
	private ServiceController<MFPDiscoveryService> discovery;

	WizardHosts start() throws IOException {
		snmpAgent.start();
		responder.start();
		WifiDirectHostShadow.addPrinter(printer);
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent("com.sec.print.smartuxmobile.DiscoveryService").setPackage(app.getPackageName());
		discovery = Robolectric.buildService(MFPDiscoveryService.class, intent).create();
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(app, MFPDiscoveryService.class), discovery.get().onBind(intent));
		return this;
	}

	void stop() throws IOException {
		snmpAgent.stop();
		responder.stop();
		discovery.destroy();
	}

	/**
	 * Runs the main looper, moving its clock on by the step each round, until the condition holds;
	 * the wizard's tasks run on their own threads.
	 */
	static void waitFor(Duration step, Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 400; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(step);
			if (condition.call()) {
				return;
			}
			Thread.sleep(25);
		}
		fail("timed out");
	}

	static void waitFor(Callable<Boolean> condition) throws Exception {
		waitFor(Duration.ZERO, condition);
	}
}
