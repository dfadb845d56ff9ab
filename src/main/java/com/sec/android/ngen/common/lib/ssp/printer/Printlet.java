/*
 * Holds the constants callers need to reach the printing service: the broadcast action, two
 * provider authorities and their content URIs, provider method names, the content-filter parameter
 * name, and key names for job counters and the job id. getContentUri picks the basic or the full
 * provider URI from the API type of the selected printer, and falls back to the full one when no
 * printer is selected.
 */
package com.sec.android.ngen.common.lib.ssp.printer;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;

public class Printlet {

    /**
     * Printlet action and content provider constants. To be used with broadcast or contentresolver
     */

    // ------- Printer Action, Authority

    public static final String ACTION = "com.sec.android.action.printlet";
    public static final String AUTHORITY = "com.sec.android.authority.printletcp";
    public static final String AUTHORITY_BASIC = "com.sec.android.authority.basic.printletcp";

    private static final String CONTENT_SCHEME = "content";
    public static final String DIR_PATH_SEGMENT = "printletcp";

    /**
     * Built from the content scheme, AUTHORITY and the printletcp path segment; CONTENT_BASIC_URI
     * below differs only in its authority.
     */
    public static final Uri CONTENT_URI =
        new Uri.Builder().scheme(CONTENT_SCHEME).authority(AUTHORITY)
            .appendPath(DIR_PATH_SEGMENT).build();

    public static final Uri CONTENT_BASIC_URI =
                new Uri.Builder().scheme(CONTENT_SCHEME).authority(AUTHORITY_BASIC)
                    .appendPath(DIR_PATH_SEGMENT).build();

    public static final String TAG = "Printlet";

    private Printlet() {
    }

    /**
     * If SelectedPrinter reports a non-empty SPS printer, that printer's API type chooses the URI;
     * otherwise the default CONTENT_URI is used.
     */
    public static Uri getContentUri(ContentResolver cr) {
        SpsPrinterInfo spsPrinter = SelectedPrinter.getSPSPrinter(cr);
        return !SpsPrinterInfo.isEmpty(spsPrinter) ? getContentUri(spsPrinter.getApiType()) : CONTENT_URI;
    }

    public static Uri getContentUri(@NonNull ApiType apiType) {
        Uri authority = null;
        // Only BASIC gets the basic URI; every other ApiType falls through to CONTENT_URI.
        switch (apiType) {
            case BASIC:
                authority = CONTENT_BASIC_URI;
                break;
            default:
                authority = CONTENT_URI;
        }
        return authority;
    }

    /**
     * Params for Printlet content provider
     */
    public static final class Params {
        private Params() { }

        /** Content filter parameter name for extCaps get **/
        public static final String CONTENT_FILTER_TAG = "contentFilter";
    }

    /**
     * Names passed as the method argument of ContentResolver.call by PrinterService.
     */
    public static final class Method {
        private Method() { }

        public static final String GET_CAPS = "get_caps";

        public static final String GET_DEFAULTS = "get_defaults";
    }

    /**
     * Names of extras for job counters and the job id.
     */
    public static final class Keys {
        private Keys() {
        }

        public static final String KEY_IMAGE_COUNT = "printImageCount";
        public static final String KEY_SHEET_COUNT = "sheetsCompleted";

        @Deprecated
        public static final String KEY_SET_COUNT = "setsCompleted";

        public static final String KEY_JOBID = "jobId";

    }

}
