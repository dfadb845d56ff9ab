/*
 * Request parameter structure for the IPv6 settings read, with no fields of its own; create makes
 * a blank instance and keeps whatever the creator's populateCompoundObject returns in extraFields.
 */
package net.obsalio.ws.v1.device.systemdev.network.ipv6;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.StructureTypeBase;

public class GetIpV6Params extends StructureTypeBase {
    public static net.obsalio.ws.v1.device.systemdev.network.ipv6.GetIpV6Params create(DataTypeCreator creator, Object context, String baseName) {
        net.obsalio.ws.v1.device.systemdev.network.ipv6.GetIpV6Params result = new net.obsalio.ws.v1.device.systemdev.network.ipv6.GetIpV6Params();
        result.extraFields = creator.populateCompoundObject(context, result, baseName);
        return result;
    }
    public void visitFields(net.obsalio.ws.FieldVisitor visitor, Object context) {
        // When the override hook returns false, the inherited field walk runs instead.
        if (!net.obsalio.ws.FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.systemdev.network.ipv6.GetIpV6Params.class, visitor, context)) {
            super.visitFields(visitor, context);
        }
    }
}
