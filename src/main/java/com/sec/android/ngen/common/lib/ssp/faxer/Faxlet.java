/*
 * Shared constants for talking to the fax provider and its broadcasts: the action that
 * AbstractFaxletObserver listens for, the content URI and call method names used by FaxService,
 * the content-filter parameter key, and keys found in result Bundles.
 */
package com.sec.android.ngen.common.lib.ssp.faxer;

import android.net.Uri;

public class Faxlet {
    
    public static final String ACTION = "com.sec.android.action.faxlet";
    
    public static final Uri CONTENT_URI;
    static {
        // CONTENT_SCHEME is declared further down but is a compile-time constant, as are AUTHORITY
        // and DIR_PATH_SEGMENT. It is therefore inlined and already set here, giving a content URI
        // with that authority and one path segment.
        CONTENT_URI = new Uri.Builder().scheme(Faxlet.CONTENT_SCHEME)
                .authority(Faxlet.AUTHORITY)
                .appendPath(Faxlet.DIR_PATH_SEGMENT).build();
    }
    
    private static final String CONTENT_SCHEME = "content";
    public static final String AUTHORITY = "com.sec.android.authority.faxletcp";
    public static final String DIR_PATH_SEGMENT = "faxletcp";
    
    public static final String TAG = "Faxlet";
    
    private Faxlet() {
    }

    /**
     * Extras keys for job result Bundles, including separate keys for the delivered destination
     * count and the total destination count.
     */
    public static final class Keys {
        
        public static final String KEY_PAGE_COUNT = "scanImageCount";
        public static final String KEY_JOBID = "jobId";
        public static final String KEY_DEST_COUNT = "destinationTotal";
        @Deprecated
        public static final String KEY_IS_SUCCESS = "isSuccess";
        public static final String KEY_DEST_DELIVERED = "destinationCount";
        
        private Keys(){
            
        }
    }
    
    public static final class Method {
        public static final String IS_AVAILABLE = "is_available";
        public static final String GET_CAPS = "get_caps";
        public static final String GET_DEFAULTS = "get_defaults";

        private Method() {
            // prevents instantiation
        }
    }
    
    public static final class Params {
        public static final String CONTENT_FILTER_TAG = "contentFilter";
        
        private Params() {
            // prevents instantiation
        }
    }
}
