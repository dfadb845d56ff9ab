package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.sec.mobileprint.core.k2.K2DocumentRenderer;
import com.sec.mobileprint.core.k2.K2Observer;

/**
 * Thumbnail generator for PDF file
 */
public class ThumbnailGeneratorPDF implements IThumbnailGenerator, K2Observer {
	
	/**
	 * These fields are reset on each call and are written by the observer callbacks, so one
	 * instance serves one open document at a time.
	 */
	K2DocumentRenderer mK2DocumentRenderer = null;
	Context mContext = null;
	
	public ThumbnailGeneratorPDF(Context cxt) {
		this.mContext = cxt;
	}
	
	Object checkFinish = new Object();
	boolean isFinished = false;
	boolean resultLoading = false;
	boolean haveToWait = false;
	/**
	 * This is the page rendered for the thumbnail. It is also the only page whose update and
	 * reload notifications are acted on.
	 */
	final int THUMBNAIL_PAGE_NUM = 1;
	
	/**
	 * Gets the thumbnail from the PDF file.
	 *
	 * @param filePath - the string file path for PDF
	 * @param targetLength - the target length for the PDF thumbnail
	 * @return Bitmap - the generated bitmap
	 */
	@Override
	public Bitmap getThumbnail(String filePath, int targetLength) {
		Bitmap bm = null;
		
		// The flags are reset before registering, so callbacks from this load start from a clean
		// state.
		isFinished = false;
		resultLoading = false;
		haveToWait = false;
		mK2DocumentRenderer = K2DocumentRenderer.getInstance();
		
		
		// The observer is registered before the open call, so no callback fired during opening is
		// missed.
		mK2DocumentRenderer.registerObserver(this);
		
		// If the open fails at once, no callback is awaited and null is returned.
		if( mK2DocumentRenderer.executeOpenDocument(filePath, mContext, targetLength, targetLength) == false ) {
			mK2DocumentRenderer.removeObserver(this);
		} else {
			// wait until the document informs finished
			synchronized (checkFinish) {
				try {
					// This skips the wait when a callback has already finished the load before
					// this thread took the lock.
					if(!isFinished) {
						// This blocks until a finish or failure callback calls notifyAll. An
						// interrupt ends the wait, and resultLoading is used as it stands.
						checkFinish.wait();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			// The observer is removed before the results are read, so later callbacks cannot
			// change them.
			mK2DocumentRenderer.removeObserver(this);
			
			if(resultLoading == false) {
				// The document is closed on both the failure and success paths.
				mK2DocumentRenderer.closeDocument();
			} else {
				bm = mK2DocumentRenderer.getCropPageImageBitmap(THUMBNAIL_PAGE_NUM, targetLength);
				mK2DocumentRenderer.closeDocument();
			}
			
		}
			
		
		return bm;
	}

	/**
	 * Gets the pdf thumbnail is null 
	 *
	 * @param imageFilePath - the string image file path
	 * @param l - left point of cropped image
	 * @param t - top point of cropped image
	 * @param r - width of cropped image
	 * @param b - height of cropped image
	 * @param rotate - the degree of rotation
	 * @param frameWidth - the width of frame
	 * @param frameHeight - the height of frame
	 * @return Bitmap - is null
	 */
	@Override
	public Bitmap getThumbnailCrop(String imageFilePath, int l, int t, int r, int b,int rotate, int frameWidth, int frameHeight) {
		return null;
	}

	/**
	 * Gets the pdf thumbnail is null  
	 *
	 * @param imageFilePath - the string image file path
	 * @param rotate - the degree of rotation
	 * @param frameWidth - the width of frame
	 * @param frameHeight - the height of frame
	 * @return Bitmap - the null
	 */
	@Override
	public Bitmap getThumbnailFitToFrame(String imageFilePath, int rotate, int frameWidth, int frameHeight) {
		return null;
	}
	
	/**
	 * Gets the thumbnail from the PDF file
	 *
	 * @param filePath - the string file path for PDF
	 * @param width - the width of the PDF thumbnail
	 * @param height - the height of the PDF thumbnail
	 * @return Bitmap - the generated bitmap
	 */
	@Override
	public Bitmap getThumbnailPDF(String filePath, int width, int height) {
		Bitmap bm = null;
		
		isFinished = false;
		resultLoading = false;
		haveToWait = false;
		// This follows the same flow as getThumbnail, but passes a separate width and height.
		mK2DocumentRenderer = K2DocumentRenderer.getInstance();
		
		
		mK2DocumentRenderer.registerObserver(this);
		
		if( mK2DocumentRenderer.executeOpenDocument(filePath, mContext, width, height) == false ) {
			mK2DocumentRenderer.removeObserver(this);
		} else {
			// wait until the document informs finished
			synchronized (checkFinish) {
				try {
					if(!isFinished) {
						checkFinish.wait();
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
			mK2DocumentRenderer.removeObserver(this);
			
			if(resultLoading == false) {
				mK2DocumentRenderer.closeDocument();
			} else {
				bm = mK2DocumentRenderer.getCropPageImageBitmapPDF(THUMBNAIL_PAGE_NUM, width, height);
				mK2DocumentRenderer.closeDocument();
			}
			
		}
			
		
		return bm;
	}

	// wake threads
	private void finishLoadFile(boolean result) {
		// The result is set before notifyAll, so the woken caller reads the final value.
		isFinished = true;
		resultLoading = result;
		synchronized (checkFinish) {
			checkFinish.notifyAll();
		}
	}

	/**
	 * Notify start file loading.
	 */
	@Override
	public void notifyStartFileLoading() {
		
	}

	/**
	 * Notify loaded page 
	 *
	 * @param pageNum - the loaded page number
	 */
	@Override
	public void notifyLoadedPage(int pageNum) {
		// The first loaded page finishes the wait, unless page 1 was reported as updatable. In
		// that case the wait lasts until page 1 is reloaded or the whole file finishes.
		if(!haveToWait) {
			if(pageNum > 0) {
				finishLoadFile(true);	
			}
		}
	}

	/**
	 * Notify updatable page 
	 *
	 * @param pageNum - the updatable page number
	 */
	@Override
	public void notifyUpdatablePage(int pageNum) {
		if(pageNum == THUMBNAIL_PAGE_NUM) {
			haveToWait = true;
		}
	}
	
	/**
	 * Notify file loading finished 
	 */
	@Override
	public void notifyFileLoadingFinished() {
		finishLoadFile(true);
	}

	/**
	 * Notify cannot opening file.
	 */
	@Override
	public void notifyCannotOpenFile() {
		// Failure callbacks release the waiting caller with false, so it returns null.
		finishLoadFile(false);
	}

	/**
	 * Notify memory overflow.
	 */
	@Override
	public void notifyMemoryOverflow() {
		finishLoadFile(false);
	}

	/**
	 * Notify pdf input password.
	 */
	@Override
	public void notifyPDFInputPassword() {
		finishLoadFile(false);
	}

	/**
	 * Notify RedrawedImage page 
	 *
	 * @param pageNum - the reloaded page number
	 */
	@Override
	public void notifyReLoadedImagePage(int pageNum) {
		if(pageNum == THUMBNAIL_PAGE_NUM) {
			finishLoadFile(true);
		}
	}

}
