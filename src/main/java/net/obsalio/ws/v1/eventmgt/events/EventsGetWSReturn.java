/*
 * Holds the reply to a get call on the events resource: request options, a content filter list and
 * an Events body, which matches the type returned by IEvents.get. create builds an empty instance
 * and stores in extraFields what the DataTypeCreator returns while populating it. visitFields
 * visits the base fields, then these three, assigning each visitor result back.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

public class EventsGetWSReturn extends StructureTypeBase
{
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    public static EventsGetWSReturn create(DataTypeCreator creator, Object object, String child)
    {
        EventsGetWSReturn newObject = new EventsGetWSReturn();
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }
       
    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;
    
    @Omittable(false)
    @Features({})
    public java.util.List<String> contentFilter;
    
    /**
     * Same type as the value IEvents.get returns.
     */
    public net.obsalio.ws.v1.eventmgt.events.Events body;

    // Accessors -----------------------------

    public java.util.List<String> getContentFilter()
    {
        // Lazily creates and stores an empty list, so repeated calls return the same list and
        // additions persist.
        if(this.contentFilter == null)
        {
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // If the override hook handles this class, the body and every other field are left
        // unvisited.
        if (FieldVisitorOverride.visitFields(this, EventsGetWSReturn.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
        this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
        
        this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        // body is visited last, after the list field, and passes false with no length limit.
        this.body = visitor.visitField(context, "body", this.body, net.obsalio.ws.v1.eventmgt.events.Events.class, false);
    }
}
