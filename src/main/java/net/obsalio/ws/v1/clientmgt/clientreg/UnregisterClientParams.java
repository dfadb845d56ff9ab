/*
 * Holds the base parameters of the clientreg unregister POST as a structure that declares no
 * fields. create fills a fresh instance through the creator. visitFields lets FieldVisitorOverride
 * take the visit before walking the inherited fields.
 */
package net.obsalio.ws.v1.clientmgt.clientreg;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the clientreg unregister POST, with no fields of its own.
 * ClientregUnregisterPostWSParams adds the request fields.
 */
public class UnregisterClientParams extends StructureTypeBase
{
    public static UnregisterClientParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        UnregisterClientParams result = new UnregisterClientParams();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override returns true, no field at all is visited by this method.
        if (FieldVisitorOverride.visitFields(this, UnregisterClientParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
