/*
 * Packs a print request into an Intent and unpacks it again. putIntentParams writes four extras
 * under private keys, and the static getIntentParams overloads read the same keys back, so the
 * writer and the reader share the key constants kept here. The instance getIntentParams reads the
 * intent's own extras. IntentParams swaps missing task attributes for builder defaults, so a
 * reader always gets a PrintletAttributes.
 */
package com.sec.android.ngen.common.lib.ssp.printer.intent;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.intents.IIntentWrapper;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributes;
import com.sec.android.ngen.common.lib.ssp.printer.PrintletAttributes;

/**
 * Intent for the print action that carries the request parameters as extras. Use IntentParams to
 * write and read them so the keys stay matched.
 */
public class PrintRequestIntent extends Intent  implements IIntentWrapper <PrintRequestIntent.IntentParams>{

    public static final String ACTION = "com.sec.android.intent.action.PRINT";
    private static final String EXTRA_PRINT_ATTRIBUTES = "printAttrExtra";
    /**
     * The task attributes key has the same string as in CopyRequestIntent; the type read back is
     * told apart only by the intent's action.
     */
    private static final String EXTRA_TASK_ATTRIBUTES = "taskAttrExtra";
    /**
     * Same key strings as JobService.Keys uses for the request id and the package name.
     */
    private static final String EXTRA_REQ_ID = "reqIDExtra";
    private static final String EXTRA_PACKAGE_NAME = "packageName";

    public PrintRequestIntent() {
        super(ACTION);
    }

    public static IntentParams getIntentParams(Intent intent) {
        // A null intent gives null params. An intent with no extras also gives null, through the
        // Bundle overload.
        return intent==null? null : getIntentParams(intent.getExtras());
    }

    /**
     * A non-null bundle always yields an IntentParams, even with no known keys. Each key that is
     * absent leaves its field null.
     */
    public static IntentParams getIntentParams(Bundle extras) {
        // Stays null only when extras is null.
        IntentParams intentParams = null;
        if (extras != null) {

            PrintAttributes printAttributes = null;
            PrintletAttributes taskAttributes = null;
            String reqId = null;
            String packageName = null;

            // A key written with a null value passes containsKey and reads back as null, the same
            // as an absent key.
            if (extras.containsKey(EXTRA_PRINT_ATTRIBUTES)) {
                printAttributes = extras.getParcelable(EXTRA_PRINT_ATTRIBUTES);
            }
            if (extras.containsKey(EXTRA_TASK_ATTRIBUTES)) {
                taskAttributes = extras.getParcelable(EXTRA_TASK_ATTRIBUTES);
            }
            if (extras.containsKey(EXTRA_REQ_ID)) {
                reqId = extras.getString(EXTRA_REQ_ID);
            }
            if (extras.containsKey(EXTRA_PACKAGE_NAME)) {
                packageName = extras.getString(EXTRA_PACKAGE_NAME);
            }

            // Example: a bundle holding only packageName gives null print attributes, default task
            // attributes with the settings UI off, a null request id, and that package name.
            intentParams = new IntentParams(printAttributes, taskAttributes, reqId, packageName);
        }

        return intentParams;
    }

    @Override
    public IntentParams getIntentParams() {
        // Hands this intent to the static overload, which reads getExtras().
        return getIntentParams(this);
    }

    /**
     * Returns this so the calls can be chained. The task attributes are never null here, because
     * the IntentParams constructor fills in a default.
     */
    @Override
    public Intent putIntentParams(IntentParams params) {
        // Throws NullPointerException when params is null.
        Preconditions.checkNotNull(params);
        // Null values are still written, so the key exists afterwards and reads back as null.
        putExtra(EXTRA_PRINT_ATTRIBUTES, params.mPrintAttributes);
        // After this call the key always holds a PrintletAttributes, never null.
        putExtra(EXTRA_TASK_ATTRIBUTES, params.mTaskAttributes);
        putExtra(EXTRA_REQ_ID, params.mReqId);
        putExtra(EXTRA_PACKAGE_NAME, params.mPackageName);
        return this;
    }

    /**
     * Fixed holder of one request. The task attributes are never null; the other fields may be.
     */
    public static class IntentParams {

        private final PrintAttributes mPrintAttributes;
        private final PrintletAttributes mTaskAttributes;
        private final String mReqId;
        private final String mPackageName;


        /**
         * Keeps the given references as they are; only a null task attributes value is replaced.
         */
        public IntentParams(PrintAttributes printAttributes, PrintletAttributes taskAttributes, String reqId, String packageName) {
            mPrintAttributes = printAttributes;
            // Task attributes fall back to default values instead of null
            mTaskAttributes = (taskAttributes==null) ? new PrintletAttributes.Builder().build() : taskAttributes;
            mReqId = reqId;
            mPackageName = packageName;
        }

        public PrintAttributes getPrintAttributes() {
            return mPrintAttributes;
        }

        public String getPackageName() {
            return mPackageName;
        }

        public String getReqId() {
            return mReqId;
        }

        public PrintletAttributes getTaskAttributes() {
            return mTaskAttributes;
        }

        @Override
        public String toString() {
            // The package name is left out of the log form.
            return "IntentParams [mPrintAttributes=" + mPrintAttributes + ", mTaskAttributes=" + mTaskAttributes + ", mReqId=" + mReqId + "]";
        }


    }
}
