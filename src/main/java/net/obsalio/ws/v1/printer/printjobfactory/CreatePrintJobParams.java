/*
 * Holds the request body for creating a print job and moves it between object and wire form.
 * create builds an empty instance and lets the creator fill it, and visitFields then reads or
 * writes each field in declaration order, passing length limits for strings and low and high
 * bounds for integers to the visitor. The three list fields are marked as multi-valued in that
 * walk and have lazy getters that allocate an empty list, so a list can be null before its getter
 * or the visitor touches it. Nothing here checks values itself; every limit is handed to the
 * visitor.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.DataSourceParams;
import net.obsalio.ws.v1.DocumentFormatParams;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.OptpParams;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.jobmgt.ConfidentialJobInfo;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;

/**
 * Parameters of a new print job: defaults and overrides of the print settings, the data source
 * and the job handling flags. The fields, types and limits are those of
 * PrintJobCapsExceededParams, and share their names with PrintJobParams so that one merges into
 * the other; automaticConflictResolution answers automaticConflictResolutionCap of
 * PrintJobParamCaps. PrintJobFactoryCreateJobPostWSParams extends it.
 */
public class CreatePrintJobParams extends StructureTypeBase
{
    /**
     * Length limit the visitor receives for jobName, 256 against 100 for the print data format
     * strings.
     */
    public static final long JOBNAME_MAX_LENGTH = 256L;
    /**
     * copiesDefault is given bounds 0 and 9999; the override pair below repeats them, and changing
     * one pair without the other lets default and override accept different counts.
     */
    public static final long COPIESDEFAULT_LOW_BOUND = 0L;
    public static final long COPIESDEFAULT_HIGH_BOUND = 9999L;
    public static final long COPIESOVERRIDE_LOW_BOUND = 0L;
    public static final long COPIESOVERRIDE_HIGH_BOUND = 9999L;
    /**
     * Feeder bounds start at 1 rather than the 0 used for copies; default and override share 1 and
     * 99.
     */
    public static final long FEEDERDEFAULT_LOW_BOUND = 1L;
    public static final long FEEDERDEFAULT_HIGH_BOUND = 99L;
    public static final long FEEDEROVERRIDE_LOW_BOUND = 1L;
    public static final long FEEDEROVERRIDE_HIGH_BOUND = 99L;
    /**
     * Both print data format strings share the length limit of 100.
     */
    public static final long PRINTDATAFORMATDEFAULT_MAX_LENGTH = 100L;
    public static final long PRINTDATAFORMATOVERRIDE_MAX_LENGTH = 100L;

