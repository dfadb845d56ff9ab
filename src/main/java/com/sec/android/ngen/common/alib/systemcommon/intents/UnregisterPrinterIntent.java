/*
 * Intent carrying only the unregister-printer action, launched as an activity by start.
 */
package com.sec.android.ngen.common.alib.systemcommon.intents;

import android.content.Context;
import android.content.Intent;

public class UnregisterPrinterIntent extends Intent
{
    public static final String ACTION_UNREGISTER_PRINTER = "com.sec.android.action.UNREGISTER_PRINTER";

    public UnregisterPrinterIntent()
    {
        super(ACTION_UNREGISTER_PRINTER);
    }

    public static void start(Context context)
    {
        Intent intent = new UnregisterPrinterIntent();
        // No extras or component are set, so resolution relies on the action alone.
        context.startActivity(intent);
    }
}
