package net.obsalio.ws.v1.device.printdev.marker;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;

/**
 * Returns list of marker attributes which have changed since last update
 */
public class MarkerAttributeChanges
extends StructureTypeBase
{
	
	/**
	 * Returns list of attributes
	 */
	public List<Attribute> changedAttributes;
	
	public MarkerAttributeChanges(
	)
	{
		super();
	}

	
	/**
	 * Creates instance of {@link MarkerAttributeChanges}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link MarkerAttributeChanges}.
	 */
	public static MarkerAttributeChanges create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		MarkerAttributeChanges retval = new MarkerAttributeChanges();
		// Only changedAttributes is a known field here. Anything else in the source goes to
		// extraFields.
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	

	/**
	 * Never returns null. A null field is replaced by an empty list on first call, so a later
	 * visit no longer sees null.
	 */
	public List<Attribute> getChangedAttributes()
	{
		if (changedAttributes == null)
		{
			changedAttributes = new ArrayList<Attribute>();
		}
		return changedAttributes;
	}



	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.MarkerAttributeChanges.class, fieldVisitor, toCreate))
		{
			super.visitFields(fieldVisitor, toCreate);
			// The true flag marks this list-valued field. The returned value replaces the field,
			// so the list may be a different object after creation.
			this.changedAttributes = fieldVisitor.visitField(toCreate, "changedAttributes", this.changedAttributes, net.obsalio.ws.v1.Attribute.class, true);
		}
	}


}
