/*
 * Builds and reads the Intent announcing an established connection, storing the base URI as a
 * string extra. A sender creates the default wrapper and calls putIntentParams; a receiver wraps
 * the incoming Intent with the copy constructor and calls getIntentParams, which rebuilds
 * IntentParams from that same extra.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.content.Intent;
import android.net.Uri;

import static com.google.common.base.Preconditions.checkNotNull;

public class BasicApiConnectedIntent extends Intent
        implements IIntentWrapper<BasicApiConnectedIntent.IntentParams>
{
    /* Indicates that the connection was established */
    public static final String ACTION_BASIC_API_CONNECTED = "com.sec.android.action.BASIC_API_CONNECTED";
    private static final String TAG_BASE_URI = "BASE_URI";

    public BasicApiConnectedIntent()
    {
        super(BasicApiConnectedIntent.ACTION_BASIC_API_CONNECTED);
    }

    public BasicApiConnectedIntent(Intent srcIntent)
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
        // If the extra is absent, getStringExtra gives null and the IntentParams constructor
        // throws NullPointerException through checkNotNull.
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
