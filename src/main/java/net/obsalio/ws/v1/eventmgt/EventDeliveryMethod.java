/*
 * Extensible enumeration of event delivery methods whose instances are looked up by name. create
 * asks the DataTypeCreator for a value, giving it the current values() and a factory that routes
 * any string through findOrCreate. find only looks up. findOrCreate returns an existing instance
 * or builds a new one under the lock that all extensible enums share.
 */
package net.obsalio.ws.v1.eventmgt;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * How events are delivered to an app or event target (eventDeliveryMethod). Values read from the
 * wire are kept as they come.
 */
public final class EventDeliveryMethod extends ExtensibleEnum<EventDeliveryMethod>
{
    /**
     * Fixed so that serialized instances stay compatible when the class changes.
     */
    private static final long serialVersionUID = 1L;

    private static final DataTypeCreator.ExtensibleEnumFactory<EventDeliveryMethod> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<EventDeliveryMethod>() {
        @Override
        public EventDeliveryMethod create(String value, int ordinal)
        {
            return findOrCreate(value, ordinal);
        }
    };

    private EventDeliveryMethod(String name, int ordinal)
    {
        super(name, ordinal);
    }

    public static EventDeliveryMethod create(DataTypeCreator creator, Object context, String fieldKey)
    {
        return creator.getExtensibleEnumValue(context, EventDeliveryMethod.class, fieldKey, values(), FACTORY);
    }

    public static EventDeliveryMethod find(String value)
    {
        return getByName(EventDeliveryMethod.class, value);
    }

    public static EventDeliveryMethod findOrCreate(String value, int id)
    {
        synchronized (ExtensibleEnum.class) {
            EventDeliveryMethod retval = getByName(EventDeliveryMethod.class, value);
            if (retval != null) {
                // An existing instance takes the new id as its ordinal: findOrCreate on a known
                // name with id 5 returns that same object, now at ordinal 5 for every holder.
                retval.setOrdinal(id);
                return retval;
            }
            return new EventDeliveryMethod(value, id);
        }
    }

    public static EventDeliveryMethod[] values()
    {
        return ExtensibleEnum.values(EventDeliveryMethod.class);
    }
}
