/*
 * Forwards results, delivered on the given Handler's thread, to whichever Receiver is currently
 * attached; detach clears it so later results are dropped.
 */
package com.sec.print.smartuxmobile.copywidget.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class DetachableResultReceiver extends ResultReceiver {

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    private Receiver mReceiver;

    public DetachableResultReceiver(Handler handler) {
        super(handler);
    }

    public void attach(Receiver receiver) {
        mReceiver = receiver;
    }

    public void detach() {
        attach(null);
    }

    @Override
    protected void onReceiveResult(final int resultCode, final Bundle resultData) {
        // Results that arrive while detached are discarded, not queued.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }
}
