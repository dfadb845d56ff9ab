/*
 * Runs one print job from start to finish. It fills in print options from the printer's
 * description and a per-model capability record, builds page description data through PDLComposer,
 * and sends that data over the transport that the printer's output info selects. print() is the
 * entry point: it calls init() to clear per-job state, then the private setters that add or
 * rewrite attributes in the PrintOptionAttributeSet, and only after that creates the composer.
 * Capability records are read from an asset XML and cached by model name until the next init().
 * cancel() may run on another thread and shares the syncCancel lock with print().
 */
package com.sec.print.mobileprint;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.sec.print.mobileprint.PrintingStatusMonitor.EnumPrintingStatusType;
import com.sec.print.mobileprint.io.SPSFileOutputStream;
import com.sec.print.mobileprint.io.SPSNetworkOutputStream;
import com.sec.print.mobileprint.io.SPSSMBOutputStream;
import com.sec.print.mobileprint.io.SPSUSBOutputStream;
import com.sec.print.mobileprint.pagedata.DirectPrintDocSet;
import com.sec.print.mobileprint.pagedata.DocSetInterface;
import com.sec.print.mobileprint.pagedata.PageSet;
import com.sec.print.mobileprint.printerinfo.FaxOutputInfo;
import com.sec.print.mobileprint.printerinfo.FileOutputInfo;
import com.sec.print.mobileprint.printerinfo.IOutputInfo;
import com.sec.print.mobileprint.printerinfo.IPPOutputInfo;
import com.sec.print.mobileprint.printerinfo.MPUSBOutputInfo;
import com.sec.print.mobileprint.printerinfo.NetworkOutputInfo;
import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printerinfo.SMBOutputInfo;
import com.sec.print.mobileprint.printerinfo.USBOutputInfo;
import com.sec.print.mobileprint.printoptionattribute.Chromaticity;
import com.sec.print.mobileprint.printoptionattribute.Chromaticity.EnumChromaticity;
import com.sec.print.mobileprint.printoptionattribute.Collate;
import com.sec.print.mobileprint.printoptionattribute.Collate.EnumCollate;
import com.sec.print.mobileprint.printoptionattribute.FAXTypeInfo;
import com.sec.print.mobileprint.printoptionattribute.FaxOriginalType;
import com.sec.print.mobileprint.printoptionattribute.FaxResolution;
import com.sec.print.mobileprint.printoptionattribute.JobAccounting;
import com.sec.print.mobileprint.printoptionattribute.ManufacturerType;
import com.sec.print.mobileprint.printoptionattribute.Media;
import com.sec.print.mobileprint.printoptionattribute.MediaInfo;
import com.sec.print.mobileprint.printoptionattribute.MediaInfo.EnumMediaSize;
import com.sec.print.mobileprint.printoptionattribute.MediaInfo.EnumMediaType;
import com.sec.print.mobileprint.printoptionattribute.PCL6TypeInfo;
import com.sec.print.mobileprint.printoptionattribute.PDLType;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.mobileprint.printoptionattribute.SPLTypeInfo;
import com.sec.print.mobileprint.utils.deviceinfoloader.DeviceCapability;
import com.sec.print.mobileprint.utils.deviceinfoloader.DeviceInfoLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.StringTokenizer;

import org.cups4j.CupsPrinter;
import org.cups4j.PrintRequestResult;

/**
 * An instance holds the cancel flag, the running flag, the current composer and a one-entry
 * capability cache across calls. print() resets all of them through init() at its start, so a job
 * never reuses the previous job's composer or cached model record.
 */
public class PrintJob {
    
    /**
     * Root of the scratch tree, computed once at class load from the external storage directory.
     * Composed USB and IPP data, fax output and copied color tables are all written under it.
     * print() deletes the whole tree after the transport step, so nothing placed here outlives a
     * job that reached that step.
     */
    public static final String TEMP_FOLDER_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()+"/SamsungMobilePrint/Temp/PrintService/";
    
    /**
     * Set by cancel() and cleared by init() and print(). Outside the constructors it is only
     * touched under syncCancel. print() reads it once, just before it creates the composer; a
     * later cancellation reaches the job through pdlComposer.cancel() instead.
     */
    private boolean requestCancel;
    /**
     * True from the start of print() until it returns, and reported by isProcessing(); init() and
     * the end of print() set it back to false.
     */
    private boolean isRun ;
    private PrintingStatusMonitor statusMonitor = null;
    /**
     * Created anew in each print() that is not canceled before composing, and nulled by init().
     * cancel() forwards to it only when it exists.
     */
    private PDLComposer pdlComposer= null;
    private final Object syncCancel = new Object();
    private AssetManager assetMgr;
    /**
     * Paths of color table files copied out of assets by copyCTS2SDCard(); this class only ever
     * appends to it.
     */
    private LinkedList<String> cratedTempFileList;	/**< List of files that has made with copyCTS2SDCard() */
    private Context context;
    
    /**
     * Cache used by getDeviceCapability(): the model name last asked for and the record loaded for
     * it, which is null when loading failed. Only the most recent model is held, and init() clears
     * both.
     */
    private String curLoadedModelName = null;
    private DeviceCapability deivceCapability = null;
    
    /**
     * Asset folder that holds the color table files named by a capability record's CMS file name,
     * and the asset XML that capability records are loaded from.
     */
    private static final String CTS_FILES_FOLDER = "cts_files";
    private static final String MODEL_INFO_XML = "mobileprint_model_list.xml";
    
