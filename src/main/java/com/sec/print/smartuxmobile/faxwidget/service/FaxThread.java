/*
 * Sends a fax from a background thread: it finds the selected device and its fax port over SNMP,
 * reads the device's fax capabilities, and renders either one document or a list of images into
 * per-page files with PDLComposer. It then streams those files through FaxSender and polls
 * FaxNotify until every recipient's job reports completion. run() fixes the order of these steps,
 * and each later step reads fields set by earlier ones: mIpAddress and mFaxSendPort,
 * mFaxCapabilities, the recipient map whose first key names the page files, and the page size
 * fields filled while print options are prepared. Cancellation is checked between steps through
 * the callbacks, the result is reported through onSent, onCancel or onError, and the finally block
 * in run() always deletes temporary files and unregisters the callbacks.
 */
package com.sec.print.smartuxmobile.faxwidget.service;

import android.content.Context;
import android.os.RemoteCallbackList;
import android.support.annotation.NonNull;
import android.util.Log;

import com.samsung.android.sdk.SsdkUnsupportedException;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.PrinterState;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data.SpsPrinterInfo;
import com.sec.android.ngen.common.alib.systemcommon.selectedprinter.helper.SelectedPrinter;
import com.sec.android.ngen.common.lib.ssp.CapabilitiesExceededException;
import com.sec.android.ngen.common.lib.ssp.DeviceNotReadyException;
import com.sec.android.ngen.common.lib.ssp.Ssp;
import com.sec.mobileprint.core.k2.K2DocumentLoader;
import com.sec.mobileprint.core.utils.MediaSize;
import com.sec.print.mobileprint.IPrintStatusCallback;
import com.sec.print.mobileprint.PDLComposer;
import com.sec.print.mobileprint.PrintingStatusMonitor;
import com.sec.print.mobileprint.fax.FaxCapabilities;
import com.sec.print.mobileprint.fax.FaxCapsGetter;
import com.sec.print.mobileprint.fax.FaxConnectionConfig;
import com.sec.print.mobileprint.fax.FaxNotify;
import com.sec.print.mobileprint.fax.FaxNotifyData;
import com.sec.print.mobileprint.fax.FaxParameters;
import com.sec.print.mobileprint.fax.FaxRecipient;
import com.sec.print.mobileprint.fax.FaxSender;
import com.sec.print.mobileprint.fax.FaxSessionConfig;
import com.sec.print.mobileprint.io.SPSFileOutputStream;
import com.sec.print.mobileprint.pagedata.FileImageData;
import com.sec.print.mobileprint.pagedata.ImageData;
import com.sec.print.mobileprint.pagedata.K2MImageData;
import com.sec.print.mobileprint.pagedata.Page;
import com.sec.print.mobileprint.pagedata.PageSet;
import com.sec.print.mobileprint.printerinfo.FaxOutputInfo;
import com.sec.print.mobileprint.printoptionattribute.BlackOptimizer;
import com.sec.print.mobileprint.printoptionattribute.Booklet;
import com.sec.print.mobileprint.printoptionattribute.Chromaticity;
import com.sec.print.mobileprint.printoptionattribute.Collate;
import com.sec.print.mobileprint.printoptionattribute.Copies;
import com.sec.print.mobileprint.printoptionattribute.Duplex;
import com.sec.print.mobileprint.printoptionattribute.FAXTypeInfo;
import com.sec.print.mobileprint.printoptionattribute.FaxOriginalType;
import com.sec.print.mobileprint.printoptionattribute.FaxResolution;
import com.sec.print.mobileprint.printoptionattribute.ImageSize;
import com.sec.print.mobileprint.printoptionattribute.JobAccounting;
import com.sec.print.mobileprint.printoptionattribute.JobName;
import com.sec.print.mobileprint.printoptionattribute.Layout;
import com.sec.print.mobileprint.printoptionattribute.ManufacturerType;
import com.sec.print.mobileprint.printoptionattribute.MediaInfo;
import com.sec.print.mobileprint.printoptionattribute.NUP;
import com.sec.print.mobileprint.printoptionattribute.Orientation;
import com.sec.print.mobileprint.printoptionattribute.PDLType;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.mobileprint.printoptionattribute.SourceType;
import com.sec.print.mobileprint.ui.wifisetup.WiFiSetupUtils;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.Utils;
import com.sec.print.smartuxmobile.manager.SettingsManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Each instance carries one fax job. The constructor only stores the request, and run() fills the
 * remaining mutable fields as it goes, so an instance serves a single run, as any Thread can only
 * be started once.
 */
@SuppressWarnings("WeakerAccess")
public class FaxThread extends Thread {

    /**
     * Delay in seconds before the first status query in waitForCompletion; pause() turns it into
     * milliseconds.
     */
    private static final int SECONDS_TO_WAIT_BEFORE_FIRST_QUERY = 1;

    private static final String TAG = "FaxThread";

    /**
     * The same cap is applied to the rendered document pages, to the page files handed to Sender,
     * and to the session config's maximum page count.
     */
    private static final int FAX_PAGES_LIMIT = FaxSessionConfig.DEFAULT_PAGE_COUNT_LIMIT;

    /**
     * Delay in seconds between two FaxNotify polls while waiting for the recipients' jobs to
     * finish.
     */
    private static final int SECONDS_BETWEEN_QUERIES = 1;

    /**
     * For a document only the first path is used; for images each path becomes one page.
     */
    private final ArrayList<String> mFiles;

    /**
     * Chooses document rendering through the loader rather than image files, and also selects
     * different print options and the loader cleanup in convertFilesToTiff.
     */
    private final boolean mIsDocument;

    /**
     * Each number gets its own job id in genRecipientMap, so the device runs one job per number.
     */
    private final List<String> mNumbers;

    /**
     * Holds the temporary .sff file and the faxplugin subfolder where the page files are written.
     */
    private final File mCacheDir;

    private final Context mAppContext;

    /**
     * Receives progress text and the final outcome, supplies the cancellation flag, and holds the
     * composer while it prints.
     */
    private final FaxSendService.FaxCallbacks mCallbacks;

    private final FaxResolution mResolution;

    private final int mDarkness;

    private final FaxOriginalType mOriginalType;

    /**
     * Used both for the SNMP device-id lookup and for opening FaxNotify.
     */
    private final String mSnmpCommunity;

    /**
     * Target of the composer's output stream. Its being non-null is what lets
     * cleanupTemporaryFiles delete anything at all.
     */
    private File mTempFile;

