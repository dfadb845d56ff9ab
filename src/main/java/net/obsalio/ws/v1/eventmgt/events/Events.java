/*
 * The events resource type declares no fields; create delegates filling to the DataTypeCreator,
 * and visitFields defers to the override or the base class.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * The events resource, as IEvents.get returns it (EventsGetWSReturn.body).
 */
public class Events extends StructureTypeBase
{
    public static Events create(DataTypeCreator creator, Object context, String fieldKey)
    {
        Events result = new Events();
        // The value populateCompoundObject returns becomes extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // True means the override visited everything, so super is not called.
        if (FieldVisitorOverride.visitFields(this, Events.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
