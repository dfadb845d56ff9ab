/*
 * Stand-in for the printer-services app ("SmartUX Services") that the SSP library
 * (com.sec.android.**) talks to on the phone: the state behind its content providers and
 * request receiver. It knows one printer, at the address of the settings (PrinterServicesSettings),
 * keeps the selected printer, answers capabilities as the JSON of the net.obsalio.ws v1 types,
 * runs submitted jobs page by page and reports them with the com.sec.android.action.*let and
 * joblet broadcasts, writes scanned pages as files, and keeps the auth accounts in the
 * AccountManager. Licences are always refused (LicenseletProvider).
 */
package standin.printerservices;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.DiscoveryType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.LsmCP;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterState;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.UPState;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.ILetObserver;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.SpsCause;
import com.sec.android.ngen.common.lib.ssp.card.Cardlet;
import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributes;
import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributesReader;
import com.sec.android.ngen.common.lib.ssp.copier.Copylet;
import com.sec.android.ngen.common.lib.ssp.copier.intent.CopyRequestIntent;
import com.sec.android.ngen.common.lib.ssp.device.DeviceAttribute;
import com.sec.android.ngen.common.lib.ssp.device.Devicelet;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributesReader;
import com.sec.android.ngen.common.lib.ssp.faxer.Faxlet;
import com.sec.android.ngen.common.lib.ssp.faxer.intent.FaxRequestIntent;
import com.sec.android.ngen.common.lib.ssp.job.JobService;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributes;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributesReader;
import com.sec.android.ngen.common.lib.ssp.printer.Printlet;
import com.sec.android.ngen.common.lib.ssp.printer.intent.PrintRequestIntent;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributesReader;
import com.sec.android.ngen.common.lib.ssp.scanner.Scanlet;
import com.sec.android.ngen.common.lib.ssp.scanner.intent.ScanToRequestIntent;

import org.codehaus.jackson.node.ArrayNode;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.obsalio.ws.FieldValue;
import net.obsalio.ws.converters.json.JsonExtraFieldValue;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobFactoryCreateJobPostWSReturn;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobSourceProblem;
import net.obsalio.ws.v1.scanner.OriginalSizeDetectionError;
import net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryCreateJobPostWSReturn;

public final class PrinterServices {

    private static final String TAG = "PrinterServicesStandIn";

    /** Account type of the auth accounts (AAConstants.ACCOUNT_TYPE). */
    static final String AUTH_ACCOUNT_TYPE = "com.sec.android.ngen.common.lib.auth";

    private static final Pattern PDF_PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private static PrinterServices sInstance;

    /**
     * The kinds of job the host runs, with the action of their state broadcasts.
     */
    enum Kind {
        PRINT(Printlet.ACTION), SCAN(Scanlet.ACTION), COPY(Copylet.ACTION), FAX(Faxlet.ACTION);

        final String mAction;

        Kind(String action) {
            mAction = action;
        }
    }

    /**
     * One job: its counters grow one unit (a page scanned, printed or a destination served) per
     * step until mUnits.
     */
    private static final class Job {
        final int mId;
        final String mRid;
        final Kind mKind;
        int mUnits;
        int mDone;
        /** Pages scanned (scan, copy, fax) or pages of the document (print). */
        int mPages;
        int mCopies = 1;
        boolean mDuplex;
        boolean mColor;
        int mDestinations;
        boolean mToEmail;
        ScanAttributes.DocumentFormat mFormat = ScanAttributes.DocumentFormat.PDF;
        boolean mMultiPage;
        final ArrayList<String> mFiles = new ArrayList<>();
        String mState = ILetObserver.State.PROGRESS;
        final List<Intent> mCompleteIntents = new ArrayList<>();
        Runnable mNextStep;

        Job(int id, String rid, Kind kind) {
            mId = id;
            mRid = rid;
            mKind = kind;
        }

        boolean isEnded() {
            return !ILetObserver.State.PROGRESS.equals(mState);
        }
    }

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mAddress;
    private final String mModel;
    private final boolean mColorPrinter;
    private final int mScanPages;
    private final long mPageMillis;
    private boolean mOnline;
    private SpsPrinterInfo mSelected;
    private final Map<Integer, Job> mJobs = new HashMap<>();
    private int mNextJobId = 1;
    private final Map<DeviceAttribute, Integer> mCounters = new EnumMap<>(DeviceAttribute.class);

