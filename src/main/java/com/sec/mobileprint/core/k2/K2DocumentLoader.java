/*
 * Opens a document through the K2DocumentRenderer singleton and blocks the calling thread until
 * the renderer reports an outcome through K2Observer callbacks. The isLoading flag, guarded by
 * lockLoading, links the two sides. loadDocumentBlocking sets it, registers this object as
 * observer, starts the open and waits. The finish, failure and password callbacks set
 * isLoadingSuccess and call notifyFinishLoading, which clears the flag and wakes the waiter. On
 * success the page count is cached; on failure the renderer is closed and released.
 */
package com.sec.mobileprint.core.k2;

import android.content.Context;

import com.sec.print.mobileprint.MPLogger;

public class K2DocumentLoader implements K2Observer {

	////////////////////////////////////////////////////////////////////////////
	// Variable
	////////////////////////////////////////////////////////////////////////////
	private String documentPassword = null;
	K2DocumentRenderer k2DocumentRenderer = null;
	
	boolean isLoadingSuccess = false;
	boolean isLoading = false;
	
	Object lockLoading = new Object();
	
	int totalPageCount = 0;;

	////////////////////////////////////////////////////////////////////////////
	// Methods
	////////////////////////////////////////////////////////////////////////////
	public boolean loadDocumentBlocking(Context context, String documentFilePath, String documentPassword) {
		boolean ret = false;
		// A second call while a load is in progress on this instance returns false at once.
		if(!isWorking()) {
			// The flag is set before the open starts, so a finish callback that fires before the
			// wait begins is still seen.
			startLoadingLock();
			
			this.documentPassword = documentPassword;
			
			k2DocumentRenderer = K2DocumentRenderer.getInstance();

			if (k2DocumentRenderer != null) {
				// The observer is registered before executeOpenDocument so early callbacks reach
				// this object.
				k2DocumentRenderer.registerObserver(this);
				k2DocumentRenderer.executeOpenDocument(documentFilePath, context, 0, 0);
				k2DocumentRenderer.setPrintMode300DPI();
				
				// Returns after a callback, closeK2DocumentRenderer or destroy clears isLoading.
				// An interrupt also ends the wait, leaving isLoadingSuccess as the callbacks last
				// set it.
				waitUntilFinishLoading();
				if(isLoadingSuccess == false) {
					closeK2DocumentRenderer();
				} else {
					if(isLoadingSuccess) {
						totalPageCount = k2DocumentRenderer.getTotalPageCount();
					}
					ret = true;
				}
			} else {
				closeK2DocumentRenderer();
			}
		}
		return ret;
	}
	
	/**
	 * Does nothing when no renderer is held. Otherwise it wakes any blocked loader and drops the
	 * reference, so getHandle then returns -999.
	 */
	public void closeK2DocumentRenderer() {
		if (k2DocumentRenderer != null) {
			k2DocumentRenderer.removeObserver(this);
			k2DocumentRenderer.closeDocument();
			
			notifyFinishLoading();
			k2DocumentRenderer = null;
		}
	}
	
	/**
	 * Clears isLoading even when no renderer is held, which releases a thread waiting in
	 * loadDocumentBlocking.
	 */
	public void destroy() {
		notifyFinishLoading();
		closeK2DocumentRenderer();
	}
	
	public long getHandle() {
		if(k2DocumentRenderer == null) {
			return -999;
		} else {
			return k2DocumentRenderer.getK2Handle();
		}
	}

	/**
	 * Stays 0 until a load succeeds and is not reset by closing.
	 */
	public int getTotalPageCount() {
		return totalPageCount;
	}
	
	private boolean isWorking() {
		boolean ret = true;
		synchronized(lockLoading) {
			ret = isLoading;
		}
		return ret;
	}
	
	private void startLoadingLock() {
		synchronized(lockLoading) {
			isLoading = true;
			isLoadingSuccess = false;
		}
	}

	/**
	 * Waits at most once. Because isLoading is checked under the same lock that
	 * notifyFinishLoading takes, a finish that was already signalled is not waited on.
	 */
	private void waitUntilFinishLoading() {
		synchronized(lockLoading) {
			if(isLoading) {
				try {
					lockLoading.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}	
	
	private void notifyFinishLoading() {
		MPLogger.d(this, "notifyFinishLoading");
		synchronized(lockLoading) {
			isLoading = false;
			lockLoading.notifyAll();
		}
	}

	/**
	 * Requires a loaded renderer, since the field is dereferenced directly.
	 */
	public boolean isLandscape(){ // checks the first page
		return k2DocumentRenderer.isLandscapePage(1);
	}

	////////////////////////////////////////////////////////////////////////////
	// K2Observer Methods
	////////////////////////////////////////////////////////////////////////////
	@Override
	public void notifyStartFileLoading() {
		MPLogger.d(this, "notifyStartFileLoading");
	}

	@Override
	public void notifyLoadedPage(int pageNum) {
		MPLogger.d(this, "notifyLoadedPage");
	}

	@Override
	public void notifyReLoadedImagePage(int pageNum) {
	}

	@Override
	public void notifyFileLoadingFinished() {
		// The success flag is set before the waiter is woken, so loadDocumentBlocking reads true
		// after its wait returns.
		isLoadingSuccess = true;
		notifyFinishLoading();
		MPLogger.d(this, "notifyFileLoadingFinished");
	}

	@Override
	public void notifyCannotOpenFile() {
		isLoadingSuccess = false;
		notifyFinishLoading();
		MPLogger.d(this, "notifyCannotOpenFile");
	}

	@Override
	public void notifyMemoryOverflow() {
		isLoadingSuccess = false;
		notifyFinishLoading();
		MPLogger.d(this, "notifyMemoryOverflow");
	}

	@Override
	public void notifyUpdatablePage(int pageNum) {
	}

	@Override
	public void notifyPDFInputPassword() {
		// The renderer asks for a password during the open. If the stored one is rejected, the
		// load counts as failed and the waiter is woken; if it is accepted, the wait goes on until
		// another callback ends it.
		boolean result = k2DocumentRenderer.setPassword(documentPassword);
		if (result == false) {
			MPLogger.d(this, "notifyPDFInputPassword - setPassword error");
			isLoadingSuccess = false;
			notifyFinishLoading();
		}

		MPLogger.d(this, "notifyPDFInputPassword");
	}

}
