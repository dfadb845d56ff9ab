package net.obsalio.ws.v1.fax.faxjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.ColorModeSet;
import net.obsalio.ws.v1.DocumentFormatParamsCap;
import net.obsalio.ws.v1.FaxQuality;
import net.obsalio.ws.v1.GenericBooleanCap;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.RangeOfBackSideErase;
import net.obsalio.ws.v1.RangeOfDarkness;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.device.FaxConnectionTransmissionRate;
import net.obsalio.ws.v1.device.MediaCap;
import net.obsalio.ws.v1.device.faxdevs.FaxCoverSheetOptionsCap;
import net.obsalio.ws.v1.device.faxdevs.FaxLineSelectMode;
import net.obsalio.ws.v1.jobmgt.JobNotificationCap;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

/**
 *  Fax send job factory capabilities.
 * 
 * 	<p>If the module supports the {@link net.obsalio.ws.ModuleFeature#ScanAutoColorMode ScanAutoColorMode} feature, then 
 * 	 {@link #autoColorModesCap} and {@link #colorModeCap} must be supported.<br/>
 * 	If the module does not support the {@link net.obsalio.ws.ModuleFeature#ScanAutoColorMode ScanAutoColorMode} feature, then
 * 	 {@link #autoColorModesCap} must <b>not</b> be supported and only the {@link #colorModeCap} must be supported.
 */
