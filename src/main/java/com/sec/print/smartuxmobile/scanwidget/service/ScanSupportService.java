/*
 * Runs scan widget requests on one background thread. onStartCommand queues each incoming intent
 * on a HandlerThread, and handleMessage passes it to onHandleIntent, which checks the printer
 * connection, model support and scanner support before it fetches capabilities, submits a scan or
 * cancels one. A scan is built from the saved preferences and the capabilities cached in mCaps.
 * ScanObserver then follows the job's progress, completion, failure and cancellation, while
 * ScanJobObserver reports page counts. State changes go back to ScanWidgetProvider as broadcasts
 * that carry the current ScanWidgetModel and a result name. Final outcomes also go to the caller's
 * ResultReceiver, which is then dropped; for BASIC printers an ongoing notification keyed by the
 * request id tracks the job.
 */
package com.sec.print.smartuxmobile.scanwidget.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.ResultReceiver;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.lib.ssp.CapabilitiesExceededException;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.job.JobService;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanletAttributes;
import com.sec.android.ngen.common.lib.ssp.scanner.ScannerService;
import com.sec.android.ngen.common.lib.ssp.scanner.util.ScanUtil;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.common.Features;
import com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser.FileShareActivity;
import com.sec.print.smartuxmobile.scanwidget.fragments.ScanConfigureFragment;
import com.sec.print.smartuxmobile.scanwidget.utils.ScanAttributesExt;
import com.sec.print.smartuxmobile.scanwidget.widget.ScanWidgetModel;
import com.sec.print.smartuxmobile.scanwidget.widget.ScanWidgetModel.State;
import com.sec.print.smartuxmobile.scanwidget.widget.ScanWidgetProvider;
import com.sec.print.smartuxmobile.scp.activity.ValidateSCPRegistration;
import com.sec.print.smartuxmobile.scp.service.SCPService;
import com.sec.print.smartuxmobile.ui.Launcher;
import com.sec.print.smartuxmobile.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import net.obsalio.ws.v1.scanner.OriginalSizeDetectionError;
import net.obsalio.ws.v1.scanner.scanjobfactory.CreateScanJobStatus;
import net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobResourceNotAvailable;

/**
 * Service that handles scan widget requests
 * Handles:
 * {@link Actions#REQUEST_CAPS}
 * <p>
 * Request for available {@link ScanAttributesCaps} so that Widget can populate the view
 * <p>
 * {@link Actions#REQUEST_SCAN}
 * Requests a scan, checked if it is supported or not
 * Can return failure if scan is broken or not supported
 * <p>
 * After scan is requested, watch as widget state changes to {@link State#IN_PROGRESS} and back to {@link State#IDLE}
 * After scan is done, retrieved files are moved to the configured folder
 */

