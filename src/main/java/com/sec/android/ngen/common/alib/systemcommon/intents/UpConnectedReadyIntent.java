/*
 * Signals that the connection is ready by sending an Intent with the UP_CONNECTED_READY action and
 * the base URI as a string extra. Senders build it with the no-argument constructor, then call
 * putIntentParams; receivers wrap the delivered Intent with the copy constructor and call
 * getIntentParams, which reads the same key.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import static com.google.common.base.Preconditions.checkNotNull;

@SuppressLint("ParcelCreator")
public class UpConnectedReadyIntent extends Intent
        implements IIntentWrapper<UpConnectedReadyIntent.IntentParams>
{
    /* Indicates that the connection is ready */
    public static final String ACTION = "com.sec.android.action.UP_CONNECTED_READY";
    /**
     * Same key string as the other connected intents in this package, so the URI extra is read the
     * same way across them.
     */
    private static final String TAG_BASE_URI = "BASE_URI";

    public UpConnectedReadyIntent()
    {
        super(ACTION);
    }

    public UpConnectedReadyIntent(Intent srcIntent)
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
