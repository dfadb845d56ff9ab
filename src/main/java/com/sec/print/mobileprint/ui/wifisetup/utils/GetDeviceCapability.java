/*
 * Looks up a printer's capabilities in the background and hands them back to a listener.
 * startToGetDeviceCapability stores the device data and starts or reuses an MFPDiscovery service.
 * Once the service is up, onDiscoveryServiceStarted launches this AsyncTask. doInBackground reads
 * device properties over USB or the network, then builds a PrinterInfo either from the bundled
 * model list or, for unlisted models, by querying the device. It then releases the service, and
 * onPostExecute reports the result. The device data object is updated in place, and the isCanceled
 * flag silences listener callbacks from any stage.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.sec.print.mobileprint.printerinfo.IOutputInfo;
import com.sec.print.mobileprint.printerinfo.IPPOutputInfo;
import com.sec.print.mobileprint.printerinfo.MPUSBOutputInfo;
import com.sec.print.mobileprint.printerinfo.NetworkOutputInfo;
import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printerinfo.SMBOutputInfo;
import com.sec.print.mobileprint.printerinfo.SPSMediaSize;
import com.sec.print.mobileprint.printoptionattribute.MediaInfo;
import com.sec.print.mobileprint.utils.deviceinfoloader.DeviceCapability;
import com.sec.print.mobileprint.utils.deviceinfoloader.DeviceInfoLoader;
import com.sec.print.smartuxmobile.df.MFPDevice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Each instance is one AsyncTask and can execute only once. It is also its own discovery-service
 * listener, so it starts itself as soon as the service is bound.
 */
public class GetDeviceCapability extends AsyncTask<Void, Void, Boolean> implements MFPDiscovery.DiscoveryServiceListener {

    public static final String TAG = "GetDeviceCapability";

    /**
     * Set by startDiscoveryService and set back to null by releaseAll at the end of the background
     * work. Every device query in this class goes through its discoveryService.
     */
    private MFPDiscovery mDiscovery = null;
    private Context mContext = null;

    /**
     * Result read by onPostExecute. It stays null when capability building fails or is skipped
     * after a cancel.
     */
    private PrinterInfo mPrinterInfo = null;

    private DeviceCapabilityListener mListener;

    /**
     * Passed to onDeviceCapabilityProgress. Only MSG_SHOW_DIALOG is sent here as the type
     * argument; every other call passes 0 as the type and one of these values as the message ID.
     */
    public static final int MSG_SHOW_DIALOG = 1;
    public static final int MSG_SHOW_COMMUNICATING_WITH_DEVICE = 2;
    public static final int MSG_SHOW_ERROR_COMMUNICATING_DEVICE = 3;
    public static final int MSG_SHOW_ERROR_COMMUNICATING_PRINTER = 4;
    public static final int MSG_SHOW_ERROR_JOB_ACCOUNTING_DENIED = 5;
    public static final int MSG_HIDE_COMMUNICATING_WITH_DEVICE = 6;
    public static final int MSG_FINDOUT_DEVICE = 7;
    public static final int MSG_WIFI_IS_OFF = 8;
    public static final int MSG_FINISH_NFC_SEARCH = 9;
    public static final int MSG_USB_CONNECT = 10;
    public static final int MSG_NOT_SUPPORT_PRINTER = 11;
    public static final int MSG_NOT_SUPPORT_SCANNER = 12;
    public static final int MSG_NOT_SUPPORT_FAX = 13;
    public static final int MSG_CANNOT_FIND_OUT_DEVICE = 14;
    public static final int MSG_DISCOVERYSERVICE_CONNECT = 15;
    public static final int MSG_CONNECT_WIFI = 16;
    public static final int MSG_FAILED_NFC_SEARCH = 17;

    /**
     * Because this is false, any emulation token containing "PDF" is left out of the supported PDL
     * list on both capability paths.
     */
    public static final boolean isSupportPDFType = false;

