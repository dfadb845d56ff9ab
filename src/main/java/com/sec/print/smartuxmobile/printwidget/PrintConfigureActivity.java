/*
 * Runs in one of two modes, decided by whether the starting intent carries extras. With extras it
 * is the home screen's widget configure step: it reads the widget id, refuses the widget if it is
 * not one of the app's own or would be an extra print widget, records it otherwise, sets the
 * result and finishes inside onCreate. Without extras it shows the print settings layout, possibly
 * with a one-time information dialog. Each onResume then starts LoadCapabilitiesAsyncTask, which
 * reads the printer off the main thread and hands the result to the PrintConfigureFragment found
 * in onStart.
 */
package com.sec.print.smartuxmobile.printwidget;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.device.DeviceAttribute;
import com.sec.android.ngen.common.lib.ssp.device.DeviceService;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.printer.PrinterService;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.printwidget.fragments.InformationDialogFragment;
import com.sec.print.smartuxmobile.printwidget.fragments.PrintConfigureFragment;
import com.sec.print.smartuxmobile.printwidget.widget.PrintWidgetProvider;
import com.sec.print.smartuxmobile.util.Utils;
import com.sec.print.smartuxmobile.util.WidgetItem;

import java.lang.ref.WeakReference;

/**
 * Configuration activity of the print widget. Started by the home screen with a widget id, it
 * accepts or refuses the widget and finishes. Started from the widget without extras, it is the
 * print settings screen: PrintConfigureFragment, enabled once the printer's capabilities are
 * loaded.
 */
public final class PrintConfigureActivity extends BaseActivity {
    private static final String TAG = "PrintConfigureActivity";
    private static final String INFO_DIALOG_FRAGMENT = "infoDialogFragment";
    /**
     * Part of the model name of the printers whose duplex modes are added to the reported ones.
     */
    private static final String K2200_MODEL = "k2200";

