/*
 * Defines the string constants used with a content provider reached under two authorities: an
 * intent action, the authorities, a path segment, state names, call method names and result keys.
 * It also picks which content URI to use. The ContentResolver overload looks up the selected
 * printer through SelectedPrinter and, if there is one, passes its ApiType to the ApiType
 * overload, which maps it to a URI. Without a selected printer it falls back to CONTENT_URI. The
 * nested classes only group string constants.
 */
package com.sec.android.ngen.common.lib.ssp.scanner;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.ApiType;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;

public class Scanlet {
    public static final String ACTION = "com.sec.android.action.scanlet";
    public static final String DIR_PATH_SEGMENT = "scanletcp";
    public static final String AUTHORITY = "com.sec.android.authority.scanletcp";
    public static final String AUTHORITY_BASIC = "com.sec.android.authority.basic.scanletcp";
    private static final String CONTENT_SCHEME = "content";
    /**
     * Both URIs use the content scheme and the single path segment scanletcp. They differ only in
     * authority.
     */
    public static final Uri CONTENT_URI = new Uri.Builder().scheme(CONTENT_SCHEME).authority(AUTHORITY).appendPath(DIR_PATH_SEGMENT).build();
    public static final Uri CONTENT_BASIC_URI = new Uri.Builder().scheme(CONTENT_SCHEME).authority(AUTHORITY_BASIC).appendPath(DIR_PATH_SEGMENT).build();
    public static final String TAG = "Scanlet";

    private Scanlet() {
    }

    /**
     * Returns the URI for the selected printer.
     */
    public static Uri getContentUri(final ContentResolver contentResolver) {
        final SpsPrinterInfo selectedPi = SelectedPrinter.getSPSPrinter(contentResolver);
        // SpsPrinterInfo.isEmpty is checked before getApiType is called on the selected printer.
        // An empty lookup result therefore means the default CONTENT_URI.
        return (!SpsPrinterInfo.isEmpty(selectedPi))
                ? getContentUri(selectedPi.getApiType()) : CONTENT_URI;
    }


    /**
     * Gets the URI for the passed {@link ApiType}.
     */
    public static Uri getContentUri(@NonNull final ApiType api) {
        Uri uri;
        // Only BASIC maps to the basic authority, and any other ApiType value gets CONTENT_URI. A
        // null api would throw NullPointerException at this switch.
        switch (api) {
            case BASIC:
                uri = CONTENT_BASIC_URI;
                break;
            default:
                uri = CONTENT_URI;
        }
        return uri;
    }

    /**
     * String values that name job states.
     */
    public static final class State {
        public static final String PROGRESS = "progress";
        public static final String FAIL = "fail";
        public static final String UNKNOWN = "unknown";
        public static final String CANCEL = "cancel";
        public static final String COMPLETE = "complete";
    }

    /**
     * This class defines the parameters that {@link Scanlet} and {@link ScanAttributes} can use.
     */
    public static final class Params {
        /**
         * The constant for the "contentFilter" parameter.
         */
        public static final String CONTENT_FILTER_TAG = "contentFilter";

        private Params() {
        }
    }

    /**
     * This class defines the methods that {@link Scanlet} and {@link ScanAttributes} can use.
     */
    public static final class Method {
        public static final String GET_DEFAULTS = "get_defaults";
        public static final String GET_CAPS = "get_caps";

        private Method() {
        }
    }

    /**
     * This class defines the keys that {@link Scanlet} can use.
     */
    public static final class Keys {
        public static final String KEY_JOBID = "jobId";
        @Deprecated
        public static final String KEY_FILENAME = "filename";
        public static final String KEY_FILENAME_LIST = "filenamelist";
        public static final String KEY_DST_COUNT = "destinationCount";
        public static final String KEY_DST_TOTAL = "destinationTotal";
        @Deprecated
        public static final String KEY_IS_SUCCESS = "isSuccess";
        public static final String KEY_SCAN_IMAGE_COUNT = "scanImageCount";

        private Keys() {
        }
    }
}
