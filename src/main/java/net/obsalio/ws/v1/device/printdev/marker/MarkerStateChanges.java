package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceModuleStateValue;

/**
 * Information about the marker state
 */
public class MarkerStateChanges
extends StructureTypeBase
{
	
	/**
	 * System state of the object
	 */
	public DeviceModuleStateValue generalState;
	
	public MarkerStateChanges(
	)
	{
		super();
	}

	
	/**
	 * Creates instance of {@link MarkerStateChanges}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link MarkerStateChanges}.
	 */
	public static MarkerStateChanges create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		MarkerStateChanges retval = new MarkerStateChanges();
		// generalState is the only known field here. Other data from the source ends up in
		// extraFields.
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	


	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.MarkerStateChanges.class, fieldVisitor, toCreate))
		{
			super.visitFields(fieldVisitor, toCreate);
			// generalState can remain null if the source has no value for it. Readers should check
			// for null before using it.
			this.generalState = fieldVisitor.visitField(toCreate, "generalState", this.generalState, net.obsalio.ws.v1.device.DeviceModuleStateValue.class, false);
		}
	}


}
