/*
 * Base structure for card listing parameters with no fields of its own; CardsGetWSParams extends
 * it, and ICards.get takes it as its first argument.
 */
package net.obsalio.ws.v1.cardmgt.cards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class GetCardsParams extends StructureTypeBase
{

	public static GetCardsParams create(DataTypeCreator creator, Object data, String localName)
	{
		GetCardsParams result = new GetCardsParams();
		// extraFields holds whatever populateCompoundObject returns.
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}


	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		// When the override returns true, the base walk is skipped.
		if(FieldVisitorOverride.visitFields(this, GetCardsParams.class, visitor, data))
			return;
		super.visitFields(visitor, data);
	}

}
