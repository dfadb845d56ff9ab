/*
 * Fax send settings used as ReceiptParams. They match FaxSendParams except that ecm,
 * transmissionRate, faxQuality, unitNumber and faxCoverSheet are absent, so unitNumber bounds are
 * absent too. create lets a DataTypeCreator fill the fields. visitFields visits the inherited
 * fields, then each own field in declaration order, with bounds or a length limit where one is
 * declared.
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
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.device.Media;
import net.obsalio.ws.v1.device.faxdevs.FaxLineSelectMode;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.jobmgt.ReceiptParams;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

public class FaxSendReceiptParams
 extends StructureTypeBase
 implements ReceiptParams
{
    /**
     * jobName gets the 256 limit. darkness uses 0 to 100 and backSideErase uses -100 to 100, each
     * pair passed as two bounds to the visitor.
     */
    public static final long JOBNAME_MAX_LENGTH = 256;
    public static final long BACKSIDEERASE_LOW_BOUND = -100;
    public static final long BACKSIDEERASE_HIGH_BOUND = 100;
    public static final long DARKNESS_LOW_BOUND = 0;
    public static final long DARKNESS_HIGH_BOUND = 100;

    /**
     * All fields allow null, which marks a setting that is not given; no defaults are applied
     * here.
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
     * The four list fields stay null until a getter or the visitor assigns them.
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
    public FaxLineSelectMode faxLineSelectionMode;
    /**
     * populateCompoundObject fills the new instance, and the value it returns goes into
     * extraFields.
     */
    public static FaxSendReceiptParams create(DataTypeCreator creator, Object context, String path)
    {
        FaxSendReceiptParams obj = new FaxSendReceiptParams();
        obj.extraFields = creator.populateCompoundObject(context, obj, path);
        return obj;
    }

    public List<ImageContentType> getImageContent()
    {
        // Replaces null with an empty ArrayList and returns the field itself, not a copy.
        if (imageContent == null) {
            imageContent = new ArrayList<ImageContentType>();
        }
        return imageContent;
    }

    public List<ColorMode> getAutoColorModes()
    {
        // The first call stores a fresh list, and later calls return that same list.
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
        // Once called, jobNotifications is non-null, which changes what visitFields passes to the
        // visitor.
        if (jobNotifications == null) {
            jobNotifications = new ArrayList<JobNotification>();
        }
        return jobNotifications;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // If the override handles FaxSendReceiptParams, none of the fields below are visited by
        // default.
        if (!FieldVisitorOverride.visitFields(this, FaxSendReceiptParams.class, visitor, context)) {
            // Base fields first, then own fields in declaration order; that order is what a
            // visitor observes.
            super.visitFields(visitor, context);
            // darkness goes out with 0 and 100, and backSideErase on the next line with -100 and
            // 100.
            this.darkness = visitor.visitField(context, "darkness", darkness, Integer.class, false, DARKNESS_LOW_BOUND, DARKNESS_HIGH_BOUND);
            this.backSideErase = visitor.visitField(context, "backSideErase", backSideErase, Integer.class, false, BACKSIDEERASE_LOW_BOUND, BACKSIDEERASE_HIGH_BOUND);
            this.scanSizeMode = visitor.visitField(context, "scanSizeMode", scanSizeMode, ScanSizeMode.class, false);
            this.originalSize = visitor.visitField(context, "originalSize", originalSize, MediaSize.class, false);
            this.originalMedia = visitor.visitField(context, "originalMedia", originalMedia, Media.class, false);
            this.scanPlex = visitor.visitField(context, "scanPlex", scanPlex, Plex.class, false);
            this.scanMechanicalType = visitor.visitField(context, "scanMechanicalType", scanMechanicalType, ScanMechanicalType.class, false);
            this.scanToEdge = visitor.visitField(context, "scanToEdge", scanToEdge, Boolean.class, false);
            // true marks the four list fields; every single-valued field passes false.
            this.imageContent = visitor.visitField(context, "imageContent", imageContent, ImageContentType.class, true);
            this.colorMode = visitor.visitField(context, "colorMode", colorMode, ColorMode.class, false);
            this.autoColorModes = visitor.visitField(context, "autoColorModes", autoColorModes, ColorMode.class, true);
            this.buildJob = visitor.visitField(context, "buildJob", buildJob, Boolean.class, false);
            this.provideSegmentImages = visitor.visitField(context, "provideSegmentImages", provideSegmentImages, Boolean.class, false);
            this.segmentImageSizes = visitor.visitField(context, "segmentImageSizes", segmentImageSizes, ImageSizeType.class, true);
            this.autoCrop = visitor.visitField(context, "autoCrop", autoCrop, Boolean.class, false);
            // jobName is checked against no limit here; the 256 value is only handed to the
            // visitor.
            this.jobName = visitor.visitField(context, "jobName", jobName, String.class, false, JOBNAME_MAX_LENGTH);
            this.jobType = visitor.visitField(context, "jobType", jobType, JobType.class, false);
            this.provideDocs = visitor.visitField(context, "provideDocs", provideDocs, Boolean.class, false);
            this.docParams = visitor.visitField(context, "docParams", docParams, DocumentFormatParams.class, false);
            this.jobNotifications = visitor.visitField(context, "jobNotifications", jobNotifications, JobNotification.class, true);
            this.delaySend = visitor.visitField(context, "delaySend", delaySend, Boolean.class, false);
            // delaySendTime and delaySend are visited separately, with no link between them in
            // this method.
            this.delaySendTime = visitor.visitField(context, "delaySendTime", delaySendTime, PointInTime.class, false);
            this.preview = visitor.visitField(context, "preview", preview, Boolean.class, false);
            // Last field visited; each assignment keeps whatever the visitor returns.
            this.faxLineSelectionMode = visitor.visitField(context, "faxLineSelectionMode", faxLineSelectionMode, FaxLineSelectMode.class, false);
        }
    }

}
