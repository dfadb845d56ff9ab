/*
 * Serves a client application that talks to the device's scanner, in two directions. Capability
 * and default queries go through ContentResolver.call on the Scanlet content URI, and the
 * synchronized methods run one at a time per class. getCapabilities parses the returned JSON into
 * ScanAttributesCaps, while the Ext variants hand back the raw JSON string. submit sends a scan
 * request as an ordered broadcast tagged with a fresh request id. AbstractScanletObserver receives
 * the "com.sec.android.action.scanlet" broadcasts and routes each one by its "state" extra to
 * cancel, fail, complete or progress callbacks carrying that id.
 */
package com.sec.android.ngen.common.lib.ssp.scanner;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.lib.ssp.ILetObserver;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.device.DeviceAttribute;
import com.sec.android.ngen.common.lib.ssp.device.DeviceService;
import com.sec.android.ngen.common.lib.ssp.scanner.intent.ScanToRequestIntent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.FieldValue;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.Orientation;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.scanner.scanjobfactory.CreateScanJobParamCaps;
import net.obsalio.ws.v1.scanner.scanjobfactory.ScanJobFactoryGetWSReturn;

/**
 * ScannerService provides methods for reading scanner capabilities and submitting scan requests
 */
public final class ScannerService {

    private static final ScannerService INSTANCE = new ScannerService();

    /**
     * Private so no other class can create instances; every public entry point is a static method.
     */
    private ScannerService() {
    }

