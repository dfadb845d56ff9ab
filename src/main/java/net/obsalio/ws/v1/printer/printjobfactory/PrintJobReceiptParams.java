/*
 * Carries the parameters of a print job as a ReceiptParams, with the same job fields, bounds and
 * limits as the plain print job parameter structure plus a dataSource field. create fills a new
 * instance through a DataTypeCreator and keeps the result of that call in extraFields. visitFields
 * hands each field with its class, list flag and limits to a FieldVisitor and stores the returned
 * value, visiting dataSource last. The notification and segment image getters create an empty list
 * when the field is null.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.DataSourceParams;
import net.obsalio.ws.v1.DocumentFormatParams;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.jobmgt.ReceiptParams;

/**
 * Parameters for a print job
 */
public class PrintJobReceiptParams extends net.obsalio.ws.StructureTypeBase implements ReceiptParams {
    /**
     * The jobName limit of 256, passed as the single length argument when jobName is visited.
     */
    public static final long JOBNAME_MAX_LENGTH = 256L;
    /*
     *  Job name
     */
    public String jobName;
    public JobType jobType;
    /*
     *  Flag whether print data will be provided
     */
    public Boolean provideDocs;
    /*
     *  Structure containing document format specific parameters
     */
    public DocumentFormatParams docParams;
    /*
     *  Job notifications
     */
    @Features({ "JobNotification" })
    public java.util.List<JobNotification> jobNotifications;
    /**
     * Copies default range is 0 to 9999, so zero is inside the bounds the visitor receives.
     */
    public static final long COPIESDEFAULT_LOW_BOUND = 0L;
    /*
     *  Active default value of the copies
     */
    public Integer copiesDefault;
    public static final long COPIESDEFAULT_HIGH_BOUND = 9999L;
    public static final long COPIESOVERRIDE_LOW_BOUND = 0L;
    public Integer copiesOverride;
    /**
     * Apply flag for the copies override. As a Boolean object it may be true, false or null.
     */
    public Boolean copiesOverrideApply;
    public static final long COPIESOVERRIDE_HIGH_BOUND = 9999L;
    /*
     *  Active default value of the plex
     */
    public Plex plexDefault;
    public Plex plexOverride;
    public Boolean plexOverrideApply;
    /*
     *  Active default value of the colorMode
     */
    public ColorMode colorModeDefault;
    /*
     *  Color mode override
     */
    public ColorMode colorModeOverride;
    /*
     *  Active default value of the automatic feeder selection
     */
    public Boolean autoFeederSelectDefault;
    /*
     *  Automatic feeder selection override
     */
    public Boolean autoFeederSelectOverride;
    public Boolean autoFeederSelectOverrideApply;
    /**
     * Feeder default bounds run from 1 to 99, so a feeder value of 0 lies outside the range passed
     * to visitField.
     */
    public static final long FEEDERDEFAULT_LOW_BOUND = 1L;
    /*
     *  Active default value of the feeder selection
     */
    public Integer feederDefault;
    public static final long FEEDERDEFAULT_HIGH_BOUND = 99L;
    public static final long FEEDEROVERRIDE_LOW_BOUND = 1L;
    public Integer feederOverride;
    public Boolean feederOverrideApply;
    public static final long FEEDEROVERRIDE_HIGH_BOUND = 99L;
    /*
     *  Active default value of the auto fit
     */
    public Boolean autoFitDefault;
    public Boolean autoFitOverride;
    public Boolean autoFitOverrideApply;
    /**
     * Default format strings are limited to length 100, the same value as the override limit
     * declared below.
     */
    public static final long PRINTDATAFORMATDEFAULT_MAX_LENGTH = 100L;
    /*
     *  Active default value of the printData format
     */
    public String printDataFormatDefault;
    public static final long PRINTDATAFORMATOVERRIDE_MAX_LENGTH = 100L;
    public String printDataFormatOverride;
    public Boolean printDataFormatOverrideApply;
    /*
     *  Active default value of the preview
     */
    public Boolean preview;
    /*
     *  Flag whether segment images will be provided
     */
    public Boolean provideSegmentImages;
    @Features({})
    public java.util.List<ImageSizeType> segmentImageSizes;
    /*
     *  Data source
     */
    public DataSourceParams dataSource;
    
    /**
     * Creates an empty instance and has the creator populate it for the given context and
     * fieldKey.
     */
    public static PrintJobReceiptParams create(DataTypeCreator creator, Object context, String fieldKey) {
        PrintJobReceiptParams struct = new PrintJobReceiptParams();
        // The creator's return value is stored in extraFields on the new instance.
        struct.extraFields = creator.populateCompoundObject(context, struct, fieldKey);
        return struct;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // If the override hook returns true, it has already visited this object, and the method
        // stops before the base class or local fields are visited.
        if (FieldVisitorOverride.visitFields(this, PrintJobReceiptParams.class, visitor, context)) return;
        // Base class fields reach the visitor ahead of the fields declared here.
        super.visitFields(visitor, context);

        
        // Each call passes name, current value and class, and the field takes whatever the visitor
        // returns. String fields pass one maximum length and Integer fields pass a low and high
        // bound.
        jobName = visitor.visitField(context, "jobName", jobName, String.class, false, JOBNAME_MAX_LENGTH);
        jobType = visitor.visitField(context, "jobType", jobType, JobType.class, false);
        provideDocs = visitor.visitField(context, "provideDocs", provideDocs, Boolean.class, false);
        docParams = visitor.visitField(context, "docParams", docParams, DocumentFormatParams.class, false);
        // The true flag marks a list, with JobNotification as the element class.
        jobNotifications = visitor.visitField(context, "jobNotifications", jobNotifications, JobNotification.class, true);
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
        // The feeder default and override use the bounds 1 and 99 from their separate constant
        // pairs.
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
        segmentImageSizes = visitor.visitField(context, "segmentImageSizes", segmentImageSizes, ImageSizeType.class, true);
        // dataSource is visited after every other field, as a single DataSourceParams value with
        // the list flag false.
        dataSource = visitor.visitField(context, "dataSource", dataSource, DataSourceParams.class, false);

    }

    
    
    /**
     * Replaces a null notification list with an empty ArrayList and returns the stored list, so
     * later calls and visitFields see the same object.
     */
    public java.util.List<JobNotification> getJobNotifications() {
        if (this.jobNotifications == null) {
        this.jobNotifications = new java.util.ArrayList<JobNotification>();
    }
    return this.jobNotifications;
    }
    
    
    /**
     * The segment image getter works the same way: the new empty list is assigned to the field
     * before it is returned.
     */
    public java.util.List<ImageSizeType> getSegmentImageSizes() {
        if (this.segmentImageSizes == null) {
        this.segmentImageSizes = new java.util.ArrayList<ImageSizeType>();
    }
    return this.segmentImageSizes;
    }
}
