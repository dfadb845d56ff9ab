/*
 * Client-side entry points for faxing through a separate content provider and a broadcast channel.
 * Availability, capability and default queries go through ContentResolver.call on
 * Faxlet.CONTENT_URI. The returned Bundle carries a JSON or string payload under "result", plus
 * optional "resultCode" and "resultCause" values that are copied into the caller's Result.
 * Structured capabilities are parsed from JSON and translated by CapsHelper into a
 * FaxAttributesCapsCreator.Builder, then wrapped in FaxAttributesCaps. Jobs are started by submit,
 * which sends an ordered broadcast and returns a generated request id. Status broadcasts with
 * Faxlet.ACTION are unpacked by AbstractFaxletObserver and dispatched to its abstract callbacks,
 * either directly or on a Handler.
 */
package com.sec.android.ngen.common.lib.ssp.faxer;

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
import com.sec.android.ngen.common.lib.ssp.faxer.intent.FaxRequestIntent;
import com.sec.android.ngen.common.lib.ssp.scanner.ScannerService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.obsalio.ui.local.android.lib.common.log.XLog;
import net.obsalio.ws.converters.json.JsonSupport;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.FaxQuality;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.MediaSizeType;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.device.MediaCap;
import net.obsalio.ws.v1.device.faxdevs.FaxDevsGetWSReturn;
import net.obsalio.ws.v1.fax.faxjobfactory.CreateFaxSendJobParamCaps;
import net.obsalio.ws.v1.fax.faxjobfactory.FaxJobFactoryGetWSReturn;

public final class FaxService {
    /**
     * Cause stored in a Result when the provider call returns no Bundle at all.
     */
    private static final String MSG_RETURN_EMPTY = "Return empty";
    
    /**
     * Created lazily by getInstance; an instance is needed only for getExtCapabilities, the one
     * non-static query.
     */
    private static FaxService sINSTANCE;
    
    static {
        sINSTANCE = null;
    }

    private static final String MSG_CONTEXT_MUST_BE_PROVIDED = "Context must be provided";
    private static final String MSG_FAXLET_ATTRIBUTES_MUST_BE_PROVIDED = "Faxlet attributes must be provided";
    private static final String MSG_FAX_HARDWARE_NOT_AVAILABLE_OR_NOT_CONFIGURED = "Fax hardware not available or not configured";
    private static final String MSG_FAX_ATTRIBUTES_MUST_BE_PROVIDED = "Fax attributes must be provided";
    private static final String MSG_FAX_DESTINATION_MUST_BE_PROVIDED = "fax destination(s) must be provided";
    private static final String TAG = "Faxlet";
    
    private FaxService() {
    }
    
    /**
     * Returns true only when scanning is supported and the provider's is_available reply parses as
     * a FaxDevsGetWSReturn listing at least one fax device id. A missing Bundle, a missing
     * "result" key, null fields or a parse exception all leave it false. For example, a body with
     * faxdevIds = [] yields false.
     */
    public static boolean getAvailability(Context context) {
        Preconditions.checkNotNull(context, MSG_CONTEXT_MUST_BE_PROVIDED);
        boolean available = false;
        
        // Scanner support is checked first, so no provider call is made when scanning is
        // unsupported.
        if (ScannerService.isSupported(context)) {
            XLog.d(TAG, "Checking fax availability");
            Bundle bd = context.getContentResolver().call(Faxlet.CONTENT_URI, Faxlet.Method.IS_AVAILABLE,
                    null, null);
            
            if (bd != null && bd.containsKey("result")) {
                try {
                    // Parse failures are caught and logged rather than thrown, so callers only
                    // ever see false.
                    FaxDevsGetWSReturn wsReturn = JsonSupport.createFromJsonString(FaxDevsGetWSReturn.class,
                            bd.getString("result"), new ArrayList<String>(), null);
                    if (wsReturn != null && wsReturn.body != null && wsReturn.body.faxdevIds != null
                            && wsReturn.body.faxdevIds.size() > 0) 
                    {
                        available = true;
                    }
                } catch (Exception e) {
                     XLog.w(TAG, "Error creating return object from json string ", e.getMessage());
                }
            }
        }
        return available;
    }
    
