/*
 * Packs a copy request into an Intent and unpacks it again. putIntentParams writes four extras
 * under private keys, and the static getIntentParams overloads read the same keys back, so the
 * writer and the reader share the key constants kept here. The instance getIntentParams reads the
 * intent's own extras. IntentParams swaps missing task attributes for builder defaults, so a
 * reader always gets a CopyletAttributes.
 */
package com.sec.android.ngen.common.lib.ssp.copier.intent;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.intents.IIntentWrapper;
import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributes;
import com.sec.android.ngen.common.lib.ssp.copier.CopyletAttributes;

/**
 * Intent for the copy action that carries the request parameters as extras. Use IntentParams to
 * write and read them so the keys stay matched.
 */
public class CopyRequestIntent extends Intent  implements IIntentWrapper <CopyRequestIntent.IntentParams>{

    public static final String ACTION = "com.sec.android.action.SSP.COPY";
    private static final String EXTRA_COPY_ATTRIBUTES = "copyAttrExtra";
    private static final String EXTRA_TASK_ATTRIBUTES = "taskAttrExtra";
    /**
     * Same key strings as JobService.Keys uses for the request id and the package name.
     */
    private static final String EXTRA_REQ_ID = "reqIDExtra";
    private static final String EXTRA_PACKAGE_NAME = "packageName";

    public CopyRequestIntent() {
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

            CopyAttributes copyAttributes = null;
            CopyletAttributes taskAttributes = null;
            String reqId = null;
            String packageName = null;

            // A key written with a null value passes containsKey and reads back as null, the same
            // as an absent key.
            if (extras.containsKey(EXTRA_COPY_ATTRIBUTES)) {
                copyAttributes = extras.getParcelable(EXTRA_COPY_ATTRIBUTES);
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

            // Example: a bundle holding only reqIDExtra gives null copy attributes, default task
            // attributes with the settings UI off, that request id, and a null package name.
            intentParams = new IntentParams(copyAttributes, taskAttributes, reqId, packageName);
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
        putExtra(EXTRA_COPY_ATTRIBUTES, params.mCopyAttributes);
        // After this call the key always holds a CopyletAttributes, never null.
        putExtra(EXTRA_TASK_ATTRIBUTES, params.mTaskAttributes);
        putExtra(EXTRA_REQ_ID, params.mReqId);
        putExtra(EXTRA_PACKAGE_NAME, params.mPackageName);
        return this;
    }

    /**
     * Fixed holder of one request. The task attributes are never null; the other fields may be.
     */
    public static class IntentParams {

        private final CopyAttributes mCopyAttributes;
        private final CopyletAttributes mTaskAttributes;
        private final String mReqId;
        private final String mPackageName;


        /**
         * Keeps the given references as they are; only a null task attributes value is replaced.
         */
        public IntentParams(CopyAttributes copyAttributes, CopyletAttributes taskAttributes, String reqId, String packageName) {
            mCopyAttributes = copyAttributes;
            // Task attributes fall back to default values instead of null
            mTaskAttributes = (taskAttributes==null) ? new CopyletAttributes.Builder().build() : taskAttributes;
            mReqId = reqId;
            mPackageName = packageName;
        }

        public CopyAttributes getCopyAttributes() {
            return mCopyAttributes;
        }

        public String getPackageName() {
            return mPackageName;
        }

        public String getReqId() {
            return mReqId;
        }

        public CopyletAttributes getTaskAttributes() {
            return mTaskAttributes;
        }

        @Override
        public String toString() {
            // The package name is left out of the log form.
            return "IntentParams [mCopyAttributes=" + mCopyAttributes + ", mTaskAttributes=" + mTaskAttributes + ", mReqId=" + mReqId + "]";
        }


    }
}
