/*
 * Carries the base URI of a newly established basic connection inside an Intent, as a string
 * extra. The default constructor sets the action before putIntentParams adds the URI; the copy
 * constructor keeps whatever the source Intent holds, so getIntentParams can read the URI back.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.content.Intent;
import android.net.Uri;

import static com.google.common.base.Preconditions.checkNotNull;

public class BasicConnectedIntent extends Intent
                                      implements IIntentWrapper<BasicConnectedIntent.IntentParams>
{
    /* Indicates that the connection was established */
    public static final String ACTION_BASIC_CONNECTED= "com.sec.android.action.BASIC_CONNECTED";
    private static final String TAG_BASE_URI = "BASE_URI";

    public BasicConnectedIntent()
    {
        super(ACTION_BASIC_CONNECTED);
    }

    public BasicConnectedIntent(Intent srcIntent)
    {
        super(srcIntent);
    }

    @Override
    public Intent putIntentParams(IntentParams intentParams)
    {
        checkNotNull(intentParams);
        putExtra(TAG_BASE_URI, intentParams.mBaseUriStr);
        return this;
    }

    @Override
    public IntentParams getIntentParams()
    {
        String uri = this.getStringExtra(TAG_BASE_URI);
        return new IntentParams(uri);
    }


    public static class IntentParams{
        public final String mBaseUriStr;

        /**
         * A null string is refused with NullPointerException, which also happens in
         * getIntentParams when the received Intent has no base URI extra.
         */
        public IntentParams(String uriString)
        {
            checkNotNull(uriString);
            mBaseUriStr = uriString;
        }

        /**
         * Stores uri.toString(), so both constructors leave the same string form in mBaseUriStr.
         */
        public IntentParams(Uri uri)
        {
            checkNotNull(uri);
            mBaseUriStr = uri.toString();
        }
    }
}
