/*
 * Reply to a cards listing: request options, the contentFilter list, a Cards summary as body and a
 * list of Card objects. create fills it through a DataTypeCreator. visitFields reports the fields
 * in that order, with the list flag set on the two lists.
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
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.cardmgt.cards.card.Card;

public class CardsGetWSReturn extends StructureTypeBase
{
	public static final long CONTENTFILTER_MAX_LENGTH = 255;

	public RequestOptionsResponse requestOptions;

	/**
	 * Neither list in this reply is marked omittable.
	 */
	@Features({})
	@Omittable(false)
	public List<String> contentFilter;

	/**
	 * Holds the counts and card ids, while cards carries the Card objects themselves.
	 */
	public Cards body;

	@Features({})
	@Omittable(false)
	public List<Card> cards;

	public static CardsGetWSReturn create(DataTypeCreator creator, Object data, String localName)
	{
		CardsGetWSReturn result = new CardsGetWSReturn();
		result.extraFields = creator.populateCompoundObject(data, result, localName);
		return result;
	}


	public List<String> getContentFilter()
	{
		// Created empty on the first call and kept on the object, so the result is never null.
		if( contentFilter==null )
			contentFilter = new ArrayList<String>();
		return contentFilter;
	}


	public List<Card> getCards()
	{
		// Works the same way as getContentFilter, and items added to the returned list stay in the
		// field.
		if( cards==null )
			cards = new ArrayList<Card>();
		return cards;
	}
	
	@Override
	public void visitFields(FieldVisitor visitor, Object data)
	{
		// If the override handles this type, none of the fields below are visited.
		if(FieldVisitorOverride.visitFields(this, CardsGetWSReturn.class, visitor, data))
			return;
		super.visitFields(visitor, data);
		requestOptions = visitor.visitField(data, "requestOptions", requestOptions, RequestOptionsResponse.class, false);
		contentFilter = visitor.visitField(data, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		body = visitor.visitField(data, "body", body, Cards.class, false);
		cards = visitor.visitField(data, "cards", cards, Card.class, true);
	}
}
