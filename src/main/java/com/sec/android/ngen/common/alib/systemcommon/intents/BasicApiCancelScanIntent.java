/*
 * Wraps a cancel-scan action around an Intent that carries a single integer job id.
 * putIntentParams writes it under the same key that getIntentParams reads, and the copy
 * constructor lets a receiver re-wrap an incoming Intent.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.content.Intent;

public class BasicApiCancelScanIntent extends Intent
                          implements IIntentWrapper<BasicApiCancelScanIntent.IntentParams>
{
    public static final String ACTION = "com.sec.android.action.BASIC_API_CANCEL_SCAN";
    private static final String TAG_JOB_ID = "JOB_ID";

    public BasicApiCancelScanIntent()
    {
        super(BasicApiCancelScanIntent.ACTION);
    }

    public BasicApiCancelScanIntent(Intent srcIntent)
    {
        super(srcIntent);
    }

    @Override
    public Intent putIntentParams(IntentParams intentParams)
    {
        putExtra(TAG_JOB_ID, intentParams.mJobId);
        return this;
    }

    @Override
    public IntentParams getIntentParams()
    {
        // A missing extra reads as job id 0, so 0 cannot be told apart from an absent id.
        return new IntentParams(getIntExtra(TAG_JOB_ID, 0));
    }

    public static class IntentParams
    {
        public final int mJobId;

        public IntentParams(int jobId)
        {
            mJobId = jobId;
        }
    }

}
