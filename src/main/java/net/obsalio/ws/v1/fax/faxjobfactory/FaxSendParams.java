/*
 * Settings for a fax send: scanning options, colour handling, job naming and type, document
 * output, notifications, delayed sending, and fax transmission choices such as rate, quality, line
 * selection, unit number and cover sheet. A DataTypeCreator fills an instance through create.
 * visitFields walks the base fields and then each own field in order, passing numeric bounds and
 * the job-name length limit along with the values. The four list getters create their lists
 * lazily, so a list field stays null until something assigns it.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.PointInTime;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.DocumentFormatParams;
import net.obsalio.ws.v1.FaxQuality;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.device.FaxConnectionTransmissionRate;
import net.obsalio.ws.v1.device.Media;
import net.obsalio.ws.v1.device.faxdevs.FaxCoverSheetOptions;
import net.obsalio.ws.v1.device.faxdevs.FaxLineSelectMode;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

public class FaxSendParams
 extends StructureTypeBase
{
    /**
     * jobName is passed to the visitor with this 256 limit. Each LOW/HIGH pair below is passed as
     * the two bounds of one Integer field: darkness 0 to 100, backSideErase -100 to 100, and
     * unitNumber 0 to 127.
     */
    public static final long JOBNAME_MAX_LENGTH = 256;
    public static final long BACKSIDEERASE_LOW_BOUND = -100;
    public static final long BACKSIDEERASE_HIGH_BOUND = 100;
    public static final long DARKNESS_LOW_BOUND = 0;
    public static final long DARKNESS_HIGH_BOUND = 100;
    public static final long UNITNUMBER_LOW_BOUND = 0;
    public static final long UNITNUMBER_HIGH_BOUND = 127;

    /**
     * Every field is a boxed or reference type, so null means no value was set; this class
     * supplies no defaults.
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
     * List fields can still be null when visitFields runs, because it passes the raw field rather
     * than calling the getter.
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
    public Boolean delaySend;
    public PointInTime delaySendTime;
    public Boolean preview;
    public Boolean ecm;
    public FaxConnectionTransmissionRate transmissionRate;
    public FaxQuality faxQuality;
    public FaxLineSelectMode faxLineSelectionMode;
    public Integer unitNumber;
    public FaxCoverSheetOptions faxCoverSheet;
    /**
     * The creator populates the new object's fields, and its return value is kept in the inherited
     * extraFields.
     */
    public static FaxSendParams create(DataTypeCreator creator, Object context, String path)
    {
        FaxSendParams obj = new FaxSendParams();
        obj.extraFields = creator.populateCompoundObject(context, obj, path);
        return obj;
    }

    public List<ImageContentType> getImageContent()
    {
        // A null list becomes an empty ArrayList on first call, and the field itself is returned,
        // so additions change this object.
        if (imageContent == null) {
            imageContent = new ArrayList<ImageContentType>();
        }
        return imageContent;
    }

    public List<ColorMode> getAutoColorModes()
    {
        // Same lazy creation as getImageContent: the first call stores a new empty list, and later
        // calls return that same instance.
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

    /**
     * After this call the field is never null, so a later visitFields sees an empty list instead
     * of null.
     */
    public List<JobNotification> getJobNotifications()
    {
        if (jobNotifications == null) {
            jobNotifications = new ArrayList<JobNotification>();
        }
        return jobNotifications;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // A true result means the override fully handled this class, and the default walk is
        // skipped, including the super call.
        if (!FieldVisitorOverride.visitFields(this, FaxSendParams.class, visitor, context)) {
            // Inherited fields are visited first, then this class's fields in declaration order;
            // that call order is the order the visitor sees them.
            super.visitFields(visitor, context);
            // darkness travels with its bounds 0 and 100, and backSideErase on the next line with
            // -100 and 100. The value passed may be null.
            this.darkness = visitor.visitField(context, "darkness", darkness, Integer.class, false, DARKNESS_LOW_BOUND, DARKNESS_HIGH_BOUND);
            this.backSideErase = visitor.visitField(context, "backSideErase", backSideErase, Integer.class, false, BACKSIDEERASE_LOW_BOUND, BACKSIDEERASE_HIGH_BOUND);
            this.scanSizeMode = visitor.visitField(context, "scanSizeMode", scanSizeMode, ScanSizeMode.class, false);
            this.originalSize = visitor.visitField(context, "originalSize", originalSize, MediaSize.class, false);
            this.originalMedia = visitor.visitField(context, "originalMedia", originalMedia, Media.class, false);
            this.scanPlex = visitor.visitField(context, "scanPlex", scanPlex, Plex.class, false);
            this.scanMechanicalType = visitor.visitField(context, "scanMechanicalType", scanMechanicalType, ScanMechanicalType.class, false);
            this.scanToEdge = visitor.visitField(context, "scanToEdge", scanToEdge, Boolean.class, false);
            // The fourth argument is true for each of the four list fields here and false for
            // every single-valued field.
            this.imageContent = visitor.visitField(context, "imageContent", imageContent, ImageContentType.class, true);
            this.colorMode = visitor.visitField(context, "colorMode", colorMode, ColorMode.class, false);
            this.autoColorModes = visitor.visitField(context, "autoColorModes", autoColorModes, ColorMode.class, true);
            this.buildJob = visitor.visitField(context, "buildJob", buildJob, Boolean.class, false);
            this.provideSegmentImages = visitor.visitField(context, "provideSegmentImages", provideSegmentImages, Boolean.class, false);
            this.segmentImageSizes = visitor.visitField(context, "segmentImageSizes", segmentImageSizes, ImageSizeType.class, true);
            this.autoCrop = visitor.visitField(context, "autoCrop", autoCrop, Boolean.class, false);
            // jobName is the only String here, and it comes with JOBNAME_MAX_LENGTH, 256.
            this.jobName = visitor.visitField(context, "jobName", jobName, String.class, false, JOBNAME_MAX_LENGTH);
            this.jobType = visitor.visitField(context, "jobType", jobType, JobType.class, false);
            this.provideDocs = visitor.visitField(context, "provideDocs", provideDocs, Boolean.class, false);
            this.docParams = visitor.visitField(context, "docParams", docParams, DocumentFormatParams.class, false);
            this.jobNotifications = visitor.visitField(context, "jobNotifications", jobNotifications, JobNotification.class, true);
            this.delaySend = visitor.visitField(context, "delaySend", delaySend, Boolean.class, false);
            // delaySendTime is visited on its own; nothing in this method links it to delaySend.
            this.delaySendTime = visitor.visitField(context, "delaySendTime", delaySendTime, PointInTime.class, false);
            this.preview = visitor.visitField(context, "preview", preview, Boolean.class, false);
            this.ecm = visitor.visitField(context, "ecm", ecm, Boolean.class, false);
            this.transmissionRate = visitor.visitField(context, "transmissionRate", transmissionRate, FaxConnectionTransmissionRate.class, false);
            this.faxQuality = visitor.visitField(context, "faxQuality", faxQuality, FaxQuality.class, false);
            this.faxLineSelectionMode = visitor.visitField(context, "faxLineSelectionMode", faxLineSelectionMode, FaxLineSelectMode.class, false);
            // unitNumber comes with bounds 0 and 127.
            this.unitNumber = visitor.visitField(context, "unitNumber", unitNumber, Integer.class, false, UNITNUMBER_LOW_BOUND, UNITNUMBER_HIGH_BOUND);
            // Each assignment stores the visitor's return value, so a visitor can rewrite any
            // field in this walk.
            this.faxCoverSheet = visitor.visitField(context, "faxCoverSheet", faxCoverSheet, FaxCoverSheetOptions.class, false);
        }
    }

}
