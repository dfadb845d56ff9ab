/*
 * Holds the shared state of one print job and the codes reported to its listener. Each public
 * print overload checks its arguments, stores the file list and listener, builds an option set and
 * records the device. It then calls the protected print(), which subclasses override to do the
 * actual work. Subclasses read these package fields directly from their background threads.
 * sendMessage and cancel are the common ways to report status and to stop a job.
 */
package com.sec.mobile.core.service;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.sec.mobileprint.core.device.DeviceInfo;
import com.sec.mobileprint.core.utils.IOutputStream4JM;
import com.sec.mobileprint.core.utils.IPrintingStatus;
import com.sec.mobileprint.core.utils.PrintingFramework;
import com.sec.mobileprint.core.utils.SamsungUSBDevice;
import com.sec.print.mobileprint.pagedata.PageSet;
import com.sec.print.mobileprint.printoptionattribute.Chromaticity;
import com.sec.print.mobileprint.printoptionattribute.Copies;
import com.sec.print.mobileprint.printoptionattribute.Media;
import com.sec.print.mobileprint.printoptionattribute.Orientation;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;

import java.util.ArrayList;

public class PrintObject {
    /**
     * Error codes, sent as the page argument of sendMessage together with PRINT_TYPE_ERROR.
     */
    public final static int ERROR_OUT_OF_MEMORY = 1;
    public final static int ERROR_PRINT_OPTION = 2;
    public final static int ERROR_NOT_SUPPORT_CONTENT = 3;
    public final static int ERROR_OUTPUT_STREAM = 4;
    public final static int ERROR_RUNNING = 5;
    public final static int ERROR_NOT_SUPPORT_PRINTER = 6;
    public final static int ERROR_INVALID_CONTENT = 7;
    public static final String SDCARD_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String TEMP_FOLDER_PATH = SDCARD_ROOT_PATH + "/TempFolder/";
    /**
     * Status types, sent as the state argument of onPrintingStatusChanged.
     */
    public static final int PRINT_TYPE_PREPARE = 0;
    public static final int PRINT_TYPE_START_JOB = 1;
    public static final int PRINT_TYPE_START_PAGE = 2;
    public static final int PRINT_TYPE_PRINTING = 3;
    public static final int PRINT_TYPE_COMPLETED_PAGE = 4;
    public static final int PRINT_TYPE_COMPLETED_JOB = 5;
    public static final int PRINT_TYPE_CANCELED = 6;
    public static final int PRINT_TYPE_ERROR = 7;
    /**
     * Delay in milliseconds that subclasses pass to SystemClock.sleep before submitting a job.
     */
    public static final int TIME_WAIT_BEFORE_PRINT = 2000;
    PrintOptionAttributeSet mPrintOptionAttributeSet;
    IOutputStream4JM outputStream = null;
    /**
     * Set by cancel() or by a failed submission, and read by the background thread just before it
     * submits.
     */
    boolean isReqeustedCancel = false;
    PrintingFramework mPrintingService;
    DeviceInfo mDeviceInfo;
    SamsungUSBDevice mSamsungUSBDevice;
    /**
     * Set to true only by the network overload, when the option set has COLOR chromaticity.
     */
    protected boolean isSupportColor = false;

    Context mContext;
    IPrintingStatus mListener;
    ArrayList<String> fileList;
    PageSet mPageSet;
    Thread backgroundPrintService;

    public PrintObject(Context context) {
        mContext = context;
    }

    /**
     * Prepare printing process
     */
    protected void print() {

    }

    /**
     * Prepare printing process
     */
    public void print(DeviceInfo deviceInfo, ArrayList<String> fileList, IPrintingStatus listener) {
        // Returns without storing anything or notifying the listener.
        if (deviceInfo == null || fileList == null) {
            return;
        }
        this.fileList = fileList;
        mListener = listener;

        //get printjob info from deviceInfo
        PrintOptionAttributeSet info = deviceInfo.getListPrintOptionAttribute();

        // default options when the device provides none
        if (info == null) {
            // Defaults are one copy, A4 at 2480 by 3507 with 50 on each margin, monochrome and
            // portrait.
            info = new PrintOptionAttributeSet();
            info.add(new Copies(1));
            info.add(new Media("A4", 2480, 3507, "Normal", 50, 50, 50, 50));
            info.add(new Chromaticity(Chromaticity.EnumChromaticity.MONOCHROME));
            info.add(new Orientation(Orientation.EnumOrientation.ORIENTATION_PORTRAINT));
        }
        Chromaticity chromaticity = (Chromaticity) info.get(Chromaticity.class);
        // A device option set with COLOR makes this true; the monochrome default leaves it false.
        if (chromaticity != null && chromaticity.getChromaticity().equals(Chromaticity.EnumChromaticity.COLOR)) {
            isSupportColor = true;
        }

        mPrintOptionAttributeSet = info;
        mDeviceInfo = deviceInfo;

        // Dispatches to the subclass override; the base version does nothing.
        print();
    }

    /**
     * Prepare printing process
     */
    public void print(SamsungUSBDevice samsungUSBDevice, ArrayList<String> fileList, IPrintingStatus listener) {
        if (samsungUSBDevice == null || fileList == null) {
            return;
        }
        this.fileList = fileList;
        mListener = listener;

        //get printjob info from deviceInfo
        PrintOptionAttributeSet info = mDeviceInfo != null ? mDeviceInfo.getListPrintOptionAttribute() : null;
        // default options when the device provides none
        if (info == null) {
            info = new PrintOptionAttributeSet();
            info.add(new Copies(1));
            info.add(new Media("A4", 2480, 3507, "Normal", 50, 50, 50, 50));
            info.add(new Chromaticity(Chromaticity.EnumChromaticity.COLOR));
            info.add(new Orientation(Orientation.EnumOrientation.ORIENTATION_PORTRAINT));
        }
        mPrintOptionAttributeSet = info;
        // mDeviceInfo is not cleared here, so a device left from an earlier network call is still
        // preferred by the subclasses' print threads.
        mSamsungUSBDevice = samsungUSBDevice;
        print();
    }

    public void cancel() {
        Log.e("cancel","cancel function called mother");
        // Only sets the flag; subclasses override this to also cancel the output stream and the
        // service.
        isReqeustedCancel = true;

    }

    public void sendMessage(final int state, final int page) {
        // Without a listener the message is dropped.
        if (mListener != null) {
            mListener.onPrintingStatusChanged(state, page);
        }
    }
}
