/*
 * Smart card communication protocols as an extensible enumeration: the T0, T1 and TCL constants
 * and any protocol name read from data are all resolved through findOrCreate. create passes
 * decoding to the DataTypeCreator with the current values() and a factory that calls findOrCreate
 * again.
 */
package net.obsalio.ws.v1.device.systemdev.cardreadermodules.cardreadermodule.smartcards;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * &laquo;Type&raquo; SmartCardCommProtocol.<br><p>
 * Smart card communication protocol. This is an extensible enumeration.</p>
 */
public final class SmartCardCommProtocol extends ExtensibleEnum<SmartCardCommProtocol>
{
	private static final long serialVersionUID = 1L;

	/**
	 * Routes values built during decoding through findOrCreate, so a name that is already known is
	 * reused instead of duplicated.
	 */
	private static final DataTypeCreator.ExtensibleEnumFactory<SmartCardCommProtocol> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<SmartCardCommProtocol>() {
		@Override
		public SmartCardCommProtocol create(String name, int ordinal)
		{
			return findOrCreate(name, ordinal);
		}
	};

	/** T0 */
	public static final SmartCardCommProtocol SCCP_T0 = findOrCreate("sccpT0", 1);

	/** T1 */
	public static final SmartCardCommProtocol SCCP_T1 = findOrCreate("sccpT1", 2);

	/** TCL */
	public static final SmartCardCommProtocol SCCP_TCL = findOrCreate("sccpTcl", 3);

	/** for internal use only */
	private SmartCardCommProtocol(final String name, final int ordinal) { super(name, ordinal); }

	/** for internal use only; used by the compound object factory */
	public static SmartCardCommProtocol create(DataTypeCreator dataTypeCreator, Object data, String field)
	{ return dataTypeCreator.getExtensibleEnumValue(data, SmartCardCommProtocol.class, field, values(), FACTORY); }

	public static SmartCardCommProtocol find(final String name) { return getByName(SmartCardCommProtocol.class, name); }

	/**
	 * A found name keeps its object but takes the new ordinal: ("sccpTcl", 7) on a found name
	 * returns that object with ordinal 7, while an unknown name gets a new instance.
	 */
	public static SmartCardCommProtocol findOrCreate(final String name, final int ordinal)
	{
		// Shares the ExtensibleEnum.class lock with CardReaderStyle, so the lookup and the
		// construction run as one step.
		synchronized (ExtensibleEnum.class) {
			SmartCardCommProtocol retval = getByName(SmartCardCommProtocol.class, name);
			if (retval != null)
				retval.setOrdinal(ordinal);
			else
				retval = new SmartCardCommProtocol(name, ordinal);
			return retval;
		}
	}

	public static SmartCardCommProtocol[] values() { return ExtensibleEnum.values(SmartCardCommProtocol.class); }
}