    /**
     * Overwritten from the PaperSize table during conversion. The row's fine or standard height is
     * chosen by resolution, and Sender sends the result as the image height.
     */
    private int mFaxImageHeightPixels = 1140; //  Default image height (pixels)

    /**
     * Zero until preparePrintOptions runs during conversion; Sender reads it afterwards as the
     * image width.
     */
    private int mPageWidthInPixels;

    /**
     * Set in getDeviceParameters and used for every later connection: SNMP, capabilities, sending
     * and status polling.
     */
    private String mIpAddress;

    /**
     * Kept after sending starts, so cleanup can delete the page files even when sending fails.
     */
    private File[] mGeneratedTiffFiles;

    /**
     * Alive only while convertFilesToTiff runs; its finally block sets it back to null.
     */
    private PDLComposer mComposer;

    /**
     * Only set for documents; the page images refer to its handle, so it is destroyed only after
     * the composer has finished.
     */
    private K2DocumentLoader k2DocumentLoader;

    private PrintingStatusMonitor mStatusMonitor;

    /**
     * Not final because correctMediaSizeIfNeeded may swap it for a locale fallback when the device
     * lacks A3 support.
     */
    private MediaSize.EnumMediaSize mMediaSize;

    private ImageSize mImageSize;

    private MediaInfo mMediaInfo;

    /**
     * Filled by getDeviceCapabilities; later read for A3 support and for the available memory
     * check in Sender.
     */
    private FaxCapabilities mFaxCapabilities;

    /**
     * TreeMap keyed by job id, so iteration is in ascending id order and getTiffFilePrefix sees
     * the smallest id first. Entries are removed as jobs complete in faxCompletedSuccessfully.
     */
    private final Map<Integer, FaxRecipient> mFaxRecipientMap = new TreeMap<>();

    /**
     * Replaced in clarifyDeviceDetails by the port derived from the device id; a derived 0 aborts
     * the job with FaxFunctionException.
     */
    private int mFaxSendPort = 9402;

    /**
     * Only stores the request and converts the quality and original-type strings to option
     * objects; no device or file work happens until run().
     */
    public FaxThread(final ArrayList<String> files,
                     final boolean isDocument,
                     final List<String> numbers,
                     final File cacheDir,
                     final String quality,
                     final int darkness,
                     final MediaSize.EnumMediaSize mediaSize,
                     final String originalType,
                     final String snmpCommunity,
                     final Context context,
                     final FaxSendService.FaxCallbacks callbacks) {
        k2DocumentLoader = null;
        // Copied, so later changes to the caller's list do not affect this job.
        mFiles = new ArrayList<>(files);
        mIsDocument = isDocument;
        mNumbers = numbers;
        mCacheDir = cacheDir;
        mAppContext = context;
        mCallbacks = callbacks;
        mResolution = stringToFaxResolution(quality);
        mDarkness = darkness;
        mMediaSize = mediaSize;
        mOriginalType = stringToFaxOriginalType(originalType);
        mSnmpCommunity = snmpCommunity;
    }

    /**
     * Matches exact strings. Calling equals on the literal means a null or unknown value yields
     * the undefined type instead of throwing.
     */
    static FaxOriginalType stringToFaxOriginalType(final String originalType) {
        if ("TEXT".equals(originalType)) {
            return new FaxOriginalType(FaxOriginalType.EnumOriginalType.FAX_ORIGINAL_TYPE_TEXT);
        } else if ("PHOTO".equals(originalType)) {
            return new FaxOriginalType(FaxOriginalType.EnumOriginalType.FAX_ORIGINAL_TYPE_PHOTO);
        } else if ("TEXT_AND_PHOTO".
                equals(originalType)) {
            return new FaxOriginalType(FaxOriginalType.EnumOriginalType.FAX_ORIGINAL_TYPE_MIXED);
        } else {
            return new FaxOriginalType(FaxOriginalType.EnumOriginalType.
                    FAX_ORIGINAL_TYPE_UNDEFINED);
        }
    }

    /**
     * Only "FINE" selects fine resolution; "STANDARD", null and any other string all give
     * standard, e.g. "fine" in lower case gives standard.
     */
    static FaxResolution stringToFaxResolution(final String resolution) {
        if ("FINE".equals(resolution)) {
            return new FaxResolution(FaxResolution.EnumResolution.FAX_QUALITY_TYPE_FINE);
        } else if ("STANDARD".
                equals(resolution)) {
            return new FaxResolution(FaxResolution.EnumResolution.
                    FAX_QUALITY_TYPE_STANDARD);
        } else {
            return new FaxResolution(FaxResolution.EnumResolution.
                    FAX_QUALITY_TYPE_STANDARD);
        }
    }

    /**
     * The order matters. Capabilities need the IP and port from getDeviceParameters.
     * genRecipientMap must run before conversion because the page file prefix comes from the map.
     * sendPages reads the files that conversion wrote.
     */
    @SuppressWarnings("CaughtExceptionImmediatelyRethrown")
    @Override
    public void run() {
        try {
            mCallbacks.onProgress(mAppContext.getString(R.string.fax_status_sending));
            getDeviceParameters(); // may raise FaxFunctionException, SdkException
            getDeviceCapabilities(); // may raise FaxException
            breakIfCancelled(); // may raise UserInterruptException
            // Must come before conversion, because the composer's output stream opens mTempFile's
            // path.
            createTemporaryFile(); // may raise IOException
            genRecipientMap(); // local
            breakIfCancelled(); // may raise UserInterruptException
            convertFilesToTiff();// may raise UserInterruptException, ConversionFailedException
            breakIfCancelled(); // may raise UserInterruptException

            sendPages(); // may raise UserInterruptException, FaxSendPageException, FaxSizeException
            waitForCompletion(); // may raise FaxCheckException, FaxSendPageException, UserInterruptException

            // Reached only after waitForCompletion returns, which happens once every recipient's
            // job has completed with error code 0.
            mCallbacks.onSent();

        } catch (final UserInterruptException e) {
            Log.e(TAG, "Cancelled by user: ", e);
            mCallbacks.onCancel();
        } catch (final FaxCheckException e) {
            // Turns the device job status code into user text through jobStatus.
            mCallbacks.onError(e.jobStatus());
        } catch (final FaxSendPageException | ConversionFailedException e) {
            mCallbacks.onError(e.getMessage());
        } catch (final FaxSizeException e) {
            Log.e(TAG, "Fax size exceeds device memory.", e);
            mCallbacks.onError(e.getMessage());
        } catch (final FaxFunctionException e) {
            Log.e(TAG, "Fax function not supported!");
            mCallbacks.onError(e.getMessage());
        } catch (final Exception e) {
            Log.e(TAG, "Sending fax failed: ", e);
            mCallbacks.onError(e.getLocalizedMessage());
        } finally {
            cleanupTemporaryFiles();
            mCallbacks.unregister();
        }
    }

