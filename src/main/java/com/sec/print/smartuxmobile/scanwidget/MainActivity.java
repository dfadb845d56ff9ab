/*
 * Serves as the scan home-screen widget's configuration screen and as a scan status screen. When
 * started with extras, onCreate checks that the widget id belongs to this app's provider and that
 * no second such widget exists, releasing the id otherwise, prepares the scan folders, sets the
 * result and finishes. Otherwise each resume runs a background task that initialises the SDK,
 * checks the printer connection and scan support, and fills the configure fragment with scanner
 * capabilities. When a scan reports a job id, that id is stored in default preferences and handed
 * to foreground job monitoring with a completion intent aimed at JobCompleteReceiver.
 */
package com.sec.print.smartuxmobile.scanwidget;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.job.JobService;
import com.sec.android.ngen.common.lib.ssp.job.JobletAttributes;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.scanner.ScannerService;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.scanwidget.fragments.InitializationErrorDialogFragment;
import com.sec.print.smartuxmobile.scanwidget.fragments.ScanConfigureFragment;
import com.sec.print.smartuxmobile.scanwidget.service.DetachableResultReceiver;
import com.sec.print.smartuxmobile.scanwidget.service.ScanSupportService;
import com.sec.print.smartuxmobile.scanwidget.widget.ScanWidgetProvider;
import com.sec.print.smartuxmobile.util.Utils;
import com.sec.print.smartuxmobile.util.WidgetItem;

import java.io.File;
import java.lang.ref.WeakReference;

