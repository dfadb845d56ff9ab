/*
 * Carries the settings for a new scan job: image settings such as darkness, size, plex, color and
 * resolution, destination lists for storage, FTP, SMB, email and internet fax, and boolean flags
 * for job handling. A DataTypeCreator fills an instance through create. visitFields passes each
 * field, after the inherited ones, to a FieldVisitor and writes the returned value back. Numeric
 * and text fields are visited with the limits held in the class constants, and list fields with a
 * list flag. The list getters create empty lists on demand, so the public list fields stay null
 * until a getter or the visitor sets them.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.DocumentFormatParams;
import net.obsalio.ws.v1.Dpi;
import net.obsalio.ws.v1.EmailParams;
import net.obsalio.ws.v1.FtpParams;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.InternetFaxParams;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.OptpParams;
import net.obsalio.ws.v1.Orientation;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.Quality;
import net.obsalio.ws.v1.SmbParams;
import net.obsalio.ws.v1.StorageParams;
import net.obsalio.ws.v1.device.Media;
import net.obsalio.ws.v1.jobmgt.ConfidentialJobInfo;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

/**
 * Parameters of a new scan job: the scan settings, the destinations and the job handling flags.
 * The fields, types and limits are those of ScanJobParamsUpdateConfirmationData, plus multiPage
 * of ScanJobParams, which multiPageCap of CreateScanJobParamCaps answers.
 * ScanJobFactoryCreateJobPostWSParams extends it.
 */
public class CreateScanJobParams extends StructureTypeBase
{
    /**
     * Lower and upper limits that visitFields passes with darkness; for example, a darkness of 50
     * lies between 0 and 100, while -1 lies below the low bound.
     */
    public static final long DARKNESS_LOW_BOUND = 0L;
    public static final long DARKNESS_HIGH_BOUND = 100L;
    /**
     * Unlike darkness, backSideErase takes negative values: its limits run from -100 to 100, so
     * -40 lies inside and 150 lies above the high bound.
     */
    public static final long BACKSIDEERASE_LOW_BOUND = -100L;
    public static final long BACKSIDEERASE_HIGH_BOUND = 100L;
    /**
     * Maximum lengths passed to the visitor with jobName, clientData and clientMetaData; a
     * 300-character jobName is 44 over its 256 limit, and a 70-character clientData is 6 over its
     * 64 limit.
     */
    public static final long JOBNAME_MAX_LENGTH = 256L;
    public static final long CLIENTDATA_MAX_LENGTH = 64L;
    public static final long CLIENTMETADATA_MAX_LENGTH = 2048L;

