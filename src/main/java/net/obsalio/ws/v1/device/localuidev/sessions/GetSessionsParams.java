/*
 * Parameter structure with no fields of its own; it is built through a DataTypeCreator and walked
 * by a FieldVisitor, and SessionsGetWSParams adds the real request fields on top of it.
 */
package net.obsalio.ws.v1.device.localuidev.sessions;

import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetSessionsParams extends StructureTypeBase {
    
    public static GetSessionsParams create(net.obsalio.ws.DataTypeCreator dt, java.lang.Object context, java.lang.String fieldName) {
        GetSessionsParams ret = new GetSessionsParams();
        ret.extraFields = dt.populateCompoundObject(context, ret, fieldName);
        return ret;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context) {
        // A true result from the override hook means the visit was handled there, so the base walk
        // is skipped.
        if (FieldVisitorOverride.visitFields(this, GetSessionsParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }

} // GetSessionsParams
