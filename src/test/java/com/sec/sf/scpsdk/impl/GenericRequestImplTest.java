/*
 * Checks that cancelling an enqueued request whose callback is already running neither deadlocks
 * nor takes the result away from that callback. Refused finishes at once with an INVALID_PARAMETER
 * error, so the worker thread goes straight to onRequestError, which then blocks on a lock the
 * test thread holds. The test cancels while still holding that lock, leaves the block, then polls
 * for the delivered error.
 */
package com.sec.sf.scpsdk.impl;

import static org.junit.Assert.assertEquals;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequestCallback;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpResponseOrError;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class GenericRequestImplTest {

    /** A request the server refuses at once (no retry). */
    private static final class Refused extends GenericRequestImpl<ScpEmptyResponse> {
        /**
         * The constructor passes null and a name to GenericRequestImpl; only doExecute is
         * overridden.
         */
        Refused() {
            super(null, "Refused");
        }

        @Override
        protected ScpResponseOrError<ScpEmptyResponse> doExecute() {
            // Returns the error as the result instead of throwing it, so completion hands it to
            // onRequestError.
            return new ScpResponseOrError<ScpEmptyResponse>(
                    new ScpRequestError("refused", ScpRequestError.ErrorReasonType.INVALID_PARAMETER));
        }
    }

    /**
     * The timeout turns a deadlock between cancel and the blocked callback into a test failure
     * instead of a hang.
     */
    @Test(timeout = 10000)
    public void cancel_whileTheCallbackWaitsForTheCallersLock_returnsAndTheCallbackGetsTheResult() throws Exception {
        final Object callersLock = new Object();
        final List<ScpRequestError> errors = new ArrayList<ScpRequestError>();
        final AtomicReference<Thread> worker = new AtomicReference<Thread>();
        Refused request = new Refused();
        synchronized (callersLock) {
            request.enqueue(new ScpRequestCallback<ScpEmptyResponse>() {
                @Override
                public void onRequestSuccess(ScpEmptyResponse response) {
                }

                @Override
                public void onRequestError(ScpRequestError error) {
                    // The thread is recorded before the lock is taken, so the waiting loop can
                    // watch its state.
                    worker.set(Thread.currentThread());
                    synchronized (callersLock) {
                        errors.add(error);
                    }
                }
            });
            // the finished request's callback waits for the lock the caller holds while cancelling
            while (worker.get() == null || worker.get().getState() != Thread.State.BLOCKED) {
                Thread.sleep(5);
            }
            // cancel must return even though the callback thread cannot move on until this
            // synchronized block ends.
            request.cancel();
        }
        // the callback, taken by the completion before the cancel, gets the server's answer
        while (true) {
            // The list is read under the same lock the callback adds under, which also makes the
            // add visible to this thread.
            synchronized (callersLock) {
                if (!errors.isEmpty()) {
                    assertEquals(ScpRequestError.ErrorReasonType.INVALID_PARAMETER, errors.get(0).errorReasonType());
                    return;
                }
            }
            Thread.sleep(5);
        }
    }
}
