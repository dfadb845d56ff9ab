/*
 * Runs SDK tasks on one shared static thread pool and offers a same-thread Future for synchronous
 * runs. The queue is an unbounded LinkedBlockingQueue, so it never fills and the pool never grows
 * past its core size. Extra tasks wait in the queue rather than being rejected. Threads are
 * daemons, so they do not keep the JVM alive, and core threads end after 60 seconds idle.
 */
package com.sec.sf.scpsdk.impl;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor
{
	/**
	 * Thread executor
	 */
	static ThreadPoolExecutor executor = new ThreadPoolExecutor(
        1, 1,  // 1 core, 1 max
        60L, TimeUnit.SECONDS,
        new LinkedBlockingQueue<Runnable>(),
        new ThreadFactory()
        {
			@Override
			public Thread newThread(Runnable r)
			{
				Thread th = Executors.defaultThreadFactory().newThread(r);
				th.setDaemon(true);
				return th;
			}
	});
	static
	{
		executor.allowCoreThreadTimeOut(true);
	}
	
	/**
	 * Change number of threads in request executing group
	 * @param numThreads
	 */
	static public void setMaximumThreads(int numThreads)
	{
		if (numThreads < 1)
			numThreads = 1;
		// Order matters: the maximum pool size may not drop below the core size, and the core size
		// may not exceed the maximum. Growing 1→4 runs max=4, core=4, max=4. Shrinking 4→2 runs
		// max=max(2,4)=4, core=2, max=2. Both calls are valid in either direction.
		executor.setMaximumPoolSize(Math.max(numThreads, executor.getCorePoolSize())); // never below the core size
		executor.setCorePoolSize(numThreads);
		executor.setMaximumPoolSize(numThreads);	
	}
	
	/**
	 * Enqueue task for asynchronous execution
	 * @param task Method to execute asynchronously
	 * @return Future to track execution status
	 */
	static public <Type> Future<Type> enqueue(Callable<Type> task)
	{
		 // A null task yields a null Future instead of an exception.
		 return task != null ? executor.submit(task) : null;
	}
	
    /**
     * Fake future - run task in same thread, but synchronous cancellation is provided
     */
    static class SynchFuture<Type> implements Future<Type>
	{
		Callable<Type> callable;
		boolean cancelled;
		boolean done;
		Thread thread;
	
		public SynchFuture(Callable<Type> task)
		{
			callable = task;
			cancelled = false;
			done = false;
			thread = null;
		}

		@Override
		public boolean cancel(boolean mayInterruptIfRunning)
		{
			synchronized (this)
			{
				if (done)
					return false;
				else
				{
					cancelled = true;
					if (mayInterruptIfRunning && thread != null)
					{
						thread.interrupt();
					}
					return true;
				}
			}
		}

		@Override
		public Type get() throws ExecutionException
		{
			try 
			{
				synchronized (this)
				{
					// Recorded so that cancel(true) from another thread can interrupt this call.
					thread = Thread.currentThread();
				}
				return callable.call();
			}
			catch (Exception err)
			{
				// Any exception from the callable is wrapped, so callers see only
				// ExecutionException.
				throw new ExecutionException(err);
			}
			finally
			{
				synchronized (this)
				{
					thread = null;
					done = true;
				}
				// Clears an interrupt raised by cancel(true) so that it does not carry over into
				// the caller's later work.
				Thread.interrupted();
			}
		}

		@Override
		public Type get(long timeout, TimeUnit unit) throws ExecutionException
		{
			// The timeout is not applied; this runs the callable to completion like get().
			return get();
		}

		@Override
		public boolean isCancelled()
		{
			synchronized (this)
			{
				return cancelled;
			}
		}

		@Override
		public boolean isDone()
		{
			synchronized (this)
			{
				return done;
			}
		}
	}
}
