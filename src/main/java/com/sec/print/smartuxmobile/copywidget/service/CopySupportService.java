/*
 * Runs as a started Android service that handles copy-widget requests and processes them one at a
 * time on a single background HandlerThread. The three requests are a capability check, a copy
 * submission and a cancel. Each request intent is queued as a message, so onStartCommand leads to
 * handleMessage and then onHandleIntent, which calls the SSP copier and job services. Every
 * request replaces the shared widget model and result receiver, and the updated model is broadcast
 * back to CopyWidgetProvider through sendModelBack. After a submit, the copy and job observers and
 * a self-rescheduling progress tick keep updating that same model until the job ends.
 */
package com.sec.print.smartuxmobile.copywidget.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.ResultReceiver;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.lib.ssp.CapabilitiesExceededException;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.copier.CopierService;
import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributes;
import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.copier.CopyletAttributes;
import com.sec.android.ngen.common.lib.ssp.job.JobService;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.copywidget.preferences.ScaleSize;
import com.sec.print.smartuxmobile.copywidget.widget.CopyWidgetModel;
import com.sec.print.smartuxmobile.copywidget.widget.CopyWidgetProvider;
import com.sec.print.smartuxmobile.util.Utils;

/**
 * Implements Handler.Callback so that messages on the worker handler, which are queued intents and
 * progress ticks, are handled in handleMessage on the worker thread.
 */
public final class CopySupportService extends Service implements Handler.Callback {

    private static final String TAG = "CopySupportService";

    /**
     * Intent and Bundle keys shared with callers; the result key stays private and is read back
     * through readResult.
     */
    public static final String REQUEST_EXTRA_MODEL = "REQUEST_EXTRA_MODEL";
    public static final String RESULT_EXTRA_MESSAGE = "RESULT_EXTRA_MESSAGE";
    private static final String REQUEST_EXTRA_RESULT = "REQUEST_EXTRA_RESULT";
    public static final String REQUEST_EXTRA_RECEIVER = "REQUEST_EXTRA_RECEIVER";

    /**
     * Maps incoming intent action strings to the three requests this service understands.
     */
    public enum Actions {
        REQUEST_CAPS("com.sec.android.ssp.sample.copywidget.service.REQUEST_CAPS_AND_DEFAULTS"),
        REQUEST_COPY("com.sec.android.ssp.sample.copywidget.service.REQUEST_COPY"),
        REQUEST_CANCEL("com.sec.android.ssp.sample.copywidget.service.REQUEST_CANCEL");

        public final String key;

        Actions(String key) {
            this.key = key;
        }

        /**
         * Compares each constant's key with the given string; a null or unrecognised action falls
         * back to REQUEST_CAPS, so it triggers a capability check rather than an error.
         */
        public static Actions fromKey(String key) {
            for(Actions action : Actions.values()) {
                if(action.key.equals(key))
                    return action;
            }
            return REQUEST_CAPS;
        }
    }

    /**
     * Outcome codes passed in broadcasts and receiver bundles by name; each one carries the string
     * resource used for its toast, and 0 marks results that carry no message of their own.
     */
    public enum CopySupportServiceResults {
        OK(0),
        NOT_CONNECTED(R.string.printer_selection),
        NOT_SDK_INSTALLED(R.string.sdk_is_not_installed),
        NOT_AVAIL(R.string.printer_not_available),
        FAIL(R.string.operation_failed),
        ON_COMPLETE(0),
        ON_FAIL(R.string.operation_failed),
        ON_CANCEL(0),
        FAILED_TO_SUBMIT(R.string.operation_failed),
        NOT_SUPPORTED(R.string.mobile_copy_not_supported),
        SECURITY_ERROR(R.string.scan_no_permission),
        NOT_SUPPORTED_MODEL(R.string.device_not_supported);

        private final int mToastRes;
        CopySupportServiceResults(int s) {
            mToastRes = s;
        }

        int getToastRes() {
            return mToastRes;
        }
    }
    private static final String WORKER_TAG = "CopySupportServiceWorker";

    /**
     * MSG_INTENT carries a request intent to the worker; MSG_PROGRESS_TICK drives the fake
     * progress animation every 800 ms while a copy runs.
     */
    private static final int MSG_INTENT = 1;
    private static final int MSG_PROGRESS_TICK = 2;
    private static final int PROGRESS_TICK_DELAY = 800; // in millis