    /**
     * Stays INVALID_APPWIDGET_ID when started without extras. The id read from extras also
     * defaults to this value when the extra is absent.
     */
    private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private PrintConfigureFragment mFragment = null;
    private ProgressBar mProgressBar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.print_widget_main_activity);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        Intent intent = getIntent();
        // Any extras at all select the widget-configure path below. Only a null intent or one
        // without extras shows the settings screen.
        Bundle extras = intent != null ? intent.getExtras() : null;

        // Initialize result in case user backs out of activity
        setResult(RESULT_CANCELED);
        if (extras != null) {
            // Stays RESULT_CANCELED unless both checks pass.
            int nResult = RESULT_CANCELED;
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            Log.w(TAG, "Started activity for " + mAppWidgetId);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            if (!Utils.isSmartUXMobileWidget(appWidgetManager, mAppWidgetId)) {
                Toast.makeText(this, R.string.cannot_add_smart_ux_mobile_widget_to_other_launcher,
                        Toast.LENGTH_SHORT).show();
                // Deleting the id through a host with id 0 frees the allocated widget id, so the
                // refused widget is not left bound.
                new AppWidgetHost(this, 0).deleteAppWidgetId(mAppWidgetId);
            } else if (Utils.getSmartUXMobileWidgetIds(this,
                    new ComponentName(this, PrintWidgetProvider.class)).size() > 1) {
                // Refused whenever Utils reports more than one print widget id, so at most one
                // print widget is kept.
                Toast.makeText(this, R.string.cannot_add_more_widget, Toast.LENGTH_SHORT).show();
                new AppWidgetHost(this, 0).deleteAppWidgetId(mAppWidgetId);
            } else {
                nResult = RESULT_OK;
                // Records this widget id under the string form of the provider's ComponentName
                // through WidgetItem.
                WidgetItem.setWidgetItems(this, new ComponentName(this,
                        PrintWidgetProvider.class).toString(), mAppWidgetId);
            }
            // The result intent carries the widget id in both outcomes. Because finish() follows,
            // the isFinishing() check in onResume keeps this path from loading capabilities.
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            setResult(nResult, resultValue);
            finish();
        } else if (savedInstanceState == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Tells how to print until the user asks not to see it again.
            if (!PrintConfigureFragment.getShowInfoDialog(prefs)
                    && PrintConfigureFragment.getFilePath(prefs).isEmpty()) {
                InformationDialogFragment.newInstance().show(getFragmentManager(), INFO_DIALOG_FRAGMENT);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Looked up here, once the layout's fragment exists, so the task's onPostExecute can reach
        // it. It stays null if the container holds no fragment, and then the capabilities are
        // dropped.
        mFragment = (PrintConfigureFragment) getFragmentManager().findFragmentById(R.id.data_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the widget-configure path, which called finish() in onCreate.
        if (isFinishing()) {
            return;
        }
        // Shown on each resume and hidden again in onPostExecute, whether the load succeeded or
        // failed.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        // A new task is started on every resume, so returning from another screen reloads the
        // capabilities.
        new LoadCapabilitiesAsyncTask(this).execute();
    }

    /**
     * Checks the printer off the main thread and reads its print capabilities, its A3 feature and
     * its model. Afterwards the fragment gets the capabilities, or the first error is toasted.
     */
    private static final class LoadCapabilitiesAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Weak, so a task outliving the activity does not keep it alive. Both callbacks return
         * early once the activity has been collected.
         */
        private final WeakReference<PrintConfigureActivity> mContextRef;
        /**
         * Holds the first error met. When it is set, onPostExecute shows it as a toast and the
         * fragment gets no capabilities.
         */
        private String mErrorMsg = null;
        private PrintAttributesCaps mCaps = null;
        private boolean mIsA3Model = false;
        private boolean mIsK2200 = false;

        LoadCapabilitiesAsyncTask(PrintConfigureActivity activity) {
            mContextRef = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... params) {
            PrintConfigureActivity activity = mContextRef.get();
            if (activity == null) {
                return null;
            }
            try {
                // The library is initialised before every use. An SsdkUnsupportedException from
                // here or from any later call becomes the sdk_is_not_installed message below.
                Ssp.getInstance().initialize(activity);
                if (!Ssp.Printer.isConnected(activity.getContentResolver())) {
                    mErrorMsg = activity.getString(R.string.printer_not_connected);
                } else {
                    // The Result is filled by the call, but only a null capabilities object counts
                    // as a failure here.
                    Result result = new Result();
                    mCaps = PrinterService.getCapabilities(activity, result);
                    if (mCaps == null) {
                        mErrorMsg = activity.getString(R.string.printer_not_available);
                    } else {
                        Result a3Result = new Result();
                        mIsA3Model = DeviceService.getBoolean(activity, DeviceAttribute.DA_FEATURE_A3, a3Result);
                        // The A3 flag is kept only when a3Result.mCode is exactly -1, and any
                        // other code forces false. For example, getBoolean returning true with
                        // mCode 0 leaves mIsA3Model false.
                        if (a3Result.mCode != -1) {
                            mIsA3Model = false;
                        }
                        SpsPrinterInfo printer = SelectedPrinter.getSPSPrinter(activity.getContentResolver());
                        // The name is lower-cased and stripped of everything but a-z and 0-9
                        // before the search. For example, "Model K-2200 Series" becomes
                        // "modelk2200series", which contains K2200_MODEL.
                        mIsK2200 = printer != null && printer.getName() != null
                                && printer.getName().toLowerCase().replaceAll("[^a-z0-9]", "").contains(K2200_MODEL);
                    }
                }
            } catch (SsdkUnsupportedException e) {
                mErrorMsg = activity.getString(R.string.sdk_is_not_installed);
            } catch (DeviceNotReadyException e) {
                mErrorMsg = activity.getString(R.string.printer_not_available);
            } catch (SecurityException e) {
                mErrorMsg = activity.getString(R.string.scan_no_permission);
            } catch (Exception e) {
                Log.e(TAG, "Loading capabilities failed", e);
                mErrorMsg = activity.getString(R.string.printer_not_available);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            PrintConfigureActivity activity = mContextRef.get();
            // isDestroyed() covers a task finishing after the activity has gone but before it was
            // collected; its views and toasts would then belong to a dead activity.
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            if (mErrorMsg != null) {
                Toast.makeText(activity, mErrorMsg, Toast.LENGTH_SHORT).show();
            } else if (activity.mFragment != null) {
                // No attribute of the printer tells A6 support.
                activity.mFragment.loadCapabilities(mCaps, mIsA3Model, false, mIsK2200);
            }
            // Hidden in both outcomes, so the bar does not stay up after a load.
            if (activity.mProgressBar != null) {
                activity.mProgressBar.setVisibility(View.INVISIBLE);
            }
        }
    }
}