public class CreateFaxSendJobParamCaps extends StructureTypeBase {
	/**
	 * 2147483647 is Integer.MAX_VALUE, so the high bound admits every non-negative Integer and the
	 * low bound of 0 excludes negatives. Both are passed to visitField for faxNumberCap.
	 */
	public static final long FAXNUMBERCAP_HIGH_BOUND = 2147483647L;
	public static final long FAXNUMBERCAP_LOW_BOUND = 0L;
	/**
	 * These are the same bounds, 0 to Integer.MAX_VALUE, and visitFields passes them for
	 * jobNameCap.
	 */
	public static final long JOBNAMECAP_HIGH_BOUND = 2147483647L;
	public static final long JOBNAMECAP_LOW_BOUND = 0L;
	/**
	 * This is the range 0 to 127 for unitNumberCap. It matches
	 * FaxDestinationParams.UNITNUMBER_LOW_BOUND and UNITNUMBER_HIGH_BOUND, so a change to one pair
	 * should be made to the other.
	 */
	public static final long UNITNUMBERCAP_HIGH_BOUND = 127L;
	public static final long UNITNUMBERCAP_LOW_BOUND = 0L;
	/** 
	 *	Capability of original size in ADF.
	 */
	public MediaCap adfOriginalSizeCap;
	/** 
	 * 	Specifies whether {@code ConcurrentSendJob} client can change job parameters and
	 * 	enqueue new source documents after the <i>ProcessSender</i> has been obtained
	 * 	but before the first {@code SendMessage} has been sent.
	 */
	public GenericBooleanCap allowInitialParamUpdatesCap;
	/**
	 * Modes that are supported when the job parameters contain {@link net.obsalio.ws.v1.ColorMode#AutoColor ColorMode::AutoColor}.</br>
	 * {@link #autoColorModesCap} must be supported when the module supports the {@link net.obsalio.ws.ModuleFeature#ScanAutoColorMode ScanAutoColorMode} feature.
	 */
	@Features("ScanAutoColorMode")
	@Omittable(false)
	public List<ColorModeSet> autoColorModesCap;
	/**
	 * Automatically crop scanned pages
	 */
	public SupportedFlag autoCropCap;
	/** 
	 * 	This indicates whether target job updates the selected conflict
	 * 	resolution option to other options if the selected one is not available.
	 * 	If it is supported, client does not need to check job parameters and update them.
	 * 	If it is omitted, the client needs to check job parameters.
	 */
	public SupportedFlag automaticConflictResolutionCap;
	public RangeOfBackSideErase backSideEraseCap;
	public SupportedFlag buildJobCap;
	public SupportedFlag bypassInitialSegmentConfirmationCap;
	/**
	 * Supported color modes.</br>
	 * If the module supports the {@link net.obsalio.ws.ModuleFeature#ScanAutoColorMode ScanAutoColorMode} feature, then {@link #autoColorModesCap} must be supported, 
	 * otherwise, this property must list all the supported color modes.
	 */
	@Features("Always")
	@Omittable(false)
	public List<ColorMode> colorModeCap;
	/** 
	 *	Supported concurrent send parameters. 
	 * 	If omitted, concurrent send is not supported.
	 */
	@Features({})
	public List<ConcurrentSendOption> concurrentSendCap;
	public SupportedFlag confidentialJobCap;
	public RangeOfDarkness darknessCap;
	public SupportedFlag delaySendCap;
	public SupportedFlag delaySendTimeCap;
	public DocumentFormatParamsCap docParamsCap;
	public SupportedFlag ecmCap;
	public FaxCoverSheetOptionsCap faxCoverSheetCap;
	/** 
	 *  If provided, client can change fax line select mode. 
	 * 	If omitted, client **must not** change fax line select mode.
	 */
	@Features({})
	public List<FaxLineSelectMode> faxLineSelectionModeCap;
	/**
	 * This holds one Integer, not a list. The FAXNUMBERCAP bounds are applied to it in
	 * visitFields.
	 */
	public Integer faxNumberCap;
	/**
	 * List of supported fax qualities.
	 */
	@Features({})
	public List<FaxQuality> faxQualityCap;
	/** 
	 *	Capability of original size on the flatbed.
	 */
	public MediaCap flatbedOriginalSizeCap;
	/**
	 * Supported image content types.
	 */
	@Features("Always")
	@Omittable(false)
	public List<ImageContentType> imageContentCap;
	/**
	 * This holds one Integer, bounded by the JOBNAMECAP constants in visitFields.
	 */
	public Integer jobNameCap;
	public JobNotificationCap jobNotificationsCap;
	public SupportedFlag jobTypeCap;
	public SupportedFlag offPlatformTaskProcessorsCap;
	public SupportedFlag previewCap;
	public SupportedFlag provideDocsCap;
	public SupportedFlag provideSegmentImagesCap;
	/** 
	 * 	This indicates the selected resource is reserved to be used by this job 
	 * 	(not for other jobs).
	 */
	public GenericBooleanCap reserveResourcesCap;
	/** 
	 * 	Supported mechanical types of the scanner subunit.
	 */
	@Features("Always")
	@Omittable(false)
	public List<ScanMechanicalType> scanMechanicalTypeCap;
	/** 
	 *	Capability of paper sides.
	 */
	@Features("Always")
	@Omittable(false)
	public List<Plex> scanPlexCap;
	/** 
	 * 	Supported scan size modes.
	 */
	@Features("Always")
	@Omittable(false)
	public List<ScanSizeMode> scanSizeModeCap;
	public SupportedFlag scanToEdgeCap;
	/** 
	 * 	Supported segment image sizes.
	 */
	@Features("UpJobSegments")
	@Omittable(false)
	public List<ImageSizeType> segmentImageSizesCap;
	public SupportedFlag singleSegmentOnlyCap;
	public FaxConnectionTransmissionRate transmissionRateCap;
	/** 
	 *	List of supported unit numbers.
	 * 	If omitted, client **must not** change the fax unit number.
	 */
	@Features({})
	public List<Integer> unitNumberCap;
	
	/**
	 * The instance starts empty, and the creator fills its fields from parent under key. Whatever
	 * the creator returns is stored in extraFields.
	 */
	public static CreateFaxSendJobParamCaps create(DataTypeCreator creator, Object parent, String key) {
		CreateFaxSendJobParamCaps ret = new CreateFaxSendJobParamCaps();
		ret.extraFields = creator.populateCompoundObject(parent, ret, key);
		return ret;
	}
	
	/**
	 * This getter never returns null. The first call on an omitted list stores a new empty list in
	 * the field, so visitFields afterwards gets an empty list instead of null. The other list
	 * getters below follow the same rule.
	 */
	public List<ScanMechanicalType> getScanMechanicalTypeCap() {
		if (scanMechanicalTypeCap == null) {
			scanMechanicalTypeCap = new ArrayList<>();
		}
		return scanMechanicalTypeCap;
	}
	
	public List<ScanSizeMode> getScanSizeModeCap() {
		if (scanSizeModeCap == null) {
			scanSizeModeCap = new ArrayList<>();
		}
		return scanSizeModeCap;
	}
	
