/*
 * Parameter structure for reading a card reader module, with no fields of its own: create fills a
 * new instance from the data, and visitFields visits only the inherited fields unless
 * FieldVisitorOverride reports that it handled the class.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetCardReaderParams extends StructureTypeBase
{


	 static public GetCardReaderParams create(DataTypeCreator dataTypeCreator, Object data, String field) {
		final GetCardReaderParams result = new GetCardReaderParams();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		if (!FieldVisitorOverride.visitFields(this, GetCardReaderParams.class, visitor, data))
			super.visitFields(visitor, data);
	}

}