    /**
     * Cancellation is only seen where this is called, between steps and between pages or polls, so
     * a blocking library call in progress runs to its end first.
     */
    private void breakIfCancelled() throws UserInterruptException {
        if (mCallbacks.isCancelled()) {
            throw new UserInterruptException();
        }
    }

    /**
     * The page files are deleted only inside the mTempFile check, so if createTemporaryFile never
     * ran, nothing is removed. A failed delete calls onError, which can follow the outcome already
     * reported by run().
     */
    private void cleanupTemporaryFiles() {
        if (mTempFile != null) {
            if (!mTempFile.delete()) {
                mCallbacks.onError("Can not delete file " + mTempFile.getName());
            }
            mTempFile = null;
            if (mGeneratedTiffFiles != null) {
                for (final File file : mGeneratedTiffFiles) {
                    if (!file.delete()) {
                        mCallbacks.onError("Can not delete file " + file.getName());
                    }
                }
                mGeneratedTiffFiles = null;
            }
        }
    }

    /**
     * Gives each phone number its own job id in 0..65535 and redraws on collision, so duplicate
     * numbers still get separate ids and separate jobs.
     */
    private void genRecipientMap() {
        final Random random = new Random();

        // Seed with the current time
        random.setSeed(System.nanoTime());

        for (final String number : mNumbers) {
            int remoteJobId;
            do {
                // Math.abs(Integer.MIN_VALUE) stays negative but is a multiple of 65536, so the
                // remainder is 0 and every id still lands in 0..65535.
                remoteJobId = Math.abs(random.nextInt()) % 65536;
            } while (mFaxRecipientMap.containsKey(remoteJobId));
            // The number is passed through Utils.refinePhoneNumber before being stored with its
            // id.
            mFaxRecipientMap.put(remoteJobId, new FaxRecipient(remoteJobId, Utils.refinePhoneNumber(number)));
        }
    }