	public List<Plex> getScanPlexCap() {
		if (scanPlexCap == null) {
			scanPlexCap = new ArrayList<>();
		}
		return scanPlexCap;
	}
	
	public List<ImageContentType> getImageContentCap() {
		if (imageContentCap == null) {
			imageContentCap = new ArrayList<>();
		}
		return imageContentCap;
	}
	
	public List<ColorMode> getColorModeCap() {
		if (colorModeCap == null) {
			colorModeCap = new ArrayList<>();
		}
		return colorModeCap;
	}
	
	public List<ColorModeSet> getAutoColorModesCap() {
		if (autoColorModesCap == null) {
			autoColorModesCap = new ArrayList<>();
		}
		return autoColorModesCap;
	}
	
	public List<ImageSizeType> getSegmentImageSizesCap() {
		if (segmentImageSizesCap == null) {
			segmentImageSizesCap = new ArrayList<>();
		}
		return segmentImageSizesCap;
	}
	
	public List<ConcurrentSendOption> getConcurrentSendCap() {
		if (concurrentSendCap == null) {
			concurrentSendCap = new ArrayList<>();
		}
		return concurrentSendCap;
	}
	
	public List<Integer> getUnitNumberCap() {
		if (unitNumberCap == null) {
			unitNumberCap = new ArrayList<>();
		}
		return unitNumberCap;
	}
	
	public List<FaxQuality> getFaxQualityCap() {
		if (faxQualityCap == null) {
			faxQualityCap = new ArrayList<>();
		}
		return faxQualityCap;
	}
	
	public List<FaxLineSelectMode> getFaxLineSelectionModeCap() {
		if (faxLineSelectionModeCap == null) {
			faxLineSelectionModeCap = new ArrayList<>();
		}
		return faxLineSelectionModeCap;
	}
	
