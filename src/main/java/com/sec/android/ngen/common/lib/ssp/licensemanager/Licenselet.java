package com.sec.android.ngen.common.lib.ssp.licensemanager;

import android.net.Uri;

/**
 * Constants shared with the license content provider: method names for ContentResolver.call and
 * the argument keys they take.
 */
public class Licenselet {

    /**
     * Contains the allowed parameter keys.
     */
    public static final class Param {

        /**
         * Key of the package name parameter.
         */
        public static final String PACKAGE_NAME = "pkgname";

        private Param() {
        }

    }

    /**
     * Contains the string of method that can be called on Licenselet URI.
     */
    public static final class Method {

        /**
         * Returns the license status
         * <p>
         * args:<br>
         * {@link Param#PACKAGE_NAME},
         * required<br>
         * <p>
         * The bundle returned contains a single object of type License under
         * the "result" key.
         */
        public static final String GET_LICENSE = "get_license"; //$NON-NLS-1$

        /**
         * Install the SPX file on the device.
         */
        public static final String INSTALL_SPX = "install_spx"; //$NON-NLS-1$

        private Method() {
        }

    }


    /**
     * Same value as the log tag in LicenseManagerService.
     */
    public static final String TAG = "Licenselet";

    /**
     * Appended after a space to the app label for licenses read from license.xml.
     */
    public static final String APP_NAME_LICENSE_SUFFIX = "(License)";

    /**
     * CONTENT_URI is this scheme plus AUTHORITY plus the single path segment DIR_PATH_SEGMENT.
     */
    private static final String CONTENT_SCHEME = "content";

    /**
     * Manifest meta-data key of the calling app that names the asset folder holding license.xml.
     */
    public static final String FOLDER_KEY = "com.sec.sps.xoa.folder";

    /**
     * Authority of the Licenselet Content Provider.
     */
    public static final String AUTHORITY = "com.sec.android.authority.licenseletcp";

    /**
     * Path segment that identifies Licenselet on the authority.
     */
    public static final String DIR_PATH_SEGMENT = "licenseletcp";

    /**
     * Content Uri of the License Manager Content Provider.
     */
    public static final Uri CONTENT_URI = new Uri.Builder() //
            .scheme(CONTENT_SCHEME) //
            .authority(AUTHORITY) //
            .appendPath(DIR_PATH_SEGMENT) //
            .build();

    private Licenselet() {
    }
}
