/*
 * Carries the parameters of a disconnect call on the events resource, extending
 * DisconnectEventsParams with request options, an optional content filter list and a jsWrapper
 * string. Instances come from createConcrete, to which the inherited-signature create forwards,
 * and are then filled by the DataTypeCreator. visitFields walks the base fields first, then these
 * three, writing each visitor result back to its field.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;

public class EventsDisconnectPostWSParams extends DisconnectEventsParams
{
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;

    /**
     * Limit handed to the visitor for jsWrapper, smaller than the 255 passed for contentFilter.
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;

    /**
     * Keeps the base factory's signature but returns the concrete subclass built by createConcrete, so
     * creation through this method still yields the extra fields.
     */
    public static DisconnectEventsParams create(DataTypeCreator creator, Object object, String child)
    {
        return createConcrete(creator, object, child);
    }

    public static EventsDisconnectPostWSParams createConcrete(DataTypeCreator creator, Object object, String child)
    {
        EventsDisconnectPostWSParams newObject = new EventsDisconnectPostWSParams();
        newObject.extraFields = creator.populateCompoundObject(object, newObject, child);
        return newObject;
    }
       
    public net.obsalio.ws.v1.RequestOptionsRequest requestOptions;
    
    /**
     * Marked omittable here, whereas the contentFilter fields on the return structures are
     * annotated Omittable(false).
     */
    @Omittable(true)
    @Features({})
    public java.util.List<String> contentFilter;

    public String jsWrapper;
    
    // Accessors -----------------------------

    public java.util.List<String> getContentFilter()
    {
        // Lazily creates and stores an empty list, so calling this before a visit turns a null
        // filter into an empty one.
        if(this.contentFilter == null)
        {
            this.contentFilter = new java.util.ArrayList<String>();
        }
        return this.contentFilter;
    }

    @Override
    public void visitFields(FieldVisitor visitor, Object context)
    {
        // If the override hook handles this class, neither the base fields nor the three below are
        // visited.
        if (FieldVisitorOverride.visitFields(this, EventsDisconnectPostWSParams.class, visitor, context))
        {
            return;
        }
        
        super.visitFields(visitor, context);
        
        this.requestOptions = visitor.visitField(context, "requestOptions", this.requestOptions, net.obsalio.ws.v1.RequestOptionsRequest.class, false);
        // jsWrapper is visited before contentFilter although it is declared after it, so visitors
        // see this order, not declaration order.
        this.jsWrapper = visitor.visitField(context, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
        
        this.contentFilter = visitor.visitField(context, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
    }
}
