/*
 * Base parameter structure for a get call on the events resource; it declares no fields, so
 * visitFields only consults the override hook and then the superclass. EventsGetWSParams extends
 * it and hides create with its own.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetEventsParams extends StructureTypeBase
{
    public static GetEventsParams create(DataTypeCreator creator, Object object, String child)
    {
        // This builds a plain GetEventsParams; use EventsGetWSParams.createConcrete to obtain the
        // subclass with its extra fields.
        GetEventsParams newObject = new GetEventsParams();
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        if (FieldVisitorOverride.visitFields(this, GetEventsParams.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
    }
}
