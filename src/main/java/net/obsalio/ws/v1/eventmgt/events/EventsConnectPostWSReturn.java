/*
 * Holds the reply to a connect call on the events resource: request options, a content filter
 * list, a list of ConnectEventStatus entries and the EventConnection body. create builds an empty
 * instance and has the DataTypeCreator populate it from a source object, storing whatever that
 * call returns in extraFields. visitFields passes each field to a FieldVisitor and writes the
 * returned value back, so a visitor may replace any field.
 */
package net.obsalio.ws.v1.eventmgt.events;

import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

public class EventsConnectPostWSReturn extends StructureTypeBase
{
    /**
     * Passed as the final argument when contentFilter is visited, as the limit that goes with its
     * entries.
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    public static EventsConnectPostWSReturn create(DataTypeCreator creator, Object object, String child)
    {
        EventsConnectPostWSReturn newObject = new EventsConnectPostWSReturn();
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }
       
    public net.obsalio.ws.v1.RequestOptionsResponse requestOptions;
    
    @Omittable(false)
    @Features({})
    public java.util.List<String> contentFilter;
    
    public List<net.obsalio.ws.v1.eventmgt.events.ConnectEventStatus> status;
    
    public net.obsalio.ws.v1.eventmgt.events.EventConnection body;

    // Accessors -----------------------------

    public java.util.List<String> getContentFilter()
    {
        // Lazily creates and stores an empty list, so callers can add filters through the returned
        // list and later calls return that same list; once called, the field is no longer null
        // when visited.
        if(this.contentFilter == null)
        {
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }

    public List<net.obsalio.ws.v1.eventmgt.events.ConnectEventStatus> getStatus()
    {
        // Same lazy creation as getContentFilter, so status entries can be appended without a null
        // check.
        if(this.status == null)
        {
            this.status = new java.util.ArrayList<net.obsalio.ws.v1.eventmgt.events.ConnectEventStatus>();
        }
        return this.status;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // When the override hook reports that it handled this class, the whole default walk is
        // skipped, superclass fields included.
        if (FieldVisitorOverride.visitFields(this, EventsConnectPostWSReturn.class, visitor, context))
        {
            return;
        }
        
        // Base fields are visited first, then this class's fields in the fixed order below.
        super.visitFields(visitor, context);
        
        this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsResponse.class, false);
        
        // Only the two list fields pass true; contentFilter also carries the 255 limit, while
        // status passes none.
        this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
        this.status = visitor.visitField(context, "status", this.status, net.obsalio.ws.v1.eventmgt.events.ConnectEventStatus.class, true);
        this.body = visitor.visitField(context, "body", this.body, net.obsalio.ws.v1.eventmgt.events.EventConnection.class, false);
    }
}
