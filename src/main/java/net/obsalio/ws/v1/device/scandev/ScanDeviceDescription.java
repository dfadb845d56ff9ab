/*
 * Describes a scan device by name, description and the largest X and Y dpi values, with a length
 * limit for each string and bounds for each number. create fills the fields through the
 * DataTypeCreator. visitFields visits them one by one, passing each field's own limits to the
 * visitor.
 */
package net.obsalio.ws.v1.device.scandev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class ScanDeviceDescription
    extends StructureTypeBase
{
    public static final long NAME_MAX_LENGTH = 256l;
    public static final long DESCRIPTION_MAX_LENGTH = 256l;
    public static final long MAXDPIX_LOW_BOUND = 1l;
    /**
     * 2147483647 equals Integer.MAX_VALUE, so for these Integer fields only the lower bound of 1
     * can rule out a value, such as 0 or -5.
     */
    public static final long MAXDPIX_HIGH_BOUND = 2147483647l;
    public static final long MAXDPIY_LOW_BOUND = 1l;
    public static final long MAXDPIY_HIGH_BOUND = 2147483647l;

    public static ScanDeviceDescription create(DataTypeCreator creator, Object src, String pathPrefix) {
        ScanDeviceDescription retval = new ScanDeviceDescription();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    public String name;
    public String description;
    /**
     * Declared as Integer rather than int, so an absent value stays null.
     */
    public java.lang.Integer maxDpiX;
    public java.lang.Integer maxDpiY;

    public void visitFields(FieldVisitor visitor, Object dest) {
        if (!FieldVisitorOverride.visitFields(this, ScanDeviceDescription.class, visitor, dest)) {
            super.visitFields(visitor, dest);
            name = visitor.visitField(dest, "name", name, java.lang.String.class, false, NAME_MAX_LENGTH);
            description = visitor.visitField(dest, "description", description, java.lang.String.class, false, DESCRIPTION_MAX_LENGTH);
            // Each numeric field gets its low and high bound as the last two arguments; the string
            // fields above get a single limit of 256.
            maxDpiX = visitor.visitField(dest, "maxDpiX", maxDpiX, java.lang.Integer.class, false, MAXDPIX_LOW_BOUND, MAXDPIX_HIGH_BOUND);
            maxDpiY = visitor.visitField(dest, "maxDpiY", maxDpiY, java.lang.Integer.class, false, MAXDPIY_LOW_BOUND, MAXDPIY_HIGH_BOUND);
        }
    }

}