    private PrinterServices(Context context) {
        mContext = context.getApplicationContext();
        mAddress = PrinterServicesSettings.get(PrinterServicesSettings.ADDRESS, null);
        mModel = PrinterServicesSettings.get(PrinterServicesSettings.MODEL, "Loopback MFP 4300 Series");
        mColorPrinter = PrinterServicesSettings.getBoolean(PrinterServicesSettings.COLOR, true);
        mScanPages = Math.max(1, PrinterServicesSettings.getInt(PrinterServicesSettings.SCAN_PAGES, 2));
        mPageMillis = Math.max(0, PrinterServicesSettings.getInt(PrinterServicesSettings.PAGE_MILLIS, 200));
        mOnline = PrinterServicesSettings.getBoolean(PrinterServicesSettings.ONLINE, true);
        if (mAddress != null && PrinterServicesSettings.getBoolean(PrinterServicesSettings.SELECTED, true)) {
            select(describePrinter());
        }
    }

    /**
     * Starts the host afresh for this application: the state of an earlier start is dropped.
     */
    public static synchronized PrinterServices start(Context context) {
        sInstance = new PrinterServices(context);
        return sInstance;
    }

    /**
     * The running host, started on first use.
     */
    public static synchronized PrinterServices get(Context context) {
        if (sInstance == null) {
            sInstance = new PrinterServices(context);
        }
        return sInstance;
    }

    // ---------------------------------------------------------------------------------------
    // The printer and its selection (lsmcp)

    /**
     * The printer of the settings as the host's discovery would find it, or null without an
     * address.
     */
    public synchronized SpsPrinterInfo describePrinter() {
        if (mAddress == null) {
            return null;
        }
        String port = PrinterServicesSettings.get(PrinterServicesSettings.WS_PORT, "443");
        return new SpsPrinterInfo.Builder()
                .baseUri(Uri.parse("https://" + mAddress + ":" + port + "/"))
                .name(mModel)
                .ip(mAddress)
                .bssid("02:00:00:00:00:00")
                .discoveryType(DiscoveryType.NETWORK)
                .api(ApiType.valueOf(PrinterServicesSettings.get(PrinterServicesSettings.API, ApiType.UP.name())))
                .build();
    }

    /**
     * Makes pi the selected printer: the host registers as a client with it (new client and
     * session tokens) and creates its device account.
     */
    public synchronized void select(SpsPrinterInfo pi) {
        if (SpsPrinterInfo.isEmpty(pi)) {
            clearSelection();
            return;
        }
        mSelected = new SpsPrinterInfo.Builder(pi)
                .clientInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                        UUID.randomUUID().toString(), UUID.randomUUID().toString())
                .build();
        applyOnlineState();