    /**
     * Synchronized on the FaxService class, so it serialises with getExtDefaults and getInstance
     * but not with the instance-level getExtCapabilities. Result is preset to code -1 with no
     * cause and is left that way on success. Code 0 marks a missing Bundle or a parse error.
     */
    public static synchronized FaxAttributesCaps getCapabilities(Context context, Result result) {
        Preconditions.checkNotNull(context, MSG_CONTEXT_MUST_BE_PROVIDED);
        
        if (result != null) {
            result.mCode = -1;
            result.mCause = null;
        }
        
        FaxAttributesCaps faxCaps = null;
        
        XLog.d(TAG, "Fetching MFP capabilities");
        
        // This get_caps call sends no filter Bundle, unlike getExtCapabilities, and expects the
        // full job-factory JSON.
        Bundle bd = context.getContentResolver().call(Faxlet.CONTENT_URI, Faxlet.Method.GET_CAPS,
                null, null);
        
        CreateFaxSendJobParamCaps caps = null;
        if (bd != null && bd.containsKey("result")) {
            try {
                FaxJobFactoryGetWSReturn wsReturn = JsonSupport.createFromJsonString(FaxJobFactoryGetWSReturn.class,
                        bd.getString("result"), new ArrayList<String>(), null);
                // If the reply parses but body or capabilities is null, control falls through to
                // the final log and returns null, with Result still at -1.
                if (wsReturn != null && wsReturn.body != null && wsReturn.body.capabilities != null) {
                    caps = wsReturn.body.capabilities;
                    XLog.d(TAG, "Capabilitites received is: ", caps);
                    // CapsHelper must fill the builder before build() so the resulting
                    // FaxAttributesCaps reflects the device's options. The raw caps are kept on
                    // the builder as well.
                    FaxAttributesCapsCreator.Builder builder = new FaxAttributesCapsCreator.Builder();
                    builder.mCaps = caps;
                    CapsHelper.getFaxJobCaps(caps, builder);
                    FaxAttributesCapsCreator attributesCapsCreator = builder.build();
                    faxCaps = new FaxAttributesCaps(attributesCapsCreator);
                    XLog.d(TAG, "Fax capabilities ==> ", faxCaps.toString());
                    return faxCaps;
                }
            } catch (Exception e) {
                XLog.e(TAG, "Exception in getting capabilities  ", e.getMessage());
                //fill the Result object passed to the caller. This is the case of return null.
                if (result != null) {
                    result.mCode = 0;
                    result.mCause = e.getMessage();
                }
                return null;
            }
        } else if (bd == null) {
            if (result != null) {
                result.mCode = 0;
                result.mCause = MSG_RETURN_EMPTY;
            }
        } else if (result != null) {
            if (bd.containsKey("resultCode")) {
                result.mCode = bd.getInt("resultCode");
            }
            if (bd.containsKey("resultCause")) {
                result.mCause = bd.getString("resultCause");
            }
        }
        XLog.e(TAG, "No capabilities received");
        return null;
    }
     
     /**
      * Returns the provider's defaults string from "result", or null. The content filter is
      * forwarded only when it is an ArrayList, because putStringArrayList needs that type; null or
      * any other List type sends an empty params Bundle. Unlike getCapabilities, Result is not
      * preset, so a Bundle without resultCode or resultCause leaves the caller's Result untouched.
      */
     public static synchronized String getExtDefaults(Context context, List<String> contentFilter, Result result) {
         Preconditions.checkNotNull(context, MSG_CONTEXT_MUST_BE_PROVIDED);
         String extDefaults = null;

         Bundle params = new Bundle();
         if (contentFilter != null && contentFilter instanceof ArrayList<?>) {
             params.putStringArrayList(Faxlet.Params.CONTENT_FILTER_TAG, (ArrayList<String>) contentFilter);
         }

         Bundle bd = context.getContentResolver().call(Faxlet.CONTENT_URI,
                 Faxlet.Method.GET_DEFAULTS, null, params);
         
         if (bd == null) {
             if (result != null) {
                 result.mCode = 0;
                 result.mCause = MSG_RETURN_EMPTY;
             }
         } else {
             // Result fields are copied even when "result" is present, so a successful reply may
             // still set a code.
             if(result != null) {
                 if (bd.containsKey("resultCode")) {
                     result.mCode = bd.getInt("resultCode");
                 }
                 if (bd.containsKey("resultCause")) {
                     result.mCause = bd.getString("resultCause");
                 }
             }
             if (bd.containsKey("result")) {
                 extDefaults = bd.getString("result");
             }
         }
         return extDefaults;
     }

