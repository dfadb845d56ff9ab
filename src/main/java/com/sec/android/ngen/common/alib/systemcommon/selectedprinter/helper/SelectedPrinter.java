package com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.DiscoveryType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.LsmCP;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterState;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.UPState;

import net.obsalio.ui.local.android.lib.common.log.XLog;

/**
 * This is the "main" class that panel applications should be using to interact with the Selected Printer API. It
 * contains static methods that allow developers to get information about the currently selected printer.
 */
public class SelectedPrinter {

    /**
     * Creates a new selected printer.
     */
    private SelectedPrinter() {
    }

    private static final String LOG_TAG = SelectedPrinter.class.getSimpleName();

    public static final String KEY_UP_STATE = "upState";
    public static final String KEY_CONSUMER_KEY = "ck";
    public static final String KEY_CONSUMER_SECRET = "cs";
    public static final String KEY_UID = "uid";
    public static final String KEY_BASE_URI = "baseUri";
    public static final String KEY_AVAILABLE_SERVICES = "availableSvc";
    public static final String KEY_BSSID = "bssid";
    public static final String KEY_DISCOVERY_TYPE = "discoveryType";
    public static final String KEY_API = "api";
    public static final String KEY_NAME = "name";

    /**
     * Returns a printer representing the last selected printer.
     *
     * @param contentResolver Content resolver used to query for the information.
     * @return Last selected printer, or null when no printer could be read from the provider query.
     */
    public static PrinterInfo get(ContentResolver contentResolver) {
        return getPrinter(contentResolver, PrinterInfo.class);
    }

    /**
     * Returns a printer representing the last selected printer.
     *
     * @param contentResolver Content resolver used to query for the information.
     * @return Last selected printer, or null when no printer could be read from the provider query.
     */
    public static SpsPrinterInfo getSPSPrinter(ContentResolver contentResolver) {
        return getPrinter(contentResolver, SpsPrinterInfo.class);
    }

