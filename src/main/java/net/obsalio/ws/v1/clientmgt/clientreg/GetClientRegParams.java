/*
 * Holds the base parameters of the clientreg get as a structure that declares no fields. create
 * fills it through the creator, and visitFields tries FieldVisitorOverride before the inherited
 * walk.
 */
package net.obsalio.ws.v1.clientmgt.clientreg;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the clientreg get, with no fields of its own. ClientregGetWSParams adds the
 * request fields.
 */
public class GetClientRegParams extends StructureTypeBase
{
    public static GetClientRegParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        GetClientRegParams result = new GetClientRegParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result ends the visit here, skipping the StructureTypeBase fields too.
        if (FieldVisitorOverride.visitFields(this, GetClientRegParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
