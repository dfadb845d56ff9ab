/*
 * Describes which print job parameter values a device supports, with one capability field per job
 * parameter and separate default and override variants for copies, plex, color mode, feeder, auto
 * feeder selection, auto fit and print data format. create builds an empty instance, hands it to a
 * DataTypeCreator and keeps what that returns in extraFields. visitFields passes each field
 * declared here to a FieldVisitor together with its value class, a list flag, and the bounds or
 * maximum length held in the static constants, then writes each returned value back. The list
 * getters replace a null field with an empty ArrayList, so callers and later visitFields passes
 * work on the same list object.
 */
package net.obsalio.ws.v1.printer.printjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.DataSourceKind;
import net.obsalio.ws.v1.DocumentFormatParamsCap;
import net.obsalio.ws.v1.GenericBooleanCap;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.RangeOfCopies;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.jobmgt.JobNotificationCap;

/**
 * Capability values for the device. The capabilities are grouped by the attribute used for the default / override values
 */
public class PrintJobParamCaps extends StructureTypeBase {
    /**
     * Upper bound for jobNameCap, equal to Integer.MAX_VALUE. Together with the zero low bound,
     * any non-negative int falls in the range that visitField receives for this field.
     */
    public static final long JOBNAMECAP_HIGH_BOUND = 2147483647L;
    /*
     *  Maximum length of a job name
     */
    public Integer jobNameCap;
    public static final long JOBNAMECAP_LOW_BOUND = 0L;
    /*
     *  Capabilities for the job type
     */
    public SupportedFlag jobTypeCap;
    /*
     *  Capabilities when requesting provided documents
     */
    public SupportedFlag provideDocsCap;
    /*
     *  Capabilities for DocumentFormatSpecific parameters
     */
    public DocumentFormatParamsCap docParamsCap;
    /*
     *  Capabilities for a job notification
     */
    public JobNotificationCap jobNotificationsCap;
    /*
     *  Capabilities for off-platform task processors
     */
    public SupportedFlag offPlatformTaskProcessorsCap;
    /*
     *  Capabilities for automatic conflict resolution
     */
    public SupportedFlag automaticConflictResolutionCap;
    /*
     *  Capabilities for allowing initial param updates
     */
    public GenericBooleanCap allowInitialParamUpdatesCap;
    /*
     *  Capabilities for resource reservation
     */
    public GenericBooleanCap reserveResourcesCap;
    /*
     *  Capabilities for confidential jobs
     */
    public SupportedFlag confidentialJobCap;
    /**
     * Upper end of the 1 to 99 range given to visitField for feederDefaultCap. Because that field
     * is a list, the range is passed along with the list flag instead of with a single Integer.
     */
    public static final long FEEDERDEFAULTCAP_HIGH_BOUND = 99L;
    /*
     *  List of supported values for feeder
     */
    @Features({})
    public java.util.List<Integer> feederDefaultCap;
    public static final long FEEDERDEFAULTCAP_LOW_BOUND = 1L;
    /*
     *  List of supported values for feeder override
     */
    @Features({})
    public java.util.List<Integer> feederOverrideCap;
    /*
     *  List of supported image size types
     */
    @Features({})
    public java.util.List<ImageSizeType> segmentImageSizesCap;
    /**
     * Maximum length of 100 passed to visitField for printDataFormatDefaultCap. String fields get
     * one length limit, where Integer fields get a low and high pair.
     */
    public static final long PRINTDATAFORMATDEFAULTCAP_MAX_LENGTH = 100L;
    /*
     *  List of supported print data formats
     */
    @Features({})
    public java.util.List<String> printDataFormatDefaultCap;
    /*
     *  List of supported data source kinds
     */
    @Features({})
    public java.util.List<DataSourceKind> dataSourceCap;
    /*
     *  Indicates whether preview is supported
     */
    public SupportedFlag previewCap;
    /**
     * The override format list has the same limit of 100, but in its own constant. Changing this
     * value leaves the default list's limit unchanged.
     */
    public static final long PRINTDATAFORMATOVERRIDECAP_MAX_LENGTH = 100L;
    /*
     *  List of supported print data formats for override
     */
    @Features({})
    public java.util.List<String> printDataFormatOverrideCap;
    /*
     *  Indicates whether auto fit override is supported
     */
    public SupportedFlag autoFitOverrideCap;
    /*
     *  Indicates whether auto fit default is supported
     */
    public SupportedFlag autoFitDefaultCap;
    /*
     *  List of supported color modes
     */
    @Features({})
    public java.util.List<ColorMode> colorModeDefaultCap;
    /*
     *  List of supported color modes for override
     */
    @Features({})
    public java.util.List<ColorMode> colorModeOverrideCap;
    /*
     *  List of supported plex values
     */
    @Features({})
    public java.util.List<Plex> plexDefaultCap;
    /*
     *  List of supported plex override values
     */
    @Features({})
    public java.util.List<Plex> plexOverrideCap;
    /*
     *  Indicates whether auto feeder update is supported
     */
    public SupportedFlag autoFeederSelectDefaultCap;
    /*
     *  Indicates whether auto feeder override is supported
     */
    public SupportedFlag autoFeederSelectOverrideCap;
    /*
     *  Indicates whether providing segment images is supported
     */
    public SupportedFlag provideSegmentImagesCap;
    /*
     *  Capabilities for copies default
     */
    public RangeOfCopies copiesDefaultCap;
    /*
     *  Capabilities for copies override
     */
    public RangeOfCopies copiesOverrideCap;
    
