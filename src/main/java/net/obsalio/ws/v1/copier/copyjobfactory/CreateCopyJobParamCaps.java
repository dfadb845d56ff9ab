/*
 * Holds capability entries, most of them named after a CopyReceiptParams setting with a Cap
 * suffix, expressed as range objects, support flags or lists of allowed values. It also has
 * entries with no counterpart there, such as separate ADF and flatbed original-size capabilities
 * and several job-handling flags. Instances are built by create through a DataTypeCreator and
 * traversed by visitFields, which hands every field to a FieldVisitor and stores the returned
 * value. The visit order differs from the declaration order in one block, so the call sequence in
 * visitFields, not the field layout, decides what the visitor sees first. The list getters create
 * empty lists lazily.
 */
package net.obsalio.ws.v1.copier.copyjobfactory;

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
import net.obsalio.ws.v1.CornerStaplePosition;
import net.obsalio.ws.v1.DocumentFormatParamsCap;
import net.obsalio.ws.v1.GenericBooleanCap;
import net.obsalio.ws.v1.ImageContentType;
import net.obsalio.ws.v1.ImageSizeType;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.RangeOfBackSideErase;
import net.obsalio.ws.v1.RangeOfCopies;
import net.obsalio.ws.v1.RangeOfDarkness;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.device.MediaCap;
import net.obsalio.ws.v1.device.MediaWithFeedTrayCap;
import net.obsalio.ws.v1.jobmgt.JobNotificationCap;
import net.obsalio.ws.v1.scanner.ScanMechanicalType;
import net.obsalio.ws.v1.scanner.ScanSizeMode;

public class CreateCopyJobParamCaps extends StructureTypeBase
{
    /**
     * Builds an empty instance, lets the creator fill it for the given field name, and keeps
     * whatever populateCompoundObject returns in the inherited extraFields.
     */
    public static CreateCopyJobParamCaps create(DataTypeCreator creator, Object context, String fieldName)
    {
        CreateCopyJobParamCaps out = new CreateCopyJobParamCaps();
        out.extraFields = creator.populateCompoundObject(context, out, fieldName);
        return out;
    }

    /**
     * Bound pair for jobNameCap. The high bound 2147483647 equals Integer.MAX_VALUE, so the range
     * admits every non-negative Integer and only a negative value falls outside it.
     */
    public static final long JOBNAMECAP_LOW_BOUND = 0;

    public static final long JOBNAMECAP_HIGH_BOUND = 2147483647;

    /**
     * This is the same 1 to 99 range that CopyReceiptParams uses for feeder. Here it is handed to
     * visitField along with the list flag for feederCap.
     */
    public static final long FEEDERCAP_LOW_BOUND = 1;

    public static final long FEEDERCAP_HIGH_BOUND = 99;

    @Features("Always")
    @Omittable(false)
    public List<ScanMechanicalType> scanMechanicalTypeCap;

    /**
     * Darkness and back-side erase ranges are carried as separate range objects here, whereas
     * CopyReceiptParams bounds the matching fields with long constants.
     */
    public RangeOfDarkness darknessCap;

    public RangeOfBackSideErase backSideEraseCap;

    /**
     * Original size is split into ADF and flatbed entries, both of type MediaCap, although
     * CopyReceiptParams has one originalSize field.
     */
    public MediaCap adfOriginalSizeCap;

    public MediaCap flatbedOriginalSizeCap;

    @Features("Always")
    @Omittable(false)
    public List<ScanSizeMode> scanSizeModeCap;

    @Features("Always")
    @Omittable(false)
    public List<Plex> scanPlexCap;

    /**
     * Most yes-or-no entries use SupportedFlag. allowInitialParamUpdatesCap and
     * reserveResourcesCap below use GenericBooleanCap instead.
     */
    public SupportedFlag scanToEdgeCap;

    @Features("Always")
    @Omittable(false)
    public List<ImageContentType> imageContentCap;

    @Features("Always")
    @Omittable(false)
    public List<ColorMode> colorModeCap;

    @Features("ScanAutoColorMode")
    @Omittable(false)
    public List<ColorModeSet> autoColorModesCap;

    public SupportedFlag buildJobCap;

    public SupportedFlag provideSegmentImagesCap;

    public SupportedFlag autoCropCap;

    @Features("UpJobSegments")
    @Omittable(false)
    public List<ImageSizeType> segmentImageSizesCap;

    public SupportedFlag bypassInitialSegmentConfirmationCap;

    public SupportedFlag singleSegmentOnlyCap;

    /**
     * A plain Integer, unlike the range objects used for darkness or copies, bounded only by the
     * JOBNAMECAP pair during visiting.
     */
    public Integer jobNameCap;

