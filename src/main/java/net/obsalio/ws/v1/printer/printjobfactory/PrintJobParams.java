/*
 * Holds the settings of one print job: its name and type, document parameters, notifications, and
 * default and override values for copies, plex, color mode, feeder selection, auto fit and print
 * data format, most overrides paired with a Boolean apply field. create fills a fresh instance
 * through a DataTypeCreator and stores that call's result in extraFields. visitFields passes each
 * field to a FieldVisitor with its class, a list flag and any bounds or length limit from the
 * constants, and stores each result back. The two list getters replace null with an empty
 * ArrayList on demand.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.DocumentFormatParams;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;

/**
 * Parameters for a print job
 */
public class PrintJobParams extends StructureTypeBase {
    /**
     * The jobName limit of 256 is passed to visitField as the single length argument. It is larger
     * than the limit of 100 on the format strings.
     */
    public static final long JOBNAME_MAX_LENGTH = 256L;
    public String jobName;
    /**
     * Job type.
     */
    public JobType jobType;
    /**
     * Indicate if print data needs to be provided.
     */
    public Boolean provideDocs;
    /**
     * Parameters specific to document format.
     */
    public DocumentFormatParams docParams;
    /**
     * Job notifications. List of job notifications that will be used for requested print job.
     */
    @Features({ "JobNotification" })
    public java.util.List<JobNotification> jobNotifications;
    /**
     * copiesDefault is visited with the range 0 to 9999, so zero copies lies inside the bounds
     * given to the visitor.
     */
    public static final long COPIESDEFAULT_LOW_BOUND = 0L;
    /**
     * Active default value for copies.
     */
    public Integer copiesDefault;
    public static final long COPIESDEFAULT_HIGH_BOUND = 9999L;
    public static final long COPIESOVERRIDE_LOW_BOUND = 0L;
    public Integer copiesOverride;
    /**
     * Apply flag visited right after copiesOverride. As a Boolean object it can also be null when
     * never set, alongside true and false.
     */
    public Boolean copiesOverrideApply;
    public static final long COPIESOVERRIDE_HIGH_BOUND = 9999L;
    /**
     * Active default value for plex.
     */
    public Plex plexDefault;
    public Plex plexOverride;
    public Boolean plexOverrideApply;
    /**
     * Active default value for colorMode.
     */
    public ColorMode colorModeDefault;
    public ColorMode colorModeOverride;
    /**
     * Active default value for automatic feeder selection.
     */
    public Boolean autoFeederSelectDefault;
    /**
     * Automatic feeder selection override.
     */
    public Boolean autoFeederSelectOverride;
    public Boolean autoFeederSelectOverrideApply;
    /**
     * The feeder range starts at 1, so unlike copies, a feeder value of 0 falls below the low
     * bound handed to visitField.
     */
    public static final long FEEDERDEFAULT_LOW_BOUND = 1L;
    /**
     * Active default value for feeder selection.
     */
    public Integer feederDefault;
    public static final long FEEDERDEFAULT_HIGH_BOUND = 99L;
    public static final long FEEDEROVERRIDE_LOW_BOUND = 1L;
    public Integer feederOverride;
    public Boolean feederOverrideApply;
    public static final long FEEDEROVERRIDE_HIGH_BOUND = 99L;
    /**
     * Active default value for auto fit.
     */
    public Boolean autoFitDefault;
    public Boolean autoFitOverride;
    public Boolean autoFitOverrideApply;
    /**
     * The default format limit of 100 matches the constants used for the format lists in the
     * capability structure.
     */
    public static final long PRINTDATAFORMATDEFAULT_MAX_LENGTH = 100L;
    /**
     * Active default for printData format.
     */
    public String printDataFormatDefault;
    public static final long PRINTDATAFORMATOVERRIDE_MAX_LENGTH = 100L;
    public String printDataFormatOverride;
    public Boolean printDataFormatOverrideApply;
    /**
     * Indicate if preview is enabled.
     */
    public Boolean preview;
    /**
     * Indicate if segment images need to be provided.
     */
    public Boolean provideSegmentImages;
    /**
     * List of image size types for segment images.
     */
    @Features({})
    public java.util.List<ImageSizeType> segmentImageSizes;

