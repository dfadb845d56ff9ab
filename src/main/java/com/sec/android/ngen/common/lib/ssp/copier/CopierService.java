/*
 * Queries a content provider at Copylet.CONTENT_URI for copier capabilities and defaults, checks
 * whether copying is available on the selected printer, submits copy jobs as ordered broadcasts
 * and turns job state broadcasts into observer callbacks. getCapabilities parses the provider's
 * "result" JSON twice: once through JsonSupport into typed capabilities and once by hand with
 * getPrintPlex for the print plex list, then combines both into a CopyAttributesCaps. The three
 * query methods are static synchronized, so concurrent calls to them are serialized on the class
 * object. submit returns a fresh request id, and the observer passes the "rid" extra of each
 * broadcast to its callbacks.
 */
package com.sec.android.ngen.common.lib.ssp.copier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.ILetObserver;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.copier.intent.CopyRequestIntent;
import com.sec.android.ngen.common.lib.ssp.scanner.ScannerService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.copier.copyjobfactory.CopyJobFactoryGetWSReturn;
import net.obsalio.ws.v1.copier.copyjobfactory.CreateCopyJobParamCaps;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>This class provides access to Copier services
 */
public final class CopierService {

    /**
     * Keys for walking body.capabilities.printPlexCap in the raw reply JSON; getPrintPlex is the
     * only reader.
     */
    private static final String BODY = "body";
    private static final String CAPS = "capabilities";
    /**
     * Eagerly created singleton; the useful methods are all static, so the instance carries no
     * state.
     */
    private static final CopierService INSTANCE = new CopierService();
    private static final String PRINT_PLEX_CAP = "printPlexCap";

    private CopierService() {
    }

