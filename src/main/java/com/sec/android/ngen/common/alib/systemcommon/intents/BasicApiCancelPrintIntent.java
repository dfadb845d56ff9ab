/*
 * Wraps a cancel-print action around an Intent that carries one integer job id as an extra, so a
 * sender can write it with putIntentParams and a receiver can rebuild the wrapper from the
 * received Intent and read the id back.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.content.Intent;

public class BasicApiCancelPrintIntent extends Intent
                          implements IIntentWrapper<BasicApiCancelPrintIntent.IntentParams>
{
    public static final String ACTION = "com.sec.android.action.BASIC_API_CANCEL_PRINT";
    private static final String TAG_JOB_ID = "JOB_ID";

    public BasicApiCancelPrintIntent()
    {
        super(BasicApiCancelPrintIntent.ACTION);
    }

    public BasicApiCancelPrintIntent(Intent srcIntent)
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
        // An Intent without the job id extra yields job id 0.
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
