/*
 * Event payload holding the changed attributes, the resource id and the card info. create fills a
 * new instance from data and keeps what populateCompoundObject returns in extraFields, while
 * visitFields walks the three fields after the inherited ones.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.Attribute;

public class LastCardInfoAddedData extends StructureTypeBase
{

	/** See Attribute. */
	public List<Attribute> changedAttributes;

	/** ID of sent resource. */
	public Integer resourceId;

	/** The info about the card that initiated the event. */
	public CardInfo lastCardInfo;


	 static public LastCardInfoAddedData create(DataTypeCreator dataTypeCreator, Object data, String field) {
		final LastCardInfoAddedData result = new LastCardInfoAddedData();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	/**
	 * Never returns null: a missing list is replaced by an empty ArrayList stored in the field, so
	 * elements added through the result stay on the object.
	 */
	public List<Attribute> getChangedAttributes()
	{
		if (changedAttributes == null)
			changedAttributes = new ArrayList<Attribute>();
		return changedAttributes;
	}

	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		// When the override reports it handled this class, none of the fields below are visited
		// here.
		if (!FieldVisitorOverride.visitFields(this, LastCardInfoAddedData.class, visitor, data))
		{
			super.visitFields(visitor, data);

			// Each visit result is written back to its field; true is passed only for this
			// list-typed field.
			changedAttributes = visitor.visitField(data, "changedAttributes", changedAttributes, Attribute.class, true);

			resourceId = visitor.visitField(data, "resourceId", resourceId, Integer.class, false);

			lastCardInfo = visitor.visitField(data, "lastCardInfo", lastCardInfo, CardInfo.class, false);
		}
	}

}
