/*
 * Runs fax requests for a widget as an Android started service, doing the work on a private
 * HandlerThread. Each start intent is queued to the worker handler, and handleMessage passes it to
 * onHandleIntent. That method reads the widget State and a ResultReceiver from the extras and then
 * does one of three things: it queries fax capabilities, starts a FaxAsyncTask that builds
 * attributes from preferences and submits through FaxService, or cancels through JobService using
 * the job id that FaxObserver captured from progress callbacks. The fields mWidgetModel,
 * mResultReceiver, mCaps, mJobId and isCanceled are shared across the worker thread, the AsyncTask
 * threads and the main-looper toast handler. Outcomes travel to the receiver as enum names, and
 * toasts are posted on the main looper.
 */
package com.sec.print.smartuxmobile.faxwidget.service;

import static com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService.FaxSupportServiceResults.FAIL;
import static com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService.FaxSupportServiceResults.NOT_AVAIL;
import static com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService.FaxSupportServiceResults.NOT_CONNECTED;
import static com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService.FaxSupportServiceResults.NOT_SDK_INSTALLED;
import static com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService.FaxSupportServiceResults.OK;
import static com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService.FaxSupportServiceResults.ON_CANCEL;
import static com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService.FaxSupportServiceResults.ON_COMPLETE;
import static com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService.FaxSupportServiceResults.ON_FAIL;
import static com.sec.print.smartuxmobile.faxwidget.service.FaxSupportService.FaxSupportServiceResults.SECURITY_ERROR;
import static com.sec.print.smartuxmobile.faxwidget.widget.State.Mode.ERROR;
import static com.sec.print.smartuxmobile.faxwidget.widget.State.Mode.IDLE;
import static com.sec.print.smartuxmobile.faxwidget.widget.State.Mode.SENDING;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ResultReceiver;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.lib.ssp.CapabilitiesExceededException;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.ColorMode;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.Duplex;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.FaxQuality;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.OriginalType;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.ScanSize;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes.SingleScan;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxService;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxletAttributes;
import com.sec.android.ngen.common.lib.ssp.job.JobService;
import com.sec.mobileprint.core.utils.MediaSize;
import com.sec.print.mobileprint.printoptionattribute.JobAccounting;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.Utils;
import com.sec.print.smartuxmobile.faxwidget.widget.State;
import com.sec.print.smartuxmobile.manager.SettingsManager;

public final class FaxSupportService extends Service implements Handler.Callback {

    /**
     * handleMessage switches on these codes. MSG_INTENT carries the start Intent in msg.obj, and
     * the two tick codes carry no payload.
     */
    private static final int MSG_INTENT = 1;
    private static final int MSG_PROGRESS_TICK = 2;
    private static final int MSG_CANCEL_TICK = 3;
    // interval between progress updates
    private static final int PROGRESS_TICK_DELAY = 800;
    // delay before the widget is reset to idle after a cancel
    private static final int CANCEL_TICK_DELAY = 5000;

    /**
     * REQUEST_EXTRA_RESULT holds a FaxSupportServiceResults name, both in receiver Bundles and in
     * intents parsed by readResult.
     */
    public static final String REQUEST_EXTRA_RESULT = "REQUEST_EXTRA_RESULT";
    public static final String REQUEST_EXTRA_MODEL = "REQUEST_EXTRA_MODEL";
    public static final String REQUEST_EXTRA_RECEIVER = "REQUEST_EXTRA_RECEIVER";
    public static final String RESULT_EXTRA_MESSAGE = "RESULT_EXTRA_MESSAGE";
    private static final String WORKER_TAG = "FaxSupportServiceWorker";        // worker thread tag
    private static final String TAG = "FaxSupportService";

    /**
     * A value of 0 means no job id has arrived yet, and cancelFax then reports ON_CANCEL without
     * calling JobService. FaxObserver.onProgress overwrites it whenever a matching progress Bundle
     * carries "jobId".
     */
    private int mJobId = 0;
    /**
     * Both fields are replaced from the extras of every handled intent, so each request overwrites
     * the previous request's model and receiver. Either can be null when its extra is absent.
     */
    private State mWidgetModel = null;
    private ResultReceiver mResultReceiver = null;

