package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.v1.EventBase;

/**
 * Notify about marker state changes.
 */
public class MarkerStateChangedEv
extends MarkerStateChanges
implements EventBase
{
	
	/**
	 * Events within this namespace are published using this event topic.
	 */
	public static final String EVENT_TOPIC = "ws.v1.device.printdev.marker.MarkerStateChangedEv";
	
	/**
	 * EVENT_TOPIC is the class name without the "net.obsalio." prefix. Rename both together.
	 */
	public MarkerStateChangedEv(
	)
	{
		super();
	}

	
	/**
	 * Creates instance of {@link MarkerStateChangedEv}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link MarkerStateChangedEv}.
	 */
	public static MarkerStateChangedEv create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		MarkerStateChangedEv retval = new MarkerStateChangedEv();
		// This creates the event subclass itself. generalState is still filled, because default
		// visiting reaches MarkerStateChanges.
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	




	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.MarkerStateChangedEv.class, fieldVisitor, toCreate))
		{
			// This class has no fields of its own, so all field visiting comes from the base call.
			super.visitFields(fieldVisitor, toCreate);
		}
	}


}
