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
import net.obsalio.ws.v1.FaxNumberDestination;
import net.obsalio.ws.v1.FaxQuality;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.MediaSize;
import net.obsalio.ws.v1.OptpParams;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.device.FaxConnectionTransmissionRate;
import net.obsalio.ws.v1.device.Media;
import net.obsalio.ws.v1.device.faxdevs.FaxCoverSheetOptions;
import net.obsalio.ws.v1.device.faxdevs.FaxLineSelectMode;
import net.obsalio.ws.v1.jobmgt.ConfidentialJobInfo;
import net.obsalio.ws.v1.jobmgt.ConfirmJobStatusData;
import net.obsalio.ws.v1.jobmgt.JobNotification;
import net.obsalio.ws.v1.jobmgt.JobType;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

/**
 * This datatype is used to specify parameters that are allowed to be updated
 * during the 'Confirmation' of jobs.
 */
public class FaxJobParamsUpdateConfirmationData extends StructureTypeBase implements ConfirmJobStatusData {

	/**
	 * Darkness bounds handed to the visitor with the field. They are long constants, while
	 * darkness is an Integer.
	 */
	public final static long DARKNESS_LOW_BOUND = 0L;

	public final static long DARKNESS_HIGH_BOUND = 100L;

	/**
	 * The only bound pair in this class with a negative low end.
	 */
	public final static long BACKSIDEERASE_LOW_BOUND = -100L;

	public final static long BACKSIDEERASE_HIGH_BOUND = 100L;

	/**
	 * Length limit for jobName. The fax job factory request classes use 63 for jsWrapper and 255
	 * for contentFilter.
	 */
	public final static long JOBNAME_MAX_LENGTH = 256L;

	public final static long UNITNUMBER_LOW_BOUND = 0L;

	/**
	 * With a low bound of 0, unit numbers 0 through 127 give 128 distinct values.
	 */
	public final static long UNITNUMBER_HIGH_BOUND = 127L;

	/**
	 * Builds an empty instance and lets the creator fill it from input. Whatever the creator
	 * returns is kept in extraFields.
	 */
	public static FaxJobParamsUpdateConfirmationData create(
			DataTypeCreator c, Object input, String tag) {
		FaxJobParamsUpdateConfirmationData object = new FaxJobParamsUpdateConfirmationData();
		object.extraFields = c.populateCompoundObject(input, object, tag);
		return object;
	}

	/**
	 * Darkness level to use for the scan operation, from 0 to 100
	 */
	public Integer darkness;

	/**
	 * Back side erase amount, from -100 to 100
	 */
	public Integer backSideErase;

	/**
	 * Scan size mode
	 */
	public ScanSizeMode scanSizeMode;

	/**
	 * Original media size
	 */
	public MediaSize originalSize;

	/**
	 * Original media
	 */
	public Media originalMedia;

	/**
	 * Determines whether the segment plex is simplex (1 sided) or duplex (2 sided)
	 */
	public Plex scanPlex;

	/**
	 * Document origin settings
	 */
	public ScanMechanicalType scanMechanicalType;

	/**
	 * Expand document borders up to edges
	 */
	public Boolean scanToEdge;

	/**
	 * Tagged "Always", like offPlatformTaskProcessors. autoColorModes, segmentImageSizes and
	 * jobNotifications each name a specific feature, and faxNumberDestinations names none.
	 */
	@Features("Always")
	public List<ImageContentType> imageContent;

	/**
	 * Stores and returns an empty list on the first call, so this never returns null. Every list
	 * getter in this class follows the same pattern.
	 */
	public List<ImageContentType> getImageContent() {
		if(imageContent == null) {
			imageContent = new ArrayList<ImageContentType>();
		}
		return imageContent;
	}

	/**
	 * Color mode index for scan operation
	 */
	public ColorMode colorMode;

	/**
	 * A list of color mode indexes to use for scan operation in auto color mode
	 */
	@Features("ScanAutoColorMode")
	public List<ColorMode> autoColorModes;

	public List<ColorMode> getAutoColorModes() {
		if(autoColorModes == null) {
			autoColorModes = new ArrayList<ColorMode>();
		}
		return autoColorModes;
	}

	/**
	 * Whether the scan images should be built into a job
	 */
	public Boolean buildJob;

	/**
	 * Whether scan images should be provided per segment
	 */
	public Boolean provideSegmentImages;

	/**
	 * Output Image size
	 */
	@Features("UpJobSegments")
	public List<ImageSizeType> segmentImageSizes;

	public List<ImageSizeType> getSegmentImageSizes() {
		if(segmentImageSizes == null) {
			segmentImageSizes = new ArrayList<ImageSizeType>();
		}
		return segmentImageSizes;
	}

	/**
	 * If enabled, original size will automatically be calculated based on the actual document
	 * size
	 */
	public Boolean autoCrop;

