/*
 * Event type for attribute changes of a fax device: it adds only a topic constant to the inherited
 * change data, builds instances through the creator and leaves field traversal to the base class
 * unless an override handles it.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.AttributeChanges;
import net.obsalio.ws.v1.EventBase;

public class FaxDevAttributesChangedEv extends AttributeChanges implements EventBase
{
	
    /**
     * The topic is this class's full name without the leading "net.obsalio.".
     */
    public static final String EVENT_TOPIC = "ws.v1.device.faxdevs.faxdev.FaxDevAttributesChangedEv";
	/**
	 * Returns the base type, while createConcrete returns the concrete event.
	 */
	public static AttributeChanges create(DataTypeCreator creator, Object parent, String name)
	{
		return createConcrete(creator, parent, name);
	}
	public static FaxDevAttributesChangedEv createConcrete(DataTypeCreator creator, Object parent, String name)
	{
		FaxDevAttributesChangedEv retval = new FaxDevAttributesChangedEv();
		// The creator fills the new object from parent under name; whatever it returns is kept as
		// extraFields.
		retval.extraFields = creator.populateCompoundObject(parent, retval, name);
		return retval;
	}
	@Override
	public void visitFields(FieldVisitor visitor, Object value)
	{
		if (!FieldVisitorOverride.visitFields(this, FaxDevAttributesChangedEv.class, visitor, value)) {
			super.visitFields(visitor, value);
		}
	}

}
