/*
 * Body of a cards listing, holding a responseCount, a list of card ids and a totalCount. create
 * fills it through a DataTypeCreator. visitFields reports both counts with their allowed ranges
 * and reports the id list.
 */
package net.obsalio.ws.v1.cardmgt.cards;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;

public class Cards extends StructureTypeBase
{
	/**
	 * Both counts range from 0 to 2147483647, the largest int value, so only the lower bound
	 * narrows an Integer; for example, -1 lies outside the range.
	 */
	public static final long RESPONSECOUNT_LOW_BOUND = 0;
	public static final long RESPONSECOUNT_HIGH_BOUND = 2147483647;
	public static final long TOTALCOUNT_LOW_BOUND = 0;
	public static final long TOTALCOUNT_HIGH_BOUND = 2147483647;

	public Integer responseCount;

	/**
	 * The id list is marked not omittable.
	 */
	@Features({})
	@Omittable(false)
	public List<Integer> cardIds;

	public Integer totalCount;

	public static Cards create(DataTypeCreator creator, Object data, String localName)
	{
		Cards result = new Cards();
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}


	public List<Integer> getCardIds()
	{
		// Created empty on first access and kept, so the getter never returns null.
		if( cardIds==null )
			cardIds = new ArrayList<Integer>();
		return cardIds;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		if(FieldVisitorOverride.visitFields(this, Cards.class, visitor, data))
			return;
		super.visitFields(visitor, data);
		// Bounds follow the list flag, while the id list on the next line gets the flag true and
		// no bounds.
		responseCount = visitor.visitField(data, "responseCount", responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);
		cardIds = visitor.visitField(data, "cardIds", cardIds, Integer.class, true);
		totalCount = visitor.visitField(data, "totalCount", totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);
	}
}