	/**
	 * A user-friendly name that can be associated with a job
	 */
	public String jobName;

	/**
	 * Defines the type of the job
	 */
	public JobType jobType;

	/**
	 * Whether documents should be provided
	 */
	public Boolean provideDocs;

	/**
	 * Document format type (PDF, TIFF, etc..) and options used to generate the image document
	 */
	public DocumentFormatParams docParams;

	@Features("JobNotification")
	public List<JobNotification> jobNotifications;

	public List<JobNotification> getJobNotifications() {
		if(jobNotifications == null) {
			jobNotifications = new ArrayList<JobNotification>();
		}
		return jobNotifications;
	}

	/**
	 * Should job include a delay
	 */
	public Boolean delaySend;

	/**
	 * Time at which a delayed send takes place
	 */
	public PointInTime delaySendTime;

	/**
	 * Fax preview option
	 */
	public Boolean preview;

	/**
	 * Set Error Correction Mode for sending faxes.
	 */
	public Boolean ecm;

	/**
	 * Transmission rate for faxes.
	 */
	public FaxConnectionTransmissionRate transmissionRate;

	/**
	 * Fax quality
	 */
	public FaxQuality faxQuality;

	/**
	 * Fax transmit line selection mode
	 */
	public FaxLineSelectMode faxLineSelectionMode;

	/**
	 * The fax unit to use, from 0 to 127
	 */
	public Integer unitNumber;

	/**
	 * Fax Coversheet Options
	 */
	public FaxCoverSheetOptions faxCoverSheet;

	/**
	 * Fax numbers to send job to
	 */
	@Features({})
	public List<FaxNumberDestination> faxNumberDestinations;

	/**
	 * An empty list from this getter means no destinations have been added yet. visitFields sees
	 * null instead if no getter was ever called.
	 */
	public List<FaxNumberDestination> getFaxNumberDestinations() {
		if(faxNumberDestinations == null) {
			faxNumberDestinations = new ArrayList<FaxNumberDestination>();
		}
		return faxNumberDestinations;
	}

	/**
	 * Bypass confirmation of initial scanned segments
	 */
	public Boolean bypassInitialSegmentConfirmation;

	/**
	 * The job is to be executed as a single segment job.
	 */
	public Boolean singleSegmentOnly;

	/**
	 * Controls whether and how second and subsequent faxes ought to be sent while the first one
	 * still is in progress. See ConcurrentSendOption for details
	 */
	public ConcurrentSendOption concurrentSend;

	/**
	 * When set, the job fails instead of adjusting job parameters that exceed device
	 * capabilities
	 */
	public Boolean requireParameterFidelity;

	/**
	 * Skip job confirmation after the job has been created
	 */
	public Boolean bypassJobConfirmation;

	/**
	 * Specifies a list of off-platform processors used for job processing
	 */
	@Features("Always")
	public List<OptpParams> offPlatformTaskProcessors;

	public List<OptpParams> getOffPlatformTaskProcessors() {
		if(offPlatformTaskProcessors == null) {
			offPlatformTaskProcessors = new ArrayList<OptpParams>();
		}
		return offPlatformTaskProcessors;
	}

	/**
	 * Indicates whether or not parameters for segmented state jobs are allowed to be updated
	 * while they are in the accepting_segments substate
	 */
	public Boolean allowInitialParamUpdates;

	/**
	 * Whether resources reserved for the job are held for its duration
	 */
	public Boolean reserveResources;

	/**
	 * Confidential job settings
	 */
	public ConfidentialJobInfo confidentialJob;

	/**
	 * if true, resources (tray stock) cannot be changed during the segment
	 */
	public Boolean compulsory;

