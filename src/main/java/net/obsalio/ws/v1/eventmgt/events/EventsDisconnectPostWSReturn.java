/*
 * Holds the reply to a disconnect call on the events resource, which carries only request options
 * and a content filter list and has no body field. create builds an empty instance and lets the
 * DataTypeCreator fill it, keeping the call's result in extraFields. visitFields offers each field
 * to the visitor after the base fields and stores what comes back.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

public class EventsDisconnectPostWSReturn extends StructureTypeBase
{
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    public static EventsDisconnectPostWSReturn create(DataTypeCreator creator, Object object, String child)
    {
        EventsDisconnectPostWSReturn newObject = new EventsDisconnectPostWSReturn();
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }
       
    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;
    
    /**
     * Annotated as not omittable, unlike the contentFilter on the request parameter classes.
     */
    @Omittable(false)
    @Features({})
    public java.util.List<String> contentFilter;

    // Accessors -----------------------------

    public java.util.List<String> getContentFilter()
    {
        // Lazily creates and stores an empty list, so later calls and the visitor see the same
        // instance.
        if(this.contentFilter == null)
        {
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result from the override hook ends the method before any field, base or own, is
        // visited.
        if (FieldVisitorOverride.visitFields(this, EventsDisconnectPostWSReturn.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
        this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
        
        // The list flag is true here and the 255 limit goes with it; requestOptions above passes
        // false and no limit.
        this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
}
