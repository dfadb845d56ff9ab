/*
 * Runs the copy widget's configuration and copy-settings screen. When started with extras it
 * checks the host and the number of existing copy widgets, sets a result that carries the widget
 * id, and calls finish. On every resume it shows a spinner and loads copier capabilities on a
 * background task, then gives them to the fragment found in onStart or toasts an error. It also
 * asks for storage permissions the first time any are missing. Between onStart and onStop it
 * listens to copy, job and support-service callbacks. When a copy reports its job id, the id is
 * saved in shared preferences and job monitoring starts with a broadcast intent aimed at
 * CopyJobCompleteReceiver.
 */
package com.sec.print.smartuxmobile.copywidget;

import android.Manifest;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.copier.CopierService;
import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.job.JobService;
import com.sec.android.ngen.common.lib.ssp.job.JobletAttributes;
import com.sec.android.ngen.common.lib.ssp.printer.util.PrintUtil;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.copywidget.fragments.CopyConfigureFragment;
import com.sec.print.smartuxmobile.copywidget.fragments.InitializationErrorDialogFragment;
import com.sec.print.smartuxmobile.copywidget.service.CopySupportService;
import com.sec.print.smartuxmobile.copywidget.service.DetachableResultReceiver;
import com.sec.print.smartuxmobile.copywidget.widget.CopyWidgetProvider;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.util.Utils;
import com.sec.print.smartuxmobile.util.WidgetItem;

import java.lang.ref.WeakReference;
import java.util.List;

import net.obsalio.ws.v1.CreatePrintJobStatus;