    /**
     * Uses only the count of matching names and rebuilds the paths as prefix plus 1..n. For
     * example, three matches for prefix page_417_ give page_417_1, page_417_2 and page_417_3, so
     * the written files must be numbered consecutively from 1.
     */
    private File[] getGeneratedTiffFiles() {
        final File dir = new File(getTmpFolder());
        final String prefix = getTiffFilePrefix();
        final String[] names = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(final File dir, final String filename) {
                return filename.startsWith(prefix);
            }
        });

        final int len = names.length;
        final File[] files = new File[len];
        for (int n = 0; n < len; ++n) {
            files[n] = new File(dir, prefix + Integer.toString(n + 1));
        }

        return files;
    }

    private void sendPages() throws CapabilitiesExceededException, UserInterruptException,
            FaxSendPageException, FaxSizeException {
        // Stored in the field before sending, so cleanup can delete the files even when Sender
        // throws.
        mGeneratedTiffFiles = getGeneratedTiffFiles();

        final Sender sender = new Sender(mGeneratedTiffFiles, mIpAddress);
        sender.send();
    }

    /**
     * Builds a PageSet from the document or the images, then has the composer write it out with
     * the fax print options. The finally block unregisters the composer and destroys the document
     * loader whether or not printing succeeded.
     */
    private void convertFilesToTiff() throws UserInterruptException,
            ConversionFailedException {
        mCallbacks.onProgress(mAppContext.getString(R.string.fax_status_preparing_image));
        try {
            final PageSet pageSet;
            if (mIsDocument) {
                pageSet = convertDocumentToBitmap();
            } else {
                pageSet = getPageSetForImages();
            }

            // Only convertDocumentToBitmap returns null, when the document fails to load.
            if (pageSet == null) {
                Log.d(TAG, "k2 library returned null PageSet!");
                throw new ConversionFailedException();
            }

            breakIfCancelled();

            // An empty callback list, so the status monitor has no listeners.
            final RemoteCallbackList<IPrintStatusCallback> callbacks = prepareCallbacks();
            mStatusMonitor = new PrintingStatusMonitor(callbacks);
            mComposer = new PDLComposer(mStatusMonitor);

            final PrintOptionAttributeSet printOptions = preparePrintOptions();
            final SPSFileOutputStream fileOutputStream;
            // The stream writes to mTempFile. The per-page files read later are located through
            // the folder and prefix carried in the PDLType option.
            fileOutputStream = new SPSFileOutputStream(mTempFile.getAbsolutePath());

            // Registered with the callbacks only for the duration of print(); resetPDLComposer in
            // the finally block undoes it.
            mCallbacks.setPDLComposer(mComposer);
            final int err = mComposer.print(printOptions, pageSet, fileOutputStream);
            Log.d(TAG, "composer.print() returned " + err);
            // 0: a page could not be composed, so the pages written are not the whole fax.
            if (err == 0) {
                throw new ConversionFailedException();
            }

        } finally {
            mCallbacks.resetPDLComposer();
            // The loader must outlive print(), because each K2MImageData page reads through its
            // handle.
            if (mIsDocument) {
                k2DocumentLoader.destroy();
                k2DocumentLoader = null;
            }
            mComposer = null;
        }
    }

    /**
     * Returns a new empty list, so nothing is notified of composer status.
     */
    @NonNull
    private RemoteCallbackList<IPrintStatusCallback> prepareCallbacks() {
        final RemoteCallbackList<IPrintStatusCallback> callbacks =
                new RemoteCallbackList<>();
        return callbacks;
    }

    /**
     * Runs prepareMediaRelatedParameters first, which also sets the pixel width and height that
     * Sender sends later. This means sending depends on conversion having run. Apart from the
     * resolution, media and original type, the options are fixed: monochrome, one side, one copy,
     * portrait.
     */
    @SuppressWarnings("NullableProblems")
    @NonNull
    private PrintOptionAttributeSet preparePrintOptions() {
        prepareMediaRelatedParameters();

        final PrintOptionAttributeSet printOptions = new PrintOptionAttributeSet();
        printOptions.add(mResolution);
        printOptions.add(mMediaInfo);
        printOptions.add(new Chromaticity(Chromaticity.EnumChromaticity.MONOCHROME));
        printOptions.add(new Duplex(Duplex.EnumDuplex.DUPLEX_ONE_SIDE));
        printOptions.add(new Copies(1));
        printOptions.add(new Collate(Collate.EnumCollate.COLLATE_UNCOLLATE));
        printOptions.add(new Booklet(Booklet.EnumBooklet.BOOKLET_OFF));
        printOptions.add(new JobName("FaxWidget"));
        printOptions.add(new Orientation(Orientation.EnumOrientation.ORIENTATION_PORTRAINT));
        // Documents get black optimization and the document source type; images get the photo
        // source type and an N-up layout.
        if (mIsDocument) {
            printOptions.add(new BlackOptimizer(BlackOptimizer.EnumBlackOptimizer.BLACKOPTIMIZER_ON));
            printOptions.add(new SourceType(SourceType.EnumSourceType.PRINT_SOURCE_DOCUMENT));
            printOptions.add(new NUP(NUP.EnumNUP.LAYOUT_1UP, 50, false));
        } else {
            printOptions.add(new BlackOptimizer(BlackOptimizer.EnumBlackOptimizer.BLACKOPTIMIZER_OFF));
            printOptions.add(new Layout(Layout.EnumLayoutType.LAYOUT_NUP));
            printOptions.add(new SourceType(SourceType.EnumSourceType.PRINT_SOURCE_PHOTO));
        }

        printOptions.add(new ManufacturerType(1));
        printOptions.add(mOriginalType);

        // Created before the composer runs. createTmpFolder logs an error whenever mkdirs returns
        // false, which includes a folder that already exists.
        createTmpFolder(getTmpFolder());
        final FaxOutputInfo outputInfo = new FaxOutputInfo(mIpAddress, mFaxSendPort,
                getTmpFolder(), getTiffFilePrefix(), 0, 0);
        // The folder and prefix come from the same getTmpFolder and getTiffFilePrefix calls that
        // getGeneratedTiffFiles uses later, so the written files and the later lookup agree.
        PDLType pdlType = new PDLType(PDLType.EnumPDLType.PDLTYPE_FAX,
                new FAXTypeInfo(mResolution.getResolution().getValue(),
                        mOriginalType.getOriginalType().getValue(),
                        outputInfo.getSelectedTempFolder(),
                        outputInfo.getSelectedPrefix()));
        printOptions.add(pdlType);
        return printOptions;
    }

    /**
     * Function to prepare media size related params
     *
     */
    private void prepareMediaRelatedParameters() {
        // Unsupported large sizes are replaced first, then PaperSize is searched for the row whose
        // mediaSize matches. For example, Letter selects the Letter row; a size with no row falls
        // back to A4.
        correctMediaSizeIfNeeded();
        mImageSize = null;
        for (final PaperSize size : PaperSize.values()) {
            if (mMediaSize.equals(size.mediaSize)) {
                prepareMediaRealatedParameterByPaper(size);
                return;
            }
        }
        prepareMediaRealatedParameterByPaper(PaperSize.A4);
    }

    /**
     * Picks the row's fine or standard pixel height by the current resolution. For example, A4
     * gives 2383 with fine and 1179 with standard, and width 1728 either way; MediaInfo takes the
     * row's width and height columns.
     */
    void prepareMediaRealatedParameterByPaper(final PaperSize paperSize) {
        mFaxImageHeightPixels = isFaxResolutionFine() ?
                paperSize.heightInPixelsFine : paperSize.heightInPixelsStandard;
        mImageSize = new ImageSize(paperSize.mediaName, paperSize.width, paperSize.height, 50);
        mMediaInfo = new MediaInfo(paperSize.mediaSizeVal, paperSize.width, paperSize.height);
        mPageWidthInPixels = paperSize.widthInPixels;
    }

    boolean isFaxResolutionFine() {
        return mResolution.getResolution().equals(FaxResolution.EnumResolution.
                FAX_QUALITY_TYPE_FINE);
    }

    /**
     * Needs mFaxCapabilities from getDeviceCapabilities. Only A3 and JISB4 are replaced, and only
     * when the device reports no A3 support.
     */
    private void correctMediaSizeIfNeeded() {
        if (!mFaxCapabilities.isSupportA3() &&
                (mMediaSize == MediaSize.EnumMediaSize.A3 ||
                mMediaSize == MediaSize.EnumMediaSize.JISB4)) {
            mMediaSize = Utils.fallbackMediaSizeForCurrentLocale();
        }
    }

    /**
     * Creates PageSet set of Pages, each containing a reference to image file
     *
     * @return PageSet containing element per each image's file
     */
    @NonNull
    private PageSet getPageSetForImages() {
        // One page per image path, unrotated. No page cap applies here; the page files are trimmed
        // later in Sender.
        final PageSet pageSet = new PageSet();
        for (final String imagePath : mFiles) {
            final Page page = new Page();
            final ImageData imageData = new FileImageData(imagePath, ImageData.EnumRotate.ROTATE_0);
            page.add(imageData);
            pageSet.add(page);
        }
        return pageSet;
    }

    /**
     * Converts document to PageSet to obtain Tiff files later on
     *
     * @return PageSet containing all pages from document
     */
    private PageSet convertDocumentToBitmap() throws UserInterruptException {
        PageSet pageSet = null;

        // The native library must be loaded before the loader is constructed.
        System.loadLibrary("k2ViewerJni");
        k2DocumentLoader = new K2DocumentLoader();

        final String filePath = mFiles.get(0);
        // Only the first path is opened; the call blocks until loading finishes or fails.
        final boolean opened = k2DocumentLoader.loadDocumentBlocking(mAppContext, filePath, "");
        if (opened) {
            breakIfCancelled();
            final long handle = k2DocumentLoader.getHandle();
            int pageCount = k2DocumentLoader.getTotalPageCount();
            // Pages beyond FAX_PAGES_LIMIT are dropped, so only pages 1 to FAX_PAGES_LIMIT are
            // rendered.
            if (pageCount > FAX_PAGES_LIMIT) {
                Log.w(TAG, "number of pages is greater then 50: " + pageCount);
                pageCount = FAX_PAGES_LIMIT;
            }

            pageSet = new PageSet();
            for (int i = 0; i < pageCount; i++) {
                final Page page = new Page();
                // Page numbers passed to K2MImageData start at 1, hence i + 1.
                final K2MImageData imageData = new K2MImageData(handle, i + 1);
                page.add(imageData);
                pageSet.add(page);
            }
        } else {
            Log.e(TAG, "Failed to read document!");
        }
        // Null when loading failed; convertFilesToTiff turns that into ConversionFailedException.
        return  pageSet;
    }

    private void createTmpFolder(final String tmpFolder) {
        Log.d(TAG, "Creating tmp folder: " + tmpFolder);
        final File dir = new File(tmpFolder);
        if (!dir.mkdirs()) {
            Log.e(TAG, "mkdir failed for " + dir.getAbsolutePath());
        }
    }

    /**
     * Built from the smallest job id, e.g. ids 417 and 9033 give "page_417_". It needs at least
     * one recipient: with an empty map next() throws NoSuchElementException, which reaches run()'s
     * generic branch. The map only shrinks during waitForCompletion, so both callers see the same
     * prefix.
     */
    private String getTiffFilePrefix() {
        return String.format("page_%d_", mFaxRecipientMap.keySet().iterator().next());
    }

    /**
     * A fixed subfolder of the cache directory, shared by every job's page files; the id-based
     * prefix keeps them apart.
     */
    private String getTmpFolder() {
        return String.format("%s/faxplugin", mCacheDir.getAbsolutePath());
    }

    /**
     * Random name with the "pages" prefix and ".sff" suffix inside the cache directory;
     * cleanupTemporaryFiles deletes it.
     */
    private void createTemporaryFile() throws IOException {
        mTempFile = File.createTempFile("pages", ".sff", mCacheDir);
    }

    /**
     * Initializes the print service, then requires a selected printer that is not DISCONNECTED.
     * The rejections carry localized messages and reach run()'s generic branch as SdkException.
     */
    @SuppressWarnings("ConstantConditions")
    private void getDeviceParameters() throws FaxFunctionException, SdkException {
        initializeSsp(); // may raise SdkException

        SpsPrinterInfo printerInfo = SelectedPrinter.getSPSPrinter(mAppContext.getContentResolver());
        if (printerInfo == null) {
            Log.w(TAG, "SpsPrinterInfo is NULL!");
            throw new SdkException(mAppContext.getString(R.string.txt_select_device));
        }

        if (printerInfo.getPrinterState() == PrinterState.DISCONNECTED) {
            Log.w(TAG, "Printer is not connected!");
            throw new SdkException(mAppContext.getString(R.string.printer_not_connected));
        }

        // The IP must be set before clarifyDeviceDetails, which queries it over SNMP.
        mIpAddress = printerInfo.getIP();
        clarifyDeviceDetails(); // may raise FaxFunctionException
        Log.d(TAG, "Port: " + mFaxSendPort);
    }

    /**
     * Maps the two known initialization failures to localized messages; any other failure keeps
     * its own message.
     */
    private void initializeSsp() throws SdkException {
        /* Initialize Smart Print Service. */
        try {
            Log.d(TAG, "before Ssp.getInstance()...");
            Ssp.getInstance().initialize(mAppContext);
        } catch (final SsdkUnsupportedException e) {
            Log.e(TAG, "SDK is not supported!", e);
            throw new SdkException(mAppContext.getString(R.string.toast_fax_sdk_not_supported));

        } catch (final DeviceNotReadyException e) {
            Log.e(TAG, "Device is not ready!", e);
            throw new SdkException(mAppContext.getString(R.string.toast_fax_device_not_ready));
        } catch (final Exception e) {
            throw new SdkException(e.getMessage());
        }
    }

    /**
     * Returns the raw SNMP answer for a fixed OID, or whatever the helper returns when the device
     * gives no answer; clarifyDeviceDetails treats null as fax being unavailable.
     */
    public static String getDeviceId(final String ip, final String snmpCommunity) {
        final String oID_getDeviceId = "1.3.6.1.4.1.236.11.5.1.1.1.26.0";
        return WiFiSetupUtils.GetSnmpResponceOID(oID_getDeviceId, ip, snmpCommunity);
    }

    /**
     * Parses "KEY:VALUE" pairs separated by semicolons, and the first MODE key decides. "FAX3" is
     * tested before "FAX" because any value holding FAX3 also holds FAX. For example,
     * "MDL:abc;MODE:PCL,FAX3;" gives 9402, "MODE:FAX" gives 9100, and a MODE without FAX or no
     * MODE at all gives 0.
     */
    public static int extractPortFromDeviceId(final String deviceIdResult) {
        final String[] pairs = deviceIdResult.split(";");
        for (final String pair : pairs) {
            final int idx = pair.indexOf(':');
            if (idx != -1) {
                final String key = pair.substring(0, idx);
                final String value = pair.substring(idx + 1);
                if (key.equals("MODE")) {
                    if (value.contains("FAX3")) {
                        return 9402;
                    } else if (value.contains("FAX")) {
                        return 9100;
                    } else {
                        return 0;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * No SNMP answer, or a device id without a fax mode, both end the job with
     * FaxFunctionException before any fax connection is tried.
     */
    private void clarifyDeviceDetails() throws FaxFunctionException {
        final String deviceIdResult = getDeviceId(mIpAddress, mSnmpCommunity);

        if (deviceIdResult == null) {
            throw new FaxFunctionException();
        }

        Log.d(TAG, String.format("IP Address: %s, DeviceID: %s", mIpAddress, deviceIdResult));

        mFaxSendPort = extractPortFromDeviceId(deviceIdResult);
        if (mFaxSendPort == 0) {
            throw new FaxFunctionException();
        }
    }

    /**
     * A failed open throws FaxConnectionException without closing. After a successful open,
     * close() runs in finally even when getCapabilities fails with FaxDevCapException.
     */
    private void getDeviceCapabilities() throws FaxException {
        // Query device capabilities
        mCallbacks.onProgress(mAppContext.getString(R.string.fax_status_check_capability));
        mFaxCapabilities = new FaxCapabilities();
        final FaxCapsGetter capsGetter = new FaxCapsGetter();
        final FaxConnectionConfig connectionConfig = new FaxConnectionConfig();
        connectionConfig.setConnectionTimeout(30000);
        int res = capsGetter.open(mIpAddress, mFaxSendPort, connectionConfig);

        if (res != 0) {
            throw new FaxConnectionException(res);
        }

        try {
            res = capsGetter.getCapabilities(mFaxCapabilities);
            if (res != 0) {
                throw new FaxDevCapException(res);
            }
        } finally {
            capsGetter.close();
        }
    }

    /**
     * Waits once, then polls the device's job reports until all recipients' jobs are done. The
     * loop ends only on success, a job error, cancellation or an interrupted pause. An open
     * failure becomes FaxSendPageException so its code is shown through Utils.FaxResToString.
     */
    private void waitForCompletion() throws FaxCheckException, FaxSendPageException, UserInterruptException {
        mCallbacks.onProgress(mAppContext.getString(R.string.fax_status_completing));
        pause(SECONDS_TO_WAIT_BEFORE_FIRST_QUERY); // may raise FaxCheckException
        final FaxNotify notify = new FaxNotify();
        // Reused across polls and cleared before each report.
        final ArrayList<FaxNotifyData> jobs = new ArrayList<>(12);
        final int res = notify.open(mIpAddress, mSnmpCommunity);
        if (res != 0) {
            throw new FaxSendPageException(res);
        }
        try {
            while (!faxCompletedSuccessfully(notify, jobs)) { // may raise FaxCheckException, UserInterruptException
                pause(SECONDS_BETWEEN_QUERIES); // may raise FaxCheckException
            }
        } finally {
            notify.close();
        }
    }

    /**
     * Reports for ids not in the map are skipped, including jobs already removed. For example,
     * with ids 417 and 9033: a poll where 417 completes with 0 removes it and returns false; a
     * later poll where 9033 completes empties the map and returns true. A completed job with a
     * non-zero code throws at once.
     */
    private boolean faxCompletedSuccessfully(final FaxNotify notify,
                                             final ArrayList<FaxNotifyData> jobs) throws UserInterruptException, FaxCheckException {
        boolean allJobsFinished;

        breakIfCancelled();
        jobs.clear();
        notify.getReport(jobs);
        for (final FaxNotifyData job : jobs) {
            final int jobId = job.getJobId();
            if (!mFaxRecipientMap.containsKey(jobId)) {
                continue;
            }
            final int errorCode = job.getErrorCode();
            Log.d(TAG, "Status for job " + jobId + " is " + errorCode);
            if (job.isCompleted()) {
                mFaxRecipientMap.remove(jobId);
                if (errorCode != 0) {
                    throw new FaxCheckException(errorCode);
                }
                allJobsFinished = mFaxRecipientMap.isEmpty();
                if (allJobsFinished) {
                    return true; // This is the only normal way to return from `while` loop
                }
            }
        }
        // A second check after reading the report, so cancellation can land without another full
        // pause.
        breakIfCancelled();
        return false;
    }

    /**
     * Converts seconds to milliseconds; an interrupted sleep becomes FaxCheckException with status
     * 0, which ends the wait loop.
     */
    private void pause(final int sec) throws FaxCheckException {
        final long millis = sec * 1000;
        try {
            Thread.sleep(millis, 0);
        } catch (final InterruptedException e) {
            Log.e(TAG, "Sleep interrupted", e);
            throw new FaxCheckException(0);
        }
    }

    /**
     * Read each time it is called, both for the session config and for the fax parameters.
     */
    public static boolean jobAccountingEnabled() {
        return SettingsManager.getManager().readBoolean(
                "job_accounting_enabled");
    }

    /**
     * The GROUP accounting type sets group permission. ID_ONLY sends only the user id and
     * PIN_LOGIN only the PIN; any other account type, including null, sends id and password.
     */
    public static JobAccounting getJobAccounting() {
        final com.sec.print.smartuxmobile.ui.JobAccounting.AccountType accountType = SettingsManager.getManager().
                readJobAccountingAccountType();

        boolean groupPermission = false;
        final com.sec.print.smartuxmobile.ui.JobAccounting.Type accountingType = SettingsManager.getManager().readJobAccountingType();
        if (com.sec.print.smartuxmobile.ui.JobAccounting.Type.GROUP.equals(accountingType)) {
            groupPermission = true;
        }

        final JobAccounting result;
        if (com.sec.print.smartuxmobile.ui.JobAccounting.AccountType.ID_ONLY.equals(accountType)) {
            result = new JobAccounting(SettingsManager.getManager().readString("job_accounting_user_id"), null,
                JobAccounting.EnumJobAccountMode.JOBACCOUNT_IDONLY, groupPermission, false, false);
        } else if (com.sec.print.smartuxmobile.ui.JobAccounting.AccountType.PIN_LOGIN.equals(accountType)) {
            result = new JobAccounting(null, SettingsManager.getManager().readJobAccountingPinCode(),
                JobAccounting.EnumJobAccountMode.JOBACCOUNT_PINCODE, groupPermission, false, false);
        } else {
            result = new JobAccounting(SettingsManager.getManager().readString("job_accounting_user_id"),
                    SettingsManager.getManager().readJobAccountingPassword(),
                    JobAccounting.EnumJobAccountMode.JOBACCOUNT, groupPermission, false, false);
        }

        return result;
    }

    /**
     * Columns per row: media name, pixel width, pixel height for fine and for standard resolution,
     * the app's media size, the composer's media size, then width and height for MediaInfo and
     * ImageSize.
     */
    public enum PaperSize {
        A4("A4", 1728, 2383, 1179, MediaSize.EnumMediaSize.A4, MediaInfo.EnumMediaSize.MEDIA_SIZE_A4, 2480, 3507),
        A3("A3", 2432, 3354, 1660, MediaSize.EnumMediaSize.A3, MediaInfo.EnumMediaSize.MEDIA_SIZE_A3, 3507, 4960),
        B4("B4", 2048, 2834, 1402, MediaSize.EnumMediaSize.JISB4, MediaInfo.EnumMediaSize.MEDIA_SIZE_JISB4, 3030, 4290),
        Legal("Legal", 1728, 2776, 1373, MediaSize.EnumMediaSize.Legal, MediaInfo.EnumMediaSize.MEDIA_SIZE_LEGAL, 2550, 4200),
        Letter("Letter", 1728, 2181, 1079, MediaSize.EnumMediaSize.Letter, MediaInfo.EnumMediaSize.MEDIA_SIZE_LETTER, 2550, 3300);

        final String mediaName;

        final int widthInPixels;

        final int heightInPixelsFine;

        final int heightInPixelsStandard;

        /**
         * Matched against mMediaSize in prepareMediaRelatedParameters to choose the row.
         */
        final MediaSize.EnumMediaSize mediaSize;

        final MediaInfo.EnumMediaSize mediaSizeVal;

        final int width;

        final int height;

        PaperSize(final String name, final int pixelWidth, final int pixelHeightFine,
                  final int pixelHeightStandard, final MediaSize.EnumMediaSize mediaSize,
                  final MediaInfo.EnumMediaSize media, final int width, final int height) {
            mediaName = name;
            widthInPixels = pixelWidth;
            heightInPixelsFine = pixelHeightFine;
            heightInPixelsStandard = pixelHeightStandard;
            this.mediaSize = mediaSize;
            mediaSizeVal = media;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * The message is already user text, shown through getLocalizedMessage in run()'s generic
     * branch.
     */
    private class SdkException extends Exception {
        public SdkException(final String message) {
            super(message);
        }
    }

    /**
     * Inner class, because its fixed message is read through the outer mAppContext.
     */
    private class FaxFunctionException extends Exception {
        FaxFunctionException() {
            super(mAppContext.getString(R.string.fax_not_available));
        }
    }

    /**
     * Extends Throwable, so run() needs its dedicated catch clause; the generic Exception branch
     * would not catch it.
     */
    private class ConversionFailedException extends Throwable {
        ConversionFailedException() {
            super(mAppContext.getString(R.string.cannot_open_document));
        }
    }

    /**
     * Thrown by Sender.checkFaxSize before any connection is opened.
     */
    private class FaxSizeException extends Exception {

        FaxSizeException() {
            super(mAppContext.getString(R.string.fax_size_exceeded_message));
        }
    }

    /**
     * Static and context-free; its fixed message is only logged, and run() reports cancellation
     * through onCancel.
     */
    static class UserInterruptException extends Exception {
        UserInterruptException() {
            super("Interrupted by user");
        }
    }

    /**
     * One sending session. send() computes the data size, checks memory, builds session, fax and
     * connection settings, then opens a connection and streams the pages; the connection is closed
     * in finally.
     */
    class Sender {
        final String ipAddress;

        final int pageCount;

        FaxSender sender;

        private List<File> pages;

        FaxConnectionConfig connectionConfig;

        private FaxParameters faxParams;

        private FaxSessionConfig sessionConfig;

        /**
         * Set in prepareFaxData and read by checkFaxSize and prepareFaxParams, so prepareFaxData
         * must run first.
         */
        int imageDataSize;

        /**
         * subList keeps the first FAX_PAGES_LIMIT files in page-number order, as
         * getGeneratedTiffFiles builds them. pageCount is fixed here and sent in the fax
         * parameters.
         */
        Sender(final File[] tiffFiles, final String ipAddress) {
            pages = new ArrayList<>(Arrays.asList(tiffFiles));
            if (pages.size() > FAX_PAGES_LIMIT) {
                Log.w(TAG, "Reducing pages to " + FAX_PAGES_LIMIT);
                pages = pages.subList(0, FAX_PAGES_LIMIT);
            }
            pageCount = pages.size();
            this.ipAddress = ipAddress;

        }

        void send() throws UserInterruptException, FaxSendPageException, FaxSizeException {
            prepareFaxData(); // may raise UserInterruptException
            checkFaxSize(); // may raise FaxSizeException
            configureSession();
            prepareFaxParams();
            breakIfCancelled();
            configureConnection();
            breakIfCancelled();

            // Connection and page errors are both rethrown as FaxSendPageException with the same
            // code, so run() shows the text from Utils.FaxResToString.
            try {
                mCallbacks.onProgress(mAppContext.getString(R.string.fax_status_check_capability));
                breakIfCancelled();
                openConnection(); // may raise FaxConnectionException
                breakIfCancelled();
                sendPages(); // may raise FaxSendPageException, UserInterruptException
            } catch (final FaxConnectionException e) {
                Log.e(TAG, "Failed to connect fax: " + e.code());
                throw new FaxSendPageException(e.code());
            } catch (final FaxSendPageException e) {
                Log.e(TAG, "Failed to send pages: " + e.code());
                throw new FaxSendPageException(e.code());
            } finally {
                closeConnection();
            }
        }

        /**
         * Skipped when the device reports no positive memory. Otherwise, for example, memory
         * 500000 and data size 620000 throws FaxSizeException.
         */
        private void checkFaxSize() throws FaxSizeException {
            if (mFaxCapabilities.getAvailableFaxMemory() > 0 &&
                    imageDataSize > mFaxCapabilities.getAvailableFaxMemory()) {
                Log.e(TAG, "Memory limit exceeded: memory=" + mFaxCapabilities.getAvailableFaxMemory() +
                    ", size=" + imageDataSize);
                throw new FaxSizeException();
            }
        }

        /**
         * Each page is read fully into memory, announced as "current of total", then sent.
         * Cancellation is checked only after a page has been sent, so a started page always
         * finishes.
         */
        private void sendPages() throws FaxSendPageException, UserInterruptException {
            int curPage = 0;
            final int totalPages = pages.size();
            for (final File pageFile : pages) {
                final byte[] buf = readFileContents(pageFile);
                ++curPage;
                mCallbacks.onProgress(String.format(
                        mAppContext.getString(R.string.fax_status_sending_page), curPage, totalPages));
                final int err = sender.sendPage(buf, 8 * 1);
                if (err != 0) {
                    throw new FaxSendPageException(err);
                }
                breakIfCancelled();
            }
        }

        @SuppressWarnings("JavaDoc")
        private byte[] readFileContents(final File pageFile) throws FaxSendPageException {
            InputStream input = null;
            try {
                input = new BufferedInputStream(new FileInputStream(pageFile));
                final int size = (int) pageFile.length();
                final byte[] result = new byte[size];
                int offset;
                for (offset = 0;offset < size; offset += input.read(
                        result, offset, input.available()));

                return result;
            } catch (final FileNotFoundException e) {
                Log.e(TAG, "Page file not found: ", e);
                throw new FaxSendPageException(-1);
            } catch (final IOException e) {
                Log.e(TAG, "IOException", e);
                throw new FaxSendPageException(-2);
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (final IOException e) {
                        Log.e(TAG, "Can't close InputStream", e);
                    }
                }
            }
        }

        /**
         * The field is assigned before open(), so closeConnection also closes a sender whose open
         * failed.
         */
        private void openConnection() throws FaxConnectionException {
            sender = new FaxSender();
            final int err = sender.open(ipAddress, mFaxSendPort, faxParams, sessionConfig, connectionConfig);
            if (err != 0) {
                throw new FaxConnectionException(err);
            }
        }

        private void closeConnection() {
            // No sender yet when cancelled before the connection was opened
            if (sender == null) {
                return;
            }
            final int error = sender.close();
            Log.d(TAG, "Fax:Close: " + error);
        }

        /**
         * Sums the page file lengths, subtracting 8 for each non-empty file. For example, files of
         * 1008 and 2008 bytes give 3000, and an empty file adds 0. The sum is kept as a long and
         * cast to int at the end.
         */
        void prepareFaxData() throws UserInterruptException {
            // Calculate fax data size
            breakIfCancelled();
            long size = 0;
            for (final File pageFile : pages) {
                size += pageFile.length();
                if (pageFile.length() > 0) {
                    size -= 8;
                }
            }

            imageDataSize = (int) size;
        }

        /**
         * Applies the same page cap as the file list, and asks for authentication at session open
         * only when job accounting is enabled.
         */
        void configureSession() {
            sessionConfig = new FaxSessionConfig();
            sessionConfig.setMaxPageCountLimit(FAX_PAGES_LIMIT);
            sessionConfig.setAuthenticateOnSessionOpen(jobAccountingEnabled());
        }

        // Prepare Fax parameters
        void prepareFaxParams() {
            // Recipients come from the map in ascending id order. Width and height come from
            // conversion; the image size must already be computed by prepareFaxData.
            faxParams = new FaxParameters();
            faxParams.setHostPcId("Host_PC");
            faxParams.setRecipients(new ArrayList<>(mFaxRecipientMap.values()));
            faxParams.setPageCount(pageCount);
            faxParams.setImageWidth(mPageWidthInPixels);
            addAccountingParams(faxParams);
            faxParams.setImageHeight(mFaxImageHeightPixels);
            faxParams.setImageDataSize(imageDataSize);
            faxParams.setImageResolution(faxResolutionToFaxParams(mResolution));
        }

        /**
         * Reads mResolution: fine gives 1, and every other resolution leaves the value at 0.
         */
        int faxResolutionToFaxParams(final FaxResolution resolution) {
            int value = 0;
            if (mResolution.getResolution().equals(FaxResolution.EnumResolution.FAX_QUALITY_TYPE_FINE)) {
                value = 1;
            } else if (mResolution.getResolution().equals(FaxResolution.EnumResolution.
                    FAX_QUALITY_TYPE_STANDARD)) {
            }
            return value;
        }

        /**
         * Does nothing unless job accounting is enabled. Group permission selects login type 1.
         * The id-only and PIN modes both use auth type 2 and set only the id or only the password;
         * user-token mode is logged and leaves the auth fields unset.
         */
        private void addAccountingParams(final FaxParameters faxParams) {
            if (jobAccountingEnabled()) {
                final JobAccounting jobAccounting = getJobAccounting();
                faxParams.setLoginType(jobAccounting.isGroupPermission() ? 1 : 0);
                switch (jobAccounting.getJobAccountMode()) {
                    case JOBACCOUNT:
                        faxParams.setAuthType(0);
                        faxParams.setAccountId(jobAccounting.getUserID());
                        faxParams.setAccountPwd(jobAccounting.getPassword());
                        break;
                    case JOBACCOUNT_IDONLY:
                        faxParams.setAuthType(2);
                        faxParams.setAccountId(jobAccounting.getUserID());
                        break;
                    case JOBACCOUNT_PINCODE:
                        faxParams.setAuthType(2);
                        faxParams.setAccountPwd(jobAccounting.getPassword());
                        break;
                    case JOBACCOUNT_USERTOKEN:
                        Log.e(TAG, "USER TOKEN accounting mode not supported!");
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Same 30000 ms timeout as the capability query.
         */
        void configureConnection() {
            connectionConfig = new FaxConnectionConfig();
            connectionConfig.setConnectionTimeout(30000);
        }
    }

    /**
     * Base for the fax library's result codes; the default message is "Fax error" plus the code,
     * and code() lets Sender rethrow with the same value.
     */
    class FaxException extends Exception {
        final int res;

        FaxException(final int res) {
            super("Fax error " + res);
            this.res = res;
        }

        public int code() {
            return res;
        }
    }

    /**
     * Replaces the message with text from Utils.FaxResToString. run() reaches it through
     * getLocalizedMessage, which by default returns getMessage.
     */
    class FaxDevCapException extends FaxException {
        private final int mFaxRes;

        FaxDevCapException(final int res) {
            super(res);
            mFaxRes = res;
        }

        @Override
        public String getMessage() {
            return Utils.FaxResToString(mAppContext, mFaxRes);
        }
    }

    /**
     * Same message mapping as FaxDevCapException; run() passes getMessage straight to onError.
     */
    class FaxSendPageException extends FaxException {
        private final int mFaxRes;

        FaxSendPageException(final int res) {
            super(res);
            mFaxRes = res;
        }

        @Override
        public String getMessage() {
            return Utils.FaxResToString(mAppContext, mFaxRes);
        }
    }

    /**
     * Keeps the plain "Fax error" message. Sender converts it to FaxSendPageException, while from
     * getDeviceCapabilities it reaches run()'s generic branch unchanged.
     */
    class FaxConnectionException extends FaxException {
        FaxConnectionException(final int res) {
            super(res);
        }
    }

    /**
     * Status codes 0 to 7 map to job status strings. Any other value makes jobStatus throw
     * IllegalStateException inside run()'s catch clause; run()'s finally block still cleans up
     * before that exception leaves run().
     */
    class FaxCheckException extends FaxException {
        final int status;

        FaxCheckException(final int res) {
            super(res);
            status = res;
        }

        String jobStatus() {
            switch(status) {
                case 0:
                    return mAppContext.getString(R.string.fax_res_jobstatus_sent);
                case 1:
                    return mAppContext.getString(R.string.fax_res_jobstatus_no_answer);
                case 2:
                    return mAppContext.getString(R.string.fax_res_jobstatus_line_error);
                case 3:
                    return mAppContext.getString(R.string.fax_res_jobstatus_line_busy);
                case 4:
                   return mAppContext.getString(R.string.fax_res_jobstatus_stop_pressed);
                case 5:
                    return mAppContext.getString(R.string.fax_res_jobstatus_no_memory);
                case 6:
                    return mAppContext.getString(R.string.fax_res_jobstatus_no_permission);
                case 7:
                    return mAppContext.getString(R.string.fax_res_jobstatus_error);
                default:
                    throw new IllegalStateException("Wrong status: " + status);
            }
        }
    }
}