    /**
     * Builds a blank PrintJobParams and lets the creator populate it for the given context and
     * key.
     */
    public static PrintJobParams create(DataTypeCreator creator, Object context, String fieldKey) {
        PrintJobParams struct = new PrintJobParams();
        // Whatever populateCompoundObject returns is kept in extraFields on the returned instance.
        struct.extraFields = creator.populateCompoundObject(context, struct, fieldKey);
        return struct;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // A true result from the override hook ends the method at once, so neither inherited nor
        // local fields reach the visitor.
        if (FieldVisitorOverride.visitFields(this, PrintJobParams.class, visitor, context)) return;
        // Inherited fields are visited before the fields of this class.
        super.visitFields(visitor, context);

        // Fields are visited in declaration order and each result is written back. jobName passes
        // only its maximum length, while the Integer fields below pass low and high bounds.
        jobName = visitor.visitField(context, "jobName", jobName, String.class, false, JOBNAME_MAX_LENGTH);
        jobType = visitor.visitField(context, "jobType", jobType, JobType.class, false);
        provideDocs = visitor.visitField(context, "provideDocs", provideDocs, Boolean.class, false);
        docParams = visitor.visitField(context, "docParams", docParams, DocumentFormatParams.class, false);
        // A list field, marked by the true flag, with JobNotification given as the element class.
        jobNotifications = visitor.visitField(context, "jobNotifications", jobNotifications, JobNotification.class, true);
        // For example, copiesDefault is handed the bounds 0 and 9999 from the constants declared
        // above.
        copiesDefault = visitor.visitField(context, "copiesDefault", copiesDefault, Integer.class, false, COPIESDEFAULT_LOW_BOUND, COPIESDEFAULT_HIGH_BOUND);
        copiesOverride = visitor.visitField(context, "copiesOverride", copiesOverride, Integer.class, false, COPIESOVERRIDE_LOW_BOUND, COPIESOVERRIDE_HIGH_BOUND);
        copiesOverrideApply = visitor.visitField(context, "copiesOverrideApply", copiesOverrideApply, Boolean.class, false);
        plexDefault = visitor.visitField(context, "plexDefault", plexDefault, Plex.class, false);
        plexOverride = visitor.visitField(context, "plexOverride", plexOverride, Plex.class, false);
        plexOverrideApply = visitor.visitField(context, "plexOverrideApply", plexOverrideApply, Boolean.class, false);
        colorModeDefault = visitor.visitField(context, "colorModeDefault", colorModeDefault, ColorMode.class, false);
        colorModeOverride = visitor.visitField(context, "colorModeOverride", colorModeOverride, ColorMode.class, false);
        autoFeederSelectDefault = visitor.visitField(context, "autoFeederSelectDefault", autoFeederSelectDefault, Boolean.class, false);
        autoFeederSelectOverride = visitor.visitField(context, "autoFeederSelectOverride", autoFeederSelectOverride, Boolean.class, false);
        autoFeederSelectOverrideApply = visitor.visitField(context, "autoFeederSelectOverrideApply", autoFeederSelectOverrideApply, Boolean.class, false);
        // The feeder default and override are each passed the bounds 1 and 99 from their own
        // constant pair.
        feederDefault = visitor.visitField(context, "feederDefault", feederDefault, Integer.class, false, FEEDERDEFAULT_LOW_BOUND, FEEDERDEFAULT_HIGH_BOUND);
        feederOverride = visitor.visitField(context, "feederOverride", feederOverride, Integer.class, false, FEEDEROVERRIDE_LOW_BOUND, FEEDEROVERRIDE_HIGH_BOUND);
        feederOverrideApply = visitor.visitField(context, "feederOverrideApply", feederOverrideApply, Boolean.class, false);
        autoFitDefault = visitor.visitField(context, "autoFitDefault", autoFitDefault, Boolean.class, false);
        autoFitOverride = visitor.visitField(context, "autoFitOverride", autoFitOverride, Boolean.class, false);
        autoFitOverrideApply = visitor.visitField(context, "autoFitOverrideApply", autoFitOverrideApply, Boolean.class, false);
        printDataFormatDefault = visitor.visitField(context, "printDataFormatDefault", printDataFormatDefault, String.class, false, PRINTDATAFORMATDEFAULT_MAX_LENGTH);
        printDataFormatOverride = visitor.visitField(context, "printDataFormatOverride", printDataFormatOverride, String.class, false, PRINTDATAFORMATOVERRIDE_MAX_LENGTH);
        printDataFormatOverrideApply = visitor.visitField(context, "printDataFormatOverrideApply", printDataFormatOverrideApply, Boolean.class, false);
        preview = visitor.visitField(context, "preview", preview, Boolean.class, false);
        provideSegmentImages = visitor.visitField(context, "provideSegmentImages", provideSegmentImages, Boolean.class, false);
        // The segment image list is visited last, with the list flag set and ImageSizeType as the
        // element class.
        segmentImageSizes = visitor.visitField(context, "segmentImageSizes", segmentImageSizes, ImageSizeType.class, true);

    }

    
    
    /**
     * Returns the notification list, first storing a new empty ArrayList if the field is null.
     * Items added through the result stay in the field.
     */
    public java.util.List<JobNotification> getJobNotifications() {
        if (this.jobNotifications == null) {
        this.jobNotifications = new java.util.ArrayList<JobNotification>();
    }
    return this.jobNotifications;
    }
    
    
    /**
     * After this call segmentImageSizes is never null, and visitFields passes the same list object
     * to the visitor.
     */
    public java.util.List<ImageSizeType> getSegmentImageSizes() {
        if (this.segmentImageSizes == null) {
        this.segmentImageSizes = new java.util.ArrayList<ImageSizeType>();
    }
    return this.segmentImageSizes;
    }
}