    /**
     * <p>Returns the copier capabilities of the selected printer
     *
     * @param context The context
     * @param result  Receives the result code and cause, may be null
     * @return The copy attributes capabilities, or null on failure
     */
    public static synchronized CopyAttributesCaps getCapabilities(Context context, Result result) {
        // Check input parameters
        Preconditions.checkNotNull(context, "Context must be provided");
        // The method name is "get_caps" and no extras are sent, so no contentFilter reaches the
        // provider, unlike getExtCapabilities.
        Bundle resultBundle = context.getContentResolver().call(Copylet.CONTENT_URI, "get_caps", null, null);

        // Resets the caller's Result first, so a reply lacking resultCode or resultCause leaves -1
        // or null rather than values from an earlier call.
        if (result != null) {
            result.mCode = -1;
            result.mCause = null;
        }

        if (null == resultBundle) {
            if (result != null) {
                // Code 0 with "Return empty" marks a call that produced no bundle at all.
                result.mCode = 0;
                result.mCause = "Return empty";
            }
            return null;
        } else {
            if (result != null) {
                if (resultBundle.containsKey("resultCode")) {
                    result.mCode = resultBundle.getInt("resultCode");
                }
                if (resultBundle.containsKey("resultCause")) {
                    result.mCause = resultBundle.getString("resultCause");
                }
            }
        }

        // Without a "result" key the method falls through to the final null return, and Result
        // keeps whatever code and cause the provider sent.
        if (resultBundle.containsKey("result")) {
            CopyJobFactoryGetWSReturn copyCapabilities = null;
            String jsonStr = resultBundle.getString("result");
            try {
                // The error list is thrown away; an IOException leaves copyCapabilities null,
                // which the check below reports as "Mapping failure".
                copyCapabilities = JsonSupport.createFromJsonString(CopyJobFactoryGetWSReturn.class, jsonStr, new ArrayList<String>(), null);
            } catch (IOException e) {
                XLog.w("Copylet",  "Mapping failure", e);
            }
            if ((null == copyCapabilities) || (null == copyCapabilities.body) || (null == copyCapabilities.body.capabilities)) {
                if (result != null) {
                    result.mCode = 0;
                    result.mCause = "Mapping failure";
                }
                return null;
            }

            CreateCopyJobParamCaps createCopyJobParamCaps = copyCapabilities.body.capabilities;
            CopyAttributesCapsCreator.Builder builder = new CopyAttributesCapsCreator.Builder();
            // Color modes are added in the fixed order COLOR, MONO, AUTO, whatever their order in
            // the reply.
            if (createCopyJobParamCaps.colorModeCap != null) {
                if (createCopyJobParamCaps.colorModeCap.contains(ColorMode.CM_FULL_COLOR)) {
                    builder.addColorMode(CopyAttributes.ColorMode.COLOR);
                }
                if (createCopyJobParamCaps.colorModeCap.contains(ColorMode.CM_BLACK)) {
                    builder.addColorMode(CopyAttributes.ColorMode.MONO);
                }
                if (createCopyJobParamCaps.colorModeCap.contains(ColorMode.CM_AUTO)) {
                    builder.addColorMode(CopyAttributes.ColorMode.AUTO);
                }
            }

            // getPrintPlex returns an empty list rather than null when the key is missing, and
            // with an empty list neither plex value is added.
            List<Plex> printPlexCap = getPrintPlex(jsonStr);
            if ((printPlexCap != null) && (createCopyJobParamCaps.scanPlexCap != null)) {
                // A plex is offered only when both scan and print sides support it; e.g. print
                // [P_SIMPLEX, P_DUPLEX_LEB] with scan [P_SIMPLEX] yields only SIMPLEX, since any
                // of the four duplex variants counts as duplex but both sides need one.
                if (hasDuplex(printPlexCap) && hasDuplex(createCopyJobParamCaps.scanPlexCap)) {
                    builder.addSimplePlex(CopyAttributes.SimplePlex.DUPLEX);
                }
                if (printPlexCap.contains(Plex.P_SIMPLEX) && createCopyJobParamCaps.scanPlexCap.contains(Plex.P_SIMPLEX)) {
                    builder.addSimplePlex(CopyAttributes.SimplePlex.SIMPLEX);
                }
            }

            // When no upper bound is reported, setMaxCopies is not called and the builder keeps
            // its own value.
            if ((createCopyJobParamCaps.copiesCap != null) && (createCopyJobParamCaps.copiesCap.highBound != null)) {
                builder.setMaxCopies(createCopyJobParamCaps.copiesCap.highBound);
            }

            // The reported maximum is the smaller of the two high bounds; e.g. height up to 400
            // and width up to 200 gives a max scale of 200.
            if ((createCopyJobParamCaps.scaleHeightCap != null) && (createCopyJobParamCaps.scaleWidthCap != null)) {
                builder.setMaxScale(Math.min(createCopyJobParamCaps.scaleHeightCap.highBound.intValue(),
                        createCopyJobParamCaps.scaleWidthCap.highBound.intValue()));
            }
            if ((createCopyJobParamCaps.scaleHeightCap != null) && (createCopyJobParamCaps.scaleWidthCap != null)) {
                builder.setMinScale(Math.min(createCopyJobParamCaps.scaleHeightCap.lowBound.intValue(),
                        createCopyJobParamCaps.scaleWidthCap.lowBound.intValue()));
            }

            // Keeps the typed capabilities alongside the mapped values, so fields this method does
            // not map stay reachable.
            builder.mCaps = createCopyJobParamCaps;

            CopyAttributesCaps caps = new CopyAttributesCaps(builder.build());
            return caps;
        }
        return null;
    }

    /**
     * Returns the provider's "result" string unparsed, or null when the bundle is missing or lacks
     * that key; Result is not reset first, so absent code or cause keys leave the caller's
     * previous values.
     */
    public static synchronized String getExtCapabilities(Context context, List<String> contentFilter, Result result) {
        // Check input parameters
        Preconditions.checkNotNull(context, "Context must be provided");
        List<String> filterList = contentFilter;
        // Both a null and an empty filter become ["*"].
        if ((contentFilter == null) || (contentFilter.size() == 0)) {
            filterList = Collections.singletonList("*");
        }
        Bundle callParams = new Bundle();
        callParams.putStringArrayList("contentFilter", new ArrayList<>(filterList));
        Bundle resultBundle = context.getContentResolver().call(Copylet.CONTENT_URI, "get_caps", null, callParams);

        if (null == resultBundle) {
            if (result != null) {
                result.mCode = 0;
                result.mCause = "Return empty";
            }
            return null;
        } else {
            if (result != null) {
                if (resultBundle.containsKey("resultCode")) {
                    result.mCode = resultBundle.getInt("resultCode");
                }
                if (resultBundle.containsKey("resultCause")) {
                    result.mCause = resultBundle.getString("resultCause");
                }
            }
        }

        return resultBundle.getString("result");
    }

