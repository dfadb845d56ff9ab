package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/** Condition that affects the device behavior. */
public final class FaxDevCondition extends ExtensibleEnum<FaxDevCondition>
{
	private static final long serialVersionUID = 1L;
	/**
	 * Factory handed to the creator in create. It delegates to findOrCreate, so unknown names are
	 * looked up and created under the same lock.
	 */
	private static final DataTypeCreator.ExtensibleEnumFactory<FaxDevCondition> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<FaxDevCondition>() {
		@Override
		public FaxDevCondition create(String name, int ordinal) {
			return findOrCreate(name, ordinal);
		}
	};
	// META BEGIN
	/** The device cable has been disconnected. */
	public static final FaxDevCondition FDC_CABLE_DISCONNECTED = findOrCreate("fdcCableDisconnected", 1);
	/** The fax line is dead. */
	public static final FaxDevCondition FDC_LINE_DEAD = findOrCreate("fdcLineDead", 2);
	/** Last fax line test has completed successfully. */
	public static final FaxDevCondition FDC_FAX_LINE_TEST_SUCCESS = findOrCreate("fdcFaxLineTestSuccess", 3);
	/** Last fax line test has completed with error. */
	public static final FaxDevCondition FDC_FAX_LINE_TEST_ERROR = findOrCreate("fdcFaxLineTestError", 4);
	/** Last fax dial tone test has completed successfully. */
	public static final FaxDevCondition FDC_FAX_DIAL_TONE_TEST_SUCCESS = findOrCreate("fdcFaxDialToneTestSuccess", 5);
	/** Last fax dial tone test has completed with error. */
	public static final FaxDevCondition FDC_FAX_DIAL_TONE_TEST_ERROR = findOrCreate("fdcFaxDialToneTestError", 6);
	/** Device memory is low. */
	public static final FaxDevCondition FDC_MEMORY_LOW = findOrCreate("fdcMemoryLow", 7);
	// META END

	private FaxDevCondition(String name, int ordinal)
	{
		super(name, ordinal);
	}

	public static FaxDevCondition create(DataTypeCreator creator, Object parent, String name)
	{
		// values() is read at call time, so only the instances that exist then are offered to the
		// creator.
		return creator.getExtensibleEnumValue(parent, FaxDevCondition.class, name, FaxDevCondition.values(), FACTORY);
	}

	public static FaxDevCondition find(String name)
	{
		return getByName(FaxDevCondition.class, name);
	}

    /**
     * Locks on ExtensibleEnum.class, which every extensible enum type shares. A known name keeps
     * its instance but takes the new ordinal: findOrCreate("fdcMemoryLow", 9) changes
     * FDC_MEMORY_LOW from 7 to 9.
     */
    public static FaxDevCondition findOrCreate(String name, int ordinal)
    {
        synchronized (ExtensibleEnum.class) {
            FaxDevCondition e = getByName(FaxDevCondition.class, name);
            if (e != null) {
                e.setOrdinal(ordinal);
            } else {
                e = new FaxDevCondition(name, ordinal);
            }
            return e;
        }
    }
    public static FaxDevCondition[] values()
    {
        return ExtensibleEnum.values(FaxDevCondition.class);
    }

}
