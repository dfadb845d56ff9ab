/*
 * Empty base structure for card registration parameters, extended by CardsRegisterPostWSParams; it
 * declares no fields of its own, so visitFields only delegates.
 */
package net.obsalio.ws.v1.cardmgt.cards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class CardRegisterParams extends StructureTypeBase
{

	public static CardRegisterParams create(DataTypeCreator creator, Object data, String localName)
	{
		CardRegisterParams result = new CardRegisterParams();
		// extraFields stores what populateCompoundObject returns.
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}
	

	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		// An override that returns true ends the visit before the base walk.
		if(FieldVisitorOverride.visitFields(this, CardRegisterParams.class, visitor, data))
			return;
		super.visitFields(visitor, data);

	}

}
