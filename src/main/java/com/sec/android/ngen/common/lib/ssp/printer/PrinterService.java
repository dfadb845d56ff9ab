/*
 * Fetches printer capabilities and defaults from a provider through ContentResolver.call, submits
 * print requests as ordered broadcasts, and turns status broadcasts into observer callbacks. The
 * query methods copy the provider's "resultCode" and "resultCause" into the caller's Result when
 * one is given. getCapabilities also parses the JSON "result" and maps color mode, plex, auto-fit
 * and copy limits into a PrintAttributesCaps, while the two Ext methods return the raw string.
 * submit returns a random request id, and the same id arrives as "rid" in the broadcasts a
 * registered AbstractPrintletObserver handles, either inline or posted to a Handler.
 */
package com.sec.android.ngen.common.lib.ssp.printer;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.lib.ssp.ILetObserver;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.printer.intent.PrintRequestIntent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobFactoryGetWSReturn;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobParamCaps;

public final class PrinterService {

    /**
     * Eager singleton; every other member is static, so this instance holds no state of its own.
     */
    private static final PrinterService INSTANCE = new PrinterService();

    private static final String TAG = "Printlet";

    /**
     * Private so the only instance is the one returned by getInstance.
     */
    private PrinterService() {

    }

    /**
     * Get Printer capabilities linked to Printlet services
     *
     * @return PrintAttributesCaps or null if failure
     */
    public static synchronized
    PrintAttributesCaps getCapabilities(final Context ctx, final Result rslt) {
        Preconditions.checkNotNull(ctx, "Context must be provided");
        PrintAttributesCaps ret = null;

        final ContentResolver cr = ctx.getContentResolver();

        // No extras are passed, so no content filter goes with this GET_CAPS call, unlike
        // getExtCapabilities.
        final Bundle response = cr.call(Printlet.getContentUri(cr), Printlet.Method.GET_CAPS, null, null);
        // Reset before reading the response, so a reply without "resultCode" leaves mCode at -1
        // rather than a value from an earlier call.
        if (rslt != null) {
            rslt.mCode = -1;
            rslt.mCause = null;
        }
        // A null reply sets code 0 with "Return empty" and the method returns null.
        if (response == null) {
            if (rslt != null) {
                rslt.mCode = 0;
                rslt.mCause = "Return empty";
            }
        } else {
            if (rslt != null) {

                // Each key overwrites the reset value only when present, so a reply with only
                // "resultCause" keeps mCode at -1.
                if (response.containsKey("resultCode")) {
                    rslt.mCode = response.getInt("resultCode");
                }
                if (response.containsKey("resultCause")) {
                    rslt.mCause = response.getString("resultCause");
                }
            }
            // Without a "result" key the method returns null, and rslt holds only what the
            // provider reported.
            if (response.containsKey("result")) {
                final String data = response.getString("result");
                PrintJobFactoryGetWSReturn map = null;
                try {
                    // A parse IOException is logged and leaves map null, which sends control to
                    // the mapping-failure branch below.
                    map = JsonSupport.createFromJsonString(PrintJobFactoryGetWSReturn.class, data, new ArrayList<String>(), null);
                } catch (final IOException e) {
                    XLog.w(TAG, "Mapping failure", e);
                }
                // A missing body or capabilities section sets code 0 with "Mapping failure",
                // replacing any code the provider sent.
                if ((map == null) || (map.body == null) || (map.body.capabilities == null)) {
                    if (rslt != null) {
                        rslt.mCode = 0;
                        rslt.mCause = "Mapping failure";
                    }
                } else {
                    final PrintJobParamCaps data_caps = map.body.capabilities;
                    final PrintAttributesCapsCreator.Builder builder = new PrintAttributesCapsCreator.Builder();

                    // Each device mode is checked on its own; caps holding CM_FULL_COLOR and
                    // CM_BLACK yield COLOR then MONO, and no AUTO.
                    if (data_caps.colorModeOverrideCap != null) {
                        XLog.v(TAG, "Device CM caps", data_caps.colorModeOverrideCap);
                        if (data_caps.colorModeOverrideCap.contains(ColorMode.CM_FULL_COLOR)) {
                            builder.addColorMode(PrintAttributes.ColorMode.COLOR);
                        }
                        if (data_caps.colorModeOverrideCap.contains(ColorMode.CM_BLACK)) {
                            builder.addColorMode(PrintAttributes.ColorMode.MONO);
                        }
                        if (data_caps.colorModeOverrideCap.contains(ColorMode.CM_AUTO)) {
                            builder.addColorMode(PrintAttributes.ColorMode.AUTO);
                        }
                    }

                    // Same pattern for duplex: P_SIMPLEX gives NONE, P_DUPLEX_LEB gives LONG_EDGE,
                    // P_DUPLEX_SEB gives SHORT_EDGE.
                    if (data_caps.plexOverrideCap != null) {
                        XLog.v(TAG, "Device Plex caps", data_caps.plexOverrideCap);
                        if (data_caps.plexOverrideCap.contains(Plex.P_SIMPLEX)) {
                            builder.addPlex(PrintAttributes.Duplex.NONE);
                        }
                        if (data_caps.plexOverrideCap.contains(Plex.P_DUPLEX_LEB)) {
                            builder.addPlex(PrintAttributes.Duplex.LONG_EDGE);
                        }
                        if (data_caps.plexOverrideCap.contains(Plex.P_DUPLEX_SEB)) {
                            builder.addPlex(PrintAttributes.Duplex.SHORT_EDGE);
                        }
                    }

                    if (data_caps.autoFitOverrideCap != null) {
                        XLog.v(TAG, "Device AutoFit caps", data_caps.autoFitOverrideCap);
                        // Only SF_TRUE adds the TRUE option; any other flag adds nothing here.
                        if (data_caps.autoFitOverrideCap == SupportedFlag.SF_TRUE) {
                            builder.addAutoFit(PrintAttributes.AutoFit.TRUE);
                        }
                    }
                    // FALSE is added whatever the device reports, so the auto-fit list always
                    // holds at least FALSE.
                    builder.addAutoFit(PrintAttributes.AutoFit.FALSE);

                    if (data_caps.copiesOverrideCap != null) {
                        // The upper bound of the device copies range becomes the maximum; with no
                        // copies cap the builder's own default is kept.
                        builder.setMaxCopies(data_caps.copiesOverrideCap.highBound);
                    }

                    // The raw device caps are also kept on the builder next to the mapped lists.
                    builder.mCaps = data_caps;

                    ret = new PrintAttributesCaps(builder.build());
                }
            }
        }
        return ret;
    }