     /**
      * Get a Fax Interface.
      * 
      * @return Fax interface
      */
     public static synchronized FaxService getInstance() {
         // The class lock held by this synchronized method makes concurrent first calls receive
         // the same instance.
         if (sINSTANCE == null) {
             sINSTANCE = new FaxService();
         }
         return sINSTANCE;
     }
     
     /**
      * Requires, in this order, a connected printer, a selected printer whose API type is UP, and
      * fax availability. The && operators short-circuit, so the provider query in getAvailability
      * runs only when the first two conditions hold.
      */
     public static boolean isSupported(Context context) {
         Preconditions.checkNotNull(context, MSG_CONTEXT_MUST_BE_PROVIDED);
         SpsPrinterInfo selectedPi = SelectedPrinter.getSPSPrinter(context.getContentResolver());
         return Ssp.Printer.isConnected(context.getContentResolver())
                 && selectedPi.getApiType() == ApiType.UP
                 && getAvailability(context);
     }

     /**
      * Adds metric scan sizes for matching media types: MST_A3_SEF gives A3_PORTRAIT, MST_A4_SEF
      * gives A4_LANDSCAPE and MST_A4_LEF gives A4_PORTRAIT. Other types add nothing here, and inch
      * sizes are handled by CapsHelper.setInchOptionsBasedOnCaps. The list must be non-null.
      */
     @SuppressWarnings("boxing")
     private static void setMMoptionBasedOnCaps(List<MediaSizeType> mediaSizeType, FaxAttributesCapsCreator.Builder builder) {

         if (mediaSizeType.contains(MediaSizeType.MST_A3_SEF)) {
             builder.addScanSize(FaxAttributes.ScanSize.A3_PORTRAIT);
         }
         if (mediaSizeType.contains(MediaSizeType.MST_A4_SEF)) {
             builder.addScanSize(FaxAttributes.ScanSize.A4_LANDSCAPE);
         }
         if (mediaSizeType.contains(MediaSizeType.MST_A4_LEF)) {
             builder.addScanSize(FaxAttributes.ScanSize.A4_PORTRAIT);
         }
     }
     
     /**
      * Validates its inputs, broadcasts the job request and returns at once with the random id
      * that identifies it; it does not wait for the job. When taskProperties is null or shows the
      * settings UI, destinations are not checked here.
      */
     public static  String submit(Context context, FaxAttributes faxAttributes, FaxletAttributes taskProperties){
         XLog.d(TAG, "inside submit of FaxService");
         Preconditions.checkNotNull(context, MSG_CONTEXT_MUST_BE_PROVIDED);
         Preconditions.checkNotNull(faxAttributes, MSG_FAX_ATTRIBUTES_MUST_BE_PROVIDED);
         
         if (taskProperties != null && !taskProperties.mShowSettingsUi) {
             Preconditions.checkNotNull(faxAttributes, "ScanAttributes must be provided");
             Preconditions.checkArgument(faxAttributes.mFaxDestinations != null, MSG_FAX_DESTINATION_MUST_BE_PROVIDED);
             Preconditions.checkArgument(!faxAttributes.mFaxDestinations.isEmpty(), MSG_FAX_DESTINATION_MUST_BE_PROVIDED);
             FaxAttributes.validateDestinationsList(faxAttributes.mFaxDestinations);
         }
        
         // A fresh UUID is made on each call, so two submits with identical attributes still get
         // distinct request ids.
         final String reqID = UUID.randomUUID().toString();
         
         FaxRequestIntent intent = new FaxRequestIntent();
         // The caller's package name travels with the attributes, task properties and request id.
         final FaxRequestIntent.IntentParams params = new FaxRequestIntent.IntentParams(faxAttributes, taskProperties,
                 reqID, context.getPackageName());
         
         XLog.d(TAG, "Intent params generated ", params.toString());
         intent.putIntentParams(params);
         // sendOrderedBroadcast returns without a result, so nothing about the job's outcome is
         // known at this point.
         context.sendOrderedBroadcast(intent, null);
         XLog.i(TAG,"Fax broadcast sent");
         return reqID;
     }
     