    public SupportedFlag jobTypeCap;

    public SupportedFlag provideDocsCap;

    public DocumentFormatParamsCap docParamsCap;

    public JobNotificationCap jobNotificationsCap;

    @Features({})
    public List<CornerStaplePosition> cornerStapleCap;

    public SupportedFlag autoFeederSelectCap;

    /**
     * A list of Integer values rather than a range object, visited together with the FEEDERCAP
     * bounds.
     */
    @Features({})
    public List<Integer> feederCap;

    public MediaWithFeedTrayCap mediaCap;

    @Features({})
    public List<Plex> printPlexCap;

    public RangeOfCopies copiesCap;

    /**
     * Height and width share the RangeOfScale type.
     */
    public RangeOfScale scaleHeightCap;

    public RangeOfScale scaleWidthCap;

    public SupportedFlag offPlatformTaskProcessorsCap;

    public SupportedFlag automaticConflictResolutionCap;

    public GenericBooleanCap allowInitialParamUpdatesCap;

    public GenericBooleanCap reserveResourcesCap;
    
    public SupportedFlag confidentialJobCap;

    /**
     * When the field is null, this creates an empty list and stores it, so the returned list is
     * the field itself and additions through it persist. Every list getter in this class works the
     * same way.
     */
    public List<ScanMechanicalType> getScanMechanicalTypeCap()
    {
        if (scanMechanicalTypeCap == null) {
            scanMechanicalTypeCap = new ArrayList<ScanMechanicalType>();
        }
        return scanMechanicalTypeCap;
    }

    public List<ScanSizeMode> getScanSizeModeCap()
    {
        if (scanSizeModeCap == null) {
            scanSizeModeCap = new ArrayList<ScanSizeMode>();
        }
        return scanSizeModeCap;
    }

    public List<Plex> getScanPlexCap()
    {
        if (scanPlexCap == null) {
            scanPlexCap = new ArrayList<Plex>();
        }
        return scanPlexCap;
    }

    public List<ImageContentType> getImageContentCap()
    {
        if (imageContentCap == null) {
            imageContentCap = new ArrayList<ImageContentType>();
        }
        return imageContentCap;
    }

    public List<ColorMode> getColorModeCap()
    {
        if (colorModeCap == null) {
            colorModeCap = new ArrayList<ColorMode>();
        }
        return colorModeCap;
    }

    public List<ColorModeSet> getAutoColorModesCap()
    {
        if (autoColorModesCap == null) {
            autoColorModesCap = new ArrayList<ColorModeSet>();
        }
        return autoColorModesCap;
    }

    public List<ImageSizeType> getSegmentImageSizesCap()
    {
        if (segmentImageSizesCap == null) {
            segmentImageSizesCap = new ArrayList<ImageSizeType>();
        }
        return segmentImageSizesCap;
    }

    public List<CornerStaplePosition> getCornerStapleCap()
    {
        if (cornerStapleCap == null) {
            cornerStapleCap = new ArrayList<CornerStaplePosition>();
        }
        return cornerStapleCap;
    }

    public List<Integer> getFeederCap()
    {
        if (feederCap == null) {
            feederCap = new ArrayList<Integer>();
        }
        return feederCap;
    }

