/*
 * Collection summary of smart cards: the returned ids with their count, the total available and
 * the supported protocols. create fills a new instance from data. visitFields visits the inherited
 * fields, then responseCount, smartcardIds, totalCount and commProtocolCap in that order, and the
 * lazy getters give callers non-null lists to fill.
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

/**
 * &laquo;Type&raquo; SmartCards.<br><p>
 * The structure describes a collection of SmartCards.</p>
 */
public class SmartCards extends StructureTypeBase
{

	/** &laquo;MinValue&raquo; &laquo;MaxValue&raquo; ResponseCount. */
	public final static long RESPONSECOUNT_LOW_BOUND = 0;
	/** &laquo;MinValue&raquo; &laquo;MaxValue&raquo; ResponseCount. */
	public final static long RESPONSECOUNT_HIGH_BOUND = 2147483647;

	/** &laquo;MinValue&raquo; &laquo;MaxValue&raquo; TotalCount. */
	public final static long TOTALCOUNT_LOW_BOUND = 0;
	/** &laquo;MinValue&raquo; &laquo;MaxValue&raquo; TotalCount. */
	public final static long TOTALCOUNT_HIGH_BOUND = 2147483647;

	/** The number of entries in the array smartcardIds. */
	public Integer responseCount;

	/** IDs of the smart cards. */
	@Features({})
	@Omittable(false)
	public List<Integer> smartcardIds;

	/** The total number of available entries in smartcardIds. */
	public Integer totalCount;

	/** Describes how SmartCard communicates with card reader. */
	@Features({})
	@Omittable(false)
	public List<SmartCardCommProtocol> commProtocolCap;


	 static public SmartCards create(DataTypeCreator dataTypeCreator, Object data, String field) {
		final SmartCards result = new SmartCards();
		result.extraFields = dataTypeCreator.populateCompoundObject(data, result, field);
		return result;
	}
	
	/**
	 * Creates and stores an empty list on the first call, so ids added through the returned list
	 * land in the field that visitFields later visits.
	 */
	public List<Integer> getSmartcardIds()
	{
		if (smartcardIds == null)
			smartcardIds = new ArrayList<Integer>();
		return smartcardIds;
	}

	/**
	 * Same lazy creation for the protocol list; a list that is already set, even an empty one, is
	 * returned untouched.
	 */
	public List<SmartCardCommProtocol> getCommProtocolCap()
	{
		if (commProtocolCap == null)
			commProtocolCap = new ArrayList<SmartCardCommProtocol>();
		return commProtocolCap;
	}

	@Override
	 public void visitFields(FieldVisitor visitor, Object data)
	{
		if (!FieldVisitorOverride.visitFields(this, SmartCards.class, visitor, data))
		{
			super.visitFields(visitor, data);

			// Both counts are bounded to 0 through 2147483647, the Integer maximum, so a negative
			// count falls outside the range handed to the visitor.
			responseCount = visitor.visitField(data, "responseCount", responseCount, Integer.class, false, RESPONSECOUNT_LOW_BOUND, RESPONSECOUNT_HIGH_BOUND);

			// The two list fields are the only ones visited with true. responseCount is described
			// as this list's length, but visitFields visits the two independently, so whoever
			// fills the object sets both.
			smartcardIds = visitor.visitField(data, "smartcardIds", smartcardIds, Integer.class, true);

			totalCount = visitor.visitField(data, "totalCount", totalCount, Integer.class, false, TOTALCOUNT_LOW_BOUND, TOTALCOUNT_HIGH_BOUND);

			commProtocolCap = visitor.visitField(data, "commProtocolCap", commProtocolCap, SmartCardCommProtocol.class, true);
		}
	}

}