     /**
      * Get extended Fax capabilities.<br>
      * 
      * @param context
      *            The mandatory Context of caller.
      * @param contentFilter
      *            The optional content filter to retrieve only some of the
      *            capabilities.
      * @param result
      *            To get error when retrieving the service is not supported or
      *            running.
      * @return The capabilities (JSON object).
      */
     public synchronized String getExtCapabilities(Context context, List<String> contentFilter,
             Result result) {
         Preconditions.checkNotNull(context, MSG_CONTEXT_MUST_BE_PROVIDED);

         String caps = null;

         XLog.d(TAG, "Fetching capabilities with filter");
         
         Bundle params = new Bundle();
         
         // A null or empty filter becomes ["*"], so the provider always receives a non-empty
         // filter. The list is then copied into a new ArrayList, because putStringArrayList
         // requires that type and singletonList is not one.
         if (contentFilter == null || contentFilter.size() == 0) {
             contentFilter = Collections.singletonList("*");
         }
         params.putStringArrayList(Faxlet.Params.CONTENT_FILTER_TAG, new ArrayList<String>(contentFilter));

         Bundle bd = context.getContentResolver().call(Faxlet.CONTENT_URI,
                 Faxlet.Method.GET_CAPS, null, params);
         // Result is written only on failure and is not reset first, so on success it keeps
         // whatever the caller had stored in it.
         if (bd != null && bd.containsKey("result")) {
             caps = bd.getString("result");
         } else {
             if (result != null) {
                 if (bd != null) {
                     if (bd.containsKey("resultCode")) {
                         result.mCode = bd.getInt("resultCode");
                     }
                     if (bd.containsKey("resultCause")) {
                         result.mCause = bd.getString("resultCause");
                     }
                 } else {
                     result.mCode = 0;
                     result.mCause = MSG_RETURN_EMPTY;
                 }
             }
             XLog.e(TAG, "No extended capabilities found");
         }
         return caps;
     }
     
     /**
      * Translates the job factory's capability lists into FaxAttributes options on the builder.
      * Each helper adds nothing for its category when the source list is null.
      */
     private static final class CapsHelper {
         
         private static void getColorModeCaps(CreateFaxSendJobParamCaps caps, FaxAttributesCapsCreator.Builder builder) {
             if (caps.colorModeCap != null) {
                 
                 if (caps.colorModeCap.contains(ColorMode.CM_BLACK)) {
                     builder.addColorMode(FaxAttributes.ColorMode.MONO);
                 }
                 if (caps.colorModeCap.contains(ColorMode.CM_FULL_COLOR)) {
                     builder.addColorMode(FaxAttributes.ColorMode.COLOR);
                 }
             }
         }

         private static void getDuplexCaps(CreateFaxSendJobParamCaps caps, FaxAttributesCapsCreator.Builder builder) {
             if (caps.scanPlexCap != null) {
                
                 if (caps.scanPlexCap.contains(Plex.P_SIMPLEX)) {
                     builder.addPlexCaps(FaxAttributes.Duplex.NONE);
                 }
                 if (caps.scanPlexCap.contains(Plex.P_DUPLEX_LEB)) {
                     builder.addPlexCaps(FaxAttributes.Duplex.LONG_EDGE);
                 }
                 if (caps.scanPlexCap.contains(Plex.P_DUPLEX_SEB)) {
                     builder.addPlexCaps(FaxAttributes.Duplex.SHORT_EDGE);
                 }
             }
         }
         
         /**
          * Fills each option category in turn. caps must be non-null, because the color, duplex
          * and quality helpers and the imageContentCap access dereference it directly.
          */
         private static void getFaxJobCaps(
                 CreateFaxSendJobParamCaps caps,
                 FaxAttributesCapsCreator.Builder builder) {
             getColorModeCaps(caps, builder);
             getDuplexCaps(caps, builder);
             getFaxQualityCaps(caps, builder);
             getScanSizeCaps(caps, builder);
             getOriginalTypeCaps(caps.imageContentCap, builder);
         }

