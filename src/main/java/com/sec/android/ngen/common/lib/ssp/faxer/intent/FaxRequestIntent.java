/*
 * Wraps an Intent with the fax action that carries four extras: fax attributes, task attributes, a
 * request id and a package name. putIntentParams writes these from an IntentParams under fixed
 * keys. The static getIntentParams overloads read them back from any Intent or Bundle into a new
 * immutable IntentParams. A key that is missing leaves its value null, except task attributes,
 * which IntentParams replaces with defaults from FaxletAttributes.Builder. The instance
 * getIntentParams reads this intent's own extras, so it only returns what was put into them.
 */
package com.sec.android.ngen.common.lib.ssp.faxer.intent;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.base.Preconditions;
import com.sec.android.ngen.common.alib.systemcommon.intents.IIntentWrapper;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxletAttributes;

public class FaxRequestIntent extends Intent  implements IIntentWrapper <FaxRequestIntent.IntentParams>{

    public static final String ACTION = "com.sec.android.action.SSP.FAX";
    private static final String EXTRA_FAX_ATTRIBUTES = "faxAttrExtra";
    private static final String EXTRA_TASK_ATTRIBUTES = "taskAttrExtra";
    private static final String EXTRA_REQ_ID = "reqIDExtra";
    private static final String EXTRA_PACKAGE_NAME = "packageName";

    public FaxRequestIntent() {
        super(ACTION);
    }

    /**
     * A null intent gives null. Otherwise the call goes to the Bundle overload, so an intent whose
     * getExtras is null also gives null.
     */
    public static IntentParams getIntentParams(Intent intent) {
        return intent==null? null : getIntentParams(intent.getExtras());
    }

    /**
     * A non-null bundle always yields a non-null IntentParams, even when none of the four keys is
     * present.
     */
    public static IntentParams getIntentParams(Bundle extras) {
        IntentParams intentParams = null;
        if (extras != null) {

            FaxAttributes faxAttributes = null;
            FaxletAttributes taskAttributes = null;
            String reqId = null;
            String packageName = null;

            // Each key is read only if present, so the local keeps its null default when the
            // sender left that extra out.
            if (extras.containsKey(EXTRA_FAX_ATTRIBUTES)) {
                faxAttributes = extras.getParcelable(EXTRA_FAX_ATTRIBUTES);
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

            // A null taskAttributes here is swapped for defaults inside the constructor.
            intentParams = new IntentParams(faxAttributes, taskAttributes, reqId, packageName);
        }

        return intentParams;
    }

    @Override
    public IntentParams getIntentParams() {
        return getIntentParams(this);
    }

    @Override
    public Intent putIntentParams(IntentParams params) {
        // Null params fails with a NullPointerException before any extra is written.
        Preconditions.checkNotNull(params);
        putExtra(EXTRA_FAX_ATTRIBUTES, params.mFaxAttributes);
        putExtra(EXTRA_TASK_ATTRIBUTES, params.mTaskAttributes);
        putExtra(EXTRA_REQ_ID, params.mReqId);
        putExtra(EXTRA_PACKAGE_NAME, params.mPackageName);
        // Returns this intent, so calls can be chained.
        return this;
    }

    /**
     * Immutable snapshot of the four extras, with final fields set once in the constructor.
     */
    public static class IntentParams {

        private final FaxAttributes mFaxAttributes;
        private final FaxletAttributes mTaskAttributes;
        private final String mReqId;
        private final String mPackageName;


        public IntentParams(FaxAttributes faxAttributes, FaxletAttributes taskAttributes, String reqId, String packageName) {
            mFaxAttributes = faxAttributes;
            // Task attributes fall back to default values instead of null
            mTaskAttributes = (taskAttributes==null) ? new FaxletAttributes.Builder().build() : taskAttributes;
            mReqId = reqId;
            mPackageName = packageName;
        }

        public FaxAttributes getFaxAttributes() {
            return mFaxAttributes;
        }

        public String getPackageName() {
            return mPackageName;
        }

        public String getReqId() {
            return mReqId;
        }

        public FaxletAttributes getTaskAttributes() {
            return mTaskAttributes;
        }

        @Override
        public String toString() {
            // The package name is left out of this text.
            return "IntentParams [mFaxAttributes=" + mFaxAttributes + ", mTaskAttributes=" + mTaskAttributes + ", mReqId=" + mReqId + "]";
        }


    }
}
