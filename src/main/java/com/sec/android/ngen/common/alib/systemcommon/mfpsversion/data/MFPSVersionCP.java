/*
 * Builds the content URI of the MFP services version provider from its authority string and its
 * single path segment, so callers pass CONTENT_URI rather than assembling it; the private
 * constructor leaves the class as a holder of constants.
 */
package com.sec.android.ngen.common.alib.systemcommon.mfpsversion.data;

import android.net.Uri;

/**
 * Names of the MFP services version content provider, which ApiLevel and PlatformApiLevel call.
 */
public class MFPSVersionCP {

    public static final String AUTHORITY = "com.sec.android.authority.mfpsversioncp";

    public static final String DIR_PATH_SEGMENT = "mfpsversioncp";

    public static final Uri CONTENT_URI = Uri.withAppendedPath(Uri.parse("content://" + AUTHORITY), DIR_PATH_SEGMENT);

    private MFPSVersionCP() {
    }
}
