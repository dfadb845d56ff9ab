/*
 * Carries a copy job request as public fields that a FieldVisitor reads and writes. create lets
 * the creator fill a fresh instance. Unless FieldVisitorOverride takes the whole visit,
 * visitFields walks the inherited fields and then each field in declaration order, storing back
 * whatever the visitor returns. Numeric fields pass their bound constants to the visitor, and
 * strings pass a length limit. List fields pass true as the last flag and stay null until a getter
 * or the visitor fills them.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.CornerStaplePosition;
import net.obsalio.ws.v1.DocumentFormatParams;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.OptpParams;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.device.Media;
import net.obsalio.ws.v1.device.MediaWithFeedTray;
import net.obsalio.ws.v1.jobmgt.ConfidentialJobInfo;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

/**
 * Parameters of a new copy job: the scan settings, the print settings (feeder, media, copies,
 * plex, scale) and the job handling flags. The fields, types and limits are those of
 * CopyJobParamsUpdateConfirmationData; automaticConflictResolution answers
 * automaticConflictResolutionCap of CreateCopyJobParamCaps. CopyJobFactoryCreateJobPostWSParams
 * extends it.
 */
public class CreateCopyJobParams extends StructureTypeBase
{
    /**
     * Bounds are long constants handed to visitField along with the Integer fields; darkness runs
     * from 0 to 100.
     */
    public static final long DARKNESS_LOW_BOUND = 0L;
    public static final long DARKNESS_HIGH_BOUND = 100L;
    /**
     * backSideErase is the only field with a negative low bound, running from -100 to 100.
     */
    public static final long BACKSIDEERASE_LOW_BOUND = -100L;
    public static final long BACKSIDEERASE_HIGH_BOUND = 100L;
    /**
     * Length limit passed with jobName; clientData has its own limit of 64.
     */
    public static final long JOBNAME_MAX_LENGTH = 256L;
    /**
     * Feeder's low bound is 1, while copies below starts at 0, so the two ranges differ at the
     * bottom.
     */
    public static final long FEEDER_LOW_BOUND = 1L;
    public static final long FEEDER_HIGH_BOUND = 99L;
    public static final long COPIES_LOW_BOUND = 0L;
    public static final long COPIES_HIGH_BOUND = 9999L;
    /**
     * Height and width share the same 1 to 1000 bounds but are passed as separate pairs to
     * separate fields.
     */
    public static final long SCALEHEIGHT_LOW_BOUND = 1L;
    public static final long SCALEHEIGHT_HIGH_BOUND = 1000L;
    public static final long SCALEWIDTH_LOW_BOUND = 1L;
    public static final long SCALEWIDTH_HIGH_BOUND = 1000L;
    public static final long CLIENTDATA_MAX_LENGTH = 64L;