    /**
     * The context is kept for the USB transport, which receives it when the output info is
     * MPUSBOutputInfo.
     */
    public PrintJob(Context context, PrintingStatusMonitor monitor, AssetManager mgr){
        statusMonitor = monitor;
        assetMgr = mgr;
        cratedTempFileList = new LinkedList<String>();
        requestCancel = false;
        isRun = false;
        this.context = context;
    }
    
    /**
     * Same as the other constructor, except that context stays null, and that null is what
     * SPSUSBOutputStream receives in the MPUSBOutputInfo path.
     */
    public PrintJob(PrintingStatusMonitor monitor, AssetManager mgr){
        statusMonitor = monitor;
        assetMgr = mgr;
        cratedTempFileList = new LinkedList<String>();
        requestCancel = false;
        isRun = false;
        context = null;
    }
    
    /**
     * May be called while print() runs. If the composer already exists, the request goes straight
     * to it. If not, the flag makes print() skip composing and report
     * PRINTING_STATUSTYPE_CANCELED. A call made before print() starts is wiped out by the init()
     * at the top of print().
     */
    public void cancel() {
        synchronized (syncCancel) {
            requestCancel = true;
            if(pdlComposer != null){
            	pdlComposer.cancel();
            }
        }
    }
    
    public boolean isProcessing() {
        return isRun;
    }
    
    /**
     * Returns the object to its just-constructed state apart from the constructor arguments.
     * Clearing the model cache here means each job reloads capability records from the asset XML
     * the first time it needs them.
     */
    public void init(){
    	synchronized (syncCancel) {
    	    requestCancel = false;
    	}
    	isRun = false;
    	pdlComposer = null;
    	
    	curLoadedModelName = null;
        deivceCapability = null;
    }
    

    /**
     * @brief get capability of this device
     * @param[in] modelName Printer model name 
     * @return Capablity of this device.
     *         null means failure
     */
    private DeviceCapability getDeviceCapability(String modelName) {
        
        // With a null model name, null is returned and the cache is left untouched.
        DeviceCapability capability = null;
        if (modelName != null) {
            // A cache hit ignores case, so "ModelX" and "MODELX" share one record. A cached null
            // is returned as well, so after one failed load the same model is not tried again
            // until init().
            if (curLoadedModelName != null && curLoadedModelName.compareToIgnoreCase(modelName) == 0) {
                capability = deivceCapability;
            } else {
                try {
                    // The name is stored before loading, so an IOException leaves this model
                    // cached with a null record. Asking for a different model replaces the single
                    // cached entry.
                    curLoadedModelName = modelName;
                    deivceCapability = DeviceInfoLoader.loadCapability(assetMgr.open(MODEL_INFO_XML), modelName);
                    
                } catch (IOException e) {
                    e.printStackTrace();
                    deivceCapability = null;
                }
                capability = deivceCapability;
            }
        }
        return capability;
    }

    /**
     * Returns false when PDL selection fails, a transport step fails or the composer returns 0. A
     * cancel seen before composing is reported to the monitor but leaves the result true. The
     * attribute set is changed in place: ManufacturerType, PDLType and MediaInfo are added, Media
     * is removed, and Chromaticity, JobAccounting and Collate may be rewritten.
     */
    public boolean print(PrintOptionAttributeSet attributeSet, DocSetInterface docSet, PrinterInfo printerinfo){

    	init();
    	isRun = true;

        boolean result = true;
        setManufacturerType(attributeSet, printerinfo);
        
        // When no PDL fits, error code 6 is sent and the job ends with no composing and no temp
        // cleanup.
        if(selectPDLType(attributeSet, printerinfo, docSet) == false) {
            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 6);
            result = false;
        } else {
        	
        	// This runs after PDL selection, which reads the printer's color support itself.
        	// Forcing MONOCHROME here changes what the composer receives, not which PDL was
        	// picked.
        	if (!printerinfo.isSupportedColor()) {
                Chromaticity chromaticity = (Chromaticity)attributeSet.get(Chromaticity.class);
                
                if(chromaticity != null)
                    chromaticity.setChromaticity(EnumChromaticity.MONOCHROME);
            }
            
            //set media information
            setMediaInfo(attributeSet);
            
            IOutputInfo outputinfo = printerinfo.getOutputInfo();

            // set job accounting
            // Fax job does not need to add password information
            if(outputinfo instanceof FaxOutputInfo == false) {
            	setJobAccountingPrintInfo(attributeSet, printerinfo);
            }
            
            /* set Collate option */
            setCollateOption(attributeSet, printerinfo);
            
            // This is the only cancel check point. The flag test and the composer creation happen
            // under one lock, so a racing cancel() either sets the flag first and is seen here, or
            // finds the composer already in place and cancels it.
            boolean isCanceled = false;
            synchronized (syncCancel) {
                if (requestCancel == true) {
                    requestCancel=false;
                    isCanceled = true;
                } else {
                    pdlComposer = new PDLComposer(statusMonitor);
                }
            }
            
            if(isCanceled == true){
                statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_CANCELED, 0);
            } else {
                // Print task start
                if(outputinfo.getClass() == NetworkOutputInfo.class){
                    String ipaddr = ((NetworkOutputInfo)outputinfo).getIpAddr();
                    int portnum = ((NetworkOutputInfo)outputinfo).getPortNum();
                    
                    SPSNetworkOutputStream m_networkoutputstream = new SPSNetworkOutputStream(ipaddr, portnum);        
                    if(pdlComposer.print(attributeSet, docSet, m_networkoutputstream) == 0){
                        result = false;
                    }
                } 
                
                // Fax data is composed into a fixed file name inside TEMP_FOLDER_PATH.
                // createFolder() only makes that file's parent directory, and the whole tree is
                // deleted after the chain.
                if(outputinfo.getClass() == FaxOutputInfo.class) {
                    String filefullpath = TEMP_FOLDER_PATH+"deletethis";
                    boolean bCreateFolder = createFolder(filefullpath);
                    if(bCreateFolder == false){
                        statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 1);
                        deleteFolder(TEMP_FOLDER_PATH);
                        result = false;
                    }
                    
                    SPSFileOutputStream m_fileoutputstream = new SPSFileOutputStream(filefullpath);        
                    if(pdlComposer.print(attributeSet, docSet, m_fileoutputstream) == 0){
                        result = false;
                    }
                } else if(outputinfo.getClass() == FileOutputInfo.class){
                    // Writes straight to the caller's path. That path lies outside the temp tree
                    // unless the caller chose one inside it, so normally the output survives the
                    // cleanup.
                    String filefullpath = ((FileOutputInfo)outputinfo).getFilefullpath();
                    SPSFileOutputStream m_fileoutputstream = new SPSFileOutputStream(filefullpath);
                    if(pdlComposer.print(attributeSet, docSet, m_fileoutputstream) == 0){
                        result = false;
                    }
                } else if(outputinfo.getClass() == USBOutputInfo.class){             
                    // The USB port address is used as a file path and written through the same
                    // file stream as file output.
                    String usbPortAddr = ((USBOutputInfo)outputinfo).getUSBPortAddr();
                    SPSFileOutputStream m_usboutputstream = new SPSFileOutputStream(usbPortAddr);
                    if(pdlComposer.print(attributeSet, docSet, m_usboutputstream) == 0){
                        result = false;
                    }
                } else if (outputinfo.getClass() == MPUSBOutputInfo.class) {

                    // A two-step job: the PDL is composed into a temp file first, then copied to
                    // the device in 16384-byte blocks. A zero vendor id or zero product id is
                    // rejected with error 6 before anything is composed.
                    int vendorID = ((MPUSBOutputInfo)outputinfo).getVendorId();
                    int productID = ((MPUSBOutputInfo)outputinfo).getProductId();
                    
                    if ( (vendorID == 0) || (productID == 0) ) {
                        statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 6);
                        deleteFolder(TEMP_FOLDER_PATH);
                        result = false;
                    } else {
                    
                        // The name is the temp root plus a millisecond tick prefix plus USB; for
                        // example, tick 12345 gives TEMP_FOLDER_PATH + "12345_USB". Jobs started
                        // in different milliseconds therefore get different names.
                        String strUSBTempFilePath = TEMP_FOLDER_PATH + getTempPrefixString() + "USB";    
                        boolean bCreateFolder = createFolder(strUSBTempFilePath);
                        if (bCreateFolder == false) {
                            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 1);
                            deleteFolder(TEMP_FOLDER_PATH);
                            result = false;
                        }
                        
