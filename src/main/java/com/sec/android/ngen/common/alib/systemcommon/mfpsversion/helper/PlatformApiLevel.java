/*
 * Queries the same version content provider as ApiLevel for two platform values, each through its
 * own provider call method: a compatibility flag and an integer platform level.
 */
package com.sec.android.ngen.common.alib.systemcommon.mfpsversion.helper;

import android.content.ContentResolver;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.mfpsversion.data.MFPSVersionCP;

public class PlatformApiLevel {

    private PlatformApiLevel() {

    }

    public static boolean isCompatible(final ContentResolver cr) {
        Preconditions.checkNotNull(cr, "Content resolver must be provided ");

        Bundle result = cr.call(MFPSVersionCP.CONTENT_URI, "isplatformcompatible", null, null);
        // A null bundle reads as not compatible. A bundle missing the key also yields false, which
        // is Bundle.getBoolean's default.
        return result != null ? result.getBoolean("platformcompatible") : false;
    }

    public static int get(final ContentResolver cr) {
        Preconditions.checkNotNull(cr, "Content resolver must be provided");

        Bundle result = cr.call(MFPSVersionCP.CONTENT_URI, "getplatformapilevel", null, null);
        // -1 stands for no result bundle at all. A bundle lacking "platformapilevel" gives 0
        // instead.
        return result != null ? result.getInt("platformapilevel") : -1;
    }
}