        AccountManager am = AccountManager.get(mContext);
        Account device = deviceAccount();
        if (device != null) {
            am.addAccountExplicitly(device, null, null);
            am.setUserData(device, "authmode", PrinterServicesSettings.get(PrinterServicesSettings.AUTH_MODE, "AM_BASIC"));
        }
    }

    public synchronized void clearSelection() {
        mSelected = null;
    }

    /**
     * The printer goes on or off line; running jobs fail at their next page when it goes off.
     */
    public synchronized void setOnline(boolean online) {
        mOnline = online;
        applyOnlineState();
    }

    private void applyOnlineState() {
        if (mSelected != null) {
            mSelected.setPrinterState(mOnline ? PrinterState.CONNECTED : PrinterState.DISCONNECTED);
            mSelected.setUpState(mOnline ? UPState.UP_SERVICES_READY : UPState.UP_DISCONNECTED);
        }
    }

    private boolean isReady() {
        return mSelected != null && mOnline;
    }

    synchronized Bundle lsmCall(String method, Bundle extras) {
        Bundle reply = new Bundle();
        if (LsmCP.Method.GET.equals(method)) {
            reply.putParcelable(LsmCP.Contract.KEY_PRINTER_INFO, mSelected == null ? null : mSelected.getBase());
        } else if (LsmCP.Method.GET_SPS.equals(method)) {
            reply.putParcelable(LsmCP.Contract.KEY_PRINTER_INFO, mSelected);
        } else if (LsmCP.Method.ADD.equals(method) && extras != null) {
            extras.setClassLoader(SpsPrinterInfo.class.getClassLoader());
            select((SpsPrinterInfo) extras.getParcelable(LsmCP.Contract.KEY_PRINTER_INFO));
            reply.putInt(Result.KEY_CODE, Result.RESULT_OK);
        } else if (LsmCP.Method.CLEAR.equals(method)) {
            clearSelection();
            reply.putInt(Result.KEY_CODE, Result.RESULT_OK);
        } else if (LsmCP.Method.CHANGE_PRINTER_STATE.equals(method) && extras != null && mSelected != null) {
            extras.setClassLoader(PrinterState.class.getClassLoader());
            PrinterState state = extras.getParcelable(LsmCP.Contract.KEY_PRINTER_STATE);
            setOnline(state == PrinterState.CONNECTED || state == PrinterState.SERVICES_READY);
            reply.putInt(Result.KEY_CODE, Result.RESULT_OK);
        } else if (LsmCP.Method.CHANGE_TIME_ADJUST.equals(method) && extras != null && mSelected != null) {
            mSelected.setTimeAdjust(extras.getLong(LsmCP.Contract.KEY_TIME_ADJUST));
            reply.putInt(Result.KEY_CODE, Result.RESULT_OK);
        } else {
            reply.putInt(Result.KEY_CODE, Result.RESULT_INVALID_PARAMS);
            reply.putString(Result.KEY_CAUSE, "Unknown method " + method);
        }
        return reply;
    }

    synchronized Cursor lsmQuery() {
        MatrixCursor cursor = new MatrixCursor(new String[] {
                SelectedPrinter.KEY_BASE_URI, SelectedPrinter.KEY_CONSUMER_KEY, SelectedPrinter.KEY_CONSUMER_SECRET,
                SelectedPrinter.KEY_UP_STATE, SelectedPrinter.KEY_UID, SelectedPrinter.KEY_BSSID,
                SelectedPrinter.KEY_DISCOVERY_TYPE, SelectedPrinter.KEY_API, SelectedPrinter.KEY_NAME,
                SelectedPrinter.KEY_AVAILABLE_SERVICES });
        if (mSelected != null) {
            cursor.addRow(new Object[] {
                    mSelected.getBaseUri().toString(), mSelected.getBase().mConsumerKey,
                    mSelected.getBase().mConsumerSecret, mSelected.getUpState().name(), mSelected.getBase().mUId,
                    mSelected.getBssid(), mSelected.getDiscoveryType().name(), mSelected.getApiType().name(),
                    mSelected.getName(), mOnline ? "print,scan,copy,fax" : "" });
        }
        return cursor;
    }

    // ---------------------------------------------------------------------------------------
    // Version provider

    Bundle versionCall(String method) {
        int apiLevel = PrinterServicesSettings.getInt(PrinterServicesSettings.API_LEVEL, 3);
        Bundle reply = new Bundle();
        switch (method) {
            case "getapilevel":
                reply.putInt("apilevel", apiLevel);
                return reply;
            case "getplatformapilevel":
                reply.putInt("platformapilevel", apiLevel);
                return reply;
            case "isplatformcompatible":
                reply.putBoolean("platformcompatible", apiLevel >= 3);
                return reply;
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Device attributes (deviceletcp)

    synchronized Cursor deviceQuery(Uri uri) {
        MatrixCursor cursor = new MatrixCursor(new String[] { "result", "key", "value" });
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 2) {
            return cursor;
        }
        String key = segments.get(1);
        DeviceAttribute attribute;
        try {
            attribute = DeviceAttribute.valueOf(key);
        } catch (IllegalArgumentException e) {
            cursor.addRow(new Object[] { resultJson(Result.RESULT_INVALID_PARAMS, "Unknown attribute " + key), key, null });
            return cursor;
        }
        if (!isReady()) {
            cursor.addRow(new Object[] { resultJson(Result.RESULT_CONNECTION_FAILURE, "Printer not connected"), key, null });
            return cursor;
        }
        String ok = resultJson(Result.RESULT_OK, null);
        for (String value : attributeValues(attribute)) {
            cursor.addRow(new Object[] { ok, key, value });
        }
        return cursor;
    }

    private List<String> attributeValues(DeviceAttribute attribute) {
        switch (attribute) {
            case DA_NETWORK_HOSTNAME:
                return Collections.singletonList(mModel.replaceAll("[^A-Za-z0-9]+", "-").toLowerCase());
            case DA_NETWORK_IPADDRESS:
                return Collections.singletonList(mAddress);
            case DA_NETWORK_MACADDRESS:
                return Collections.singletonList(mSelected.getBssid());
            case DA_SYSTEM_MODELNAME:
                return Collections.singletonList(mModel);
            case DA_SYSTEM_SERIALNUMBER:
                return Collections.singletonList(PrinterServicesSettings.get(PrinterServicesSettings.SERIAL, "SN0000000001"));
            case DA_NETWORK_DOMAINNAME:
            case DA_SYSTEM_LOCATION:
            case DA_NETWORK_PROXY:
                return Collections.singletonList("");
            case DA_FEATURE_SCANNER:
            case DA_FEATURE_A3:
            case DA_FEATURE_CARD_READER:
                return Collections.singletonList("true");
            case DA_FEATURE_COLOR:
                return Collections.singletonList(Boolean.toString(mColorPrinter));
            case DA_PRINTDEV_TONERS:
                return Capabilities.tonersJson(mColorPrinter);
            case DA_PRINTDEV_FEEDERS:
                return Capabilities.feedersJson();
            default:
                // the counters
                Integer count = mCounters.get(attribute);
                return Collections.singletonList(Integer.toString(count == null ? 0 : count));
        }
    }

    private static String resultJson(int code, String cause) {
        JSONObject json = new JSONObject();
        try {
            json.put(Result.KEY_CODE, code);
            if (cause != null) {
                json.put(Result.KEY_CAUSE, cause);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    private void count(DeviceAttribute attribute, int n) {
        Integer old = mCounters.get(attribute);
        mCounters.put(attribute, (old == null ? 0 : old) + n);
    }

    // ---------------------------------------------------------------------------------------
    // Capabilities (printletcp, scanletcp, copyletcp, faxletcp)

    synchronized Bundle letCall(Kind kind, String method, Bundle extras) {
        Bundle reply = new Bundle();
        if (!isReady()) {
            reply.putInt(Result.KEY_CODE, Result.RESULT_CONNECTION_FAILURE);
            reply.putString(Result.KEY_CAUSE, "Printer not connected");
            return reply;
        }
        List<String> filter = (extras == null) ? null : extras.getStringArrayList(Printlet.Params.CONTENT_FILTER_TAG);
        String json;
        if (Printlet.Method.GET_CAPS.equals(method)) {
            json = Capabilities.capabilitiesJson(kind, mColorPrinter, filter);
        } else if (Printlet.Method.GET_DEFAULTS.equals(method)) {
            json = Capabilities.defaultsJson(kind, mColorPrinter, filter);
        } else if (kind == Kind.FAX && Faxlet.Method.IS_AVAILABLE.equals(method)) {
            json = Capabilities.faxDevicesJson();
        } else {
            reply.putInt(Result.KEY_CODE, Result.RESULT_INVALID_PARAMS);
            reply.putString(Result.KEY_CAUSE, "Unknown method " + method);
            return reply;
        }
        reply.putString(Result.KEY_RESULT, json);
        reply.putInt(Result.KEY_CODE, Result.RESULT_OK);
        return reply;
    }

    // ---------------------------------------------------------------------------------------
    // Requests and jobs

    /**
     * Handles a request broadcast of the library (print, scan, copy, fax, job monitoring).
     */
    synchronized void onRequest(Intent intent) {
        String action = intent.getAction();
        if (PrintRequestIntent.ACTION.equals(action)) {
            submitPrint(PrintRequestIntent.getIntentParams(intent));
        } else if (ScanToRequestIntent.ACTION.equals(action)) {
            submitScan(ScanToRequestIntent.getIntentParams(intent));
        } else if (CopyRequestIntent.ACTION.equals(action)) {
            submitCopy(CopyRequestIntent.getIntentParams(intent));
        } else if (FaxRequestIntent.ACTION.equals(action)) {
            submitFax(FaxRequestIntent.getIntentParams(intent));
        } else if (JobService.ACTION_MONITOR.equals(action)) {
            monitor(intent);
        }
    }

    private void submitPrint(PrintRequestIntent.IntentParams params) {
        if (!checkSubmission(Kind.PRINT, params.getReqId(), params.getPrintAttributes())) {
            return;
        }
        PrintAttributesReader reader = new PrintAttributesReader(params.getPrintAttributes());
        File document = (reader.getUri() == null) ? null : new File(reader.getUri().getPath());
        if (document == null || !document.isFile() || !document.canRead()) {
            sendFail(Kind.PRINT, params.getReqId(), Result.RESULT_WS_EX_STATUS, sourceProblem(SpsCause.DOCUMENT_NOT_FOUND));
            return;
        }
        Job job = newJob(params.getReqId(), Kind.PRINT);
        job.mPages = countPages(document);
        job.mCopies = Math.max(1, reader.getCopies());
        job.mDuplex = reader.getPlex() == PrintAttributes.Duplex.LONG_EDGE || reader.getPlex() == PrintAttributes.Duplex.SHORT_EDGE;
        job.mColor = mColorPrinter && reader.getColorMode() != PrintAttributes.ColorMode.MONO;
        job.mUnits = job.mPages * job.mCopies;
        startJob(job);
    }

    private void submitScan(ScanToRequestIntent.IntentParams params) {
        if (!checkSubmission(Kind.SCAN, params.getReqId(), params.getScanAttributes())) {
            return;
        }
        if (!PrinterServicesSettings.getBoolean(PrinterServicesSettings.SIZE_DETECTION, true)
                && new ScanAttributesReader(params.getScanAttributes()).getScanSize() == ScanAttributes.ScanSize.DEFAULT) {
            ScanJobFactoryCreateJobPostWSReturn reply = new ScanJobFactoryCreateJobPostWSReturn();
            reply.getStatus().add(new OriginalSizeDetectionError());
            sendFail(Kind.SCAN, params.getReqId(), Result.RESULT_WS_EX_STATUS, JsonSupport.convertToJsonString(reply));
            return;
        }
        Job job = newJob(params.getReqId(), Kind.SCAN);
        job.mPages = mScanPages;
        if (params.getScanAttributes() != null) {
            ScanAttributesReader reader = new ScanAttributesReader(params.getScanAttributes());
            job.mFormat = reader.getDocumentFormat() == ScanAttributes.DocumentFormat.DEFAULT
                    ? ScanAttributes.DocumentFormat.PDF : reader.getDocumentFormat();
            // several pages go into one file only as PDF
            job.mMultiPage = reader.getMultiPage() == ScanAttributes.MultiPage.TRUE
                    && job.mFormat == ScanAttributes.DocumentFormat.PDF;
            job.mColor = reader.getColorMode() != ScanAttributes.ColorMode.GRAY;
            job.mToEmail = reader.getToList() != null && !reader.getToList().isEmpty();
        }
        job.mDestinations = 1;
        job.mUnits = job.mPages;
        startJob(job);
    }

    private void submitCopy(CopyRequestIntent.IntentParams params) {
        if (!checkSubmission(Kind.COPY, params.getReqId(), params.getCopyAttributes())) {
            return;
        }
        Job job = newJob(params.getReqId(), Kind.COPY);
        job.mPages = mScanPages;
        if (params.getCopyAttributes() != null) {
            CopyAttributesReader reader = new CopyAttributesReader(params.getCopyAttributes());
            job.mCopies = Math.max(1, reader.getCopies());
            job.mDuplex = reader.getSimplePlex() == CopyAttributes.SimplePlex.DUPLEX;
            job.mColor = mColorPrinter && reader.getColorMode() != CopyAttributes.ColorMode.MONO;
        }
        job.mUnits = job.mPages * job.mCopies;
        startJob(job);
    }

    private void submitFax(FaxRequestIntent.IntentParams params) {
        if (!checkSubmission(Kind.FAX, params.getReqId(), params.getFaxAttributes())) {
            return;
        }
        List<String> numbers = new FaxAttributesReader(params.getFaxAttributes()).getFaxDestination();
        if (numbers == null || numbers.isEmpty()) {
            sendFail(Kind.FAX, params.getReqId(), Result.RESULT_INVALID_PARAMS, "No fax destination");
            return;
        }
        Job job = newJob(params.getReqId(), Kind.FAX);
        job.mPages = mScanPages;
        job.mDestinations = numbers.size();
        job.mUnits = job.mPages + job.mDestinations;
        startJob(job);
    }

    /**
     * A request needs a connected printer and, since the stand-in shows no settings screen of its
     * own, attributes.
     */
    private boolean checkSubmission(Kind kind, String rid, Object attributes) {
        if (!isReady()) {
            sendFail(kind, rid, Result.RESULT_CONNECTION_FAILURE, "Printer not connected");
            return false;
        }
        if (attributes == null) {
            sendFail(kind, rid, Result.RESULT_INVALID_PARAMS, "No job attributes");
            return false;
        }
        return true;
    }

    /**
     * The create-job reply of a print request whose document cannot be read: a source-problem
     * status and the SPS cause.
     */
    private static String sourceProblem(SpsCause cause) {
        PrintJobFactoryCreateJobPostWSReturn reply = new PrintJobFactoryCreateJobPostWSReturn();
        reply.getStatus().add(new PrintJobSourceProblem());
        ArrayNode causes = JsonSupport.createArrayNode();
        causes.add(cause.name());
        reply.extraFields = new HashMap<String, FieldValue>();
        reply.extraFields.put(SpsCause.SPS_CAUSE_EXTRA_FIELD, new JsonExtraFieldValue(causes));
        return JsonSupport.convertToJsonString(reply);
    }

    private static int countPages(File document) {
        if (!document.getName().toLowerCase().endsWith(".pdf")) {
            return 1;
        }
        try {
            String text = new String(Files.readAllBytes(document.toPath()), StandardCharsets.ISO_8859_1);
            Matcher m = PDF_PAGE.matcher(text);
            int pages = 0;
            while (m.find()) {
                pages++;
            }
            return Math.max(1, pages);
        } catch (IOException e) {
            return 1;
        }
    }

    private Job newJob(String rid, Kind kind) {
        Job job = new Job(mNextJobId++, rid, kind);
        mJobs.put(job.mId, job);
        return job;
    }

    private void startJob(final Job job) {
        Bundle created = new Bundle();
        created.putInt(Printlet.Keys.KEY_JOBID, job.mId);
        send(job, ILetObserver.State.PROGRESS, created);
        scheduleStep(job);
    }

    private void scheduleStep(final Job job) {
        job.mNextStep = new Runnable() {
            @Override
            public void run() {
                step(job);
            }
        };
        mHandler.postDelayed(job.mNextStep, mPageMillis);
    }

    private synchronized void step(Job job) {
        if (job.isEnded()) {
            return;
        }
        if (!mOnline) {
            job.mState = ILetObserver.State.FAIL;
            Bundle extras = counters(job);
            extras.putInt(Result.KEY_CODE, Result.RESULT_CONNECTION_FAILURE);
            extras.putString(Result.KEY_CAUSE, "Printer not connected");
            send(job, ILetObserver.State.FAIL, extras);
            ended(job);
            return;
        }
        job.mDone++;
        Bundle extras = counters(job);
        if (job.mKind == Kind.SCAN && (!job.mMultiPage || job.mDone == job.mPages)) {
            String file = writeScan(job);
            if (file != null) {
                extras.putString(Scanlet.Keys.KEY_FILENAME, file);
            }
        }
        if (job.mDone < job.mUnits) {
            send(job, ILetObserver.State.PROGRESS, extras);
            scheduleStep(job);
            return;
        }
        job.mState = ILetObserver.State.COMPLETE;
        countFinished(job);
        extras = counters(job);
        extras.putBoolean(Scanlet.Keys.KEY_IS_SUCCESS, true);
        if (job.mKind == Kind.SCAN) {
            extras.putStringArrayList(Scanlet.Keys.KEY_FILENAME_LIST, new ArrayList<>(job.mFiles));
            if (!job.mFiles.isEmpty()) {
                extras.putString(Scanlet.Keys.KEY_FILENAME, job.mFiles.get(0));
            }
        }
        send(job, ILetObserver.State.COMPLETE, extras);
        ended(job);
    }

    /**
     * The counters the state broadcasts of a job carry. The job id comes in the let broadcasts
     * once, with the first progress (the job created), and in every joblet broadcast.
     */
    private static Bundle counters(Job job) {
        Bundle b = new Bundle();
        switch (job.mKind) {
            case PRINT:
                b.putInt(Printlet.Keys.KEY_IMAGE_COUNT, job.mDone);
                b.putInt(Printlet.Keys.KEY_SHEET_COUNT, sheets(job, job.mDone));
                break;
            case SCAN:
                b.putInt(Scanlet.Keys.KEY_SCAN_IMAGE_COUNT, job.mDone);
                b.putInt(Scanlet.Keys.KEY_DST_TOTAL, job.mDestinations);
                b.putInt(Scanlet.Keys.KEY_DST_COUNT, ILetObserver.State.COMPLETE.equals(job.mState) ? job.mDestinations : 0);
                break;
            case COPY:
                b.putInt(Copylet.Keys.KEY_SCAN_IMAGE_COUNT, Math.min(job.mDone, job.mPages));
                b.putInt(Copylet.Keys.KEY_PRINT_IMAGE_COUNT, job.mDone);
                b.putInt(Copylet.Keys.KEY_SHEET_COUNT, sheets(job, job.mDone));
                break;
            case FAX:
                b.putInt(Faxlet.Keys.KEY_PAGE_COUNT, Math.min(job.mDone, job.mPages));
                b.putInt(Faxlet.Keys.KEY_DEST_DELIVERED, Math.max(0, job.mDone - job.mPages));
                b.putInt(Faxlet.Keys.KEY_DEST_COUNT, job.mDestinations);
                break;
            default:
                break;
        }
        return b;
    }

    /**
     * Sheets used for the images printed so far: two images a sheet in duplex, counted per copy.
     */
    private static int sheets(Job job, int images) {
        if (!job.mDuplex) {
            return images;
        }
        int perCopy = (job.mPages + 1) / 2;
        int fullCopies = images / job.mPages;
        int rest = images % job.mPages;
        return fullCopies * perCopy + (rest + 1) / 2;
    }

    private void countFinished(Job job) {
        switch (job.mKind) {
            case PRINT:
                count(job.mColor ? (job.mDuplex ? DeviceAttribute.DA_COUNTER_PRINTED_IMPRESSIONS_COLOR_DUPLEX
                        : DeviceAttribute.DA_COUNTER_PRINTED_IMPRESSIONS_COLOR)
                        : (job.mDuplex ? DeviceAttribute.DA_COUNTER_PRINTED_IMPRESSIONS_MONO_DUPLEX
                        : DeviceAttribute.DA_COUNTER_PRINTED_IMPRESSIONS_MONO), job.mUnits);
                break;
            case SCAN:
                count(DeviceAttribute.DA_COUNTER_SCANNED_IMPRESSIONS, job.mPages);
                count(job.mToEmail ? DeviceAttribute.DA_COUNTER_SCANNED_IMPRESSIONS_EMAIL
                        : DeviceAttribute.DA_COUNTER_SCANNED_IMPRESSIONS_OTHER, job.mPages);
                break;
            case COPY:
                count(DeviceAttribute.DA_COUNTER_SCANNED_IMPRESSIONS, job.mPages);
                count(job.mColor ? (job.mDuplex ? DeviceAttribute.DA_COUNTER_COPIED_IMPRESSIONS_COLOR_DUPLEX
                        : DeviceAttribute.DA_COUNTER_COPIED_IMPRESSIONS_COLOR)
                        : (job.mDuplex ? DeviceAttribute.DA_COUNTER_COPIED_IMPRESSIONS_MONO_DUPLEX
                        : DeviceAttribute.DA_COUNTER_COPIED_IMPRESSIONS_MONO), job.mUnits);
                break;
            case FAX:
                count(DeviceAttribute.DA_COUNTER_SCANNED_IMPRESSIONS, job.mPages);
                count(DeviceAttribute.DA_COUNTER_FAX_SENT_IMAGES, job.mPages * job.mDestinations);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the pages scanned since the last file: one file a page, or all pages in one PDF for
     * a multi-page scan. Returns the path of the file written.
     */
    private String writeScan(Job job) {
        File dir = new File(Environment.getExternalStorageDirectory(), "PrinterServices/Scan");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "Cannot create " + dir);
            return null;
        }
        ScanAttributes.DocumentFormat format = job.mFormat;
        int first = job.mMultiPage ? 1 : job.mDone;
        String extension = format == ScanAttributes.DocumentFormat.JPEG ? "jpg" : format.name().toLowerCase();
        File file = new File(dir, "scan_" + job.mId + "_" + job.mDone + "." + extension);
        try {
            ScannedPages.write(file, format, job.mColor, first, job.mDone);
        } catch (IOException e) {
            Log.w(TAG, "Cannot write " + file, e);
            return null;
        }
        job.mFiles.add(file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * The job's let broadcast and its joblet broadcast.
     */
    private void send(Job job, String state, Bundle extras) {
        Intent let = new Intent(job.mKind.mAction);
        let.putExtras(extras);
        let.putExtra(ILetObserver.Keys.KEY_RID, job.mRid);
        let.putExtra(ILetObserver.Keys.KEY_STATE, state);
        mContext.sendBroadcast(let);

        Intent joblet = new Intent(let);
        joblet.setAction(JobService.ACTION);
        joblet.putExtra(JobService.Keys.KEY_JOBID, job.mId);
        mContext.sendBroadcast(joblet);
    }

    private void sendFail(Kind kind, String rid, int code, String cause) {
        Intent fail = new Intent(kind.mAction);
        fail.putExtra(ILetObserver.Keys.KEY_RID, rid);
        fail.putExtra(ILetObserver.Keys.KEY_STATE, ILetObserver.State.FAIL);
        fail.putExtra(Result.KEY_CODE, code);
        fail.putExtra(Result.KEY_CAUSE, cause);
        mContext.sendBroadcast(fail);
    }

    /**
     * Broadcasts the completion intents the job's monitors gave, with the job id added.
     */
    private void ended(Job job) {
        for (Intent complete : job.mCompleteIntents) {
            sendComplete(complete, job.mId);
        }
        job.mCompleteIntents.clear();
    }

    private void sendComplete(Intent complete, int jobId) {
        Intent intent = new Intent(complete);
        intent.putExtra(JobService.Keys.KEY_JOBID, jobId);
        mContext.sendBroadcast(intent);
    }

    private void monitor(Intent request) {
        int jobId = request.getIntExtra(JobService.Keys.KEY_JOBID, -1);
        Intent complete = request.getParcelableExtra(JobService.Keys.EXTRA_COMPLETE_INTENT);
        Job job = mJobs.get(jobId);
        if (job == null) {
            Intent fail = new Intent(JobService.ACTION);
            fail.putExtra(ILetObserver.Keys.KEY_RID, request.getStringExtra(JobService.Keys.EXTRA_REQ_ID));
            fail.putExtra(ILetObserver.Keys.KEY_STATE, ILetObserver.State.FAIL);
            fail.putExtra(JobService.Keys.KEY_JOBID, jobId);
            fail.putExtra(Result.KEY_CODE, Result.RESULT_INVALID_PARAMS);
            fail.putExtra(Result.KEY_CAUSE, "No job " + jobId);
            mContext.sendBroadcast(fail);
        } else if (complete != null) {
            if (job.isEnded()) {
                sendComplete(complete, jobId);
            } else {
                job.mCompleteIntents.add(complete);
            }
        }
    }

    synchronized Bundle cancelJob(int jobId) {
        Bundle reply = new Bundle();
        Job job = mJobs.get(jobId);
        if (job == null) {
            reply.putInt(Result.KEY_CODE, Result.RESULT_INVALID_PARAMS);
            reply.putString(Result.KEY_CAUSE, "No job " + jobId);
        } else if (job.isEnded()) {
            reply.putInt(Result.KEY_CODE, Result.RESULT_INVALID_STATE);
            reply.putString(Result.KEY_CAUSE, "Job " + jobId + " has already ended");
        } else {
            mHandler.removeCallbacks(job.mNextStep);
            job.mState = ILetObserver.State.CANCEL;
            send(job, ILetObserver.State.CANCEL, counters(job));
            ended(job);
            reply.putInt(Result.KEY_CODE, Result.RESULT_OK);
        }
        return reply;
    }

    // ---------------------------------------------------------------------------------------
    // Card reader

    /**
     * A card is held to the printer's card reader: the host reports it with a cardlet broadcast.
     * Returns false when no connected printer could read it.
     */
    public synchronized boolean swipeCard(String cardData) {
        if (!isReady()) {
            return false;
        }
        Intent intent = new Intent(Cardlet.ACTION);
        intent.putExtra(ILetObserver.Keys.KEY_RID, UUID.randomUUID().toString());
        intent.putExtra(ILetObserver.Keys.KEY_STATE, ILetObserver.State.COMPLETE);
        intent.putExtra(Cardlet.Keys.KEY_CARD_DATA, cardData);
        intent.putExtra(Cardlet.Keys.KEY_TIME_READ, System.currentTimeMillis());
        mContext.sendBroadcast(intent);
        return true;
    }

    // ---------------------------------------------------------------------------------------
    // Accounts (com.sec.android.ngen.authority.auth)

    private Account deviceAccount() {
        return (mSelected == null) ? null : new Account("device@" + mSelected.getBase().mUId, AUTH_ACCOUNT_TYPE);
    }

    /**
     * A user logs in at the printer: the device account names the user and the user's own
     * account carries the credentials.
     */
    public synchronized void logIn(String userName, String email) {
        Account device = deviceAccount();
        if (device == null) {
            return;
        }
        AccountManager am = AccountManager.get(mContext);
        Account user = new Account(userName + "@" + mSelected.getBase().mUId, AUTH_ACCOUNT_TYPE);
        am.addAccountExplicitly(user, null, null);
        JSONObject credentials = new JSONObject();
        try {
            credentials.put("principalId", userName);
            credentials.put("currentUserEmail", email);
            credentials.put("userRole", "user");
            credentials.put("secret", UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        am.setUserData(user, "userCredentials", credentials.toString());
        am.setUserData(user, "token", UUID.randomUUID().toString());
        am.setUserData(device, "currentUserName", userName);
    }

    public synchronized void logOut() {
        Account device = deviceAccount();
        if (device != null) {
            AccountManager.get(mContext).setUserData(device, "currentUserName", null);
        }
    }

    Bundle authCall(String method, String key, Bundle extras) {
        if (!"get".equals(method) || key == null || extras == null) {
            return null;
        }
        extras.setClassLoader(Account.class.getClassLoader());
        Account account = extras.getParcelable("account");
        Bundle reply = new Bundle();
        if (account != null) {
            reply.putString(key, AccountManager.get(mContext).getUserData(account, key));
        }
        return reply;
    }
}
