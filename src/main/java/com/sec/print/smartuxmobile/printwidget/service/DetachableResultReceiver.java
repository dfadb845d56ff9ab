package com.sec.print.smartuxmobile.printwidget.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * A {@link ResultReceiver} that allows detaching of the {@link Receiver}.
 */
public final class DetachableResultReceiver extends ResultReceiver {
    private Receiver mReceiver;

    /**
     * Results are delivered on the thread of this Handler; with a null Handler they run on the
     * thread that sent them.
     */
    public DetachableResultReceiver(Handler handler) {
        super(handler);
    }

    /**
     * Stops delivering results to the attached {@link Receiver}.
     */
    public void detach() {
        // Results that arrive while no receiver is attached are dropped, not queued for a later
        // attach.
        attach(null);
    }

    /**
     * Set a receiver to receive the results.
     */
    public void attach(Receiver receiver) {
        mReceiver = receiver;
    }

    /**
     * A simple interface to indicate that a result has been received on the paired Receiver.
     * Used in conjunction with DetachableResultReceiver
     */
    public interface Receiver {
        /**
         * This method is called when a result is received on the paired Receiver.
         */
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Null means detached, so the result is discarded.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }
}
