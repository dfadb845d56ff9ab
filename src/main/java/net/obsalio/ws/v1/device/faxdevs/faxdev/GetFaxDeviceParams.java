/*
 * Parameter object for IFaxDev.get; it declares no fields of its own, so visitFields visits only
 * what the base class holds.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetFaxDeviceParams extends StructureTypeBase {

    public static GetFaxDeviceParams create(DataTypeCreator creator, Object context, String name) {
        GetFaxDeviceParams instance = new GetFaxDeviceParams();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, GetFaxDeviceParams.class, visitor, context)) {
            // The base-class visit is the only work done, and it runs only when no override has
            // claimed the class.
            super.visitFields(visitor, context);
        }
    }
}