    /**
     * Every scalar setting is a boxed type or an object reference, so each can be null;
     * visitFields passes all of them with the list flag false.
     */
    public Integer darkness;
    public Integer backSideErase;
    public ScanSizeMode scanSizeMode;
    public MediaSize originalSize;
    public Media originalMedia;
    public Plex scanPlex;
    public ScanMechanicalType scanMechanicalType;
    public Boolean scanToEdge;
    @Features("Always")
    public List<ImageContentType> imageContent;
    public ColorMode colorMode;
    @Features("ScanAutoColorMode")
    public List<ColorMode> autoColorModes;
    public Boolean buildJob;
    public Boolean provideSegmentImages;
    @Features("UpJobSegments")
    public List<ImageSizeType> segmentImageSizes;
    public Orientation originalOrientation;
    public Boolean autoCrop;
    public String jobName;
    public JobType jobType;
    public Boolean provideDocs;
    public DocumentFormatParams docParams;
    @Features("JobNotification")
    public List<JobNotification> jobNotifications;
    public Quality quality;
    /**
     * Resolution as a single Dpi value, the same type that dpiCap of CreateScanJobParamCaps lists.
     */
    public Dpi dpi;
    public Boolean preview;
    public Boolean multiPage;
    /**
     * Each destination kind has its own list, with its own parameter type and feature tag, so a
     * job can name several destinations of one kind and several kinds at once.
     */
    @Features("DestinationOutput")
    public List<StorageParams> storageDestinations;
    @Features("FtpDestinations")
    public List<FtpParams> ftpDestinations;
    @Features("SmbDestinations")
    public List<SmbParams> smbDestinations;
    @Features("EmailDestinations")
    public List<EmailParams> emailDestinations;
    @Features("InternetFaxDestinations")
    public List<InternetFaxParams> internetFaxDestinations;
    public Boolean bypassInitialSegmentConfirmation;
    public Boolean singleSegmentOnly;
    public Boolean requireParameterFidelity;
    public Boolean bypassJobConfirmation;
    @Features("Always")
    public List<OptpParams> offPlatformTaskProcessors;
    public Boolean allowInitialParamUpdates;
    public Boolean reserveResources;
    public ConfidentialJobInfo confidentialJob;
    public String clientData;
    /**
     * Held in a SensitiveStringWrapper rather than a plain String like clientData, yet still given
     * a length limit of 2048 when visited.
     */
    public SensitiveStringWrapper clientMetaData;
    public Boolean compulsory;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static CreateScanJobParams create(DataTypeCreator creator, Object context, String fieldName)
    {
        // The creator gets the context and fieldName unchanged; the object is returned only after
        // extraFields holds the creator's result.
        CreateScanJobParams object = new CreateScanJobParams();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to it directly; after
     * the call the field is no longer null.
     */
    public List<ImageContentType> getImageContent()
    {
        if (imageContent == null) {
            imageContent = new ArrayList<ImageContentType>();
        }
        return imageContent;
    }

    /**
     * Follows the same lazy pattern as all the list getters here; two calls return the same list
     * object, so additions made through either show on the field.
     */
    public List<ColorMode> getAutoColorModes()
    {
        if (autoColorModes == null) {
            autoColorModes = new ArrayList<ColorMode>();
        }
        return autoColorModes;
    }

    public List<ImageSizeType> getSegmentImageSizes()
    {
        if (segmentImageSizes == null) {
            segmentImageSizes = new ArrayList<ImageSizeType>();
        }
        return segmentImageSizes;
    }

    public List<JobNotification> getJobNotifications()
    {
        if (jobNotifications == null) {
            jobNotifications = new ArrayList<JobNotification>();
        }
        return jobNotifications;
    }

    /**
     * Adding destinations through this getter avoids a NullPointerException that the public field,
     * still null before first use, would cause.
     */
    public List<StorageParams> getStorageDestinations()
    {
        if (storageDestinations == null) {
            storageDestinations = new ArrayList<StorageParams>();
        }
        return storageDestinations;
    }

    public List<FtpParams> getFtpDestinations()
    {
        if (ftpDestinations == null) {
            ftpDestinations = new ArrayList<FtpParams>();
        }
        return ftpDestinations;
    }

    public List<SmbParams> getSmbDestinations()
    {
        if (smbDestinations == null) {
            smbDestinations = new ArrayList<SmbParams>();
        }
        return smbDestinations;
    }

    public List<EmailParams> getEmailDestinations()
    {
        if (emailDestinations == null) {
            emailDestinations = new ArrayList<EmailParams>();
        }
        return emailDestinations;
    }

    public List<InternetFaxParams> getInternetFaxDestinations()
    {
        if (internetFaxDestinations == null) {
            internetFaxDestinations = new ArrayList<InternetFaxParams>();
        }
        return internetFaxDestinations;
    }

    public List<OptpParams> getOffPlatformTaskProcessors()
    {
        if (offPlatformTaskProcessors == null) {
            offPlatformTaskProcessors = new ArrayList<OptpParams>();
        }
        return offPlatformTaskProcessors;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, CreateScanJobParams.class, visitor, context)) {
            // Returning here leaves every field as it was, since none is handed to the visitor to
            // be written back.
            return;
        }
        // A field added to the class is seen by the visitor only if a visitField call is added
        // here too, in the place that matches the intended order.
        super.visitFields(visitor, context);
        // darkness and backSideErase are the only fields visited with both a low and a high bound;
        // their Integer values are given long limits.
        darkness = visitor.visitField(context, "darkness", darkness,
                Integer.class, false, DARKNESS_LOW_BOUND, DARKNESS_HIGH_BOUND);
        backSideErase = visitor.visitField(context, "backSideErase", backSideErase,
                Integer.class, false, BACKSIDEERASE_LOW_BOUND, BACKSIDEERASE_HIGH_BOUND);
        scanSizeMode = visitor.visitField(context, "scanSizeMode", scanSizeMode,
                ScanSizeMode.class, false);
        originalSize = visitor.visitField(context, "originalSize", originalSize,
                MediaSize.class, false);
        originalMedia = visitor.visitField(context, "originalMedia", originalMedia,
                Media.class, false);
        scanPlex = visitor.visitField(context, "scanPlex", scanPlex, Plex.class, false);
        scanMechanicalType = visitor.visitField(context, "scanMechanicalType", scanMechanicalType,
                ScanMechanicalType.class, false);
        scanToEdge = visitor.visitField(context, "scanToEdge", scanToEdge, Boolean.class, false);
        // List fields are visited with the element class, not List, and the flag true; the
        // returned list replaces the field, which is still null if no getter ran first.
        imageContent = visitor.visitField(context, "imageContent", imageContent,
                ImageContentType.class, true);
        colorMode = visitor.visitField(context, "colorMode", colorMode, ColorMode.class, false);
        autoColorModes = visitor.visitField(context, "autoColorModes", autoColorModes,
                ColorMode.class, true);
        buildJob = visitor.visitField(context, "buildJob", buildJob, Boolean.class, false);
        provideSegmentImages = visitor.visitField(context, "provideSegmentImages", provideSegmentImages,
                Boolean.class, false);
        segmentImageSizes = visitor.visitField(context, "segmentImageSizes", segmentImageSizes,
                ImageSizeType.class, true);
        originalOrientation = visitor.visitField(context, "originalOrientation", originalOrientation,
                Orientation.class, false);
        autoCrop = visitor.visitField(context, "autoCrop", autoCrop, Boolean.class, false);
        jobName = visitor.visitField(context, "jobName", jobName,
                String.class, false, JOBNAME_MAX_LENGTH);
        jobType = visitor.visitField(context, "jobType", jobType, JobType.class, false);
        provideDocs = visitor.visitField(context, "provideDocs", provideDocs, Boolean.class, false);
        docParams = visitor.visitField(context, "docParams", docParams,
                DocumentFormatParams.class, false);
        jobNotifications = visitor.visitField(context, "jobNotifications", jobNotifications,
                JobNotification.class, true);
        quality = visitor.visitField(context, "quality", quality, Quality.class, false);
        dpi = visitor.visitField(context, "dpi", dpi, Dpi.class, false);
        preview = visitor.visitField(context, "preview", preview, Boolean.class, false);
        // multiPage is visited as a plain Boolean, while its counterpart multiPageCap in
        // CreateScanJobParamCaps is a SupportedFlag.
        multiPage = visitor.visitField(context, "multiPage", multiPage, Boolean.class, false);
        storageDestinations = visitor.visitField(context, "storageDestinations", storageDestinations,
                StorageParams.class, true);
        ftpDestinations = visitor.visitField(context, "ftpDestinations", ftpDestinations,
                FtpParams.class, true);
        smbDestinations = visitor.visitField(context, "smbDestinations", smbDestinations,
                SmbParams.class, true);
        emailDestinations = visitor.visitField(context, "emailDestinations", emailDestinations,
                EmailParams.class, true);
        internetFaxDestinations = visitor.visitField(context, "internetFaxDestinations", internetFaxDestinations,
                InternetFaxParams.class, true);
        bypassInitialSegmentConfirmation = visitor.visitField(context, "bypassInitialSegmentConfirmation", bypassInitialSegmentConfirmation,
                Boolean.class, false);
        singleSegmentOnly = visitor.visitField(context, "singleSegmentOnly", singleSegmentOnly,
                Boolean.class, false);
        requireParameterFidelity = visitor.visitField(context, "requireParameterFidelity", requireParameterFidelity,
                Boolean.class, false);
        bypassJobConfirmation = visitor.visitField(context, "bypassJobConfirmation", bypassJobConfirmation,
                Boolean.class, false);
        offPlatformTaskProcessors = visitor.visitField(context, "offPlatformTaskProcessors", offPlatformTaskProcessors,
                OptpParams.class, true);
        allowInitialParamUpdates = visitor.visitField(context, "allowInitialParamUpdates", allowInitialParamUpdates,
                Boolean.class, false);
        reserveResources = visitor.visitField(context, "reserveResources", reserveResources,
                Boolean.class, false);
        // confidentialJob is a nested structure, visited as one value with the flag false like the
        // other object fields.
        confidentialJob = visitor.visitField(context, "confidentialJob", confidentialJob,
                ConfidentialJobInfo.class, false);
        clientData = visitor.visitField(context, "clientData", clientData,
                String.class, false, CLIENTDATA_MAX_LENGTH);
        clientMetaData = visitor.visitField(context, "clientMetaData", clientMetaData,
                SensitiveStringWrapper.class, false, CLIENTMETADATA_MAX_LENGTH);
        // compulsory is visited last, so it is the final field the visitor sees.
        compulsory = visitor.visitField(context, "compulsory", compulsory, Boolean.class, false);
    }
}