    /**
     * Same contract as getExtCapabilities but calls "get_defaults".
     */
    public static synchronized String getExtDefaults(Context context, List<String> contentFilter, Result result) {
        // Check input parameters
        Preconditions.checkNotNull(context, "Context must be provided");
        List<String> filterList = contentFilter;
        // Only null becomes ["*"]; an empty list is sent as an empty filter, unlike
        // getExtCapabilities.
        if (contentFilter == null) {
            filterList = Arrays.asList("*");
        }
        Bundle callParams = new Bundle();
        callParams.putStringArrayList("contentFilter", new ArrayList<String>(filterList));
        Bundle resultBundle = context.getContentResolver().call(Copylet.CONTENT_URI, "get_defaults", null, callParams);

        if (null == resultBundle) {
            if (result != null) {
                result.mCode = 0;
                result.mCause = "Return empty";
            }
            return null;
        } else {
            if (result != null) {
                if (resultBundle.containsKey("resultCode")) {
                    result.mCode = resultBundle.getInt("resultCode");
                }
                if (resultBundle.containsKey("resultCause")) {
                    result.mCause = resultBundle.getString("resultCause");
                }
            }
        }

        return resultBundle.getString("result");
    }

    /**
     * @return Instance of this class
     */
    public static CopierService getInstance() {
        return INSTANCE;
    }

