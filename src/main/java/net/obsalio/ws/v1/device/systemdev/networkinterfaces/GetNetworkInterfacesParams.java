/*
 * Base request parameter structure for the network interfaces collection calls, with no fields of
 * its own; create fills a blank instance through the creator and keeps its return value in
 * extraFields.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetNetworkInterfacesParams extends StructureTypeBase {
    public static GetNetworkInterfacesParams create(DataTypeCreator creator, Object context, String baseName) {
        GetNetworkInterfacesParams result = new GetNetworkInterfacesParams();
        result.extraFields = creator.populateCompoundObject(context, result, baseName);
        return result;
    }
    public void visitFields(FieldVisitor visitor, Object context) {
        // A false result from the override hook falls back to the inherited walk.
        if (!FieldVisitorOverride.visitFields(this, GetNetworkInterfacesParams.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }
}
