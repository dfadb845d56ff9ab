/*
 * Exposes the fields of a PrintAttributes through getters that return the stored values directly,
 * so the JSON and params objects returned are the same instances the attributes hold.
 */
package com.sec.android.ngen.common.lib.ssp.printer;

import android.net.Uri;

import net.obsalio.ws.v1.DataSourceKind;
import net.obsalio.ws.v1.printer.printjobfactory.PrintJobParams;

import org.json.JSONObject;

/**
 * Read-only access to the attributes held by a {@link PrintAttributes}.
 */

public class PrintAttributesReader {

    private final PrintAttributes mAttrs;

    /**
     * attrs is not checked for null; a null makes every getter throw.
     */
    public PrintAttributesReader(PrintAttributes attrs) {
        mAttrs = attrs;
    }

    /**
     * @return {@link PrintAttributes.AutoFit}
     */
    public PrintAttributes.AutoFit getAutoFit() {
        return mAttrs.mAutoFit;
    }

    public PrintAttributes.ColorMode getColorMode() {
        return mAttrs.mColorMode;
    }

    public int getCopies() {
        return mAttrs.mCopies;
    }

    /**
     * DSK_STORAGE after build, otherwise whatever the parcel carried.
     */
    public DataSourceKind getDsk() {
        return mAttrs.mDsk;
    }

    public JSONObject getExpansionJson() {
        return mAttrs.mExpansionJson;
    }

    public PrintAttributes.Duplex getPlex() {
        return mAttrs.mPlex;
    }


    public PrintJobParams getPrintJobParams() {
        return mAttrs.mParams;
    }

    public Uri getUri() {
        return mAttrs.mFileUri;
    }

    public int getVersion() {
        return mAttrs.mVersion;
    }
}
