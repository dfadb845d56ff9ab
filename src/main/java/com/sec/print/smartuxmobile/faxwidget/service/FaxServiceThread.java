/*
 * Runs one fax job on a worker thread through the printer SDK's FaxService and reports the outcome
 * through the FaxCallbacks it was given. run reports progress and then takes three steps: SDK
 * setup and a capability query, building job attributes from preferences checked against those
 * capabilities, and submission. It checks for a user cancel between each step. Each failure is
 * mapped to onCancel or onError. The finally block always removes the callbacks from the service's
 * map.
 */
package com.sec.print.smartuxmobile.faxwidget.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.lib.ssp.CapabilitiesExceededException;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Result;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributesCaps;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxService;
import com.sec.android.ngen.common.lib.ssp.faxer.FaxletAttributes;
import com.sec.mobileprint.core.utils.MediaSize;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.Utils;

import java.util.ArrayList;
import java.util.List;

public class FaxServiceThread extends Thread {
    private static final String TAG = "FaxServiceThread";

    private final Context mContext;
    private final List<String> mNumbers;
    private final FaxSendService.FaxCallbacks mCallbacks;

    /**
     * Filled in order: getDeviceCapabilities sets mCapabilities, prepareParameters uses it to
     * build the two attribute sets, and sendFax consumes them.
     */
    private FaxAttributesCaps mCapabilities;
    private FaxAttributes mAttributes;
    private FaxletAttributes mTaskAttributes;

    public FaxServiceThread(ArrayList<String> numbers, Context context, FaxSendService.FaxCallbacks callbacks) {
        mNumbers = numbers;
        mCallbacks = callbacks;
        mContext = context;
    }

    /**
     * Any exception that is not a cancel or a capability error, including FaxNotSupportedException
     * and SsdkUnsupportedException, reaches the generic handler and is reported with its localized
     * message.
     */
    @Override
    public void run() {
        try {
            mCallbacks.onProgress(mContext.getString(R.string.fax_status_sending));
            getDeviceCapabilities();

            // Cancellation is only seen at these checkpoints; a cancel during a step takes effect
            // at the next one.
            breakIfCancelled();

            prepareParameters();

            breakIfCancelled();

            sendFax();

            // Fires right after FaxService.submit returns, not after the device finishes sending.
            mCallbacks.onSent();
        } catch (FaxThread.UserInterruptException e) {
            Log.e(TAG, "Cancelled by user: ", e);
            mCallbacks.onCancel();
        } catch (FaxDevCapException e) {
            Log.e(TAG, "Getting capabilities failed", e);
            // Reports the SDK Result object's text rather than an exception message.
            mCallbacks.onError(e.mResult.toString());
        } catch (Exception e) {
            Log.e(TAG, "Sending fax failed: ", e);
            mCallbacks.onError(e.getLocalizedMessage());
        } finally {
            // Covers the error and generic-exception paths, where onError does not unregister;
            // after onSent or onCancel this second removal finds nothing to remove.
            mCallbacks.unregister();
        }
    }

    private void sendFax() {
        // The request id is only logged; this thread does not track the job after submission.
        String requestId = FaxService.submit(mContext, mAttributes, mTaskAttributes);
        Log.d(TAG, "Job submitted: requestId = " + requestId);
    }

