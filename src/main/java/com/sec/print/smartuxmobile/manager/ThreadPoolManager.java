/*
 * Hands out lazily created, process-wide ThreadPool instances: one general pool, and one per
 * ThreadPoolType kept in an EnumMap. Both getters are synchronized on the class, so two threads
 * asking at the same moment share one pool. Nothing here removes or shuts down a pool.
 */
package com.sec.print.smartuxmobile.manager;

import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.ThreadPool;

import java.util.EnumMap;

/**
 * Hands out the app's shared thread pools: a general one, and one per ThreadPoolType so that a
 * flood of gallery thumbnails does not hold up other work. Each pool is created on first use.
 */
public final class ThreadPoolManager {

    public enum ThreadPoolType {
        GALLERY
    }

    private static ThreadPool sThreadPool = null;

    private static final EnumMap<ThreadPoolType, ThreadPool> sThreadPools =
            new EnumMap<ThreadPoolType, ThreadPool>(ThreadPoolType.class);

    private ThreadPoolManager() {
    }

    public static synchronized ThreadPool getThreadPool() {
        if (sThreadPool == null) {
            sThreadPool = new ThreadPool();
        }

        return sThreadPool;
    }

    /**
     * EnumMap.get(null) returns null and EnumMap.put with a null key throws NullPointerException,
     * so callers must pass a non-null type.
     */
    public static synchronized ThreadPool getThreadPool(ThreadPoolType type) {
        ThreadPool threadPool = sThreadPools.get(type);
        if (threadPool == null) {
            threadPool = new ThreadPool();
            sThreadPools.put(type, threadPool);
        }

        return threadPool;
    }
}
