package com.sec.mobile.core.service;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.sec.mobileprint.core.k2.K2DocumentLoader;
import com.sec.mobileprint.core.utils.FileUtil;
import com.sec.mobileprint.core.utils.PrintingFramework;
import com.sec.print.mobileprint.IPrintStatusCallback;
import com.sec.print.mobileprint.pagedata.K2MImageData;
import com.sec.print.mobileprint.pagedata.Page;
import com.sec.print.mobileprint.pagedata.PageSet;
import com.sec.print.mobileprint.printerinfo.NetworkOutputInfo;
import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.NUP;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Prints one document file. The job starts only after the print service reports a connection. It
 * then runs on its own thread, which rebuilds the pages and sends them to the service.
 */
public class PrintDocument extends PrintObject implements PrintingFramework.IPrintServiceConnectedListener {


	String filePath;

	K2DocumentLoader k2DocumentLoader = null;

	public PrintDocument(Context context) {
		super(context);
	}

	@Override
	public void print() {
		if (fileList != null && fileList.size() != 0) {
			// Only the first path is printed; any further entries in fileList are ignored.
			filePath = fileList.get(0);
			// Loading here checks that the document opens before the service is started. The pages
			// are built again on the print thread.
			mPageSet = getDocumentPageSet(mContext, filePath);
			try {

				if (mPageSet != null) {
					mPrintingService = new PrintingFramework(mContext);

					mPrintingService.addPrintServiceConnectedListener(this);
					// Initialize Printing Service.
					mPrintingService.InitializePrintingService();

				}
				else {
					// A document that cannot be loaded is reported to the listener as unsupported
					// content, and the print service is never started.
					sendMessage(PrintObject.PRINT_TYPE_ERROR, PrintObject.ERROR_NOT_SUPPORT_CONTENT);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			// A null or empty list only shows a toast; the listener gets no status.
			Toast.makeText(mContext, "Please select file", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	public void cancel() {
		//send signal to cancel print service
        Log.e("cancel","cancel function called");
		super.cancel();
        if (outputStream != null)
		    outputStream.cancel();

		if (mPrintingService != null && mPrintingService.PrintService != null)
			try {
				mPrintingService.PrintService.cancel();
			} catch (RemoteException e) {

				e.printStackTrace();
			}


	}

	///////// MOBILE PRINT//////////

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

				// If printed Option contains N-up Option and it is 4up
				// the tray& orientation is determined by referencing
				// the 1st page size
				NUP nup = (NUP) mPrintOptionAttributeSet.get(NUP.class);
				if (nup != null) {
					// Only the 4-up layout takes its direction from the first page. This uses the
					// loader set by the most recent getDocumentPageSet call.
					if (nup.getNUP().equals(NUP.EnumNUP.LAYOUT_4UP)) {
						boolean isLandscape = k2DocumentLoader
								.isLandscape();
						// if 1st page size is landscape, up direction is
						// 'right'
						nup.setDirectionUpAndRight(isLandscape);

					}
				}
				String uniqueFolderPath = TEMP_FOLDER_PATH
						+ getUniqueTempFileName();
				FileUtil.createFolder(uniqueFolderPath);

				NetworkOutputInfo networkOutputInfo = null;


				// A USB device has no network output, so networkOutputInfo stays null and the PDL
				// list stays empty.
				String deviceName = "";
				ArrayList<String> pdlList = new ArrayList<String>();
                if(mDeviceInfo != null){
				    networkOutputInfo = new NetworkOutputInfo(mDeviceInfo.getIpAddress(),
                            mDeviceInfo.getPort());
				    deviceName = mDeviceInfo.getModelName();
				    pdlList = mDeviceInfo.getSupportedPDLTypeList();
                }
                else if(mSamsungUSBDevice != null){
                    deviceName = mSamsungUSBDevice.getDeviceName();
                }

				// Blocks this background thread for TIME_WAIT_BEFORE_PRINT (2000 ms). A cancel
				// made during the wait is seen by the check below.
				SystemClock.sleep(TIME_WAIT_BEFORE_PRINT);

				if (!isReqeustedCancel) {
					try {
						PrinterInfo printerInfo = new PrinterInfo(deviceName, pdlList,isSupportColor, networkOutputInfo);
						// Rebuilding the pages loads the document again and replaces
						// k2DocumentLoader. The loader closed below is therefore the one backing
						// these pages.
						// the loader from the earlier load is released before it is replaced
						if(k2DocumentLoader != null)
						{
							k2DocumentLoader.closeK2DocumentRenderer();
							k2DocumentLoader.destroy();
						}
						mPageSet = getDocumentPageSet(mContext, filePath);
						mPrintingService.PrintService.print(
								mPrintOptionAttributeSet, mPageSet,
								printerInfo);
						// release the document renderer once the job is handed over
						if(k2DocumentLoader != null)
						{
							k2DocumentLoader.closeK2DocumentRenderer();
							k2DocumentLoader.destroy();
						}
					}
					catch (Exception e) {
						// Any failure while handing over the job is recorded only as a cancel; the
						// listener is not sent an error here.
						isReqeustedCancel=true;
					}

				} else {
					cancel();
				}

				// delete temp print file
				FileUtil.deleteFolder(TEMP_FOLDER_PATH);

				// unregisterCallback
				try {
					// The callback is unregistered and the service released after a print, a
					// cancel or a failure alike.
					mPrintingService.PrintService
							.unregisterCallback(callbackPrintServiceStatus);
					mPrintingService.releaseService();
				} catch (Exception e) {
					e.printStackTrace();
				}

			} catch (RemoteException e) {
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
			// Runs on a binder thread, so the listener is called off the main thread.
			if (mListener != null)
				mListener.onPrintingStatusChanged(status, pageIndex);
		}

	};

	@Override
	public void onPrintServiceConnected() {

		// Removing the listener before doPrint keeps a later connect notice from starting a second
		// print thread.
		mPrintingService.removePrintServiceConnectedListener(this);
		doPrint();
	}

	/**
	 * <p>generate PageSet to print</p>
	 *
	 * @return PageSet
	 */
	private PageSet getDocumentPageSet(Context context, String pdfFilePath) {

		PageSet pageSet = null;
		// Loading the same native library again in one class loader has no effect, so calling this
		// on every build is harmless.
		System.loadLibrary("k2ViewerJni");
		k2DocumentLoader = new K2DocumentLoader();

		// open pdf file.
		if (k2DocumentLoader.loadDocumentBlocking(context, pdfFilePath, "")) {
			long nativeDecodedDocumentHandle = k2DocumentLoader
					.getHandle();
			int totalPage = k2DocumentLoader.getTotalPageCount();

			pageSet = new PageSet();

			for (int count = 0; count < totalPage; count++) {

				Page page = new Page();
				// Pages are numbered from 1, so loop index 0 maps to page 1. Each page wraps the
				// native document handle.
				K2MImageData imgData = new K2MImageData(
						nativeDecodedDocumentHandle, count + 1);
				page.add(imgData);
				pageSet.add(page);
			}

		}
		// Null when the document fails to load. A document with zero pages gives an empty,
		// non-null set.
		return pageSet;
	}

	private void doPrint() {
		Log.d(getClass().getName(), "doPrint");

		// Image converting & print job processing is done by background thread
		Thread backgroundPrintService = new Thread(printService);
		backgroundPrintService.start();
	}

	/**
	 * generates Unique name for temporary file
	 *
	 * @return file name in unique form
	 */
	public String getUniqueTempFileName() {

		// A random UUID string, 36 characters long, used as a folder name.
		UUID uid = UUID.randomUUID();
		return uid.toString();
	}
}
