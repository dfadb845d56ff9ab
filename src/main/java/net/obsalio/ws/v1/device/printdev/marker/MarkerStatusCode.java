package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.DeviceStatusCode;

/**
 * Status code of a marker.
 */
public class MarkerStatusCode
extends StructureTypeBase
implements DeviceStatusCode
{
	
	/**
	 * Flag indicating that marker lacks consumable (paper, ink) and therefore status cannot be reset until the appropriate consumable is replaced.
	 */
	public Boolean removedAutomatically;
	
	/**
	 * Device module status condition.
	 */
	public MarkerCondition condition;
	
	public MarkerStatusCode(
	)
	{
		super();
	}

	
	/**
	 * Creates instance of {@link MarkerStatusCode}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link MarkerStatusCode}.
	 */
	public static MarkerStatusCode create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		// Built empty and filled by the creator. Either field may still be null afterwards.
		MarkerStatusCode retval = new MarkerStatusCode();
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	


	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.MarkerStatusCode.class, fieldVisitor, toCreate))
		{
			super.visitFields(fieldVisitor, toCreate);
			// This is a boxed Boolean, so null means not set, which is different from false.
			// Unboxing it without a check throws NullPointerException.
			this.removedAutomatically = fieldVisitor.visitField(toCreate, "removedAutomatically", this.removedAutomatically, java.lang.Boolean.class, false);
			// condition refers to a MarkerCondition instance. Names that are not listed there are
			// built through that class's factory, not rejected.
			this.condition = fieldVisitor.visitField(toCreate, "condition", this.condition, net.obsalio.ws.v1.device.printdev.marker.MarkerCondition.class, false);
		}
	}


}