	/**
	 * Visits the base class fields, then every field here in declaration order. This is skipped
	 * entirely when FieldVisitorOverride handles the class and returns true.
	 */
	@Override
	public void visitFields(FieldVisitor visitor, Object argument) {
		if(FieldVisitorOverride.visitFields(
				this, FaxJobParamsUpdateConfirmationData.class, visitor,
				argument)) {
			return;
		}
		super.visitFields(visitor, argument);
		// Each result is written back to its field, so a visitor that produces values can fill
		// this object. Boxed types let a field stay null, which is distinct from false or 0.
		darkness = visitor.visitField(argument, "darkness",
				darkness, Integer.class, false, DARKNESS_LOW_BOUND, DARKNESS_HIGH_BOUND);
		backSideErase = visitor.visitField(argument, "backSideErase",
				backSideErase, Integer.class, false, BACKSIDEERASE_LOW_BOUND, BACKSIDEERASE_HIGH_BOUND);
		scanSizeMode = visitor.visitField(argument, "scanSizeMode",
				scanSizeMode, ScanSizeMode.class, false);
		originalSize = visitor.visitField(argument, "originalSize",
				originalSize, MediaSize.class, false);
		originalMedia = visitor.visitField(argument, "originalMedia",
				originalMedia, Media.class, false);
		scanPlex = visitor.visitField(argument, "scanPlex",
				scanPlex, Plex.class, false);
		scanMechanicalType = visitor.visitField(argument, "scanMechanicalType",
				scanMechanicalType, ScanMechanicalType.class, false);
		scanToEdge = visitor.visitField(argument, "scanToEdge",
				scanToEdge, Boolean.class, false);
		// The true flag marks list fields, and single values pass false. Keep the flag in step
		// with the field type when adding a field.
		imageContent = visitor.visitField(argument, "imageContent",
				imageContent, ImageContentType.class, true);
		colorMode = visitor.visitField(argument, "colorMode",
				colorMode, ColorMode.class, false);
		autoColorModes = visitor.visitField(argument, "autoColorModes",
				autoColorModes, ColorMode.class, true);
		buildJob = visitor.visitField(argument, "buildJob",
				buildJob, Boolean.class, false);
		provideSegmentImages = visitor.visitField(argument, "provideSegmentImages",
				provideSegmentImages, Boolean.class, false);
		segmentImageSizes = visitor.visitField(argument, "segmentImageSizes",
				segmentImageSizes, ImageSizeType.class, true);
		autoCrop = visitor.visitField(argument, "autoCrop",
				autoCrop, Boolean.class, false);
		// jobName carries only a maximum length, while the numeric fields carry both a low and a
		// high bound.
		jobName = visitor.visitField(argument, "jobName",
				jobName, String.class, false, JOBNAME_MAX_LENGTH);
		jobType = visitor.visitField(argument, "jobType",
				jobType, JobType.class, false);
		provideDocs = visitor.visitField(argument, "provideDocs",
				provideDocs, Boolean.class, false);
		docParams = visitor.visitField(argument, "docParams",
				docParams, DocumentFormatParams.class, false);
		jobNotifications = visitor.visitField(argument, "jobNotifications",
				jobNotifications, JobNotification.class, true);
		delaySend = visitor.visitField(argument, "delaySend",
				delaySend, Boolean.class, false);
		delaySendTime = visitor.visitField(argument, "delaySendTime",
				delaySendTime, PointInTime.class, false);
		preview = visitor.visitField(argument, "preview",
				preview, Boolean.class, false);
		ecm = visitor.visitField(argument, "ecm",
				ecm, Boolean.class, false);
		transmissionRate = visitor.visitField(argument, "transmissionRate",
				transmissionRate, FaxConnectionTransmissionRate.class, false);
		faxQuality = visitor.visitField(argument, "faxQuality",
				faxQuality, FaxQuality.class, false);
		faxLineSelectionMode = visitor.visitField(argument, "faxLineSelectionMode",
				faxLineSelectionMode, FaxLineSelectMode.class, false);
		// Bounds for unitNumber. As with darkness and backSideErase, long constants are passed for
		// an Integer field.
		unitNumber = visitor.visitField(argument, "unitNumber",
				unitNumber, Integer.class, false, UNITNUMBER_LOW_BOUND, UNITNUMBER_HIGH_BOUND);
		faxCoverSheet = visitor.visitField(argument, "faxCoverSheet",
				faxCoverSheet, FaxCoverSheetOptions.class, false);
		faxNumberDestinations = visitor.visitField(argument, "faxNumberDestinations",
				faxNumberDestinations, FaxNumberDestination.class, true);
		bypassInitialSegmentConfirmation = visitor.visitField(argument, "bypassInitialSegmentConfirmation",
				bypassInitialSegmentConfirmation, Boolean.class, false);
		singleSegmentOnly = visitor.visitField(argument, "singleSegmentOnly",
				singleSegmentOnly, Boolean.class, false);
		// concurrentSend uses ConcurrentSendOption from this package, not from the shared v1
		// types.
		concurrentSend = visitor.visitField(argument, "concurrentSend",
				concurrentSend, ConcurrentSendOption.class, false);
		requireParameterFidelity = visitor.visitField(argument, "requireParameterFidelity",
				requireParameterFidelity, Boolean.class, false);
		bypassJobConfirmation = visitor.visitField(argument, "bypassJobConfirmation",
				bypassJobConfirmation, Boolean.class, false);
		offPlatformTaskProcessors = visitor.visitField(argument, "offPlatformTaskProcessors",
				offPlatformTaskProcessors, OptpParams.class, true);
		allowInitialParamUpdates = visitor.visitField(argument, "allowInitialParamUpdates",
				allowInitialParamUpdates, Boolean.class, false);
		reserveResources = visitor.visitField(argument, "reserveResources",
				reserveResources, Boolean.class, false);
		confidentialJob = visitor.visitField(argument, "confidentialJob",
				confidentialJob, ConfidentialJobInfo.class, false);
		compulsory = visitor.visitField(argument, "compulsory",
				compulsory, Boolean.class, false);
	}
}