    /**
     * Model taken from the most recent request intent; it is mutated here and sent back in every
     * broadcast, and it is null until a request with a model arrives.
     */
    private CopyWidgetModel mWidgetModel = null;

    /**
     * Receiver from the most recent request; it is set to null after a terminal report, so later
     * reports fall back to a toast instead.
     */
    private ResultReceiver mResultReceiver = null;
    private HandlerThread mWorkerThread = null;
    private Handler mWorkerHandler = null;
    private CopyObserver mCopyObserver = null;
    private JobObserver mJobObserver = null;
    /**
     * Cached copier capabilities filled by requestCopyCaps; executeCopy builds the job attributes
     * against them.
     */
    private CopyAttributesCaps mCopyCaps = null;

    /**
     * Created while the service object is constructed, which happens on the main thread; it is
     * used only to post the delayed reset of isCanceling.
     */
    private Handler mHandler = new Handler();
    /**
     * Guards against overlapping cancel handling; it is written on the worker thread and by
     * mMyTask on the main thread.
     */
    private boolean isCanceling = false;

    // Vibrator pattern
    static final long[] VIBRATE_PATTERN = { 0, 200, 500 };

    /**
     * Clears the cancel guard; posted one second after a cancel arrives while the guard is still
     * set.
     */
    private Runnable mMyTask = new Runnable() {

        @Override
        public void run() {
            isCanceling = false;
        }
    };


