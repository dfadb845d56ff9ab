/*
 * Empty parameter structure for reading the smart cards collection: create fills an instance from
 * data, and visitFields defers to the inherited fields unless FieldVisitorOverride reports it
 * handled this class.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * &laquo;Type&raquo; GetSmartCardsParams.<br><p>
 * Parameters for getting the smart cards collection.</p>
 */
public class GetSmartCardsParams extends StructureTypeBase
{


	 static public GetSmartCardsParams create(DataTypeCreator dataTypeCreator, Object data, String field) {
		final GetSmartCardsParams result = new GetSmartCardsParams();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		// With no fields of its own, a false result here leaves only the superclass visit to run.
		if (!FieldVisitorOverride.visitFields(this, GetSmartCardsParams.class, visitor, data))
			super.visitFields(visitor, data);
	}

}
