/*
 * Runs print-widget requests as a started Android service. Each incoming intent is queued to a
 * private HandlerThread, where handleMessage dispatches it by action to fetch printer
 * capabilities, start a print, or cancel one. A print is submitted from PrintAsyncTask, which
 * builds a DeviceInfo and an option set from saved preferences and hands the selected files to a
 * PrintDocument or PrintImage, with this service as the IPrintingStatus listener. Results flow
 * back two ways: sendModelBack broadcasts the updated PrintWidgetModel to PrintWidgetProvider, and
 * reportToReceiver sends a Bundle to the caller's ResultReceiver and posts a toast on the main
 * thread. The model, receiver, capabilities, active print object and cancel flag are shared fields
 * that each new intent or status callback overwrites, so only one request is tracked at a time.
 */
package com.sec.print.smartuxmobile.printwidget.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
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
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.job.JobService;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributes;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.printer.PrinterService;
import com.sec.mobile.core.service.PrintDocument;
import com.sec.mobile.core.service.PrintImage;
import com.sec.mobile.core.service.PrintObject;
import com.sec.mobileprint.core.device.DeviceInfo;
import com.sec.mobileprint.core.utils.IPrintingStatus;
import com.sec.mobileprint.core.utils.MediaSize;
import com.sec.print.mobileprint.printoptionattribute.Chromaticity;
import com.sec.print.mobileprint.printoptionattribute.Collate;
import com.sec.print.mobileprint.printoptionattribute.Copies;
import com.sec.print.mobileprint.printoptionattribute.Duplex;
import com.sec.print.mobileprint.printoptionattribute.JobAccounting;
import com.sec.print.mobileprint.printoptionattribute.Media;
import com.sec.print.mobileprint.printoptionattribute.NUP;
import com.sec.print.mobileprint.printoptionattribute.Orientation;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.manager.SettingsManager;
import com.sec.print.smartuxmobile.printwidget.preferences.CollatePreference;
import com.sec.print.smartuxmobile.printwidget.preferences.ColorPreference;
import com.sec.print.smartuxmobile.printwidget.preferences.CopiesPreference;
import com.sec.print.smartuxmobile.printwidget.preferences.DuplexPreference;
import com.sec.print.smartuxmobile.printwidget.preferences.MediaPreference;
import com.sec.print.smartuxmobile.printwidget.preferences.NUpPreference;
import com.sec.print.smartuxmobile.printwidget.widget.PrintWidgetModel;
import com.sec.print.smartuxmobile.printwidget.widget.PrintWidgetProvider;
import com.sec.print.smartuxmobile.util.Utils;

import java.util.ArrayList;
import java.util.Set;

/**
 * Service implementation of Print Widget sample implementation
 */
public final class PrintSupportService extends Service implements Handler.Callback, IPrintingStatus {
    private static final String TAG = "PrintSupportService";
    /**
     * Message codes for the worker handler. MSG_INTENT carries an incoming Intent in msg.obj,
     * while the two tick messages are empty, self-scheduled timers.
     */
    private static final int MSG_INTENT = 1;
    private static final int MSG_PROGRESS_TICK = 2;
    private static final int MSG_CANCEL_TICK = 3;
    /**
     * Delays in milliseconds. The progress tick repeats every 800 ms while printing, and the
     * cancel tick fires once, 5 s after a cancel request, to return the widget to idle.
     */
    private static final int PROGRESS_TICK_DELAY = 800;
    private static final int CANCEL_TICK_DELAY = 5000;
    private static final String WORKER_TAG = TAG + "Worker";
    /**
     * Extra keys shared with callers. The model and receiver extras are read from incoming
     * intents, and the result and message keys are written into outgoing broadcasts and receiver
     * bundles.
     */
    public static final String REQUEST_EXTRA_MODEL = "REQUEST_EXTRA_MODEL";
    public static final String REQUEST_EXTRA_RECEIVER = "REQUEST_EXTRA_RECEIVER";
    public static final String REQUEST_EXTRA_RESULT = "REQUEST_EXTRA_RESULT";
    public static final String RESULT_EXTRA_MESSAGE = "RESULT_EXTRA_MESSAGE";

    /**
     * Values of the value argument to onPrintingStatusChanged when type is PRINT_TYPE_ERROR. They
     * only select the logged text; the user always sees one generic failure message.
     */
    public static final int ERROR_OUT_OF_MEMORY = 1;
    public static final int ERROR_PRINT_OPTION = 2;
    public static final int ERROR_NOT_SUPPORT_CONTENT = 3;
    public static final int ERROR_OUTPUT_STREAM = 4;
    public static final int ERROR_RUNNING = 5;
    public static final int ERROR_NOT_SUPPORT_PRINTER = 6;
    public static final int ERROR_INVALID_CONTENT = 7;

    /**
     * Values of the type argument to onPrintingStatusChanged, in the order a job normally reports
     * them. Only COMPLETED_PAGE, COMPLETED_JOB, CANCELED and ERROR change state or report
     * anything.
     */
    public static final int PRINT_TYPE_PREPARE = 0;
    public static final int PRINT_TYPE_START_JOB = 1;
    public static final int PRINT_TYPE_START_PAGE = 2;
    public static final int PRINT_TYPE_PRINTING = 3;
    public static final int PRINT_TYPE_COMPLETED_PAGE = 4;
    public static final int PRINT_TYPE_COMPLETED_JOB = 5;
    public static final int PRINT_TYPE_CANCELED = 6;
    public static final int PRINT_TYPE_ERROR = 7;

