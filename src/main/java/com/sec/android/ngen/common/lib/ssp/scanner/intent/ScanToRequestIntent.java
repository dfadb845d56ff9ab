/*
 * Carries one scan request between components as an Intent with a fixed action and four extras. A
 * caller builds an IntentParams, writes it with putIntentParams and sends the intent, and the
 * receiver rebuilds it with one of the getIntentParams overloads, which read the same key
 * constants back. The instance method passes itself to the Intent overload, and that overload
 * hands its extras to the Bundle overload, so all three reads go through the same key checks.
 * Because putIntentParams always writes all four keys, an intent it has filled always reads back
 * as non-null params.
 */
package com.sec.android.ngen.common.lib.ssp.scanner.intent;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.intents.IIntentWrapper;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanletAttributes;

/**
 * Intent for the scan action that carries the request parameters as extras. Use IntentParams to
 * write and read them so the keys stay matched.
 */
public class ScanToRequestIntent extends Intent  implements IIntentWrapper <ScanToRequestIntent.IntentParams>{

    /**
     * The no-argument constructor sets this action, so every instance carries it before any extras
     * are written.
     */
    public static final String ACTION = "com.sec.android.action.SSP.SCAN_TO";
    /**
     * These four keys are shared by putIntentParams and the Bundle reader; renaming one on only
     * one side makes that field read back as null.
     */
    private static final String EXTRA_SCAN_ATTRIBUTES = "scanAttrExtra";
    private static final String EXTRA_TASK_ATTRIBUTES = "taskAttrExtra";
    private static final String EXTRA_REQ_ID = "reqIDExtra";
    private static final String EXTRA_PACKAGE_NAME = "packageName";

    public ScanToRequestIntent() {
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
        // Stays null only when the bundle itself is null.
        IntentParams intentParams = null;
        if (extras != null) {

            ScanAttributes scanAttributes = null;
            ScanletAttributes taskAttributes = null;
            String reqId = null;
            String packageName = null;

            // A missing task key, or one written with a null value, ends in the constructor's
            // default task attributes rather than null.
            if (extras.containsKey(EXTRA_SCAN_ATTRIBUTES)) {
                scanAttributes = extras.getParcelable(EXTRA_SCAN_ATTRIBUTES);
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

            intentParams = new IntentParams(scanAttributes, taskAttributes, reqId, packageName);
        }

        return intentParams;
    }

    @Override
    public IntentParams getIntentParams() {
        // Reads this intent's own extras, so it sees what putIntentParams wrote; before any write
        // the extras are null, and so is the result.
        return getIntentParams(this);
    }

    @Override
    public Intent putIntentParams(IntentParams params) {
        // Throws NullPointerException when params is null.
        Preconditions.checkNotNull(params);
        // Null values are still written, so the key exists afterwards and reads back as null.
        putExtra(EXTRA_SCAN_ATTRIBUTES, params.mScanAttributes);
        putExtra(EXTRA_TASK_ATTRIBUTES, params.mTaskAttributes);
        putExtra(EXTRA_REQ_ID, params.mReqId);
        putExtra(EXTRA_PACKAGE_NAME, params.mPackageName);
        // Returns this same intent, so the call can be chained before the intent is sent.
        return this;
    }

    /**
     * Fixed holder of one request. The task attributes are never null; the other fields may be.
     */
    public static class IntentParams {

        /**
         * All four fields are final and set once in the constructor; the holder has no setters.
         */
        private final ScanAttributes mScanAttributes;
        private final ScanletAttributes mTaskAttributes;
        private final String mReqId;
        private final String mPackageName;


        public IntentParams(ScanAttributes scanAttributes, ScanletAttributes taskAttributes, String reqId, String packageName) {
            // Example: new IntentParams(null, null, "7", null) keeps null scan attributes and
            // package name but holds a freshly built default ScanletAttributes.
            mScanAttributes = scanAttributes;
            // Task attributes fall back to default values instead of null
            mTaskAttributes = (taskAttributes==null) ? new ScanletAttributes.Builder().build() : taskAttributes;
            mReqId = reqId;
            mPackageName = packageName;
        }

        public ScanAttributes getScanAttributes() {
            return mScanAttributes;
        }

        public String getPackageName() {
            return mPackageName;
        }

        public String getReqId() {
            return mReqId;
        }

        public ScanletAttributes getTaskAttributes() {
            return mTaskAttributes;
        }

        @Override
        public String toString() {
            return "IntentParams [mScanAttributes=" + mScanAttributes + ", mTaskAttributes=" + mTaskAttributes + ", mReqId=" + mReqId + "]";
        }


    }
}
