package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/** Fax device's mode of answering the incoming calls. */
public final class FaxDevAnswerMode extends ExtensibleEnum<FaxDevAnswerMode>
{
	private static final long serialVersionUID = 1L;
	/**
	 * Factory handed to the creator in create. It delegates to findOrCreate, so names read at run
	 * time go through the same lookup as the constants.
	 */
	private static final DataTypeCreator.ExtensibleEnumFactory<FaxDevAnswerMode> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<FaxDevAnswerMode>() {
		@Override
		public FaxDevAnswerMode create(String name, int ordinal) {
			return findOrCreate(name, ordinal);
		}
	};
	// META BEGIN
	/** External mode, in which ringing is handled by an external device. */
	public static final FaxDevAnswerMode FDAM_EXTERNAL = findOrCreate("fdamExternal", 1);
	/** Only Fax mode, in which answering the call is handled by the device. */
    public static final FaxDevAnswerMode FDAM_FAX_ONLY = findOrCreate("fdamFaxOnly", 2);
    /** Manual mode, in which answering the incoming calls is handled by the user. */
    public static final FaxDevAnswerMode FDAM_MANUAL = findOrCreate("fdamManual", 3);
    /** No answer mode. */
    public static final FaxDevAnswerMode FDAM_NO_ANSWER = findOrCreate("fdamNoAnswer", 4);
    /** DRPD mode (Distinctive Ring Pattern Detection). */
    public static final FaxDevAnswerMode FDAM_DRPD = findOrCreate("fdamDrpd", 5);
    
	// META END

	private FaxDevAnswerMode(String name, int ordinal)
	{
		super(name, ordinal);
	}

	public static FaxDevAnswerMode create(DataTypeCreator creator, Object parent, String name)
	{
		// values() is read at call time, so the creator gets the instances that exist at that
		// moment.
		return creator.getExtensibleEnumValue(parent, FaxDevAnswerMode.class, name, FaxDevAnswerMode.values(), FACTORY);
	}

	public static FaxDevAnswerMode find(String name)
	{
		return getByName(FaxDevAnswerMode.class, name);
	}

    /**
     * Locks on ExtensibleEnum.class, which every extensible enum type shares. An existing name
     * keeps its instance but takes the new ordinal: findOrCreate("fdamManual", 7) changes
     * FDAM_MANUAL's ordinal from 3 to 7.
     */
    public static FaxDevAnswerMode findOrCreate(String name, int ordinal)
    {
        synchronized (ExtensibleEnum.class) {
            FaxDevAnswerMode e = getByName(FaxDevAnswerMode.class, name);
            if (e != null) {
                e.setOrdinal(ordinal);
            } else {
                e = new FaxDevAnswerMode(name, ordinal);
            }
            return e;
        }
    }
    public static FaxDevAnswerMode[] values()
    {
        return ExtensibleEnum.values(FaxDevAnswerMode.class);
    }

}