    /**
     * Returns the provider's "result" string unparsed. A null or empty filter becomes the single
     * entry "*". Unlike getCapabilities, rslt is not reset first, so fields the reply lacks keep
     * whatever the caller put there.
     */
    public static synchronized String getExtCapabilities(Context context,
            List<String> contentFilter, Result rslt) {
        String data = null;
        Preconditions.checkNotNull(context, "Context must be provided");
        List<String> cf = contentFilter;

        if ((cf == null) || (cf.size() == 0)) {
            cf = Collections.singletonList("*");
        }
        final Bundle b = new Bundle();
        // Copied into an ArrayList because Bundle stores string lists only as ArrayList.
        b.putStringArrayList(Printlet.Params.CONTENT_FILTER_TAG, new ArrayList<String>(cf));
        final ContentResolver cr = context.getContentResolver();

        final Bundle response = cr.call(Printlet.getContentUri(cr), Printlet.Method.GET_CAPS, null, b);
        if (response == null) {
            if (rslt != null) {
                rslt.mCode = 0;
                rslt.mCause = "Return empty";
            }
        } else {
            if (rslt != null) {

                if (response.containsKey("resultCode")) {
                    rslt.mCode = response.getInt("resultCode");
                }
                if (response.containsKey("resultCause")) {
                    rslt.mCause = response.getString("resultCause");
                }
            }
            // Null when the reply has no "result" key.
            data = response.getString("result");
        }
        return data;
    }

    /**
     * Same flow as getExtCapabilities but calls GET_DEFAULTS.
     */
    public static synchronized String getExtDefaults(Context context,
            List<String> contentFilter, Result rslt) {
        String data = null;
        Preconditions.checkNotNull(context, "Context must be provided");
        List<String> cf = contentFilter;
        // Only a null filter becomes "*"; an empty list is sent as an empty list.
        if ((cf == null)) {
            cf = Collections.singletonList("*");
        }
        final Bundle b = new Bundle();
        b.putStringArrayList(Printlet.Params.CONTENT_FILTER_TAG, new ArrayList<String>(cf));
        final ContentResolver cr = context.getContentResolver();

        final Bundle response = cr.call(Printlet.getContentUri(cr), Printlet.Method.GET_DEFAULTS, null, b);
        if (response == null) {
            if (rslt != null) {
                rslt.mCode = 0;
                rslt.mCause = "Return empty";
            }
        } else {
            if (rslt != null) {

                if (response.containsKey("resultCode")) {
                    rslt.mCode = response.getInt("resultCode");
                }
                if (response.containsKey("resultCause")) {
                    rslt.mCause = response.getString("resultCause");
                }
            }
            data = response.getString("result");
        }
        return data;
    }

    public static
    PrinterService getInstance() {
        return INSTANCE;
    }

