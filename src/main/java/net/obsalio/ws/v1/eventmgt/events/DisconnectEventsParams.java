/*
 * Has no fields of its own, so create only lets the DataTypeCreator fill a new instance, and
 * visitFields passes either to FieldVisitorOverride or to the base class.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Base parameters of the events disconnect POST, with no fields of its own.
 * EventsDisconnectPostWSParams adds the request fields.
 */
public class DisconnectEventsParams extends StructureTypeBase
{
    public static DisconnectEventsParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        DisconnectEventsParams result = new DisconnectEventsParams();
        // populateCompoundObject fills the blank instance; its result is stored as extraFields.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // On true, return at once: the override has visited this object, inherited fields
        // included.
        if (FieldVisitorOverride.visitFields(this, DisconnectEventsParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