    /**
     * Factory that starts from a blank instance whose fields are all null and lets the creator
     * fill it for the given context and fieldKey.
     */
    public static PrintJobParamCaps create(DataTypeCreator creator, Object context, String fieldKey) {
        PrintJobParamCaps struct = new PrintJobParamCaps();
        // The creator's return value becomes extraFields on the new struct, so whatever it reports
        // there stays with the object handed back to the caller.
        struct.extraFields = creator.populateCompoundObject(context, struct, fieldKey);
        return struct;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // When the override hook returns true, it has already handled this class. The method then
        // returns before any base class field or any field below is visited.
        if (FieldVisitorOverride.visitFields(this, PrintJobParamCaps.class, visitor, context)) return;
        // Base class fields go to the visitor first, so a visitor sees inherited fields before
        // this class's own fields.
        super.visitFields(visitor, context);

        
        // Each call passes the field name, the current value and the value class, and assigns the
        // visitor's result back to the field. A visitor that returns a different value therefore
        // rewrites the field. The fifth argument is false for single values and true for list
        // fields. For example, jobNameCap is visited with bounds 0 and 2147483647.
        jobNameCap = visitor.visitField(context, "jobNameCap", jobNameCap, Integer.class, false, JOBNAMECAP_LOW_BOUND, JOBNAMECAP_HIGH_BOUND);
        jobTypeCap = visitor.visitField(context, "jobTypeCap", jobTypeCap, SupportedFlag.class, false);
        provideDocsCap = visitor.visitField(context, "provideDocsCap", provideDocsCap, SupportedFlag.class, false);
        docParamsCap = visitor.visitField(context, "docParamsCap", docParamsCap, DocumentFormatParamsCap.class, false);
        jobNotificationsCap = visitor.visitField(context, "jobNotificationsCap", jobNotificationsCap, JobNotificationCap.class, false);
        offPlatformTaskProcessorsCap = visitor.visitField(context, "offPlatformTaskProcessorsCap", offPlatformTaskProcessorsCap, SupportedFlag.class, false);
        automaticConflictResolutionCap = visitor.visitField(context, "automaticConflictResolutionCap", automaticConflictResolutionCap, SupportedFlag.class, false);
        allowInitialParamUpdatesCap = visitor.visitField(context, "allowInitialParamUpdatesCap", allowInitialParamUpdatesCap, GenericBooleanCap.class, false);
        reserveResourcesCap = visitor.visitField(context, "reserveResourcesCap", reserveResourcesCap, GenericBooleanCap.class, false);
        confidentialJobCap = visitor.visitField(context, "confidentialJobCap", confidentialJobCap, SupportedFlag.class, false);
        copiesDefaultCap = visitor.visitField(context, "copiesDefaultCap", copiesDefaultCap, RangeOfCopies.class, false);
        copiesOverrideCap = visitor.visitField(context, "copiesOverrideCap", copiesOverrideCap, RangeOfCopies.class, false);
        // For list fields the element class, here Plex, is passed instead of the List type, with
        // the flag set to true. This call order differs from the declaration order above, and the
        // visitor receives fields in call order.
        plexDefaultCap = visitor.visitField(context, "plexDefaultCap", plexDefaultCap, Plex.class, true);
        plexOverrideCap = visitor.visitField(context, "plexOverrideCap", plexOverrideCap, Plex.class, true);
        colorModeDefaultCap = visitor.visitField(context, "colorModeDefaultCap", colorModeDefaultCap, ColorMode.class, true);
        colorModeOverrideCap = visitor.visitField(context, "colorModeOverrideCap", colorModeOverrideCap, ColorMode.class, true);
        autoFeederSelectDefaultCap = visitor.visitField(context, "autoFeederSelectDefaultCap", autoFeederSelectDefaultCap, SupportedFlag.class, false);
        autoFeederSelectOverrideCap = visitor.visitField(context, "autoFeederSelectOverrideCap", autoFeederSelectOverrideCap, SupportedFlag.class, false);
        // Feeder lists carry the 1 to 99 bounds. The override constants used on the next line are
        // declared below this method, which Java allows for static fields referenced inside a
        // method body.
        feederDefaultCap = visitor.visitField(context, "feederDefaultCap", feederDefaultCap, Integer.class, true, FEEDERDEFAULTCAP_LOW_BOUND, FEEDERDEFAULTCAP_HIGH_BOUND);
        feederOverrideCap = visitor.visitField(context, "feederOverrideCap", feederOverrideCap, Integer.class, true, FEEDEROVERRIDECAP_LOW_BOUND, FEEDEROVERRIDECAP_HIGH_BOUND);
        autoFitDefaultCap = visitor.visitField(context, "autoFitDefaultCap", autoFitDefaultCap, SupportedFlag.class, false);
        autoFitOverrideCap = visitor.visitField(context, "autoFitOverrideCap", autoFitOverrideCap, SupportedFlag.class, false);
        // String lists pass a single maximum length of 100 after the list flag, instead of two
        // bounds.
        printDataFormatDefaultCap = visitor.visitField(context, "printDataFormatDefaultCap", printDataFormatDefaultCap, String.class, true, PRINTDATAFORMATDEFAULTCAP_MAX_LENGTH);
        printDataFormatOverrideCap = visitor.visitField(context, "printDataFormatOverrideCap", printDataFormatOverrideCap, String.class, true, PRINTDATAFORMATOVERRIDECAP_MAX_LENGTH);
        previewCap = visitor.visitField(context, "previewCap", previewCap, SupportedFlag.class, false);
        provideSegmentImagesCap = visitor.visitField(context, "provideSegmentImagesCap", provideSegmentImagesCap, SupportedFlag.class, false);
        // Enum and structure lists with no limits end the argument list with the list flag.
        segmentImageSizesCap = visitor.visitField(context, "segmentImageSizesCap", segmentImageSizesCap, ImageSizeType.class, true);
        dataSourceCap = visitor.visitField(context, "dataSourceCap", dataSourceCap, DataSourceKind.class, true);

    }

    
    /**
     * Holds the same 1 to 99 range as the feeder default bounds. Editing one pair changes only the
     * field that uses it.
     */
    public static final long FEEDEROVERRIDECAP_LOW_BOUND = 1L;
    public static final long FEEDEROVERRIDECAP_HIGH_BOUND = 99L;
    
    
    
