/*
 * On creation it reads, for each entry in WIDGET_PROVIDERS, the widget id stored under the
 * provider's class name. It shows that widget if the widget manager still knows the id, and
 * otherwise queues the provider in mWidgetsToAdd. Queued providers are added one at a time.
 * addNextWidget allocates and binds an id, asking the user when needed, and configureWidget starts
 * the provider's configure activity. onActivityResult then moves on to completeAddWidget or
 * cancelAddWidget, and each calls addNextWidget again until the queue is empty. mPendingProvider
 * and mPendingAppWidgetId describe the single widget in progress, and the shared AppWidgetHost
 * listens only between onStart and onStop.
 */
package com.sec.print.smartuxmobile.ui;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.ui.activity.MarketActivity;
import com.sec.print.smartuxmobile.ui.activity.SettingsActivity;
import com.sec.print.smartuxmobile.ui.activity.TutorialActivity;
import com.sec.print.smartuxmobile.ui.stub.SyncThruViewerActivity;
import com.sec.print.smartuxmobile.util.Utils;

import java.util.ArrayDeque;

/**
 * The app's home screen. It hosts the app's widgets, each bound with SMART_UX_MOBILE_WIDGET=true
 * and configured by its configure activity, and opens the screens nothing else opens: settings,
 * printing apps, the printer's web page and printer selection. The tutorial opens on top until
 * the user asks not to see it again.
 */
public class Launcher extends AppCompatActivity implements View.OnClickListener {

    /**
     * These request codes are told apart in onActivityResult. REQUEST_SELECT_PRINTER has no case
     * there, so the result of printer selection is ignored.
     */
    private static final int REQUEST_BIND_APPWIDGET = 1;
    private static final int REQUEST_CONFIGURE_APPWIDGET = 2;
    private static final int REQUEST_SELECT_PRINTER = 3;

    /**
     * The widgets shown, top to bottom: one entry per widget provider.
     */
    private static final Class<?>[] WIDGET_PROVIDERS = {
            PrinterSelectorWidgetProvider.class,
            com.sec.print.smartuxmobile.printwidget.widget.PrintWidgetProvider.class,
            com.sec.print.smartuxmobile.scanwidget.widget.ScanWidgetProvider.class,
            com.sec.print.smartuxmobile.copywidget.widget.CopyWidgetProvider.class,
            com.sec.print.smartuxmobile.faxwidget.widget.FaxWidgetProvider.class,
    };

    /**
     * Keeps the id of each added widget under its provider's class name.
     */
    private static final String PREFERENCES_NAME = "launcher_widgets";

    private AppWidgetManager mAppWidgetManager = null;
    private AppWidgetHost mAppWidgetHost = null;
    private LinearLayout mWidgets = null;