    /**
     * Gets scan capabilities
     *
     * @param context application context
     * @param result  receives the result code and cause, may be null
     * @return {@code ScanAttributesCaps} object representing scan capabilities, null otherwise
     * @throws NullPointerException if {@code context} is null
     */
    public static synchronized ScanAttributesCaps getCapabilities(Context context, Result result) {
        Preconditions.checkNotNull(context, "Context must be provided");

        ScanAttributesCaps caps = null;
        ContentResolver cr = context.getContentResolver();

        // Passes no extras, so no contentFilter is sent, unlike getExtCapabilities. The provider
        // is expected to answer with optional "resultCode", "resultCause" and "result" keys.
        Bundle b = cr.call(Scanlet.getContentUri(cr), "get_caps", null, null);

        // Resets a caller-supplied Result so values from an earlier call do not survive; if the
        // provider bundle carries no "resultCode", the code stays -1.
        if (result != null) {
            result.mCode = -1;
            result.mCause = null;
        }

        // A null bundle from the provider is reported as code 0 with cause "Return empty", and
        // caps stays null.
        if (b != null) {
            if (result != null) {
                if (b.containsKey("resultCode"))
                    result.mCode = b.getInt("resultCode");
                if (b.containsKey("resultCause"))
                    result.mCause = b.getString("resultCause");
            }

            // When the bundle has no "result" key, null is returned but the Result keeps whatever
            // code and cause the provider sent; no mapping failure is recorded.
            if (b.containsKey("result")) {
                String params = b.getString("result");
                ScanJobFactoryGetWSReturn r = null;

                try {
                    // An IOException is only logged; r stays null, so control falls into the
                    // branch below that reports "Mapping failure".
                    r = JsonSupport.createFromJsonString(ScanJobFactoryGetWSReturn.class, params, new ArrayList<>(), null);
                } catch (IOException ioe) {
                    XLog.w("Scanlet", "Mapping failure", ioe);
                }

                // Any missing level (no parsed object, no body, no capabilities) yields null caps
                // with code 0 and cause "Mapping failure".
                if (r != null && r.body != null && r.body.capabilities != null) {
                    CreateScanJobParamCaps c = r.body.capabilities;
                    ScanAttributesCapsCreator.Builder builder = new ScanAttributesCapsCreator.Builder();
                    // Computed before the destination blocks because each destination's own
                    // multiPageCap is consulted only when the global flag is false.
                    boolean isMultiPageSupportGlobally = isMultiPageAttributeSupported(c);

                    // Only full colour and gray are mapped; any other colour modes in the list are
                    // ignored.
                    if (c.colorModeCap != null) {
                        if (c.colorModeCap.contains(ColorMode.CM_FULL_COLOR))
                            builder.addColorMode(ScanAttributes.ColorMode.COLOR);
                        if (c.colorModeCap.contains(ColorMode.CM_GRAY))
                            builder.addColorMode(ScanAttributes.ColorMode.GRAY);
                    }

                    // A supported multi-page option means both choices are offered, so FALSE and
                    // TRUE are added as a pair.
                    if (isMultiPageSupportGlobally) {
                        builder.addMultiPage(ScanAttributes.MultiPage.FALSE);
                        builder.addMultiPage(ScanAttributes.MultiPage.TRUE);
                    }

                    if (c.scanPlexCap != null) {
                        if (c.scanPlexCap.contains(Plex.P_SIMPLEX))
                            builder.addPlex(ScanAttributes.Duplex.NONE);
                        if (c.scanPlexCap.contains(Plex.P_DUPLEX_LEB))
                            builder.addPlex(ScanAttributes.Duplex.LONG_EDGE);
                        if (c.scanPlexCap.contains(Plex.P_DUPLEX_SEB))
                            builder.addPlex(ScanAttributes.Duplex.SHORT_EDGE);
                    }

                    if (c.originalOrientationCap != null) {
                        if (c.originalOrientationCap.contains(Orientation.O_UPRIGHT))
                            builder.addOrientation(ScanAttributes.Orientation.UPRIGHT);
                        if (c.originalOrientationCap.contains(Orientation.O_SIDEWAYS))
                            builder.addOrientation(ScanAttributes.Orientation.SIDEWAYS);
                    }

                    // The email destination is offered whenever its capability object exists,
                    // whatever it contains.
                    if (c.emailDestinationsCap != null) {
                        builder.addDestination(ScanAttributes.Destination.EMAIL);

                        // Fallback when the global multi-page flag is false: an SF_TRUE on the
                        // email destination alone still adds both MultiPage values.
                        if (!isMultiPageSupportGlobally
                                && c.emailDestinationsCap.multiPageCap != null
                                && c.emailDestinationsCap.multiPageCap == SupportedFlag.SF_TRUE) {
                            builder.addMultiPage(ScanAttributes.MultiPage.FALSE);
                            builder.addMultiPage(ScanAttributes.MultiPage.TRUE);
                        }

                        // Formats are matched by exact MIME string; types other than JPEG, PDF and
                        // PNG are skipped. A missing list only logs a warning and leaves the email
                        // formats empty.
                        if (c.emailDestinationsCap.documentFormatCap != null) {
                            if (c.emailDestinationsCap.documentFormatCap.contains("image/jpeg")) {
                                XLog.d("Scanlet", "Received JPEG type");
                                builder.addEmailDocumentFormat(ScanAttributes.DocumentFormat.JPEG);
                            }
                            if (c.emailDestinationsCap.documentFormatCap.contains("application/pdf")) {
                                XLog.d("Scanlet", "Received PDF type");
                                builder.addEmailDocumentFormat(ScanAttributes.DocumentFormat.PDF);
                            }
                            if (c.emailDestinationsCap.documentFormatCap.contains("image/png")) {
                                XLog.d("Scanlet", "Received PNG type");
                                builder.addEmailDocumentFormat(ScanAttributes.DocumentFormat.PNG);
                            }
                        } else
                            XLog.w("Scanlet", "emailDestinationsCap documentFormatCap is null", c.toString());
                    } else {
                        XLog.w("Scanlet", "emailDestinationsCap is null", c.toString());
                    }

                    // Storage capability maps to the ME destination and follows the same
                    // multi-page and format rules as email, filling the ME format list instead.
                    if (c.storageDestinationsCap != null) {
                        builder.addDestination(ScanAttributes.Destination.ME);

                        if (!isMultiPageSupportGlobally
                                && c.storageDestinationsCap.multiPageCap != null
                                && c.storageDestinationsCap.multiPageCap == SupportedFlag.SF_TRUE) {
                            builder.addMultiPage(ScanAttributes.MultiPage.FALSE);
                            builder.addMultiPage(ScanAttributes.MultiPage.TRUE);
                        }

                        if (c.storageDestinationsCap.documentFormatCap != null) {
                            if (c.storageDestinationsCap.documentFormatCap.contains("image/jpeg")) {
                                XLog.d("Scanlet", "Received JPEG type");
                                builder.addMeDocumentFormat(ScanAttributes.DocumentFormat.JPEG);
                            }
                            if (c.storageDestinationsCap.documentFormatCap.contains("application/pdf")) {
                                XLog.d("Scanlet", "Received PDF type");
                                builder.addMeDocumentFormat(ScanAttributes.DocumentFormat.PDF);
                            }
                            if (c.storageDestinationsCap.documentFormatCap.contains("image/png")) {
                                XLog.d("Scanlet", "Received PNG type");
                                builder.addMeDocumentFormat(ScanAttributes.DocumentFormat.PNG);
                            }
                        } else
                            XLog.w("Scanlet", "storageDestinationsCap documentFormatCap is null", c.toString());
                    } else {
                        XLog.w("Scanlet", "storageDestinationsCap is null", c.toString());
                    }

                    // Maximum media size comes only from the flatbed explicit size range, taking
                    // the high bound of each range in mils; height and width are set independently
                    // when present.
                    if (c.flatbedOriginalSizeCap != null
                            && c.flatbedOriginalSizeCap.explicitSizeRangeCap != null) {

                        if (c.flatbedOriginalSizeCap.explicitSizeRangeCap.heightRange != null)
                            builder.setMaxMediaHeightMils(c.flatbedOriginalSizeCap.explicitSizeRangeCap.heightRange.highBound);

                        if (c.flatbedOriginalSizeCap.explicitSizeRangeCap.widthRange != null)
                            builder.setMaxMediaWidthMils(c.flatbedOriginalSizeCap.explicitSizeRangeCap.widthRange.highBound);
                    }

                    // SingleScan.TRUE is added only when the device reports SF_TRUE; other values
                    // are just logged.
                    if (c.singleSegmentOnlyCap != null) {
                        XLog.v("Scanlet", "Single Page/Segment Scan caps", c.singleSegmentOnlyCap);

                        if (c.singleSegmentOnlyCap == SupportedFlag.SF_TRUE) {
                            builder.addSingleScan(ScanAttributes.SingleScan.TRUE);
                        }
                    }
                    // Added unconditionally, so every caps built here includes SingleScan.FALSE,
                    // even when TRUE was not added.
                    builder.addSingleScan(ScanAttributes.SingleScan.FALSE);

                    // Keeps the raw parsed capability object alongside the mapped values before
                    // building.
                    builder.mCaps = c;

                    caps = new ScanAttributesCaps(builder.build());
                } else {
                    if (result != null) {
                        result.mCode = 0;
                        result.mCause = "Mapping failure";
                    }
                }
            }
        } else {
            if (result != null) {
                result.mCode = 0;
                result.mCause = "Return empty";
            }
        }

        return caps;
    }