         private static void getFaxQualityCaps(CreateFaxSendJobParamCaps caps, FaxAttributesCapsCreator.Builder builder) {
             if (caps.faxQualityCap != null) {
                 
                 // Device quality levels map one to one onto STANDARD, FINE, SUPER_FINE and
                 // ULTRA_FINE.
                 if (caps.faxQualityCap.contains(FaxQuality.FQ_COARSE)) {
                     builder.addFaxQuality(FaxAttributes.FaxQuality.STANDARD);
                 }
                 if (caps.faxQualityCap.contains(FaxQuality.FQ_FINE)) {
                     builder.addFaxQuality(FaxAttributes.FaxQuality.FINE);
                 }
                 if (caps.faxQualityCap.contains(FaxQuality.FQ_SUPER_FINE)) {
                     builder.addFaxQuality(FaxAttributes.FaxQuality.SUPER_FINE);
                 }
                 if (caps.faxQualityCap.contains(FaxQuality.FQ_ULTRA_FINE)) {
                     builder.addFaxQuality(FaxAttributes.FaxQuality.ULTRA_FINE);
                 }
             }
         }
        
         /**
          * Records whether text and printed photo appear, then adds TEXT, TEXT_PHOTO and PHOTO in
          * that order. TEXT_PHOTO is offered only when both appear. For example, [ICT_TEXT,
          * ICT_PRINTED_PHOTO] yields TEXT, TEXT_PHOTO and PHOTO, while [ICT_TEXT] yields only
          * TEXT. Repeated entries have no extra effect because only flags are set.
          */
         private static void getOriginalTypeCaps(List<ImageContentType> imageContentCap, FaxAttributesCapsCreator.Builder builder) {
             if (imageContentCap != null) {
                 boolean isText = false;
                 boolean isPhoto = false;

                 for (ImageContentType imageContentType : imageContentCap) {
                     if (ImageContentType.ICT_TEXT == imageContentType) {
                         isText = true;
                     }
                     if (ImageContentType.ICT_PRINTED_PHOTO == imageContentType) {
                         isPhoto = true;
                     }
                 }
                 if (isText) {
                     builder.addOriginalType(FaxAttributes.OriginalType.TEXT);
                 }
                 if (isText && isPhoto) {
                     builder.addOriginalType(FaxAttributes.OriginalType.TEXT_PHOTO);
                 }
                 if (isPhoto) {
                     builder.addOriginalType(FaxAttributes.OriginalType.PHOTO);
                 }
             }
         }
        
         /**
          * Only the ADF original-size capability is consulted. Each MediaSize is reduced to its
          * sizeType, and then both the metric and the inch mappings are applied to the same list,
          * metric options first.
          */
         private static void getScanSizeCaps(CreateFaxSendJobParamCaps caps, FaxAttributesCapsCreator.Builder builder) {
             if (caps != null && caps.adfOriginalSizeCap != null) {
                 MediaCap mediaCap = caps.adfOriginalSizeCap;
                 List<MediaSize> mediaSizeCapList = mediaCap.getSizeCap();

                 if (mediaSizeCapList != null) {
                     List<MediaSizeType> mediaSizeType = new ArrayList<MediaSizeType>();
                     for (MediaSize mediaSize : mediaSizeCapList) {
                         mediaSizeType.add(mediaSize.sizeType);

                     }
                     setMMoptionBasedOnCaps(mediaSizeType, builder);
                     setInchOptionsBasedOnCaps(mediaSizeType, builder);

                 }
             }
         }
         /**
          * Adds inch scan sizes: MST_LETTER_LEF gives LETTER_PORTRAIT, MST_LETTER_SEF gives
          * LETTER_LANDSCAPE, MST_LEGAL_SEF gives LEGAL_PORTRAIT and MST_LEDGER_SEF gives
          * LEDGER_PORTRAIT.
          */
         private static void setInchOptionsBasedOnCaps(List<MediaSizeType> mediaSizeType, FaxAttributesCapsCreator.Builder builder) {

             if (mediaSizeType == null) {
                 XLog.e(TAG, "media size list is empty or null");
                 return;
             }
             if (mediaSizeType.contains(MediaSizeType.MST_LETTER_LEF)) {
                 builder.addScanSize(FaxAttributes.ScanSize.LETTER_PORTRAIT);
             }
             if (mediaSizeType.contains(MediaSizeType.MST_LETTER_SEF)) {
                 builder.addScanSize(FaxAttributes.ScanSize.LETTER_LANDSCAPE);
             }
             if (mediaSizeType.contains(MediaSizeType.MST_LEGAL_SEF)) {
                 builder.addScanSize(FaxAttributes.ScanSize.LEGAL_PORTRAIT);
             }
             if (mediaSizeType.contains(MediaSizeType.MST_LEDGER_SEF)) {
                 builder.addScanSize(FaxAttributes.ScanSize.LEDGER_PORTRAIT);
             }
         }
     }
     /**
      * Base receiver for fax job status broadcasts. Subclasses implement the four ILetObserver
      * callbacks and call register and unregister. onReceive is final, so all dispatch goes
      * through onRecv.
      */
     public static abstract class AbstractFaxletObserver extends BroadcastReceiver implements ILetObserver {
         
