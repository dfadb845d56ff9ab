/*
 * Holds a single general state value of type DeviceModuleStateValue. create fills a new instance
 * through the DataTypeCreator, and visitFields passes that field on as a single value after the
 * inherited fields.
 */
package net.obsalio.ws.v1.device.scandev.adf;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleStateValue;

public class AdfStateChanges
    extends StructureTypeBase
{

    public static AdfStateChanges create(DataTypeCreator creator, Object src, String pathPrefix) {
        AdfStateChanges retval = new AdfStateChanges();
        retval.extraFields = creator.populateCompoundObject(src, retval, pathPrefix);
        return retval;
    }

    public DeviceModuleStateValue generalState;

    public void visitFields(FieldVisitor visitor, Object dest) {
        // A true result from FieldVisitorOverride means the override did the visiting, and nothing
        // below runs.
        if (!FieldVisitorOverride.visitFields(this, AdfStateChanges.class, visitor, dest)) {
            super.visitFields(visitor, dest);
            generalState = visitor.visitField(dest, "generalState", generalState, DeviceModuleStateValue.class, false);
        }
    }

}