    /**
     * Scalar settings use boxed types, so each one can stay null when it is not set.
     */
    public Integer darkness;
    public Integer backSideErase;
    public ScanSizeMode scanSizeMode;
    public MediaSize originalSize;
    public Media originalMedia;
    public Plex scanPlex;
    public ScanMechanicalType scanMechanicalType;
    public Boolean scanToEdge;
    /**
     * Each list field carries a Features tag; imageContent and offPlatformTaskProcessors use
     * "Always", and the other lists name a specific feature.
     */
    @Features("Always")
    public List<ImageContentType> imageContent;
    public ColorMode colorMode;
    @Features("ScanAutoColorMode")
    public List<ColorMode> autoColorModes;
    public Boolean buildJob;
    public Boolean provideSegmentImages;
    @Features("UpJobSegments")
    public List<ImageSizeType> segmentImageSizes;
    public Boolean autoCrop;
    public String jobName;
    public JobType jobType;
    public Boolean provideDocs;
    public DocumentFormatParams docParams;
    @Features("JobNotification")
    public List<JobNotification> jobNotifications;
    public CornerStaplePosition cornerStaple;
    public Boolean autoFeederSelect;
    public Integer feeder;
    public MediaWithFeedTray media;
    public Integer copies;
    public Plex printPlex;
    public Integer scaleHeight;
    public Integer scaleWidth;
    public Boolean requireStartPrint;
    public Boolean bypassInitialSegmentConfirmation;
    public Boolean singleSegmentOnly;
    public Boolean requireParameterFidelity;
    public Boolean bypassJobConfirmation;
    @Features("Always")
    public List<OptpParams> offPlatformTaskProcessors;
    public Boolean automaticConflictResolution;
    public Boolean allowInitialParamUpdates;
    public Boolean reserveResources;
    public ConfidentialJobInfo confidentialJob;
    public String clientData;
    public Boolean compulsory;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static CreateCopyJobParams create(DataTypeCreator creator, Object context, String fieldName)
    {
        CreateCopyJobParams object = new CreateCopyJobParams();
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
     * Same lazy creation as getImageContent; the getters differ only in the field and element
     * type.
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
        if (FieldVisitorOverride.visitFields(this, CreateCopyJobParams.class, visitor, context)) {
            return;
        }
        // Inherited fields are visited before this class's own, so a visitor meets base members
        // first.
        super.visitFields(visitor, context);
        // Each call gets the current value, and its result replaces the field, so a visitor can
        // fill or rewrite it; the bounds come from the constants above.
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
        // Lists pass true as the last argument where single-valued fields pass false; the visitor
        // may return a different list from the one a getter created.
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
        autoCrop = visitor.visitField(context, "autoCrop", autoCrop, Boolean.class, false);
        // Strings pass one extra argument, the length limit, instead of a low and high pair.
        jobName = visitor.visitField(context, "jobName", jobName,
                String.class, false, JOBNAME_MAX_LENGTH);
        jobType = visitor.visitField(context, "jobType", jobType, JobType.class, false);
        provideDocs = visitor.visitField(context, "provideDocs", provideDocs, Boolean.class, false);
        docParams = visitor.visitField(context, "docParams", docParams,
                DocumentFormatParams.class, false);
        jobNotifications = visitor.visitField(context, "jobNotifications", jobNotifications,
                JobNotification.class, true);
        cornerStaple = visitor.visitField(context, "cornerStaple", cornerStaple,
                CornerStaplePosition.class, false);
        autoFeederSelect = visitor.visitField(context, "autoFeederSelect", autoFeederSelect,
                Boolean.class, false);
        // Bounded by FEEDER_LOW_BOUND and FEEDER_HIGH_BOUND, 1 to 99.
        feeder = visitor.visitField(context, "feeder", feeder,
                Integer.class, false, FEEDER_LOW_BOUND, FEEDER_HIGH_BOUND);
        media = visitor.visitField(context, "media", media, MediaWithFeedTray.class, false);
        // Copies has a low bound of 0, unlike feeder and the scale fields, whose low bound is 1.
        copies = visitor.visitField(context, "copies", copies,
                Integer.class, false, COPIES_LOW_BOUND, COPIES_HIGH_BOUND);
        printPlex = visitor.visitField(context, "printPlex", printPlex, Plex.class, false);
        // scaleHeight and scaleWidth are visited one after the other, each with its own 1 to 1000
        // pair.
        scaleHeight = visitor.visitField(context, "scaleHeight", scaleHeight,
                Integer.class, false, SCALEHEIGHT_LOW_BOUND, SCALEHEIGHT_HIGH_BOUND);
        scaleWidth = visitor.visitField(context, "scaleWidth", scaleWidth,
                Integer.class, false, SCALEWIDTH_LOW_BOUND, SCALEWIDTH_HIGH_BOUND);
        requireStartPrint = visitor.visitField(context, "requireStartPrint", requireStartPrint,
                Boolean.class, false);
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
        automaticConflictResolution = visitor.visitField(context, "automaticConflictResolution", automaticConflictResolution,
                Boolean.class, false);
        allowInitialParamUpdates = visitor.visitField(context, "allowInitialParamUpdates", allowInitialParamUpdates,
                Boolean.class, false);
        reserveResources = visitor.visitField(context, "reserveResources", reserveResources,
                Boolean.class, false);
        confidentialJob = visitor.visitField(context, "confidentialJob", confidentialJob,
                ConfidentialJobInfo.class, false);
        // clientData is the second length-limited string, capped at 64 against jobName's 256.
        clientData = visitor.visitField(context, "clientData", clientData,
                String.class, false, CLIENTDATA_MAX_LENGTH);
        // Last field visited; the order of these calls follows the order of the field
        // declarations.
        compulsory = visitor.visitField(context, "compulsory", compulsory, Boolean.class, false);
    }
}