    /**
     * Print job currently submitted through executePrint. It is cleared when the job completes, is
     * canceled or fails, or when submission fails, and cancelPrint only cancels while it is
     * non-null.
     */
    private PrintObject printObject;
    /**
     * Possible action for incoming intent
     */
    public enum Actions {

        /**
         * Each constant wraps the intent action string it answers to. The key field is what
         * callers put into Intent.setAction.
         */
        REQUEST_CAPS("com.sec.android.ssp.sample.printwidget.service.REQUEST_CAPS_AND_DEFAULTS"),
        REQUEST_PRINT("com.sec.android.ssp.sample.printwidget.service.REQUEST_PRINT"),
        REQUEST_CANCEL("com.sec.android.ssp.sample.printwidget.service.REQUEST_CANCEL");

        public final String key;

        Actions(String key) {
            this.key = key;
        }

        /**
         * Linear search over the three constants. Any string that matches no key, including an
         * unexpected action, falls back to REQUEST_CAPS rather than failing, so an unknown action
         * triggers a capabilities query.
         */
        public static Actions fromKey(String key) {
            for (Actions action: values()) {
                if (action.key.equals(key)) {
                    return action;
                }
            }
            return REQUEST_CAPS;
        }
    }

    /**
     * Status codes returned as response in {@link PrintSupportService#REQUEST_EXTRA_RESULT} result.
     */
    public enum PrintSupportServiceResults {

        /**
         * Each result carries a string resource for a toast. The callback-only results
         * (ON_COMPLETE, ON_FAIL, ON_CANCEL, FAILED_TO_SUBMIT) carry 0, meaning they have no toast
         * text of their own.
         */
        OK(android.R.string.ok),
        NOT_CONNECTED(R.string.printer_not_connected),
        NOT_SDK_INSTALLED(R.string.sdk_is_not_installed),
        NOT_AVAIL(R.string.printer_not_available),
        FAIL(R.string.operation_failed),
        SECURITY_ERROR(R.string.scan_no_permission),
        ON_COMPLETE(0),
        ON_FAIL(0),
        ON_CANCEL(0),
        FAILED_TO_SUBMIT(0),
        NOT_SUPPORTED_MODEL(R.string.device_not_supported);

        private final int mToastRes;

        PrintSupportServiceResults(int toastRes) {
            mToastRes = toastRes;
        }

