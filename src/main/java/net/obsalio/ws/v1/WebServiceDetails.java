/*
 * Describes the web service level of a device: an implementation version string, a list of
 * supported major version numbers and an XwaVersion triple. Objects are built by create through a
 * DataTypeCreator. visitFields hands each field with its limits to a FieldVisitor and keeps the
 * returned value.
 */
package net.obsalio.ws.v1;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

/**
 *
 * Return details of the web services available in the device, with the list of supported major versions.
 */
public class WebServiceDetails extends StructureTypeBase
{
    public static final long IMPLVERSION_MAX_LENGTH = 255;
    /**
     * These bounds go with the majorVersionsSupported list visit; 32767 equals Short.MAX_VALUE.
     */
    public static final long MAJORVERSIONSSUPPORTED_HIGH_BOUND = 32767;

    public static final long MAJORVERSIONSSUPPORTED_LOW_BOUND = 0;
    public String implVersion;
    @Features({})
    @Omittable(false)
    public List<Integer> majorVersionsSupported;
    public XwaVersion xwaVersion;

    public static WebServiceDetails create(final DataTypeCreator creator, final Object context,
                                           final String fieldName)
    {
        WebServiceDetails object = new WebServiceDetails();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    /**
     * When the field is null, stores a new empty list on the first call, so the result is never
     * null and later calls return the same list.
     */
    public java.util.List<Integer> getMajorVersionsSupported()
    {
        if(majorVersionsSupported == null)
        {
            majorVersionsSupported = new java.util.ArrayList<Integer>();
        }
        return majorVersionsSupported;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object context)
    {
        // A true result means the override handled the object, and none of the visits below run.
        if (!FieldVisitorOverride.visitFields(this, WebServiceDetails.class, visitor, context))
        {
            super.visitFields(visitor, context);

            // List visit: Integer element type, list flag true, and the 0 to 32767 bounds.
            majorVersionsSupported = visitor.visitField(context, "majorVersionsSupported", majorVersionsSupported,
                    Integer.class, true, WebServiceDetails.MAJORVERSIONSSUPPORTED_LOW_BOUND,
                    WebServiceDetails.MAJORVERSIONSSUPPORTED_HIGH_BOUND);
            implVersion = visitor.visitField(context, "implVersion", implVersion, String.class,
                    false, WebServiceDetails.IMPLVERSION_MAX_LENGTH);
            // The nested structure is passed with only its class and no limits.
            xwaVersion = visitor.visitField(context, "xwaVersion", xwaVersion, XwaVersion.class, false);
        }
    }
}
