/*
 * Response of the smart cards get method, pairing request options and applied content filters with
 * the SmartCards summary in body and the SmartCard entries in smartcards. create fills a new
 * instance from data. visitFields visits the inherited fields, then the four fields in declaration
 * order, and the two lazy getters give non-null lists.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards.smartcard.SmartCard;

/**
 * &laquo;Type&raquo; SmartcardsGetWSReturn.<br><p>
 * Return of the get method of the smart cards collection.</p>
 */
public class SmartcardsGetWSReturn extends StructureTypeBase
{

	/** &laquo;MaxLength&raquo; ContentFilter. */
	public final static long CONTENTFILTER_MAX_LENGTH = 255;

	/** See RequestOptionsResponse. */
	public RequestOptionsResponse requestOptions;

	/** If requested, specifies the filters that have been applied. */
	@Features({})
	@Omittable(false)
	public List<String> contentFilter;

	/** See SmartCards. */
	public SmartCards body;

	/** See SmartCard. */
	@Features({})
	@Omittable(false)
	public List<SmartCard> smartcards;


	 static public SmartcardsGetWSReturn create(DataTypeCreator dataTypeCreator, Object data, String field) {
		final SmartcardsGetWSReturn result = new SmartcardsGetWSReturn();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	/**
	 * Returns the stored list, creating and storing an empty one when the field is null, so
	 * additions persist.
	 */
	public List<String> getContentFilter()
	{
		if (contentFilter == null)
			contentFilter = new ArrayList<String>();
		return contentFilter;
	}

	/**
	 * Same pattern for the card entries; repeated calls return the same list object.
	 */
	public List<SmartCard> getSmartcards()
	{
		if (smartcards == null)
			smartcards = new ArrayList<SmartCard>();
		return smartcards;
	}

	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		if (!FieldVisitorOverride.visitFields(this, SmartcardsGetWSReturn.class, visitor, data))
		{
			super.visitFields(visitor, data);

			requestOptions = visitor.visitField(data, "requestOptions", requestOptions, RequestOptionsResponse.class, false);

			// Each filter string is limited by CONTENTFILTER_MAX_LENGTH, 255, and the true flag
			// marks the field as a list.
			contentFilter = visitor.visitField(data, "contentFilter", contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);

			// body is visited as one nested SmartCards value with false, while smartcards next is
			// visited as a list.
			body = visitor.visitField(data, "body", body, SmartCards.class, false);

			smartcards = visitor.visitField(data, "smartcards", smartcards, SmartCard.class, true);
		}
	}

}
