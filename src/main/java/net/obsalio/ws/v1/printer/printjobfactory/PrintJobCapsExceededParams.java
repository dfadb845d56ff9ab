/*
 * Holds one set of print job settings as public fields and hands each of them to a generic
 * FieldVisitor. A DataTypeCreator fills a fresh instance through create. visitFields then walks
 * the base class fields and then every field below in declaration order, storing back whatever the
 * visitor returns. Most settings come as a Default, an Override and an OverrideApply Boolean,
 * though colorMode has no Apply flag. Length and range limits are static constants passed to
 * visitField beside their field.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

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

public class PrintJobCapsExceededParams extends StructureTypeBase
{
	public PrintJobCapsExceededParams() { }

	/**
	 * The empty instance is built first so populateCompoundObject can fill it in place; whatever
	 * that call returns is kept in the inherited extraFields.
	 */
	public static PrintJobCapsExceededParams create(DataTypeCreator creator, Object context, String key)
	{
		PrintJobCapsExceededParams o = new PrintJobCapsExceededParams();
		o.extraFields = creator.populateCompoundObject(context, o, key);
		return o;
	}

	public String jobName;
	/**
	 * Only handed to visitField with jobName; nothing in this class compares the name's length
	 * against it.
	 */
	public static final long JOBNAME_MAX_LENGTH = 256l;
	public JobType jobType;
	public Boolean provideDocs;
	public DocumentFormatParams docParams;
	@Features("JobNotification")
	public java.util.List<JobNotification> jobNotifications;
	/**
	 * On the first call with a null field this stores a new empty ArrayList, so callers can add to
	 * the returned list directly and later visits see that list instead of null.
	 */
	public java.util.List<JobNotification> getJobNotifications()
	{
		if(jobNotifications == null) { jobNotifications = new java.util.ArrayList<JobNotification>(); }
		return jobNotifications;
	}
	public Integer copiesDefault;
	/**
	 * Passed as the low and high pair for copiesDefault, 0 and 9999; copiesOverride gets its own
	 * constants with the same values.
	 */
	public static final long COPIESDEFAULT_LOW_BOUND = 0l;
	public static final long COPIESDEFAULT_HIGH_BOUND = 9999l;
	public Integer copiesOverride;
	public static final long COPIESOVERRIDE_LOW_BOUND = 0l;
	public static final long COPIESOVERRIDE_HIGH_BOUND = 9999l;
	public Boolean copiesOverrideApply;
	public Plex plexDefault;
	public Plex plexOverride;
	public Boolean plexOverrideApply;
	public ColorMode colorModeDefault;
	public ColorMode colorModeOverride;
	public Boolean autoFeederSelectDefault;
	public Boolean autoFeederSelectOverride;
	public Boolean autoFeederSelectOverrideApply;
	public Integer feederDefault;
	/**
	 * Feeder ranges start at 1, unlike the copies ranges, so 0 lies outside the pair handed to the
	 * visitor for both feeder fields.
	 */
	public static final long FEEDERDEFAULT_LOW_BOUND = 1l;
	public static final long FEEDERDEFAULT_HIGH_BOUND = 99l;
	public Integer feederOverride;
	public static final long FEEDEROVERRIDE_LOW_BOUND = 1l;
	public static final long FEEDEROVERRIDE_HIGH_BOUND = 99l;
	public Boolean feederOverrideApply;
	public Boolean autoFitDefault;
	public Boolean autoFitOverride;
	public Boolean autoFitOverrideApply;
	public String printDataFormatDefault;
	/**
	 * Both printDataFormat strings pass a limit of 100 to visitField.
	 */
	public static final long PRINTDATAFORMATDEFAULT_MAX_LENGTH = 100l;
	public String printDataFormatOverride;
	public static final long PRINTDATAFORMATOVERRIDE_MAX_LENGTH = 100l;
	public Boolean printDataFormatOverrideApply;
	public Boolean preview;
	public Boolean provideSegmentImages;
	@Features({})
	public java.util.List<ImageSizeType> segmentImageSizes;
	/**
	 * Same lazy creation as getJobNotifications: a null field gets a new empty list on first call.
	 */
	public java.util.List<ImageSizeType> getSegmentImageSizes()
	{
		if(segmentImageSizes == null) { segmentImageSizes = new java.util.ArrayList<ImageSizeType>(); }
		return segmentImageSizes;
	}
	public DataSourceParams dataSource;
	public Boolean requireParameterFidelity;
	public Boolean bypassJobConfirmation;
	@Features("Always")
	public java.util.List<OptpParams> offPlatformTaskProcessors;
	public java.util.List<OptpParams> getOffPlatformTaskProcessors()
	{
		if(offPlatformTaskProcessors == null) { offPlatformTaskProcessors = new java.util.ArrayList<OptpParams>(); }
		return offPlatformTaskProcessors;
	}
	public Boolean allowInitialParamUpdates;
	public Boolean reserveResources;
	public ConfidentialJobInfo confidentialJob;

	/**
	 * A true result from FieldVisitorOverride.visitFields means the instance was handled for this
	 * class, which skips the base walk and every visitField call below.
	 */
	@Override public void visitFields(FieldVisitor visitor, Object context)
	{
		if(!FieldVisitorOverride.visitFields(this, PrintJobCapsExceededParams.class, visitor, context))
		{
		// Inherited fields are visited before jobName, so moving this call changes the order the
		// visitor sees.
		super.visitFields(visitor, context);
		// Each call passes the field's current value and assigns the visitor's result back. The
		// Boolean argument is false for every single-valued field and true only for the three List
		// fields.
		jobName = visitor.visitField(context, "jobName", jobName, String.class, false, JOBNAME_MAX_LENGTH);
		jobType = visitor.visitField(context, "jobType", jobType, JobType.class, false);
		provideDocs = visitor.visitField(context, "provideDocs", provideDocs, Boolean.class, false);
		docParams = visitor.visitField(context, "docParams", docParams, DocumentFormatParams.class, false);
		// List fields pass the element class, not List, and the field as it stands, which is still
		// null if getJobNotifications was never called.
		jobNotifications = visitor.visitField(context, "jobNotifications", jobNotifications, JobNotification.class, true);
		// Integer fields put a low and high bound after the flag, where String fields put a single
		// maximum length.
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
		dataSource = visitor.visitField(context, "dataSource", dataSource, DataSourceParams.class, false);
		requireParameterFidelity = visitor.visitField(context, "requireParameterFidelity", requireParameterFidelity, Boolean.class, false);
		bypassJobConfirmation = visitor.visitField(context, "bypassJobConfirmation", bypassJobConfirmation, Boolean.class, false);
		offPlatformTaskProcessors = visitor.visitField(context, "offPlatformTaskProcessors", offPlatformTaskProcessors, OptpParams.class, true);
		allowInitialParamUpdates = visitor.visitField(context, "allowInitialParamUpdates", allowInitialParamUpdates, Boolean.class, false);
		reserveResources = visitor.visitField(context, "reserveResources", reserveResources, Boolean.class, false);
		// A new field needs its own visitField call in this block, or no visitor will ever reach
		// it.
		confidentialJob = visitor.visitField(context, "confidentialJob", confidentialJob, ConfidentialJobInfo.class, false);
		}
	}

}