    /**
     * Parses body.capabilities.printPlexCap and keeps each string equal to some Plex's toString;
     * unknown strings are dropped.
     */
    private static List<Plex> getPrintPlex(String jsonStr) {
        List<Plex> printPlexList = new ArrayList<Plex>();
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            XLog.d("Copylet", "json: ", jsonStr);
            jsonObj = jsonObj.optJSONObject(BODY);
            // Each missing level returns the empty list rather than null.
            if (jsonObj == null) {
                return printPlexList;
            }
            jsonObj = jsonObj.optJSONObject(CAPS);
            if (jsonObj == null) {
                return printPlexList;
            }
            JSONArray jsonArray = jsonObj.optJSONArray(PRINT_PLEX_CAP);
            if (jsonArray == null) {
                return printPlexList;
            }
            int arrayLen = jsonArray.length();
            // The enum sits in the outer loop, so the result follows Plex declaration order, and a
            // string repeated in the array is added once per occurrence.
            for (Plex temp : Plex.values()) {
                for (int i = 0; i < arrayLen; i++) {
                    String plexStr = jsonArray.getString(i);
                    if (temp.toString().equals(plexStr)) {
                        printPlexList.add(temp);
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON: keep the entries collected so far
        }
        XLog.d("Copylet",  "Print plex list: ", printPlexList);
        return printPlexList;
    }

    /**
     * True when the list holds any of the four duplex binding variants.
     */
    private static boolean hasDuplex(List<Plex> plexList) {
        return plexList.contains(Plex.P_DUPLEX_BOOK) || plexList.contains(Plex.P_DUPLEX_CALENDAR) || plexList.contains(Plex.P_DUPLEX_LEB) || plexList.contains(Plex.P_DUPLEX_SEB);
    }

    /**
     * <p>Checks whether the Copier is supported or not
     *
     * <p>The Copier will be supported if the following are true:</p>
     * <ul>
     * <li>A printer is selected</li>
     * <li>The printer is connected</li>
     * <li>The printer supports UP</li>
     * <li>The Scanner is supported</li>
     * </ul>
     *
     * @param context The Context
     * @return true if the Copier is supported, and false otherwise
     */
    public static boolean isSupported(Context context) {
        Preconditions.checkNotNull(context, "Context must be provided");
        SpsPrinterInfo spsPrinterInfo = SelectedPrinter.getSPSPrinter(context.getContentResolver());
        // Checks short-circuit in order: a selected printer, a live connection, the UP API type,
        // then scanner support, so later checks are skipped once one fails.
        return !SpsPrinterInfo.isEmpty(spsPrinterInfo) && Ssp.Printer.isConnected(context.getContentResolver()) && spsPrinterInfo.getApiType() == ApiType.UP &&
                ScannerService.isSupported(context);
    }

    /**
     * <p>Submit a copy job
     *
     * @param context         The context
     * @param copyAttributes  The copy attributes
     * @param copyletAttribs  The copylet attributes
     * @return The request id of this copy job
     */
    public static String submit(Context context, CopyAttributes copyAttributes, CopyletAttributes copyletAttribs) {
        Preconditions.checkNotNull(context, "Context must be provided");
        // copyAttributes may be null only when copyletAttribs is null or asks for the settings UI.
        if ((copyletAttribs != null) && !copyletAttribs.mShowSettingsUi) {
            Preconditions.checkNotNull(copyAttributes, "CopyAttributes must be provided");
        }
        // A new random id per call; it goes into the intent extras and is returned to the caller.
        String rid = UUID.randomUUID().toString();
        CopyRequestIntent intent = new CopyRequestIntent();
        CopyRequestIntent.IntentParams intentParams = new CopyRequestIntent.IntentParams(copyAttributes, copyletAttribs, rid, context.getPackageName());
        intent.putIntentParams(intentParams);
        // No receiver permission is required, and the method returns the id at once without
        // waiting for any receiver.
        context.sendOrderedBroadcast(intent, null);
        return rid;
    }

    /**
     * Receives copylet state broadcasts and dispatches them to the ILetObserver callbacks that
     * subclasses implement.
     */
    public abstract static class AbstractCopyletObserver extends BroadcastReceiver implements ILetObserver {

        /**
         * When null, callbacks run directly in onReceive; otherwise they are posted to this
         * handler's thread.
         */
        private final Handler mHandler;

        public AbstractCopyletObserver(Handler handler) {
            mHandler = handler;
        }

        private void onRecv(Intent intent) {
            Bundle parms = intent.getExtras();
            String rid = parms.getString("rid");
            // A missing state defaults to "unknown", which only logs a warning.
            String state = parms.getString("state", "unknown");
            switch (state) {
                case "complete":
                    onComplete(rid, parms);
                    break;
                case "progress":
                    onProgress(rid, parms);
                    break;
                case "fail":
                    // A fail broadcast without resultCode reports code 0.
                    int code = parms.getInt("resultCode", 0);
                    String cause = parms.getString("resultCause");
                    onFail(rid, new Result(code, cause));
                    break;
                case "cancel":
                    onCancel(rid);
                    break;
                case "unknown":
                default:
                    XLog.w("Copylet", "State unknown: ", state);
                    break;
            }
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (mHandler == null) {
                onRecv(intent);
            } else {
                // Posting defers the callback, so it runs after onReceive has returned, on the
                // handler's looper.
                mHandler.post(new CopyletRunnable(intent));
            }
        }

        @Override
        public void register(Context context) {
            Preconditions.checkNotNull(context, "Context must be provided");
            IntentFilter intentFilter = new IntentFilter();
            // The action must match what the copylet service broadcasts for this observer to see
            // job updates.
            intentFilter.addAction("com.sec.android.action.copylet");
            // Only broadcasts with this action, from senders holding the services permission, reach
            // the observer.
            context.registerReceiver(this, intentFilter, Ssp.SMARTUX_SERVICES_PERMISSION, null);
        }

        @Override
        public void unregister(Context context) {
            Preconditions.checkNotNull(context, "Context must be provided");
            // Android throws IllegalArgumentException if this receiver is not currently
            // registered.
            context.unregisterReceiver(this);
        }

        /**
         * Wraps one intent, so a handler-posted broadcast still reaches the same onRecv dispatch.
         */
        private final class CopyletRunnable implements Runnable {
            private final Intent mIntent;

            public CopyletRunnable(Intent intent) {
                mIntent = intent;
            }

            @Override
            public void run() {
                AbstractCopyletObserver.this.onRecv(mIntent);
            }
        }
    }
}