    public String jobName;
    public JobType jobType;
    public Boolean provideDocs;
    public DocumentFormatParams docParams;
    @Features("JobNotification")
    public List<JobNotification> jobNotifications;
    /**
     * Copies, plex, autoFeederSelect, feeder, autoFit and printDataFormat each come as Default,
     * Override and OverrideApply; the apply flag is its own Boolean, so an override value and its
     * flag may be set, or left null, independently.
     */
    public Integer copiesDefault;
    public Integer copiesOverride;
    public Boolean copiesOverrideApply;
    public Plex plexDefault;
    public Plex plexOverride;
    public Boolean plexOverrideApply;
    /**
     * Colour mode has a default and an override but no OverrideApply flag, unlike the other
     * settings.
     */
    public ColorMode colorModeDefault;
    public ColorMode colorModeOverride;
    public Boolean autoFeederSelectDefault;
    public Boolean autoFeederSelectOverride;
    public Boolean autoFeederSelectOverrideApply;
    public Integer feederDefault;
    public Integer feederOverride;
    public Boolean feederOverrideApply;
    public Boolean autoFitDefault;
    public Boolean autoFitOverride;
    public Boolean autoFitOverrideApply;
    public String printDataFormatDefault;
    public String printDataFormatOverride;
    public Boolean printDataFormatOverrideApply;
    public Boolean preview;
    public Boolean provideSegmentImages;
    @Features({})
    public List<ImageSizeType> segmentImageSizes;
    public DataSourceParams dataSource;
    public Boolean requireParameterFidelity;
    public Boolean bypassJobConfirmation;
    @Features("Always")
    public List<OptpParams> offPlatformTaskProcessors;
    public Boolean automaticConflictResolution;
    public Boolean allowInitialParamUpdates;
    public Boolean reserveResources;
    public ConfidentialJobInfo confidentialJob;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static CreatePrintJobParams create(DataTypeCreator creator, Object context, String fieldName)
    {
        CreatePrintJobParams object = new CreatePrintJobParams();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to it directly; after
     * the call the field is no longer null.
     */
    public List<JobNotification> getJobNotifications()
    {
        if (jobNotifications == null) {
            jobNotifications = new ArrayList<JobNotification>();
        }
        return jobNotifications;
    }

    /**
     * Same lazy pattern as getJobNotifications: after the first call the field holds an empty
     * ArrayList, so a following visitFields is handed that list instead of null.
     */
    public List<ImageSizeType> getSegmentImageSizes()
    {
        if (segmentImageSizes == null) {
            segmentImageSizes = new ArrayList<ImageSizeType>();
        }
        return segmentImageSizes;
    }

    /**
     * Reading through this getter replaces a null field, so code that needs to tell an absent list
     * from an empty one should read the field directly.
     */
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
        if (FieldVisitorOverride.visitFields(this, CreatePrintJobParams.class, visitor, context)) {
            return;
        }
        // The base walk runs before this class's fields, so inherited fields always come first in
        // the visit order.
        super.visitFields(visitor, context);
        // Each step stores the visitor's return value in the field, so after the step the field
        // holds what the visitor chose; the trailing long is the length limit, here 256.
        jobName = visitor.visitField(context, "jobName", jobName,
                String.class, false, JOBNAME_MAX_LENGTH);
        jobType = visitor.visitField(context, "jobType", jobType, JobType.class, false);
        provideDocs = visitor.visitField(context, "provideDocs", provideDocs, Boolean.class, false);
        docParams = visitor.visitField(context, "docParams", docParams,
                DocumentFormatParams.class, false);
        // true marks a list-valued field; every single-valued step passes false.
        jobNotifications = visitor.visitField(context, "jobNotifications", jobNotifications,
                JobNotification.class, true);
        // The two trailing longs are the low and high bounds, 0 and 9999 for copies.
        copiesDefault = visitor.visitField(context, "copiesDefault", copiesDefault,
                Integer.class, false, COPIESDEFAULT_LOW_BOUND, COPIESDEFAULT_HIGH_BOUND);
        copiesOverride = visitor.visitField(context, "copiesOverride", copiesOverride,
                Integer.class, false, COPIESOVERRIDE_LOW_BOUND, COPIESOVERRIDE_HIGH_BOUND);
        copiesOverrideApply = visitor.visitField(context, "copiesOverrideApply", copiesOverrideApply,
                Boolean.class, false);
        // Plex and colour mode values go through without limits, only the class and the
        // single-value flag.
        plexDefault = visitor.visitField(context, "plexDefault", plexDefault, Plex.class, false);
        plexOverride = visitor.visitField(context, "plexOverride", plexOverride, Plex.class, false);
        plexOverrideApply = visitor.visitField(context, "plexOverrideApply", plexOverrideApply,
                Boolean.class, false);
        colorModeDefault = visitor.visitField(context, "colorModeDefault", colorModeDefault,
                ColorMode.class, false);
        colorModeOverride = visitor.visitField(context, "colorModeOverride", colorModeOverride,
                ColorMode.class, false);
        autoFeederSelectDefault = visitor.visitField(context, "autoFeederSelectDefault", autoFeederSelectDefault,
                Boolean.class, false);
        autoFeederSelectOverride = visitor.visitField(context, "autoFeederSelectOverride", autoFeederSelectOverride,
                Boolean.class, false);
        autoFeederSelectOverrideApply = visitor.visitField(context, "autoFeederSelectOverrideApply", autoFeederSelectOverrideApply,
                Boolean.class, false);
        // Feeder steps pass 1 and 99, so their bounds differ from the copies steps just above.
        feederDefault = visitor.visitField(context, "feederDefault", feederDefault,
                Integer.class, false, FEEDERDEFAULT_LOW_BOUND, FEEDERDEFAULT_HIGH_BOUND);
        feederOverride = visitor.visitField(context, "feederOverride", feederOverride,
                Integer.class, false, FEEDEROVERRIDE_LOW_BOUND, FEEDEROVERRIDE_HIGH_BOUND);
        feederOverrideApply = visitor.visitField(context, "feederOverrideApply", feederOverrideApply,
                Boolean.class, false);
        autoFitDefault = visitor.visitField(context, "autoFitDefault", autoFitDefault,
                Boolean.class, false);
        autoFitOverride = visitor.visitField(context, "autoFitOverride", autoFitOverride,
                Boolean.class, false);
        autoFitOverrideApply = visitor.visitField(context, "autoFitOverrideApply", autoFitOverrideApply,
                Boolean.class, false);
        // String steps take one trailing long as length limit, 100 for both print data format
        // fields.
        printDataFormatDefault = visitor.visitField(context, "printDataFormatDefault", printDataFormatDefault,
                String.class, false, PRINTDATAFORMATDEFAULT_MAX_LENGTH);
        printDataFormatOverride = visitor.visitField(context, "printDataFormatOverride", printDataFormatOverride,
                String.class, false, PRINTDATAFORMATOVERRIDE_MAX_LENGTH);
        printDataFormatOverrideApply = visitor.visitField(context, "printDataFormatOverrideApply", printDataFormatOverrideApply,
                Boolean.class, false);
        preview = visitor.visitField(context, "preview", preview, Boolean.class, false);
        provideSegmentImages = visitor.visitField(context, "provideSegmentImages", provideSegmentImages,
                Boolean.class, false);
        // Second list step, again marked true; its lazy getter may already have replaced null with
        // an empty list.
        segmentImageSizes = visitor.visitField(context, "segmentImageSizes", segmentImageSizes,
                ImageSizeType.class, true);
        dataSource = visitor.visitField(context, "dataSource", dataSource,
                DataSourceParams.class, false);
        requireParameterFidelity = visitor.visitField(context, "requireParameterFidelity", requireParameterFidelity,
                Boolean.class, false);
        bypassJobConfirmation = visitor.visitField(context, "bypassJobConfirmation", bypassJobConfirmation,
                Boolean.class, false);
        // Third list step; OptpParams entries are visited as a list like the two before.
        offPlatformTaskProcessors = visitor.visitField(context, "offPlatformTaskProcessors", offPlatformTaskProcessors,
                OptpParams.class, true);
        automaticConflictResolution = visitor.visitField(context, "automaticConflictResolution", automaticConflictResolution,
                Boolean.class, false);
        allowInitialParamUpdates = visitor.visitField(context, "allowInitialParamUpdates", allowInitialParamUpdates,
                Boolean.class, false);
        reserveResources = visitor.visitField(context, "reserveResources", reserveResources,
                Boolean.class, false);
        // Last step in the walk; a field added to the class is not visited until a matching line
        // is added here, and its place in this sequence sets its place in the visit order.
        confidentialJob = visitor.visitField(context, "confidentialJob", confidentialJob,
                ConfidentialJobInfo.class, false);
    }
}
