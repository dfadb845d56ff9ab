package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ColorMode;
import net.obsalio.ws.v1.Dpi;

/**
 * Media scans will be saved to storages pre-configured by the printer administrator.
 * 
 * @param documentFormat An IANA media-type. 
 * @param multiPage If set to true, generates only one single file, containing all pages of the scanned document.
 *                  This parameter is ignored when a single-page-only format is used.
 *                  Please provide the documentFormat parameter to make sure that only the wanted content is sent.
 * @param multiPagePageLimit Maximum number of pages included in each single file.
 * @param imageResolution The resolution ("dots-per-inch") for the image. This parameter is ignored when a vector,
 *                        page description language or any textual document format is used. If none provided, the default
 *                        on the product will be used.
 * @param imageColorMode Specifies whether the stored format will be grayscale or full RGB. This parameter is ignored
 *                       when a vector, pdl or any textual document format is used. If no colorMode is specified, the
 *                       system default is used.
 */
public class ForwardToConfiguredStorage extends StructureTypeBase implements ForwardingType
{



    /*
     * Length and value bound definitions.
     */
    public static final long DOCUMENTFORMAT_MAX_LENGTH = 255;
    /**
     * Zero is allowed; the high bound is Integer.MAX_VALUE (2^31 - 1), so any Integer outside the
     * range is negative, e.g. -1.
     */
    public static final long MULTIPAGEPAGELIMIT_LOW_BOUND = 0;
    public static final long MULTIPAGEPAGELIMIT_HIGH_BOUND = 2147483647;

    
    public String documentFormat;

    
    /**
     * Boxed so that null, meaning not set, stays distinct from false.
     */
    public Boolean multiPage;

    
    /**
     * Boxed for the same reason; null means unset, unlike 0, which lies inside the range.
     */
    public Integer multiPagePageLimit;

    
    public Dpi imageResolution;

    
    public ColorMode imageColorMode;

    /**
     * create depends on this no-argument constructor; every field starts null.
     */
    public ForwardToConfiguredStorage() { }



    /*
     * Create the object with the corresponding creator. 
     * Factory method used internally. 
     */
    public static ForwardToConfiguredStorage create(DataTypeCreator creator, Object context, String name) {
        final ForwardToConfiguredStorage ret = new ForwardToConfiguredStorage();
        ret.extraFields = creator.populateCompoundObject(context, ret, name);
        return ret;
    }



    /*
     * Visit all fields within this class.
     * This is the main driver of reflection.
     * Caters for auto-gen overrides.
     */
    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, ForwardToConfiguredStorage.class, visitor, context)) {
            super.visitFields(visitor, context);

            // Fields are visited in declaration order after the inherited ones, each with its
            // length or bound constants.
            documentFormat = visitor.visitField(context, "documentFormat", documentFormat, String.class, false, DOCUMENTFORMAT_MAX_LENGTH);
            multiPage = visitor.visitField(context, "multiPage", multiPage, Boolean.class, false);
            // Both bounds go to the visitor as long values, matching the constants above.
            multiPagePageLimit = visitor.visitField(context, "multiPagePageLimit", multiPagePageLimit, Integer.class, false, MULTIPAGEPAGELIMIT_LOW_BOUND, MULTIPAGEPAGELIMIT_HIGH_BOUND);
            imageResolution = visitor.visitField(context, "imageResolution", imageResolution, Dpi.class, false);
            imageColorMode = visitor.visitField(context, "imageColorMode", imageColorMode, ColorMode.class, false);
        }
    }

}