    /**
     * Returns a printer representing the last selected printer of provided class.
     * Uses the provider's call method when it answers, otherwise falls back to a cursor query.
     *
     * @param contentResolver Content resolver used to query for the information.
     * @param printerInfoClass Type of printer info class (SPS or simple)
     * @param <T> Type of the printer info class (SPS or simple)
     * @return Last selected printer of requested type
     */
    @SuppressWarnings("unchecked")
    private static <T> T getPrinter(ContentResolver contentResolver, Class<T> printerInfoClass) {
        XLog.d(LOG_TAG, "Getting selected printer bundle");
        // Any class other than PrinterInfo is treated as the SPS variant.
        PrinterInfoType printerInfoType = printerInfoClass.equals(PrinterInfo.class) ? PrinterInfoType.SIMPLE_INFO : PrinterInfoType.SPS_INFO;
        String contentProviderMethod= "getSPS";
        PrinterInfo printerInfo = null;
        SpsPrinterInfo spsInfo = null;
        SpsPrinterInfo.Builder builder = new SpsPrinterInfo.Builder();
        if (printerInfoType==PrinterInfoType.SIMPLE_INFO){
            contentProviderMethod = "get";
        }
        // The method name sent to the provider follows the requested type. A null bundle means the
        // provider did not answer, so the code falls back to a plain cursor query.
        Bundle result = contentResolver.call(LsmCP.CONTENT_URI, contentProviderMethod, null, null);
        if(result == null) {
            Cursor cursor = null;
            StrictMode.ThreadPolicy originalPolicy = null;
            // Created before the query so the finally log and the mBaseUri check below always have
            // an object. It stays with a null mBaseUri when no row is read.
            printerInfo = new PrinterInfo();
            try {
                // Lets this thread read from disk during the query without a StrictMode violation.
                // The returned policy is restored in finally, even when the query throws.
                originalPolicy = allowDiskReads();
                cursor = contentResolver.query(LsmCP.CONTENT_URI, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    XLog.d(LOG_TAG, "Cursor is not null");
                    if (cursor.getCount() > 0) {
                        XLog.d(LOG_TAG, "Number of printers: ", cursor.getCount());
                        // SPS-only columns are optional, and each one falls back to a fixed
                        // default when the provider lacks it. valueOf still throws if a present
                        // value is null or does not match a constant name.
                        if (printerInfoType == PrinterInfoType.SPS_INFO) {
                            if(cursor.getColumnIndex(KEY_BSSID)>=0){
                                builder.bssid(cursor.getString(cursor.getColumnIndexOrThrow(KEY_BSSID)));
                            } else {
                                builder.bssid("00:00:00:00:00:00");
                            }
                            if(cursor.getColumnIndex(KEY_DISCOVERY_TYPE)>=0){
                                builder.discoveryType(DiscoveryType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DISCOVERY_TYPE))));
                            } else {
                                builder.discoveryType(DiscoveryType.NETWORK);
                            }
                            if(cursor.getColumnIndex(KEY_API)>=0){
                                builder.api(ApiType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(KEY_API))));
                            } else {
                                builder.api(ApiType.UP);
                            }
                            if(cursor.getColumnIndex(KEY_NAME)>=0){
                                builder.name(cursor.getString(cursor.getColumnIndexOrThrow(KEY_NAME)));
                            } else {
                                builder.name("Printer");
                            }
                        }
                        printerInfo.mVersion = 2;
                        // These columns are required. getColumnIndexOrThrow throws
                        // IllegalArgumentException when one is missing, and a null base URI string
                        // makes Uri.parse throw.
                        printerInfo.mBaseUri = Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(KEY_BASE_URI)));
                        printerInfo.mConsumerKey = cursor.getString(cursor.getColumnIndexOrThrow(KEY_CONSUMER_KEY));
                        printerInfo.mConsumerSecret = cursor.getString(cursor.getColumnIndexOrThrow(KEY_CONSUMER_SECRET));
                        // Throws IllegalArgumentException for a stored name that is not a UPState
                        // constant.
                        printerInfo.mUpState = UPState.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(KEY_UP_STATE)));
                        printerInfo.mUId = cursor.getString(cursor.getColumnIndexOrThrow(KEY_UID));
                        // Derived from mUpState, so it must be set after it.
                        printerInfo.mPrinterState = UPStoPS(printerInfo.mUpState);
                    }
                }
            } finally {
                XLog.d(LOG_TAG, "Returning Printer in finally", printerInfo);
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        XLog.e(LOG_TAG, "Exception while closing cursor", e);
                    }
                }
                if (originalPolicy != null) {
                    StrictMode.setThreadPolicy(originalPolicy);
                }
            }
            // A null base URI means no row was read, so the caller gets null. The SPS info is
            // built only from a filled base, and for the simple type it is built but not returned.
            if(printerInfo.mBaseUri==null){
                printerInfo=null;
                XLog.d(LOG_TAG, "Returning Printer Info changing to null >>>");
            } else {
                spsInfo = builder.base(printerInfo).build();
            }
            XLog.d(LOG_TAG, "Returning Printer Info >>>", printerInfo);
        }
        else {
            Preconditions.checkNotNull(contentResolver, "Content resolver must be provided to get the selected printer");
            if (printerInfoType == PrinterInfoType.SIMPLE_INFO) {
                // The class loader must be set before getParcelable so the bundle can unparcel
                // this class.
                result.setClassLoader(PrinterInfo.class.getClassLoader());
                printerInfo = (PrinterInfo) result.getParcelable("pi");
                // An empty printer is only logged and is still returned to the caller.
                if (PrinterInfo.isEmpty(printerInfo)) {
                    XLog.d(LOG_TAG, "Printer Info is EMPTY!");
                }
            } else {
                result.setClassLoader(SpsPrinterInfo.class.getClassLoader());
                spsInfo = (SpsPrinterInfo) result.getParcelable("pi");
                if (SpsPrinterInfo.isEmpty(spsInfo)) {
                    XLog.d(LOG_TAG, "Printer Info is EMPTY!");
                }
            }
        }
        // Returns the field matching the requested type. A null field passes through cast
        // unchanged.
        if(printerInfoType==PrinterInfoType.SIMPLE_INFO){
            return printerInfoClass.cast(printerInfo);
        } else {
            return printerInfoClass.cast(spsInfo);
        }
    }

    /**
     * Returns the policy that was active before reads were allowed, for the caller to restore.
     */
    private static StrictMode.ThreadPolicy allowDiskReads() {
        return StrictMode.allowThreadDiskReads();
    }

    /**
     * Maps each known UP state one to one. Any constant not listed yields null, and a null
     * argument throws NullPointerException at the switch.
     */
    private static PrinterState UPStoPS(UPState upstate) {
        PrinterState ps = null;
        switch (upstate) {
            case UP_CONNECTED:
                ps = PrinterState.CONNECTED;
                break;
            case UP_DISCONNECTED:
                ps = PrinterState.DISCONNECTED;
                break;
            case UP_ROOT_CONNECTED:
                ps = PrinterState.ROOT_CONNECTED;
                break;
            case UP_SERVICES_READY:
                ps = PrinterState.SERVICES_READY;
                break;
        }
        return ps;
    }

    private enum PrinterInfoType{
        SIMPLE_INFO,
        SPS_INFO
    }
}