    private ProcessedDeviceData mProcessedDeviceData;
    /**
     * Only ever set to true. Once set, no further listener callbacks fire, and doInBackground
     * skips getPrinterCapability if it has not started yet.
     */
    private boolean isCanceled = false;

    private static List<String> fbOnlyModels = new ArrayList<>();
    private static List<String> adfOnlyModels = new ArrayList<>();

    private static final String[] A3PaperList = {"A3", "JISB4", "Tabloid"};

    static {
        // fb only model
        fbOnlyModels.add("Samsung CLX-216x Series");
        fbOnlyModels.add("Samsung SCX-1430_1450Series");
        fbOnlyModels.add("Samsung SCX-1455 Series");
        fbOnlyModels.add("Samsung SCX-1460_1470 Series");
        fbOnlyModels.add("Samsung SCX-1630_1650 Series");
        fbOnlyModels.add("Samsung SCX-4100 Series");
        fbOnlyModels.add("Samsung SCX-4200 Series");
        fbOnlyModels.add("Samsung SCX-1365W Series");

        // adf only model
        adfOnlyModels.add("Samsung SF-760 Series");
        adfOnlyModels.add("Samsung MFP 560 Series");
        adfOnlyModels.add("Samsung MFP 65x Series");
        adfOnlyModels.add("Samsung MFP 750 Series");
    }

    /**
     * onDeviceCapabilityProgress can be called from the background worker thread (from
     * doInBackground and getPrinterCapability) as well as from the UI thread (onPostExecute).
     * onDeviceCapabilityComplete is called only from onPostExecute, on the UI thread.
     */
    public interface DeviceCapabilityListener {
        public void onDeviceCapabilityComplete(ProcessedDeviceData devInfo, PrinterInfo printerInfo);

        public void onDeviceCapabilityProgress(int type, int messageID);
    }

    public GetDeviceCapability(Context context) {
        super();
        mContext = context;
    }

    /**
     * Set this before starting. When the device name lookup returns null, getPrinterCapability
     * calls the listener without a null check.
     */
    public void setDeviceCapabilityListener(DeviceCapabilityListener printerCapabilityListener) {
        mListener = printerCapabilityListener;
    }

    /**
     * If a bound service already exists, the start callback is invoked directly. Otherwise a new
     * MFPDiscovery is created, this object registers as its listener, and initialization begins;
     * the asynchronous onDiscoveryServiceStarted callback then runs the task.
     */
    private void startDiscoveryService() {
        Log.d(TAG, "startDiscoveryService");

        if (mDiscovery != null && mDiscovery.discoveryService != null) {
            onDiscoveryServiceStarted();
        } else {
            mDiscovery = new MFPDiscovery(mContext);
            mDiscovery.addDiscoveryServiceListener(this);
            mDiscovery.InitializeDiscovery();
        }
    }

    /**
     * Entry point. The given object is filled in during the background work and returned to the
     * listener with the PrinterInfo.
     */
    public void startToGetDeviceCapability(ProcessedDeviceData processedDeviceData) {
        Log.d(TAG, "startToGetDeviceCapability");
        mProcessedDeviceData = processedDeviceData;
        startDiscoveryService();
    }

    /**
     * Does not stop the running task. It only sets the flag checked before each listener callback
     * and before capability building.
     */
    public void cancel() {
        isCanceled = true;
    }

