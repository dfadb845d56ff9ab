package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters for GET requests
 */
public class GetMarkerParams
extends StructureTypeBase
{
	
	/**
	 * No-argument constructor that create() relies on. It builds an empty instance before any
	 * field is filled in.
	 */
	public GetMarkerParams(
	)
	{
		super();
	}

	
	/**
	 * Creates instance of {@link GetMarkerParams}.
	 * 
	 * @param typeCreator DataTypeCreator which shall be used to create object fields
	 * @param source source object for reading fields which are not "standard" ones. Actual data type depends on used {@link DataTypeCreator}
	 * @param fieldKey key provided to {@link DataTypeCreator} in order to get field value
	 * @return instance of {@link GetMarkerParams}.
	 */
	public static GetMarkerParams create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		GetMarkerParams retval = new GetMarkerParams();
		// Known fields are filled through visitFields. Whatever populateCompoundObject returns for
		// fields that are not standard is kept as extraFields.
		retval.extraFields = typeCreator.populateCompoundObject(source, retval, fieldKey);
		return retval;
	}
	




	@Override
	public void visitFields(FieldVisitor fieldVisitor, 
		Object toCreate)
	{
		// An override registered for this class replaces default visiting completely. Base fields
		// are visited only when the override returns false.
		if (!FieldVisitorOverride.visitFields(this, net.obsalio.ws.v1.device.printdev.marker.GetMarkerParams.class, fieldVisitor, toCreate))
		{
			super.visitFields(fieldVisitor, toCreate);
		}
	}


}