public final class ScanSupportService extends Service
        implements android.os.Handler.Callback {

    private static final String TAG = "ScanSupportService";
    private static final String WORKER_TAG = TAG + "Worker";

    /**
     * Intent extra key for the ScanWidgetModel. It is read from each handled intent, put into
     * every broadcast to ScanWidgetProvider, and copied into the notification's cancel intent and
     * into retry intents.
     */
    public static final String REQUEST_EXTRA_MODEL = "REQUEST_EXTRA_MODEL";

    /**
     * Intent extra key for an optional ResultReceiver. When no receiver was passed,
     * reportToReceiver shows a toast for failure results instead of sending a bundle.
     */
    public static final String REQUEST_EXTRA_RECEIVER = "REQUEST_EXTRA_RECEIVER";

    /**
     * Intent extra key for the scan request id; only the notification cancel intent built in
     * postNotification sets it, and onHandleIntent reads it into mRidForCancel.
     */
    public static final String REQUEST_EXTRA_RID = "REQUEST_EXTRA_RID";

    /**
     * Bundle key for a readable failure reason. reportToReceiver adds it only when a non-null
     * message is given, such as the builder errors in executeScan or the job's failure cause in
     * onFail.
     */
    public static final String RESULT_EXTRA_MESSAGE = "RESULT_EXTRA_MESSAGE";

    /**
     * Key under which a result is stored as its enum name(), both in broadcasts and in receiver
     * bundles; readResult turns it back into the enum with valueOf.
     */
    private static final String REQUEST_EXTRA_RESULT = "REQUEST_EXTRA_RESULT";

    /**
     * As an int, 0xFFFFFFFF is -1.
     */
    public static final int RESULT_OK = 0xFFFFFFFF;

    /**
     * Message to pass Intent to handle
     */
    private static final int MSG_INTENT = 1;

    /**
     * Message to change Progress bar
     */
    private static final int MSG_PROGRESS_TICK = MSG_INTENT + 1;

    /**
     * Delay before changing in ms
     */
    private static final int PROGRESS_TICK_DELAY = 800;

    /**
     * Replaced by the model carried in each handled intent, so it can be null. Every state update
     * and every broadcast checks it first.
     */
    private ScanWidgetModel mWidgetModel = null;

    /**
     * Replaced by the receiver in each handled intent. It is set to null right after a final
     * outcome is reported, so one submission is reported at most once.
     */
    private ResultReceiver mResultReceiver = null;


    /**
     * Created on the first onStartCommand and stopped in onDestroy. Its looper runs every request
     * and progress tick in order, one at a time.
     */
    private HandlerThread mWorkerThread = null;

    /**
     * Handler on the worker looper with this service as its callback. It is also given to both
     * observers, and it carries the MSG_PROGRESS_TICK chain.
     */
    private Handler mWorkerHandler = null;

    private ScanObserver mObserver = null;

    private ScanJobObserver mJobObserver = null;

    /**
     * Overwritten by every requestCaps call and left null when the capability query fails;
     * executeScan and the widget caps request both rely on the latest value.
     */
    private ScanAttributesCaps mCaps = null;

    /**
     * Request id sent by the notification's cancel button. cancelScan uses it only when the
     * observer holds no rid of its own, and resets it after every cancel.
     */
    private String mRidForCancel = null;

    /**
     * Request ids that currently have a posted notification. postNotification adds to it;
     * completeNotification and completeWithErrorOfNotification remove from it; clearJob cancels
     * whatever remains.
     */
    private ArrayList<String> mNotifications = new ArrayList<String>();

    /**
     * Different actionable items that Scan Service holds
     */
    public enum Actions {
        /**
         * Requests a list of supported capabilities
         */
        REQUEST_CAPS("com.sec.android.ssp.sample.scanwidget.service.REQUEST_CAPS_AND_DEFAULTS"),
        /**
         * Requests a scan
         */
        REQUEST_SCAN("com.sec.android.ssp.sample.scanwidget.service.REQUEST_SCAN"),
        /**
         * Requests a cancellation of scanning
         */
        REQUEST_CANCEL("com.sec.android.ssp.sample.scanwidget.service.REQUEST_CANCEL"),
        /**
         * Requests a cancellation of scanning from the notification
         */
        REQUEST_CANCEL_NOTIFICATION("com.sec.android.ssp.sample.scanwidget.service.REQUEST_CANCEL_NOTIFICATION"),

        /**
         * Sent only by retryScan after a failed original-size detection. It is handled like
         * REQUEST_SCAN, but with the retry flag set so that executeScan tries an A4 size.
         */
        REQUEST_SCAN_RETRY("com.sec.android.ssp.sample.scanwidget.service.REQUEST_SCAN_RETRY");

        public final String key;

        private Actions(final String actionKey) {
            key = actionKey;
        }

        /**
         * Matches by exact action string. Any unknown action, including a null one, comes back as
         * REQUEST_CAPS, so onHandleIntent treats it as a capabilities request.
         */
        public static Actions fromKey(final String actionKey) {
            for (Actions action : Actions.values()) {
                if (action.key.equals(actionKey)) {
                    return action;
                }
            }
            return REQUEST_CAPS;
        }

    }

    /**
     * Different Result types that can come in from Scan Service
     */
    public enum ScanSupportServiceResults {
        /**
         * A result indicating operation was OK
         */
        OK(0),
        /**
         * A result indicating printer is not connected
         */
        NOT_CONNECTED(R.string.printer_selection),
        /**
         * A result indicating SDK is not installed
         */
        NOT_SDK_INSTALLED(R.string.sdk_is_not_installed),
        /**
         * A result indicating device is not available
         */
        NOT_AVAIL(R.string.scan_widget_printer_not_available),
        /**
         * A result indicating operation failed for uncategorized reasons
         */
        FAIL(R.string.operation_failed),

        /**
         * Results built with 0 have no message of their own; reportToReceiver shows its generic
         * failure text for those that are in its failure list.
         */
        ON_COMPLETE(0),

        ON_FAIL(0),

        ON_FAIL_BUSY(R.string.scan_printer_is_not_ready),

        ON_FAIL_ORIGINAL_SIZE(R.string.scan_fail_failed_detect_size),

        ON_CANCEL(0),

        FAILED_TO_SUBMIT(0),

        NOT_SUPPORTED(R.string.scan_widget_scan_not_supported),

        SECURITY_ERROR(R.string.scan_no_permission),

        INSUFFICIENT_STORAGE_SPACE(R.string.scan_insufficient_storage_space),
        NOT_SUPPORTED_MODEL(R.string.device_not_supported);

        private final int mToastRes;

        private ScanSupportServiceResults(final int toastRes) {
            mToastRes = toastRes;
        }

        int getToastRes() {
            return mToastRes;
        }

    }

    /**
     * A pattern of vibration played when a request is handled
     */
    static final long[] VIBRATE_PATTERN = {0, 200, 500};

    /**
     * Initializes the SDK once per service instance, and each failure type is mapped to a result.
     * REQUEST_SCAN initializes the SDK again before every scan, so those errors are also caught
     * and reported per request.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Ssp.getInstance().initialize(getApplicationContext());
        } catch (SsdkUnsupportedException sue) {
            Log.e(TAG, "SDK is not supported!", sue);
            sendModelBack(ScanSupportServiceResults.NOT_SDK_INSTALLED);
        } catch (DeviceNotReadyException dnre) {
            Log.e(TAG, "Device is not ready!", dnre);
            sendModelBack(ScanSupportServiceResults.NOT_AVAIL);
        } catch (SecurityException se) {
            Log.e(TAG, "Permission is not granted ", se);
            sendModelBack(ScanSupportServiceResults.NOT_AVAIL);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Exception ", e);
            sendModelBack(ScanSupportServiceResults.NOT_AVAIL);
        }

    }

    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    /**
     * Runs when the app's task is swiped away. It cancels any running job, removes the tracked
     * notifications, detaches both observers and returns the widget to IDLE, but it keeps the
     * worker thread for later commands.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        try {
            clearJob();
            if (mObserver != null) {
                mObserver.unregister(getApplicationContext());
            }
            if (mJobObserver != null) {
                mJobObserver.unregister(getApplicationContext());
            }
            if (mWidgetModel != null) {
                mWidgetModel.setState(State.IDLE);
                sendModelBack(ScanSupportServiceResults.OK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full teardown. It cancels the job and notifications, unregisters the observers, drops
     * pending ticks and intents from the worker handler, then stops the thread. Each field is
     * nulled so a restarted instance recreates them in onStartCommand.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            clearJob();
            if (mObserver != null) {
                mObserver.unregister(getApplicationContext());
                mObserver = null;
            }
            if (mJobObserver != null) {
                mJobObserver.unregister(getApplicationContext());
                mJobObserver = null;
            }
            if (mWorkerHandler != null) {
                mWorkerHandler.removeCallbacksAndMessages(null);
                mWorkerHandler = null;
            }
            if (mWorkerThread != null) {
                mWorkerThread.quit();
                mWorkerThread = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops anything in flight. The job is cancelled only once onProgress has recorded a job id,
     * and every notification still in mNotifications is removed through completeNotification.
     */
    private void clearJob() {
        if (mObserver != null) {
            if (mObserver.mJobId > 0) {
                JobService.cancelJob(getApplicationContext(), mObserver.mJobId);
            }
        }

        if (mNotifications != null) {
            Log.d(TAG, "clearJob mNotifications");
            // completeNotification removes entries, so iterate over a copy
            for (String rid : new ArrayList<String>(mNotifications)) {
                completeNotification(rid);
            }
        }

    }

    /**
     * Creates the worker thread, its handler and both observers on the first command only; later
     * commands reuse them. Intents are never handled here but queued as MSG_INTENT, so requests
     * run in arrival order on the worker thread.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mWorkerThread == null) {
            mWorkerThread = new HandlerThread(WORKER_TAG);
            mWorkerThread.start();
            mWorkerHandler = new Handler(mWorkerThread.getLooper(), this);
            mObserver = new ScanObserver(mWorkerHandler);
            mJobObserver = new ScanJobObserver(mWorkerHandler);
        }

        // With START_STICKY the system may restart the service with a null intent; such restarts,
        // and intents with no action, are logged and ignored.
        if (intent != null && intent.getAction() != null) {
            Message msg = Message.obtain(mWorkerHandler, MSG_INTENT, intent);
            mWorkerHandler.sendMessage(msg);
            Log.i(TAG, "Command: " + intent.getAction());
        } else {
            Log.e(TAG, "Intent or action is null");
        }
        return Service.START_STICKY;
    }

    /**
     * Dispatches worker messages: MSG_INTENT carries the original Intent in msg.obj, and
     * MSG_PROGRESS_TICK animates the widget's progress bar. Unknown codes are ignored.
     */
    @Override
    public boolean handleMessage(Message msg) {
        boolean result = true;
        switch (msg.what) {
            case MSG_INTENT: {
                result = onHandleIntent((Intent) msg.obj);
                break;
            }
            case MSG_PROGRESS_TICK: {
                if (mWidgetModel != null) {
                    if (mWidgetModel.getState() == State.IN_PROGRESS) {
                        final int progressVal = mWidgetModel.getProgress();
                        // The fake progress wraps in steps of 10: 0, 10, ... 90, then (90 + 10) %
                        // 100 = 0 again, one step every PROGRESS_TICK_DELAY ms.
                        mWidgetModel.setProgress((progressVal + 10) % 100);
                        sendModelBack(ScanSupportServiceResults.OK);
                        // The tick reschedules itself only while the model is IN_PROGRESS, so
                        // moving to any other state ends the chain after one more tick.
                        mWorkerHandler.sendEmptyMessageDelayed(MSG_PROGRESS_TICK, PROGRESS_TICK_DELAY);
                    }
                }
                break;
            }

            default: {
                break;
            }
        }
        return result;
    }

    /**
     * Handles requests passed to Service
     *
     * @param intent {@link Intent} holding {@link ScanWidgetModel} and key to {@link Actions}
     * @return always true
     */
    private boolean onHandleIntent(final Intent intent) {
        // Handles one queued intent on the worker thread. The model and receiver are taken from
        // the intent before the switch, so every action, including cancels, replaces the
        // previously held ones. It returns true even when a request fails, so the message always
        // counts as handled.
        final String actionStr = intent.getAction();
        final Actions action = Actions.fromKey(actionStr);
        boolean isScanRetry = false;

        ScanSupportServiceResults result = ScanSupportServiceResults.OK;
        Log.i(TAG, "Scan Service request: " + action);
        mWidgetModel = intent.getParcelableExtra(REQUEST_EXTRA_MODEL);
        mResultReceiver = intent.getParcelableExtra(REQUEST_EXTRA_RECEIVER);
        isScanRetry = action == Actions.REQUEST_SCAN_RETRY;

        switch (action) {
            case REQUEST_CAPS: {
                try {
                    // Checks run in a fixed order: printer connected, then model supported, then
                    // scanner supported, then capabilities fetched. The first check that fails
                    // decides the single result that is sent back.
                    if (!Ssp.Printer.isConnected(getContentResolver())) {
                        result = ScanSupportServiceResults.NOT_CONNECTED;
                    } else if (Utils.isSupportedModel(getContentResolver())) {
                        if (ScannerService.isSupported(getApplicationContext())) {
                            // requestCaps also records on the model whether the ME destination is
                            // available, before sendModelBack broadcasts it.
                            if (!requestCaps()) {
                                result = ScanSupportServiceResults.NOT_AVAIL;
                            }
                        } else {
                            result = ScanSupportServiceResults.NOT_SUPPORTED;
                        }
                    } else {
                        result = ScanSupportServiceResults.NOT_SUPPORTED_MODEL;
                    }
                    sendModelBack(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "Exception ", e);
                    result = ScanSupportServiceResults.NOT_AVAIL;
                    sendModelBack(result);
                }
                break;
            }
            case REQUEST_SCAN_RETRY:
            case REQUEST_SCAN: {
                try {
                    // The SDK is initialized again before each scan, so SDK, device-readiness and
                    // permission problems come out as the exceptions caught below rather than as
                    // failures later on.
                    Ssp.getInstance().initialize(getApplicationContext());
                    if (!Ssp.Printer.isConnected(getContentResolver())) {
                        result = ScanSupportServiceResults.NOT_CONNECTED;
                        if (mWidgetModel != null) {
                            mWidgetModel.setState(State.IDLE);
                        }
                        sendModelBack(result);

                    } else if (Utils.isSupportedModel(getContentResolver())) {
                        if (ScannerService.isSupported(getApplicationContext())) {
                            // Storage is checked before anything is submitted. Vibration gives
                            // touch feedback only when the request gets as far as executeScan.
                            if (Utils.isAvailableMemorySize()) {
                                vibrate();
                                executeScan(isScanRetry);
                            } else {
                                result = ScanSupportServiceResults.INSUFFICIENT_STORAGE_SPACE;
                                if (mWidgetModel != null) {
                                    mWidgetModel.setState(State.IDLE);
                                }
                                sendModelBack(result);
                            }

                        } else {
                            result = ScanSupportServiceResults.NOT_SUPPORTED;
                            if (mWidgetModel != null) {
                                mWidgetModel.setState(State.IDLE);
                            }
                            sendModelBack(result);
                        }
                    } else {
                        result = ScanSupportServiceResults.NOT_SUPPORTED_MODEL;
                        if (mWidgetModel != null) {
                            mWidgetModel.setState(State.IDLE);
                        }
                        sendModelBack(result);
                    }
                    break;
                } catch (SsdkUnsupportedException sue) {
                    Log.e(TAG, "SDK is not supported!", sue);
                    result = ScanSupportServiceResults.OK;
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(State.IDLE);
                    }
                    sendModelBack(result);
                    Utils.requestSdkInstallation(this);
                    break;
                } catch (DeviceNotReadyException dnre) {
                    Log.e(TAG, "Device is not ready!", dnre);
                    result = ScanSupportServiceResults.NOT_AVAIL;
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(State.IDLE);
                    }
                    sendModelBack(result);
                    break;
                } catch (SecurityException se) {
                    Log.e(TAG, "Permission is not granted ", se);
                    result = ScanSupportServiceResults.SECURITY_ERROR;
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(State.IDLE);
                    }
                    sendModelBack(result);
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "Exception ", e);
                    result = ScanSupportServiceResults.NOT_AVAIL;
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(State.IDLE);
                    }
                    sendModelBack(result);
                    break;
                }
            }
            case REQUEST_CANCEL: {
                vibrate();
                cancelScan();
                break;
            }

            // Cancel pressed on the notification. The rid from the intent is kept as a fallback
            // for cancelScan, and the widget is moved to the button-pressed state before the
            // cancel starts.
            case REQUEST_CANCEL_NOTIFICATION: {
                mRidForCancel = intent.getStringExtra(REQUEST_EXTRA_RID);
                // Just notify widget that scan is in progress, we don't need current state
                if (mWidgetModel != null) {
                    mWidgetModel.setState(State.IN_PROGRESS_PRESS_BUTTON);
                }
                sendModelBack(ScanSupportServiceResults.OK);
                vibrate();
                cancelScan();
                break;
            }
            default: {
                Log.w(TAG, "Received unknown action: " + action);
                break;
            }
        }

        return true;
    }

    /**
     * Attempts to execute a Scan flow
     */
    private void executeScan(boolean isScanRetry) {
        // Builds and submits a scan from the saved preferences. Every outcome ends with a model
        // broadcast, and on failure the receiver is told and then dropped. isScanRetry selects the
        // A4 fallback size and is passed on to ScanObserver to limit automatic retries.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        ScanAttributesExt.Destination selectedDestExt = ScanConfigureFragment.getDestinationExt(preferences);
        // Scanning to the SCP destination needs a valid registration. If it is missing, the
        // validation activity is opened and the request ends quietly with OK.
        if (selectedDestExt == ScanAttributesExt.Destination.SCP && !ValidateSCPRegistration.isValid()) {
            Intent intent = new Intent(this, ValidateSCPRegistration.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.startActivity(intent);
            setExecuteScanFail(ScanSupportServiceResults.OK);
            return;
        }

        String failReason = null;
        ScanAttributes scanAttribs = null;
        // Capabilities are fetched again for every scan, so the attributes are checked against the
        // printer's current limits.
        if (!requestCaps()) {
            setExecuteScanFail(ScanSupportServiceResults.NOT_AVAIL);
        } else {
            try {
                final ScanAttributes.MeBuilder builder = new ScanAttributes.MeBuilder();

                // When DEFAULT is the stored format, changeDefaultValue rewrites the preferences
                // from the capabilities, and the getters below then read the updated values.
                if (ScanAttributes.DocumentFormat.DEFAULT.equals(ScanConfigureFragment.getDocFormat(preferences))) {
                    if (mCaps != null) {
                        ScanConfigureFragment.changeDefaultValue(mCaps, true, preferences);
                    }
                }

                ScanAttributes.MultiPage multiPage = ScanAttributes.MultiPage.DEFAULT;
                // Multi-page output is asked for only for PDF, and only when the printer lists
                // MultiPage.TRUE for PDF; otherwise DEFAULT is used.
                if (mCaps != null && ScanConfigureFragment.getDocFormat(preferences) == ScanAttributes.DocumentFormat.PDF) {
                    List<ScanAttributes.MultiPage> multiPageList = mCaps.getMultiPageList(ScanAttributes.DocumentFormat.PDF);
                    if (multiPageList.contains(ScanAttributes.MultiPage.TRUE)) {
                        multiPage = ScanAttributes.MultiPage.TRUE;
                    }
                }

                // On a retry, fall back to an A4 scan size if the printer supports it
                ScanAttributes.ScanSize scanSize = ScanAttributes.ScanSize.DEFAULT;
                // Portrait is tried before landscape. If neither A4 size is listed, the size stays
                // DEFAULT and no toast is shown.
                if (isScanRetry && mCaps != null) {
                    List<ScanAttributes.ScanSize> scanSizes = mCaps.getScanSizeList();
                    if (scanSizes.contains(ScanAttributes.ScanSize.A4_PORTRAIT)) {
                        scanSize = ScanAttributes.ScanSize.A4_PORTRAIT;
                        Toast.makeText(getApplicationContext(), R.string.scan_original_size_detect_fail_afour, Toast.LENGTH_LONG).show();
                    } else if (scanSizes.contains(ScanAttributes.ScanSize.A4_LANDSCAPE)) {
                        scanSize = ScanAttributes.ScanSize.A4_LANDSCAPE;
                        Toast.makeText(getApplicationContext(), R.string.scan_original_size_detect_fail_afour, Toast.LENGTH_LONG).show();
                    }
                }
                Log.d(TAG, "executeScan() :"
                        + "\nsetColorMode: " + ScanConfigureFragment.getColorMode(preferences)
                        + "\nsetDocumentFormat: " + ScanConfigureFragment.getDocFormat(preferences)
                        + "\nsetResolution: " + ScanConfigureFragment.getResolution(preferences)
                        + "\nsetScanSize: " + scanSize
                        + "\nsetDuplex: " + ScanAttributes.Duplex.DEFAULT
                        + "\nsetMultiPage: " + multiPage
                        + "\nsetSingleScan: " + ScanAttributes.SingleScan.TRUE
                        + "\nretry:" + isScanRetry);
                builder
                        .setColorMode(ScanConfigureFragment.getColorMode(preferences))
                        .setDocumentFormat(ScanConfigureFragment.getDocFormat(preferences))
                        .setResolution(ScanConfigureFragment.getResolution(preferences))
                        .setScanSize(scanSize)
                        .setDuplex(ScanAttributes.Duplex.DEFAULT)
                        .setMultiPage(multiPage)
                        .setSingleScan(ScanAttributes.SingleScan.TRUE);

                // build checks the chosen values against the capabilities and throws
                // IllegalArgumentException or CapabilitiesExceededException; both are turned into
                // a readable failReason.
                if (mCaps != null) {
                    scanAttribs = builder.build(mCaps);
                } else {
                    Toast.makeText(getApplicationContext(), R.string.printer_not_connected, Toast.LENGTH_LONG).show();
                }
            } catch (IllegalArgumentException e) {
                failReason = getString(R.string.scan_illegal_argument);
                Log.e(TAG, "IllegalArgumentException " + e);
            } catch (CapabilitiesExceededException e) {
                failReason = getString(R.string.scan_cap_exceeded) + " " + e.getMessage();
                Log.e(TAG, "CapabilitiesExceeded " + e);
            }

            // Either a builder exception or a missing capability set leaves nothing to submit. The
            // widget is reset to progress 0 and IDLE, and FAILED_TO_SUBMIT is reported with the
            // reason, which may be null.
            if (failReason != null || scanAttribs == null) {
                if (mWidgetModel != null) {
                    mWidgetModel.setProgress(0);
                    mWidgetModel.setState(State.IDLE);
                }
                reportToReceiver(ScanSupportServiceResults.FAILED_TO_SUBMIT, failReason);
                mResultReceiver = null;
            } else {
                // Both observers are registered before submit, so they are already in place when
                // callbacks for the returned rid arrive. ScanObserver.register ignores a second
                // registration.
                mObserver.register(getApplicationContext());
                mJobObserver.register(getApplicationContext());
                // Submits without showing the scanner's settings screen; the returned rid is
                // stored on both observers, and the notification code and cancelScan use it.
                final String rid = ScannerService.submit(getApplicationContext(), scanAttribs, new ScanletAttributes.Builder().setShowSettingsUi(false).build());
                mObserver.setRid(rid);
                mJobObserver.setRid(rid);

                // Clears the previous job's notification from both observers. A new one is
                // attached only when onProgress receives the job id.
                mObserver.initNotification();
                mJobObserver.initNotification();
                mObserver.setIsRetry(isScanRetry);
            }
            sendModelBack(ScanSupportServiceResults.OK);
        }
    }

    /**
     * Shared early-exit path: resets the widget to progress 0 and IDLE, reports the given result,
     * drops the receiver, then broadcasts the model with OK so no second toast appears.
     */
    private void setExecuteScanFail(ScanSupportServiceResults result) {
        if (mWidgetModel != null) {
            mWidgetModel.setProgress(0);
            mWidgetModel.setState(State.IDLE);
        }
        reportToReceiver(result, null);
        mResultReceiver = null;
        sendModelBack(ScanSupportServiceResults.OK);
    }

    /**
     * Attempts to request {@link ScanAttributesCaps}
     * Fills the availability of the ME destination into the widget
     *
     * @return True if OK
     */
    private boolean requestCaps() {
        // Queries scanner capabilities into mCaps. It counts as success only when the result code
        // is -1 and caps were returned. On success it marks on the model whether ME is among the
        // supported destinations.
        boolean result = true;
        final Result scannerResult = new Result();
        mCaps = ScannerService.getCapabilities(getApplicationContext(), scannerResult);

        // A result code of -1 is treated as success here, as in cancelScan; any other code, or
        // null caps, makes the method return false.
        if (scannerResult.mCode != -1 || mCaps == null) {
            result = false;
            Log.w(TAG, "not able to get caps");

        } else {
            Log.d(TAG,
                    "Received Caps as:"
                            + "\nMax Media Height: " + mCaps.getMaxMediaHeightMils()
                            + "\nMax Media Width: " + mCaps.getMaxMediaWidthMils()
                            + "\nColorModeList: " + mCaps.getColorModeList().toString()
                            + "\nMeDocFormat: " + mCaps.getDocumentFormatList(ScanAttributes.Destination.ME).toString()
                            + "\nEmailDocFormat: " + mCaps.getDocumentFormatList(ScanAttributes.Destination.EMAIL).toString()
                            + "\nPDF MultiPage: " + mCaps.getMultiPageList(ScanAttributes.DocumentFormat.PDF).toString()
                            + "\nDestinations: " + mCaps.getDestinationList().toString()
                            + "\nScanSize: " + mCaps.getScanSizeList().toString());

            if (mWidgetModel != null) {
                boolean isScanToMe = false;
                for (ScanAttributes.Destination destination : mCaps.getDestinationList()) {
                    if (destination.equals(ScanAttributes.Destination.ME)) {
                        isScanToMe = true;
                    }
                }
                mWidgetModel.setAvailableMeDest(isScanToMe);
            }
        }

        return result;
    }

    /**
     * We call Job Service to cancel the job with the observer's {@link ScanObserver#mJobId}
     */
    private void cancelScan() {
        // Cancels the running job when its id is known. A job id means a job started; a rid
        // without a job id means the scan was submitted but has not started; neither means nothing
        // is tracked, so only the notification for mRidForCancel is removed and the widget goes
        // IDLE.
        if (mObserver != null && mObserver.mJobId > 0) {
            String cancelRid = mRidForCancel;
            // The observer's own rid wins over the one sent by the notification, because it
            // belongs to the job being cancelled.
            if (!TextUtils.isEmpty(mObserver.mRid)) {
                cancelRid = mObserver.mRid;
            }

            Log.d(TAG, "cancelScan : " + mObserver.mJobId + " : " + cancelRid);

            changeMessageOfNotification(mObserver.mScanNotification, cancelRid, getString(R.string.scan_notification_canceling));

            // A code of -1 means the cancel was accepted, so only the progress ticks stop. Any
            // other code puts the widget back to IN_PROGRESS, restores the scanning text on the
            // notification and shows a failure toast.
            final Result result = JobService.cancelJob(getApplicationContext(), mObserver.mJobId);
            switch (result.mCode) {
                case -1:
                    mWorkerHandler.removeMessages(MSG_PROGRESS_TICK);

                    break;

                default:
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(State.IN_PROGRESS);
                    }
                    sendModelBack(ScanSupportServiceResults.OK);

                    changeMessageOfNotification(mObserver.mScanNotification, cancelRid, String.format("%s%s%s", getString(R.string.scan_notification_scanning), " & ", getString(R.string.scan_notification_processing)));

                    Toast.makeText(getApplicationContext(), getString(R.string.scan_cancel_job_failed), Toast.LENGTH_LONG).show();
                    break;
            }
        } else if (mObserver != null && !TextUtils.isEmpty(mObserver.mRid)) {
            // we could not get the job Id, just enable the progress bar again
            Log.d(TAG, "cancelScan mRid: " + mObserver.mRid);
            if (mWidgetModel != null) {
                mWidgetModel.setState(State.IN_PROGRESS);
            }
            sendModelBack(ScanSupportServiceResults.OK);
        } else {
            // No job is tracked, so there is nothing to cancel; only the notification for the
            // given rid is removed, if that rid is non-empty.
            completeNotification(mRidForCancel);

            if (mWidgetModel != null) {
                mWidgetModel.setState(State.IDLE);
            }
            sendModelBack(ScanSupportServiceResults.OK);
        }

        // Cleared on every path, so a later cancel never reuses a rid from an earlier
        // notification.
        mRidForCancel = null;
    }

    /**
     * Vibrates our current device
     */
    private void vibrate() {
        // Plays VIBRATE_PATTERN once: with repeat index -1 that means 0 ms wait, 200 ms on, 500 ms
        // off, and no repeat.
        final Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        v.vibrate(VIBRATE_PATTERN, -1);
    }


    /**
     * Simply places updated {@link ScanWidgetModel} back to Widget Provider
     *
     * @param result A {@link ScanSupportServiceResults} object that will be passed to main app
     */
    private void sendModelBack(final ScanSupportServiceResults result) {
        // Broadcasts the current model and the result name to ScanWidgetProvider. It does nothing
        // while mWidgetModel is null, and any result other than OK also shows its toast resource.
        if (mWidgetModel != null) {
            final Intent intent = new Intent(
                    getApplicationContext(), ScanWidgetProvider.class);
            intent.setAction("com.sec.android.ngen.app.sample.scan.UPDATE_MODEL")
                    .putExtra(REQUEST_EXTRA_RESULT, result.name());

            if (mWidgetModel != null) {
                intent.putExtra(REQUEST_EXTRA_MODEL, mWidgetModel);
            }

            if (result != ScanSupportServiceResults.OK) {
                Log.w(TAG, "Sending result: " + result);
                Toast.makeText(getApplicationContext(), result.getToastRes(), Toast.LENGTH_LONG).show();
            }

            sendBroadcast(intent);
        }
    }

    /**
     * Reads the result published by Scan Service in {@link ScanSupportServiceResults}
     *
     * @param intent
     * @return ScanSupportServiceResults obejct
     */
    public static ScanSupportServiceResults readResult(final Intent intent) {
        // Parses the result name put in a broadcast by sendModelBack. Enum.valueOf throws if the
        // extra is missing or is not a constant name.
        return ScanSupportServiceResults.valueOf(intent.getStringExtra(REQUEST_EXTRA_RESULT));
    }

    /**
     * Reads the result published by Scan Service in {@link ScanSupportServiceResults}
     *
     * @param resultData
     * @return ScanSupportServiceResults obejct
     */
    public static ScanSupportServiceResults readResult(final Bundle resultData) {
        // Same parsing for bundles sent by reportToReceiver; it throws under the same conditions
        // as the Intent version.
        return ScanSupportServiceResults.valueOf(resultData.getString(REQUEST_EXTRA_RESULT));
    }

    /**
     * Delivers an outcome to the receiver as result code 0, with a bundle holding the result name
     * and an optional message. Without a receiver, a toast is shown only for the listed failure
     * results; OK, ON_COMPLETE, ON_CANCEL and the remaining results stay silent.
     */
    private void reportToReceiver(final ScanSupportServiceResults result, final String errorMsg) {

        if (mResultReceiver != null) {
            Bundle resultData = new Bundle();
            if (errorMsg != null) {
                resultData.putString(RESULT_EXTRA_MESSAGE, errorMsg);
            }
            resultData.putString(REQUEST_EXTRA_RESULT, result.name());

            mResultReceiver.send(0, resultData);
        } else if (result != ScanSupportServiceResults.OK
                && (
                (result == ScanSupportServiceResults.FAIL) ||
                        (result == ScanSupportServiceResults.FAILED_TO_SUBMIT) ||
                        (result == ScanSupportServiceResults.NOT_AVAIL) ||
                        (result == ScanSupportServiceResults.NOT_CONNECTED) ||
                        (result == ScanSupportServiceResults.NOT_SDK_INSTALLED) ||
                        (result == ScanSupportServiceResults.ON_FAIL) ||
                        (result == ScanSupportServiceResults.ON_FAIL_BUSY) ||
                        (result == ScanSupportServiceResults.ON_FAIL_ORIGINAL_SIZE))
                ) {
            // Results with no message resource fall back to the generic scan failure text. For
            // example, ON_FAIL has 0 and gets the generic text, while ON_FAIL_BUSY shows its own
            // message.
            String msg = getString(R.string.scan_failed);
            if (result.getToastRes() > 0) {
                msg = getString(result.getToastRes());
            }
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Moves a scanned file into the configured folder under the configured name. It returns the
     * new path, the original path if the file is already there with that name, or null if no free
     * name was found or the rename failed.
     */
    private String changeFileNameAndPath(ScanAttributesExt.Destination des, File orgFile, String folderPath, String newFileName, ScanAttributes.DocumentFormat docFormat) {
        String resultPath = null;
        if (TextUtils.isEmpty(folderPath)) {
            folderPath = Constants.SCAN_PATH;
        }

        checkFolderExist(folderPath);

        StringBuilder name = new StringBuilder();
        // An empty name, or one equal to the default preference name, becomes "Untitled_" followed
        // by the current time as yyyyMMdd_HHmmss.
        if (TextUtils.isEmpty(newFileName) || newFileName.equals(getString(R.string.pref_fileName_default))) {
            long now = System.currentTimeMillis();
            Date date = new Date(now);

            SimpleDateFormat sdfnow = new SimpleDateFormat("yyyyMMdd_HHmmss");
            String strnow = sdfnow.format(date);

            name.append("Untitled_");
            name.append(strnow);
            newFileName = name.toString();
        } else {
            name.append(newFileName);
        }

        String fileExt = getFileExtension(orgFile, docFormat);
        if (!TextUtils.isEmpty(fileExt)) {
            name.append(fileExt);
        }

        String newFullFileName = name.toString();
        // If the file already sits in the target folder with exactly the target name, renaming
        // would only clash with itself, so its path is returned as is.
        if (orgFile.getParent().equals(folderPath) && orgFile.getName().equals(newFullFileName)) {
            return orgFile.getPath();
        }

        // Picks a name that does not exist yet. The media store row is updated only after a
        // successful rename, so it keeps pointing at a real file.
        File newFile = getNewFileName(folderPath, newFileName, fileExt);
        if (newFile != null) {
            boolean moveRet = orgFile.renameTo(newFile);
            if (moveRet) {
                updateContentResolver(orgFile, newFile, fileExt);
                resultPath = newFile.getPath();
            }
        }
        return resultPath;
    }

    /**
     * Creates each missing directory of folderPath under Constants.EXTERNAL_STORAGE_PATH, one
     * level at a time. Tokens are split on '/', ',' and '\'. mkdir results and exceptions are not
     * reported to the caller.
     */
    private void checkFolderExist(String folderPath) {
        try {
            StringTokenizer st = new StringTokenizer(folderPath, "/,\\");
            StringBuilder makePath = new StringBuilder(Constants.EXTERNAL_STORAGE_PATH);
            File path;
            String temp;
            int index = 0;
            while (st.hasMoreTokens()) {
                ++index;
                temp = st.nextToken().trim();
                // Among the first three tokens, those already contained in EXTERNAL_STORAGE_PATH
                // are skipped, so a path that repeats the storage root does not get that part
                // appended twice. Every token from the fourth on is always appended.
                if (index > 3 || !Constants.EXTERNAL_STORAGE_PATH.contains(temp)) {
                    makePath.append("/" + temp);
                    path = new File(makePath.toString());
                    if (!path.exists()) {
                        path.mkdir();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps PDF, PNG and JPEG to upper-case extensions. For any other format the original file's
     * suffix decides, case-insensitively, with ".jpeg" also giving ".JPG". It returns an empty
     * string when nothing matches.
     */
    private String getFileExtension(File orgFile, ScanAttributes.DocumentFormat docFormat) {
        String fileExt = new String();
        switch (docFormat) {
            case PDF:
                fileExt = ".PDF";
                break;
            case PNG:
                fileExt = ".PNG";
                break;
            case JPEG:
                fileExt = ".JPG";
                break;
            default:
                if (orgFile.getName().toLowerCase().endsWith(".pdf")) {
                    fileExt = ".PDF";
                } else if (orgFile.getName().toLowerCase().endsWith(".jpg")
                        || orgFile.getName().toLowerCase().endsWith(".jpeg")) {
                    fileExt = ".JPG";
                } else if (orgFile.getName().toLowerCase().endsWith(".png")) {
                    fileExt = ".PNG";
                }
        }
        return fileExt;
    }


    /**
     * Finds the first unused path: first folder/name+ext, then folder/name0001+ext and so on. The
     * counter is formatted with %04d. It returns null when names up to 9999 all exist.
     */
    private File getNewFileName(String folderPath, String newFileName, String fileExt) {
        File newFile;
        int index = 0;
        StringBuilder newPath = new StringBuilder();

        newPath.append(folderPath).append("/");
        int len = newPath.length();
        int lastLen;
        do {
            if (index == 0) {
                newPath.append(newFileName);
                newPath.append(fileExt);
            } else {
                newPath.append(newFileName);
                // For example, with name "Scan" and ".PDF", index 2 gives "Scan0002.PDF".
                newPath.append(String.format("%04d", index));
                newPath.append(fileExt);
            }
            lastLen = newPath.length();

            newFile = new File(newPath.toString());
            if (!newFile.exists()) {
                break;
            }
            ++index;
            // Cuts the buffer back to "folder/" so the next candidate is built from the same base.
            newPath.delete(len, lastLen);
        } while (index <= 9999);

        // index reaches 10000 only when every candidate up to 9999 already exists.
        if (index > 9999) {
            newFile = null;
        }
        return newFile;
    }


    /**
     * Points the existing media store image row at the renamed file. It returns true only when
     * exactly one row, matched by the old absolute path, was updated. PDFs and files without an
     * extension are not touched and return false.
     */
    private boolean updateContentResolver(File deletedFile, File newFile, String fileExt) {
        boolean ret = true;

        if (!TextUtils.isEmpty(fileExt) && !fileExt.toLowerCase().endsWith(".pdf")) {
            // Every extension produced by getFileExtension is four characters, so this removes it
            // from the title: "Scan0001.PNG" gives "Scan0001".
            int removeExt = newFile.getName().length() - 4;

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, newFile.getAbsolutePath());
            values.put(MediaStore.Images.Media.TITLE, newFile.getName().substring(0, removeExt));
            values.put(MediaStore.Images.Media.DISPLAY_NAME, newFile.getName());

            if (getContentResolver().update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values, MediaStore.Images.Media.DATA + "=?", new String[]{deletedFile.getAbsolutePath()}) != 1) {
                ret = false;
            }
        } else {
            ret = false;
        }

        return ret;
    }

    /**
     * Opens a share chooser for the scanned files, using ACTION_SEND for one file and
     * ACTION_SEND_MULTIPLE for more. Recipients come from the model's comma-separated address. An
     * empty list does nothing.
     */
    private void sendMail(String folderPath, ArrayList<String> images) {
        if (TextUtils.isEmpty(folderPath)) {
            folderPath = Constants.SCAN_PATH;
        }

        if (images.size() > 0) {
            Intent intent;
            if (images.size() == 1) {
                intent = new Intent(Intent.ACTION_SEND);
            } else {
                intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            }
            intent.setData(Uri.parse("mailto:"));
            intent.setType("message/rfc822");
            if (mWidgetModel != null && !TextUtils.isEmpty(mWidgetModel.getToMail())) {
                intent.putExtra(Intent.EXTRA_EMAIL, mWidgetModel.getToMail().split(","));
            }

            ArrayList<Uri> uris = new ArrayList<Uri>();
            // Only the first entry is checked. If it contains the folder path, every entry is used
            // as a full path; otherwise every entry is taken as a name inside the public Downloads
            // directory.
            if (images.get(0).contains(folderPath)) {
                for (String temp : images) {
                    File filein = new File(temp);
                    uris.add(Uri.fromFile(filein));
                }
            } else {
                for (String temp : images) {
                    File filein = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + temp);
                    uris.add(Uri.fromFile(filein));
                }
            }

            Log.d(TAG, "Launch sending with uri: " + uris.get(0));

            if (uris.size() == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, uris);
            }

            // The chooser is started from a service, so FLAG_ACTIVITY_NEW_TASK is required.
            Intent sendIntent = Intent.createChooser(intent, getString(R.string.share));
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(sendIntent);
        }
    }

    /**
     * Hands the file paths to SCPService as an EXECUTE_SCP_REQUEST, with the same ticker and
     * notification text. A null or empty list is only logged.
     */
    private void sendToMyDriveSCP(ArrayList<String> filePaths) {
        if (filePaths != null && filePaths.size() > 0) {
            final Intent intent = new Intent(this, SCPService.class);
            intent.setAction("EXECUTE_SCP_REQUEST");
            SCPService.Request request = new SCPService.Request();
            request.mTickerText = getString(R.string.sending_to_my_drive);
            request.mNotificationText = getString(R.string.sending_to_my_drive);
            request.mFilePaths = filePaths;
            intent.putExtra("SCP_REQUEST_DETAILS", request);
            startService(intent);
        } else {
            Log.e("SmartUXMobile", "Failed to send files to My Drive, no data");
        }
    }

    /**
     * Opens FileShareActivity on the folder, falling back to SCAN_PATH. The file list only decides
     * whether anything opens; its contents are not passed on.
     */
    private void openSavedList(String folderPath, ArrayList<String> images) {
        if (TextUtils.isEmpty(folderPath)) {
            folderPath = Constants.SCAN_PATH;
        }
        if (images.size() > 0) {
            Intent sendIntent = new Intent(this, FileShareActivity.class);
            sendIntent.putExtra("extra_current_folder_path", folderPath);
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(sendIntent);

        }
    }

    /**
     * Posts the ongoing scan notification tagged with the rid, with a cancel button and a tap
     * action that opens Launcher. The rid is added to mNotifications, and the Notification is
     * returned so the observers can edit it later.
     */
    private Notification postNotification(final String rid) {
        Log.d(TAG, "postNotification : " + rid);

        RemoteViews remoteViews = new RemoteViews(SmartUXMobile.getInstance().getPackageName(),
                Features.getFeatures().isSimpleScanningNotificationEnabled() ? R.layout.scan_widget_simple_notification : R.layout.scan_widget_notification);

        // pending intent for cancel job
        final Intent cancelJobIntent = new Intent(SmartUXMobile.getInstance(), ScanSupportService.class);

        cancelJobIntent.setAction(Actions.REQUEST_CANCEL_NOTIFICATION.key);
        cancelJobIntent.putExtra(REQUEST_EXTRA_MODEL, mWidgetModel);
        cancelJobIntent.putExtra(REQUEST_EXTRA_RID, rid);

        // The cancel intent brings back the model and the rid, so onHandleIntent can restore
        // widget state and cancelScan has a fallback rid. FLAG_UPDATE_CURRENT replaces the extras
        // of an existing matching PendingIntent.
        final PendingIntent cancelJobPendingIntent =
                PendingIntent.getService(SmartUXMobile.getInstance(), 0, cancelJobIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        remoteViews.setOnClickPendingIntent(R.id.cancel, cancelJobPendingIntent);


        // pending intent for Smart UX Mobile App
        final Intent startSmartUxMobileIntent = new Intent(SmartUXMobile.getInstance(), Launcher.class);
        // Using the rid as the action makes each notification's Launcher intent distinct under
        // Intent.filterEquals, so notifications do not share one PendingIntent.
        startSmartUxMobileIntent.setAction(rid);
        startSmartUxMobileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        final PendingIntent startSmartUxMobilePendingIntent =
                PendingIntent.getActivity(SmartUXMobile.getInstance(), 0, startSmartUxMobileIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final Notification.Builder notificationBuilder = new Notification.Builder(SmartUXMobile.getInstance())
                .setTicker(getString(R.string.scan_notification_scan_job))
                .setSmallIcon(R.mipmap.ic_launcher_home)
                .setContent(remoteViews)
                .setContentIntent(startSmartUxMobilePendingIntent);

        Notification notification = notificationBuilder.build();

        // Ongoing, so the user cannot swipe it away while the job runs.
        // completeWithErrorOfNotification later switches it to auto-cancel.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        if (!Features.getFeatures().isSimpleScanningNotificationEnabled()) {
            notification.contentView.setTextViewText(R.id.files_count, "1");
            notification.contentView.setViewVisibility(R.id.progress, View.VISIBLE);
            notification.contentView.setViewVisibility(R.id.error, View.GONE);
        }

        notification.contentView.setTextViewText(R.id.text, getString(R.string.scan_notification_scanning));

        final NotificationManager manager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(NOTIFICATION_SERVICE);
        // Notifications are keyed by the rid tag and id 0; every later update or cancel must use
        // the same pair.
        manager.notify(rid, 0, notification);

        mNotifications.add(rid);

        return notification;
    }

    /**
     * Removes the notification for a rid and stops tracking it. It does nothing unless
     * notifications are enabled for the selected printer and the rid is non-empty.
     */
    private void completeNotification(final String rid) {
        Log.d(TAG, "completeNotification : " + rid);

        if (isNotificationEnabled() && !TextUtils.isEmpty(rid)) {
            final NotificationManager manager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(NOTIFICATION_SERVICE);
            manager.cancel(rid, 0);
            mNotifications.remove(rid);
        }
    }

    /**
     * Updates the file count in the detailed layout only. Counts of 0 or 1 leave the initial "1"
     * from postNotification in place.
     */
    private void changePageCountOfNotification(final Notification notification, final String rid, int pages) {
        if (isNotificationEnabled() && notification != null && !TextUtils.isEmpty(rid) && !Features.getFeatures().isSimpleScanningNotificationEnabled()) {
            if (pages > 1) {
                notification.contentView.setTextViewText(R.id.files_count, Integer.toString(pages));
                NotificationManager manager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(NOTIFICATION_SERVICE);
                manager.notify(rid, 0, notification);
            }
        }
    }

    /**
     * Replaces the status line and re-posts under the same rid tag. A null notification, an empty
     * rid or an empty message makes it a no-op.
     */
    private void changeMessageOfNotification(final Notification notification, final String rid, final String message) {
        if (isNotificationEnabled() && notification != null && !TextUtils.isEmpty(rid) && !TextUtils.isEmpty(message)) {
            notification.contentView.setTextViewText(R.id.text, message);
            NotificationManager manager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(NOTIFICATION_SERVICE);
            manager.notify(rid, 0, notification);
        }
    }

    /**
     * Turns the notification into a failure message instead of removing it. Its cancel button is
     * hidden, it becomes auto-cancel, it is dropped from mNotifications, and it is removed 30
     * seconds later.
     */
    private void completeWithErrorOfNotification(final Notification notification, final String rid, final String errorMessage) {
        Log.d(TAG, "completeWithErrorOfNotification : " + rid);

        if (isNotificationEnabled() && notification != null && !TextUtils.isEmpty(rid) && !TextUtils.isEmpty(errorMessage)) {
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            if (!Features.getFeatures().isSimpleScanningNotificationEnabled()) {
                notification.contentView.setViewVisibility(R.id.progress, View.GONE);
                notification.contentView.setViewVisibility(R.id.error, View.VISIBLE);
                notification.contentView.setTextViewText(R.id.error, errorMessage);
                notification.contentView.setViewVisibility(R.id.files_count, View.GONE);
            }

            notification.contentView.setViewVisibility(R.id.cancel, View.GONE);
            notification.contentView.setTextViewText(R.id.text, String.format("%s%s%s", getString(R.string.scan_notification_scan_job), " : ", getString(R.string.scan_notification_failed)));

            final NotificationManager manager = (NotificationManager) SmartUXMobile.getInstance().getSystemService(NOTIFICATION_SERVICE);
            manager.notify(rid, 0, notification);

            mNotifications.remove(rid);

            // the error notification is removed after a delay
            final String delayRid = rid;
            // new Handler() uses the Looper of the thread running this method, and the delayed
            // removal runs on that thread.
            final Handler handler = new Handler();
            final long delayInMilliseconds = 30000;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    manager.cancel(delayRid, 0);
                }
            }, delayInMilliseconds);
        }
    }

    /**
     * Notifications are used only when the selected printer's API type is BASIC; every
     * notification helper except postNotification checks this itself.
     */
    private boolean isNotificationEnabled() {
        return Utils.getSelectedPrinterType() == ApiType.BASIC;
    }

    /**
     * Queues a REQUEST_SCAN_RETRY intent on the worker handler. It carries the current model but
     * no receiver, so the receiver is null once the retry is handled. It also starts progress
     * ticks at once, so the widget keeps animating during the retry.
     */
    private void retryScan() {

        final Intent mIntent = new Intent();
        mIntent.setAction(Actions.REQUEST_SCAN_RETRY.key);
        mIntent.putExtra(REQUEST_EXTRA_MODEL, mWidgetModel);

        final Message msg = Message.obtain(mWorkerHandler, MSG_INTENT, mIntent);
        mWorkerHandler.sendMessage(msg);


        if (mWorkerHandler != null) {
            mWorkerHandler.sendEmptyMessageDelayed(MSG_PROGRESS_TICK, PROGRESS_TICK_DELAY);
        }
    }


    /**
     * Observer class for the scanlet
     * Provides information about scan status
     * Use it to retrieve result images
     */
    private class ScanObserver extends ScannerService.AbstractScanletObserver {

        /**
         * Job id from the first onProgress; 0 means no job has started, which clearJob and
         * cancelScan check for.
         */
        private int mJobId = 0;

        private String mRid = "";

        private String mFile = "";

        /**
         * Guards against double registration and double unregistration, because executeScan, clear
         * and the service teardown can all call these methods.
         */
        private boolean mRegistered = false;

        private Notification mScanNotification = null;

        private boolean mIsScanRetry = false;

        public ScanObserver(final Handler handler) {
            super(handler);
        }

        @Override
        public void register(Context context) {
            synchronized (ScanObserver.this) {
                if (!mRegistered) {
                    mRegistered = true;
                    super.register(context);
                }
            }
        }

        @Override
        public void unregister(Context context) {
            synchronized (ScanObserver.this) {
                if (mRegistered) {
                    mRegistered = false;
                    super.unregister(context);
                }
            }
        }

        /**
         * A null rid is ignored, so the previous value stays in place.
         */
        public void setRid(String rid) {
            if (rid != null) {
                mRid = rid;
            }
        }

        public void setNotification(final Notification notification) {
            if (notification != null) {
                mScanNotification = notification;
            }
        }

        public void initNotification() {
            mScanNotification = null;
        }

        public void setIsRetry(boolean isScanRetry) {
            mIsScanRetry = isScanRetry;
        }

        /**
         * A bundle with "jobId" marks the start of the job: the widget is reset to progress 0 and
         * IN_PROGRESS, ticks start, and for BASIC printers a notification is posted and shared
         * with both observers. A bundle with "filename" only records the latest file.
         */
        @Override
        public void onProgress(final String rid, final Bundle progress) {
            if (progress.containsKey("jobId")) {

                if (mWidgetModel != null) {
                    mWidgetModel.setProgress(0);
                    mWidgetModel.setState(ScanWidgetModel.State.IN_PROGRESS);
                }
                if (mWorkerHandler != null) {
                    mWorkerHandler.sendEmptyMessageDelayed(MSG_PROGRESS_TICK, PROGRESS_TICK_DELAY);
                }

                if (isNotificationEnabled()) {
                    final Notification noti = postNotification(rid);
                    mObserver.setNotification(noti);
                    mJobObserver.setNotification(noti);
                }

                // Once this is stored, cancelScan and clearJob can cancel the job through
                // JobService.
                mJobId = progress.getInt("jobId");
                mFile = null;
                Log.d(TAG, "Received jobID as " + mJobId);
            } else if (progress.containsKey("filename")) {
                mFile = progress.getString("filename");
                Log.d(TAG, "Received image uri: " + mFile);
            }
        }

        /**
         * Runs after a successful scan. The files listed under "filenamelist" are renamed into the
         * configured folder and handed on according to the chosen destination. The notification is
         * removed, the widget returns to IDLE, ON_COMPLETE is reported, and the observers are
         * reset.
         */
        @Override
        public void onComplete(String rid, Bundle progress) {
            Log.d(TAG, "Received Scan Complete");
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            ScanAttributesExt.Destination selectedDestExt = ScanConfigureFragment.getDestinationExt(preferences);
            String folderPath = ScanConfigureFragment.getFolderPath(preferences);
            String fileName = ScanConfigureFragment.getFileName(preferences);
            ScanAttributes.DocumentFormat docFormat = ScanConfigureFragment.getDocFormat(preferences);

            ArrayList<String> image = progress.getStringArrayList("filenamelist");

            ArrayList<String> changedNameImage = new ArrayList<String>();
            if (image != null && image.size() > 0) {
                for (String name : image) {
                    File file = new File(name);
                    // If a move fails, the original path is kept, so later steps still get a
                    // usable file.
                    String changedFilePath = changeFileNameAndPath(selectedDestExt, file, folderPath, fileName, docFormat);
                    if (changedFilePath != null) {
                        changedNameImage.add(changedFilePath);
                    } else {
                        changedNameImage.add(name);
                    }
                }
            }

            Toast.makeText(getApplicationContext(), R.string.scan_completed, Toast.LENGTH_LONG).show();

            // For ME, the files stay where they were saved, and the first path is recorded in
            // mFile.
            if (selectedDestExt == ScanAttributesExt.Destination.ME) {
                if (progress.containsKey("filenamelist")) {
                    if (changedNameImage != null) {
                        mFile = changedNameImage.get(0);
                    }
                } else {
                    ArrayList<String> images = new ArrayList<String>();
                    images.add(mFile);
                }
            }

            // For EMAIL, the renamed files are shared. Without a file list, the single file from
            // the last "filename" progress is used.
            if (selectedDestExt == ScanAttributesExt.Destination.EMAIL) {
                if (progress.containsKey("filenamelist")) {
                    if (changedNameImage != null) {
                        mFile = changedNameImage.get(0);
                        sendMail(folderPath, changedNameImage);
                    }
                } else {
                    ArrayList<String> images = new ArrayList<String>();
                    images.add(mFile);
                    sendMail(folderPath, images);
                }
            }

            // SCP uploads happen only when a file list was delivered.
            if (selectedDestExt == ScanAttributesExt.Destination.SCP) {
                if (progress.containsKey("filenamelist")) {
                    if (changedNameImage != null) {
                        sendToMyDriveSCP(changedNameImage);
                    }
                }
            }

            // The notification is removed before the state reset, because clear() empties mRid.
            completeNotification(mRid);
            if (mWidgetModel != null) {
                mWidgetModel.setState(ScanWidgetModel.State.IDLE);
                sendModelBack(ScanSupportServiceResults.OK);
            }
            reportToReceiver(ScanSupportServiceResults.ON_COMPLETE, null);
            mResultReceiver = null;

            clear();
        }

        /**
         * Maps the first recognized job status to a result: a failed original-size detection or a
         * busy printer. Anything else stays ON_FAIL with the generic text.
         */
        @Override
        public void onFail(final String rid, final Result result) {
            Log.d(TAG, "Received Scan Fail");

            ScanSupportServiceResults error = ScanSupportServiceResults.ON_FAIL;
            final List<CreateScanJobStatus> ls = ScanUtil.getScanJobStatus(result);

            String errorCode = getString(R.string.scan_notification_error);

            if (ls != null) {
                for (final CreateScanJobStatus s : ls) {
                    if (s != null) {
                        Log.w(TAG, "Fail status: " + s.getClass().getSimpleName());
                        if (s instanceof OriginalSizeDetectionError) {
                            error = ScanSupportServiceResults.ON_FAIL_ORIGINAL_SIZE;
                            errorCode = getString(R.string.scan_notification_error_original_size);
                            break;
                        } else if (s instanceof ScanJobResourceNotAvailable) {
                            error = ScanSupportServiceResults.ON_FAIL_BUSY;
                            errorCode = getString(R.string.scan_printer_is_not_ready);
                            break;
                        }

                    }
                }
            }

            // A size-detection failure on a first attempt triggers one automatic retry instead of
            // an error. The retry has mIsScanRetry set, so a second size failure is reported as an
            // error.
            if (!mIsScanRetry &&
                    error == ScanSupportServiceResults.ON_FAIL_ORIGINAL_SIZE) {
                completeNotification(mRid);
                retryScan();
                clear();

            } else {
                completeWithErrorOfNotification(mScanNotification, mRid, errorCode);

                if (mWidgetModel != null) {
                    mWidgetModel.setState(ScanWidgetModel.State.IDLE);
                    sendModelBack(ScanSupportServiceResults.OK);
                }
                reportToReceiver(error, result.mCause);
                mResultReceiver = null;
                clear();
            }
        }

        /**
         * Runs when the job is cancelled: shows a toast, removes the notification, returns the
         * widget to IDLE, reports ON_CANCEL and resets both observers.
         */
        @Override
        public void onCancel(final String rid) {
            Log.d(TAG, "Received Scan Cancel");

            Toast.makeText(getApplicationContext(), R.string.job_is_cancelled, Toast.LENGTH_LONG).show();

            completeNotification(mRid);
            if (mWidgetModel != null) {
                mWidgetModel.setState(ScanWidgetModel.State.IDLE);
                sendModelBack(ScanSupportServiceResults.OK);
            }
            reportToReceiver(ScanSupportServiceResults.ON_CANCEL, null);
            mResultReceiver = null;

            clear();
        }

        /**
         * Resets the job id, file, rid, notification and retry flag, and unregisters both
         * observers. Errors are logged, not thrown, because it runs at the end of every outcome
         * callback.
         */
        public void clear() {
            try {
                mObserver.mJobId = 0;
                mObserver.mFile = "";
                mObserver.mRid = "";
                mObserver.initNotification();
                mObserver.unregister(getApplicationContext());
                mObserver.mIsScanRetry = false;
                mJobObserver.clear();
            } catch (Exception e) {
                Log.e(TAG, "clear() ", e);
            }
        }
    }

    /**
     * Follows the job through JobService and is used only for page progress. Its completion and
     * failure callbacks do nothing, because ScanObserver handles those outcomes.
     */
    private class ScanJobObserver extends JobService.AbstractJobletObserver {

        private String mRid = "";

        private Notification mScanNotification = null;

        public ScanJobObserver(final Handler handler) {
            super(handler);
        }

        public void setRid(String rid) {
            if (rid != null) {
                mRid = rid;
            }
        }

        public void setNotification(final Notification notification) {
            if (notification != null) {
                mScanNotification = notification;
            }
        }

        public void initNotification() {
            mScanNotification = null;
        }

        /**
         * Takes the image count from "scanImageCount", shows it on the widget, and updates the
         * notification's text and file count. It does nothing while there is no model.
         */
        @Override
        public void onProgress(String rid, Bundle bundle) {
            if (mWidgetModel != null) {
                final int pages = bundle.getInt("scanImageCount");
                Log.d(TAG, "Print pages " + pages);
                mWidgetModel.setPage(pages);
                sendModelBack(ScanSupportServiceResults.OK);

                changeMessageOfNotification(mScanNotification, mRid, String.format("%s%s%s", getString(R.string.scan_notification_scanning), " & ", getString(R.string.scan_notification_processing)));

                changePageCountOfNotification(mScanNotification, mRid, pages);
            }
        }

        @Override
        public void onComplete(String rid, Bundle bundle) {

        }

        @Override
        public void onFail(String rid, Result result) {

        }

        /**
         * Called from ScanObserver.clear. It empties the rid and notification and unregisters, so
         * the next submission starts from a clean observer.
         */
        public void clear() {
            try {
                mJobObserver.mRid = "";
                mJobObserver.initNotification();
                mJobObserver.unregister(getApplicationContext());
            } catch (Exception e) {
                Log.e(TAG, "clear() ", e);
            }
        }
    }
}
