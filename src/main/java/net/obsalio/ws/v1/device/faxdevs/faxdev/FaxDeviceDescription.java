/*
 * Holds the text name and description of a fax device, each limited to 256 characters. create
 * builds an empty instance for the DataTypeCreator to fill, and visitFields hands each string to
 * the visitor together with its length limit.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class FaxDeviceDescription extends StructureTypeBase {

    /**
     * These limits are passed to the visitor as the last argument of the matching visitField call
     * rather than being checked in this class.
     */
    public static final long DESCRIPTION_MAX_LENGTH = 256L;
    public static final long NAME_MAX_LENGTH = 256L;

    public String description;
    public String name;

    public static FaxDeviceDescription create(DataTypeCreator creator, Object context, String name) {
        FaxDeviceDescription instance = new FaxDeviceDescription();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxDeviceDescription.class, visitor, context)) {
            super.visitFields(visitor, context);
            // The name is visited before the description, and each field takes the visitor's
            // return value, so one call can both read and replace a field.
            this.name = visitor.visitField(context, "name", this.name, String.class, false,
                    NAME_MAX_LENGTH);
            this.description = visitor.visitField(context, "description", this.description, String.class, false,
                    DESCRIPTION_MAX_LENGTH);
        }
    }
}