public final class MainActivity extends BaseActivity
        implements DetachableResultReceiver.Receiver {
    private static final String TAG = "ScanMainActivity";
    /**
     * Job id from the latest scan progress event; -1 until one arrives, the same default
     * JobCompleteReceiver uses for the saved preference.
     */
    private int mJobId = -1;
    /**
     * Action put on the completion intent given to job monitoring and checked again in
     * JobCompleteReceiver.
     */
    public static final String ACTION_SCAN_COMPLETED =
            "com.sec.android.ssp.sample.scan.ACTION_SCAN_COMPLETED";


    private ScanObserver mScanObserver = null;
    private JobObserver mJobObserver = null;
    private ScanConfigureFragment mFragment = null;
    /**
     * Widget being configured, read from the launch extras; refreshWidget skips any update while
     * it equals INVALID_APPWIDGET_ID.
     */
    private int mAppWidgetId = 0;
    private ProgressBar mProgressBar = null;
    /**
     * Destroyed flag for platforms before API 17, where Activity.isDestroyed() does not exist; set
     * in onDestroy.
     */
    private boolean isDestroyed = false;
    private DetachableResultReceiver mResultReceiver;


    private static final String INFO_DIALOG_FRAGMENT = "infoDialogFragment";
    private static final String ERROR_DIALOG_FRAGMENT = "errorDialogFragment";
    private InitializationErrorDialogFragment mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_widget_main_activity);

        mScanObserver = new ScanObserver(new Handler());
        mJobObserver = new JobObserver(new Handler());

        mResultReceiver = new DetachableResultReceiver(new Handler());
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;

        // Cancelled is the default, so if the activity leaves before the checks below, the widget
        // host sees the configuration as cancelled.
        setResult(RESULT_CANCELED);
        int nResult = RESULT_CANCELED;
        if (null != extras) {
            // Without the extra the id becomes INVALID_APPWIDGET_ID, and the ownership check below
            // decides what happens to it.
            mAppWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);

            Log.w(TAG, "Started activity for " + mAppWidgetId);

            AppWidgetManager wm = AppWidgetManager.getInstance(this);
            // An id that Utils.isSmartUXMobileWidget does not accept is refused, the user is told,
            // and the id is released with deleteAppWidgetId.
            if (!Utils.isSmartUXMobileWidget(wm, mAppWidgetId)) {
                nResult = RESULT_CANCELED;

                Toast.makeText(this,
                        R.string.cannot_add_smart_ux_mobile_widget_to_other_launcher,
                        Toast.LENGTH_SHORT).show();

                AppWidgetHost widgetHost = new AppWidgetHost(this, 0);
                widgetHost.deleteAppWidgetId(mAppWidgetId);
            } else if (Utils.getSmartUXMobileWidgetIds(this,
                    new ComponentName(this, ScanWidgetProvider.class)).size() > 1) {

                // Reached when more than one widget id is returned for ScanWidgetProvider, so only
                // a single id passes on to the else branch.
                nResult = RESULT_CANCELED;

                Toast.makeText(this, R.string.cannot_add_more_widget, Toast.LENGTH_SHORT).show();

                AppWidgetHost widgetHost = new AppWidgetHost(this, 0);
                widgetHost.deleteAppWidgetId(mAppWidgetId);
            } else {
                nResult = RESULT_OK;
                // Records the accepted widget id under the provider's component name string
                // through WidgetItem.
                WidgetItem.setWidgetItems(this,
                        new ComponentName(this, ScanWidgetProvider.class).toString(),
                        mAppWidgetId);

                // The root folder is made before the scan folder because mkdir creates one level
                // only; any exception is just printed, so it cannot stop the result from being
                // set.
                try {
                    File rootFolderPath = new File(Constants.ROOT_FOLDER_PATH);
                    if (!rootFolderPath.exists())
                    {
                        rootFolderPath.mkdir();
                        Log.d(TAG, "Root Folder Path Create");
                    }
                    File scanFolderPath = new File(Constants.SCAN_PATH);

                    if (!scanFolderPath.exists())
                    {
                        scanFolderPath.mkdir();
                        Log.d(TAG, "scanFolderPath Create");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // The widget id goes back in both the accepted and refused cases, and nResult decides
            // whether the host keeps the widget.
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            setResult(nResult, resultValue);

            // With extras present the activity always closes right here, whichever branch ran.
            finish();
        }
    }

    /**
     * Updates the actionbar with the correct color
     *
     * @param actionBar
     */
    @Override
    protected void setUpActionBar(ActionBar actionBar) {
        super.setUpActionBar(actionBar);
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
                    R.color.scan_actionbar_background)));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Looked up on each start so onResume can pass the current fragment to the capabilities
        // task.
        mFragment = (ScanConfigureFragment)
                getFragmentManager().findFragmentById(R.id.data_container);

        // Observers and the result receiver are attached here and released in onStop, so scan, job
        // and service callbacks reach the activity only between those calls.
        mScanObserver.register(getApplicationContext());
        mJobObserver.register(getApplicationContext());

        mResultReceiver.attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Stays visible until the capabilities task's onPostExecute hides it.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        // Runs on every resume, so capabilities reload each time the activity returns to the
        // foreground.
        loadCapabilities();

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Dismisses the initialization-error dialog kept by handleInitException before the
        // activity pauses.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

        mScanObserver.unregister(getApplicationContext());
        mJobObserver.unregister(getApplicationContext());
        mResultReceiver.detach();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Read by the capabilities task on API levels below 17.
        isDestroyed = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the dialog in mDialog so that onPause can dismiss it.
     */
    private void handleInitException(Exception e) {
        Log.d(TAG, "handling SsdkUnsupportedException");
        mDialog = InitializationErrorDialogFragment.newInstance(getApplicationContext(), e);
        mDialog.show(getSupportFragmentManager(), ERROR_DIALOG_FRAGMENT);
    }

    /**
     * Starts loading the scanner capabilities in the background and updates the UI with them
     */
    private void loadCapabilities() {
            // Each call starts a new task with the fragment found in onStart; the task reaches
            // strings and the content resolver through a weak reference to this activity.
            new LoadCapabilitiesAsyncTask(this, mFragment).execute();
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // Decodes the service status from resultData with ScanSupportService.readResult.
        ScanSupportService.ScanSupportServiceResults
                result = ScanSupportService.readResult(resultData);
        switch (result) {
            // OK and ON_COMPLETE share the same completion toast.
            case OK:
            case ON_COMPLETE:
                Toast.makeText(
                        this,
                        getString(R.string.scan_completed),
                        Toast.LENGTH_SHORT).show();
                break;
            case ON_CANCEL:
                Toast.makeText(
                        this,
                        getString(R.string.job_is_cancelled),
                        Toast.LENGTH_SHORT).show();
                break;
            case ON_FAIL:
                // A missing message falls back to "", so the toast then ends in an empty "[]".
                String msg = resultData.getString(
                        "RESULT_EXTRA_MESSAGE", "");
                Toast.makeText(
                        this,
                        getString(R.string.scan_failed) + "[" + msg + "]",
                        Toast.LENGTH_SHORT).show();
                break;
            case FAIL:
                // FAIL shows a toast only when the bundle carries a message; otherwise nothing is
                // shown.
                if (resultData.containsKey("RESULT_EXTRA_MESSAGE")) {
                    msg = resultData.getString("RESULT_EXTRA_MESSAGE");
                    Toast.makeText(
                            this,
                            getString(R.string.scan_failed) + "[" + msg + "]",
                            Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refresh the widget associated with the activity.
     */
    private void refreshWidget() {
        // Skipped when no valid widget id came with the launch intent.
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            //Update the widget
            AppWidgetManager mgr = AppWidgetManager.getInstance(this);
            // Pushes fresh RemoteViews built from scan_widget_layout, replacing the widget's
            // current views.
            RemoteViews views = new RemoteViews(getPackageName(),
                    R.layout.scan_widget_layout);
            mgr.updateAppWidget(mAppWidgetId,views);

            //update flag
            Intent result = new Intent();
            result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            // Replaces the cancelled result set in onCreate with RESULT_OK plus the widget id.
            setResult(RESULT_OK, result);
        }
    }

    @Override
    public void onBackPressed() {
        // Refreshing first sets the OK result before finish, so the caller receives it.
        refreshWidget();
        finish();
    }

    /**
     * Only logs job progress and completion counters from the job service; no state is changed.
     */
    private class JobObserver extends JobService.AbstractJobletObserver {
        public JobObserver(Handler h) {
            super(h);
        }

        @Override
        public void onProgress(String rid, Bundle bundle) {
            Log.d(TAG, "Received onProgress for rid " + rid + " with following data: ");
            if (bundle == null) {
                Log.d(TAG, "Bundle is null");
            } else {
                Log.d(TAG, "  scan image count = " + bundle.getInt("scanImageCount"));
                Log.d(TAG, "  scan dst count = " + bundle.getInt("destinationCount"));
                Log.d(TAG, "  scan dst total = " + bundle.getInt("destinationTotal"));
            }
        }

        @Override
        public void onComplete(String rid, Bundle bundle) {
            Log.d(TAG, "Received onComplete for rid " + rid + " with following data: ");
            // Key of the success flag in the completion bundle.
            final String KEY_ISSUCCESS = "isSuccess";
            if (bundle == null) {
                Log.d(TAG, "Bundle is null");
            } else {
                Log.d(TAG, "  scan isSuccess = " + bundle.getBoolean(KEY_ISSUCCESS));
                Log.d(TAG, "  scan image count = " + bundle.getInt("scanImageCount"));
                Log.d(TAG, "  scan dst count = " + bundle.getInt("destinationCount"));
                Log.d(TAG, "  scan dst total = " + bundle.getInt("destinationTotal"));
            }
        }

        @Override
        public void onFail(String rid, Result result) {
            Log.d(TAG, "Received onFail for rid " + rid);
        }
    }

    /**
     * Tracks the scan task; its progress callback is where a scan becomes a monitored job.
     */
    private class ScanObserver extends ScannerService.AbstractScanletObserver {
        public ScanObserver(Handler h) {
            super(h);
        }

        @Override
        public void onProgress(String rid, Bundle bundle) {

            // Only progress bundles holding "jobId" start monitoring; every other progress event
            // is ignored.
            if (bundle.containsKey("jobId")) {
                mJobId = bundle.getInt("jobId");
                Log.d(TAG, "Received jobID as " + mJobId);
                // setShowUi(true) asks the job service to show its own progress UI while it
                // monitors.
                JobletAttributes taskAttributes = new JobletAttributes.Builder()
                        .setShowUi(true)
                        .build();
                Intent intent =
                        new Intent(getApplicationContext(), JobCompleteReceiver.class);
                intent.setAction(MainActivity.ACTION_SCAN_COMPLETED);

                // Saved before monitoring starts, so JobCompleteReceiver can compare the
                // completion intent's job id with this value.
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(
                        getApplicationContext());
                sp.edit().putInt(
                        "pref_scan_currentJobId",
                        mJobId).apply();

                // Both rid and job id go on the completion intent, and the receiver matches on the
                // job id.
                intent.putExtra(JobCompleteReceiver.RID_EXTRA, rid);
                intent.putExtra(JobCompleteReceiver.JOBID_EXTRA, mJobId);

                // Returns a request id for the monitoring, which is only logged.
                String jrid = JobService.monitorJobInForeground(
                        MainActivity.this,
                                mJobId, taskAttributes, intent);
                Log.d(TAG, "Starting job progress and monitoring " + jrid);
            }
        }

        @Override
        public void onCancel(String rid) {
            // N/A
        }

        @Override
        public void onComplete(String rid, Bundle bundle) {
            Log.d(TAG, "Task completed. ");

            // The scanned file name is logged only when it is non-empty.
            String image = bundle.getString("filename");
            if (!TextUtils.isEmpty(image)) {
                Log.d(TAG, "Image Image: " + image);
            }
        }


        @Override
        public void onFail(String rid, Result result) {
            // Every scan failure shows the same generic toast, and the cause detail goes only to
            // the log.
            Log.e(TAG, result.toString());

            Toast.makeText(MainActivity.this,
                    getString(R.string.scan_failed),
                    Toast.LENGTH_SHORT).show();

            // 6: web service failure, 7: other error
            if (result.mCode == 6) {
                // getWSCause can return null, in which case a generic line is logged instead.
                Result.WSCause cause = Result.getWSCause(result);
                if (null != cause) {
                    Log.w(TAG, cause.toString());
                } else {
                    Log.w(TAG, "Failed without any cause");
                }
            } else if (result.mCode == 7) {
                Log.w(TAG, "Failed cause:" + result.mCause);
            }
        }
    }

    /**
     * Runs the SDK checks off the main thread and ends with either an error message or non-null
     * caps; onPostExecute picks its branch by whether mErrorMsg is set.
     */
    private final class LoadCapabilitiesAsyncTask extends AsyncTask<Void, Void, Void> {
        private String mErrorMsg = null;
        private ScanAttributesCaps mCaps = null;
        /**
         * Shadows the outer mFragment and holds the fragment passed at creation.
         */
        private ScanConfigureFragment mFragment = null;
        private final WeakReference<MainActivity> mContextRef;

        LoadCapabilitiesAsyncTask(MainActivity activity, ScanConfigureFragment fragment) {
            mFragment = fragment;
            mContextRef = new WeakReference<>(activity);

        }

        @Override
        protected Void doInBackground(Void... params) {
            // Checks run in order (SDK initialisation, printer connection, scan service support,
            // caps), and the first step that fails sets the message.
            try {
                // Initializing SS Plus
                Ssp.getInstance().initialize(mContextRef.get());

                // 1. check printer connection
                if (!Ssp.Printer.isConnected(
                        mContextRef.get().getContentResolver())) {
                    mErrorMsg = mContextRef.get().getString(
                            R.string.printer_not_connected);
                } else {
                    // 2. Check ScanService support
                    if (ScannerService.isSupported(mContextRef.get())) {
                        // Null caps from a supported service are reported as printer not
                        // available.
                        mCaps = requestCaps(mContextRef.get());
                        if (null == mCaps) {
                            // 3. No caps
                            mErrorMsg = mContextRef.get().getString(
                                    R.string.scan_widget_printer_not_available);
                        }
                    } else {
                        // 4. Scan Service is not supported
                        mErrorMsg = mContextRef.get().getString(
                                R.string.scan_widget_scan_not_supported);
                    }
                }
            } catch (SsdkUnsupportedException e) {
                // 5. smartuxlibsupport is not installed
                mErrorMsg = mContextRef.get().getString(
                        R.string.sdk_is_not_installed);
                // Initialisation reports a missing SDK through SsdkUnsupportedException, which
                // becomes a user message rather than a crash.
                Log.w(TAG, "SmartUXLibSupport is not installed");
            } catch (DeviceNotReadyException e) {
                // 6. printer not ready exception
                mErrorMsg = mContextRef.get().getString(
                        R.string.scan_widget_printer_not_available);
                Log.w(TAG, "Printer is not ready!");
            } catch (SecurityException e) {
                // 7. Permission is not granted exception
                mErrorMsg = mContextRef.get().getString(
                        R.string.scan_no_permission);
                Log.w(TAG, "Permission is not granted ");
            } catch (Exception e) {
                // 8. Other exceptions
                e.printStackTrace();
                // Any other exception maps to the same printer-not-available message as null caps.
                mErrorMsg = mContextRef.get().getString(
                        R.string.scan_widget_printer_not_available);
                Log.w(TAG, "exception");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Skip UI updates once the activity has been destroyed
            final boolean destroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    ? isDestroyed() : isDestroyed;

            // Uses Activity.isDestroyed() from API 17 on and the isDestroyed field before it, so
            // no toast or view update touches a destroyed activity.
            if (!destroyed) {
                // An error message wins: it is toasted and the fragment receives no caps.
                if (null != mErrorMsg) {
                    Toast.makeText(mContextRef.get(), mErrorMsg, Toast.LENGTH_SHORT).show();
                } else {
                    mFragment.loadCapabilities(mCaps);
                }

                // The progress bar is hidden after either outcome.
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }

                // refreshWidget runs after both outcomes, so even a failed load updates the widget
                // and sets the OK result when the id is valid.
                if (mContextRef.get() != null) {
                    mContextRef.get().refreshWidget();
                }
            }
        }
    }

    /**
     * Queries scanner caps with a fresh Result and logs color modes, document formats for ME and
     * EMAIL, and the maximum media size in mils; null caps are returned unchanged for the caller
     * to report.
     */
    private static ScanAttributesCaps requestCaps(Context context) {
        Result result = new Result();
        ScanAttributesCaps caps = ScannerService.getCapabilities(context, result);

        if (null != caps) {
            Log.d(TAG, "Received Caps as: ColorMode:" + caps.getColorModeList().toString() + "," +
                    "DocFormat(Me):"
                    + caps.getDocumentFormatList(ScanAttributes.Destination.ME).toString() + "," +
                    "DocFormat(Email):"
                    + caps.getDocumentFormatList(ScanAttributes.Destination.EMAIL).toString() + "," +
                    "MMWidth:" + caps.getMaxMediaWidthMils() + "," +
                    "MMHeight:" + caps.getMaxMediaHeightMils());
        }

        return caps;
    }
}
