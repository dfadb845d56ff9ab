package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 *  Some Attributes of a container object have been modified.
 **/
public class FeederAttributesChangedEv extends FeederAttributeChanges implements EventBase
{
    // Hides the base class factory; the instance created is of this subclass.
    public static FeederAttributeChanges create(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        return createConcrete(creator, data, ownerDebugStr);
    }

    /**
     * Returns the concrete event type. The topic string below is a literal and does not follow a
     * rename of the class or package.
     */
    public static FeederAttributesChangedEv createConcrete(DataTypeCreator creator, Object data, String ownerDebugStr)
    {
        FeederAttributesChangedEv obj = new FeederAttributesChangedEv();

        obj.extraFields = creator.populateCompoundObject(data, obj, ownerDebugStr);

        return obj;
    }


    /**
     * Public no-argument constructor, used by createConcrete.
     */
    public FeederAttributesChangedEv() {}

    @Override
    public void visitFields(FieldVisitor visitor, Object data) {
        if (FieldVisitorOverride.visitFields(this, FeederAttributesChangedEv.class, visitor, data)) {
            return;
        }

        // Visits the inherited resourceId, changedAttributes and feederNumber, since this class
        // adds no fields.
        super.visitFields(visitor, data);

    }

    /**
     * Topic for feeder event
     **/
    public static final String EVENT_TOPIC = "ws.v1.device.printdev.feeders.feeder.FeederAttributesChangedEv";
}