    /**
     * A FIFO queue, so missing widgets are added in WIDGET_PROVIDERS order.
     */
    private final ArrayDeque<ComponentName> mWidgetsToAdd = new ArrayDeque<ComponentName>();
    /**
     * Null while no widget is being added. onActivityResult then ignores any result.
     */
    private ComponentName mPendingProvider = null;
    private int mPendingAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.launcher_layout);

        mAppWidgetManager = AppWidgetManager.getInstance(this);
        mAppWidgetHost = LauncherAppState.getInstance().getAppWidgetHost();
        mWidgets = (LinearLayout) findViewById(R.id.widgets);

        findViewById(R.id.settings_entry).setOnClickListener(this);
        findViewById(R.id.printing_apps_entry).setOnClickListener(this);
        findViewById(R.id.printer_web_page_entry).setOnClickListener(this);
        findViewById(R.id.select_printer_entry).setOnClickListener(this);

        SharedPreferences preferences = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        for (Class<?> provider : WIDGET_PROVIDERS) {
            int appWidgetId = preferences.getInt(provider.getName(), AppWidgetManager.INVALID_APPWIDGET_ID);
            // A stored id is reused only while getAppWidgetInfo still returns info for it. An id
            // whose widget is gone leads to a new widget being added for that provider.
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID && mAppWidgetManager.getAppWidgetInfo(appWidgetId) != null) {
                showWidget(appWidgetId);
            } else {
                mWidgetsToAdd.add(new ComponentName(this, provider));
            }
        }

        // After a recreation the widgets not yet added wait for the next start.
        if (savedInstanceState == null) {
            // Starts the add chain. Each later step is reached through an activity result.
            addNextWidget();

            if (!TutorialActivity.isSkippedTutorial(this)) {
                // Started after addNextWidget, so it opens above any bind or configure screen that
                // call started.
                startActivity(new Intent(this, TutorialActivity.class));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Hosted widget views receive updates only while the host listens, so updates pause while
        // the Launcher is stopped.
        mAppWidgetHost.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAppWidgetHost.stopListening();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_entry:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.printing_apps_entry:
                startActivity(new Intent(this, MarketActivity.class));
                break;
            case R.id.printer_web_page_entry:
                startActivity(new Intent(this, SyncThruViewerActivity.class));
                break;
            case R.id.select_printer_entry:
                selectPrinter();
                break;
            default:
                break;
        }
    }

    private void selectPrinter() {
        try {
            // initialize has to run before openSelectionActivity. An SsdkUnsupportedException from
            // either call leads to the installation request instead of the selection screen.
            Ssp.getInstance().initialize(this);
            Ssp.Printer.openSelectionActivity(this, REQUEST_SELECT_PRINTER, null);
        } catch (SsdkUnsupportedException e) {
            Log.w("SmartUXMobile", String.format("[%s] printer services are not installed", Launcher.class.getSimpleName()));
            Utils.requestSdkInstallation(this);
        } catch (Exception e) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to open printer selection: %s", Launcher.class.getSimpleName(), e.getMessage()));
            Toast.makeText(this, R.string.unknown_error_try_again_later, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds a new widget of the next provider waiting; the user is asked when the launcher may not
     * bind widgets itself.
     */
    private void addNextWidget() {
        // poll() returns null on an empty queue, which also clears mPendingProvider, so later
        // activity results are ignored.
        mPendingProvider = mWidgetsToAdd.poll();
        if (mPendingProvider == null) {
            return;
        }

        // Allocated before binding. Every path that does not keep the id goes through
        // cancelAddWidget, which deletes it.
        mPendingAppWidgetId = mAppWidgetHost.allocateAppWidgetId();
        Bundle options = new Bundle();
        // The same options go to the direct bind and to the permission screen, so the widget
        // carries the flag either way.
        options.putBoolean(Constants.INTENT_EXTRA_SMART_UX_MOBILE_WIDGET, true);

        // Returns false when this app may not bind widgets itself. The system's
        // ACTION_APPWIDGET_BIND screen then asks the user, and its answer returns as
        // REQUEST_BIND_APPWIDGET.
        if (mAppWidgetManager.bindAppWidgetIdIfAllowed(mPendingAppWidgetId, mPendingProvider, options)) {
            configureWidget();
        } else {
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, mPendingProvider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options);
            startActivityForResult(intent, REQUEST_BIND_APPWIDGET);
        }
    }

    private void configureWidget() {
        AppWidgetProviderInfo info = mAppWidgetManager.getAppWidgetInfo(mPendingAppWidgetId);
        // A provider without a configure activity is completed at once.
        if (info != null && info.configure != null) {
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
            intent.setComponent(info.configure);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAppWidgetId);
            startActivityForResult(intent, REQUEST_CONFIGURE_APPWIDGET);
        } else {
            completeAddWidget();
        }
    }

    private void completeAddWidget() {
        // Stored under the provider's class name, the key onCreate reads on the next start.
        // commit() writes it before the widget is shown.
        getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putInt(mPendingProvider.getClassName(), mPendingAppWidgetId).commit();
        showWidget(mPendingAppWidgetId);
        // Continues the chain with the next queued provider.
        addNextWidget();
    }

    private void cancelAddWidget() {
        // Frees the allocated id so a refused or cancelled widget leaves nothing bound. The chain
        // still continues, so one refusal does not stop the other providers.
        mAppWidgetHost.deleteAppWidgetId(mPendingAppWidgetId);
        addNextWidget();
    }

    private void showWidget(int appWidgetId) {
        AppWidgetProviderInfo info = mAppWidgetManager.getAppWidgetInfo(appWidgetId);
        // The application context keeps the activity's compat view classes out of the widget's
        // views, which RemoteViews can't drive.
        AppWidgetHostView view = mAppWidgetHost.createView(getApplicationContext(), appWidgetId, info);
        // Each widget spans the width at its own height, stacked in the order showWidget is
        // called. For example, if only the scan widget was stored, it is shown first and a newly
        // added printer selector widget goes below it.
        mWidgets.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                             LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A widget being added is forgotten when the Launcher is recreated meanwhile.
        if (mPendingProvider == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_BIND_APPWIDGET:
                // A declined permission screen deletes the id and moves on to the next provider.
                if (resultCode == RESULT_OK) {
                    configureWidget();
                } else {
                    cancelAddWidget();
                }
                break;
            case REQUEST_CONFIGURE_APPWIDGET:
                // Anything but RESULT_OK, including the configure activity's default
                // RESULT_CANCELED, drops the widget.
                if (resultCode == RESULT_OK) {
                    completeAddWidget();
                } else {
                    cancelAddWidget();
                }
                break;
            default:
                break;
        }
    }
}
