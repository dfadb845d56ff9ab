/*
 * Takes DiscoveryResult objects from a blocking queue and hands each one to a fixed thread pool.
 * There every registered listener is told of the result: through newDeviceFound when it carries no
 * exception, or newDeviceFoundException otherwise. The loop runs on the caller's thread until
 * finish sets the volatile flag. The flag is checked only between takes, so a loop blocked in take
 * keeps waiting for one more result or an interrupt.
 */
package com.sec.print.smartuxmobile.df;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

class DiscoveryResultsDispatcher implements Runnable {
	private final BlockingQueue<DiscoveryResult> results;
	private final List<DiscoveryListener> listeners;
	private final int threadsCount;
	private volatile boolean finish;

	DiscoveryResultsDispatcher(BlockingQueue<DiscoveryResult> results, List<DiscoveryListener> listeners,int threadsCount) {
		this.results = results;
		this.listeners = listeners;
		this.threadsCount = threadsCount;
	}

	@Override
	public void run() {
		finish = false;
		final ExecutorService executor = Executors.newFixedThreadPool(threadsCount);
		final Semaphore semaphore = new Semaphore(threadsCount);
		try {
			while (!finish) {
				semaphore.acquire();
				try {
					final DiscoveryResult newDevice = results.take();
					executor.execute(new Runnable() {
						@Override
						public void run() {
							for (DiscoveryListener listener : listeners) {
								// Each listener call is caught on its own, so one failing listener
								// does not keep the others from getting the result.
								try {
                                    if(newDevice.getException() == null)
        								listener.newDeviceFound(newDevice.getHost(), newDevice.getVersion(),newDevice.getDeviceId());
                                    else
                                        listener.newDeviceFoundException(newDevice.getHost(), newDevice.getException());
								}
                                catch (Exception e) {
									e.printStackTrace();
                                }
							}
						}
					});
				}
 				finally {
					semaphore.release();
				}
			}
			executor.shutdown();
			// After the loop ends, waits for the notifications already handed to the pool.
			executor.awaitTermination(Integer.MAX_VALUE, TimeUnit.SECONDS);
		}
		catch (InterruptedException e) {
			// shutdown rather than shutdownNow lets notifications already queued still run; the
			// interrupt flag is then restored.
			executor.shutdown();
			Thread.currentThread().interrupt();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
    }

	public void finish() {
		finish = true;
	}
}
