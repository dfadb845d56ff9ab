package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Notify about marker attributes changes.
 */
public class MarkerAttributesChangedEv
extends MarkerAttributeChanges
implements EventBase
{
	
	/**
	 * Events within this namespace are published using this event topic.
	 */
	public static final String EVENT_TOPIC = "ws.v1.device.printdev.marker.MarkerAttributesChangedEv";
	
	/**
	 * EVENT_TOPIC is the class name without the "net.obsalio." prefix. Keep the two in step
	 * if the class is renamed or moved.
	 */
	public MarkerAttributesChangedEv(
	)
	{
		super();
	}

	
	/**
	 * Creates instance of {@link MarkerAttributesChangedEv}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link MarkerAttributesChangedEv}.
	 */
	public static MarkerAttributesChangedEv create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		MarkerAttributesChangedEv retval = new MarkerAttributesChangedEv();
		// This builds the event subclass so its type is kept. The inherited changedAttributes is
		// still filled, because default visiting goes through the base class.
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	




	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.MarkerAttributesChangedEv.class, fieldVisitor, toCreate))
		{
			// This class has no fields of its own. The base call is the only thing that visits
			// changedAttributes.
			super.visitFields(fieldVisitor, toCreate);
		}
	}


}
