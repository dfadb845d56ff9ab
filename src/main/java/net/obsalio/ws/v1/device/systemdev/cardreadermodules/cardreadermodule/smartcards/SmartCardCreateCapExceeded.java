/*
 * CreateSmartCardStatus variant for an exceeded creation capacity, carrying the
 * CreateSmartCardsParams that hit the limit. create fills it from data, and visitFields visits the
 * inherited fields and then exceeded.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * &laquo;Type&raquo; SmartCardCreateCapExceeded.<br><p>
 * Returned if the smart card creation capacity was exceeded.</p>
 */
public class SmartCardCreateCapExceeded extends StructureTypeBase implements CreateSmartCardStatus
{

	/** The create parameters which exceeded the capacity. */
	public CreateSmartCardsParams exceeded;


	 static public SmartCardCreateCapExceeded create(DataTypeCreator dataTypeCreator, Object data, String field) {
		final SmartCardCreateCapExceeded result = new SmartCardCreateCapExceeded();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		if (!FieldVisitorOverride.visitFields(this, SmartCardCreateCapExceeded.class, visitor, data))
		{
			super.visitFields(visitor, data);

			// The nested parameters form a structure of their own, visited as one value with the
			// false flag and written back.
			exceeded = visitor.visitField(data, "exceeded", exceeded, CreateSmartCardsParams.class, false);
		}
	}

}
