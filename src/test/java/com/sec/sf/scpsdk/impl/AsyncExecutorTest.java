/*
 * Checks that the SDK-wide limit on simultaneous asynchronous requests resizes the shared
 * AsyncExecutor pool up and back down, keeping core and maximum size equal.
 */
package com.sec.sf.scpsdk.impl;

import static org.junit.Assert.assertEquals;

import com.sec.sf.scpsdk.ScpSDK;

import org.junit.Test;

public class AsyncExecutorTest {

    @Test
    public void maximumThreads_canBeRaisedAndLoweredAgain() {
        try {
            ScpSDK.SetMaximumSimultaneousAsynchronousRequests(3);
            assertEquals(3, AsyncExecutor.executor.getCorePoolSize());
            assertEquals(3, AsyncExecutor.executor.getMaximumPoolSize());
        }
        finally {
            // The executor is static and shared, so finally puts it back to one thread even when
            // an assertion fails, and other tests are not left with three.
            ScpSDK.SetMaximumSimultaneousAsynchronousRequests(1);
        }
        assertEquals(1, AsyncExecutor.executor.getCorePoolSize());
        assertEquals(1, AsyncExecutor.executor.getMaximumPoolSize());
    }
}
