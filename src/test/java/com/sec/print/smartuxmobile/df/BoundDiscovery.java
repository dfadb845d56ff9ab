/*
 * Binds the discovery service under Robolectric the way a real client would and keeps the
 * resulting AIDL proxy for tests. The constructor creates the service through a ServiceController
 * and registers its onBind binder with the shadow application for the client intent. It then
 * starts and binds the service, and the connection callback fills discovery once the main looper
 * is idled. Tests read discovery and service after construction and must call release when done.
 */
package com.sec.print.smartuxmobile.df;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The discovery service bound as the Wi-Fi setup's MFPDiscovery.InitializeDiscovery binds it: the
 * host (Robolectric) is given the service's binder for the client's intent, the client starts and
 * binds the service with that intent and takes IDiscoveryService.Stub.asInterface of the binder.
 */
final class BoundDiscovery {
	static final String ACTION = "com.sec.print.smartuxmobile.DiscoveryService";

	final Application app = RuntimeEnvironment.getApplication();
	final ServiceController<MFPDiscoveryService> controller;
	final MFPDiscoveryService service;
	/**
	 * Set by the connection on the main looper; null until the bind completes and null again after
	 * a disconnect.
	 */
	IDiscoveryService discovery;

	private final ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			discovery = IDiscoveryService.Stub.asInterface(binder);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			discovery = null;
		}
	};

	BoundDiscovery() {
		Intent intent = new Intent(ACTION);
		intent.setPackage("com.sec.print.smartuxmobile");
		controller = Robolectric.buildService(MFPDiscoveryService.class, intent).create();
		service = controller.get();
		// Without this registration Robolectric's bindService has no binder to give the connection
		// for this intent, and discovery would stay null.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(app, MFPDiscoveryService.class), service.onBind(intent));

		assertNotNull(app.startService(intent));
		assertTrue(app.bindService(intent, connection, Context.BIND_AUTO_CREATE));
		// Bind callbacks are posted to the main looper, so idling it runs onServiceConnected
		// before discovery is checked below.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(discovery);
	}

	void release() {
		// Each BoundDiscovery owns one binding and one created service, so both must be undone
		// once per instance.
		app.unbindService(connection);
		controller.destroy();
	}
}
