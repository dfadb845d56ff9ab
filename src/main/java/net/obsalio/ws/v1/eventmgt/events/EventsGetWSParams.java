/*
 * Carries the parameters of a get call on the events resource, extending GetEventsParams, which
 * has no fields of its own, with request options, an optional content filter list and a jsWrapper
 * string. The create method forwards to createConcrete, which builds the instance and lets the
 * DataTypeCreator populate it. visitFields walks the base fields, then requestOptions, jsWrapper
 * and contentFilter, writing each visitor result back.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;

public class EventsGetWSParams extends GetEventsParams
{
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    /**
     * Passed as the limit when jsWrapper is visited; contentFilter uses 255 instead.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    /**
     * Hides GetEventsParams.create with the same signature, so calls through this class produce an
     * EventsGetWSParams via createConcrete.
     */
    public static GetEventsParams create(DataTypeCreator creator, Object object, String child)
    {
        return createConcrete(creator, object, child);
    }

    /**
     * Return type is the concrete class, so callers that need requestOptions or jsWrapper without
     * a cast call this instead of create.
     */
    public static EventsGetWSParams createConcrete(DataTypeCreator creator, Object object, String child)
    {
        EventsGetWSParams newObject = new EventsGetWSParams();
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }
       
    public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;
    
    /**
     * Omittable(true) here, in contrast to the Omittable(false) on the return structures'
     * contentFilter.
     */
    @Omittable(true)
    @Features({})
    public java.util.List<String> contentFilter;

    public String jsWrapper;
    
    // Accessors -----------------------------

    public java.util.List<String> getContentFilter()
    {
        // Lazily creates and stores an empty list; after this call the visitor receives an empty
        // list rather than null.
        if(this.contentFilter == null)
        {
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // A true result from the override hook skips the rest, including
        // GetEventsParams.visitFields.
        if (FieldVisitorOverride.visitFields(this, EventsGetWSParams.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
        this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
        // jsWrapper is visited before contentFilter despite being declared after it, so the visit
        // order differs from the field order.
        this.jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        
        this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
}
