/*
 * Tests create one host per test and call stop at the end. Settings given through set are system
 * properties for the printer services, so they are given before the constructor installs those
 * services. settle and pass are the only places where queued work runs: every tap and placement
 * ends with settle, and pass advances the main looper's clock in 100 ms steps. Services the app
 * starts are created once per class and kept until stop destroys them.
 */
package com.sec.print.smartuxmobile.scanwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.sec.print.smartuxmobile.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import standin.printerservices.PrinterServices;
import standin.printerservices.PrinterServicesHost;

/**
 * The phone's part in the widget tests: it installs the printer-services stand-in for a printer on
 * this machine, places a widget as the app's Launcher does (bound with SMART_UX_MOBILE_WIDGET and
 * accepted by its configure activity), runs the services the app starts, and lets time pass.
 */
public final class WidgetHost {

    public final Application app = RuntimeEnvironment.getApplication();
    public final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    public final PrinterServices printer;
    /**
     * Uses host id 0; the widget ids it allocates are fixed by mLastId, so a test's first widget
     * gets 1 and the next gets 2.
     */
    private final AppWidgetHost mWidgetHost = new AppWidgetHost(app, 0);
    private int mLastId = 0;
    /**
     * Holds one controller per service class name, so repeated startService calls reach the same
     * instance, as on a device.
     */
    private final Map<String, ServiceController<? extends Service>> mServices = new HashMap<>();

    /** The stand-in's settings given by this host with the values they had before, restored when it stops. */
    private final Map<String, String> mSettings = new HashMap<>();

    /**
     * Caller settings come after the defaults so they can override them, and all are given before
     * install so the printer services start with them.
     */
    public WidgetHost(String... settings) {
        // a printer of a model the app supports, on this machine, one page a second
        set("standin.printer.address", "127.0.0.1",
                "standin.printer.model", app.getString(R.string.remote_config_supported_models).split(",")[0],
                "standin.job.pagemillis", "1000");
        set(settings);
        printer = PrinterServicesHost.install(app);
        // shared storage is mounted and has room for the scans
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers the external storage directory with 1 << 20 blocks, half of them free and
        // available, so a free-space check finds room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
    }

    /** Gives the stand-in settings (key, value, ...), kept until the host stops. */
    public void set(String... settings) {
        // Reads pairs as key then value, and ignores a trailing key with no value. Only the value
        // from before a key's first set is kept, so setting a key twice still restores the
        // original; a null from setProperty means the key was unset, and stop clears it.
        for (int i = 0; i + 1 < settings.length; i += 2) {
            String before = System.setProperty(settings[i], settings[i + 1]);
            if (!mSettings.containsKey(settings[i])) {
                mSettings.put(settings[i], before);
            }
        }
    }

    /**
     * Binds a new widget of the provider as the Launcher does and lets its configure activity
     * accept it; the system then enables and updates it.
     */
    public int place(Class<?> provider, int initialLayout, Class<? extends Activity> configure) {
        ComponentName component = new ComponentName(app, provider);
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = component;
        info.initialLayout = initialLayout;
        info.configure = new ComponentName(app, configure);
        // The provider is registered as installed and binding is allowed, so
        // bindAppWidgetIdIfAllowed succeeds without a permission prompt.
        ShadowAppWidgetManager shadow = shadowOf(widgets);
        shadow.addInstalledProvider(info);
        shadow.setAllowedToBindAppWidgets(true);

        shadowOf(mWidgetHost).setAppWidgetIdToAllocate(++mLastId);
        int id = mWidgetHost.allocateAppWidgetId();
        Bundle options = new Bundle();
        options.putBoolean("SMART_UX_MOBILE_WIDGET", true);
        widgets.bindAppWidgetIdIfAllowed(id, component, options);

        // The configure activity is only created, not resumed, and must have set RESULT_OK by then
        // or the placement fails.
        Activity activity = Robolectric.buildActivity(configure,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // The enable and update broadcasts are addressed to the provider component; settle
        // delivers them and runs any services they start before the id is returned.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(component));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        settle();
        return id;
    }

    public View view(int widgetId, int viewId) {
        // Reads from the view Robolectric keeps for the widget id, so it reflects the latest
        // RemoteViews applied to that widget.
        return shadowOf(widgets).getViewFor(widgetId).findViewById(viewId);
    }

    /** The user taps a view of the widget. */
    public void tap(int widgetId, int viewId) {
        view(widgetId, viewId).performClick();
        settle();
    }

    /** Time passes: the printer works, the services and the widgets follow. */
    public void pass(long millis) {
        // Advances in 100 ms steps and settles after each, so timers, services and widget updates
        // interleave as they would in real time; a value under 100 still takes one step, e.g.
        // pass(50) idles for 100 ms.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** Runs what is due now on the main thread, the services started and their worker threads. */
    public void settle() {
        // Loops because running one part can queue work for another: a main-thread message may
        // start a service whose worker posts back. Only worker loopers whose thread name ends in
        // SupportServiceWorker are run. It returns once a round starts no service and the main
        // looper is idle, and gives up after 20 rounds so endless reposting cannot hang the test.
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            boolean started = startServices();
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()
                        && looper.getThread().getName().endsWith("SupportServiceWorker")) {
                    shadowOf(looper).idle();
                }
            }
            if (!started && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
        }
    }

    /** The system's part in startService: the app's own services get the commands sent to them. */
    private boolean startServices() {
        boolean any = false;
        Intent intent;
        // Drains every start queued since the last call; starts of other components, or with no
        // explicit component, are skipped and don't count.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ComponentName component = intent.getComponent();
            if (component == null || !component.getClassName().contains("widget.service.")) {
                continue;
            }
            any = true;
            ServiceController<? extends Service> controller = mServices.get(component.getClassName());
            if (controller == null) {
                // The service is created on its first start only; later starts just deliver
                // another command.
                controller = Robolectric.buildService(serviceClass(component), intent).create();
                mServices.put(component.getClassName(), controller);
            }
            // Each start is delivered with flags 0 and start id 1.
            controller.withIntent(intent).startCommand(0, 1);
        }
        return any;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(ComponentName component) {
        try {
            // The unchecked cast holds as long as the class is a service; an unknown name is
            // rethrown unchecked so the test fails at once.
            return (Class<? extends Service>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the services started, as the system does when the test's process ends, and restores the stand-in's settings. */
    public void stop() {
        for (ServiceController<? extends Service> controller : mServices.values()) {
            controller.destroy();
        }
        mServices.clear();
        for (Map.Entry<String, String> setting : mSettings.entrySet()) {
            // Keys that were unset before the host gave them are cleared; others get their earlier
            // value back.
            if (setting.getValue() == null) {
                System.clearProperty(setting.getKey());
            } else {
                System.setProperty(setting.getKey(), setting.getValue());
            }
        }
    }
}
