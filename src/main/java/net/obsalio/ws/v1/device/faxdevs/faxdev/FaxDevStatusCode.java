/*
 * Describes one fax device status condition and whether it was removed automatically. Because it
 * implements DeviceStatusCode, it can fill any DeviceStatusCode slot, such as
 * RemoveFaxDeviceStatusParams.statusCode. create fills a fresh instance through the
 * DataTypeCreator, and visitFields passes each field to the visitor and stores what comes back.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceStatusCode;

public class FaxDevStatusCode extends StructureTypeBase implements DeviceStatusCode {

    public FaxDevCondition condition;
    public Boolean removedAutomatically;

    public static FaxDevStatusCode create(DataTypeCreator creator, Object context, String name) {
        FaxDevStatusCode instance = new FaxDevStatusCode();
        instance.extraFields = creator.populateCompoundObject(context, instance, name);
        return instance;
    }

    public void visitFields(FieldVisitor visitor, Object context) {
        if (!FieldVisitorOverride.visitFields(this, FaxDevStatusCode.class, visitor, context)) {
            super.visitFields(visitor, context);
            // Base-class fields are visited first, then removedAutomatically, then condition; each
            // field is overwritten with the visitor's return value.
            this.removedAutomatically = visitor.visitField(context, "removedAutomatically", this.removedAutomatically,
                    Boolean.class, false);
            this.condition = visitor.visitField(context, "condition", this.condition, FaxDevCondition.class, false);
        }
    }
}
