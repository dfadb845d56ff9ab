/*
 * Defines the fax line states as an extensible enum: nineteen named constants with ordinals 1 to
 * 19, plus any further values produced through FACTORY. Every constant and every factory-made
 * value goes through findOrCreate. That method looks the name up through ExtensibleEnum under a
 * lock on ExtensibleEnum.class, and then either reuses the instance it finds, overwriting its
 * ordinal, or constructs a new one. create, find and values all look up values through
 * ExtensibleEnum, keyed by this class.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

public final class FaxLineState extends ExtensibleEnum<FaxLineState> {

    private static final long serialVersionUID = 1L;
    /**
     * Given to the DataTypeCreator so it can make a value for a name. It routes through
     * findOrCreate, the same path the constants below take.
     */
    private static final DataTypeCreator.ExtensibleEnumFactory<FaxLineState> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<FaxLineState>() {
        public FaxLineState create(String name, int ordinal) {
            return FaxLineState.findOrCreate(name, ordinal);
        }
    };

    /**
     * The ordinals follow declaration order, from flsIdle as 1 to flsDisabled as 19. Because
     * findOrCreate overwrites the ordinal of a name that is already known, calling it again with a
     * known name and another number changes that constant's ordinal.
     */
    public static final FaxLineState FLS_IDLE = findOrCreate("flsIdle", 1);
    public static final FaxLineState FLS_ANSWERED = findOrCreate("flsAnswered", 2);
    public static final FaxLineState FLS_DIAL_TONE = findOrCreate("flsDialTone", 3);
    public static final FaxLineState FLS_DIALED = findOrCreate("flsDialed", 4);
    public static final FaxLineState FLS_DIALING = findOrCreate("flsDialing", 5);
    public static final FaxLineState FLS_RINGING = findOrCreate("flsRinging", 6);
    public static final FaxLineState FLS_NEGOTIATING = findOrCreate("flsNegotiating", 7);
    public static final FaxLineState FLS_TRANSFERRING = findOrCreate("flsTransferring", 8);
    public static final FaxLineState FLS_ESTABLISHED = findOrCreate("flsEstablished", 9);
    public static final FaxLineState FLS_TERMINATING = findOrCreate("flsTerminating", 10);
    public static final FaxLineState FLS_OFF_HOOK = findOrCreate("flsOffHook", 11);
    public static final FaxLineState FLS_EXT_PHONE_OFF_HOOK = findOrCreate("flsExtPhoneOffHook", 12);
    public static final FaxLineState FLS_BUSY = findOrCreate("flsBusy", 13);
    public static final FaxLineState FLS_FAILURE = findOrCreate("flsFailure", 14);
    public static final FaxLineState FLS_SUCCESS = findOrCreate("flsSuccess", 15);
    public static final FaxLineState FLS_DISCONNECTED = findOrCreate("flsDisconnected", 16);
    public static final FaxLineState FLS_EXECUTING_LINE_TEST = findOrCreate("flsExecutingLineTest", 17);
    public static final FaxLineState FLS_EXECUTING_DIAL_TONE_TEST = findOrCreate("flsExecutingDialToneTest", 18);
    public static final FaxLineState FLS_DISABLED = findOrCreate("flsDisabled", 19);

    /**
     * The constructor is private, so outside code gets values only through the static methods, and
     * new ones only through findOrCreate.
     */
    private FaxLineState(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * The creator receives the current values() and FACTORY; any value it has to construct comes
     * from findOrCreate.
     */
    public static FaxLineState create(DataTypeCreator creator, Object context, String name) {
        return creator.getExtensibleEnumValue(context, FaxLineState.class, name, values(), FACTORY);
    }

    /**
     * Returns only what ExtensibleEnum.getByName yields for the symbolic name; unlike
     * findOrCreate, this method constructs nothing.
     */
    public static FaxLineState find(String symName) {
        return ExtensibleEnum.getByName(FaxLineState.class, symName);
    }

    public static FaxLineState findOrCreate(String symName, int ordinal) {
        FaxLineState retval;
        // Holding the lock across both the lookup and the construction keeps another thread that
        // also synchronizes on ExtensibleEnum.class from running between those two steps.
        synchronized (ExtensibleEnum.class) {
            retval = getByName(FaxLineState.class, symName);
            if (retval != null) {
                // A known name keeps the same instance; only its ordinal changes to the value
                // passed in.
                retval.setOrdinal(ordinal);
            } else {
                retval = new FaxLineState(symName, ordinal);
            }
        }
        return retval;
    }

    public static FaxLineState[] values() {
        return ExtensibleEnum.values(FaxLineState.class);
    }
}