    /**
     * Returns the provider's "result" string unparsed. Unlike getCapabilities, a supplied Result
     * is not reset first, so it keeps its earlier values when the bundle lacks "resultCode" or
     * "resultCause". A null or empty filter becomes ["*"].
     */
    public static synchronized String getExtCapabilities(Context context, List<String> contentFilter, Result result) {
        Preconditions.checkNotNull(context, "Context must be provided");

        String params = null;

        if (contentFilter == null || contentFilter.size() == 0)
            contentFilter = Collections.singletonList("*");

        Bundle arg = new Bundle();
        // Copied into an ArrayList because Bundle.putStringArrayList takes that concrete type,
        // which the singleton list is not.
        arg.putStringArrayList("contentFilter", new ArrayList<>(contentFilter));

        ContentResolver cr = context.getContentResolver();

        // Same "get_caps" method as getCapabilities, but with a "contentFilter" extra.
        Bundle b = cr.call(Scanlet.getContentUri(cr), "get_caps", null, arg);
        if (b != null) {
            if (result != null) {
                if (b.containsKey("resultCode"))
                    result.mCode = b.getInt("resultCode");
                if (b.containsKey("resultCause"))
                    result.mCause = b.getString("resultCause");
            }

            // A bundle without "result" yields null while the Result may still hold the provider's
            // code.
            params = b.containsKey("result") ? b.getString("result") : null;
        } else {
            if (result != null) {
                result.mCode = 0;
                result.mCause = "Return empty";
            }
        }

        return params;
    }