    public List<Plex> getPrintPlexCap()
    {
        if (printPlexCap == null) {
            printPlexCap = new ArrayList<Plex>();
        }
        return printPlexCap;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When FieldVisitorOverride handles the object and returns true, none of the default
        // visiting below runs, including the superclass fields.
        if (!FieldVisitorOverride.visitFields(this, CreateCopyJobParamCaps.class, visitor, context)) {
            super.visitFields(visitor, context);
            // Each field is reassigned from the visitor's return value. true as the fifth argument
            // appears exactly for the List fields, which pass their element type, here
            // ScanMechanicalType.
            scanMechanicalTypeCap = visitor.visitField(context, "scanMechanicalTypeCap", scanMechanicalTypeCap,
                    ScanMechanicalType.class, true);
            darknessCap = visitor.visitField(context, "darknessCap", darknessCap, RangeOfDarkness.class, false);
            backSideEraseCap = visitor.visitField(context, "backSideEraseCap", backSideEraseCap, RangeOfBackSideErase.class, false);
            adfOriginalSizeCap = visitor.visitField(context, "adfOriginalSizeCap", adfOriginalSizeCap, MediaCap.class, false);
            flatbedOriginalSizeCap = visitor.visitField(context, "flatbedOriginalSizeCap", flatbedOriginalSizeCap, MediaCap.class, false);
            scanSizeModeCap = visitor.visitField(context, "scanSizeModeCap", scanSizeModeCap, ScanSizeMode.class, true);
            scanPlexCap = visitor.visitField(context, "scanPlexCap", scanPlexCap, Plex.class, true);
            scanToEdgeCap = visitor.visitField(context, "scanToEdgeCap", scanToEdgeCap, SupportedFlag.class, false);
            imageContentCap = visitor.visitField(context, "imageContentCap", imageContentCap, ImageContentType.class, true);
            colorModeCap = visitor.visitField(context, "colorModeCap", colorModeCap, ColorMode.class, true);
            autoColorModesCap = visitor.visitField(context, "autoColorModesCap", autoColorModesCap, ColorModeSet.class, true);
            buildJobCap = visitor.visitField(context, "buildJobCap", buildJobCap, SupportedFlag.class, false);
            provideSegmentImagesCap = visitor.visitField(context, "provideSegmentImagesCap", provideSegmentImagesCap, SupportedFlag.class, false);
            autoCropCap = visitor.visitField(context, "autoCropCap", autoCropCap, SupportedFlag.class, false);
            segmentImageSizesCap = visitor.visitField(context, "segmentImageSizesCap", segmentImageSizesCap, ImageSizeType.class, true);
            bypassInitialSegmentConfirmationCap = visitor.visitField(context, "bypassInitialSegmentConfirmationCap",
                    bypassInitialSegmentConfirmationCap, SupportedFlag.class, false);
            singleSegmentOnlyCap = visitor.visitField(context, "singleSegmentOnlyCap", singleSegmentOnlyCap, SupportedFlag.class, false);
            // Bounds 0 and 2147483647 accompany jobNameCap, so any negative value is out of range.
            jobNameCap = visitor.visitField(context, "jobNameCap", jobNameCap, Integer.class, false,
                    JOBNAMECAP_LOW_BOUND, JOBNAMECAP_HIGH_BOUND);
            jobTypeCap = visitor.visitField(context, "jobTypeCap", jobTypeCap, SupportedFlag.class, false);
            provideDocsCap = visitor.visitField(context, "provideDocsCap", provideDocsCap, SupportedFlag.class, false);
            docParamsCap = visitor.visitField(context, "docParamsCap", docParamsCap, DocumentFormatParamsCap.class, false);
            jobNotificationsCap = visitor.visitField(context, "jobNotificationsCap", jobNotificationsCap, JobNotificationCap.class, false);
            // These five fields are visited here, before cornerStapleCap, although they are
            // declared after scaleWidthCap. Moving these calls changes the order in which the
            // visitor receives fields.
            offPlatformTaskProcessorsCap = visitor.visitField(context, "offPlatformTaskProcessorsCap",
                    offPlatformTaskProcessorsCap, SupportedFlag.class, false);
            automaticConflictResolutionCap = visitor.visitField(context, "automaticConflictResolutionCap",
                    automaticConflictResolutionCap, SupportedFlag.class, false);
            allowInitialParamUpdatesCap = visitor.visitField(context, "allowInitialParamUpdatesCap",
                    allowInitialParamUpdatesCap, GenericBooleanCap.class, false);
            reserveResourcesCap = visitor.visitField(context, "reserveResourcesCap", reserveResourcesCap, GenericBooleanCap.class, false);
            confidentialJobCap = visitor.visitField(context, "confidentialJobCap", confidentialJobCap, SupportedFlag.class, false);
            cornerStapleCap = visitor.visitField(context, "cornerStapleCap", cornerStapleCap, CornerStaplePosition.class, true);
            autoFeederSelectCap = visitor.visitField(context, "autoFeederSelectCap", autoFeederSelectCap, SupportedFlag.class, false);
            // feederCap is the only list field that also passes a bound pair, 1 and 99.
            feederCap = visitor.visitField(context, "feederCap", feederCap, Integer.class, true,
                    FEEDERCAP_LOW_BOUND, FEEDERCAP_HIGH_BOUND);
            mediaCap = visitor.visitField(context, "mediaCap", mediaCap, MediaWithFeedTrayCap.class, false);
            printPlexCap = visitor.visitField(context, "printPlexCap", printPlexCap, Plex.class, true);
            copiesCap = visitor.visitField(context, "copiesCap", copiesCap, RangeOfCopies.class, false);
            // The two scale capabilities are visited last, so any visitor state built up across
            // the traversal has seen every other field by then.
            scaleHeightCap = visitor.visitField(context, "scaleHeightCap", scaleHeightCap, RangeOfScale.class, false);
            scaleWidthCap = visitor.visitField(context, "scaleWidthCap", scaleWidthCap, RangeOfScale.class, false);
        }
    }
}
