/*
 * Holds the settings for one scan job as nullable public fields, so an unset field stays null
 * rather than taking a default. The static create method builds an empty instance and has a
 * DataTypeCreator fill it from a context and key. The list getters create an empty list on first
 * use, so callers can add to it in place. visitFields sends every field, with its type and any
 * limits, through a FieldVisitor and stores the returned value back into the field.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.DocumentFormatParams;
import net.obsalio.ws.v1.Dpi;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.Orientation;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.Quality;
import net.obsalio.ws.v1.device.Media;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

public class ScanJobParams extends StructureTypeBase
{
    /**
     * Maximum length for jobName. It is passed to the visitor as the last argument of the jobName
     * visit.
     */
    public static final long JOBNAME_MAX_LENGTH = 256;

    /**
     * Inclusive range for darkness, given to the visitor as its low and high bounds. For example,
     * 0 and 100 are both inside it and 101 is not. The constants are long while the field is an
     * Integer.
     */
    public static final long DARKNESS_LOW_BOUND = 0;
    public static final long DARKNESS_HIGH_BOUND = 100;

    /**
     * Bounds for backSideErase, passed the same way as the darkness bounds. The range is centred
     * on zero, so negative settings are allowed here, unlike darkness.
     */
    public static final long BACKSIDEERASE_LOW_BOUND = -100;
    public static final long BACKSIDEERASE_HIGH_BOUND = 100;

    /**
     * Image content types to be requested.
     */
    @Features({"Always"})
    public List<ImageContentType> imageContent;
    /**
     * Automatic color mode detection options to be used.
     */
    @Features({"ScanAutoColorMode"})
    public List<ColorMode> autoColorModes;
    /**
     * Color mode to be used.
     */
    public ColorMode colorMode;
    /**
     * Scanning darkness control.
     * <p>
     * Valid values: 0 to 100.
     */
    public Integer darkness;
    /**
     * Back side erasure control.
     * <p>
     * Valid values: -100 to 100.
     */
    public Integer backSideErase;
    /**
     * Desired resolution (in dpi).
     */
    public Dpi dpi;
    /**
     * Desired image quality.
     */
    public Quality quality;
    /**
     * Plexity of the scan.
     */
    public Plex scanPlex;
    /**
     * Scanning size mode.
     */
    public ScanSizeMode scanSizeMode;
    /**
     * Original size of the documents to be scanned (if known).
     */
    public MediaSize originalSize;
    /**
     * Original orientation of the document (if known).
     */
    public Orientation originalOrientation;
    /**
     * Original media type (if known).
     */
    public Media originalMedia;
    /**
     * Mechanism type for scanning.
     */
    public ScanMechanicalType scanMechanicalType;
    /**
     * Should the scanner attempt to scan to the edges of the original document.
     */
    public Boolean scanToEdge;
    /**
     * Automatic cropping feature.
     */
    public Boolean autoCrop;
    /**
     * Scanner driver hint that the image is a preview.
     */
    public Boolean preview;
    /**
     * User provided name for the resulting scan job.
     */
    public String jobName;
    /**
     * Job type
     */
    public JobType jobType;

    /**
     * Flag indicating whether documents should be provided.
     */
    public Boolean provideDocs;

    /**
     *  Document format parameters
     */
    public DocumentFormatParams docParams;


    /**
     * Should the scanner automatically assemble the constructed job.
     */
    public Boolean buildJob;
    /**
     * Should the scanner make images of individual segments available
     */
    public Boolean provideSegmentImages;
    /**
     * Image size types to provide in the segment images.
     */
    @Features({"UpJobSegments"})
    public List<ImageSizeType> segmentImageSizes;

    /**
     * Allows multi-page jobs
     */
    public Boolean multiPage;

    /**
     * List of events for which job notification should be generated.
     */
    @Features({"JobNotification"})
    public List<JobNotification> jobNotifications;
    
    /**
     * The object is built first and then handed to populateCompoundObject, so the creator fills
     * the fields of this same instance. Whatever the call returns is kept in extraFields, which
     * comes from StructureTypeBase.
     */
    public static ScanJobParams create(
            DataTypeCreator dataTypeCreator, Object creatorCtx, String key)
    {
        ScanJobParams obj = new ScanJobParams();
        obj.extraFields = dataTypeCreator.populateCompoundObject(
                creatorCtx, obj, key);
        return obj;
    }
    
    
    /**
     * Never returns null. The first call stores a new empty list and later calls return that same
     * list, so additions made through it change the object. visitFields may swap in a different
     * list, and a reference taken before that would then no longer be the field's list.
     */
    public List<ImageContentType> getImageContent()
    {
        if (this.imageContent == null) {
            this.imageContent = new ArrayList<ImageContentType>();
        }
        return this.imageContent;
    }
    
    public List<ColorMode> getAutoColorModes()
    {
        if (this.autoColorModes == null) {
            this.autoColorModes = new ArrayList<ColorMode>();
        }
        return this.autoColorModes;
    }
    
    public List<ImageSizeType> getSegmentImageSizes()
    {
        if (this.segmentImageSizes == null) {
            this.segmentImageSizes = new ArrayList<ImageSizeType>();
        }
        return this.segmentImageSizes;
    }
    
    public List<JobNotification> getJobNotifications()
    {
        if (this.jobNotifications == null) {
            this.jobNotifications = new ArrayList<JobNotification>();
        }
        return this.jobNotifications;
    }
    
    /**
     * Visits fields in the fixed order below, which differs from the order in which they are
     * declared.
     */
    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor visitor,
            Object ctx)
    {
        // If FieldVisitorOverride reports that it handled this class, none of the default visits
        // run, including the superclass's. Otherwise the inherited fields are visited first.
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(
                this, ScanJobParams.class, visitor, ctx)) {
            super.visitFields(visitor, ctx);
            // Each result is assigned back, so a visitor can both read and replace a value. The
            // two extra arguments here are the darkness bounds.
            darkness = visitor.visitField( 
                ctx, "darkness", 
                darkness, Integer.class, false,
                DARKNESS_LOW_BOUND, DARKNESS_HIGH_BOUND);
            backSideErase = visitor.visitField( 
                ctx, "backSideErase", 
                backSideErase, Integer.class, false,
                BACKSIDEERASE_LOW_BOUND, BACKSIDEERASE_HIGH_BOUND);
            scanSizeMode = visitor.visitField( 
                ctx, "scanSizeMode", 
                scanSizeMode, ScanSizeMode.class, false);
            originalSize = visitor.visitField( 
                ctx, "originalSize", 
                originalSize, MediaSize.class, false);
            originalMedia = visitor.visitField( 
                ctx, "originalMedia", 
                originalMedia, Media.class, false);
            scanPlex = visitor.visitField( 
                ctx, "scanPlex", 
                scanPlex, Plex.class, false);
            scanMechanicalType = visitor.visitField( 
                ctx, "scanMechanicalType", 
                scanMechanicalType, ScanMechanicalType.class, false);
            scanToEdge = visitor.visitField( 
                ctx, "scanToEdge", 
                scanToEdge, Boolean.class, false);
            // The flag is true only for the four List fields: imageContent, autoColorModes,
            // segmentImageSizes and jobNotifications. For those, the class argument names the
            // element type, not List.
            imageContent = visitor.visitField( 
                ctx, "imageContent", 
                imageContent, ImageContentType.class, true);
            colorMode = visitor.visitField( 
                ctx, "colorMode", 
                colorMode, ColorMode.class, false);
            autoColorModes = visitor.visitField( 
                ctx, "autoColorModes", 
                autoColorModes, ColorMode.class, true);
            buildJob = visitor.visitField( 
                ctx, "buildJob", 
                buildJob, Boolean.class, false);
            provideSegmentImages = visitor.visitField( 
                ctx, "provideSegmentImages", 
                provideSegmentImages, Boolean.class, false);
            segmentImageSizes = visitor.visitField( 
                ctx, "segmentImageSizes", 
                segmentImageSizes, ImageSizeType.class, true);
            originalOrientation = visitor.visitField( 
                ctx, "originalOrientation", 
                originalOrientation, Orientation.class, false);
            autoCrop = visitor.visitField( 
                ctx, "autoCrop", 
                autoCrop, Boolean.class, false);
            // jobName is the only field in this method visited with a length limit.
            jobName = visitor.visitField( 
                ctx, "jobName", 
                jobName, String.class, false,JOBNAME_MAX_LENGTH);
            jobType = visitor.visitField( 
                ctx, "jobType", 
                jobType, JobType.class, false);
            provideDocs = visitor.visitField( 
                ctx, "provideDocs", 
                provideDocs, Boolean.class, false);
            docParams = visitor.visitField( 
                ctx, "docParams", 
                docParams, DocumentFormatParams.class, false);    
            jobNotifications = visitor.visitField(
                ctx, "jobNotifications", 
                jobNotifications, JobNotification.class, true);
            quality = visitor.visitField( 
                ctx, "quality", 
                quality, Quality.class, false);
            dpi = visitor.visitField( 
                ctx, "dpi", 
                dpi, Dpi.class, false);  
            preview = visitor.visitField( 
                ctx, "preview", 
                preview, Boolean.class, false);     
            // multiPage is visited last. A new field must be added to this sequence as well as
            // declared, or visitors will not see it.
            multiPage = visitor.visitField( 
                ctx, "multiPage", 
                multiPage, Boolean.class, false);
            
        }
    }
}