    /**
     * Fetches defaults as a raw string through "get_defaults". Only a null filter is replaced by
     * ["*"]; an empty list is sent as empty, unlike getExtCapabilities.
     */
    public static synchronized String getExtDefaults(Context context, List<String> contentFilter, Result result) {
        Preconditions.checkNotNull(context, "Context must be provided");

        String params = null;

        if (contentFilter == null)
            contentFilter = Collections.singletonList("*");

        final Bundle arg = new Bundle();
        arg.putStringArrayList("contentFilter", new ArrayList<>(contentFilter));

        ContentResolver cr = context.getContentResolver();

        Bundle b = cr.call(Scanlet.getContentUri(cr), "get_defaults", null, arg);
        if (b != null) {
            if (result != null) {
                if (b.containsKey("resultCode"))
                    result.mCode = b.getInt("resultCode");
                if (b.containsKey("resultCause"))
                    result.mCause = b.getString("resultCause");
            }

            params = b.containsKey("result") ? b.getString("result") : null;
        } else {
            if (result != null) {
                result.mCode = 0;
                result.mCause = "Return empty";
            }
        }

        return params;
    }

    /**
     * Returns true only when multiPageCap resolves to SF_TRUE. It is read from the declared field
     * when the runtime class exposes one, otherwise from extraFields; every missing case gives
     * false.
     */
    private static boolean isMultiPageAttributeSupported(CreateScanJobParamCaps c) {
        boolean isSupported = false;

        try {
            // Class.getField finds only public fields, including inherited ones;
            // NoSuchFieldException sends control to the extraFields lookup.
            c.getClass().getField("multiPageCap");

            isSupported = (c.multiPageCap == SupportedFlag.SF_TRUE);

        } catch (NoSuchFieldException e) {
            XLog.d("Scanlet", "The multiPageCap is not field. This is ExtraFiled.");

            if (c.extraFields != null) {
                FieldValue value = c.extraFields.get("multiPageCap");

                if (value != null) {
                    // Converts the loosely typed extra value to the SupportedFlag enum so it can
                    // be compared like the declared field.
                    SupportedFlag val = value.getEnumRepresentation(SupportedFlag.class);

                    isSupported = val == SupportedFlag.SF_TRUE;

                } else {
                    XLog.d("Scanlet", "Extra field of multiPage is null");
                }

            } else {
                XLog.d("Scanlet", "Extra field is null");
            }
        }
        return isSupported;
    }

    /**
     * Gets is SSP scanning supported or not
     *
     * @param context application context
     * @return true if SSP scanning supported, false otherwise
     * @throws NullPointerException if {@code context} is null
     */
    public static boolean isSupported(Context context) {
        Preconditions.checkNotNull(context, "Context must be provided");

        // Both checks must pass; && short-circuits, so the device attribute is not queried while
        // the printer is disconnected. Unlike the capability methods, this one is not
        // synchronized.
        return Ssp.Printer.isConnected(context.getContentResolver())
                && DeviceService.getBoolean(context, DeviceAttribute.DA_FEATURE_SCANNER, null);
    }

    /**
     * Submits scan request.
     *
     * @param context        application context
     * @param scanAttributes supported scan attributes
     * @param letAttributes  Scanlet specific attributes
     * @return Scan request id
     * @throws NullPointerException if {@code context} is null, or {@code scanAttributes} is null
     *                              when no settings UI is requested
     */
    public static String submit(Context context, ScanAttributes scanAttributes, ScanletAttributes letAttributes) {
        Preconditions.checkNotNull(context, "Context must be provided");

        // Attributes are validated only when letAttributes is given and no settings UI is
        // requested. In the other cases scanAttributes may be null and is passed on unchecked.
        if (letAttributes == null || letAttributes.mShowSettingsUi) {
        } else {
            Preconditions.checkNotNull(scanAttributes, "ScanAttributes must be provided");
            if (scanAttributes.mDestination == ScanAttributes.Destination.EMAIL) {
                Preconditions.checkArgument(!TextUtils.isEmpty(scanAttributes.mFrom), "From should be provided if no Show Settings UI requested.");
                // Only the first To entry is checked for emptiness; later entries are not
                // examined.
                Preconditions.checkArgument(!(scanAttributes.mToList == null || scanAttributes.mToList.isEmpty() || TextUtils.isEmpty(scanAttributes.mToList.get(0))), "To addresses should be provided if no Show Settings UI requested.");
            }
        }

        // A random UUID identifies the request. The observer callbacks carry the same "rid", so
        // callers match events to requests by this value.
        String rid = UUID.randomUUID().toString();

        ScanToRequestIntent scanToRequestIntent = new ScanToRequestIntent();
        ScanToRequestIntent.IntentParams ip = new ScanToRequestIntent.IntentParams(scanAttributes, letAttributes, rid, context.getPackageName());
        scanToRequestIntent.putIntentParams(ip);
        // Fire-and-forget: no receiver permission is set, and the id is returned without waiting
        // for any outcome, which arrives later through AbstractScanletObserver.
        context.sendOrderedBroadcast(scanToRequestIntent, null);

        return rid;
    }