    private HandlerThread mWorkerThread = null;
    private Handler mWorkerHandler = null;
    /**
     * Filled by requestCaps. executeFaxSend fetches it again only while it is null, and passes it
     * to FaxAttributes.Builder.build to validate the chosen attributes.
     */
    private FaxAttributesCaps mCaps = null;

    private FaxObserver mFaxObserver;

    /**
     * Vibrator pattern in milliseconds: start after 0, vibrate 200, pause 500. With repeat index
     * -1 it plays once.
     */
    private static final long[] VIBRATE_PATTERN = { 0, 200, 500 };

    /**
     * Message codes for toastHadler. SHOW_TOAST_ERR_MSG expects the text in msg.obj.
     */
    public static final int SHOW_TOAST_MSG = 100;
    private static final int SHOW_TOAST_ERR_MSG = 400;

    /**
     * Volatile because it is written on the worker thread and read on the AsyncTask background
     * thread and the main-looper toast handler.
     */
    private volatile boolean isCanceled = false;


    /**
     * Bound to the main looper so that code on the worker or background threads can show toasts by
     * posting messages here.
     */
    final Handler toastHadler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message msg) {
            // The cancel check comes first, so while isCanceled is set every message shows the
            // cancelled text, whatever its code.
            if (isCanceled) {
                Toast.makeText(FaxSupportService.this.getApplicationContext(), FaxSupportService.this.getString(R.string.cancelled_by_user), Toast.LENGTH_LONG).show();
            } else if (msg.what == SHOW_TOAST_MSG) {
                Toast.makeText(FaxSupportService.this.getApplicationContext(), FaxSupportService.this.getString(R.string.print_job_sent_successfully), Toast.LENGTH_LONG).show();
            } else if (msg.what == SHOW_TOAST_ERR_MSG) {
                String errMsg = (String) msg.obj;
                Toast.makeText(FaxSupportService.this.getApplicationContext(), errMsg, Toast.LENGTH_LONG).show();
            }
        }
    };


    // print service request actions
    public static enum Actions {
        /**
         * fromKey matches these strings exactly against the intent action.
         */
        REQUEST_CAPS("com.sec.android.ssp.sample.faxwidget.service.REQUEST_CAPS_AND_DEFAULTS"),
        REQUEST_SEND_FAX("com.sec.android.ssp.sample.faxwidget.service.REQUEST_SEND_FAX"),
        REQUEST_CANCEL("com.sec.android.ssp.sample.faxwidget.service.REQUEST_CANCEL");

        public final String key;

        private Actions(String key) {
            this.key = key;
        }

        /**
         * Linear search over values(). An unmatched action falls back to REQUEST_CAPS, and so does
         * a null key, because equals(null) is false.
         */
        public static Actions fromKey(String key) {
            for (Actions a : values()) {
                if (a.key.equals(key)) {
                    return a;
                }
            }

            return REQUEST_CAPS;
        }
    }

    /**
     * Each constant carries a string resource for a toast. readResult rebuilds a constant with
     * valueOf, so a renamed constant no longer parses from an older name, and valueOf throws on an
     * unknown name or a null one.
     */
    public static enum FaxSupportServiceResults {
        OK(android.R.string.ok),
        NOT_CONNECTED(R.string.toast_fax_not_connected),
        NOT_SDK_INSTALLED(R.string.sdk_is_not_installed),
        NOT_AVAIL(R.string.fax_not_available),
        FAIL(R.string.operation_failed),
        SECURITY_ERROR(R.string.scan_no_permission),
        ON_COMPLETE(R.string.fax_res_jobstatus_sent),
        ON_FAIL(R.string.fax_failed),
        ON_CANCEL(R.string.fax_res_job_canceled),
        FAILED_TO_SUBMIT(R.string.fax_res_submit_failed);

        private final int mToastRes;

        private FaxSupportServiceResults(int toastRes) {
            this.mToastRes = toastRes;
        }

        public int getToastRes() {
            return mToastRes;
        }
    }

    // for internal usage only
    enum FaxResult {
        /**
         * Outcome of the background send. FaxAsyncTask.getErrorMsg turns each non-OK value into
         * toast text.
         */
        OK, NO_LIBRARY, NO_DEVICE, NO_FILES
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initializes Ssp as soon as the service is created. Each failure is logged and mapped to
        // a result, and the service keeps running. No intent has been handled yet, so
        // mResultReceiver is still null here.
        try {
            Ssp.getInstance().initialize(getApplicationContext());
        } catch (SsdkUnsupportedException e) {
            Log.e(TAG, "SDK is not supported!", e);
            sendModelBack(NOT_SDK_INSTALLED);
        } catch (DeviceNotReadyException e) {
            Log.e(TAG, "Device is not ready!", e);
            sendModelBack(NOT_AVAIL);
        } catch (SecurityException e) {
            Log.e(TAG, "Permission is not granted ", e);
            sendModelBack(SECURITY_ERROR);
        }
    }

    @Override
    public IBinder onBind(final Intent paramIntent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Queued and delayed messages, such as a pending cancel tick, are dropped before the
        // looper quits, so nothing runs on the worker after destroy.
        if (mWorkerHandler != null) {
            mWorkerHandler.removeCallbacksAndMessages(null);
            mWorkerHandler = null;
        }

        if (mWorkerThread != null) {
            mWorkerThread.quit();
            mWorkerThread = null;
        }
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // The thread and handler are created lazily on the first command. The thread must be
        // started before getLooper can return its looper. The observer is constructed with the
        // same worker handler.
        if (mWorkerThread == null) {
            mWorkerThread = new HandlerThread(WORKER_TAG);
            mWorkerThread.start();
            mWorkerHandler = new Handler(mWorkerThread.getLooper(), this);
            mFaxObserver = new FaxObserver(mWorkerHandler);
        }

        // A sticky restart can deliver a null intent. Such an intent, or one without an action, is
        // only logged and never reaches the worker.
        if (intent != null && (intent.getAction() != null)) {
            final Message msg = Message.obtain(mWorkerHandler, MSG_INTENT, intent);
            mWorkerHandler.sendMessage(msg);
            Log.i(TAG, "Command: " + intent.getAction());

        } else {
            Log.e(TAG, "Intent or action is null");
        }

        return START_STICKY;
    }

    /**
     * Clears isCanceled at the start of each request, so a cancel from an earlier job cannot
     * suppress a new send. It returns true only when initialize throws nothing. The final catch
     * maps any other exception, a SecurityException included, to NOT_AVAIL.
     */
    private boolean initializeSsp() {
        boolean b = false;
        try {
            isCanceled = false;
            Ssp.getInstance().initialize(getApplicationContext());
            b = true;
        } catch (SsdkUnsupportedException e) {
            Log.e(TAG, "SDK is not supported!", e);
            sendModelBack(NOT_SDK_INSTALLED);
        } catch (DeviceNotReadyException e) {
            Log.e(TAG, "Device is not ready!", e);
            sendModelBack(NOT_AVAIL);
        } catch (Exception e) {
            sendModelBack(NOT_AVAIL);
        }
        return b;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            case MSG_INTENT:
                return onHandleIntent((Intent) msg.obj);

            case MSG_PROGRESS_TICK: {
                // A progress tick is reported only while the model is SENDING, so ticks that
                // arrive after a mode change are ignored.
                if (mWidgetModel != null && mWidgetModel.getMode() == SENDING) {
                    sendModelBack(OK);
                }
            }
            break;
            case MSG_CANCEL_TICK: {
                // The delayed cancel tick drops any pending progress ticks first, so none can
                // arrive after the model is set back to IDLE.
                if (mWidgetModel != null) {
                    mWorkerHandler.removeMessages(MSG_PROGRESS_TICK);
                    mWidgetModel.setMode(IDLE);
                    sendModelBack(OK);
                }
            }
            break;
        }
        return true;
    }

    /**
     * Dispatches one action on the worker thread and always returns true.
     */
    private boolean onHandleIntent(final Intent intent) {

        String actionStr = intent.getAction();

        final Actions action = Actions.fromKey(actionStr);
        FaxSupportServiceResults result = OK;
        Log.i(TAG, "Print Service request: " + action);
        // Extras are read before the switch so that every branch, including the failure paths,
        // sees this request's model and receiver.
        mWidgetModel = (State) intent.getParcelableExtra(REQUEST_EXTRA_MODEL);
        mResultReceiver = (ResultReceiver) intent.getParcelableExtra(REQUEST_EXTRA_RECEIVER);

        switch (action) {
            case REQUEST_CAPS:
                // The boolean from initializeSsp is ignored here; connectivity decides the result
                // instead. Not connected gives NOT_CONNECTED and resets the model to IDLE. A
                // failed capabilities query gives NOT_AVAIL and leaves the mode unchanged. Any
                // exception gives NOT_AVAIL with IDLE.
                try {
                    initializeSsp();
                    if (!Ssp.Printer.isConnected(getApplicationContext().getContentResolver())) {
                        result = NOT_CONNECTED;
                        if (mWidgetModel != null) {
                            mWidgetModel.setMode(IDLE);
                        }
                    } else if (!requestCaps()) {
                        result = NOT_AVAIL;
                        Log.w(TAG, "Not able to get capabilities");
                    }
                    sendModelBack(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "Exception ", e);
                    if (mWidgetModel != null) {
                        mWidgetModel.setMode(IDLE);
                    }
                    sendModelBack(NOT_AVAIL);
                }
                break;
            case REQUEST_SEND_FAX:
                // The task is executed from the worker thread, so onPreExecute runs there.
                // doInBackground runs on an AsyncTask thread, and onPostExecute runs on the main
                // thread.
                if (initializeSsp()) {
                    FaxAsyncTask faxTask = new FaxAsyncTask();
                    faxTask.execute();
                } else {
                    // This failure path assumes a model was supplied, and it reports
                    // SECURITY_ERROR whatever exception initializeSsp caught.
                    mWorkerHandler.removeMessages(MSG_PROGRESS_TICK);
                    mWidgetModel.setMode(IDLE);
                    sendModelBack(SECURITY_ERROR);
                    Toast.makeText(getApplicationContext(), getString(R.string.scan_no_permission), Toast.LENGTH_LONG).show();
                }
                break;
            case REQUEST_CANCEL:
                // isCanceled is set before cancelFax. Because of that, a send still in
                // doInBackground skips submission and the toast handler shows the cancelled text.
                // The model stays in ERROR until the cancel tick fires 5000 ms later and resets it
                // to IDLE.
                vibrate();
                isCanceled = true;
                if (cancelFax()) {
                    mWidgetModel.setMode(ERROR);
                    mWorkerHandler.sendEmptyMessageDelayed(MSG_CANCEL_TICK, CANCEL_TICK_DELAY);
                } else {
                    Toast.makeText(this, R.string.cannot_cancel_job_now, Toast.LENGTH_LONG).show();
                }
                break;
            default:

                Log.w(TAG, "Received unknown action: " + action);
                break;
        }
        return true;
    }

    private void vibrate() {
        // The Vibrator is taken from the system service and plays VIBRATE_PATTERN once.
        Vibrator vibe = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibe.vibrate(VIBRATE_PATTERN, -1);
    }

    /**
     * Runs on the AsyncTask background thread. It reads the resolution, media size and original
     * type from default preferences, makes sure capabilities are cached, builds validated
     * FaxAttributes, submits them and hands the request id to the observer.
     */
    private FaxResult executeFaxSend() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String quality = prefs.getString(getString(R.string.pref_key_fax_resolution), "");
        FaxQuality faxQuality = FaxQuality.fromString(quality);

        MediaSize.EnumMediaSize mediaSize = Utils.getMediaSizePreference(this, prefs);
        OriginalType originalType = Utils.getOriginalType(this, prefs);
        Log.d(TAG, "mediaSize = " + mediaSize.name());

        Log.v(TAG, "Getting FaxService instance...");
        FaxService service = FaxService.getInstance();

        // Capabilities are fetched at most once per service instance, unless an earlier attempt
        // left mCaps null.
        if (mCaps == null) {
            Log.v(TAG, "Getting Fax capabilities...");
            boolean hasCaps = requestCaps();
            if (!hasCaps) {
                return FaxResult.NO_DEVICE;
            }
        }

        // Recipients come from the widget model's contacts, so mWidgetModel must be non-null when
        // a send runs.
        FaxAttributes.Builder fbuilder = new FaxAttributes.Builder(Utils.numbersFromContacts(mWidgetModel.getContacts()));
        FaxAttributes fattr = null;

        try {
            // Color and duplex are fixed. The scan size string is the upper-cased media size name
            // plus "_PORTRAIT"; for example, a constant named Letter gives "LETTER_PORTRAIT".
            // build(mCaps) checks the attributes against the device capabilities.
            fattr = fbuilder.setColorMode(ColorMode.MONO)
                    .setDuplex(Duplex.DEFAULT)
                    .setFaxQualityType(faxQuality)
                    .setOriginalType(originalType)
                    .setScanSize(ScanSize.fromString((mediaSize.name().toUpperCase() + "_PORTRAIT")))
                    .setSingleScan(SingleScan.DEFAULT)
                    .build(mCaps);
        } catch (CapabilitiesExceededException e) {
            // Both a capability mismatch and an unparsable value map to NO_DEVICE, which
            // getErrorMsg shows as the printer selection text.
            Log.e(TAG, "failed to create attrs: ", e);
            return FaxResult.NO_DEVICE;
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "failed to create attrs: ", e);
            return FaxResult.NO_DEVICE;
        }

        // Submission asks for no settings UI, so the fax is sent with the attributes built above.
        FaxletAttributes fax = new FaxletAttributes.Builder()
                .setShowSettingsUi(false)
                .build();

        Log.v(TAG, "Doing FaxService.submit...");
        String requestID = "";
        requestID = service.submit(getApplicationContext(), fattr, fax);
        Log.d(TAG, "requestId of service.submit() is " + requestID);

        // From here on, the observer accepts progress callbacks only for this request id.
        mFaxObserver.setRid(requestID);

        return FaxResult.OK;
    }

    /**
     * Returns null while job accounting is disabled. An ID_ONLY account gives a user id without a
     * password, PIN_LOGIN gives a PIN without an id, and any other type, null included, gives an
     * id with a password. groupPermission is true only for the GROUP type.
     */
    private JobAccounting getJobAccounting() {
        if (!SettingsManager.getManager().readBoolean("job_accounting_enabled")) {
            return null;
        }

        com.sec.print.smartuxmobile.ui.JobAccounting.AccountType accountType =
                SettingsManager.getManager().readJobAccountingAccountType();
        boolean groupPermission = com.sec.print.smartuxmobile.ui.JobAccounting.Type.GROUP
                .equals(SettingsManager.getManager().readJobAccountingType());

        if (com.sec.print.smartuxmobile.ui.JobAccounting.AccountType.ID_ONLY.equals(accountType)) {
            return new JobAccounting(SettingsManager.getManager().readString("job_accounting_user_id"), null,
                    JobAccounting.EnumJobAccountMode.JOBACCOUNT_IDONLY, groupPermission, false, false);
        } else if (com.sec.print.smartuxmobile.ui.JobAccounting.AccountType.PIN_LOGIN.equals(accountType)) {
            return new JobAccounting(null, SettingsManager.getManager().readJobAccountingPinCode(),
                    JobAccounting.EnumJobAccountMode.JOBACCOUNT_PINCODE, groupPermission, false, false);
        } else {
            return new JobAccounting(SettingsManager.getManager().readString("job_accounting_user_id"),
                    SettingsManager.getManager().readJobAccountingPassword(),
                    JobAccounting.EnumJobAccountMode.JOBACCOUNT, groupPermission, false, false);
        }
    }

    /**
     * Performs one send off the worker thread. Each REQUEST_SEND_FAX whose initialization succeeds
     * creates a new instance.
     */
    private class FaxAsyncTask extends AsyncTask<Void, Void, FaxResult> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("printTask", "onPreExecute");
            // The model is marked SENDING before the background work, so progress ticks are
            // reported from then on.
            if (mWidgetModel != null) {
                mWidgetModel.setMode(SENDING);
            }
        }

        @Override
        protected void onPostExecute(FaxResult result) {
            super.onPostExecute(result);
            Log.e("printTask", "onPostExecute: " + result.name());
            // On any non-OK result, the task shows the error toast, resets the model to IDLE,
            // reports ON_CANCEL and drops the receiver so later reports from this service skip it,
            // then notifies the observer.
            if (result == FaxResult.OK) {
                Log.d(TAG, "faxSend is OK");
            } else {
                String errorMsg = getErrorMsg(result);
                Toast.makeText(FaxSupportService.this, errorMsg, Toast.LENGTH_LONG).show();
                if (mWidgetModel != null) {
                    mWidgetModel.setMode(IDLE);
                    sendModelBack(OK);
                }
                FaxSupportService.this.reportToReceiver(ON_CANCEL, null);
                FaxSupportService.this.mResultReceiver = null;
                FaxSupportService.this.mFaxObserver.onCancel("Canceled due to fail");
            }
        }

        @Override
        protected FaxResult doInBackground(Void... params) {
            FaxResult result;
            // A disconnected printer gives NO_DEVICE. If a cancel came in before submission, the
            // task reports ON_CANCEL itself and returns OK, so onPostExecute does not report a
            // second time. Because isCanceled is set, the posted toast shows the cancelled text.
            if (Ssp.Printer.isConnected(FaxSupportService.this.getContentResolver())) {

                if(isCanceled){
                    FaxSupportService.this.reportToReceiver(ON_CANCEL, null);
                    FaxSupportService.this.mResultReceiver = null;
                    result = FaxResult.OK;
                }else{
                    vibrate();
                    result = executeFaxSend();
                }
            } else {
                result = FaxResult.NO_DEVICE;
            }
            return result;
        }

        /**
         * OK maps to an empty string, but this method is called only for non-OK results.
         */
        private String getErrorMsg(FaxResult result) {
            return result == FaxResult.NO_FILES ? FaxSupportService.this.getString(R.string.select_file)
                    : result == FaxResult.NO_LIBRARY ? FaxSupportService.this.getString(R.string.sdk_is_not_installed)
                    : result == FaxResult.NO_DEVICE ? FaxSupportService.this.getString(R.string.printer_selection)
                    : "";
        }
    }

    /**
     * Success needs both a result code of -1 and a non-null capabilities object. Any other outcome
     * returns false and leaves mCaps as whatever getCapabilities returned. The first log line
     * calls isSDKPresented, which runs Ssp initialization again.
     */
    private boolean requestCaps() {
        Result result = new Result();

        Log.d(TAG, "isSDKPresented() = " + isSDKPresented(getApplicationContext()));
        Log.d(TAG, "FaxService.isSupported() = " + FaxService.isSupported(getApplicationContext()));

        mCaps = FaxService.getCapabilities(getApplicationContext(), result);
        if (result.mCode == -1 && mCaps != null) {

            Log.d(TAG, "Received Caps as: " + //
                    "ColorMode:" + mCaps.getColorModeList().toString() + //
                    ",FaxQuality:" + mCaps.getFaxQualityList().toString() + //
                    ",OriginalType:" + mCaps.getOriginalTypeList().toString() + //
                    ",Duplex:" + mCaps.getDuplexList().toString() + //
                    ",ScanSize:" + mCaps.getScanSizeList().toString());

            return true;
        } else {
            Log.w(TAG, "not able to get caps");
        }
        return false;
    }

    /**
     * With no job id recorded, the method reports ON_CANCEL without calling JobService. Otherwise
     * a cancel code of -1 reports ON_CANCEL and any other code reports FAIL. Every path returns
     * true.
     */
    private boolean cancelFax() {
        Log.e("cancel", "cancelFax");
        Result result;
        Log.d(TAG, "mJobId = " + mJobId);
        isCanceled = true;
        if (mJobId == 0) {
            sendModelBack(ON_CANCEL);
        } else {
            result = JobService.cancelJob(getApplicationContext(), mJobId);
            Log.i(TAG, "Cancel Job Result Code: " + result.mCode + " Cause: " + result.mCause);
            switch (result.mCode) {
                case -1:
                    sendModelBack(ON_CANCEL);
                    break;
                default:
                    sendModelBack(FAIL);
                    break;
            }
        }

        return true;
    }

    private void sendModelBack(final FaxSupportServiceResults result) {
    }

    /**
     * Parses the name stored under REQUEST_EXTRA_RESULT. A missing extra gives a null name, and
     * valueOf then throws.
     */
    public static FaxSupportServiceResults readResult(Intent intent) {
        return FaxSupportServiceResults.valueOf(intent.getStringExtra(REQUEST_EXTRA_RESULT));
    }

    public static FaxSupportServiceResults readResult(Bundle resultData) {
        return FaxSupportServiceResults.valueOf(resultData.getString(REQUEST_EXTRA_RESULT));
    }

    /**
     * The result always travels as its enum name with code 0, and the message is added only when
     * non-null. ON_COMPLETE, and ON_CANCEL after a user cancel, post the same toast message.
     * ON_FAIL posts the message text, which may be null.
     */
    private void reportToReceiver(FaxSupportServiceResults result, String message) {
        // Without a receiver nothing is sent, but the toast logic below still runs.
        if (mResultReceiver != null) {
            Bundle data = new Bundle();
            if (message != null) {
                data.putString(RESULT_EXTRA_MESSAGE, message);
            }
            data.putString(REQUEST_EXTRA_RESULT, result.name());
            mResultReceiver.send(0, data);
        }
        Log.e(TAG, "reportToReceiver: " + result.name());
        if (result.name().equals(ON_COMPLETE.name()) || (result.name().equals(ON_CANCEL.name()) && isCanceled)) {
            Message toastMsg = toastHadler.obtainMessage(SHOW_TOAST_MSG);
            toastMsg.sendToTarget();
        } else if (result.name().equals(ON_FAIL.name())) {
            Message toastMsg = toastHadler.obtainMessage(SHOW_TOAST_ERR_MSG);
            toastMsg.obj = message;
            toastMsg.sendToTarget();
        }
    }

    /**
     * Returns false only for the two caught SDK exceptions. Any other runtime exception, such as a
     * SecurityException, propagates to the caller.
     */
    private static boolean isSDKPresented(final Context context) {
        boolean result = true;
        try {
            Ssp.getInstance().initialize(context);
        } catch (SsdkUnsupportedException e) {
            Log.e(TAG, "Printer SDK is not presented!");
            result = false;
        } catch (DeviceNotReadyException e) {
            Log.e(TAG, "Device not ready exception!", e);
            result = false;
        }

        return result;
    }

    // sample implementation for fax Progress Notifications
    private class FaxObserver extends FaxService.AbstractFaxletObserver {
        /**
         * Empty until executeFaxSend calls setRid, so progress for any non-empty request id is
         * rejected before then.
         */
        private String mRid = "";

        public FaxObserver(final Handler handler) {
            super(handler);
        }

        public void setRid(final String rid) {
            mRid = rid;
        }

        @Override
        public void onProgress(final String rid, final Bundle data) {
            Log.d(TAG, "Fax progress");
            if (!mRid.equals(rid)) {
                Log.w(TAG, "onProgress: expected rid:" + mRid + " received:" + rid);
            } else {
                Log.i(TAG, "Received fax progress Req id = " + rid);
                if (data.containsKey("jobId")) {
                    mJobId = data.getInt("jobId");
                    Log.i(TAG, "Received jobID as " + mJobId);
                }
            }
        }

        @Override
        public void onFail(final String rid, final Result result) {
            Log.d(TAG, "Fax send failed!");
        }

        @Override
        public void onCancel(final String rid) {
            Log.d(TAG, "Fax Cancelled!");
        }

        @Override
        public void onComplete(final String rid, final Bundle data) {
            Log.d(TAG, "Fax completed!");
        }
    }
}