    /**
     * Returns the stored list, first replacing null with a new empty ArrayList. Entries a caller
     * adds to the returned list are therefore seen by later visitFields passes.
     */
    public java.util.List<Plex> getPlexDefaultCap() {
        if (this.plexDefaultCap == null) {
        this.plexDefaultCap = new java.util.ArrayList<Plex>();
    }
    return this.plexDefaultCap;
    }
    
    
    
    /**
     * Once this getter has run, plexOverrideCap is an empty list rather than null, and visitFields
     * passes that empty list to the visitor.
     */
    public java.util.List<Plex> getPlexOverrideCap() {
        if (this.plexOverrideCap == null) {
        this.plexOverrideCap = new java.util.ArrayList<Plex>();
    }
    return this.plexOverrideCap;
    }
    
    
    
    /**
     * Lazily creates the color mode list the same way, so repeated calls return the same instance.
     */
    public java.util.List<ColorMode> getColorModeDefaultCap() {
        if (this.colorModeDefaultCap == null) {
        this.colorModeDefaultCap = new java.util.ArrayList<ColorMode>();
    }
    return this.colorModeDefaultCap;
    }
    
    
    
    public java.util.List<ColorMode> getColorModeOverrideCap() {
        if (this.colorModeOverrideCap == null) {
        this.colorModeOverrideCap = new java.util.ArrayList<ColorMode>();
    }
    return this.colorModeOverrideCap;
    }
    
    
    
    /**
     * Elements added here are plain Integers. The 1 to 99 bounds are passed only during
     * visitFields, not when entries are added through this getter.
     */
    public java.util.List<Integer> getFeederDefaultCap() {
        if (this.feederDefaultCap == null) {
        this.feederDefaultCap = new java.util.ArrayList<Integer>();
    }
    return this.feederDefaultCap;
    }
    
    
    
    public java.util.List<Integer> getFeederOverrideCap() {
        if (this.feederOverrideCap == null) {
        this.feederOverrideCap = new java.util.ArrayList<Integer>();
    }
    return this.feederOverrideCap;
    }
    
    
    
    /**
     * Format strings added through this list are not length-checked here; the limit of 100 is
     * handed to the visitor only in visitFields.
     */
    public java.util.List<String> getPrintDataFormatDefaultCap() {
        if (this.printDataFormatDefaultCap == null) {
        this.printDataFormatDefaultCap = new java.util.ArrayList<String>();
    }
    return this.printDataFormatDefaultCap;
    }
    
    
    
    public java.util.List<String> getPrintDataFormatOverrideCap() {
        if (this.printDataFormatOverrideCap == null) {
        this.printDataFormatOverrideCap = new java.util.ArrayList<String>();
    }
    return this.printDataFormatOverrideCap;
    }
    
    
    public java.util.List<ImageSizeType> getSegmentImageSizesCap() {
        if (this.segmentImageSizesCap == null) {
        this.segmentImageSizesCap = new java.util.ArrayList<ImageSizeType>();
    }
    return this.segmentImageSizesCap;
    }

    
    
    /**
     * Last lazy getter. Like the others it assigns the new list to the field before returning it,
     * so a second call gives back the same object.
     */
    public java.util.List<DataSourceKind> getDataSourceCap() {
        if (this.dataSourceCap == null) {
        this.dataSourceCap = new java.util.ArrayList<DataSourceKind>();
    }
    return this.dataSourceCap;
    }
}