    /**
     * Base Scanlet Observer. Usage and subclassing suggestions:
     * <pre>
     * <code>
     * private static class ScanletObserver extends ScannerService.AbstractScanletObserver {
     *     public ScanletObserver(Handler handler) {
     *         super(handler);
     *     }
     *
     *    //override event handling methods here
     * }
     *
     * private ScanletObserver mScanletObserver = new ScanletObserver(new Handler());
     *
     * mScanletObserver.register(getApplicationContext());
     * </code>
     * </pre>
     */
    public static abstract class AbstractScanletObserver extends BroadcastReceiver implements ILetObserver {

        /**
         * When null, callbacks run directly on the thread delivering the broadcast; otherwise they
         * are posted to this handler's thread.
         */
        private final Handler mHandler;

        public AbstractScanletObserver(Handler handler) {
            mHandler = handler;
        }

        @Override
        public void register(Context context) {
            Preconditions.checkNotNull(context, "Context must be provided");

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.sec.android.action.scanlet");
            // Only broadcasters holding Ssp.SMARTUX_SERVICES_PERMISSION are delivered to this
            // receiver. Events sent before register are not seen, so register before calling
            // submit.
            context.registerReceiver(this, intentFilter, Ssp.SMARTUX_SERVICES_PERMISSION, null);
        }

        @Override
        public void unregister(Context context) {
            Preconditions.checkNotNull(context, "Context must be provided");

            // The Android framework throws IllegalArgumentException if this receiver is not
            // currently registered on the given context.
            context.unregisterReceiver(this);
        }

        @Override
        public abstract void onCancel(String rid);

        @Override
        public abstract void onFail(String rid, Result result);

        @Override
        public abstract void onComplete(String rid, Bundle bundle);

        @Override
        public abstract void onProgress(String rid, Bundle bundle);

        /**
         * Final so subclasses cannot bypass the handler-or-direct dispatch rule; they implement
         * only the four state callbacks.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (mHandler == null)
                onRecv(intent);
            else
                mHandler.post(new ScanletRunnable(intent));
        }

        private void onRecv(Intent intent) {
            Bundle b = intent.getExtras();

            String rid = b.getString("rid");

            // A missing "state" extra defaults to "unknown", which falls to the default branch and
            // is only logged.
            String state = b.getString("state", "unknown");
            switch (state) {
                case "cancel":
                    onCancel(rid);
                    break;
                case "complete":
                    onComplete(rid, b);
                    break;
                case "progress":
                    onProgress(rid, b);
                    break;
                case "fail": {
                    // A fail broadcast without "resultCode" reports code 0; the cause may be null.
                    int code = b.getInt("resultCode", 0);
                    String cause = b.getString("resultCause");
                    onFail(rid, new Result(code, cause));
                    break;
                }
                case "unknown":
                default:
                    XLog.w("Scanlet", "State unknown: ", state);
                    break;
            }
        }

        /**
         * Carries the received intent to the handler thread. As an inner class it calls onRecv on
         * the enclosing observer, so dispatch there matches the direct path.
         */
        private final class ScanletRunnable implements Runnable {

            private final Intent mIntent;

            public ScanletRunnable(Intent intent) {
                mIntent = intent;
            }

            @Override
            public void run() {
                onRecv(mIntent);
            }
        }
    }
}