	@Override
	public void visitFields(FieldVisitor fieldVisitor, Object context) {
		// When the override reports that it handled the fields, the method returns at once.
		// Neither the superclass fields nor the fields below are visited.
		if (FieldVisitorOverride.visitFields(this, CreateFaxSendJobParamCaps.class, fieldVisitor, context)) {
			return;
		}
		// Superclass fields are visited before this class's own fields.
		super.visitFields(fieldVisitor, context);
		// Each result is assigned back to its field, so the visitor can replace the value. The
		// fifth argument is true for every List-typed field and false for single values. It must
		// match the field's declared type when a field is added.
		scanMechanicalTypeCap = fieldVisitor.visitField(context, "scanMechanicalTypeCap", scanMechanicalTypeCap, ScanMechanicalType.class, true);
		darknessCap = fieldVisitor.visitField(context, "darknessCap", darknessCap, RangeOfDarkness.class, false);
		backSideEraseCap = fieldVisitor.visitField(context, "backSideEraseCap", backSideEraseCap, RangeOfBackSideErase.class, false);
		adfOriginalSizeCap = fieldVisitor.visitField(context, "adfOriginalSizeCap", adfOriginalSizeCap, MediaCap.class, false);
		flatbedOriginalSizeCap = fieldVisitor.visitField(context, "flatbedOriginalSizeCap", flatbedOriginalSizeCap, MediaCap.class, false);
		scanSizeModeCap = fieldVisitor.visitField(context, "scanSizeModeCap", scanSizeModeCap, ScanSizeMode.class, true);
		scanPlexCap = fieldVisitor.visitField(context, "scanPlexCap", scanPlexCap, Plex.class, true);
		scanToEdgeCap = fieldVisitor.visitField(context, "scanToEdgeCap", scanToEdgeCap, SupportedFlag.class, false);
		imageContentCap = fieldVisitor.visitField(context, "imageContentCap", imageContentCap, ImageContentType.class, true);
		colorModeCap = fieldVisitor.visitField(context, "colorModeCap", colorModeCap, ColorMode.class, true);
		autoColorModesCap = fieldVisitor.visitField(context, "autoColorModesCap", autoColorModesCap, ColorModeSet.class, true);
		buildJobCap = fieldVisitor.visitField(context, "buildJobCap", buildJobCap, SupportedFlag.class, false);
		provideSegmentImagesCap = fieldVisitor.visitField(context, "provideSegmentImagesCap", provideSegmentImagesCap, SupportedFlag.class, false);
		autoCropCap = fieldVisitor.visitField(context, "autoCropCap", autoCropCap, SupportedFlag.class, false);
		segmentImageSizesCap = fieldVisitor.visitField(context, "segmentImageSizesCap", segmentImageSizesCap, ImageSizeType.class, true);
		bypassInitialSegmentConfirmationCap = fieldVisitor.visitField(context, "bypassInitialSegmentConfirmationCap", bypassInitialSegmentConfirmationCap, SupportedFlag.class, false);
		singleSegmentOnlyCap = fieldVisitor.visitField(context, "singleSegmentOnlyCap", singleSegmentOnlyCap, SupportedFlag.class, false);
		concurrentSendCap = fieldVisitor.visitField(context, "concurrentSendCap", concurrentSendCap, ConcurrentSendOption.class, true);
		// The bounds go as extra arguments only for the Integer-valued fields: jobNameCap,
		// faxNumberCap and unitNumberCap.
		jobNameCap = fieldVisitor.visitField(context, "jobNameCap", jobNameCap, Integer.class, false, JOBNAMECAP_LOW_BOUND, JOBNAMECAP_HIGH_BOUND);
		jobTypeCap = fieldVisitor.visitField(context, "jobTypeCap", jobTypeCap, SupportedFlag.class, false);
		provideDocsCap = fieldVisitor.visitField(context, "provideDocsCap", provideDocsCap, SupportedFlag.class, false);
		docParamsCap = fieldVisitor.visitField(context, "docParamsCap", docParamsCap, DocumentFormatParamsCap.class, false);
		jobNotificationsCap = fieldVisitor.visitField(context, "jobNotificationsCap", jobNotificationsCap, JobNotificationCap.class, false);
		offPlatformTaskProcessorsCap = fieldVisitor.visitField(context, "offPlatformTaskProcessorsCap", offPlatformTaskProcessorsCap, SupportedFlag.class, false);
		automaticConflictResolutionCap = fieldVisitor.visitField(context, "automaticConflictResolutionCap", automaticConflictResolutionCap, SupportedFlag.class, false);
		allowInitialParamUpdatesCap = fieldVisitor.visitField(context, "allowInitialParamUpdatesCap", allowInitialParamUpdatesCap, GenericBooleanCap.class, false);
		reserveResourcesCap = fieldVisitor.visitField(context, "reserveResourcesCap", reserveResourcesCap, GenericBooleanCap.class, false);
		confidentialJobCap = fieldVisitor.visitField(context, "confidentialJobCap", confidentialJobCap, SupportedFlag.class, false);
		faxNumberCap = fieldVisitor.visitField(context, "faxNumberCap", faxNumberCap, Integer.class, false, FAXNUMBERCAP_LOW_BOUND, FAXNUMBERCAP_HIGH_BOUND);
		// unitNumberCap is the only list that is passed bounds. The list flag is true and the
		// bounds are 0 to 127.
		unitNumberCap = fieldVisitor.visitField(context, "unitNumberCap", unitNumberCap, Integer.class, true, UNITNUMBERCAP_LOW_BOUND, UNITNUMBERCAP_HIGH_BOUND);
		faxQualityCap = fieldVisitor.visitField(context, "faxQualityCap", faxQualityCap, FaxQuality.class, true);
		ecmCap = fieldVisitor.visitField(context, "ecmCap", ecmCap, SupportedFlag.class, false);
		transmissionRateCap = fieldVisitor.visitField(context, "transmissionRateCap", transmissionRateCap, FaxConnectionTransmissionRate.class, false);
		faxCoverSheetCap = fieldVisitor.visitField(context, "faxCoverSheetCap", faxCoverSheetCap, FaxCoverSheetOptionsCap.class, false);
		faxLineSelectionModeCap = fieldVisitor.visitField(context, "faxLineSelectionModeCap", faxLineSelectionModeCap, FaxLineSelectMode.class, true);
		delaySendCap = fieldVisitor.visitField(context, "delaySendCap", delaySendCap, SupportedFlag.class, false);
		delaySendTimeCap = fieldVisitor.visitField(context, "delaySendTimeCap", delaySendTimeCap, SupportedFlag.class, false);
		previewCap = fieldVisitor.visitField(context, "previewCap", previewCap, SupportedFlag.class, false);
	}
}