    private void prepareParameters() throws CapabilitiesExceededException {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        String resolution = prefs.getString(mContext.getString(R.string.pref_key_fax_resolution),
                mContext.getString(R.string.fax_resolution_standard));
        FaxAttributes.FaxQuality quality = FaxAttributes.FaxQuality.fromString(resolution);
        prefs.getInt(mContext.getString(R.string.pref_fax_darkness_key), 0);
        MediaSize.EnumMediaSize mediaSize = Utils.getMediaSizePreference(mContext, prefs);
        FaxAttributes.OriginalType originalType = Utils.getOriginalType(mContext, prefs);
        Log.d(TAG, "mediaSize = " + mediaSize.name());

        // Recipients are the numbers passed to the constructor, unchanged.
        FaxAttributes.Builder builder = new FaxAttributes.Builder(mNumbers);

        // The scan size name comes from the media size constant, upper-cased with a suffix added;
        // for example, a constant named Letter gives LETTER_PORTRAIT. Building against
        // mCapabilities ties the job to what the device reported.
        mAttributes = builder.setColorMode(FaxAttributes.ColorMode.MONO)
                .setDuplex(FaxAttributes.Duplex.DEFAULT)
                .setFaxQualityType(quality).setOriginalType(originalType)
                .setScanSize(FaxAttributes.ScanSize.fromString(mediaSize.name().toUpperCase() + "_PORTRAIT"))
                .setSingleScan(FaxAttributes.SingleScan.DEFAULT).build(mCapabilities);

        // specifies whether the settings UI is shown on the printer display
        // during execution of the job
        mTaskAttributes = new FaxletAttributes.Builder().setShowSettingsUi(false).build();
    }

    /**
     * Turns a cancel flag set on another thread into an exception, so run leaves through its
     * cancel handler.
     */
    private void breakIfCancelled() throws FaxThread.UserInterruptException {
        if (mCallbacks.isCancelled()) {
            throw new FaxThread.UserInterruptException();
        }
    }

    public void getDeviceCapabilities() throws FaxDevCapException,
            SsdkUnsupportedException, FaxNotSupportedException {
        Result mResult = new Result();
        // Throws SsdkUnsupportedException when the SDK is absent; that exception ends up in run's
        // generic handler.
        Ssp.getInstance().initialize(mContext);
        FaxService.getInstance();
        if (FaxService.isSupported(mContext) == false) {
            throw new FaxNotSupportedException();
        }

        Log.d(TAG, "isSDKPresented() = " + isSDKPresented(mContext));
        Log.d(TAG, "FaxService.isSupported() = " + FaxService.isSupported(mContext));

        Log.v(TAG, "Getting FaxService instance...");
        /* init capabilities from printer capabilities by NGEN API */
        mCapabilities = FaxService.getCapabilities(mContext, mResult);

        // The capability query counts as failed for any result code other than -1, or when no
        // capabilities object is returned.
        if (mResult.mCode != -1 || mCapabilities == null) {
            throw new FaxDevCapException(mResult);
        }
        Log.d(TAG, "Received Caps as: ColorMode:"
                + mCapabilities.getColorModeList().toString() + ","
                + "FaxQuality:" + mCapabilities.getFaxQualityList().toString()
                + "," + "OriginalType:"
                + mCapabilities.getOriginalTypeList().toString() + ","
                + "Duplex:" + mCapabilities.getDuplexList().toString() + ","
                + "ScanSize:" + mCapabilities.getScanSizeList().toString());
    }

    /**
     * Used only for logging here; it initialises the SDK again and returns false instead of
     * throwing when initialisation fails.
     */
    private static boolean isSDKPresented(Context context) {
        boolean ret = false;

        try {
            Ssp.getInstance().initialize(context);
            ret = true;
        } catch (SsdkUnsupportedException ex) {
            Log.e(TAG, "Printer SDK is not presented!");

        } catch (DeviceNotReadyException ex) {
            Log.e(TAG, "Device not ready exception!", ex);
        }
        return ret;
    }

    /**
     * Carries the SDK Result so run can report its text.
     */
    private static class FaxDevCapException extends Exception {
        final Result mResult;

        public FaxDevCapException(Result result) {
            mResult = result;
        }
    }

    /**
     * Inner class so getMessage can read a localized string from mContext;
     * Throwable.getLocalizedMessage returns this message in run's generic handler.
     */
    private class FaxNotSupportedException extends Exception {
        @Override
        public String getMessage() {
            return mContext.getString(R.string.fax_res_fax_feature_is_not_supported);
        }
    }

}
