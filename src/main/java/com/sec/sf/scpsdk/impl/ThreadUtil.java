/*
 * Throws InterruptedException carrying descr if the current thread was interrupted, clearing that
 * flag.
 */
package com.sec.sf.scpsdk.impl;

public class ThreadUtil {

    public static void checkThreadInterrupted(String descr) throws InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException(descr);
        }
    }
}