public final class CopyConfigureActivity extends BaseActivity implements
        DetachableResultReceiver.Receiver
{
    /**
     * Action set on the intent handed to job monitoring; CopyJobCompleteReceiver only acts on
     * broadcasts with this action.
     */
    public static final String ACTION_COPY_COMPLETED =
            "com.sec.android.ssp.sample.copywidget.ACTION_COPY_COMPLETED";
    private static final String TAG = "CopyWidget";
    private static final String ERROR_DIALOG_FRAGMENT = "errorDialogFragment";
    private static final String INFO_DIALOG_FRAGMENT = "infoDialogFragment";
    private static final int PRINTER_SELECTION_CODE = 1;
    /**
     * Request code passed with the storage permission request in onResume.
     */
    private static final int REQUEST_STORAGE_PERMISSIONS = 1;
    /**
     * Created by handleInitException; onPause dismisses it and sets it back to null, so a later
     * error builds a new dialog.
     */
    private InitializationErrorDialogFragment mDialog;
    /**
     * Set once the storage permissions have been requested, so the prompt is shown only once.
     */
    private boolean mStoragePermissionRequested = false;
    /**
     * Stays -1 until CopyObserver receives a progress bundle that contains "jobId".
     */
    private int mJobId = -1;
    private CopyObserver mCopyObserver = null;
    private JobObserver mJobObserver = null;
    private CopyConfigureFragment mCopyFragment = null;
    private ProgressBar mProgressBar = null;
    private DetachableResultReceiver mResultReceiver;
    /**
     * Stays INVALID_APPWIDGET_ID unless onCreate read an id from the extras, and refreshWidget
     * does nothing while it is invalid.
     */
    private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Destroyed flag for API levels below 17, where Activity.isDestroyed() is not available;
     * onPostExecute reads it on those levels.
     */
    private boolean isDestroyed = false;

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.copy_widget_main_activity );
        mProgressBar = (ProgressBar) findViewById( R.id.progressBar );
        // Each Handler is created on the main thread in onCreate, so observer and receiver
        // callbacks run on the UI thread.
        mCopyObserver = new CopyObserver( new Handler() );
        mJobObserver = new JobObserver( new Handler() );
        mResultReceiver = new DetachableResultReceiver( new Handler() );

        Intent intent = getIntent();
        Bundle extras = null;
        if ( intent != null )
        {
            extras = intent.getExtras();
        }
        // Initialize result in case user backs out of activity
        setResult( RESULT_CANCELED );

        // Becomes RESULT_OK only when the host check and the widget-count check both pass;
        // otherwise the widget id is deleted and RESULT_CANCELED is returned.
        int nResult = RESULT_CANCELED;
        if ( extras != null )
        {
            mAppWidgetId = extras.getInt( AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID );
            Log.w( "CopyWidgetProvider", "Started activity for " + mAppWidgetId );
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            // For another host, the reserved widget id is released through an AppWidgetHost
            // created with host id 0.
            if (!Utils.isSmartUXMobileWidget(appWidgetManager, mAppWidgetId)) {
                Toast.makeText(this, R.string.cannot_add_smart_ux_mobile_widget_to_other_launcher,
                        Toast.LENGTH_SHORT).show();
                AppWidgetHost mAppWidgetHost = new AppWidgetHost(this, 0);
                mAppWidgetHost.deleteAppWidgetId(mAppWidgetId);
            } else {
                List<Integer> smartUxMobileWidgetIds = Utils.getSmartUXMobileWidgetIds(this,
                        new ComponentName(this, CopyWidgetProvider.class));
                // Two or more ids for this provider cause a rejection and one id is accepted; for
                // example, a list of size 2 leads to the toast and the id being deleted.
                if (smartUxMobileWidgetIds.size() > 1) {
                    Toast.makeText(this, R.string.cannot_add_more_widget, Toast.LENGTH_SHORT).show();
                    AppWidgetHost mAppWidgetHost = new AppWidgetHost(this, 0);
                    mAppWidgetHost.deleteAppWidgetId(mAppWidgetId);
                } else {
                    nResult = RESULT_OK;
                    // Records the new widget id under the provider component's string form.
                    WidgetItem.setWidgetItems(this, new ComponentName(this,
                            CopyWidgetProvider.class).toString(), mAppWidgetId);

                }
            }
            // The result intent holds the widget id whether the outcome is OK or canceled, and the
            // activity then finishes without showing its screen.
            Intent resultValue = new Intent();
            resultValue.putExtra( AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId );
            setResult( nResult, resultValue );
            finish();
        }
    }

    @Override
    protected void setUpActionBar( ActionBar actionBar )
    {
        super.setUpActionBar( actionBar );
        if ( actionBar != null )
        {
            actionBar.setBackgroundDrawable( new ColorDrawable(
                    getResources().getColor( R.color.copy_actionbar_background ) ) );
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // The fragment is looked up on each start, before onResume passes it to the capabilities
        // task.
        mCopyFragment = (CopyConfigureFragment) getFragmentManager().findFragmentById(
                R.id.data_container );
        // Registration here is paired with unregistering in onStop, so callbacks only reach a
        // started activity.
        mCopyObserver.register( getApplicationContext() );
        mJobObserver.register( getApplicationContext() );
        // Paired with detach() in onStop; while attached, CopySupportService results arrive in
        // onReceiveResult.
        mResultReceiver.attach( this );
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if ( mProgressBar != null )
        {
            // Shown on every resume; the capabilities task hides it in onPostExecute, unless the
            // activity was destroyed first.
            mProgressBar.setVisibility( View.VISIBLE );
        }
        // Capabilities are reloaded on every resume, so coming back to the screen queries the
        // printer again.
        loadCapabilities();
        boolean gotWritePermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean gotReadPermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // The flag is set before the request, so the prompt appears at most once per activity
        // instance even though onResume runs again after the system dialog closes. For example,
        // with read granted and write denied, only WRITE_EXTERNAL_STORAGE is requested.
        if ((!gotReadPermission || !gotWritePermission) && !mStoragePermissionRequested) {
            String[] mPermissionNeeded;
            if (!gotWritePermission && !gotReadPermission) {
                mPermissionNeeded = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
            } else if (!gotWritePermission) {
                mPermissionNeeded = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else {
                mPermissionNeeded =  new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
            }

            mStoragePermissionRequested = true;
            ActivityCompat.requestPermissions(this, mPermissionNeeded,
                    REQUEST_STORAGE_PERMISSIONS);
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        if ( mDialog != null )
        {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mCopyObserver.unregister( getApplicationContext() );
        mJobObserver.unregister( getApplicationContext() );
        mResultReceiver.detach();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Feeds the pre-API-17 branch of the destroyed check in onPostExecute.
        isDestroyed = true;
    }

	private void handleInitException( Exception e )
    {
        Log.d( "CopyWidget", "handling SsdkUnsupportedException" );
        mDialog = InitializationErrorDialogFragment.newInstance(
                getApplicationContext(), e );

        mDialog.show( getSupportFragmentManager(), ERROR_DIALOG_FRAGMENT );
    }

	/**
	 * Each call starts a new task that holds the fragment reference current at that moment.
	 */
	private void loadCapabilities()
    {
        new LoadCapabilitiesAsyncTask( this, mCopyFragment ).execute();
    }

    /**
     * doInBackground fills either mErrorMsg or mCopyCaps, and onPostExecute applies the result on
     * the UI thread.
     */
    private final class LoadCapabilitiesAsyncTask extends AsyncTask< Void, Void, Void >
    {

        private String mErrorMsg = null;
        private CopyAttributesCaps mCopyCaps = null;
        private CopyConfigureFragment mCopyFragment = null;
        /**
         * The activity is reached through this weak reference for its context, strings and
         * refreshWidget.
         */
        private final WeakReference<CopyConfigureActivity> mContextRef;

        LoadCapabilitiesAsyncTask(
                CopyConfigureActivity context,
                CopyConfigureFragment copyFragment )
        {
            mCopyFragment = copyFragment;
            mContextRef = new WeakReference< CopyConfigureActivity >( context );
        }

        @Override
        protected Void doInBackground( Void... params )
        {
            try
            {
                // The SDK is initialized before any printer query, and an SsdkUnsupportedException
                // here maps to the "not installed" message.
                Ssp.getInstance().initialize( mContextRef.get() );
                // Checks run in order: connection, then copier support, then capabilities, and the
                // first failure sets the message. For example, a disconnected printer gives
                // printer_not_connected and capabilities are never requested.
                if ( !Ssp.Printer.isConnected( mContextRef.get()
                        .getContentResolver() ) )
                {
                    mErrorMsg = mContextRef.get().getString( R.string.printer_not_connected);
                }
                else if ( !CopierService.isSupported( mContextRef.get() ) )
                {
                    mErrorMsg = mContextRef.get().getString( R.string.mobile_copy_not_supported );
                }
                else
                {
                    mCopyCaps = requestCopyCaps( mContextRef.get() );

                    // A null result from requestCopyCaps means getCapabilities returned nothing,
                    // and this is reported as printer not available.
                    if ( mCopyCaps == null )
                    {
                        mErrorMsg = mContextRef.get().getString( R.string.scan_widget_printer_not_available);
                    }
                }
            }
            catch ( SsdkUnsupportedException e )
            {
                mErrorMsg = mContextRef.get().getString( R.string.sdk_is_not_installed);
                Log.w( TAG, "SmartUXLibSupport is not installed" );
            }
            catch ( DeviceNotReadyException e )
            {
                mErrorMsg = mContextRef.get().getString( R.string.scan_printer_is_not_ready );
                Log.w( TAG, "Printer is not ready!" );
            }
            catch ( SecurityException e )
            {
                mErrorMsg = mContextRef.get().getString( R.string.scan_no_permission);
                Log.w( TAG, "Permission is not granted ");
            }
            catch ( Exception e )
            {
                e.printStackTrace();
                // Any other exception gets the same message as null capabilities.
                mErrorMsg = mContextRef.get().getString( R.string.scan_widget_printer_not_available);
                Log.w( TAG, "exception" );
            }

            // The outcome travels through the mErrorMsg and mCopyCaps fields, not through the
            // return value.
            return null;
        }

        @Override
        protected void onPostExecute( Void result )
        {
            super.onPostExecute( result );

            // New API can check if the activity is being destroyed.
            boolean activityDestroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    ? isDestroyed()
                    : isDestroyed;
            // Once the activity is destroyed nothing is touched, including the spinner and the
            // widget.
            if ( !activityDestroyed )
            {
                // Exactly one of two things happens: an error toast, or the fragment receives the
                // capabilities.
                if ( mErrorMsg != null )
                {
                    Toast.makeText(mContextRef.get(), mErrorMsg, Toast.LENGTH_SHORT).show();
                }
                else
                {
                    mCopyFragment.loadCapabilities( mCopyCaps );
                }

                if ( mProgressBar != null )
                {
                    mProgressBar.setVisibility( View.INVISIBLE );
                }

                // Refreshing also sets RESULT_OK with the widget id when a valid id is held.
                if (mContextRef.get() != null) {
                    mContextRef.get().refreshWidget();
                }
            }
        }
    }

    /**
     * Only logs job progress and completion; a failure also shows a toast with the request id.
     */
    private class JobObserver extends JobService.AbstractJobletObserver
    {
        public JobObserver( Handler handler )
        {
            super( handler );
        }

        @Override
        public void onProgress( String rid, Bundle args )
        {
            Log.d( TAG, "Received onProgress for rid " + rid
                    + " with following data: " );
            if ( args == null )
            {
                Log.d( TAG, "Bundle is null" );
            }
            else
            {
                // Bundle.getInt returns 0 for a missing key, so absent counts are logged as 0.
                Log.d( TAG, "  copy image count = "
                        + args.getInt( "printImageCount" ) );
                Log.d( TAG, "  copy dst count = "
                        + args.getInt( "destinationCount" ) );
                Log.d( TAG, "  copy dst total = "
                        + args.getInt( "destinationTotal" ) );
            }
            return;
        }

        @Override
        public void onComplete( String rid, Bundle args )
        {
            Log.d( TAG, "Received onComplete for rid " + rid
                    + " with following data: " );
            if ( args == null )
            {
                Log.d( TAG, "Bundle is null" );
            }
            else
            {
                Log.d( TAG, "  copy isSuccess = " + args.getBoolean( "isSuccess" ));
                Log.d( TAG, "  copy image count = "
                        + args.getInt( "printImageCount" ) );
                Log.d( TAG, "  copy dst count = "
                        + args.getInt( "destinationCount" ) );
                Log.d( TAG, "  copy dst total = "
                        + args.getInt( "destinationTotal" ) );
            }
            return;
        }

        @Override
        public void onFail( String rid, Result result )
        {
            Log.d( TAG, "Received onFail for rid " + rid );
            Toast.makeText(CopyConfigureActivity.this, "Failed for rid: " + rid, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives copy-request events; the progress event that carries a job id hands the job over to
     * job monitoring.
     */
    private class CopyObserver extends CopierService.AbstractCopyletObserver
    {
        public CopyObserver( Handler handler )
        {
            super( handler );
        }

        @Override
        public void onProgress( String rid, Bundle data )
        {
            // Progress bundles without "jobId" are ignored.
            if ( data.containsKey( "jobId" ) )
            {
                mJobId = data.getInt( "jobId" );
                Log.d( TAG, "Received jobID as " + mJobId );
                JobletAttributes jobletAttributes = new JobletAttributes.Builder()
                        .setShowUi( true ).build();
                Intent intent = new Intent( getApplicationContext(),
                        CopyJobCompleteReceiver.class );
                intent.setAction( ACTION_COPY_COMPLETED );
                // Saved under "pref_currentJobId" so that CopyJobCompleteReceiver can compare it
                // with the job id in the broadcast.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                        .edit().putInt("pref_currentJobId", mJobId).apply();
                intent.putExtra( CopyJobCompleteReceiver.RID_EXTRA, rid );
                intent.putExtra( CopyJobCompleteReceiver.JOBID_EXTRA, mJobId );
                // Monitoring starts with the UI shown, and the intent built above is the broadcast
                // it carries; the returned request id is only logged.
                String jrid = JobService.monitorJobInForeground( CopyConfigureActivity.this, mJobId, jobletAttributes, intent);
                Log.d( TAG, "Starting job progress and monitoring " + jrid );
            }
        }

        @Override
        public void onCancel( String rid )
        {
            //no op
        }

        @Override
        public void onComplete( String rid, Bundle data )
        {
            Log.d( TAG, "Task completed. " );
            Toast.makeText(CopyConfigureActivity.this, "Copy completed", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFail( String rid, Result result )
        {
            Log.e( TAG, result.toString() );
            Toast.makeText(CopyConfigureActivity.this, "Failed: "+result, Toast.LENGTH_SHORT).show();
            // Result codes 6 and 7 get extra logging: a WS cause for 6 and print job statuses for
            // 7. Other codes only get the toast and the error log.
            if ( result.mCode == 6 )
            {
                Result.WSCause wsCause = Result.getWSCause( result );
                if ( wsCause != null )
                {
                    Log.w( TAG, wsCause.toString() );
                }
                else
                {
                    Log.w( TAG, "Failed without any cause" );
                }
            }
            else if (result.mCode == 7)
            {

                List<CreatePrintJobStatus> list = PrintUtil.getPrintJobStatus( result );

                if ( list != null )
                {
                    for ( CreatePrintJobStatus status : list )
                    {
                        if ( status != null )
                        {
                            Log.w( TAG, status.toString() );
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        CopySupportService.CopySupportServiceResults results =
                CopySupportService.readResult(resultData);

        String msg;
        // OK and ON_COMPLETE share one message. ON_FAIL defaults the message to an empty string,
        // which shows as "Copy failed []". FAIL shows a toast only when the message key is present
        // and then falls through to default's break.
        switch (results) {
            case OK:
            case ON_COMPLETE:
                Toast.makeText(this, "Copy completed", Toast.LENGTH_SHORT).show();
                break;
            case ON_CANCEL:
                Toast.makeText(this, "Copy canceled", Toast.LENGTH_SHORT).show();
                break;
            case ON_FAIL:
                msg = resultData.getString("RESULT_EXTRA_MESSAGE", "");
                Toast.makeText(this, "Copy failed [" + msg + "]", Toast.LENGTH_SHORT).show();
                break;
            case FAIL:
                if (resultData.containsKey("RESULT_EXTRA_MESSAGE")) {
                    msg = resultData.getString("RESULT_EXTRA_MESSAGE");
                    Toast.makeText(this, "Copy failed [" + msg + "]", Toast.LENGTH_SHORT).show();
                }
            default:
                break;

        }
    }

    /**
     * Pushes a fresh RemoteViews built from copy_widget_layout to the held widget id and sets
     * RESULT_OK with that id.
     */
    private void refreshWidget() {
        if (mAppWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            RemoteViews views = new RemoteViews(this.getPackageName(), R.layout.copy_widget_layout);
            appWidgetManager.updateAppWidget(mAppWidgetId, views);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
            setResult(RESULT_OK, resultValue);
        }
    }

    @Override
    public void onBackPressed() {
        // Refreshing before finish makes the result RESULT_OK whenever a widget id is held.
        refreshWidget();
        finish();
    }

    /**
     * Returns the copier capabilities or null, and logs the color modes, copy limits, scale range
     * and plex list only when they are present.
     */
    private static CopyAttributesCaps requestCopyCaps(Context context) {
        Result result = new Result();
        CopyAttributesCaps copyCaps = CopierService.getCapabilities(context, result);
        if (copyCaps != null) {
            // Log the contents of the copy caps
            Log.d(TAG, "Received Caps as:\nColorMode List: "
                    + copyCaps.getColorModeList()
                    + "\nMax Copies: " + copyCaps.getMaxCopies()
                    + "\nMax Scale: " + copyCaps.getMaxScale()
                    + "\nMin Scale: " + copyCaps.getMinScale()
                    + "\nSimplePlex List: " + copyCaps.getSimplePlexList()
            );
        }
        return copyCaps;
    }
}
