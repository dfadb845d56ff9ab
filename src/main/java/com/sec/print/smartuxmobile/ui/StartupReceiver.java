/*
 * Turns any broadcast it receives into a sticky SYSTEM_READY broadcast, so receivers registered
 * later still get the last one sent.
 */
package com.sec.print.smartuxmobile.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StartupReceiver extends BroadcastReceiver {
    static final String SYSTEM_READY = "com.sec.android.print.remoteui.SYSTEM_READY";

    @Override
    public void onReceive(Context context, Intent intent) {
        final Intent systemReady = new Intent(SYSTEM_READY);
        context.sendStickyBroadcast(systemReady);
    }
}
