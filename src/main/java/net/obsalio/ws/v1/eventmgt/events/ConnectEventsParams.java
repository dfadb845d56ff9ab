/*
 * Parameter type for an events connect with no declared fields; create hands a blank instance to
 * the DataTypeCreator, and visitFields gives way to an override or the base class.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters of IEvents.connect.
 */
public class ConnectEventsParams extends StructureTypeBase
{
    public static ConnectEventsParams create(DataTypeCreator creator, Object context, String fieldKey)
    {
        ConnectEventsParams result = new ConnectEventsParams();
        // The creator's return value replaces extraFields on the new instance.
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // True means the override did the visit, so super is skipped.
        if (FieldVisitorOverride.visitFields(this, ConnectEventsParams.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
    }
}
