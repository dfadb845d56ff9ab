/*
 * Represents the disconnect notification as an Intent with only an action and no extras. The
 * parameter class holds nothing, so putIntentParams adds nothing and the static getIntentParams
 * builds an empty IntentParams from any non-null Intent.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.annotation.SuppressLint;
import android.content.Intent;

import static com.google.common.base.Preconditions.checkNotNull;

@SuppressLint("ParcelCreator")
public class BasicApiDisconnectedIntent extends Intent
                                      implements IIntentWrapper<BasicApiDisconnectedIntent.IntentParams>
{
    /* Indicates that the connection was torn down */
    public static final String ACTION_BASIC_API_DISCONNECTED = "com.sec.android.action.BASIC_API_DISCONNECTED";

    public BasicApiDisconnectedIntent()
    {
        super(ACTION_BASIC_API_DISCONNECTED);
    }

    public BasicApiDisconnectedIntent(Intent srcIntent)
    {
        super(srcIntent);
    }

    /**
     * The Intent is only checked for null; none of its contents are read.
     */
    public static IntentParams getIntentParams(Intent intent)
    {
        checkNotNull(intent);
        return new IntentParams();
    }

    @Override
    public Intent putIntentParams(IntentParams intentParams)
    {
        checkNotNull(intentParams);
        return this;
    }

    @Override
    public IntentParams getIntentParams()
    {
        // The instance method returns null, so callers that need an IntentParams object use the
        // static overload, which returns a new one each call.
        return null;
    }

    public static class IntentParams
    {
        private final Object mJunk = null;
        public IntentParams(){}

        public Object getSomeArbitraryValue()
        {
            return mJunk;
        }
    }
}
