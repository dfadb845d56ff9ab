/*
 * A field-less structure for an event connection; create relies on the DataTypeCreator to fill it,
 * and visitFields relies on FieldVisitorOverride or the base class.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * An event connection, as IEvents.connect returns it (EventsConnectPostWSReturn.body).
 */
public class EventConnection extends StructureTypeBase
{
    public static EventConnection create(DataTypeCreator creator, Object context, String fieldKey)
    {
        EventConnection result = new EventConnection();
        // The creator fills the new instance; what it returns is kept in extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result ends the visit here without calling super.
        if (FieldVisitorOverride.visitFields(this, EventConnection.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
