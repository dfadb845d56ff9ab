/*
 * Reports version details for the web services of a device: interface, implementation and XRA
 * version strings, a low and a high revision number, and two lists of service names, one supported
 * and one available. Objects are made by create, which lets a DataTypeCreator fill a fresh
 * instance. visitFields gives each field with its length or numeric limits to a FieldVisitor and
 * writes back the returned value. The two list getters let callers add names without checking for
 * null first.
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
 *  Return details of the web services available in the device.  This data type has several fields for tracking various component versions - Interface, Implementation, and XRA.
 */
public class WebServicesVersionDetails extends StructureTypeBase
{
    public static final long IMPLVERSION_MAX_LENGTH = 255;
    public static final long INTERFACEVERSION_MAX_LENGTH = 255;

    /**
     * Each revision number is bounded on its own to 0 to 32767; the bounds are passed to
     * visitField rather than checked in this class.
     */
    public static final long REVISIONHIGHBOUND_HIGH_BOUND = 32767;
    public static final long REVISIONHIGHBOUND_LOW_BOUND = 0;

    public static final long REVISIONLOWBOUND_HIGH_BOUND = 32767;
    public static final long REVISIONLOWBOUND_LOW_BOUND = 0;
    /**
     * The two service-name lists get 63-character limits, passed with their list visits, while the
     * other strings allow 255.
     */
    public static final long SERVICESAVAILABLE_MAX_LENGTH = 63;

    public static final long SERVICESSUPPORTED_MAX_LENGTH = 63;

    public static final long XRAVERSION_MAX_LENGTH = 255;
    public String implVersion;
    public String interfaceVersion;
    public Integer revisionHighBound;
    public Integer revisionLowBound;
    @Features({})
    @Omittable(false)
    public List<String> servicesAvailable;
    @Features({})
    @Omittable(false)
    public List<String> servicesSupported;
    public String xraVersion;


    public static WebServicesVersionDetails create(final DataTypeCreator creator, final Object context,
                                                   final String fieldName)
    {
        WebServicesVersionDetails object = new WebServicesVersionDetails();
        object.extraFields = creator.populateCompoundObject(context, object, fieldName);
        return object;
    }

    /**
     * Replaces a null list with a new empty ArrayList kept on the object, so later calls return
     * the same list.
     */
    public java.util.List<String> getServicesSupported()
    {
        if(servicesSupported == null)
        {
            servicesSupported = new java.util.ArrayList<String>();
        }
        return servicesSupported;
    }

    /**
     * Uses the same lazy creation as getServicesSupported, here for the available names.
     */
    public java.util.List<String> getServicesAvailable()
    {
        if(servicesAvailable == null)
        {
            servicesAvailable = new java.util.ArrayList<String>();
        }
        return servicesAvailable;
    }

    @Override
    public void visitFields(final FieldVisitor visitor, final Object context)
    {
        // If the override reports that it handled the object, neither the superclass fields nor
        // those below are visited.
        if (!FieldVisitorOverride.visitFields(this, WebServicesVersionDetails.class, visitor,
                context))
        {
            super.visitFields(visitor, context);

            // Each returned value replaces its field. Calls run in this order: the revision bounds
            // come first, and both lists are passed with the String element type and the true
            // flag.
            revisionLowBound = visitor.visitField(context, "revisionLowBound", revisionLowBound, Integer.class,
                    false, WebServicesVersionDetails.REVISIONLOWBOUND_LOW_BOUND,
                    WebServicesVersionDetails.REVISIONLOWBOUND_HIGH_BOUND);
            revisionHighBound = visitor.visitField(context, "revisionHighBound", revisionHighBound, Integer.class,
                    false, WebServicesVersionDetails.REVISIONHIGHBOUND_LOW_BOUND,
                    WebServicesVersionDetails.REVISIONHIGHBOUND_HIGH_BOUND);
            interfaceVersion = visitor.visitField(context, "interfaceVersion", interfaceVersion,
                    String.class, false, WebServicesVersionDetails.INTERFACEVERSION_MAX_LENGTH);
            servicesSupported = visitor.visitField(context, "servicesSupported", servicesSupported,
                    String.class, true, WebServicesVersionDetails.SERVICESSUPPORTED_MAX_LENGTH);
            servicesAvailable = visitor.visitField(context, "servicesAvailable", servicesAvailable,
                    String.class, true, WebServicesVersionDetails.SERVICESAVAILABLE_MAX_LENGTH);
            implVersion = visitor.visitField(context, "implVersion", implVersion, String.class,
                    false, WebServicesVersionDetails.IMPLVERSION_MAX_LENGTH);
            xraVersion = visitor.visitField(context, "xraVersion", xraVersion, String.class,
                    false, WebServicesVersionDetails.XRAVERSION_MAX_LENGTH);
        }
    }
}
