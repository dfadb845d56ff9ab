package com.sec.print.smartuxmobile.scanwidget.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * A {@link ResultReceiver} that forwards results to a {@link Receiver} which
 * can be detached, so that a receiver that has gone away is not kept alive.
 */
public final class DetachableResultReceiver extends ResultReceiver {
    /**
     * Results are delivered on the thread of the given handler.
     */
    public DetachableResultReceiver(Handler handler) {
        // Results are posted to the handler's thread before reaching the attached receiver.
        super(handler);
    }

    private Receiver mReceiver;

    /**
     * Set if this container is "attached" to the receiving
     * {@link Receiver}.
     */
    public void attach(Receiver receiver) {
        mReceiver = receiver;
    }

    /**
     * Set if this container is "detached" from the receiving
     * {@link Receiver}.
     */
    public void detach() {
        attach(null);
    }

    /** {@inheritDoc} */
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results arriving while detached are dropped, not queued, so a later attach never sees
        // them.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        }
    }

    public interface Receiver {
        public void onReceiveResult(int resultCode, Bundle resultData);
    }

}