    /**
     * True when Ssp.Printer reports the printer service connected through this resolver.
     */
    public static boolean isSupported(final Context ctx) {
        Preconditions.checkNotNull(ctx, "Context must be provided");
        return Ssp.Printer.isConnected(ctx.getContentResolver());
    }

    /**
     * Validation runs only when pla is given and the settings UI is off. Then pa must carry a
     * non-empty file Uri whose encoded path is not "/", and it must also pass
     * PrintAttributes.validateUri. Otherwise pa and pla go into the intent unchecked.
     */
    public static String submit(final Context ctx, final PrintAttributes pa,
            final PrintletAttributes pla) {
        Preconditions.checkNotNull(ctx, "Context must be provided");

        if ((pla != null) && !pla.mShowSettingsUi) {
            Preconditions.checkNotNull(pa, "PrintAttributes must be provided");
            Preconditions.checkArgument(
                                           (pa.mFileUri != null)
                                               && !Uri.EMPTY.equals(pa.mFileUri)
                                               && !"/".equals(pa.mFileUri.getEncodedPath()),
                                           "File Uri should be provided if Show Settings UI disabled.");
            PrintAttributes.validateUri(pa.mFileUri);
        }

        // A fresh UUID per call identifies this request; callers match it against the rid passed
        // to observer callbacks.
        final String rid = UUID.randomUUID().toString();
        XLog.v(TAG, "submit for ", rid);

        final PrintRequestIntent i = new PrintRequestIntent();
        final PrintRequestIntent.IntentParams bd =
                new PrintRequestIntent.IntentParams(pa, pla, rid, ctx.getPackageName());

        i.putIntentParams(bd);

        // No receiver permission is required. The call returns at once, so the id is handed back
        // before any receiver handles the request.
        ctx.sendOrderedBroadcast(i, null);
        return rid;
    }

    /**
     * Subclasses implement the four state callbacks. Broadcasts only arrive between register and
     * unregister, so a status sent while the observer is not registered is lost.
     */
    public abstract static class AbstractPrintletObserver extends BroadcastReceiver implements
                                                                                    ILetObserver {

        /**
         * Optional; when null, callbacks run directly inside onReceive, on the main thread since
         * register passes no scheduler.
         */
        private final Handler mHandler;

        public AbstractPrintletObserver(final Handler handler) {
            this.mHandler = handler;
        }

        @Override
        public abstract void onCancel(String rid);

        @Override
        public abstract void onComplete(String rid, Bundle extras);

        @Override
        public abstract void onFail(String rid, Result rslt);

        @Override
        public abstract void onProgress(String rid, Bundle extras);

        /**
         * Final so every subclass keeps the same routing through onRecv, either inline or via the
         * handler.
         */
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            if (this.mHandler == null) {
                onRecv(intent);
            } else {
                // Callbacks then run later on the handler's thread, after onReceive has returned.
                this.mHandler.post(new PrintletRunnable(intent));
            }
        }

        private final void onRecv(final Intent intent) {
            final Bundle extras = intent.getExtras();
            final String rid = extras.getString("rid");

            // A missing "state" defaults to "unknown", which is logged and dropped.
            final String state = extras.getString("state", "unknown");
            switch (state) {
                case "progress":
                    onProgress(rid, extras);
                    break;
                case "fail":
                    // A missing code on failure becomes 0; the cause may be null.
                    final int rcode = extras.getInt("resultCode", 0);
                    final String cause = extras.getString("resultCause");
                    onFail(rid, new Result(rcode, cause));
                    break;
                case "complete":
                    onComplete(rid, extras);
                    break;
                case "cancel":
                    onCancel(rid);
                    break;
                case "unknown":
                default:
                    XLog.w(TAG, "State unknown: ", state);
                    break;
            }
        }

        @Override
        public void register(final Context ctx) {
            Preconditions.checkNotNull(ctx, "Context must be provided");
            final IntentFilter f = new IntentFilter();
            f.addAction(Printlet.ACTION);

            // Only broadcasts from senders holding the SmartUX services permission reach this
            // receiver.
            ctx.registerReceiver(this, f, Ssp.SMARTUX_SERVICES_PERMISSION, null);
        }

        @Override
        public void unregister(final Context ctx) {
            Preconditions.checkNotNull(ctx, "Context must be provided");
            // Android throws IllegalArgumentException if this receiver is not currently
            // registered.
            ctx.unregisterReceiver(this);
        }

        /**
         * Carries the received intent to the handler so onRecv can run on the handler's thread.
         */
        private final class PrintletRunnable implements Runnable {

            private final Intent mIntent;

            public PrintletRunnable(final Intent intent) {
                this.mIntent = intent;
            }

            @Override
            public void run() {
                onRecv(this.mIntent);
            }
        }
    }
}
