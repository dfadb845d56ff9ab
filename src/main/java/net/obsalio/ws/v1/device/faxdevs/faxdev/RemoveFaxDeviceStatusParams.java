/*
 * Parameter object for IFaxDev.removeStatus that names the status code to remove. create fills a
 * new instance through the DataTypeCreator, and visitFields visits the single statusCode field.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceStatusCode;

public class RemoveFaxDeviceStatusParams extends StructureTypeBase {

    /**
     * The field is typed as the DeviceStatusCode interface, so a FaxDevStatusCode or any other
     * implementation fits here.
     */
    public DeviceStatusCode statusCode;

    public static RemoveFaxDeviceStatusParams create(DataTypeCreator creator, Object context, String name) {
        RemoveFaxDeviceStatusParams instance = new RemoveFaxDeviceStatusParams();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, RemoveFaxDeviceStatusParams.class, visitor, context)) {
            super.visitFields(visitor, context);
            this.statusCode = visitor.visitField(context, "statusCode", this.statusCode,
                    DeviceStatusCode.class, false);
        }
    }
}
