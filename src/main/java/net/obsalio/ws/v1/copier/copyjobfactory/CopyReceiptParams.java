/*
 * Holds the settings of one copy request as public fields that may be null, most of them single
 * values and some of them lists, and exposes them to the framework's field-visiting mechanism.
 * Instances come from create, which builds an empty object and lets a DataTypeCreator fill it for
 * a named field. visitFields passes every field through a FieldVisitor in a fixed order, after the
 * superclass's own fields, and stores whatever the visitor returns. One traversal can therefore
 * both read and rewrite the object. The list getters create their lists lazily, so callers can
 * append without a null check.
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
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.device.Media;
import net.obsalio.ws.v1.device.MediaWithFeedTray;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.jobmgt.ReceiptParams;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

public class CopyReceiptParams extends StructureTypeBase implements ReceiptParams
{
    /**
     * Builds an empty instance and hands it to the creator together with the context and field
     * name. Whatever populateCompoundObject returns is kept in the inherited extraFields, so the
     * creator's result has to be stored before the object is returned.
     */
    public static CopyReceiptParams create(DataTypeCreator creator, Object context, String fieldName)
    {
        CopyReceiptParams out = new CopyReceiptParams();
        out.extraFields = creator.populateCompoundObject(context, out, fieldName);
        return out;
    }

    /**
     * The bound pairs below are passed as the last two visitField arguments for the matching
     * Integer field, so darkness goes to the visitor with 0 and 100. The constants are long
     * although the fields are Integer.
     */
    public static final long DARKNESS_LOW_BOUND = 0;

    public static final long DARKNESS_HIGH_BOUND = 100;

    /**
     * backSideErase is the only bounded field here whose range reaches below zero, running from
     * -100 to 100.
     */
    public static final long BACKSIDEERASE_LOW_BOUND = -100;

    public static final long BACKSIDEERASE_HIGH_BOUND = 100;

    /**
     * jobName passes this single length limit instead of a pair of bounds.
     */
    public static final long JOBNAME_MAX_LENGTH = 256;

    /**
     * copies allows 0 under this range, while the scale and feeder ranges start at 1.
     */
    public static final long COPIES_LOW_BOUND = 0;

    public static final long COPIES_HIGH_BOUND = 9999;

    public static final long SCALEHEIGHT_LOW_BOUND = 1;

    public static final long SCALEHEIGHT_HIGH_BOUND = 1000;

    public static final long SCALEWIDTH_LOW_BOUND = 1;

    public static final long SCALEWIDTH_HIGH_BOUND = 1000;

    public static final long FEEDER_LOW_BOUND = 1;

    public static final long FEEDER_HIGH_BOUND = 99;

    /**
     * Every field uses a boxed or reference type, so each can be null, as all of them are in a
     * freshly constructed instance.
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

    /**
     * When the field is null, this creates an empty list and stores it in the field before
     * returning it. The caller therefore gets the field itself, and additions through it are kept.
     * The other three list getters follow the same pattern.
     */
    public List<ImageContentType> getImageContent()
    {
        if (imageContent == null) {
            imageContent = new ArrayList<ImageContentType>();
        }
        return imageContent;
    }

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

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // FieldVisitorOverride gets the first chance. When it returns true, the default traversal
        // below is skipped entirely, including the superclass fields.
        if (!FieldVisitorOverride.visitFields(this, CopyReceiptParams.class, visitor, context)) {
            super.visitFields(visitor, context);
            // Each call stores the visitor's return value back into the field, so a visitor may
            // replace a value or set it to null. Numeric fields add their bound pair, here 0 and
            // 100.
            darkness = visitor.visitField(context, "darkness", darkness, Integer.class, false, DARKNESS_LOW_BOUND, DARKNESS_HIGH_BOUND);
            backSideErase = visitor.visitField(context, "backSideErase", backSideErase, Integer.class,
                    false, BACKSIDEERASE_LOW_BOUND, BACKSIDEERASE_HIGH_BOUND);
            scanSizeMode = visitor.visitField(context, "scanSizeMode", scanSizeMode, ScanSizeMode.class, false);
            originalSize = visitor.visitField(context, "originalSize", originalSize, MediaSize.class, false);
            originalMedia = visitor.visitField(context, "originalMedia", originalMedia, Media.class, false);
            scanPlex = visitor.visitField(context, "scanPlex", scanPlex, Plex.class, false);
            scanMechanicalType = visitor.visitField(context, "scanMechanicalType", scanMechanicalType, ScanMechanicalType.class, false);
            scanToEdge = visitor.visitField(context, "scanToEdge", scanToEdge, Boolean.class, false);
            // List fields pass the element type rather than List, and true as the fifth argument.
            // That argument is true exactly for the four List fields and false for all others.
            imageContent = visitor.visitField(context, "imageContent", imageContent, ImageContentType.class, true);
            colorMode = visitor.visitField(context, "colorMode", colorMode, ColorMode.class, false);
            autoColorModes = visitor.visitField(context, "autoColorModes", autoColorModes, ColorMode.class, true);
            buildJob = visitor.visitField(context, "buildJob", buildJob, Boolean.class, false);
            provideSegmentImages = visitor.visitField(context, "provideSegmentImages", provideSegmentImages, Boolean.class, false);
            segmentImageSizes = visitor.visitField(context, "segmentImageSizes", segmentImageSizes, ImageSizeType.class, true);
            autoCrop = visitor.visitField(context, "autoCrop", autoCrop, Boolean.class, false);
            // jobName passes only JOBNAME_MAX_LENGTH, 256, after the flag.
            jobName = visitor.visitField(context, "jobName", jobName, String.class, false, JOBNAME_MAX_LENGTH);
            jobType = visitor.visitField(context, "jobType", jobType, JobType.class, false);
            provideDocs = visitor.visitField(context, "provideDocs", provideDocs, Boolean.class, false);
            docParams = visitor.visitField(context, "docParams", docParams, DocumentFormatParams.class, false);
            jobNotifications = visitor.visitField(context, "jobNotifications", jobNotifications, JobNotification.class, true);
            cornerStaple = visitor.visitField(context, "cornerStaple", cornerStaple, CornerStaplePosition.class, false);
            autoFeederSelect = visitor.visitField(context, "autoFeederSelect", autoFeederSelect, Boolean.class, false);
            feeder = visitor.visitField(context, "feeder", feeder, Integer.class, false, FEEDER_LOW_BOUND, FEEDER_HIGH_BOUND);
            media = visitor.visitField(context, "media", media, MediaWithFeedTray.class, false);
            // copies uses 0 to 9999, feeder above uses 1 to 99, and the two scale fields below
            // each use 1 to 1000.
            copies = visitor.visitField(context, "copies", copies, Integer.class, false, COPIES_LOW_BOUND, COPIES_HIGH_BOUND);
            printPlex = visitor.visitField(context, "printPlex", printPlex, Plex.class, false);
            scaleHeight = visitor.visitField(context, "scaleHeight", scaleHeight, Integer.class, false,
                    SCALEHEIGHT_LOW_BOUND, SCALEHEIGHT_HIGH_BOUND);
            scaleWidth = visitor.visitField(context, "scaleWidth", scaleWidth, Integer.class, false,
                    SCALEWIDTH_LOW_BOUND, SCALEWIDTH_HIGH_BOUND);
            requireStartPrint = visitor.visitField(context, "requireStartPrint", requireStartPrint, Boolean.class, false);
        }
    }
}