         /**
          * When null, callbacks run synchronously inside onReceive; otherwise they are posted to
          * this handler's thread.
          */
         private final Handler mHandler;
         
         public AbstractFaxletObserver(Handler handler) {
             mHandler = handler;
         }
         
         /**
          * Carries one received Intent to the handler thread so that onRecv runs there.
          */
         private final class FaxletRunnable implements Runnable {
             
             private final Intent mIntent;
             
             public FaxletRunnable(Intent intent) {
                 mIntent = intent;
             }
             
             @Override
             public void run() {
                 onRecv(mIntent);
             }
         }
         
         /**
          * Reads the request id from "rid" and the state from "state", defaulting to "unknown"
          * when the state is absent, then calls exactly one callback per state. For "fail", the
          * Result is built from "resultCode" (0 if missing) and "resultCause". Complete and
          * progress receive the whole extras Bundle. Any other state is only logged.
          */
         private void onRecv(Intent intent) {
             Bundle bundle = intent.getExtras();
             String reqId = bundle.getString("rid");
             String state = bundle.getString("state", "unknown");
             
             switch (state) {
                 case "cancel":
                     onCancel(reqId);

                     break;
                 
                 case "complete":
                     onComplete(reqId, bundle);

                     break;

                 case "progress":
                     onProgress(reqId, bundle);

                     break;
                 
                 case "fail":
                     int code = bundle.getInt("resultCode", 0);
                     String cause = bundle.getString("resultCause");
                     onFail(reqId, new Result(code, cause));

                     break;
                 
                 case "unknown":
                 default:
                     XLog.w(TAG, "State unknown: ", state);
                     
                     break;
             }
         }

         @Override
         public abstract void onCancel(String requestID);

         @Override
         public abstract void onComplete(String requestID, Bundle resultData);

         @Override
         public abstract void onFail(String requestID, Result result);

         @Override
         public abstract void onProgress(String requestID, Bundle resultData);

         @Override
         public final void onReceive(Context context, Intent intent) {
             if (mHandler == null) {
                 onRecv(intent);
             }  else {
                 // Posting lets onReceive return at once; the intent is handled later on the
                 // handler's thread.
                 mHandler.post(new FaxletRunnable(intent));
             }
         }

         @Override
         public void register(Context context) {
             Preconditions.checkNotNull(context, MSG_CONTEXT_MUST_BE_PROVIDED);
             IntentFilter intentFilter = new IntentFilter();
             // Receives only broadcasts with Faxlet.ACTION, and only from senders holding the
             // services permission.
             intentFilter.addAction(Faxlet.ACTION);
             // A null scheduler means onReceive is called on the app's main thread, so without a
             // handler the callbacks run there too.
             context.registerReceiver(this, intentFilter, Ssp.SMARTUX_SERVICES_PERMISSION, null);
         }

         @Override
         public void unregister(Context context) {
             Preconditions.checkNotNull(context, MSG_CONTEXT_MUST_BE_PROVIDED);
             // Call only after register on the same receiver; Android throws
             // IllegalArgumentException for a receiver that is not registered.
             context.unregisterReceiver(this);
         }
     }
}