                        /*** Make Data Start ***/
                        statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_START_MAKE_FILE_DATA, 0);
                        
                        SPSFileOutputStream m_usboutputstream = new SPSFileOutputStream(strUSBTempFilePath);
                        // If composing fails, the temp tree is removed at once and nothing is
                        // sent.
                        if (pdlComposer.print(attributeSet, docSet, m_usboutputstream) == 0) {
                            deleteFolder(TEMP_FOLDER_PATH);
                            result = false;
                            
                        } else {
                            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_END_MAKE_FILE_DATA, 0);
                            /*** Make Data End ***/
                            
                            FileInputStream is = null;
                            try {
                                is = new FileInputStream(strUSBTempFilePath);
                            } catch (FileNotFoundException e1) {
                                e1.printStackTrace();
                                MPLogger.e(this, "Error - new FileInputStream(strIPPTempFilePath) : " + e1.getMessage());
                                statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 4);
                                deleteFolder(TEMP_FOLDER_PATH);
                                result = false;
                            }
                                   
                            /*** Send Data Start ***/
                            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_START_SEND_FILE_DATA, 0);
                            
                            SPSUSBOutputStream usbOutputStream = new SPSUSBOutputStream(context, productID, vendorID);        
                            if (is != null && usbOutputStream.open() == false) {
                                statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 4);
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                result = false;
                            } else if (is != null) {
                                // One buffer is reused for every block. Each pass clears it, reads
                                // up to 16384 bytes from the channel and flips it before the
                                // write, so write() starts from the beginning of the array.
                                FileChannel fc = is.getChannel();
                                ByteBuffer bb = ByteBuffer.allocate(16384);
                                
                                try {      
                                    long filesize = 0;
                                    long totalSentSize = 0;
                                    boolean bWriteFailed = false;
                                    // The size is read once, before any sending, and serves as the
                                    // stopping point and as the basis for progress.
                                    filesize = fc.size();
                                    
                                    while( true ) {
                                        
                                        // The loop stops once the count sent reaches the size
                                        // taken at the start, or when read() reports end of
                                        // stream. An empty file leaves here before any division,
                                        // so filesize is never 0 in the progress calculation.
                                        if (totalSentSize >= filesize) {
                                            break;
                                        }

                                        bb.clear();
                                        int nCount = fc.read(bb);
                                        if( nCount < 0 )
                                            {
                                            break;
                                            }
                                        
                                        bb.flip();
                                        
                                        // Only the first nCount bytes of the block are written. On
                                        // a failed write, the stream, channel and file are closed
                                        // and the temp folder is removed. The code then leaves the
                                        // loop and skips the normal close sequence below.
                                        if (usbOutputStream.write(bb.array(), nCount) == false) {
                                            bWriteFailed = true;
                                            result = false;
                                            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 4);
                                            try {
                                                usbOutputStream.close();
                                                fc.close();
                                                is.close();            
                                                // delete temp folder
                                                deleteFolder(TEMP_FOLDER_PATH);            
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        }
                                        
                                        // progress reflects the data sent before this block
                                        int progress = (int)(totalSentSize*100/filesize);
                                        statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_START_SEND_FILE_PROGRESS, progress);
                                        totalSentSize += nCount;
                                        
                                    }

                                    // Skipped after a failed write, because that path has already
                                    // closed everything and removed the temp tree.
                                    if (bWriteFailed == false) try {
                                        usbOutputStream.close();
                                        fc.close();
                                        is.close();            
                                        // delete temp folder
                                        deleteFolder(TEMP_FOLDER_PATH);
                                        /*** Send Data End ***/
                                        statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_END_SEND_FILE_DATA, 0);
                                        statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_COMPLETED_FILE_JOB, 0);
                                        // delete temp folder
                                        deleteFolder(TEMP_FOLDER_PATH);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } 
                                } catch (Exception e) {
                                    // Any exception from size(), read() or the USB stream during
                                    // sending ends up here. It reports error 4, marks the job
                                    // failed and closes the USB stream, the channel and the file
                                    // before removing the temp tree.
                                    e.printStackTrace();
                                    statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 4);
                                    result = false;
                                    try {
                                        usbOutputStream.close();
                                        fc.close();
                                        is.close();            
                                        // delete temp folder
                                        deleteFolder(TEMP_FOLDER_PATH);            
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    }
                                    
                                }
                            }
                        }
                    }
                   
                } else if(outputinfo.getClass() == SMBOutputInfo.class){
                    // The SMB stream gets the domain, credentials, address and share name straight
                    // from the output info; the composer writes to it directly, with no temp file.
                    String domain = ((SMBOutputInfo)outputinfo).getSelectedPrinterDomain();
                    String username = ((SMBOutputInfo)outputinfo).getSelectedPrinterUserName();
                    String password = ((SMBOutputInfo)outputinfo).getSelectedPrinterPassword();
                    String ipadd = ((SMBOutputInfo)outputinfo).getSelectedPrinterIP();
                    String sharename = ((SMBOutputInfo)outputinfo).getSelectedPrinterShareName();
                    
                    SPSSMBOutputStream m_smboutputstream = new SPSSMBOutputStream(domain, username, password, ipadd, sharename);
                    if(pdlComposer.print(attributeSet, docSet, m_smboutputstream) == 0){
                        result = false;
                    }
                } else if(outputinfo.getClass() == IPPOutputInfo.class){
                    // Like the USB path, the data is composed into a temp file first, and that
                    // file is then streamed to the printer URL through cups4j. A null URL is
                    // rejected with error 6 before anything is composed.
                    URL urlIPPPrinter = ((IPPOutputInfo)outputinfo).getURL();
                    
                    if(urlIPPPrinter == null){
                        statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 6);
                        deleteFolder(TEMP_FOLDER_PATH);
                        result = false;
                    } else {
                        // Uses the same tick-prefix naming as the USB path, with the suffix IPP.
                        String strIPPTempFilePath = TEMP_FOLDER_PATH + getTempPrefixString() + "IPP";    
                        boolean bCreateFolder = createFolder(strIPPTempFilePath);
                        if(bCreateFolder == false){
                            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 1);
                            deleteFolder(TEMP_FOLDER_PATH);
                            result = false;
                        } else {
                    
                            /*** Make Data Start ***/
                            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_START_MAKE_FILE_DATA, 0);
                            
                            SPSFileOutputStream m_ippoutputstream = new SPSFileOutputStream(strIPPTempFilePath);        
                            if(pdlComposer.print(attributeSet, docSet, m_ippoutputstream) == 0){
                                deleteFolder(TEMP_FOLDER_PATH);
                                result = false;
                                
                            } else {
                                statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_END_MAKE_FILE_DATA, 0);
                                /*** Make Data End ***/
                                
                                FileInputStream is = null;
                                try {
                                    is = new FileInputStream(strIPPTempFilePath);
                                } catch (FileNotFoundException e1) {
                                    e1.printStackTrace();
                                    MPLogger.e(this, "Error - new FileInputStream(strIPPTempFilePath) : " + e1.getMessage());
                                    statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 4);
                                    deleteFolder(TEMP_FOLDER_PATH);
                                    result = false;
                                }
                                
                                // sending is skipped if the temp file could not be opened
                                if (is != null) {
                                    /*** Send Data Start ***/
                                    statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_START_SEND_FILE_DATA, 0);
                                    
                                    MPLogger.d(this, "CupsPrinter - sending");
                                    // The IPP job gets its job and user names, one copy, page
                                    // range "1" and duplex off from this builder. Layout and media
                                    // choices reach the printer only through the composed data
                                    // itself.
                                    CupsPrinter printer = new CupsPrinter(urlIPPPrinter, printerinfo.getModelName(), true);
                                    
                                    org.cups4j.PrintJob printJob = new org.cups4j.PrintJob.Builder(is)
                                                                    .jobName("Samsung Mobile Print")
                                                                    .userName("Samsung Mobile Print")
                                                                    .copies(1)
                                                                    .pageRanges("1")
                                                                    .duplex(false)
                                                                    .build();
                                    try {
                                        PrintRequestResult printRequestResult = printer.print(printJob);
                                        // Only a successful result sends the END_SEND and
                                        // COMPLETED notifications. A failed result logs the IPP
                                        // result code and description and reports error 4.
                                        if(printRequestResult.isSuccessfulResult() == true){
                                            MPLogger.d(this, "CupsPrinter - success");
                                            /*** Send Data End ***/
                                            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_END_SEND_FILE_DATA, 0);
                                            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_COMPLETED_FILE_JOB, 0);
                                        } else {
                                            MPLogger.e(this, "Error - printRequestResult : " + printRequestResult.getResultCode() + " Descriptioni : " + printRequestResult.getResultDescription());
                                            statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 4);
                                            result = false;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        MPLogger.e(this, "Error - printRequestResult exception : " + e.getMessage());
                                        statusMonitor.Notify(EnumPrintingStatusType.PRINTING_STATUSTYPE_ERROR, 4);
                                        result = false;
                                    }
                                }
                            }
                        }
                    }
                }
                // delete temp folder
                deleteFolder(TEMP_FOLDER_PATH);            
            }
            
            // Clears a cancel request that came in after the composer was created; that request
            // has already been forwarded to the composer.
            synchronized (syncCancel) {
                if(requestCancel == true)
                    requestCancel=false;
            }
        }
        
        isRun = false;
        return result;
    }

    /**
     * Keeps the collate mode in line with the printer. With command collate support, a plain
     * COLLATE request becomes COLLATE_CMD; without it, a COLLATE_CMD request is turned back into
     * COLLATE. Any other value, or a missing Collate attribute, is left as it is.
     */
    private void setCollateOption(PrintOptionAttributeSet attributeSet,
            PrinterInfo printerinfo) {

        /*
         * Command based collate is used only if the printer supports the collate command.
         */

    	Collate collate = (Collate)attributeSet.get(Collate.class);
        if(collate != null){
            if(printerinfo.isSupportedCMDCollate()) {
                if ( collate.getCollate() == EnumCollate.COLLATE_COLLATE )
                	collate.setCollate(EnumCollate.COLLATE_COLLATE_CMD);
            } else {
            	if ( collate.getCollate() == EnumCollate.COLLATE_COLLATE_CMD ) {
                    MPLogger.e(this,"Don't use COLLATE_COLLATE_CMD");
                    collate.setCollate(EnumCollate.COLLATE_COLLATE);
                }
            }
        }
    }

    /**
     * Does nothing when the set has no JobAccounting. Otherwise the defaults are an unencrypted ID
     * and an encrypted password. The model's accounting version string, compared ignoring case,
     * overrides them: ID_PWD_ENC encrypts both, PWD_ENC only the password, and any other value
     * neither. A missing record or a missing version keeps the defaults.
     */
    private void setJobAccountingPrintInfo(PrintOptionAttributeSet attributeSet,
                                           PrinterInfo printerInfo) {
                
        JobAccounting jobAccounting = (JobAccounting)attributeSet.get(JobAccounting.class);    
        
        if(jobAccounting != null) {
            boolean isID_Enc = false;
            boolean isPW_Enc = true;
            String strAccountningVer = null;
            
            jobAccounting.setRequiredIDEncryption(isID_Enc);
            jobAccounting.setRequiredPWEncryption(isPW_Enc);

            DeviceCapability deviceCapability = getDeviceCapability(printerInfo.getModelName());
            
            if (deviceCapability != null) {
                strAccountningVer = deviceCapability.getJobAccountinVer();
            }
            if(deviceCapability != null && strAccountningVer != null){
                if(strAccountningVer.compareToIgnoreCase("ID_PWD_ENC") == 0) {
                    jobAccounting.setRequiredIDEncryption(true);
                    jobAccounting.setRequiredPWEncryption(true);
                } else if (strAccountningVer.compareToIgnoreCase("PWD_ENC") == 0) {
                    jobAccounting.setRequiredIDEncryption(false);
                    jobAccounting.setRequiredPWEncryption(true);
                } else {
                    jobAccounting.setRequiredIDEncryption(false);
                    jobAccounting.setRequiredPWEncryption(false);
                }
            }
        }
    }

    /**
     * Adds ManufacturerType 2 when the lowercased model name contains the tested substring, and 1
     * otherwise. It runs before PDL selection, so the type is already in the set when a PDLType is
     * added.
     */
    private void setManufacturerType(PrintOptionAttributeSet attributeSet,
            PrinterInfo printerInfo) {
		if (printerInfo.getModelName().toLowerCase().contains("dell") == true) {
			MPLogger.d(this,"ManufacturerType - DELL");
			attributeSet.add(new ManufacturerType(2));
		} else {
			MPLogger.d(this,"ManufacturerType - SAMSUNG");
			attributeSet.add(new ManufacturerType(1));
		}
    }

    /**
     * Takes a file path but only makes sure the file's parent directory exists; for
     * TEMP_FOLDER_PATH + "12345_USB" it creates TEMP_FOLDER_PATH itself. Returns true when that
     * directory already exists or mkdirs() succeeds, and false only when mkdirs() fails.
     */
    private boolean createFolder(String strFilePath){
        File filePath = new File(strFilePath);
        File folderPath = filePath.getParentFile();
        MPLogger.d("PrintJob", "Create Folder : " + folderPath);
        if(folderPath.exists() == false){
            if(folderPath.mkdirs() == false){
                MPLogger.d("PrintJob", "ERROR - mkdirs");
                return false;
            }      
            MPLogger.d("PrintJob", "Success : ");
        }      
        return true;
    }

    /**
     * Does nothing when the path does not exist, so repeated calls on the same root during one job
     * are harmless once the tree is gone.
     */
    public void deleteFolder(String folderPathToBeDeleted) {
        File targetFolder = new File(folderPathToBeDeleted);
        
        if (targetFolder.exists()) {
            deleteFolder(targetFolder);
        }
    }

    /**
     * Works depth first: files are deleted, subfolders are handled by recursion, and then the
     * folder itself is deleted. listFiles() returns null for a plain file or an unreadable folder,
     * and then nothing is deleted, so passing a file removes nothing. Failed deletes are ignored.
     */
    public void deleteFolder(File targetFolder) {
        File[] childFile = targetFolder.listFiles();
        if( childFile != null ) {
            int size = childFile.length;
            if( size > 0 )
            {
                for( int i = 0; i < size; i++ )
                {
                    if( childFile[i].isFile() )
                        childFile[i].delete();
                    else
                        deleteFolder(childFile[i]);
                }
            }
            targetFolder.delete();
        }
    }
    
    /**
     * Turns the caller's Media attribute into a MediaInfo, mapping the size and type names to
     * their enum ids and copying the dimensions and four margins. Without a Media attribute, a
     * default MediaInfo is used. After this call the set holds MediaInfo and no longer holds
     * Media.
     */
    private void setMediaInfo(PrintOptionAttributeSet attributeSet) {
        
        Media media = (Media)attributeSet.get(Media.class);
        MediaInfo mediaInfo;
        
        if(media != null) {
            EnumMediaSize eMediaSize = MediaInfo.getMediaSizeID(media.getMediaSizeName());
            EnumMediaType eMeiaType  = MediaInfo.getMediaTypeID(media.getMediaTypeName());
            
            mediaInfo = new MediaInfo(eMediaSize, media.getWidth(), media.getHeight(), eMeiaType, 
                    media.getMarginLeft(), media.getMarginTop(), media.getMarginRight(), media.getMarginBottom());
        } else {
            mediaInfo = new MediaInfo();
        }

        attributeSet.remove(Media.class);
        attributeSet.add(mediaInfo);
    }

    private boolean checkValidation(PrintOptionAttributeSet attributeSet, DocSetInterface docSet) {
        boolean result = true;
        
        PDLType pdlType = (PDLType)attributeSet.get(PDLType.class);
        
        if (pdlType == null) return false;
        
        if (pdlType.getPDLType() == PDLType.EnumPDLType.PDLTYPE_DIRECTPRINT) {
            if (docSet.getClass() != DirectPrintDocSet.class)
                result = false;

        } else if (pdlType.getPDLType() == PDLType.EnumPDLType.PDLTYPE_PCL6 ||
                pdlType.getPDLType() == PDLType.EnumPDLType.PDLTYPE_SPL) {
            
            if (docSet.getClass() != PageSet.class)
                result = false;
        }
        
        return result;
    }

    /**
     * Adds at most one PDLType and returns false when none fits. Fax output always gets
     * PDLTYPE_FAX. Otherwise the supported PDL list decides, in this order: GCP gives PDF for any
     * document set; a DirectPrintDocSet needs PDF; a PageSet takes PCL6 or PCLXL, then SPLC, then
     * SPL or GDI, then PCL3GUI. A document set of any other class adds nothing and still returns
     * true.
     */
    private boolean selectPDLType(PrintOptionAttributeSet printOption, PrinterInfo printerinfo, DocSetInterface docSet) {
        
        boolean result = true;
        IOutputInfo outputinfo = printerinfo.getOutputInfo();
        if(outputinfo instanceof FaxOutputInfo) {
            // These values are used when the option set has no FaxResolution or FaxOriginalType.
            // The temp folder and prefix come from the fax output info.
            int nResolution = 2;
            FaxResolution faxResolution = (FaxResolution)printOption.get(FaxResolution.class);
            if(faxResolution != null) {
                nResolution = faxResolution.getResolution().getValue();
            }
            int nOriginaltype = 1;
            FaxOriginalType faxOriginaltype = (FaxOriginalType)printOption.get(FaxOriginalType.class);
            if(faxOriginaltype != null){
                nOriginaltype = faxOriginaltype.getOriginalType().getValue();
            }

            PDLType pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_FAX, new FAXTypeInfo(nResolution, nOriginaltype, ((FaxOutputInfo)outputinfo).getSelectedTempFolder(), ((FaxOutputInfo)outputinfo).getSelectedPrefix()));
            MPLogger.d(this, "FaxResolution:"+nResolution);
            MPLogger.d(this, "FaxOriginalType:"+nOriginaltype);
            printOption.add(pdlType);
            
        } else {
            
            ArrayList<String> pdlTypeList = printerinfo.getSupportedPDLTypeList();
            // The capability's emulation string is used only when the printer info has no list of
            // its own. The parsed list is stored back on printerinfo, so later jobs with the same
            // PrinterInfo skip this step.
            if (pdlTypeList == null || pdlTypeList.size() == 0) {
                DeviceCapability capability = getDeviceCapability(printerinfo.getModelName());
                if (capability != null) {
                    ArrayList<String> supportedPDLType = new ArrayList<String>();

                    String emulation = capability.getEmulation();
                    if (emulation != null && emulation.length() != 0) {
                        //split the comma separated emulation list
                        StringTokenizer st = new StringTokenizer(emulation, ",");
                        while(st.hasMoreTokens()) {
                            String pdl = st.nextToken();
                            //delete space characters
                            pdl = pdl.replaceAll("^\\s+", "");    //starting string
                            pdl = pdl.replaceAll("\\s+$", "");    //last string
                            supportedPDLType.add(pdl);
                        }
                        printerinfo.setSupportedPDLTypeList(supportedPDLType);
                    }
                }
            }
            
            pdlTypeList = printerinfo.getSupportedPDLTypeList();
            
            // The list can still be empty here when the printer info had none and the capability
            // record is missing or has no emulation string. The contains() tests below are exact,
            // case-sensitive matches on whole entries.
            if(pdlTypeList == null || pdlTypeList.size() == 0) {
                result = false;
            } else if(pdlTypeList.contains("GCP")) {

                MPLogger.d(this, "GCP");
                PDLType pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_PDF);
                printOption.add(pdlType);
                result = true;

			} else if (docSet.getClass() == DirectPrintDocSet.class) {

                if (pdlTypeList.contains("PDF")) {
                    MPLogger.d(this, "PDF");
                    PDLType pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_DIRECTPRINT);
                    printOption.add(pdlType);
                } else {
                    result = false;
                }

            } else if (docSet.getClass() == PageSet.class){
                if(pdlTypeList.contains("PCL6") || pdlTypeList.contains("PCLXL")){

                    Chromaticity chromaticity = (Chromaticity)printOption.get(Chromaticity.class);
                    
                    String strPCL6Comp = null;
                    
                    DeviceCapability deviceCapability = getDeviceCapability(printerinfo.getModelName());
                    if (deviceCapability != null) {
                        strPCL6Comp = deviceCapability.getPCL6CompressionType();
                    }
                    
                    // Without a record or a compression string, this default list applies. It
                    // contains Banded_JPG, so the Banded_JPG branch is taken below.
                    if (strPCL6Comp == null || strPCL6Comp.length() < 1) {
                        strPCL6Comp = "RLE, Deltarow, Banded_JPG";
                    }
                    
                    PDLType pdlType;                    
                    
                    // Color output is assumed when the printer supports color and no Chromaticity
                    // attribute says MONOCHROME; a missing attribute counts as color. Only the
                    // color Banded_JPG case reads the object tag flag from the record, and every
                    // other case passes false. For example, monochrome with "RLE, Deltarow" gives
                    // type 1, and "RLE" alone gives 4.
                    if(printerinfo.isSupportedColor() == true && (chromaticity == null || chromaticity.getChromaticity() != Chromaticity.EnumChromaticity.MONOCHROME)){
                        if(strPCL6Comp.contains("Banded_JPG") == true){                        
                            MPLogger.d(this, "PCL6 - Banded_JPG");

                            boolean bPCL6ObjectTag = false;
                            if (deviceCapability != null) {
                                bPCL6ObjectTag = deviceCapability.getPCL6ObjectTag(); 
                            }
                            
                            if (bPCL6ObjectTag) {
                                MPLogger.d(this, "bPCL6ObjectTag == true");
                            } else {
                                MPLogger.d(this, "bPCL6ObjectTag == false");
                            }
                            
                            pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_PCL6, new PCL6TypeInfo(2, bPCL6ObjectTag));

                        } else {
                            MPLogger.d(this, "PCL6 - PCL6_COMP_TYPE_BANDED_DELTA_ROW");

                            pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_PCL6, new PCL6TypeInfo(1, false));
                        }
                    } else {
                        if (strPCL6Comp.contains("Banded_JPG") == true) {
                            MPLogger.d(this, "PCL6 - Banded_JPG");

                            pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_PCL6, new PCL6TypeInfo(2, false));
                        }else if(strPCL6Comp.contains("Deltarow") == true){
                            MPLogger.d(this, "PCL6 - PCL6_COMP_TYPE_BANDED_DELTA_ROW");

                            pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_PCL6, new PCL6TypeInfo(1, false));
                        }else{
                            MPLogger.d(this, "PCL6 - RLE");

                            pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_PCL6, new PCL6TypeInfo(4, false));
                        }
                    }
                    
                    printOption.add(pdlType);
                    
                } else if(pdlTypeList.contains("SPLC") == true ){

                    // When the printer's own record gives no usable SPL info, the fixed SPL5
                    // fallback model is tried. That lookup replaces the single cached capability
                    // record with the fallback model's record.
                    PDLType pdlType = getSPLDeviceInfo(printerinfo.getModelName());
                    if(pdlType != null) {
                        printOption.add(pdlType);
                    } else {
                        MPLogger.d(this, "set default color table");
                        String strDefaultModel = getDefaultModel(printerinfo, "SPL5");
                        PDLType pdlType_default = getSPLDeviceInfo(strDefaultModel);
                        if(pdlType_default != null) {
                            printOption.add(pdlType_default);
                        } else {
                            MPLogger.d(this, "Fail to set default color table");
                            result = false;
                        }
                    }
                } else if(pdlTypeList.contains("SPL") == true || pdlTypeList.contains("GDI") == true ){
                    // Same fallback scheme as SPLC, but with the SPL3 fallback model.
                    PDLType pdlType = getSPLDeviceInfo(printerinfo.getModelName());
                    if(pdlType != null) {
                        printOption.add(pdlType);
                    } else {
                        MPLogger.d(this, "set default color table");
                        String strDefaultModel = getDefaultModel(printerinfo, "SPL3");
                        PDLType pdlType_default = getSPLDeviceInfo(strDefaultModel);
                        if(pdlType_default != null) {
                            printOption.add(pdlType_default);
                        } else {
                            MPLogger.d(this, "Fail to set default color table");
                            result = false;
                        }
                    }
                } else if(pdlTypeList.contains("PCL3GUI") == true ){
                    PDLType pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_PCL3GUI);
                    printOption.add(pdlType);
                } else {
                    result = false;
                }
            }
        }
        return result;
    }


    /**
     * Returns an SPL PDLType only when every piece is present: a capability record, an SPL
     * version, a color table copied out of assets, a compression type and a width alignment.
     * Versions 1, 2, 3 and 5 are accepted; any other number, such as 4, gives null, and so does an
     * SPLTypeInfo whose isError() is true.
     */
    private PDLType getSPLDeviceInfo(String strModelName) {

        PDLType pdlType;

        DeviceCapability deviceCapability = getDeviceCapability(strModelName);
        if (deviceCapability == null) {
            pdlType = null;
        } else {

            String strSPLVersion = deviceCapability.getSplVersion();
            int valueSPLVersion = 0;
            if (strSPLVersion == null) {
                MPLogger.e(this, "ERROR : splVersion == null");
                pdlType = null;
            } else {
                valueSPLVersion = Integer.parseInt(strSPLVersion);
                MPLogger.d(this, "splVersion == " + valueSPLVersion);

                // Copying the table writes a file into the temp tree as a side effect, even when a
                // later check in this method returns null.
                String colorTableFilePath = copyCTS2SDCard(CTS_FILES_FOLDER + "/" + deviceCapability.getCmsFileName());
                if (colorTableFilePath == null) {
                    MPLogger.e(this, "ERROR : colorTableFilePath == null");
                    pdlType = null;
                } else {
                    MPLogger.d(this, "ColorTable : " + colorTableFilePath);
                    
                    String compression = deviceCapability.getSplCompressionType();
                    if (compression == null) {
                        MPLogger.e(this, "ERROR : compression == null");
                        pdlType = null;
                    } else {
                        MPLogger.d(this, "compression == " + compression);

                        String widthAlign = deviceCapability.getSplWidthAlign();
                        if (widthAlign == null) {
                            MPLogger.e(this, "ERROR : widthAlign == null");
                            pdlType = null;
                        } else {
                            MPLogger.d(this, "widthAlign == " + widthAlign);

                            SPLTypeInfo splTypeInfo = null;
                            switch (valueSPLVersion) {
                                case 1:
                                    // Compression and width alignment are trimmed before use, so "
                                    // RLE " is passed on as "RLE".
                                    splTypeInfo = new SPLTypeInfo(colorTableFilePath, 1, compression.trim(), widthAlign.trim());
                                    break;
                                case 2:
                                    splTypeInfo = new SPLTypeInfo(colorTableFilePath, 2, compression.trim(), widthAlign.trim());
                                    break;
                                case 3:
                                    splTypeInfo = new SPLTypeInfo(colorTableFilePath, 3, compression.trim(), widthAlign.trim());
                                    break;
                                case 5:
                                    splTypeInfo = new SPLTypeInfo(colorTableFilePath, 5, compression.trim(), widthAlign.trim());
                                    break;
                                default:
                                    break;
                            }
                            
                            if (splTypeInfo != null && splTypeInfo.isError() == false) {
                                pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_SPL, splTypeInfo);
                            } else {
                                pdlType = null;
                            }
                        }
                    }
                }
            }
        }
        return pdlType;
    }

    /**
     * Maps an SPL level to a fallback model name whose capability record is used when the
     * printer's own record is unusable; SPL5 and SPL7 share one name. Any other level, or null,
     * gives null, and getSPLDeviceInfo() then returns null because getDeviceCapability() ignores a
     * null name.
     */
    private String getDefaultModel(PrinterInfo printerinfo, String pdlType) {
        
        String strDefaultModel = null;
        
        if(pdlType != null) {
            if(pdlType.equalsIgnoreCase("SPL3")){
                strDefaultModel = "Samsung ML-1660 Series";
            } else if(pdlType.equalsIgnoreCase("SPL5")){
                strDefaultModel = "Samsung CLP-320 Series";
            } else if(pdlType.equalsIgnoreCase("SPL7")){
                strDefaultModel = "Samsung CLP-320 Series";
            }
        }
        
        return strDefaultModel;
    }

    /**
     * Mirrors the asset's relative path under TEMP_FOLDER_PATH, so asset cts_files/table becomes
     * TEMP_FOLDER_PATH + "cts_files/table". Returns that path on success, null on an I/O error,
     * and the empty string when the parent is null or cannot be created.
     */
    private String copyCTS2SDCard(String filePathCTS)
    {
        String newFilePathOnSDCard = TEMP_FOLDER_PATH + filePathCTS;
        File newPath = new File(newFilePathOnSDCard).getParentFile();
        if (newPath == null)
        {
            return "";
        }
        else
        {
            if(newPath.exists() == false)
            {   
                if(newPath.mkdirs() == false)
                {
                    MPLogger.e(this, "ERROR - mkdirs");
                    return "";
                }
            }
        }
        
        int lengthOfRead = 0;
        byte[] arrBuffer = new byte[1024];
        int offset = 0;
        
        FileOutputStream output;
        try
        {
            output = new FileOutputStream(newFilePathOnSDCard);
            
            InputStream is = assetMgr.open(filePathCTS);
            
            // Read data from the asset and write it to the temp file
            while ((lengthOfRead = is.read(arrBuffer, 0, 1024)) != -1)
            {
                offset += lengthOfRead;
                output.write(arrBuffer, 0, lengthOfRead);
            }
            cratedTempFileList.add(newFilePathOnSDCard);
            is.close();
            output.flush();
        } 
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            MPLogger.e(this, e.toString());
            return null;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            MPLogger.e(this, e.toString());
            return null;
        }
        
        if (output != null)
        {
            try
            {
                output.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                MPLogger.e(this, e.toString());
                return null;
            }
            
        }
        
        return newFilePathOnSDCard;
        
    }

    /**
     * Returns the current time in milliseconds followed by an underscore; for example, 12345
     * becomes "12345_". Callers append a suffix to it to name per-job temp files.
     */
    public static String getTempPrefixString() {
        long tick = System.currentTimeMillis();
        String tickString = Long.toString(tick);
        return tickString + "_";
    }
}
