package net.obsalio.ws.v1.scanner.scanjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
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
 * Carries the same scan settings as ScanJobParams plus output destinations, confirmation flags and
 * client data, and is used as ConfirmJobStatusData. The settings fields and their bounds are
 * declared separately here, so a range changed in ScanJobParams is not picked up by this class.
 * This class has no multiPage field.
 */
public class ScanJobParamsUpdateConfirmationData extends StructureTypeBase
    implements net.obsalio.ws.v1.jobmgt.ConfirmJobStatusData
{
    /**
     * Maximum length passed to the visitor together with jobName, the same value as in
     * ScanJobParams.
     */
    public static final long JOBNAME_MAX_LENGTH = 256;

    /**
     * Limit passed with clientData, far smaller than the 2048 allowed for clientMetaData.
     */
    public static final long CLIENTDATA_MAX_LENGTH = 64;
        
    /**
     * Limit passed to the visitor with clientMetaData.
     */
    public static final long CLIENTMETADATA_MAX_LENGTH = 2048;
    
    /**
     * Bounds passed to the visitor for darkness; they match the documented range of 0 to 100.
     */
    public static final long DARKNESS_LOW_BOUND = 0;
    public static final long DARKNESS_HIGH_BOUND = 100;

    /**
     * Bounds passed to the visitor for backSideErase, the only range here that allows negative
     * values.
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
     * Document format parameters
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
     * List of events for which job notification should be generated.
     */
    @Features({"JobNotification"})
    public List<JobNotification> jobNotifications;
    
    /**
     * Storage destinations for the resulting scan.
     */
    @Features({"DestinationOutput"})
    public List<StorageParams> storageDestinations;
    /**
     * FTP destinations for the resulting scan.
     */
    @Features({"FtpDestinations"})
    public List<FtpParams> ftpDestinations;
    /**
     * SMB destinations for the resulting scan.
     */
    @Features({"SmbDestinations"})
    public List<SmbParams> smbDestinations;
    /**
     * Email destinations for the resulting scan.
     */
    @Features({"EmailDestinations"})
    public List<EmailParams> emailDestinations;
    /**
     * Internet Fax destinations for the resulting scan.
     */
    @Features({"InternetFaxDestinations"})
    public List<InternetFaxParams> internetFaxDestinations;
    
    
    /**
     *if true, processing of a segment goes on without waiting for confirmation
     */
    public Boolean bypassInitialSegmentConfirmation;
    
    /**
     *set to true if only single segment jobs are expected
     */
    public Boolean singleSegmentOnly;
    
    /**
     *indicates that the job parameters must stay identical to the confirmed ones
     */
    public Boolean requireParameterFidelity;
    
    /**
     *skips the job confirmation
     */
    public Boolean bypassJobConfirmation;
    
  /**
   * Off-Platform Task Processors (OPTP) to be used for the job.
   */
    @Features({"Always"})
    public List<OptpParams> offPlatformTaskProcessors;
    
    /**
     *indicates that the creator may make initial parameter updates before the transfer
     */
    public Boolean allowInitialParamUpdates;
    
    /**
     *indicates that resources requested in a previous job attempt should be reserved
     */
    public Boolean reserveResources;
    
    /**
     *marks the job as confidential
     */
    public ConfidentialJobInfo confidentialJob;
    
    /**
     *user provided identifier for this scan job
     */
    public String clientData;
    
    /**
     *user provided meta data for this scan job
     */
    public SensitiveStringWrapper clientMetaData;
    
    /**
     *if true, a failure to satisfy constraints is treated as an error
     */
    public Boolean compulsory;
    
    /**
     * Builds an empty instance and has the creator fill its fields from the data under key;
     * whatever the creator returns is kept in extraFields.
     */
    public static ScanJobParamsUpdateConfirmationData create(
            DataTypeCreator dataTypeCreator, Object creatorCtx, String key)
    {
        ScanJobParamsUpdateConfirmationData obj = new ScanJobParamsUpdateConfirmationData();
        obj.extraFields = dataTypeCreator.populateCompoundObject(
                creatorCtx, obj, key);
        return obj;
    }
    
    
    /**
     * Allocates an empty list on first use so callers can add to it directly. After this call the
     * field is no longer null, so a later visit sees an empty list rather than null.
     */
    public List<ImageContentType> getImageContent()
    {
        if (this.imageContent == null) {
            this.imageContent = new ArrayList<ImageContentType>();
        }
        return this.imageContent;
    }
    
    /**
     * Same lazy allocation as getImageContent: never returns null.
     */
    public List<ColorMode> getAutoColorModes()
    {
        if (this.autoColorModes == null) {
            this.autoColorModes = new ArrayList<ColorMode>();
        }
        return this.autoColorModes;
    }
    
    /**
     * Same lazy allocation as getImageContent: never returns null.
     */
    public List<ImageSizeType> getSegmentImageSizes()
    {
        if (this.segmentImageSizes == null) {
            this.segmentImageSizes = new ArrayList<ImageSizeType>();
        }
        return this.segmentImageSizes;
    }
    
    /**
     * Same lazy allocation as getImageContent: never returns null.
     */
    public List<JobNotification> getJobNotifications()
    {
        if (this.jobNotifications == null) {
            this.jobNotifications = new ArrayList<JobNotification>();
        }
        return this.jobNotifications;
    }
    
    /**
     * The destination getters follow the same rule. They never return null, and calling one turns
     * a null field into an empty list that later visits will see.
     */
    public List<StorageParams> getStorageDestinations()
    {
        if (this.storageDestinations == null) {
            this.storageDestinations = new ArrayList<StorageParams>();
        }
        return this.storageDestinations;
    }
    
    public List<FtpParams> getFtpDestinations()
    {
        if (this.ftpDestinations == null) {
            this.ftpDestinations = new ArrayList<FtpParams>();
        }
        return this.ftpDestinations;
    }
    
    public List<SmbParams> getSmbDestinations()
    {
        if (this.smbDestinations == null) {
            this.smbDestinations = new ArrayList<SmbParams>();
        }
        return this.smbDestinations;
    }
    
    public List<EmailParams> getEmailDestinations()
    {
        if (this.emailDestinations == null) {
            this.emailDestinations = new ArrayList<EmailParams>();
        }
        return this.emailDestinations;
    }
    
    public List<InternetFaxParams> getInternetFaxDestinations()
    {
        if (this.internetFaxDestinations == null) {
            this.internetFaxDestinations = new ArrayList<InternetFaxParams>();
        }
        return this.internetFaxDestinations;
    }
    
    /**
     * Same lazy allocation as the other list getters, even though offPlatformTaskProcessors is
     * marked "Always" rather than behind a named feature.
     */
    public List<OptpParams> getOffPlatformTaskProcessors()
    {
        if (this.offPlatformTaskProcessors == null) {
            this.offPlatformTaskProcessors = new ArrayList<>();
        }
      return this.offPlatformTaskProcessors;  
    }
    
    /**
     * If FieldVisitorOverride reports that it handled this class, none of the fields below are
     * visited. Otherwise base fields come first, then each field here, with every result assigned
     * back because the visitor may replace the value. A field declared above but left out of this
     * method is never seen by the visitor.
     */
    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fv,
            Object ctx)
  {
      if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, ScanJobParamsUpdateConfirmationData.class, fv, ctx)) {
          super.visitFields(fv, ctx);
          // The bounds and length limits travel with each call, so changing a constant above
          // changes what the visitor is given for that field.
          darkness = fv.visitField( 
               ctx, "darkness", 
               darkness, Integer.class, false,
                DARKNESS_LOW_BOUND, DARKNESS_HIGH_BOUND);
            backSideErase = fv.visitField( 
                ctx, "backSideErase", 
                backSideErase, Integer.class, false,
                BACKSIDEERASE_LOW_BOUND, BACKSIDEERASE_HIGH_BOUND);
            scanSizeMode = fv.visitField( 
                ctx, "scanSizeMode", 
                scanSizeMode, ScanSizeMode.class, false);
            originalSize = fv.visitField( 
                ctx, "originalSize", 
                originalSize, MediaSize.class, false);
            originalMedia = fv.visitField( 
                ctx, "originalMedia", 
                originalMedia, Media.class, false);
            scanPlex = fv.visitField( 
                ctx, "scanPlex", 
                scanPlex, Plex.class, false);
            scanMechanicalType = fv.visitField( 
                ctx, "scanMechanicalType", 
                scanMechanicalType, ScanMechanicalType.class, false);
            scanToEdge = fv.visitField( 
                ctx, "scanToEdge", 
                scanToEdge, Boolean.class, false);
            // List fields pass true as the fifth argument and single values pass false.
            imageContent = fv.visitField( 
                ctx, "imageContent", 
                imageContent, ImageContentType.class, true);
            colorMode = fv.visitField( 
                ctx, "colorMode", 
                colorMode, ColorMode.class, false);
            autoColorModes = fv.visitField( 
                ctx, "autoColorModes", 
                autoColorModes, ColorMode.class, true);
            buildJob = fv.visitField( 
                ctx, "buildJob", 
                buildJob, Boolean.class, false);
            provideSegmentImages = fv.visitField( 
                ctx, "provideSegmentImages", 
                provideSegmentImages, Boolean.class, false);
            segmentImageSizes = fv.visitField( 
                ctx, "segmentImageSizes", 
                segmentImageSizes, ImageSizeType.class, true);
            originalOrientation = fv.visitField( 
                ctx, "originalOrientation", 
                originalOrientation, Orientation.class, false);
            autoCrop = fv.visitField( 
                ctx, "autoCrop", 
                autoCrop, Boolean.class, false);
            jobName = fv.visitField( 
                ctx, "jobName", 
                jobName, String.class, false,JOBNAME_MAX_LENGTH);
            jobType = fv.visitField( 
                ctx, "jobType", 
                jobType, JobType.class, false);
            provideDocs = fv.visitField( 
                ctx, "provideDocs", 
                provideDocs, Boolean.class, false);
            docParams = fv.visitField( 
                ctx, "docParams", 
                docParams, DocumentFormatParams.class, false);    
            jobNotifications = fv.visitField(
                ctx, "jobNotifications", 
                jobNotifications, JobNotification.class, true);
            quality = fv.visitField( 
                ctx, "quality", 
                quality, Quality.class, false);
            dpi = fv.visitField( 
                ctx, "dpi", 
                dpi, Dpi.class, false);
            
            preview = fv.visitField( 
                ctx, "preview", 
                preview, Boolean.class, false); 
            // From here on, the fields exist only in this class and not in ScanJobParams. The five
            // destination lists are all visited as lists.
            storageDestinations = fv.visitField( 
                ctx, "storageDestinations", 
                storageDestinations, StorageParams.class, true); 
            ftpDestinations = fv.visitField( 
                ctx, "ftpDestinations", 
                ftpDestinations, FtpParams.class, true); 
            smbDestinations = fv.visitField( 
                ctx, "smbDestinations", 
                smbDestinations, SmbParams.class, true); 
            emailDestinations = fv.visitField( 
                ctx, "emailDestinations", 
                emailDestinations, EmailParams.class, true);
            internetFaxDestinations = fv.visitField( 
                ctx, "internetFaxDestinations", 
                internetFaxDestinations, InternetFaxParams.class, true);
            bypassInitialSegmentConfirmation = fv.visitField( 
                ctx, "bypassInitialSegmentConfirmation", 
                bypassInitialSegmentConfirmation, Boolean.class, false);
            singleSegmentOnly = fv.visitField( 
                ctx, "singleSegmentOnly", 
                singleSegmentOnly, Boolean.class, false);
            requireParameterFidelity = fv.visitField( 
                ctx, "requireParameterFidelity", 
                requireParameterFidelity, Boolean.class, false);
            bypassJobConfirmation = fv.visitField( 
                ctx, "bypassJobConfirmation", 
                bypassJobConfirmation, Boolean.class, false);
            offPlatformTaskProcessors = fv.visitField(
                ctx, "offPlatformTaskProcessors",
                offPlatformTaskProcessors,OptpParams.class,true );
            allowInitialParamUpdates = fv.visitField( 
                ctx, "allowInitialParamUpdates", 
                allowInitialParamUpdates, Boolean.class, false);
            reserveResources = fv.visitField( 
                ctx, "reserveResources", 
                reserveResources, Boolean.class, false);
            // confidentialJob is a single nested structure, so it is visited with false.
            confidentialJob = fv.visitField( 
                ctx, "confidentialJob", 
                confidentialJob, ConfidentialJobInfo.class, false);
            // Both client fields carry their own length limits. clientMetaData is visited as
            // SensitiveStringWrapper rather than String.
            clientData = fv.visitField(
                ctx, "clientData", 
                clientData, String.class, false,CLIENTDATA_MAX_LENGTH);
            clientMetaData = fv.visitField( 
                ctx, "clientMetaData", 
                clientMetaData, SensitiveStringWrapper.class, false,CLIENTMETADATA_MAX_LENGTH);
            compulsory = fv.visitField( 
                ctx, "compulsory", 
                compulsory, Boolean.class, false);
        }
    }
}