        /* package */
        int getToastRes() {
            return mToastRes;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialization is repeated per request by initializeSsp and by the REQUEST_CAPS branch,
        // so a failure caught here does not block later requests. No model has been received at
        // this point unless one was set earlier, so sendModelBack may broadcast nothing.
        try {
            // Init SSP here, so it will be ready when actions start coming
            Ssp.getInstance().initialize(getApplicationContext());
        } catch (SsdkUnsupportedException e) {
            Log.e(TAG, "SDK is not supported!", e);
            sendModelBack(PrintSupportServiceResults.NOT_SDK_INSTALLED);
        } catch (DeviceNotReadyException e) {
            Log.e(TAG, "Device is not ready!", e);
            sendModelBack(PrintSupportServiceResults.NOT_AVAIL);
        } catch (SecurityException e) {
            Log.e(TAG, "Permission is not granted ", e);
            sendModelBack(PrintSupportServiceResults.SECURITY_ERROR);
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service; clients talk to it through startService
        // intents and get answers by broadcast or ResultReceiver.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending intents and ticks are dropped before the looper quits, so no queued message runs
        // against a destroyed service.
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
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The worker thread is created lazily on the first command and reused for all later ones,
        // so every request and tick runs serially on this single thread.
        if (mWorkerThread == null) {
            mWorkerThread = new HandlerThread(WORKER_TAG);
            mWorkerThread.start();
            mWorkerHandler = new Handler(mWorkerThread.getLooper(), this);
        }

        // START_STICKY lets the system restart the service with a null intent. Such restarts, and
        // intents without an action, are logged and ignored instead of being dispatched.
        if (intent == null || intent.getAction() == null) {
            Log.e(TAG, "Intent or action is null");
        } else {
            Message msg = Message.obtain(mWorkerHandler, MSG_INTENT, intent);
            mWorkerHandler.sendMessage(msg);
            Log.i(TAG, "Command: " + intent.getAction());
        }

        return START_STICKY;
    }

    /**
     * Resets the cancel flag before each print attempt, so a previous cancel no longer turns the
     * result toasts into "cancelled by user". It returns false on any initialization failure after
     * reporting a matching result to the widget. The catch-all reports NOT_AVAIL for any other
     * exception.
     */
    private boolean initializeSsp() {
        boolean isInitialized = true;
        try {
            isCanceled = false;
            Ssp.getInstance().initialize(getApplicationContext());
        } catch (SsdkUnsupportedException e) {
            Log.e(TAG, "SDK is not supported!", e);
            sendModelBack(PrintSupportServiceResults.NOT_SDK_INSTALLED);
            // Missing SDK additionally asks the user to install it through Utils before returning
            // false.
            Utils.requestSdkInstallation(PrintSupportService.this);
            isInitialized = false;
        } catch (DeviceNotReadyException e) {
            Log.e(TAG, "Device is not ready!", e);
            sendModelBack(PrintSupportServiceResults.NOT_AVAIL);
            isInitialized = false;
        } catch (SecurityException e) {
            Log.e(TAG, "Permission is not granted ", e);
            Toast.makeText(getApplicationContext(), getString(R.string.scan_no_permission),
                    Toast.LENGTH_LONG).show();
            sendModelBack(PrintSupportServiceResults.SECURITY_ERROR);
            isInitialized = false;

        } catch (Exception e) {
            sendModelBack(PrintSupportServiceResults.NOT_AVAIL);
            isInitialized = false;
        }

        return isInitialized;
    }


    /**
     * Worker thread and handler are created in onStartCommand and torn down in onDestroy. All
     * intent handling and tick scheduling go through mWorkerHandler.
     */
    private HandlerThread mWorkerThread = null;
    private Handler mWorkerHandler = null;
    /**
     * Model and receiver are replaced from the extras of every incoming intent, so callbacks for
     * an older job report into whatever the latest intent supplied.
     */
    private PrintWidgetModel mWidgetModel = null;
    private ResultReceiver mResultReceiver = null;
    /**
     * Printer capabilities are cached by requestCaps. executePrint only queries again while this
     * is null.
     */
    private PrintAttributesCaps mCaps = null;
    /**
     * Set by REQUEST_CANCEL and cleared on the next caps or print request. While set, toastHadler
     * shows the "cancelled by user" text for every toast message.
     */
    private boolean isCanceled = false;

    @Override
    public boolean handleMessage(Message msg) {

        // Runs on the worker thread. Every branch returns true, so the Handler never falls back to
        // its own handling.
        switch (msg.what) {
        case MSG_INTENT:
            final Intent intent = (Intent)msg.obj;
            return onHandleIntent(intent);

        case MSG_PROGRESS_TICK:
            // The progress loop ends on its own once the model leaves IN_PROGRESS, for example
            // after a completion or cancel sets it to IDLE or CANCEL.
            if (mWidgetModel == null || mWidgetModel.getState() != PrintWidgetModel.State.IN_PROGRESS) {
                // Stop ticking messages
                return true; 
            }
            int progress = mWidgetModel.getProgress();
            // Moves the indicator by 10 and wraps, so it cycles instead of tracking real progress.
            // For example, 90 becomes (90 + 10) % 100 = 0, then 10, 20, and so on every 800 ms.
            progress = (progress + 10) % 100;
            mWidgetModel.setProgress(progress);
            sendModelBack(PrintSupportServiceResults.OK);
            mWorkerHandler.sendEmptyMessageDelayed(MSG_PROGRESS_TICK, PROGRESS_TICK_DELAY);
            break;

        case MSG_CANCEL_TICK:
            if (mWidgetModel == null) {
                // Stop ticking messages
                return true;
            }
            // We should no longer show "canceling" but simply "idle"
            mWorkerHandler.removeMessages(MSG_PROGRESS_TICK);
            // Fires once, 5 s after a cancel. It stops any remaining progress ticks and pushes an
            // idle model with zero progress to the widget.
            mWidgetModel.setState(PrintWidgetModel.State.IDLE);
            mWidgetModel.setProgress(0);
            sendModelBack(PrintSupportServiceResults.OK);
            break;
        }

        return true;
    }

    private boolean onHandleIntent(Intent intent) {
        final String actionStr = intent.getAction();
        final Actions action = Actions.fromKey(actionStr);
        PrintSupportServiceResults result = PrintSupportServiceResults.OK;
        Log.i(TAG, "Print Service request: " + action);
        // Both extras may be absent, in which case the fields become null. sendModelBack and
        // reportToReceiver then skip the broadcast or the receiver call.
        mWidgetModel = intent.getParcelableExtra(REQUEST_EXTRA_MODEL);
        mResultReceiver = intent.getParcelableExtra(REQUEST_EXTRA_RECEIVER);

        switch (action) {
        // Capabilities query: initializes the SDK, checks the connection, checks the model through
        // Utils, then fetches caps. Exactly one result is broadcast on the normal path. Any
        // exception during this sequence resets the model to IDLE and reports NOT_AVAIL instead.
        case REQUEST_CAPS:
            try {
                isCanceled = false;
                Ssp.getInstance().initialize(getApplicationContext());
                boolean isConnected = Ssp.Printer.isConnected(getApplicationContext().getContentResolver());
                if (!isConnected) {
                    result = PrintSupportServiceResults.NOT_CONNECTED;
                    if (mWidgetModel != null) {
                        mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                    }
                } else {
                    if (Utils.isSupportedModel(getContentResolver())) {
                        boolean gotCaps = requestCaps();
                        if (!gotCaps) {
                            result = PrintSupportServiceResults.NOT_AVAIL;
                        }
                    } else {
                        result = PrintSupportServiceResults.NOT_SUPPORTED_MODEL;
                    }
                    Log.w(TAG, "Not able to get capabilities");

                }
                sendModelBack(result);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "Exception ", e);
                if (mWidgetModel != null) {
                    mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                }
                sendModelBack(PrintSupportServiceResults.NOT_AVAIL);
            }
            break;

        case REQUEST_PRINT:
            // Printing proceeds only after initialization succeeds, the printer is connected and
            // the model is supported. Each failure stops the tick loop, resets the model to idle
            // with zero progress and reports a distinct result.
            if (initializeSsp()) {
                boolean isConnected = Ssp.Printer.isConnected(getApplicationContext().getContentResolver());
                if (isConnected) {
                    if(Utils.isSupportedModel(getContentResolver())) {
                        // start printing in the background
                        PrintAsyncTask printTask = new PrintAsyncTask();
                        // Submission and file handling run in PrintAsyncTask. onPreExecute starts
                        // the progress ticks, and the outcome of a completed submission arrives
                        // later through onPrintingStatusChanged.
                        printTask.execute();

                    } else {
                        mWorkerHandler.removeMessages(MSG_PROGRESS_TICK);
                        mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                        mWidgetModel.setProgress(0);
                        sendModelBack(PrintSupportServiceResults.NOT_SUPPORTED_MODEL);
                        Toast.makeText(getApplicationContext(), getString(R.string.device_not_supported), Toast.LENGTH_LONG).show();
                    }
                } else {
                    mWorkerHandler.removeMessages(MSG_PROGRESS_TICK);
                    mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                    mWidgetModel.setProgress(0);
                    sendModelBack(PrintSupportServiceResults.NOT_CONNECTED);
                    Toast.makeText(getApplicationContext(), getString(R.string.printer_selection), Toast.LENGTH_LONG).show();
                }
            } else {
                mWorkerHandler.removeMessages(MSG_PROGRESS_TICK);
                mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                mWidgetModel.setProgress(0);
                sendModelBack(PrintSupportServiceResults.SECURITY_ERROR);
            }

            break;

        case REQUEST_CANCEL:
            // The flag is set before cancelPrint, so the toast posted when the job reports its
            // cancel shows the user-cancel text. The widget shows CANCEL until MSG_CANCEL_TICK
            // sets it back to idle 5 s later.
            vibrate();
            isCanceled = true;
            // start with basic canceling progress by setting a fixed mode
            if (cancelPrint()) {
                mWidgetModel.setState(PrintWidgetModel.State.CANCEL);
                mWorkerHandler.sendEmptyMessageDelayed(MSG_CANCEL_TICK, CANCEL_TICK_DELAY);
            } else {
                Toast.makeText(this, R.string.cannot_cancel_job_now, Toast.LENGTH_LONG).show();
            }

            break;

        default:
            Log.w(TAG, "Received unknown action: " + action);
            break;
        }

        // return true as we handle intent here
        return true;
    }

