/*
 * Prints a list of image files. print() builds one page per file; if there are any, it creates a
 * PrintingFramework, registers this object as its connection listener and starts the service.
 * onPrintServiceConnected then removes the listener and calls doPrint, which runs printService on
 * a new thread. That thread registers the status callback, waits, and then either submits the job
 * or cancels it. It then deletes the temp folder and releases the service. All job state lives in
 * fields inherited from PrintObject, which its print overloads fill before calling print().
 */
package com.sec.mobile.core.service;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.sec.mobileprint.core.utils.FileUtil;
import com.sec.mobileprint.core.utils.PrintingFramework;
import com.sec.print.mobileprint.IPrintStatusCallback;
import com.sec.print.mobileprint.pagedata.FileImageData;
import com.sec.print.mobileprint.pagedata.ImageData;
import com.sec.print.mobileprint.pagedata.Page;
import com.sec.print.mobileprint.pagedata.PageSet;
import com.sec.print.mobileprint.printerinfo.NetworkOutputInfo;
import com.sec.print.mobileprint.printerinfo.PrinterInfo;

import java.util.ArrayList;
import java.util.UUID;

public class PrintImage extends PrintObject implements PrintingFramework.IPrintServiceConnectedListener{

	public PrintImage(Context context) {
		super(context);
	}

	@Override
	public void print() {
		// With a null or empty fileList the page set is null, so nothing starts and no message
		// reaches the listener.
		mPageSet = getImagePageSet(mContext, fileList);
		try {

			if (mPageSet != null) {
				mPrintingService = new PrintingFramework(mContext);

				// The listener is added before initialization so the connected callback can reach
				// this object.
				mPrintingService.addPrintServiceConnectedListener(this);
				// Initialize Printing Service.
				mPrintingService.InitializePrintingService();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

    @Override
    public void onPrintServiceConnected() {

        // The listener is removed before printing starts, so each registration leads to one
        // doPrint call.
        mPrintingService.removePrintServiceConnectedListener(this);
        doPrint();
    }
	///////// MOBILE PRINT//////////

    /**
     * <p>generate PageSet to print</p>
     *
     * @return PageSet
     */
    private PageSet getImagePageSet(Context context, ArrayList<String> images) {
        PageSet pageSet = null;
        if (images != null && images.size() > 0) {
            pageSet = new PageSet();

            ImageData data = null;
            // Each path becomes its own single-image page; for example, three paths give a PageSet
            // of three pages.
            for (String f : images) {

                Page page = new Page();
                data = new FileImageData(f);
                page.add(data);
                pageSet.add(page);
            }
        }
        return pageSet;
    }


	/**
	 * Handle print document steam
	 */
	private Runnable printService = new Runnable() {

		@Override
		public void run() {
			try {
				// receives print status message from print service.
				mPrintingService.PrintService
						.registerCallback(callbackPrintServiceStatus);

				// TEMP_FOLDER_PATH ends with a separator, so the UUID forms a new subfolder.
				String uniqueFolderPath = TEMP_FOLDER_PATH
						+ getUniqueTempFileName();
				FileUtil.createFolder(uniqueFolderPath);

				NetworkOutputInfo networkOutputInfo = null;

                String deviceName = "";
                ArrayList<String> pdlList = new ArrayList<String>();
                // Network device details take precedence. For a USB device only the name is set,
                // networkOutputInfo stays null and pdlList stays empty.
                if(mDeviceInfo != null){
                    networkOutputInfo = new NetworkOutputInfo(mDeviceInfo.getIpAddress(),
                            mDeviceInfo.getPort());
                    deviceName = mDeviceInfo.getModelName();
                    pdlList = mDeviceInfo.getSupportedPDLTypeList();
                }
                else if(mSamsungUSBDevice != null){
                    deviceName = mSamsungUSBDevice.getDeviceName();
                }

				// During this wait a call to cancel() can still set isReqeustedCancel before the
				// job is submitted.
				SystemClock.sleep(TIME_WAIT_BEFORE_PRINT);

				if (!isReqeustedCancel) {
					try {
						PrinterInfo printerInfo = new PrinterInfo(deviceName, pdlList,isSupportColor, networkOutputInfo);

						mPageSet = getImagePageSet(mContext,fileList);
						mPrintingService.PrintService.print(
								mPrintOptionAttributeSet, mPageSet, printerInfo);
					}
					catch (Exception e){
						// Any failure while building or submitting the job is recorded as a
						// cancel; the listener is not told.
						isReqeustedCancel=true;
					}

				} else {
					// cancel() here also asks the print service itself to cancel.
					cancel();
				}

				// delete temp print file
				FileUtil.deleteFolder(TEMP_FOLDER_PATH);

				// unregisterCallback
				try {
					// This runs after both the submit path and the cancel path; its exceptions are
					// only printed.
					mPrintingService.PrintService
							.unregisterCallback(callbackPrintServiceStatus);
					mPrintingService.releaseService();
				} catch (Exception e) {
					e.printStackTrace();
				}

			} catch (RemoteException e) {
				// If registerCallback throws, every later step is skipped, including temp folder
				// deletion and service release.
				e.printStackTrace();
			}
		}

	};
	/**
	 * Callback to print status
	 */
	private IPrintStatusCallback callbackPrintServiceStatus = new IPrintStatusCallback.Stub() {

		@Override
		public void statusChanged(int status, int pageIndex)
				throws RemoteException {
			// Status and page index are forwarded unchanged and are dropped when no listener is
			// set.
			if (mListener != null)
				mListener.onPrintingStatusChanged(status, pageIndex);
		}

	};

	private void doPrint() {
		Log.d(getClass().getName(), "doPrint");

		// Image converting & print job processing is done by background thread
		Thread backgroundPrintService = new Thread(printService);
		backgroundPrintService.start();
	}

	@Override
	public void cancel() {
		// The flag is set first, so a print thread that has not yet reached its check skips
		// submission.
		super.cancel();

		if (outputStream != null)
			outputStream.cancel();

		// Guarded because cancel can arrive before the service is created or connected.
		if (mPrintingService != null && mPrintingService.PrintService != null)
			try {
				mPrintingService.PrintService.cancel();
			} catch (RemoteException e) {

				e.printStackTrace();
			}
	}

	/**
	 * generates Unique name for temporary file
	 *
	 * @return file name in unique form
	 */
	public String getUniqueTempFileName() {

		UUID uid = UUID.randomUUID();
		return uid.toString();
	}
}
