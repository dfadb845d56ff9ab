/*
 * Input for creating a smart card resource, carrying only the communication protocol. create
 * builds it from data, and visitFields visits the inherited fields and then commProtocol, unless
 * FieldVisitorOverride handled the class.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * &laquo;Type&raquo; CreateSmartCardsParams.<br><p>
 * Parameters for creating a smart card resource.</p>
 */
public class CreateSmartCardsParams extends StructureTypeBase
{

	/** The communications protocol between card and reader. */
	public SmartCardCommProtocol commProtocol;


	 static public CreateSmartCardsParams create(DataTypeCreator dataTypeCreator, Object data, String field) {
		final CreateSmartCardsParams result = new CreateSmartCardsParams();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		if (!FieldVisitorOverride.visitFields(this, CreateSmartCardsParams.class, visitor, data))
		{
			super.visitFields(visitor, data);

			// The protocol is a single SmartCardCommProtocol value, so false is passed and the
			// visitor's result replaces the field.
			commProtocol = visitor.visitField(data, "commProtocol", commProtocol, SmartCardCommProtocol.class, false);
		}
	}

}