    /**
     * Initialises the SSP SDK once per service instance. At this point mWidgetModel is still null,
     * so the sendModelBack calls below broadcast nothing, and these failures are only logged.
     * REQUEST_COPY initialises again later, which is when such errors reach the widget.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Ssp.getInstance().initialize(getApplicationContext());
        } catch (SsdkUnsupportedException e) {
            Log.e(TAG, "SDK is not supported!", e);
            sendModelBack(CopySupportServiceResults.NOT_SDK_INSTALLED);
        } catch (DeviceNotReadyException e) {
            Log.e(TAG, "Device is not ready!", e);
            sendModelBack(CopySupportServiceResults.NOT_AVAIL);
        } catch (SecurityException e) {
            Log.e(TAG, "Permission is not granted ", e);
            sendModelBack(CopySupportServiceResults.NOT_AVAIL);
        }
    }

    /**
     * The service is only started with intents and never bound, so no binder is returned.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Unregisters both observers first, then drops every pending worker message, including queued
     * progress ticks, before the worker thread is stopped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        safeCopyObserverUnregister();
        safeJobObserverUnregister();

        if (mWorkerHandler != null) {
            mWorkerHandler.removeCallbacksAndMessages(null);
            mWorkerHandler = null;
        }

        if (mWorkerThread != null) {
            mWorkerThread.quit();
            mWorkerThread = null;
        }
    }

    /**
     * Creates the worker thread and handler lazily on the first command. Each valid intent is then
     * queued as MSG_INTENT, so requests run strictly in arrival order. Because of START_STICKY,
     * the system may restart the service with a null intent; that case is only logged.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(mWorkerThread == null)
        {
            mWorkerThread = new HandlerThread(WORKER_TAG);
            mWorkerThread.start();

            mWorkerHandler = new Handler(mWorkerThread.getLooper(), this);
        }

        if(intent != null && intent.getAction() != null)
        {
            Message msg = Message.obtain(mWorkerHandler, MSG_INTENT, intent);
            mWorkerHandler.sendMessage(msg);
            Log.i(TAG, "Command: " + intent.getAction());
        }
        else
        {
            Log.e(TAG, "Intent or action is null");
        }

        return START_STICKY;
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean retVal = true;

        switch(msg.what)
        {
            case MSG_INTENT:
            {
                retVal = onHandleIntent((Intent)msg.obj);
            }
            break;

            // Fakes progress by adding 10 modulo 100; for example 90 becomes 0, so the bar cycles
            // instead of tracking the real job. The tick reschedules itself only while the state
            // is IN_PROGRESS, so any other state ends the loop at the next tick.
            case MSG_PROGRESS_TICK:
            {
                if(mWidgetModel != null && mWidgetModel.getState() == CopyWidgetModel.State.IN_PROGRESS)
                {
                    int progress = mWidgetModel.getProgress();
                    progress = (progress+10)%100;
                    mWidgetModel.setProgress(progress);
                    sendModelBack(CopySupportServiceResults.OK);

                    mWorkerHandler.sendEmptyMessageDelayed(MSG_PROGRESS_TICK, PROGRESS_TICK_DELAY);
                }
            }
            break;
        }

        return retVal;
    }

    /**
     * Decodes the action, adopts the model and receiver carried in the intent, and runs the
     * matching branch; it returns true in every path.
     */
    private boolean onHandleIntent(Intent intent) {

        boolean retVal = true;

        final String actionStr = intent.getAction();
        Actions action = Actions.fromKey(actionStr);
        CopySupportServiceResults result = CopySupportServiceResults.OK;

        Log.i(TAG, "Copy Service request: " + action);

        // Each request overwrites the shared model and receiver, so callbacks from a job started
        // earlier update whichever model arrived last.
        mWidgetModel = intent.getParcelableExtra(REQUEST_EXTRA_MODEL);
        mResultReceiver = intent.getParcelableExtra(REQUEST_EXTRA_RECEIVER);

        switch (action) {
            // Checks run in a fixed order: printer connected, model supported, copier supported,
            // then fetch capabilities. The first check that fails sets the result and resets the
            // model to IDLE, and one broadcast then reports it.
            case REQUEST_CAPS: {
                try {
                    if (!Ssp.Printer.isConnected(getApplicationContext()
                            .getContentResolver())) {
                        result = CopySupportServiceResults.NOT_CONNECTED;
                        if (mWidgetModel != null) {
                            mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                        }
                    } else if (!Utils.isSupportedModel(getApplicationContext()
                            .getContentResolver())) {
                        if (mWidgetModel != null) {
                            mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                        }
                        result = CopySupportServiceResults.NOT_SUPPORTED_MODEL;
                    } else if (!CopierService
                            .isSupported(getApplicationContext())) {
                        if (mWidgetModel != null) {
                            mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                        }
                        result = CopySupportServiceResults.NOT_SUPPORTED;
                    } else {
                        if (!requestCopyCaps()) {
                            result = CopySupportServiceResults.NOT_AVAIL;
                            mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                        }
                    }
                    sendModelBack(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "Exception ", e);
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                    }
                    sendModelBack(CopySupportServiceResults.NOT_AVAIL);
                }
            }
                break;

            case REQUEST_COPY: {
                try {
                    // Initialises again on every copy request, so SDK and device problems are
                    // caught by the handlers below, where a model is available to report to.
                    Ssp.getInstance().initialize(getApplicationContext());
                    if (!Ssp.Printer.isConnected(getContentResolver())) {
                        if (mWidgetModel != null) {
                            mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                        }
                        result = CopySupportServiceResults.NOT_CONNECTED;
                        sendModelBack(result);
                    } else if (!Utils
                            .isSupportedModel(getContentResolver())) {
                        if (mWidgetModel != null) {
                            mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                        }
                        result = CopySupportServiceResults.NOT_SUPPORTED_MODEL;
                        sendModelBack(result);
                    } else if (!CopierService
                            .isSupported(getApplicationContext())) {
                        if (mWidgetModel != null) {
                            mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                        }
                        result = CopySupportServiceResults.NOT_SUPPORTED;
                        sendModelBack(result);
                    } else {

                        // Gives haptic feedback before the job is built and submitted.
                        vibrate();

                        executeCopy();
                    }
                } catch (SsdkUnsupportedException e) {
                    Log.e(TAG, "SDK is not supported!", e);
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                    }
                    result = CopySupportServiceResults.OK;
                    sendModelBack(result);
                    Utils.requestSdkInstallation(this);
                } catch (DeviceNotReadyException e) {
                    Log.e(TAG, "Device is not ready!", e);
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                    }
                    result = CopySupportServiceResults.NOT_AVAIL;
                    sendModelBack(result);

                } catch (SecurityException e) {
                    Log.e(TAG, "Permission is not granted ", e);
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                    }
                    result = CopySupportServiceResults.NOT_AVAIL;
                    sendModelBack(result);
                }

            }
                break;

            case REQUEST_CANCEL: {
                // Ignore repeated cancel requests while one is being handled
                if (!isCanceling) {
                    isCanceling = true;
                    vibrate();
                    // cancelCopy succeeds only once a job id is known. On success the progress
                    // loop is stopped, progress is reset to 0, and the model ends in
                    // PRESSED_STOP_BUTTON before it is broadcast.
                    if (cancelCopy()) {
                        mWorkerHandler.removeMessages(MSG_PROGRESS_TICK);

                        if (mWidgetModel != null) {
                            mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                            mWidgetModel.setProgress(0);
                            mWidgetModel.setState(CopyWidgetModel.State.PRESSED_STOP_BUTTON);
                        }
                        sendModelBack(CopySupportServiceResults.OK);

                    } else {

                        Toast.makeText(
                                CopySupportService.this,
                                R.string.cannot_cancel_job_now,
                                Toast.LENGTH_SHORT).show();
                        if (mWidgetModel != null) {
                            mWidgetModel.setState(CopyWidgetModel.State.IN_PROGRESS);
                        }
                        sendModelBack(CopySupportServiceResults.OK);
                    }

                    // The guard is set and cleared within this single worker message; if a cancel
                    // does find it set, the reset is deferred by one second through the
                    // main-thread handler.
                    isCanceling = false;
                } else {

                    mHandler.postDelayed(mMyTask, 1000);
                }
            }
                break;

            default: {
                Log.w(TAG, "Received unknown action: " + action);
            }
        }

        return retVal;
    }

    private void vibrate() {
        // A repeat index of -1 makes the pattern play once.
        final Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(VIBRATE_PATTERN, -1);
    }

    /**
     * Reads the copy preferences, builds attributes checked against the cached capabilities,
     * registers fresh observers, submits the job and starts the progress ticks. Every path ends
     * with one broadcast of the model.
     */
    private void executeCopy() {
        SharedPreferences mPrefs = PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        CopyAttributes copyAttrs = null;

        String errorMsg = null;

        // Check to make sure we have Capability for our error messages to make
        // sense
        if (mCopyCaps == null && !requestCopyCaps()) {
            // Will need capabilities for default values
            Toast.makeText(CopySupportService.this, R.string.printer_not_connected, Toast.LENGTH_LONG).show();
            mResultReceiver = null;
            sendModelBack(CopySupportServiceResults.OK);

        } else {
            try {
                // Preferences hold enum constant names; valueOf throws IllegalArgumentException
                // for an unknown name, which is caught below as a parameter error.
                CopyAttributes.SimplePlex sp = CopyAttributes.SimplePlex.valueOf(mPrefs.getString("pref_copy_duplex", CopyAttributes.SimplePlex.DEFAULT.name()));
                Log.w(TAG, "Selected Simple plex: " + sp.name());

                CopyAttributes.ColorMode cm = CopyAttributes.ColorMode.valueOf(mPrefs.getString("pref_copy_colorMode", CopyAttributes.ColorMode.DEFAULT.name()));
                Log.w(TAG, "Selected Color Mode:" + cm.name());

                String scaleStr = mPrefs.getString("pref_scale", "_100_Perercent");
                // ScaleSize turns the stored scale string into the integer passed to setScale; the
                // default string is used as it stands when the preference is unset.
                int scale = ScaleSize.convertEnumtoInt(scaleStr);
                Log.w(TAG, "Selected Scale:" + scale);

                // Integer.valueOf throws NumberFormatException for non-numeric text; that is a
                // subclass of IllegalArgumentException, so it lands in the same handler.
                int copies = Integer.valueOf(mPrefs.getString("pref_copy_copies", "1"));
                Log.w(TAG, "Selected Copies:" + copies);

                // The preference key here is the constant's own name TRUE, and TRUE is also the
                // default value.
                CopyAttributes.SingleScan singleScan = CopyAttributes.SingleScan.valueOf(mPrefs //
                                .getString(CopyAttributes.SingleScan.TRUE.name(), //
                                        CopyAttributes.SingleScan.TRUE.name()));
                Log.d(TAG, "Selected single scan is: " + singleScan);

                CopyAttributes.Builder builder = new CopyAttributes.Builder();
                builder.setColorMode(cm) //
                        .setSimplePlex(sp)
                        .setScale(scale)
                        .setCopies(copies)
                        .setSingleScan(singleScan);

                // build validates the chosen values against mCopyCaps and can throw
                // CapabilitiesExceededException, which is turned into an error message rather than
                // a submit.
                copyAttrs = builder.build(mCopyCaps);
            } catch (IllegalArgumentException e) {
                errorMsg = "Failed to submit job, check parameters";
                Log.e(TAG, "IllegalArgumentException " + e);

            } catch (CapabilitiesExceededException e) {
                errorMsg = "CapabilitiesExceeded " + e.getMessage();
                Log.e(TAG, "CapabilitiesExceeded " + e);
            }

            String rid;
            if (errorMsg == null) {
                // Submit is asynchronous: register the Copy and Job observers
                // for this submit, the copy observer unregisters itself when
                // complete, failed or cancelled
                safeCopyObserverUnregister();
                safeJobObserverUnregister();
                mCopyObserver = new CopyObserver(mWorkerHandler);
                mJobObserver = new JobObserver(mWorkerHandler);
                // Both observers are registered before submit, so events produced by this submit
                // can be observed from the start.
                mCopyObserver.register(getApplicationContext());
                mJobObserver.register(getApplicationContext());
                try {
                    rid = CopierService
                            .submit(getApplicationContext(),
                                    copyAttrs,
                                    new CopyletAttributes.Builder()
                                            .setShowSettingsUi(false).build());
                    // submit returns the request id, which is stored in both observers once it is
                    // known.
                    mCopyObserver.setRid(rid);
                    mJobObserver.setRid(rid);

                    if (mWidgetModel != null) {
                        mWidgetModel.setProgress(0);
                        mWidgetModel.setState(CopyWidgetModel.State.IN_PROGRESS);
                    }

                    // Starts the progress loop; the first tick arrives 800 ms after submit.
                    mWorkerHandler.sendEmptyMessageDelayed(MSG_PROGRESS_TICK, PROGRESS_TICK_DELAY);

                } catch (IllegalArgumentException e) {
                    errorMsg = "Failed to submit job, check parameters";
                    Log.e(TAG, "IllegalArgumentException " + e);

                    if (mWidgetModel != null) {
                        mWidgetModel.setProgress(0);
                        mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                    }
                    reportToReceiver(
                            CopySupportServiceResults.FAILED_TO_SUBMIT, errorMsg);
                    mResultReceiver = null;
                }
            } else {
                if (mWidgetModel != null) {
                    mWidgetModel.setProgress(0);
                    mWidgetModel.setState(CopyWidgetModel.State.IDLE);

                }
                reportToReceiver(CopySupportServiceResults.FAILED_TO_SUBMIT,
                        errorMsg);
                mResultReceiver = null;
            }
            // Shared final broadcast: after a successful submit it carries IN_PROGRESS with
            // progress 0; after a failure it carries IDLE.
            sendModelBack(CopySupportServiceResults.OK);
        }
    }

    /**
     * Fetches capabilities into mCopyCaps; success needs both the result code -1 and a non-null
     * capability object.
     */
    private boolean requestCopyCaps() {
        final Result result = new Result();

        mCopyCaps = CopierService.getCapabilities(getApplicationContext(),
                result);

        // -1 is the success code
        final boolean retVal = result.mCode == -1
                && mCopyCaps != null;

        if (retVal) {
            Log.d(TAG, "Received Caps as:" //
                    + "\nColorMode List: " + mCopyCaps.getColorModeList() //
                    + "\nMax Copies: " + mCopyCaps.getMaxCopies() //
                    + "\nMax Scale: " + mCopyCaps.getMaxScale() //
                    + "\nMin Scale: " + mCopyCaps.getMinScale() //
                    + "\nSimplePlex List: " + mCopyCaps.getSimplePlexList());
        } else {
            Log.w(TAG, "not able to get caps");
        }

        return retVal;
    }

    /**
     * Needs the job id that CopyObserver learns from progress events. The id is 0 before the first
     * event that carries a job id. The observer is null once it has unregistered itself after
     * completion, failure or cancel. In either case this returns false without calling the job
     * service.
     */
    private boolean cancelCopy() {
        boolean cancelled = false;

        if (mCopyObserver != null) {
            if (mCopyObserver.mJobId > 0) {
                Result result = JobService.cancelJob(getApplicationContext(),
                        mCopyObserver.mJobId);
                if (result.mCode == -1) {
                    cancelled = true;
                }
            }

        }

        return cancelled;
    }

    /**
     * Sends an explicit broadcast to CopyWidgetProvider with the result name and the model, and
     * does nothing while the model is null. Every non-OK result also shows a long toast built from
     * its resource.
     */
    private void sendModelBack(final CopySupportServiceResults result) {
        if (mWidgetModel != null) {
            Intent intent = new Intent(getApplicationContext(), CopyWidgetProvider.class);
            intent.setAction("com.sec.android.ngen.app.sample.copywidget.UPDATE_MODEL")
                    .putExtra(REQUEST_EXTRA_RESULT, result.name());
            if (mWidgetModel != null) {
                intent.putExtra(REQUEST_EXTRA_MODEL, mWidgetModel);
            }

            // Only show a toast if there is something to worry about
            // (e.g. not OK)
            if (result != CopySupportServiceResults.OK) {
                Log.w(TAG, "Sending result: " + result);
                Toast.makeText(getApplicationContext(), result.getToastRes(), Toast.LENGTH_LONG).show();
            }

            sendBroadcast(intent);
        }
    }

    /**
     * Reverses the result name put in by this service; valueOf throws if the extra is missing or
     * unknown.
     */
    public static CopySupportServiceResults readResult(Intent intent) {
        return CopySupportServiceResults.valueOf(intent
                .getStringExtra(REQUEST_EXTRA_RESULT));
    }

    /**
     * Same decoding for a Bundle, such as the one a ResultReceiver gets from reportToReceiver.
     */
    public static CopySupportServiceResults readResult(Bundle intent) {
        return CopySupportServiceResults.valueOf(intent
                .getString(REQUEST_EXTRA_RESULT));
    }

    /**
     * With a receiver, it sends code 0 and a bundle holding the result name and an optional
     * message. Without one, and because && binds tighter than ||, the condition holds for exactly
     * FAIL, FAILED_TO_SUBMIT, NOT_AVAIL, NOT_CONNECTED, NOT_SDK_INSTALLED and ON_FAIL; those
     * results show a toast, and ON_COMPLETE or ON_CANCEL show nothing.
     */
    private void reportToReceiver(final CopySupportServiceResults result,
                                  String errorMsg) {
        if (mResultReceiver != null) {
            final Bundle resultBundle = new Bundle();
            if (errorMsg != null) {
                resultBundle.putString(RESULT_EXTRA_MESSAGE, errorMsg);
            }
            resultBundle.putString(REQUEST_EXTRA_RESULT, result.name());
            mResultReceiver.send(0, resultBundle);
        } else if (result != CopySupportServiceResults.OK
                && result == CopySupportServiceResults.FAIL
                || result == CopySupportServiceResults.FAILED_TO_SUBMIT
                || result == CopySupportServiceResults.NOT_AVAIL
                || result == CopySupportServiceResults.NOT_CONNECTED
                || result == CopySupportServiceResults.NOT_SDK_INSTALLED
                || result == CopySupportServiceResults.ON_FAIL) {
            // Without a receiver, report only selected results - all with
            // information for the user
            String errorMsgToShow = getString(R.string.operation_failed);
            // Uses the result's own text when it has a resource, and the generic operation-failed
            // text when it does not.
            if (result.getToastRes() > 0) {
                errorMsgToShow = getString(result.getToastRes());
            }
            if (!TextUtils.isEmpty(errorMsgToShow)) {
                Toast.makeText(CopySupportService.this, errorMsgToShow,
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Unregisters while swallowing every exception, such as unregistering an observer that is
     * already gone. The field is nulled only when unregister returns normally.
     */
    private void safeCopyObserverUnregister() {

        try {
            if (mCopyObserver != null) {
                mCopyObserver.unregister(getApplicationContext());
                mCopyObserver = null;
            }
        } catch (IllegalArgumentException e) {
            Log.d("DEV", "unregister Exception : " + e.getMessage());
        } catch (Exception e) {
            Log.d("DEV", "unregister Exception : " + e.getMessage());
        }
    }

    private void safeJobObserverUnregister() {

        try {
            if (mJobObserver != null) {
                mJobObserver.unregister(getApplicationContext());
                mJobObserver = null;
            }
        } catch (IllegalArgumentException e) {
            Log.d("DEV", "unregister Exception : " + e.getMessage());
        } catch (Exception e) {
            Log.d("DEV", "unregister Exception : " + e.getMessage());
        }
    }

    /**
     * Follows one submitted copy. It records the job id needed for cancelling, and on any terminal
     * event it sets the model to IDLE, broadcasts it, reports to the receiver, and unregisters
     * itself. Unregistering also nulls mCopyObserver, so cancelCopy returns false afterwards.
     */
    private class CopyObserver extends CopierService.AbstractCopyletObserver {
        /**
         * Stays 0 until a progress bundle carries a jobId entry; cancelCopy treats any value not
         * above 0 as "not cancellable yet".
         */
        private int mJobId = 0;
        private String mRid = "";

        public CopyObserver(Handler handler) {
            super(handler);
        }

        /**
         * A null request id leaves the previous value in place.
         */
        public void setRid(String rid) {
            if (rid != null) {
                mRid = rid;
            }
        }

        @Override
        public void onProgress(String rid, Bundle progressInfo) {
            Log.d(TAG, "CopyObserver onProgress is called ");
            if (progressInfo.containsKey("jobId")) {
                mJobId = progressInfo.getInt("jobId");
                Log.d(TAG, "Received Copy jobID as " + mJobId);
            }
        }

        /**
         * Broadcasting OK avoids a toast. Because the state is now IDLE, the pending progress tick
         * stops rescheduling itself.
         */
        @Override
        public void onComplete(String rid, Bundle resultInfo) {
            Log.d(TAG, "Received Copy Complete");
            if (mWidgetModel != null) {
                mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                sendModelBack(CopySupportServiceResults.OK);
            }
            reportToReceiver(CopySupportServiceResults.ON_COMPLETE, null);
            mResultReceiver = null;

            // Unregister when complete
            safeCopyObserverUnregister();
        }

        @Override
        public void onFail(String rid, Result result) {
            Log.d(TAG, "Received Copy Fail");
            if (mWidgetModel != null) {
                mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                sendModelBack(CopySupportServiceResults.OK);
            }
            reportToReceiver(CopySupportServiceResults.ON_FAIL, result.mCause);
            mResultReceiver = null;

            // Unregister once failed
            safeCopyObserverUnregister();
        }

        @Override
        public void onCancel(String rid) {
            Log.d(TAG, "Received Copy Cancel");
            if (mWidgetModel != null) {
                mWidgetModel.setState(CopyWidgetModel.State.IDLE);
                sendModelBack(CopySupportServiceResults.OK);
            }
            reportToReceiver(CopySupportServiceResults.ON_CANCEL, null);
            mResultReceiver = null;

            // Unregister once cancelled
            safeCopyObserverUnregister();
        }

    }

    /**
     * Follows the job for page counts only: each progress event copies printImageCount into the
     * model and broadcasts it. The observer stays registered until the next submit or until the
     * service is destroyed.
     */
    private class JobObserver extends JobService.AbstractJobletObserver {
        private String mRid = "";

        public JobObserver(Handler handler) {
            super(handler);
        }

        public void setRid(String rid) {
            if (rid != null) {
                mRid = rid;
            }
        }

        @Override
        public void onProgress(String rid, Bundle progressInfo) {
            Log.d(TAG, "JobObserver onProgress is called ");
            if (mWidgetModel != null) {

                // Bundle.getInt returns 0 when the key is absent, so a progress event without a
                // count resets the page to 0.
                int page = progressInfo.getInt("printImageCount");
                Log.d(TAG, "JobObserver pages " + page);
                mWidgetModel.setPage(page);
                sendModelBack(CopySupportServiceResults.OK);
            }
        }

        /**
         * Terminal job events need no handling here; CopyObserver already resets and reports the
         * model.
         */
        @Override
        public void onComplete(String rid, Bundle progressInfo) {

        }

        @Override
        public void onFail(String rid, Result result) {

        }

    }

}
