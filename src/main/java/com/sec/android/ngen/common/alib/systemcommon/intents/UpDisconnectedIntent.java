/*
 * Sends a disconnect notice whose cause travels as the enum constant's name in a string extra.
 * Both constructors write that extra: one from the given cause, the other from the source Intent
 * re-read through the static getIntentParams, where a missing or unrecognized name becomes
 * UNKNOWN. IntentParams also turns a null cause into UNKNOWN.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.annotation.SuppressLint;
import android.content.Intent;

import static com.google.common.base.Preconditions.checkNotNull;

@SuppressLint("ParcelCreator")
public class UpDisconnectedIntent extends Intent
                                      implements IIntentWrapper<UpDisconnectedIntent.IntentParams>
{
    /* Indicates that the connection was torn down */
    public static final String ACTION_UP_DISCONNECTED = "com.sec.android.action.UP_DISCONNECTED";
    private static final String EXTRA_CAUSE = "com.sec.android.ngen.common.alib.systemcommon.intents.CAUSE";

    public UpDisconnectedIntent(DisconnectCause cause)
    {
        super(ACTION_UP_DISCONNECTED);
        IntentParams params = new IntentParams(cause);
        putIntentParams(params);
    }

    public UpDisconnectedIntent(Intent srcIntent)
    {
        super(srcIntent);
        // The static overload falls back to UNKNOWN, whereas the instance getIntentParams needs
        // the extra to hold a valid name.
        IntentParams params = getIntentParams(srcIntent);
        putIntentParams(params);
    }

    public static IntentParams getIntentParams(Intent intent)
    {
        checkNotNull(intent);

        DisconnectCause cause = DisconnectCause.UNKNOWN;
        if (intent.hasExtra(EXTRA_CAUSE))
        {
            try {
                // Example: extra "SESSION_TIMEOUT" gives SESSION_TIMEOUT; extra "TIMEOUT" makes
                // valueOf throw IllegalArgumentException and the cause stays UNKNOWN.
                cause = DisconnectCause.valueOf(intent.getStringExtra(EXTRA_CAUSE));
            }
            catch (IllegalArgumentException e)
            {
                //continue as unknown
            }
        }
        return new IntentParams(cause);
    }

    @Override
    public Intent putIntentParams(IntentParams intentParams)
    {
        checkNotNull(intentParams);
        putExtra(EXTRA_CAUSE, intentParams.mCause.name());
        return this;
    }

    @Override
    public IntentParams getIntentParams()
    {
        // Calls valueOf directly, so an absent or unknown name throws instead of falling back; an
        // instance built by either constructor holds a valid name once constructed.
        return new IntentParams(DisconnectCause.valueOf(getStringExtra(EXTRA_CAUSE)));
    }

    public enum DisconnectCause
    {
        NETWORK_DISCONNECTED,
        CLIENT_DISCONNECTED,
        SUSPEND_OPERATIONS,
        EVENTING_DISCONNECTED,
        SESSION_TIMEOUT,
        CONNECTION_VERSION_INCOMPATIBLE,
        CONNECTION_UNAUTHORIZED,
        BASIC_CONNECTION_FAILED,
        CONNECTION_UNREACHABLE,
        PRINTER_RECEIVED,
        UNKNOWN;
    }

    public static class IntentParams
    {
        private final DisconnectCause mCause;
        public IntentParams(DisconnectCause cause)
        {
            if (null == cause)
            {
                mCause = DisconnectCause.UNKNOWN;
            }
            else
            {
                mCause = cause;
            }
        }

        public DisconnectCause getCause()
        {
            return mCause;
        }

    }
}
