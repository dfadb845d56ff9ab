/*
 * Holds the string constants used to talk to the copylet content provider: its authority, the
 * intent action, the base content URI, method names, result keys, a query parameter name and URI
 * path segments. Each class here has a private constructor, so only their static members are used.
 */
package com.sec.android.ngen.common.lib.ssp.copier;

import android.net.Uri;

public final class Copylet {

    public static final String TAG = "Copylet";

    public static final String AUTHORITY = "com.sec.android.authority.copyletcp";
    public static final String ACTION    = "com.sec.android.action.copylet";

    private static final String CONTENT_SCHEME     = "content";
    private static final String DIR_PATH_SEGMENT   = "copyletcp";

    public static final Uri CONTENT_URI =
        new Uri.Builder()
               .scheme(CONTENT_SCHEME)
               .authority(AUTHORITY)
               .appendPath(DIR_PATH_SEGMENT)
               .build();

    private Copylet() {
        // Empty private default constructor to force non-instantiability
    }

    /**
     * String names for requesting the capabilities and the default settings.
     */
    public static final class Method {
        public static final String GET_CAPS     = "get_caps";
        public static final String GET_DEFAULTS = "get_defaults";

        private Method() {
            // Empty private default constructor to force non-instantiability
        }
    }

    /**
     * Key names for values reported about a job, such as its id and the counts of sheets and
     * images done; the set-count and success keys are marked deprecated.
     */
    public static final class Keys {
        public static final String KEY_JOBID = "jobId";
        @Deprecated
        public static final String KEY_SET_COUNT = "setsCompleted";
        public static final String KEY_SHEET_COUNT = "sheetsCompleted";
        public static final String KEY_PRINT_IMAGE_COUNT = "printImageCount";
        public static final String KEY_SCAN_IMAGE_COUNT = "scanImageCount";
        @Deprecated
        public static final String KEY_IS_SUCCESS = "isSuccess";

        private Keys() {
            // Empty private default constructor to force non-instantiability
        }
    }

    public static final class Params {
        public static final String CONTENT_FILTER_TAG = "contentFilter";

        private Params() {
            // Empty private default constructor to force non-instantiability
        }
    }

    /**
     * The PROGRESS_ and FAIL_ names sit beside PROGRESS and FAIL as their detail segments, while
     * COMPLETE is the single segment "ok".
     */
    public final static class Segments {
        public static final String PROGRESS = "progress";
        public static final String PROGRESS_JOB_CREATED = "jobCreated";
        public static final String PROGRESS_PAGE_PRINTED = "pagePrinted";
        public static final String COMPLETE = "ok";
        public static final String FAIL = "fail";
        public static final String FAIL_HTTP_STATUS = "httpStatus";
        public static final String FAIL_NO_RESPONSE = "noResp";
        public static final String FAIL_JOB_CREATE_STATUS = "jobCreateStatus";

        private Segments() {
            // Empty private default constructor to force non-instantiability
        }
    }
}