    /**
     * Handler bound to the main looper, so toasts requested from the worker thread or the SDK
     * callbacks are shown from the UI thread. msg.what selects the text, except that a set
     * isCanceled overrides it.
     */
    Handler toastHadler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            if (isCanceled) {
                Toast.makeText(getApplicationContext(), getString(R.string.cancelled_by_user), Toast.LENGTH_LONG).show();
            } else if (msg.what == SHOW_TOAST_MSG) {
                Toast.makeText(getApplicationContext(), getString(R.string.print_job_sent_successfully), Toast.LENGTH_LONG).show();
            } else if (msg.what == SHOW_TOAST_ERR_MSG) {
                // For error messages the text comes from msg.obj, which reportToReceiver fills
                // with the failure message it was given.
                String errMsg = (String)msg.obj;
                Toast.makeText(getApplicationContext(), errMsg, Toast.LENGTH_LONG).show();
            } else if (msg.what == SHOW_TOAST_CANCEL_MSG) {
                Toast.makeText(getApplicationContext(), getString(R.string.fax_res_job_canceled), Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * Plays VIBRATE_PATTERN once; a repeat index of -1 means no repetition.
     */
    private void vibrate() {
        Vibrator vib = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(VIBRATE_PATTERN, -1);
    }

    /**
     *  event code for PrintTask onPostExecute
     */
    enum PrintResult {
        /**
         * Outcome of doInBackground. Only OK means the files were handed to the print object;
         * every other value is shown as a toast in onPostExecute.
         */
        OK,
        NO_LIBRARY,
        NO_DEVICE,
        NO_FILES
    }
    /**
     * Alternating off/on durations in milliseconds: start at once, vibrate 200 ms, then pause 500
     * ms.
     */
    static final long[] VIBRATE_PATTERN = new long[]{0, 200, 500};
    /**
     * Distinct what codes for toastHadler messages, chosen by reportToReceiver from the result
     * type.
     */
    public static int SHOW_TOAST_MSG        = 0x00000064;
    public static int SHOW_TOAST_ERR_MSG    = 0x00000190;
    public static int SHOW_TOAST_CANCEL_MSG = 0x00000320;

    /**
     * Called from PrintAsyncTask.doInBackground. It ensures caps are loaded, reads the selected
     * printer, builds the device description and options, then loads the file list and source type
     * from default SharedPreferences. It returns NO_DEVICE when caps or the selected printer are
     * missing, NO_FILES when the set is empty or the source is empty, and otherwise OK after
     * starting the print.
     */
    private PrintResult executePrint() {
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        PrintResult result = PrintResult.OK;

        if (mCaps == null) {
            if (!requestCaps()) {
                result = PrintResult.NO_DEVICE;
                return result;
            }
        }

        SpsPrinterInfo spsPrinterInfo = SelectedPrinter.getSPSPrinter(getContentResolver());
        if (spsPrinterInfo != null) {
        {
            String printerName = spsPrinterInfo.getName();
            String ipAddress = spsPrinterInfo.getIP();
            spsPrinterInfo.getPort();

            // PCL6 is the only page description language offered to the print core, and the
            // connection uses port 9100.
            ArrayList<String> supportedPDLTypeList = new ArrayList<String>();

            supportedPDLTypeList.add("PCL6");

            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setModelName(printerName);
            deviceInfo.setIpAddress(ipAddress);
            deviceInfo.setPort(9100);
            deviceInfo.setSupportedPDLTypeList(supportedPDLTypeList);

            // Options are rebuilt from the current preferences on every print, so changes made in
            // the widget settings apply to the next job.
            PrintOptionAttributeSet printOptionAttributeSet = getPrintOption(this);
            deviceInfo.setListPrintOptionAttribute(printOptionAttributeSet);

            // The stored set is unordered, so files are copied into a list in the set's iteration
            // order; a missing key gives an empty list.
            Set<String> filePaths = PreferenceManager.getDefaultSharedPreferences(this).getStringSet("pref_filename", null);

            ArrayList<String> filelist = new ArrayList<String>();

            if(filePaths != null) {
                for (String filePath : filePaths) {
                    filelist.add(filePath);
                }
            }


            if (filelist == null || filelist.size() == 0) {
                result = PrintResult.NO_FILES;
                return result;
            } else {
                String fileSource = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_filesource", null);
                if (TextUtils.isEmpty(fileSource)) {
                    result = PrintResult.NO_FILES;
                    return result;
                }  else {
                    // Only the exact source value "IMAGE" selects PrintImage; any other non-empty
                    // value prints the files as documents.
                    if ("IMAGE".equals(fileSource)) {
                        printObject = new PrintImage(this);
                    } else {
                        printObject = new PrintDocument(this);

                    }
                    // Returns after starting the job; this service receives progress and the final
                    // outcome through onPrintingStatusChanged.
                    printObject.print(deviceInfo, filelist, this); // Start print
                }
            }
        }
        } else {
            // runs on a background thread; the message is shown in onPostExecute
            result = PrintResult.NO_DEVICE;
        }
        return result;
    }



    /**
     * Maps each widget preference to a print-core attribute. Copies, media, colour, N-up, collate,
     * duplex and portrait orientation are always added, and job accounting is added only when
     * enabled.
     */
    private PrintOptionAttributeSet getPrintOption(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context);

        String copies    = CopiesPreference.getCopies(context);

        // Integer.parseInt throws NumberFormatException if the stored copies value is not a
        // decimal integer, so the preference must hold digits only.
        int nCopies = Integer.parseInt(copies);

        PrintAttributes.ColorMode colorMode = ColorPreference.getColor(context);
        Chromaticity.EnumChromaticity chromaticity = null;
        // Any colour mode other than COLOR is sent as monochrome.
        if(colorMode.equals(PrintAttributes.ColorMode.COLOR)) {
            chromaticity = Chromaticity.EnumChromaticity.COLOR;
        } else {
            chromaticity = Chromaticity.EnumChromaticity.MONOCHROME;
        }

        Collate.EnumCollate enumCollate = CollatePreference.getCollate(context);
        NUP.EnumNUP nup = NUpPreference.getNUP(context);
        String paperType = MediaPreference.getMedia(context).name();



        // The media attribute uses the size looked up from the preference's enum name, with media
        // type "Normal" and the same margin on all four sides.
        MediaSize mediaSize = new MediaSize(paperType);

        PrintOptionAttributeSet printOptionAttributeSet = new PrintOptionAttributeSet();
        printOptionAttributeSet.add(new Copies(nCopies));
        printOptionAttributeSet.add(new Media(paperType, mediaSize.getWidth(), mediaSize.getHeight(), "Normal", mediaSize.getMargin(), mediaSize.getMargin(), mediaSize.getMargin(), mediaSize.getMargin()) );
        printOptionAttributeSet.add(new Chromaticity(chromaticity));
        printOptionAttributeSet.add(new NUP(nup, 50, false));
        printOptionAttributeSet.add(new Collate(enumCollate));
        PrintAttributes.Duplex duplex = DuplexPreference.getDuplex(context);
        // Duplex defaults to one-sided; only LONG_EDGE and SHORT_EDGE select two-sided printing.
        Duplex.EnumDuplex enumDuplex = Duplex.EnumDuplex.DUPLEX_ONE_SIDE;
        if(duplex.equals(PrintAttributes.Duplex.LONG_EDGE)) {
            enumDuplex = Duplex.EnumDuplex.DUPLEX_TWO_SIDE_LONG_EDGE;
        } else if(duplex.equals(PrintAttributes.Duplex.SHORT_EDGE)) {
            enumDuplex = Duplex.EnumDuplex.DUPLEX_TWO_SIDE_SHORT_EDGE;
        }
        printOptionAttributeSet.add(new Duplex(enumDuplex));
        JobAccounting jobAccounting = getJobAccounting();
        if (jobAccounting != null) {
            printOptionAttributeSet.add(jobAccounting);
        }
        printOptionAttributeSet.add(new Orientation(Orientation.EnumOrientation.ORIENTATION_PORTRAINT));

        return printOptionAttributeSet;

    }

    /**
     * Returns null when accounting is disabled, so no accounting attribute is added. Otherwise the
     * account type picks the credentials: ID_ONLY sends the user id, PIN_LOGIN sends only the PIN,
     * and any other type sends both the user id and the password. The group flag is true only for
     * the GROUP type.
     */
    private JobAccounting getJobAccounting() {
        JobAccounting jobAccounting = null;
        boolean isJobAccountingEnabled = SettingsManager.getManager().readBoolean("job_accounting_enabled");
        if (isJobAccountingEnabled) {

            com.sec.print.smartuxmobile.ui.JobAccounting.AccountType accountType =
                    SettingsManager.getManager().readJobAccountingAccountType();
            boolean isGroup = com.sec.print.smartuxmobile.ui.JobAccounting.Type.GROUP
                    .equals(SettingsManager.getManager().readJobAccountingType());

            if (com.sec.print.smartuxmobile.ui.JobAccounting.AccountType.ID_ONLY.equals(accountType)) {
                jobAccounting = new JobAccounting(SettingsManager.getManager().readString("job_accounting_user_id"),
                        null, JobAccounting.EnumJobAccountMode.JOBACCOUNT_IDONLY, isGroup, false, false);
            } else if (com.sec.print.smartuxmobile.ui.JobAccounting.AccountType.PIN_LOGIN.equals(accountType)) {
                jobAccounting = new JobAccounting(null, SettingsManager.getManager().readJobAccountingPinCode(),
                        JobAccounting.EnumJobAccountMode.JOBACCOUNT_PINCODE, isGroup, false, false);

            } else {
                jobAccounting = new JobAccounting(SettingsManager.getManager().readString("job_accounting_user_id"),
                        SettingsManager.getManager().readJobAccountingPassword(),
                        JobAccounting.EnumJobAccountMode.JOBACCOUNT, isGroup, false, false);
            }
        }


        return jobAccounting;
    }


    /**
     * mCaps is overwritten with whatever the query returns, even on failure. It returns true only
     * when the result code is RESULT_OK and the caps are non-null.
     */
    private boolean requestCaps() {
        boolean verdict = false;
        com.sec.android.ngen.common.lib.ssp.Result result = new com.sec.android.ngen.common.lib.ssp.Result();
        mCaps = PrinterService.getCapabilities(getApplicationContext(), result);
        if (result.mCode == Activity.RESULT_OK && mCaps != null) {
            Log.d(TAG, "Received Caps as: ColorMode:" +mCaps.getColorModeList().toString()+
                             ",DocFormat(Me):"    +mCaps.getAutoFitList().toString()+
                             ",DocFormat(Email):" +mCaps.getDuplexList().toString()+
                             ",MMWidth:"          +mCaps.getMaxCopies());
            verdict = true;
        } else {
            Log.w(TAG, "not able to get caps");
        }
        return verdict;
    }

    /**
     * Printlet observer that mirrors job events into the widget model and the caller's receiver.
     * Each terminal callback clears mResultReceiver, so only the first terminal event reaches the
     * caller.
     */
    private class PrintObserver extends PrinterService.AbstractPrintletObserver {
        /**
         * mRid starts empty, so onProgress ignores every event with a non-empty request id until
         * setRid stores the real one; a null id never replaces it.
         */
        private String mRid = "";
        private int mJobId = 0;

        public PrintObserver(Handler handler) {
            super(handler);
        }

        public void setRid(String rid) {
            if (rid != null) {
                mRid = rid;
            }
        }

        @Override
        public void onComplete(String rid, Bundle module) {
            Log.d(TAG, "Received Print Complete");

            // Widget state returns to idle on both completion and failure; only onCancel sets
            // CANCEL instead.
            if (mWidgetModel != null) {
                mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                sendModelBack(PrintSupportServiceResults.OK);
            }

            reportToReceiver(PrintSupportServiceResults.ON_COMPLETE, null);
            mResultReceiver = null;
        }

        @Override
        public void onFail(String rid, com.sec.android.ngen.common.lib.ssp.Result result) {
            Log.d(TAG, "Received Print Fail");

            if (mWidgetModel != null) {
                mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                sendModelBack(PrintSupportServiceResults.OK);
            }

            reportToReceiver(PrintSupportServiceResults.ON_FAIL, result.mCause);
            mResultReceiver = null;
        }

        @Override
        public void onCancel(String rid) {
            Log.d(TAG, "Received Print Cancel");

            if (mWidgetModel != null) {
                mWidgetModel.setState(PrintWidgetModel.State.CANCEL);
                sendModelBack(PrintSupportServiceResults.OK);
            }

            reportToReceiver(PrintSupportServiceResults.ON_CANCEL, null);
            mResultReceiver = null;
        }

        @Override
        public void onProgress(String rid, Bundle module) {
            // Only progress events matching the stored request id update the page count and record
            // the job id. Terminal callbacks are not filtered by id.
            if (!mRid.equals(rid)) {
                Log.w(TAG, "onComplete: expected rid:" +mRid+ " received:" +rid);
                return;
            }

            if (mWidgetModel != null) {
                int pages = module.getInt("printImageCount");
                Log.d(TAG, "Print pages " +pages);
                mWidgetModel.setPage(pages);
                sendModelBack(PrintSupportServiceResults.OK);
            }

            if (module.containsKey("jobId")) {
                mJobId = module.getInt("jobId");
                Log.d(TAG, "Received jobID as " + mJobId);
            }

        }

    }

    /**
     * Joblet observer that uses the same request-id filter as PrintObserver to update the page
     * count. Its fail and complete callbacks take no action.
     */
    private class PrintJobObserver extends JobService.AbstractJobletObserver {

        private String mRid = "";


        public PrintJobObserver(Handler handler) {
            super(handler);
        }

        public void setRid(String rid) {
            if (rid != null) {
                mRid = rid;
            }
        }

        @Override
        public void onProgress(String rid, Bundle module) {
            if (!mRid.equals(rid)) {
                Log.w(TAG, "onProgress: expected rid:" +mRid+ " received:" +rid);
                return;
            }

            if (mWidgetModel != null) {
                int pages = module.getInt("printImageCount");
                Log.d(TAG, "Print pages " +pages);
                mWidgetModel.setPage(pages);
                sendModelBack(PrintSupportServiceResults.OK);
            }

        }

        @Override
        public void onFail(String rid, com.sec.android.ngen.common.lib.ssp.Result result) {

        }

        @Override
        public void onComplete(String rid, Bundle module) {
        }
    }



    /**
     * Cancels the active print object when there is one and returns true in every case. The job's
     * own CANCELED status then clears printObject and reports to the receiver.
     */
    private boolean cancelPrint() {
        Log.e("cancel", "cancelPrint");
        if(printObject != null){
            Log.e("cancel", "cancelPrint cancel");
            printObject.cancel();
        }
        return true;
    }

    /**
     * Broadcasts only when a model is present. It sends an explicit intent to PrintWidgetProvider
     * carrying the result name and the model, which the provider can turn back into an enum with
     * readResult.
     */
    private void sendModelBack(PrintSupportServiceResults result) {

        if (mWidgetModel != null) {
            Intent cb = new Intent(getApplicationContext(), PrintWidgetProvider.class);
            cb.setAction("com.sec.android.ngen.app.sample.print.UPDATE_MODEL")
                    .putExtra(REQUEST_EXTRA_RESULT, result.name());
            if (mWidgetModel != null) {
                cb.putExtra(REQUEST_EXTRA_MODEL, mWidgetModel);
            }

            // Only non-OK results are logged, since OK is also sent on every progress tick.
            if (result != PrintSupportServiceResults.OK) {
                Log.w(TAG, "Sending result: " +result);
            }

            sendBroadcast(cb);
        }
    }

    /**
     * Reads result of boolean operation from given intent
     * @param intent intent with extra {@link #REQUEST_EXTRA_RESULT} set
     * @return status {@link PrintSupportServiceResults} of operation
     */
    public static PrintSupportServiceResults readResult(Intent intent) {
        // Enum.valueOf throws IllegalArgumentException for an unknown name and
        // NullPointerException when the extra is missing, so callers must pass intents produced by
        // sendModelBack.
        return PrintSupportServiceResults.valueOf(intent.getStringExtra(REQUEST_EXTRA_RESULT));
    }

    /**
     * Reads result of boolean operation from given intent
     * @param resultData result data from ResultReceiver
     * @return status {@link PrintSupportServiceResults} of operation
     */
    public static PrintSupportServiceResults readResult(android.os.Bundle resultData) {
        // Same decoding for receiver bundles built by reportToReceiver, with the same exceptions
        // for a missing or unknown result string.
        return PrintSupportServiceResults.valueOf(resultData.getString(REQUEST_EXTRA_RESULT));
    }

    /**
     * Sends result code 0 with the result name and an optional message to the receiver, if one is
     * set. Independently of the receiver, ON_COMPLETE, ON_CANCEL and ON_FAIL post a toast; OK and
     * FAILED_TO_SUBMIT post none.
     */
    private void reportToReceiver(PrintSupportServiceResults result, String message) {
        if (mResultReceiver != null) {
            final Bundle bundle = new Bundle();
            if (message != null) {
                bundle.putString(PrintSupportService.RESULT_EXTRA_MESSAGE, message);
            }
            bundle.putString(PrintSupportService.REQUEST_EXTRA_RESULT, result.name());
            mResultReceiver.send(0, bundle);
        }

        Log.e("", "reportToReceiver: "+result.name());
        Message msg = null;
        if(result.name().equals(PrintSupportServiceResults.ON_COMPLETE.name())) {
            msg = toastHadler.obtainMessage(SHOW_TOAST_MSG);
            msg.sendToTarget();
        } else if(result.name().equals(PrintSupportServiceResults.ON_CANCEL.name())) {
            msg = toastHadler.obtainMessage(SHOW_TOAST_CANCEL_MSG);
            msg.sendToTarget();
        } else if(result.name().equals(PrintSupportServiceResults.ON_FAIL.name())) {
            msg = toastHadler.obtainMessage(SHOW_TOAST_ERR_MSG);
            // The failure text travels in msg.obj for the error branch of toastHadler. A null
            // message would be passed on as the toast text.
            msg.obj = message;
            msg.sendToTarget();
        }
    }


    /**
     * Checks if Simple Ssdk is presented on the device
     * @param context Context instance
     * @return <code>true</code> if Ssdk is present on the device
     */
    public static boolean isSDKPresented(Context context) {
        // Only the SDK and device-readiness exceptions are turned into false; a SecurityException
        // from initialize is not caught here and reaches the caller.
        boolean isPresented = true;
        try {
            Ssp.getInstance().initialize(context);
        } catch (SsdkUnsupportedException e) {
            isPresented = false;
            Log.e(TAG, "Printer SDK is not presented!");
        } catch (DeviceNotReadyException e) {
            isPresented = false;
            Log.e(TAG, "Device not ready exception!", e);
        }
        return isPresented;
    }


    @Override
    public void onPrintingStatusChanged(int type, int value) {
        String status = "";
        String statusValues = "";

        switch (type) {
            case PRINT_TYPE_PREPARE:
                status = "prepare";
                statusValues = "" + value;
                break;

            case PRINT_TYPE_START_JOB:
                status = "start job";
                statusValues = "Total Page=" + value;
                break;

            case PRINT_TYPE_START_PAGE:
                status = "start page";
                statusValues = "Page No=" + value;
                break;

            case PRINT_TYPE_PRINTING:
                status = "printing";
                statusValues = "percentage=" + value;
                break;

            case PRINT_TYPE_COMPLETED_PAGE:
                status = "completed page";
                statusValues = "completed page No=" + value;
                // Per-page progress goes to the receiver as OK with the page number as its
                // message. For example, type 4 with value 3 sends OK with "3".
                reportToReceiver(PrintSupportServiceResults.OK, String.valueOf(value));
                break;


            case PRINT_TYPE_COMPLETED_JOB:
                status = "completed job";
                statusValues = "total Page=" + value;

                // Clearing printObject before reporting means a later cancel request finds no job
                // and cancels nothing.
                printObject = null;

                reportToReceiver(PrintSupportServiceResults.ON_COMPLETE, status);
                mResultReceiver = null;

                if (mWidgetModel != null) {
                    mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                    sendModelBack(PrintSupportServiceResults.OK);
                }

                break;

            case PRINT_TYPE_CANCELED:
                status = "canceled";
                statusValues = "" + value;
                printObject = null;
                // The widget model is not touched here; the CANCEL state set by REQUEST_CANCEL
                // stays until MSG_CANCEL_TICK resets it.
                reportToReceiver(PrintSupportServiceResults.ON_CANCEL, status);
                mResultReceiver = null;
                break;


            case PRINT_TYPE_ERROR:
                status = "error";
                // The error text is only logged; an error value outside these seven leaves it
                // empty.
                switch (value) {
                    case ERROR_OUT_OF_MEMORY:
                        statusValues = "Out of memory";
                        break;
                    case ERROR_PRINT_OPTION:
                        statusValues = "printing option error";
                        break;
                    case ERROR_NOT_SUPPORT_CONTENT:
                        statusValues = "not supported contents";
                        break;
                    case ERROR_OUTPUT_STREAM:
                        statusValues = "Output stream error";
                        break;
                    case ERROR_RUNNING:
                        statusValues = "PrintService STILL_RUNNING";
                        break;
                    case ERROR_NOT_SUPPORT_PRINTER:
                        statusValues = "NOT_SUPPORTED_PRINTER";
                        break;
                    case ERROR_INVALID_CONTENT:
                        statusValues = "Invalid contents";
                        break;
                }

                printObject = null;

                // The user sees one generic failure message whatever the error code. The widget
                // gets FAIL, and the service then stops itself.
                reportToReceiver(PrintSupportServiceResults.ON_FAIL, getString(R.string.print_job_failed_try_again));
                mResultReceiver = null;
                if (mWidgetModel != null) {
                    mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                    sendModelBack(PrintSupportServiceResults.FAIL);
                }

                stopSelf();

                break;
        }

        Log.d("Callback Status", "type : " + status + " value : " +statusValues );

    }


    /**
     * Runs executePrint off the worker thread. Its callbacks set up and clear the widget's
     * printing state around the submission.
     */
    private class PrintAsyncTask extends AsyncTask<Void, Void, PrintResult> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.e("printTask", "onPreExecute");
            if (mWidgetModel != null) {
                mWidgetModel.setProgress(0);
                mWidgetModel.setState(PrintWidgetModel.State.IN_PROGRESS);
            }

            // Starts the progress tick loop, which keeps going until the model leaves IN_PROGRESS.
            mWorkerHandler.sendEmptyMessageDelayed(MSG_PROGRESS_TICK, PROGRESS_TICK_DELAY);
        }