    /**
     * The wake-up request is sent only while the service is bound and the address is a valid IP. A
     * MAC address or null is ignored, and any exception is logged and swallowed.
     */
    public void wakeDeviceUp(String strDeviceIP) {

        try {
            if ((mDiscovery != null)
                    && (mDiscovery.discoveryService != null) && strDeviceIP != null && WifiTest.isValidIP(strDeviceIP)) {
                mDiscovery.discoveryService.wakeDeviceUp(strDeviceIP);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh PrinterInfo. It fills in the model name, the output route, PDL types, color,
     * media types and sizes, duplex and collate. It returns null when an unlisted model speaks no
     * PCL language or when any query throws.
     */
    private PrinterInfo getPrinterCapability() {
        Log.d(TAG, "getPrinterCapability");
        mPrinterInfo = new PrinterInfo();

        // get device info if necessary
        if (mProcessedDeviceData.getConnectionType() != ConnectionType.CONNECTION_TYPE_USB
                && mProcessedDeviceData.getConnectionType() != ConnectionType.CONNECTION_TYPE_GCP
                && TextUtils.isEmpty(mProcessedDeviceData.getDeviceName())) {
            // Only network-style connections with no stored name reach here; USB and GCP skip it.
            // A null name reports a communication error and sets the cancel flag, which silences
            // every later callback, but the method still goes on with a null name.
            String deviceName = null;
            try {
                deviceName = mDiscovery.discoveryService.getDeviceName(mProcessedDeviceData.getDeviceIP());
                if (deviceName == null) {
                    mListener.onDeviceCapabilityProgress(0, GetDeviceCapability.MSG_SHOW_ERROR_COMMUNICATING_DEVICE);
                    cancel();
                }
                String location = mDiscovery.discoveryService.getDeviceLocation(mProcessedDeviceData.getDeviceIP());
                mProcessedDeviceData.setDeviceName(deviceName);
                mProcessedDeviceData.setLocation(location);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        // set capability
        PrinterInfo item = mPrinterInfo;

        // A null result means the model is not in the bundled list. That selects the second
        // branch, which queries the device with default settings.
        DeviceCapability capability = loadCapability(mContext, mProcessedDeviceData.getDeviceName());
        item.setModelName(mProcessedDeviceData.getDeviceName());

        // output info
        IOutputInfo output = null;
        // The output route follows the connection type. SMB reads stored credentials by manual
        // device index. If that entry is missing, or a USB device has no USB descriptor, output
        // stays null and no output info is set.
        if (mProcessedDeviceData.getConnectionType() == ConnectionType.CONNECTION_TYPE_SMB) {// smb
            ManualDeviceInfo deviceInfo = ManualDeviceIO.getManualDeviceInfo(mContext, mProcessedDeviceData.getManualDeviceIndex());
            if (deviceInfo != null) {
                output = new SMBOutputInfo(deviceInfo.domain, deviceInfo.userName, deviceInfo.pwd, mProcessedDeviceData.getDeviceIP(), deviceInfo.shareName);
            }
        } else if (mProcessedDeviceData.getConnectionType() == ConnectionType.CONNECTION_TYPE_IPP) {// ipp
            output = new IPPOutputInfo(mProcessedDeviceData.getDeviceIP());
        } else if (mProcessedDeviceData.getConnectionType() == ConnectionType.CONNECTION_TYPE_USB) {// usb
            if (mProcessedDeviceData.getSamsungUSBDevice() != null) {
                output = new MPUSBOutputInfo(mProcessedDeviceData.getDeviceName(), mProcessedDeviceData.getSamsungUSBDevice().getVendorID(),
                        mProcessedDeviceData.getSamsungUSBDevice().getProductID());
            }
        } else {// network
            // Every connection type not named above, including GCP, lands in this branch and gets
            // a network route built from the IP and print port.
            output = new NetworkOutputInfo(mProcessedDeviceData.getDeviceIP(), mProcessedDeviceData.getPrintPort());
            ((NetworkOutputInfo) output).setLocation(mProcessedDeviceData.getLocation());
        }

        if (output != null) {
            item.setOutputInfo(output);
        }

        try {
            if (capability != null)// model found in the model list, take its capability
            {
                ArrayList<String> arrSupportedPDLType = new ArrayList<String>();

                // Set Emulation
                String strEmulation = capability.getEmulation();
                // Splits on commas and strips leading and trailing whitespace. For example, "PCL6,
                // PDF ,PS" becomes the tokens PCL6, PDF and PS; PDF is dropped, leaving [PCL6,
                // PS]. A null or empty emulation string leaves the PDL list unset.
                if (strEmulation != null && strEmulation.length() != 0) {
                    StringTokenizer st = new StringTokenizer(strEmulation, ",");
                    while (st.hasMoreTokens()) {
                        String strTemp = st.nextToken();
                        strTemp = strTemp.replaceAll("^\\s+", "");
                        strTemp = strTemp.replaceAll("\\s+$", "");
                        if (strTemp != null && strTemp.toUpperCase().contains("PDF") && !isSupportPDFType) {
                            // ignore pdf type
                        } else {
                            arrSupportedPDLType.add(strTemp);
                        }
                    }
                    item.setSupportedPDLTypeList(arrSupportedPDLType);
                }

                // Set Color
                item.setSupportedColor(capability.isColorMode());

                // Set Media Type
                ArrayList<String> arrSupportedMediaTypeList = new ArrayList<String>();
                // Parsed the same way as emulation but with no filtering, so " Plain, Thick" gives
                // [Plain, Thick]. An empty string leaves the list unset.
                String strMediaTypes = capability.getPaperType();
                if (strMediaTypes != null && strMediaTypes.length() != 0) {
                    StringTokenizer st = new StringTokenizer(strMediaTypes, ",");
                    while (st.hasMoreTokens()) {
                        String strTemp = st.nextToken();
                        strTemp = strTemp.replaceAll("^\\s+", "");
                        strTemp = strTemp.replaceAll("\\s+$", "");
                        arrSupportedMediaTypeList.add(strTemp);
                    }
                    item.setSupportedMediaTypeList(arrSupportedMediaTypeList);
                }

                // Set Media Size
                ArrayList<String> arrSupportedMediaSizeList = new ArrayList<String>();
                ArrayList<SPSMediaSize> SPSmediaSizeList;
                String strMediaSizes = capability.getPaperSize();
                if (strMediaSizes != null && strMediaSizes.length() != 0) {
                    StringTokenizer st = new StringTokenizer(strMediaSizes, ",");
                    while (st.hasMoreTokens()) {
                        String strTemp = st.nextToken();
                        strTemp = strTemp.replaceAll("^\\s+", "");
                        strTemp = strTemp.replaceAll("\\s+$", "");
                        arrSupportedMediaSizeList.add(strTemp);
                    }

                    // The trimmed size names are turned into SPSMediaSize entries through
                    // MediaInfo.
                    SPSmediaSizeList = MediaInfo.getSPSMediaList(arrSupportedMediaSizeList);
                    item.setSupportedMediaSizeList(SPSmediaSizeList);
                }

                // Set Duplex
                item.setSupportedDuplex(capability.isDuplex());

                // Set Supported Collate: false is default
                item.setSupportedCMDCollate(false);

                // PCL3GUI emulation forces duplex off even when the list marks it. When the list
                // says no duplex, a network device is asked directly: two or more entries, such as
                // long-edge and short-edge, mean duplex; exactly one means none. A null or empty
                // answer keeps the false set just above. USB is forced off, and a list value of
                // true is kept.
                boolean bDuplex = capability.isDuplex();
                if (strEmulation != null && strEmulation.equals("PCL3GUI")) {
                    item.setSupportedDuplex(false);
                } else if (bDuplex == false) {
                    // if the model list doesn't mark duplex, ask the device through 'getDuplex'
                    if (mProcessedDeviceData.getConnectionType() != ConnectionType.CONNECTION_TYPE_USB) {
                        List<String> deviceDuplexList = mDiscovery.discoveryService.getDuplex(mProcessedDeviceData.getDeviceIP());
                        if (deviceDuplexList != null) {
                            if (deviceDuplexList.size() > 1) {
                                // duplex-able device has 'short-edge' ,'long-edge',
                                // so if 'getDuplex' has more than 1 element, duplex is supported
                                item.setSupportedDuplex(true);
                            } else if (deviceDuplexList.size() == 1) {
                                item.setSupportedDuplex(false);
                            }
                        }
                    } else {
                        item.setSupportedDuplex(false);
                    }
                } else {
                    item.setSupportedDuplex(true);
                }

                // Collate is reset to false and turned on only for non-USB devices whose emulation
                // is known and not PCL3GUI, and only when the service reports 1.
                item.setSupportedCMDCollate(false);

                if (mProcessedDeviceData.getConnectionType() != ConnectionType.CONNECTION_TYPE_USB) {
                    if (strEmulation != null && !strEmulation.equals("PCL3GUI")) {
                        if ((mDiscovery.discoveryService.IsCollateSuported(mProcessedDeviceData.getDeviceIP()) == 1)) {
                            item.setSupportedCMDCollate(true);
                        }
                    }
                }
            } else {// model not in the model list, query the device with default settings
                // Set Emulation
                ArrayList<String> arrSupportedPDLType = (ArrayList<String>) mDiscovery.discoveryService
                        .getLanguages(mProcessedDeviceData.getDeviceIP());
                // An unlisted model is accepted only if the device reports PCL, PCL6 or PCLXL. For
                // example, [PCL6, PDF] becomes [PCL6]: the loop removes the first entry containing
                // PDF and stops.
                if (arrSupportedPDLType != null
                        && (arrSupportedPDLType.contains("PCL6") || arrSupportedPDLType.contains("PCLXL") || arrSupportedPDLType
                        .contains("PCL"))) {
                    if (!isSupportPDFType) {
                        try {
                            for (int index = 0; index < arrSupportedPDLType.size(); index++) {
                                if (arrSupportedPDLType.get(index).contains("PDF")) {
                                    arrSupportedPDLType.remove(index);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // ignore pdf type
                    item.setSupportedPDLTypeList(arrSupportedPDLType);
                } else {
                    // With no PCL language, an error is reported and null is returned.
                    // mPrinterInfo then stays null, so onPostExecute sends no completion.
                    Log.e(TAG, "Not Supported Model");
                    if ((mListener != null) && !isCanceled) {
                        mListener.onDeviceCapabilityProgress(0,
                                GetDeviceCapability.MSG_SHOW_ERROR_COMMUNICATING_DEVICE);
                    }
                    return null;
                }

                // Set Color
                item.setSupportedColor((mDiscovery.discoveryService.IsPrinterColorModel(mProcessedDeviceData.getDeviceIP()) == 1));

                // Set Media Type
                item.setSupportedMediaTypeList(MediaInfo.getDefaultMediatypeList());

                // Set Media Size
                ArrayList<SPSMediaSize> SPSmediaSizeList = MediaInfo.getSPSMediaList(null);
                // A null name list asks MediaInfo for its default size set, in the same way the
                // media types above use the default type list.
                item.setSupportedMediaSizeList(SPSmediaSizeList);

                // Set Duplex
                item.setSupportedDuplex(false);

                // Same rule as the listed-model path: more than one duplex entry enables duplex,
                // and a single entry disables it. USB devices, and a null or empty answer, keep
                // the default of false.
                if (mProcessedDeviceData.getConnectionType() != ConnectionType.CONNECTION_TYPE_USB) {
                    List<String> deviceDuplexList = mDiscovery.discoveryService.getDuplex(mProcessedDeviceData.getDeviceIP());
                    if (deviceDuplexList != null) {

                        if (deviceDuplexList.size() > 1) {
                            // duplex-able device has 'short-edge' ,'long-edge',
                            // so if 'getDuplex' has more than 1 element, duplex is supported
                            item.setSupportedDuplex(true);
                        } else if (deviceDuplexList.size() == 1) {
                            item.setSupportedDuplex(false);
                        }
                    }
                }

                item.setSupportedCMDCollate(false);

                // Only network devices are asked about collate; a reply of 1 enables it.
                if (mProcessedDeviceData.getConnectionType() != ConnectionType.CONNECTION_TYPE_USB) {
                    if ((mDiscovery.discoveryService.IsCollateSuported(mProcessedDeviceData.getDeviceIP()) == 1)) {
                        item.setSupportedCMDCollate(true);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the queries above, including RemoteException or a failed cast of the
            // language list, reports an error and discards the partly built info by returning
            // null.
            e.printStackTrace();
            if ((mListener != null) && !isCanceled) {
                mListener.onDeviceCapabilityProgress(0,
                        GetDeviceCapability.MSG_SHOW_ERROR_COMMUNICATING_DEVICE);
            }
            item = null;
        }

        return item;
    }

    /**
     * Adds a fixed vendor word and a space in front of the name and looks that key up in the
     * bundled model-list XML asset. A name such as "X100" is looked up as the vendor word plus "
     * X100". An IOException, or a key not in the list, gives null.
     */
    static public DeviceCapability loadCapability(Context mContext, String deviceName) {
        Log.d(TAG, "loadCapability: device name = " + deviceName);

        DeviceCapability deviceCapability = null;
        try {
            deviceCapability = DeviceInfoLoader.loadCapability(mContext.getAssets().open("mobileprint_model_list.xml"), "Samsung " + deviceName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return deviceCapability;

    }

    private ArrayList<SPSMediaSize> convertMFPtoSPS(ArrayList<SPSMediaSize> mfpSizelist, boolean needA3Option) {
        ArrayList<SPSMediaSize> spsSizeList = new ArrayList<>();

        boolean notConvert = false;
        for (int i = 0; i < mfpSizelist.size(); i++) {
            notConvert = false;

            for (String s : A3PaperList) {
                if (!needA3Option) {
                    if (s.toLowerCase().equals(mfpSizelist.get(i).getMediaName().toLowerCase())) {
                        notConvert = true;
                    }
                }

                if (mfpSizelist.get(i).getLeftMargin() == 0) {
                    notConvert = true;
                }
            }

            if (notConvert == false) {
                SPSMediaSize attr = new SPSMediaSize(mfpSizelist.get(i).getMediaName(), mfpSizelist.get(i).getLeftMargin(), mfpSizelist
                        .get(i).getTopMargin(), mfpSizelist.get(i).getRightMargin(), mfpSizelist.get(i).getBottoMargin(), mfpSizelist
                        .get(i).getLength(), mfpSizelist.get(i).getWidth());
                spsSizeList.add(attr);
            }
        }

        return spsSizeList;
    }

    /**
     * Unregisters first so that later service events do not run this again; a second execute on
     * the same task would throw IllegalStateException. On API 11 and above it runs on the thread
     * pool, so it is not queued behind other AsyncTasks on the default serial executor.
     */
    @SuppressLint("NewApi")
    @Override
    public void onDiscoveryServiceStarted() {
        Log.d(TAG, "onDiscoveryServiceStarted");
        mDiscovery.removeDiscoveryServiceListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
        } else {
            execute((Void[]) null);
        }
    }

    /**
     * Turns a reported model string into the bare name used for the model-list lookup. For
     * example, "lab:V X100 (A1)", where V is the vendor word, is cut at "(" to "lab:V X100 ", then
     * after the last ":" to "V X100 ". Removing both spellings of the vendor word and trimming
     * then gives "X100". On any exception the input is returned unchanged.
     */
    private String replaceModelName(String modelName) {
        String replacedModelName = modelName;

        if (modelName == null) {
            Log.d(TAG, "[replaceModelName] device name is null");
            return null;
        }

        try {
            if (modelName.indexOf("(") != -1) {
                replacedModelName = modelName.substring(0, modelName.indexOf("("));
            }

            if (replacedModelName.lastIndexOf(":") != -1) {
                replacedModelName = replacedModelName.substring(replacedModelName.lastIndexOf(":") + 1, replacedModelName.length());
            }

            replacedModelName = replacedModelName.replaceAll("Samsung", "");
            replacedModelName = replacedModelName.replaceAll("samsung", "");

            replacedModelName = replacedModelName.trim();
        } catch (Exception e) {
            e.printStackTrace();
            replacedModelName = modelName;
        }

        return replacedModelName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    private void saveSharedAppData() {
        try {
            Activity activity = (Activity) mContext;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the device data from the discovery service and returns false when no properties are
     * obtained. USB devices are looked up by vendor and product ID. SMB and GCP fetch nothing, so
     * they return false. Network devices are looked up by IP.
     */
    private boolean readDeviceProperties() {
        Log.d(TAG, "readDeviceProperties");
        try {
            Map<String, Object> properties = null;
            // get device properties
            if (mProcessedDeviceData.getConnectionType() == ConnectionType.CONNECTION_TYPE_USB) {
                // usb
                if (mProcessedDeviceData.getSamsungUSBDevice() != null) {
                    properties = mDiscovery.discoveryService.getUSBDeviceProperties(mProcessedDeviceData.getSamsungUSBDevice()
                            .getVendorID(), mProcessedDeviceData.getSamsungUSBDevice().getProductID());
                }
            } else if (mProcessedDeviceData.getConnectionType() == ConnectionType.CONNECTION_TYPE_SMB
                    || mProcessedDeviceData.getConnectionType() == ConnectionType.CONNECTION_TYPE_GCP) {

            } else {
                String deviceAddress = mProcessedDeviceData.getDeviceIP();
                String deviceIP = deviceAddress;
                // An address that is not a valid IP is treated as a MAC address. It is resolved to
                // an IP only while Wi-Fi is connected; on success the IP replaces the stored
                // address and the old value is kept as the MAC.
                if (!WifiTest.isValidIP(deviceAddress)) {// it means the stored address is a mac address
                    if (Utils.checkWiFiStateIsConnected(mContext)) {
                        deviceIP = mDiscovery.discoveryService.getDeviceByMacAddress(deviceAddress);
                        if ((deviceIP != null) && (deviceIP.length() > 0)) {
                            mProcessedDeviceData.setDeviceIP(deviceIP);
                            mProcessedDeviceData.setMacAddress(deviceAddress);
                        }
                    } else {
                        Log.d(TAG, "checkWiFiStateIsConnected failed");
                        return false;
                    }
                }

                if ((deviceIP != null) && (deviceIP.length() > 0)) {
                    properties = mDiscovery.discoveryService.getNWDeviceProperties(deviceIP, 2);
                } else {
                    Log.d(TAG, "getDeviceByMacAddress is failed");
                    return false;
                }
            }

            // The normalized model name becomes both the device name and the model name, and
            // getPrinterCapability later uses it for the model-list lookup.
            if (properties != null) {
                String deviceName = (String) properties.get("modelName");
                deviceName = replaceModelName(deviceName);
                mProcessedDeviceData.setDeviceName(deviceName);
                mProcessedDeviceData.setModelName(deviceName);

                String deviceNameExt = (String) properties.get("modelNameExt");
                mProcessedDeviceData.setModelNameExt(deviceNameExt);

                String hostName = (String) properties.get("hostName");
                mProcessedDeviceData.setHostName(hostName);

                String location = (String) properties.get("location");
                mProcessedDeviceData.setLocation(location);

                String serialNumber = (String) properties.get("serialNumber");
                mProcessedDeviceData.setSerialNumber(serialNumber);

                String tonerUrl = (String) properties.get("tonerUrl");
                mProcessedDeviceData.setTonerUrl(tonerUrl);

                String sysDescr = (String) properties.get("sysDescr");
                mProcessedDeviceData.setSysDescr(sysDescr);

                String macAddress = (String) properties.get("macAddress");
                mProcessedDeviceData.setMacAddress(macAddress);

                // Casting to Integer or Boolean throws if the key is missing. The catch then
                // returns false, but the fields set before that point stay set.
                int ecoMode = (Integer) properties.get("ecoMode");
                mProcessedDeviceData.setEcoMode(ecoMode);

                MFPDevice.ScanType scanType = (MFPDevice.ScanType) properties.get("scanType");
                mProcessedDeviceData.setScanType(scanType);

                MFPDevice.FaxType faxType = (MFPDevice.FaxType) properties.get("faxType");
                mProcessedDeviceData.setFaxType(faxType);

                boolean isSCP = (Boolean) properties.get("isSCP");
                mProcessedDeviceData.setSCP(isSCP);
            } else {
                Log.d(TAG, "readDeviceProperties : device property is null");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Log.d(TAG, "doInBackground");

        android.os.Process.setThreadPriority(8);

        // Properties are read for USB, IPP and plain network connections only. The boolean result
        // is not checked here, so capability building goes ahead with whatever name is already
        // stored.
        if (mProcessedDeviceData.getConnectionType() != ConnectionType.CONNECTION_TYPE_GCP
                && mProcessedDeviceData.getConnectionType() != ConnectionType.CONNECTION_TYPE_SMB) {
            readDeviceProperties();
            saveSharedAppData();
        }

        // These connection types get no scan or fax type, even if the properties read above
        // supplied one.
        if (mProcessedDeviceData.getConnectionType() == ConnectionType.CONNECTION_TYPE_IPP
                || mProcessedDeviceData.getConnectionType() == ConnectionType.CONNECTION_TYPE_SMB
                || mProcessedDeviceData.getConnectionType() == ConnectionType.CONNECTION_TYPE_GCP) {
            mProcessedDeviceData.setFaxType(null);
            mProcessedDeviceData.setScanType(null);
        }

        // These progress callbacks run on the worker thread, not the UI thread.
        if ((mListener != null) && !isCanceled) {
            mListener.onDeviceCapabilityProgress(0, GetDeviceCapability.MSG_FINDOUT_DEVICE);
        }

        // show progress dialog
        if ((mListener != null) && !isCanceled) {
            mListener.onDeviceCapabilityProgress(GetDeviceCapability.MSG_SHOW_DIALOG, GetDeviceCapability.MSG_SHOW_COMMUNICATING_WITH_DEVICE);
        }

        // If canceled before this point, mPrinterInfo keeps its earlier value, which is null on a
        // fresh instance, so no completion is delivered.
        if (!isCanceled) {
            mPrinterInfo = getPrinterCapability();
        }

        // Runs only after all service queries. After this, wakeDeviceUp does nothing, and
        // startDiscoveryService would bind a new service.
        releaseAll();

        // Always true; onPostExecute decides success by whether mPrinterInfo is null.
        return true;
    }

    /**
     * Runs on the UI thread. It hides the progress dialog and, if not canceled and a PrinterInfo
     * was built, passes it with the updated device data to the listener.
     */
    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        // hide progress dialog
        if ((mListener != null) && !isCanceled) {
            mListener.onDeviceCapabilityProgress(0,
                    GetDeviceCapability.MSG_HIDE_COMMUNICATING_WITH_DEVICE);
        }

        if (result && mPrinterInfo != null) {
            if ((mListener != null) && !isCanceled) {
                Log.d(TAG, "Calling onPrinterOrFaxCapabilityComplete Thread id is :" + Thread.currentThread().getId());
                mListener.onDeviceCapabilityComplete(mProcessedDeviceData, mPrinterInfo);
            }
        } else {
            Log.d(TAG, "onPostExecute : result is false or mPrinterInfo is null");
        }

    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Releases the bound service and drops the reference. The null check makes a second call do
     * nothing.
     */
    private void releaseAll() {
        if (mDiscovery != null) {
            mDiscovery.releaseService();
            mDiscovery = null;
        }
    }

}
