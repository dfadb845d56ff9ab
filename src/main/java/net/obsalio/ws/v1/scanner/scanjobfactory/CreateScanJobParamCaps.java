/*
 * Describes which scan job settings a scanner offers. It holds lists of allowed plex, color,
 * orientation and resolution values, flags for multi-page and single-segment support, and the
 * capabilities of flatbed sizes and of storage and email destinations. A DataTypeCreator builds an
 * instance through create. visitFields then hands every field, inherited ones first, to a
 * FieldVisitor and stores whatever it returns back in that field. The list getters create their
 * lists lazily, so code that reads the public list fields directly can still see null where a
 * getter would return an empty list.
 */
package net.obsalio.ws.v1.scanner.scanjobfactory;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.Dpi;
import net.obsalio.ws.v1.Orientation;
import net.obsalio.ws.v1.Plex;
import net.obsalio.ws.v1.SupportedFlag;
import net.obsalio.ws.v1.device.MediaCap;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToEmailCaps;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardToStorageCaps;

/**
 * Capabilities for creating scan jobs, each limiting a field of CreateScanJobParams (dpiCap the
 * dpi, flatbedOriginalSizeCap the originalSize of a flatbed scan, emailDestinationsCap the
 * emailDestinations). Capabilities without a field here are kept in extraFields.
 */
public class CreateScanJobParamCaps extends StructureTypeBase
{
    /**
     * Original sizes the flatbed accepts.
     */
    public MediaCap flatbedOriginalSizeCap;

    @Features("Always")
    @Omittable(false)
    public List<Plex> scanPlexCap;
    @Features("Always")
    @Omittable(false)
    public List<ColorMode> colorModeCap;
    /**
     * Has an empty feature set, as does dpiCap, unlike the two "Always" lists above.
     */
    @Features({})
    public List<Orientation> originalOrientationCap;
    /**
     * Resolutions a scan may request.
     */
    @Features({})
    public List<Dpi> dpiCap;

    /**
     * Visited as a single value, not a list, as are singleSegmentOnlyCap and the three capability
     * objects.
     */
    public SupportedFlag multiPageCap;
    public SupportedFlag singleSegmentOnlyCap;
    /**
     * Capabilities of storage destinations (document formats, multi-page documents), the same
     * as for forwarding to storage.
     */
    public ForwardToStorageCaps storageDestinationsCap;

    /**
     * Capabilities of email destinations (document formats, multi-page documents), the same as
     * for forwarding to email.
     */
    public ForwardToEmailCaps emailDestinationsCap;

    /**
     * Builds an empty instance and lets the creator fill it from the context under fieldName;
     * whatever the creator returns is kept in extraFields.
     */
    public static CreateScanJobParamCaps create(DataTypeCreator creator, Object context, String fieldName)
    {
        // The fresh instance goes to the creator before extraFields is set, so the creator fills
        // the declared fields on the same object that is returned.
        CreateScanJobParamCaps object = new CreateScanJobParamCaps();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    /**
     * Creates and stores an empty list on first use, so callers can add to it directly; after
     * the call the field is no longer null.
     */
    public List<Plex> getScanPlexCap()
    {
        if (scanPlexCap == null) {
            scanPlexCap = new ArrayList<Plex>();
        }
        return scanPlexCap;
    }

    /**
     * Same lazy pattern as getScanPlexCap: the first call stores a new empty ArrayList, and later
     * calls return that same list, so elements added through it stay on the object.
     */
    public List<ColorMode> getColorModeCap()
    {
        if (colorModeCap == null) {
            colorModeCap = new ArrayList<ColorMode>();
        }
        return colorModeCap;
    }

    public List<Orientation> getOriginalOrientationCap()
    {
        if (originalOrientationCap == null) {
            originalOrientationCap = new ArrayList<Orientation>();
        }
        return originalOrientationCap;
    }

    /**
     * If the field is set back to null after a call, the next call creates a new empty list.
     */
    public List<Dpi> getDpiCap()
    {
        if (dpiCap == null) {
            dpiCap = new ArrayList<Dpi>();
        }
        return dpiCap;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override handles this class, no field is visited here, inherited ones included.
        if (FieldVisitorOverride.visitFields(this, CreateScanJobParamCaps.class, visitor, context)) {
            return;
        }
        // Inherited fields go to the visitor before this class's own fields, and the own fields
        // follow in declaration order.
        super.visitFields(visitor, context);
        // Each result is written back to its field, so the visitor can replace the value; the last
        // argument is true for the four list fields and false for single values.
        flatbedOriginalSizeCap = visitor.visitField(context, "flatbedOriginalSizeCap", flatbedOriginalSizeCap,
                MediaCap.class, false);
        scanPlexCap = visitor.visitField(context, "scanPlexCap", scanPlexCap, Plex.class, true);
        colorModeCap = visitor.visitField(context, "colorModeCap", colorModeCap,
                ColorMode.class, true);
        originalOrientationCap = visitor.visitField(context, "originalOrientationCap", originalOrientationCap,
                Orientation.class, true);
        dpiCap = visitor.visitField(context, "dpiCap", dpiCap, Dpi.class, true);
        multiPageCap = visitor.visitField(context, "multiPageCap", multiPageCap,
                SupportedFlag.class, false);
        singleSegmentOnlyCap = visitor.visitField(context, "singleSegmentOnlyCap", singleSegmentOnlyCap,
                SupportedFlag.class, false);
        storageDestinationsCap = visitor.visitField(context, "storageDestinationsCap", storageDestinationsCap,
                ForwardToStorageCaps.class, false);
        emailDestinationsCap = visitor.visitField(context, "emailDestinationsCap", emailDestinationsCap,
                ForwardToEmailCaps.class, false);
    }
}
