/*
 * Supplies the printer description and print options for a DeviceConnectionState, converting
 * between the in-memory PrinterInfo plus option set and a PrintSettingsItem saved at a file path.
 * makeDefaultDeviceOption fills the options with fixed defaults. loadDeviceInfoAndOption reads a
 * saved file and rebuilds the PrinterInfo, choosing an output-info class by connection type; it
 * re-adds the selected options and pushes alias, scanner, fax and connection type into the
 * DeviceCapabilityOptionInfo singleton. saveDeviceOptionInfo goes the other way, mapping the
 * output-info class back to a connection type, address and port.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

import android.app.Activity;
import android.content.Context;

import com.sec.print.mobileprint.printerinfo.GCPOutputInfo;
import com.sec.print.mobileprint.printerinfo.IOutputInfo;
import com.sec.print.mobileprint.printerinfo.IPPOutputInfo;
import com.sec.print.mobileprint.printerinfo.MPUSBOutputInfo;
import com.sec.print.mobileprint.printerinfo.NetworkOutputInfo;
import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printerinfo.SMBOutputInfo;
import com.sec.print.mobileprint.printoptionattribute.Booklet;
import com.sec.print.mobileprint.printoptionattribute.Chromaticity;
import com.sec.print.mobileprint.printoptionattribute.Collate;
import com.sec.print.mobileprint.printoptionattribute.ColorScaleMode;
import com.sec.print.mobileprint.printoptionattribute.Copies;
import com.sec.print.mobileprint.printoptionattribute.Duplex;
import com.sec.print.mobileprint.printoptionattribute.HostJobID;
import com.sec.print.mobileprint.printoptionattribute.HostMachineName;
import com.sec.print.mobileprint.printoptionattribute.IBCE;
import com.sec.print.mobileprint.printoptionattribute.ImageSize;
import com.sec.print.mobileprint.printoptionattribute.Media;
import com.sec.print.mobileprint.printoptionattribute.NUP;
import com.sec.print.mobileprint.printoptionattribute.SourceType;
import com.sec.print.mobileprint.printoptionattribute.UserName;
import com.sec.print.smartuxmobile.df.MFPDevice;

import java.net.MalformedURLException;
import java.net.URL;

public class PrintOptionInfo extends DeviceConnectionState {
    /**
     * These extra device fields are not part of PrinterInfo; they are saved next to it and read
     * back by loadDeviceInfoAndOption or set through the setters at the end.
     */
    ConnectionType connectionType;
    /**
     * Starts as an empty string rather than null, so a save before any load or setAlias writes "".
     */
    String alias = "";
    MFPDevice.FaxType faxType;
    MFPDevice.ScanType scanType;

    public PrintOptionInfo(Activity activity, boolean isViewer) {
        super(activity, isViewer);
        // Replaces the context set by super with the application context, which later
        // settings-file and MAC-address lookups use.
        this.context = activity.getApplicationContext();
    }

    public PrintOptionInfo(Context context, boolean isViewer) {
        // Keeps whatever context the superclass stores from this argument.
        super(context, isViewer);
    }

    @Override
    public void makeDefaultDeviceOption(PrinterInfo mDeviceInfo) {
        // A null PrinterInfo is treated as colour capable; only a printer that reports no colour
        // support defaults to MONOCHROME.
        if (mDeviceInfo == null) {
            this.mDeviceOptions.add(new Chromaticity(Chromaticity.EnumChromaticity.COLOR));
        } else if (mDeviceInfo != null && mDeviceInfo.isSupportedColor()) {
            this.mDeviceOptions.add(new Chromaticity(Chromaticity.EnumChromaticity.COLOR));
        } else {
            this.mDeviceOptions.add(new Chromaticity(Chromaticity.EnumChromaticity.MONOCHROME));
        }
        this.mDeviceOptions.add(new Collate(Collate.EnumCollate.COLLATE_COLLATE));
        // The defaults are an A4 page of 2480x3507 and a 4x6 image of 1200x1800 with margin 50,
        // the same figures that the other methods fall back on.
        this.mDeviceOptions.add(new Media("A4", 2480, 3507));
        this.mDeviceOptions.add(new Copies(1));
        this.mDeviceOptions.add(new Duplex(Duplex.EnumDuplex.DUPLEX_ONE_SIDE));
        this.mDeviceOptions.add(new NUP(1, 50, false));
        this.mDeviceOptions.add(new SourceType(SourceType.EnumSourceType.PRINT_SOURCE_PHOTO));
        this.mDeviceOptions.add(new ImageSize("4x6", 1200, 1800, 50));
        this.mDeviceOptions.add(new ColorScaleMode(ColorScaleMode.EnumScaleMode.SCALERBILINEAR));
        this.mDeviceOptions.add(new Booklet(Booklet.EnumBooklet.BOOKLET_OFF));
        this.mDeviceOptions.add(new IBCE());
        String strUserName = "MobilePrint";
        String strJobName = "MobileHostJobID";
        // The host machine name option carries the device MAC address that Utils returns, not a
        // host name.
        String strHostName = Utils.getDeviceMacAddress(this.context);
        this.mDeviceOptions.add(new UserName(strUserName));
        this.mDeviceOptions.add(new HostJobID(strJobName));
        this.mDeviceOptions.add(new HostMachineName(strHostName));
    }

    @Override
    public synchronized boolean loadDeviceInfoAndOption(String filePath) {
        boolean result;
        IOutputInfo outputInfo = null;
        PrintSettingsItem appContext = new PrintSettingsItem(this.context);
        appContext.initSettingValues();
        if (!appContext.loadPrintProgramInfo(filePath)) {
            result = false;
        } else {
            this.mDeviceInfo = new PrinterInfo();
            this.mDeviceInfo.setModelName(appContext.getSelectedPrinterName());
            // Anything other than SMB, GCP, IPP or USB, including RAW and null, is built as a
            // network output using the stored IP and numeric port.
            if (appContext.getSelectedPrinterConnection() == ConnectionType.CONNECTION_TYPE_SMB) {
                outputInfo = new SMBOutputInfo(appContext.getSelectedPrinterDomain(), appContext.getSelectedPrinterUserName(), appContext.getSelectedPrinterPassword(), appContext.getSelectedPrinterIP(), appContext.getSelectedPrinterShareName());
            } else if (appContext.getSelectedPrinterConnection() == ConnectionType.CONNECTION_TYPE_GCP) {
                // saveDeviceOptionInfo stores the GCP account in the user-name slot and the device
                // id in both the password and IP slots; those slots are read back here, with the
                // printer name passed twice.
                outputInfo = new GCPOutputInfo(appContext.getSelectedPrinterUserName(), appContext.getSelectedPrinterPassword(), appContext.getSelectedPrinterIP(), appContext.getSelectedPrinterName(), appContext.getSelectedPrinterName());
            } else if (appContext.getSelectedPrinterConnection() == ConnectionType.CONNECTION_TYPE_IPP) {
                URL url4IPP = null;
                try {
                    // The stored address goes through WifiTest.checkURLForm before it is parsed as
                    // a URL; save writes the full IPP URL string into the IP slot.
                    String ippUrlstr = WifiTest.checkURLForm(appContext.getSelectedPrinterIP());
                    url4IPP = new URL(ippUrlstr);
                } catch (MalformedURLException ex) {
                    ex.printStackTrace();
                }
                outputInfo = new IPPOutputInfo(url4IPP.toString());
            } else if (appContext.getSelectedPrinterConnection() == ConnectionType.CONNECTION_TYPE_USB) {
                outputInfo = new MPUSBOutputInfo(appContext.getSelectedPrinterName(), appContext.getSelectedVendorId(), appContext.getSelectedProductId());
            } else {
                // The port is stored as text, for example "9100". A value that is not numeric
                // makes parseInt throw NumberFormatException out of this method.
                int printerPort2 = Integer.parseInt(appContext.getSelectedPrinterPort());
                outputInfo = new NetworkOutputInfo(appContext.getSelectedPrinterIP(), printerPort2);
                ((NetworkOutputInfo) outputInfo).setLocation(appContext.getSelectedPrinterLocation());
            }
            this.mDeviceInfo.setOutputInfo(outputInfo);
            this.mDeviceInfo.setSupportedPDLTypeList(appContext.getSupportedPDLTypes());
            this.mDeviceInfo.setSupportedDuplex(appContext.isSupportedDuplex());
            this.mDeviceInfo.setSupportedColor(appContext.isColorModel());
            this.mDeviceInfo.setSupportedCMDCollate(appContext.isSupportedCMDCollate());
            this.mDeviceInfo.setSupportedMediaSizeList(appContext.getMediaSizeList());
            this.mDeviceInfo.setSupportedMediaTypeList(appContext.getMediaTypeList());
            // Colour, collate, media, copies, duplex and N-up come from the saved selections;
            // source type, scale mode, booklet, IBCE and the job identity fields are fixed as in
            // makeDefaultDeviceOption.
            this.mDeviceOptions.add(new Chromaticity(appContext.isSelectedColorMode()));
            this.mDeviceOptions.add(new Collate(appContext.getSelectedCollate()));
            this.mDeviceOptions.add(new Media(appContext.getSelectedMedia().getMediaSizeName(), appContext.getSelectedMedia().getWidth(), appContext.getSelectedMedia().getHeight(), appContext.getSelectedMedia().getMediaTypeName(), appContext.getSelectedMedia().getMarginLeft(), appContext.getSelectedMedia().getMarginTop(), appContext.getSelectedMedia().getMarginRight(), appContext.getSelectedMedia().getMarginBottom()));
            this.mDeviceOptions.add(new Copies(appContext.getSelectedCopies()));
            this.mDeviceOptions.add(new Duplex(appContext.getSelectedDuplex()));
            this.mDeviceOptions.add(new NUP(appContext.getSelectedNUp(), 50, false));
            this.mDeviceOptions.add(new SourceType(SourceType.EnumSourceType.PRINT_SOURCE_PHOTO));
            String selectedImageSize = appContext.getSelectedImageSize();
            int SELECTED_WIDTH = PrintSettingsItem.getImageSizeWidth(selectedImageSize);
            int SELECTED_HEIGHT = PrintSettingsItem.getImageSizeHeight(selectedImageSize);
            int margin = PrintSettingsItem.getImageSizeMargin(appContext.getSelectedMedia().getMediaSizeName(), selectedImageSize);
            // unknown image size: fill the printable area of the selected media
            if (SELECTED_WIDTH == -1) {
                // Only the left margin is used, taken off both sides of each dimension: a
                // 2480x3507 page with left margin 50 gives 2380x3407 with margin 50.
                margin = appContext.getSelectedMedia().getMarginLeft();
                SELECTED_WIDTH = appContext.getSelectedMedia().getWidth() - (margin * 2);
                SELECTED_HEIGHT = appContext.getSelectedMedia().getHeight() - (margin * 2);
            }
            // The saved image-size name is kept even when the dimensions were derived from the
            // media.
            this.mDeviceOptions.add(new ImageSize(appContext.getSelectedImageSize(), SELECTED_WIDTH, SELECTED_HEIGHT, margin));
            this.mDeviceOptions.add(new ColorScaleMode(ColorScaleMode.EnumScaleMode.SCALERBILINEAR));
            this.mDeviceOptions.add(new Booklet(Booklet.EnumBooklet.BOOKLET_OFF));
            this.mDeviceOptions.add(new IBCE());
            String strUserName = "MobilePrint";
            String strJobName = "MobileHostJobID";
            String strHostName = Utils.getDeviceMacAddress(this.context);
            this.mDeviceOptions.add(new UserName(strUserName));
            this.mDeviceOptions.add(new HostJobID(strJobName));
            this.mDeviceOptions.add(new HostMachineName(strHostName));
            this.scanType = appContext.getScanType();
            this.faxType = appContext.getFaxType();
            this.alias = appContext.getAlias();
            // Loading also updates process-wide state in the DeviceCapabilityOptionInfo singleton;
            // scanner and fax are flagged true exactly when their types are non-null.
            DeviceCapabilityOptionInfo.getInstance().setAlias(this.alias);
            DeviceCapabilityOptionInfo.getInstance().setScanner(this.scanType != null);
            if (this.faxType != null) {
                DeviceCapabilityOptionInfo.getInstance().setFax(true);
            } else {
                DeviceCapabilityOptionInfo.getInstance().setFax(false);
            }
            this.connectionType = appContext.getConnectionType();
            // A null connection type leaves the singleton's previous connection type in place.
            if (this.connectionType != null) {
                DeviceCapabilityOptionInfo.getInstance().setConnectionType(this.connectionType);
            }
            result = true;
        }
        return result;
    }

    @Override
    public void saveDeviceOptionInfo(String filePath) {
        String printerIP = null;
        String printerLocation = null;
        int printerPort = 0;
        ConnectionType mConnectionType = null;
        PrintSettingsItem appContext = new PrintSettingsItem(this.context);
        appContext.initSettingValues();
        appContext.setSelectedPrinterName(this.mDeviceInfo.getModelName());
        IOutputInfo outputInfo = this.mDeviceInfo.getOutputInfo();
        // Each output class maps to a connection type with a fixed port: RAW uses its own port,
        // IPP 631, SMB 445, GCP 0. USB leaves the IP and location null and the port 0. Any other
        // class leaves the connection type null.
        if (outputInfo instanceof NetworkOutputInfo) {
            printerIP = ((NetworkOutputInfo) outputInfo).getIpAddr();
            printerPort = ((NetworkOutputInfo) outputInfo).getPortNum();
            printerLocation = ((NetworkOutputInfo) outputInfo).getLocation();
            mConnectionType = ConnectionType.CONNECTION_TYPE_RAW;
        } else if (outputInfo instanceof IPPOutputInfo) {
            printerIP = ((IPPOutputInfo) outputInfo).getURLString();
            printerPort = 631;
            mConnectionType = ConnectionType.CONNECTION_TYPE_IPP;
        } else if (outputInfo instanceof SMBOutputInfo) {
            printerIP = ((SMBOutputInfo) outputInfo).getSelectedPrinterIP();
            printerPort = 445;
            appContext.setSelectedPrinterDomain(((SMBOutputInfo) outputInfo).getSelectedPrinterDomain());
            appContext.setSelectedPrinterUserName(((SMBOutputInfo) outputInfo).getSelectedPrinterUserName());
            appContext.setSelectedPrinterPassword(((SMBOutputInfo) outputInfo).getSelectedPrinterPassword());
            appContext.setSelectedPrinterShareName(((SMBOutputInfo) outputInfo).getSelectedPrinterShareName());
            mConnectionType = ConnectionType.CONNECTION_TYPE_SMB;
        } else if (outputInfo instanceof GCPOutputInfo) {
            printerPort = 0;
            printerIP = ((GCPOutputInfo) outputInfo).getSelectedDeviceid();
            appContext.setSelectedPrinterUserName(((GCPOutputInfo) outputInfo).getSelectedAccount());
            appContext.setSelectedPrinterPassword(((GCPOutputInfo) outputInfo).getSelectedDeviceid());
            appContext.setSelectedPrinterName(((GCPOutputInfo) outputInfo).getSelectedPrinterName());
            mConnectionType = ConnectionType.CONNECTION_TYPE_GCP;
        } else if (outputInfo instanceof MPUSBOutputInfo) {
            appContext.setSelectedPrinterName(((MPUSBOutputInfo) outputInfo).getUsbDeviceName());
            appContext.setSelectedProductId(((MPUSBOutputInfo) outputInfo).getProductId());
            appContext.setSelectedVendorId(((MPUSBOutputInfo) outputInfo).getVendorId());
            mConnectionType = ConnectionType.CONNECTION_TYPE_USB;
        }
        appContext.setSelectedPrinterIP(printerIP);
        // The port is written as text, so 631 is stored as "631", and it is parsed back with
        // parseInt on load.
        appContext.setSelectedPrinterPort("" + printerPort);
        appContext.setSelectedPrinterLocation(printerLocation);
        appContext.setSelectedPrinterConnection(mConnectionType);
        appContext.setSupportedPDLTypes(this.mDeviceInfo.getSupportedPDLTypeList());
        appContext.setSupportedDuplex(this.mDeviceInfo.isSupportedDuplex());
        appContext.setColorModel(this.mDeviceInfo.isSupportedColor());
        appContext.setSupportedCMDCollate(this.mDeviceInfo.isSupportedCMDCollate());
        appContext.setMediaSizeList(this.mDeviceInfo.getSupportedMediaSizeList());
        appContext.setMediaTypeList(this.mDeviceInfo.getSupportedMediaTypeList());
        if (this.mDeviceOptions != null) {
            Chromaticity tempChromaticity = (Chromaticity) this.mDeviceOptions.get(Chromaticity.class);
            if (tempChromaticity != null) {
                appContext.setSelectedColorMode(tempChromaticity.getChromaticity());
            }
            // Collate is always written as "un_collate"; the Collate option held in mDeviceOptions
            // is not read here.
            appContext.setSelectedCollate("un_collate");
            Copies tempCopy = (Copies) this.mDeviceOptions.get(Copies.class);
            if (tempCopy != null) {
                appContext.setSelectedCopies(tempCopy.getCopies());
            }
            Duplex tempDuplex = (Duplex) this.mDeviceOptions.get(Duplex.class);
            if (tempDuplex != null) {
                appContext.setSelectedDuplex(tempDuplex.getDuplex());
            }
            Media tempMedia = (Media) this.mDeviceOptions.get(Media.class);
            appContext.setSelectedMedia(tempMedia);
            NUP tempNup = (NUP) this.mDeviceOptions.get(NUP.class);
            // A missing N-up option falls back to 1 page per sheet, so 1 is stored.
            if (tempNup == null) {
                tempNup = new NUP(1, 50, false);
            }
            int selectedNum = tempNup.getNUP().getValue();
            appContext.setSelectedNUp(selectedNum);
            ImageSize tempImageSize = (ImageSize) this.mDeviceOptions.get(ImageSize.class);
            // A missing ImageSize falls back to a 2280x3307 size with margin 50; only its name is
            // persisted.
            if (tempImageSize == null) {
                tempImageSize = new ImageSize(2280, 3307, 50);
            }
            appContext.setSelectedImageSize(tempImageSize.getImageSizeName());
        }
        // These four fields are written even when mDeviceOptions is null; they come from the last
        // load or from the setters below.
        appContext.setScanType(this.scanType);
        appContext.setFaxType(this.faxType);
        appContext.setAlias(this.alias);
        appContext.setConnectionType(this.connectionType);
        appContext.savePrintProgramInfo(filePath);
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Sets the three extra fields together; they reach disk only on the next saveDeviceOptionInfo
     * and do not update DeviceCapabilityOptionInfo.
     */
    public void setScannerFaxConnectionType(MFPDevice.ScanType scanType, MFPDevice.FaxType faxType, ConnectionType connectionType) {
        this.scanType = scanType;
        this.faxType = faxType;
        this.connectionType = connectionType;
    }
}
