package com.sec.print.mobileprint.ui.wifisetup;

import static com.sec.print.mobileprint.ui.wifisetup.WifiSetupHosts.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WpsInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.mobileprint.ui.wifisetup.connect.ConnectWifiDirect;
import com.sec.print.mobileprint.ui.wifisetup.connect.DeviceSearchInterface;
import com.sec.print.mobileprint.ui.wifisetup.utils.ProcessedDeviceData;
import com.sec.print.mobileprint.ui.wifisetup.utils.SharedAppClass;
import com.sec.print.mobileprint.ui.wifisetup.utils.WFDConnectionStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.printer.Printer;
import standin.printer.SnmpAgent;

/**
 * The wizard's jobs against the loopback printer: list it, connect over Wi-Fi Direct, show the
 * networks it sees, take the password and send the settings, show the result or the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiDirectHostShadow.class)
public class WiFiSetupWizardTest {
	private static final String MODEL = "Loopback MFP 100";

	/**
	 * JUnit builds a new test instance per test, so each test gets a fresh printer and an agent
	 * serving it.
	 */
	private final Printer printer = new Printer();
	private final SnmpAgent snmpAgent = new SnmpAgent(printer);
	private WifiSetupHosts hosts;
	/**
	 * Every controller opened through open, kept so tearDown can end each activity's lifecycle.
	 */
	private final List<ActivityController<?>> screens = new ArrayList<ActivityController<?>>();

	@Before
	public void setUp() throws Exception {
		snmpAgent.start();
		hosts = WifiSetupHosts.install(RuntimeEnvironment.getApplication(), printer);
	}

	@After
	public void tearDown() throws Exception {
		for (ActivityController<?> screen : screens) {
			// Moves each screen through pause, stop and destroy in lifecycle order, so its
			// callbacks run before the hosts they talk to go away.
			screen.pause().stop().destroy();
		}
		hosts.uninstall();
		snmpAgent.stop();
	}

	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setClass is applied to the caller's intent, so its extras are kept. setup() takes the
		// activity through create, start and resume.
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
		screens.add(controller);
		return controller.get();
	}

	private Intent printerExtras() {
		// The extras the later wizard screens read to reach the printer: its MAC address, its
		// direct IP, the SNMP community "public" and the model name.
		return new Intent().putExtra("device_mac_address", printer.getMacAddress())
				.putExtra("device_direct_ip", printer.getAddress()).putExtra("snmp_community_name", "public")
				.putExtra("device_model_name", MODEL);
	}

	/** The first screen as Settings opens it, once the printer is listed. */
	private ListView listedPrinters() throws Exception {
		WiFiSetupActivity activity = open(WiFiSetupActivity.class,
				new Intent().putExtra("app_name", "SmartUX mobile Android").putExtra("app_version", "1.0"));
		final ListView list = (ListView) activity.findViewById(R.id.ws_lv_wifi_direct_device_list);
		// Discovery reports on its own threads. A zero step only runs main-looper tasks already
		// due, repeating until the list adapter has an entry.
		waitFor(() -> list.getAdapter().getCount() > 0);
		return list;
	}

	@Test
	public void listsThePrinter() throws Exception {
		ListView list = listedPrinters();
		assertEquals(1, list.getAdapter().getCount());
		ProcessedDeviceData listed = (ProcessedDeviceData) list.getAdapter().getItem(0);
		assertEquals(MODEL, listed.getDeviceName());
		// Renders row 0 through the adapter, to check the name the user actually sees.
		TextView name = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.ws_txtPrinterName);
		assertEquals(MODEL, name.getText().toString());
	}

	@Test
	public void connectsOverWifiDirectAndChecksThePrinter() throws Exception {
		ListView list = listedPrinters();
		final Activity activity = (Activity) list.getContext();
		// Tapping the entry starts a Wi-Fi Direct connect. The shadow answers by forming a group
		// owned by the printer at its address, after which the app checks the printer and opens
		// the next screen.
		list.performItemClick(null, 0, 0);
		// peek does not consume the recorded intent, so getNextStartedActivity below still returns
		// it.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WiFiSetupTargetAPListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("127.0.0.1", next.getStringExtra("device_direct_ip"));
		assertEquals(MODEL, next.getStringExtra("device_model_name"));
		assertEquals(printer.getMacAddress(), next.getStringExtra("device_mac_address"));
	}

	@Test
	public void showsTheNetworksThePrinterSees() throws Exception {
		WiFiSetupTargetAPListActivity activity = open(WiFiSetupTargetAPListActivity.class, printerExtras());
		final ListView list = (ListView) activity.findViewById(R.id.ws_lv_aplist);
		// The adapter stays null until the scan started by the screen has finished.
		waitFor(() -> list.getAdapter() != null);

		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add((String) list.getAdapter().getItem(i));
		}
		assertEquals(Arrays.asList("HomeNetwork", "OfficeNetwork", "GuestNetwork"), names);

		list.performItemClick(null, 0, 0);
		// No wait is needed here: the next screen is recorded during the click itself.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WiFiSetupRemoteLoginActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("HomeNetwork", next.getStringExtra("target_ssid"));
		// The screen passes on whether the printer reports error codes, and that HomeNetwork is
		// secured.
		assertTrue(next.getBooleanExtra("error_code_support", false));
		assertFalse(next.getBooleanExtra("is_ssid_security_none", true));
	}

	@Test
	public void takesThePasswordAndSendsTheSettings() throws Exception {
		final WiFiSetupRemoteLoginActivity activity = open(WiFiSetupRemoteLoginActivity.class,
				printerExtras().putExtra("target_ssid", "HomeNetwork").putExtra("error_code_support", true));
		Button next = (Button) activity.findViewById(R.id.ws_btn_next);
		// Next stays disabled until a password is entered.
		assertFalse(next.isEnabled());
		((EditText) activity.findViewById(R.id.ws_edt_wifisetup_password)).setText("home-pass-1");
		assertTrue(next.isEnabled());

		next.performClick();
		// Sending the settings runs off the main thread, so the next-screen intent appears only
		// after the looper has been idled.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(WiFiSetupConnectionResultActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// getLastSettings holds the last settings XML the responder received. The typed password
		// must arrive as the WPA key.
		assertTrue(hosts.responder.getLastSettings().contains("<WPA_KEY current=\"home-pass-1\" />"));
	}

	/** The printer is given the network (as the password screen does), then the result screen runs. */
	private WiFiSetupConnectionResultActivity joinAndShowResult(String ssid, String key, boolean errorCodeSupport) throws Exception {
		WirelessWiFiSetup setup = WirelessWiFiSetup.getInstance();
		setup.connectPrinter(printer.getAddress());
		// Uses the quick-scan list and applies settings only to the entry whose SSID matches. If
		// none matches, nothing is applied and the assertion inside is never reached.
		for (WiFiAPInfo ap : setup.getAccessPointSearchList(true)) {
			if (ap.getSSID().equals(ssid)) {
				WiFiSettings settings = new WiFiSettings(ap);
				settings.setWPAKey(key);
				assertTrue(setup.ApplyWiFiSettings(settings));
			}
		}
		// The shared setup object is disconnected before the result screen is opened.
		setup.disconnect();

		WiFiSetupConnectionResultActivity activity = open(WiFiSetupConnectionResultActivity.class,
				printerExtras().putExtra("target_ssid", ssid).putExtra("error_code_support", errorCodeSupport));
		final Button ok = (Button) activity.findViewById(R.id.ws_btn_ok);
		// Each round moves the main looper's clock on by one second, so tasks the result screen
		// posts with a delay come due. The screen is ready once OK is enabled.
		waitFor(Duration.ofSeconds(1), () -> ok.isEnabled());
		return activity;
	}

	@Test
	public void showsTheResult() throws Exception {
		WiFiSetupConnectionResultActivity activity = joinAndShowResult("HomeNetwork", "home-pass-1", true);
		// On success, the completion text is placed in the view that otherwise shows the SSID.
		assertEquals(activity.getString(R.string.wifisetup_complete_wifi_setup),
				((TextView) activity.findViewById(R.id.ws_tv_ssid_name)).getText().toString());
		assertEquals(MODEL + " is connected to HomeNetwork.",
				((TextView) activity.findViewById(R.id.ws_tv_connection_message3)).getText().toString());
	}

	private String errorShown() {
		// Reads the message of the most recent dialog, which is the error dialog the result screen
		// shows.
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
	}

	@Test
	public void showsTheErrorThePrinterReports() throws Exception {
		Activity activity = joinAndShowResult("HomeNetwork", "wrong-pass", true);
		// A wrong key on a printer that reports error codes shows the invalid-security message.
		assertEquals(activity.getString(R.string.wifisetup_invalid_network_security), errorShown());

		// With the responder reporting a wired connection, even the correct key ends in the
		// wired-cable error. The flag is cleared again before the last case.
		hosts.responder.setWiredConnected(true);
		activity = joinAndShowResult("HomeNetwork", "home-pass-1", true);
		assertEquals(activity.getString(R.string.wifisetup_wired_cable_error), errorShown());

		// a printer that reports no error codes: only that joining failed
		hosts.responder.setWiredConnected(false);
		activity = joinAndShowResult("HomeNetwork", "wrong-pass", false);
		assertEquals(activity.getString(R.string.wifisetup_general_error), errorShown());
	}

	@Test
	public void reportsAPrinterNotFoundOverWifiDirect() throws Exception {
		// WPS method PBC is set in the shared app state before connecting.
		SharedAppClass.setWpsInfo(WpsInfo.PBC);
		final List<WFDConnectionStatus> failures = new ArrayList<WFDConnectionStatus>();
		// This MAC address is not among the shadow's peers, so connect fails. The listener only
		// records failures.
		ConnectWifiDirect connect = new ConnectWifiDirect(Robolectric.buildActivity(Activity.class).setup().get(),
				"02:00:00:00:09:99", 0, null, null, new DeviceSearchInterface() {
					public void connected(ProcessedDeviceData devInfo, PrinterInfo info, PrintOptionAttributeSet options) {}
					public void failed(WFDConnectionStatus status) { failures.add(status); }
					public void WPSCancel() {}
					public void retryToConnectUsingWPS() {}
				});
		connect.searchAndConnectWifiDirectDevice();
		// Advances the main looper by the discovery delay, so the delayed search step and its
		// failure callback run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ConnectWifiDirect.WFDDiscoveryDelay));

		// Exactly one failure, ERROR_CONNECTION_FAILED, is reported.
		assertEquals(Arrays.asList(WFDConnectionStatus.ERROR_CONNECTION_FAILED), failures);
		// The progress dialog shown during the attempt is closed again.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
