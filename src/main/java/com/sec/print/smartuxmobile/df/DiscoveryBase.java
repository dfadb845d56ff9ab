/*
 * Runs discovery on two threads. The subclass's run() reports devices through newDeviceFound or
 * newDeviceFoundException, which put results on a bounded queue, and a DiscoveryResultsDispatcher
 * on a second thread passes them to the registered listeners. start launches both threads. stop
 * sets the flag that isStopped exposes to the subclass, then interrupts and joins both threads.
 */
package com.sec.print.smartuxmobile.df;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.snmp4j.smi.OID;

abstract class DiscoveryBase implements Runnable {

	protected static final OID samsungModeOidPublic = new OID("1.3.6.1.4.1.2699.1.2.1.2.1.1.3.1");
	
	private volatile boolean stopped = false;

	private final List<DiscoveryListener> listeners = new CopyOnWriteArrayList<DiscoveryListener>();
	private final BlockingQueue<DiscoveryResult> results;
	private final AtomicInteger foundDeviceCount = new AtomicInteger(0);

	private final Thread discoveryThread;
	final DiscoveryResultsDispatcher discoveryResultsDispatcher;
	private final Thread dispatcherThread;
	protected DiscoveryBase(int deviceBufferSize, int concurrentNotificationThreadsCount){

		// put blocks once the queue holds deviceBufferSize results, so a slow dispatcher holds
		// back the discovery thread.
		results = new LinkedBlockingQueue<DiscoveryResult>(deviceBufferSize);
		discoveryThread = new Thread(this);
		discoveryResultsDispatcher = new DiscoveryResultsDispatcher(results, listeners, concurrentNotificationThreadsCount);
		dispatcherThread = new Thread(discoveryResultsDispatcher);
	}
	public void start(){

		discoveryThread.start();
		dispatcherThread.start();
	}
	public void stop() throws InterruptedException {

		stopped=true;

		discoveryThread.interrupt();
		dispatcherThread.interrupt();

		discoveryThread.join();
		dispatcherThread.join();
	}
	/**
	 * Scales the subclass's progress by the share of found results already taken off the queue.
	 * For example, 10 found, 4 still queued and 80 from discovery gives (10 - 4) * 80 / 10 = 48.
	 * With none found, it returns the discovery figure unchanged.
	 */
	public double getPercentComplete(){

		return foundDeviceCount.get() == 0 ? getDiscoveryPercentComplete():
			(foundDeviceCount.get() - results.size()) * getDiscoveryPercentComplete()/foundDeviceCount.get();
	}
	boolean isStopped(){

		return stopped;
	}
	protected abstract double getDiscoveryPercentComplete();

	void newDeviceFound(String address, int protocol, String sid){
		try {
			results.put(new DiscoveryResult(address, protocol, sid));
		}
		catch (InterruptedException ex) {
			// The result is dropped, and the interrupt flag is restored so the discovery thread
			// still sees it.
			Thread.currentThread().interrupt();
		}
	}
	void newDeviceFoundException(String address, Throwable error){

		try {
			results.put(new DiscoveryResult(address, error));
		}
		catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}

	public void waitDiscovery () throws InterruptedException {

		discoveryThread.join();
		dispatcherThread.join();
	}
	public void addDiscoveryListener(DiscoveryListener listener){
		listeners.add(listener);
	}
	public void removeDiscoveryListener(DiscoveryListener listener){
		listeners.remove(listener);
	}
}
