/*
 * An activity launched while a fax widget is being added; it decides whether the new widget id is
 * accepted. onCreate rejects the id with a toast and deletes it when Utils.isSmartUXMobileWidget
 * returns false, or when more than one fax widget id is already present. In the second case it
 * first copies the existing widget's state to the new id. Otherwise it registers the widget item.
 * Both branches finish with a result carrying the id. onResume starts a task that initializes Ssp,
 * fetches fax capabilities and the A3 flag, then toasts an error if no capabilities arrived and
 * pushes a fresh widget layout.
 */
package com.sec.print.smartuxmobile.faxwidget;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.device.DeviceAttribute;
import com.sec.android.ngen.common.lib.ssp.device.DeviceService;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxService;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.widget.FaxWidgetProvider;
import com.sec.print.smartuxmobile.faxwidget.widget.State;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.scanwidget.service.DetachableResultReceiver;
import com.sec.print.smartuxmobile.util.Utils;
import com.sec.print.smartuxmobile.util.WidgetItem;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class FaxConfigureActivity extends BaseActivity implements DetachableResultReceiver.Receiver {
    private final static String TAG = "FaxConfigure";
    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent lacks the extra; refreshWidget relies
     * on this to do nothing.
     */
    private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fax_widget);

        final Intent intent = getIntent();
        final Bundle extras = intent != null ? intent.getExtras() : null;

        // Default to cancelled in case the activity finishes before configuration is done.
        setResult(RESULT_CANCELED);
        // If they gave us an intent without the widget id, just bail.
        if (extras != null) {
            mAppWidgetId =
                    extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            // Only the accepted branch turns this into RESULT_OK; both rejection branches keep it
            // cancelled.
            int nResult = RESULT_CANCELED;
            Log.w("FaxWidgetProvider", "Started activity for " + mAppWidgetId);

            AppWidgetManager wm = AppWidgetManager.getInstance(this);

            if (true == Utils.isSmartUXMobileWidget(wm, mAppWidgetId)) {
                // The new id is already counted. For example, one existing fax widget plus the one
                // being added gives 2, which is rejected.
                if (Utils.getSmartUXMobileWidgetIds(this, new ComponentName(this, FaxWidgetProvider.class)).size() > 1) {
                    Toast.makeText(this, R.string.cannot_add_more_widget, Toast.LENGTH_SHORT).show();
                    // A host with id 0 is created only to delete the rejected widget id.
                    AppWidgetHost widgetHost = new AppWidgetHost(this, 0);
                    // The state is copied before the delete, while the manager still reports both
                    // ids.
                    copyStatesWorkAround(wm, this);
                    widgetHost.deleteAppWidgetId(mAppWidgetId);
                } else {
                    nResult = RESULT_OK;
                    // The widget item is keyed by the provider component's string form together
                    // with the new id.
                    WidgetItem.setWidgetItems(this, new ComponentName(this, FaxWidgetProvider.class).toString(),
                            mAppWidgetId);
                }
            } else {
                Toast.makeText(this, R.string.cannot_add_smart_ux_mobile_widget_to_other_launcher, Toast.LENGTH_SHORT)
                        .show();
                AppWidgetHost widgetHost = new AppWidgetHost(this, 0);
                widgetHost.deleteAppWidgetId(mAppWidgetId);
            }

            // The host reads the widget id from the result, so it goes into the rejected result
            // too.
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            setResult(nResult, resultValue);
            finish();

        } else {
            // asked for configuration via invalid intent. widget cannot be added.
            finish();
        }
    }

    private void copyStatesWorkAround(AppWidgetManager wm, Context context) {
        // In this method we copy the state from the already existing widget, to newly added widget
        int[] ids = wm.getAppWidgetIds(new ComponentName(this, FaxWidgetProvider.class));
        Log.d(TAG, "ids of FaxWidgets: " + Arrays.toString(ids));

        // Takes the state stored under the first id and stores a copy under the second, so
        // whichever widget survives shows the same state.
        State oldState = State.get(ids[0], context);
        State newState = oldState.getCopyWithNewId(ids[1]);

        newState.store(context);
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadCapabilities();
    }

    private void handleInitException(Exception e) {
        Log.d(TAG, "handling SsdkUnsupportedException");
    }

    private void loadCapabilities() {
        new LoadCapabilitiesAsyncTask(this).execute();
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // resultCode & resultData not used here
    }

    /**
     * Pushes a new fax_widget view and reports RESULT_OK. Does nothing without a valid
     * widget id.
     */
    private void refreshWidget() {
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // Refresh the widget
            AppWidgetManager mgr = AppWidgetManager.getInstance(this);
            // A fresh layout with nothing bound replaces the widget's whole view.
            final RemoteViews views = new RemoteViews(getPackageName(), R.layout.fax_widget);

            mgr.updateAppWidget(mAppWidgetId, views);

            Intent result = new Intent();
            result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);

            setResult(RESULT_OK, result);
        }
    }

    @Override
    public void onBackPressed() {
        // Refreshing first sets RESULT_OK with the id before finish returns the result.
        refreshWidget();
        finish();
    }

    /**
     * Returns null when FaxService provides no capabilities; the caller treats null as the printer
     * being unavailable.
     */
    private static FaxAttributesCaps requestCaps(Context ctx) {
        FaxAttributesCaps caps = null;
        Result r = new Result();
        caps = FaxService.getCapabilities(ctx, r);
        if (caps != null) {
            Log.d(TAG, "Received Caps as: ColorMode:" + caps.getColorModeList().toString()
                    + ",FaxQuality:" + caps.getFaxQualityList().toString()
                    + ",Duplex:" + caps.getDuplexList().toString()
                    + ",OriginalType:" + caps.getOriginalTypeList());
        }
        return caps;
    }

    /**
     * Static and holding only a weak reference, so the running task does not keep the activity
     * reachable; the UI steps re-check get() for null.
     */
    private static final class LoadCapabilitiesAsyncTask extends AsyncTask<Void, Void, Void> {

        private String mErrorMsg = null;
        private FaxAttributesCaps mCaps = null;
        private boolean isA3Model = false;
        private final WeakReference<FaxConfigureActivity> mContextRef;

        LoadCapabilitiesAsyncTask(FaxConfigureActivity context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                Ssp.getInstance().initialize(mContextRef.get());
                mCaps = requestCaps(mContextRef.get());
                Result result = new Result();
                isA3Model = DeviceService.getBoolean(mContextRef.get(), DeviceAttribute.DA_FEATURE_A3, result);
                // Any code other than -1 is treated as failure, and the A3 flag is forced back to
                // false.
                if (result.mCode != -1) {
                    Log.e(TAG, "DeviceService.getBoolean DA_FEATURE_A3 failed. Result Code = " + result.mCode
                            + " Cause = " + result.mCause);
                    isA3Model = false;
                }

            } catch (SsdkUnsupportedException e) {
                Log.w(TAG, "SmartUXLibSupport is not installed");
            } catch (Exception e) {
                // Just catching the exception
                e.printStackTrace();
            }

            // The message is resolved here while the activity may still exist; onPostExecute only
            // shows it.
            FaxConfigureActivity activity = mContextRef.get();
            if (mCaps == null && activity != null) {
                mErrorMsg = activity.getString(R.string.scan_widget_printer_not_available);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread. The toast appears only if loading failed, and the widget
            // refresh happens in either case.
            if (mErrorMsg != null && mContextRef.get() != null) {
                Toast.makeText(mContextRef.get(), mErrorMsg, Toast.LENGTH_SHORT).show();
            }
            if (mContextRef.get() != null) {
                mContextRef.get().refreshWidget();
            }
        }
    }
}