        @Override
        protected void onPostExecute(PrintResult printResult) {
            super.onPostExecute(printResult);
            Log.e("printTask", "onPostExecute: " +printResult.name());
            // Only failed submissions are handled here; a successful one is finished later by
            // onPrintingStatusChanged. A failure shows the reason, resets the widget and reports
            // FAILED_TO_SUBMIT.
            if (printResult != PrintResult.OK) {
                String errorMsg = getErrorMsg(printResult);
                Toast.makeText(PrintSupportService.this, errorMsg, Toast.LENGTH_LONG).show();
                if (mWidgetModel != null) {
                    mWidgetModel.setState(PrintWidgetModel.State.IDLE);
                    sendModelBack(PrintSupportServiceResults.OK);
                }

                printObject = null;

                reportToReceiver(PrintSupportServiceResults.FAILED_TO_SUBMIT, null);
                mResultReceiver = null;
            }
        }

        @Override
        protected PrintResult doInBackground(Void... params) {
            PrintResult result= PrintResult.OK;
            // Connection is checked again because it may have changed since onHandleIntent queued
            // the task.
            if (Ssp.Printer.isConnected(getContentResolver())) {
                vibrate();
                result = executePrint();
            } else { // no supported printer present
                result = PrintResult.NO_DEVICE;
            }
            return result;
        }

        /**
         * Maps each failure to its user text. OK is not mapped and would give an empty string.
         */
        private String getErrorMsg(PrintResult printResult) {
            String msg = "";
            if (printResult == PrintResult.NO_FILES) {
                msg = getString(R.string.select_file);
            } else if (printResult == PrintResult.NO_LIBRARY) {
                msg = getString(R.string.sdk_is_not_installed);
            } else if (printResult == PrintResult.NO_DEVICE) {
                msg = getString(R.string.printer_selection);
            }
            return msg;
        }
    }
}
