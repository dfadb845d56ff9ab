/*
 * Card reader types as an extensible enumeration: the four constants and any name decoded from
 * data all come from findOrCreate, which reuses the object for a known name or builds a new one.
 * create passes decoding to the DataTypeCreator, together with the current values() and a factory
 * that calls findOrCreate back.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * &laquo;Type&raquo; CardReaderStyle.<br><p>
 * The attribute specifies the card reader type. This is an extensible
 * enumeration.</p>
 */
public final class CardReaderStyle extends ExtensibleEnum<CardReaderStyle>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Lets values met during decoding take the same lookup-or-build path as the constants.
	 */
	private static final DataTypeCreator.ExtensibleEnumFactory<CardReaderStyle> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<CardReaderStyle>() {
		@Override
		public CardReaderStyle create(String name, int ordinal)
		{
			return findOrCreate(name, ordinal);
		}
	};

	/** Unknown */
	public static final CardReaderStyle CRS_UNKNOWN = findOrCreate("crsUnknown", 1);

	/** Insertion */
	public static final CardReaderStyle CRS_INSERTION = findOrCreate("crsInsertion", 2);

	/** Swipe */
	public static final CardReaderStyle CRS_SWIPE = findOrCreate("crsSwipe", 3);

	/** Near Field Communication */
	public static final CardReaderStyle CRS_NEAR_FIELD = findOrCreate("crsNearField", 4);

	/** for internal use only */
	private CardReaderStyle(final String name, final int ordinal) { super(name, ordinal); }

	/** for internal use only; used by the compound object factory */
	public static CardReaderStyle create(DataTypeCreator dataTypeCreator, Object data, String field)
	{ return dataTypeCreator.getExtensibleEnumValue(data, CardReaderStyle.class, field, values(), FACTORY); }

	public static CardReaderStyle find(final String name) { return getByName(CardReaderStyle.class, name); }

	/**
	 * A found name keeps its object but takes the new ordinal: calling with ("crsSwipe", 5) when
	 * that name is found returns that same object, now holding ordinal 5.
	 */
	public static CardReaderStyle findOrCreate(final String name, final int ordinal)
	{
		// Locks ExtensibleEnum.class, the same monitor SmartCardCommProtocol takes, so the lookup
		// and the construction run as one step.
		synchronized (ExtensibleEnum.class) {
			CardReaderStyle retval = getByName(CardReaderStyle.class, name);
			if (retval != null)
				retval.setOrdinal(ordinal);
			else
				retval = new CardReaderStyle(name, ordinal);
			return retval;
		}
	}

	public static CardReaderStyle[] values() { return ExtensibleEnum.values(CardReaderStyle.class); }
}
