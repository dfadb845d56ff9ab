/*
 * Asks the version content provider for its API level through ContentResolver.call and returns the
 * integer it reports.
 */
package com.sec.android.ngen.common.alib.systemcommon.mfpsversion.helper;

import android.content.ContentResolver;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.mfpsversion.data.MFPSVersionCP;

public class ApiLevel {

    private ApiLevel() {

    }

    public static int get(final ContentResolver cr) {
        Preconditions.checkNotNull(cr, "Content resolver must be provided to get the mfp services version");
        cr.getType(MFPSVersionCP.CONTENT_URI);

        Bundle result = cr.call(MFPSVersionCP.CONTENT_URI, "getapilevel", null, null);
        // A null bundle gives -1. A bundle without the "apilevel" key gives Bundle.getInt's
        // default of 0.
        return result != null ? result.getInt("apilevel") : -1;
    }
}
