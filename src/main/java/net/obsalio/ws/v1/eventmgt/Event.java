/*
 * Wraps one event in its eventContent field. create has the DataTypeCreator fill a new instance,
 * and visitFields lets a FieldVisitor read or replace that field after the inherited ones.
 */
package net.obsalio.ws.v1.eventmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.EventBase;

/**
 * An event as delivered to an app. eventContent holds the event itself, one of the *Ev types.
 */
public class Event extends StructureTypeBase
{
    /**
     * The event.
     */
    public EventBase eventContent;

    public static Event create(DataTypeCreator creator, Object context, String fieldKey)
    {
        Event result = new Event();
        result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
        return result;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // On true the override has handled the visit, and nothing below runs.
        if (FieldVisitorOverride.visitFields(this, Event.class, visitor, context)) {
            return;
        }
        super.visitFields(visitor, context);
        // The declared type EventBase is passed, not a concrete event class.
        eventContent = visitor.visitField(context, "eventContent", eventContent, EventBase.class, false);
    }
}
