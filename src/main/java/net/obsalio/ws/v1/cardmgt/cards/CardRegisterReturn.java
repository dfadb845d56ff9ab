/*
 * Body of a card registration reply, holding a single authSequenceId number that a DataTypeCreator
 * fills in create and that visitFields reports to a FieldVisitor.
 */
package net.obsalio.ws.v1.cardmgt.cards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

public class CardRegisterReturn extends StructureTypeBase
{

	/**
	 * A boxed Integer, so the field can stay null when no value is set.
	 */
	public Integer authSequenceId;

	public static CardRegisterReturn create(DataTypeCreator creator, Object data, String localName)
	{
		CardRegisterReturn result = new CardRegisterReturn();
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		if(FieldVisitorOverride.visitFields(this, CardRegisterReturn.class, visitor, data))
			return;
		super.visitFields(visitor, data);
		// Unlike the counts in Cards, this number is passed without range bounds.
		authSequenceId = visitor.visitField(data, "authSequenceId", authSequenceId, Integer.class, false);
	}

}
