/*
 * Announces the UP_CONNECTED event as an Intent holding the connection's base URI in a string
 * extra. putIntentParams and getIntentParams share the TAG_BASE_URI key, so a value written on the
 * sending side is read back unchanged after the receiver wraps the Intent with the copy
 * constructor.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.content.Intent;
import android.net.Uri;

import static com.google.common.base.Preconditions.checkNotNull;

public class UpConnectedIntent extends Intent
        implements IIntentWrapper<UpConnectedIntent.IntentParams>
{
    /* Indicates that the connection was established */
    public static final String ACTION_UP_CONNECTED= "com.sec.android.action.UP_CONNECTED";
    private static final String TAG_BASE_URI = "BASE_URI";

    public UpConnectedIntent()
    {
        super(ACTION_UP_CONNECTED);
    }

    public UpConnectedIntent(Intent srcIntent)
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
        // Rebuilds IntentParams from the extra; an Intent lacking it makes the constructor's
        // checkNotNull throw NullPointerException.
        String uri = this.getStringExtra(TAG_BASE_URI);
        return new IntentParams(uri);
    }


    public static class IntentParams{
        public final String mBaseUriStr;

        public IntentParams(String uriString)
        {
            checkNotNull(uriString);
            mBaseUriStr = uriString;
        }

        public IntentParams(Uri uri)
        {
            checkNotNull(uri);
            mBaseUriStr = uri.toString();
        }
    }
}
