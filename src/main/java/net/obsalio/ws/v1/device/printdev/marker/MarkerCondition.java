package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Conditions a marker can report. Each has a unique name and an ordinal, currently 1 to 36 with no
 * gaps. Give a new constant an unused name and ordinal, because findOrCreate on an existing name
 * overwrites its ordinal.
 */
public final class MarkerCondition
extends ExtensibleEnum<MarkerCondition>
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Paper jam on feeder A
	 */
	public static final MarkerCondition MC_JAM_FEED1 = findOrCreate("mcJamFeed1", 1);
	
	/**
	 * Paper jam on feeder B
	 */
	public static final MarkerCondition MC_JAM_FEED2 = findOrCreate("mcJamFeed2", 2);
	
	/**
	 * Paper jam on registration
	 */
	public static final MarkerCondition MC_JAM_REGISTRATION = findOrCreate("mcJamRegistration", 3);
	
	/**
	 * Paper jam on marker
	 */
	public static final MarkerCondition MC_JAM_FUSER_OUT = findOrCreate("mcJamFuserOut", 4);
	
	/**
	 * Paper jam on duplex path 0
	 */
	public static final MarkerCondition MC_JAM_DUPLEX0 = findOrCreate("mcJamDuplex0", 5);
	
	/**
	 * Paper jam on duplex path 1
	 */
	public static final MarkerCondition MC_JAM_DUPLEX1 = findOrCreate("mcJamDuplex1", 6);
	
	/**
	 * Paper jam on duplex path 2
	 */
	public static final MarkerCondition MC_JAM_DUPLEX2 = findOrCreate("mcJamDuplex2", 7);
	
	/**
	 * Paper jam on duplex path registration
	 */
	public static final MarkerCondition MC_JAM_DUPLEX_REGISTRATION = findOrCreate("mcJamDuplexRegistration", 8);
	
	/**
	 * Paper jam at exit face down
	 */
	public static final MarkerCondition MC_JAM_EXIT_FACE_DOWN = findOrCreate("mcJamExitFaceDown", 9);
	
	/**
	 * Paper jam at exit face up
	 */
	public static final MarkerCondition MC_JAM_EXIT_FACE_UP = findOrCreate("mcJamExitFaceUp", 10);
	
	/**
	 * Side door opened
	 */
	public static final MarkerCondition MC_INTERLOCK_SIDE_DOOR = findOrCreate("mcInterlockSideDoor", 11);
	
	/**
	 * Main motor failure
	 */
	public static final MarkerCondition MC_MAIN_MOTOR_FAILURE = findOrCreate("mcMainMotorFailure", 12);
	
	/**
	 * Marker fan failure
	 */
	public static final MarkerCondition MC_FUSER_FAN_FAILURE = findOrCreate("mcFuserFanFailure", 13);
	
	/**
	 * LSU fan failure
	 */
	public static final MarkerCondition MC_LSU_FAN_FAILURE = findOrCreate("mcLsuFanFailure", 14);
	
	/**
	 * SMPS fan failure
	 */
	public static final MarkerCondition MC_SMPS_FAN_FAILURE = findOrCreate("mcSmpsFanFailure", 15);
	
	/**
	 * Color development motor failure
	 */
	public static final MarkerCondition MC_COLOR_DEV_MOTOR_ERROR = findOrCreate("mcColorDevMotorError", 16);
	
	/**
	 * Fuser motor failure
	 */
	public static final MarkerCondition MC_FUSER_MOTOR_ERROR = findOrCreate("mcFuserMotorError", 17);
	
	/**
	 * LSU motor error black plane
	 */
	public static final MarkerCondition MC_BLACK_LSU_MOTOR_ERROR = findOrCreate("mcBlackLsuMotorError", 18);
	
	/**
	 * LSU HSync error black plane
	 */
	public static final MarkerCondition MC_BLACK_LSU_HSYNC_ERROR = findOrCreate("mcBlackLsuHsyncError", 19);
	
	/**
	 * LSU not ready black plane
	 */
	public static final MarkerCondition MC_BLACK_LSU_NOT_READY_ERROR = findOrCreate("mcBlackLsuNotReadyError", 20);
	
	/**
	 * LSU motor error yellow plane
	 */
	public static final MarkerCondition MC_YELLOW_LSU_MOTOR_ERROR = findOrCreate("mcYellowLsuMotorError", 21);
	
	/**
	 * LSU HSync error yellow plane
	 */
	public static final MarkerCondition MC_YELLOW_LSU_HSYNC_ERROR = findOrCreate("mcYellowLsuHsyncError", 22);
	
	/**
	 * LSU not ready yellow plane
	 */
	public static final MarkerCondition MC_YELLOW_LSU_NOT_READY_ERROR = findOrCreate("mcYellowLsuNotReadyError", 23);
	
	/**
	 * LSU motor error magenta plane
	 */
	public static final MarkerCondition MC_MAGENTA_LSU_MOTOR_ERROR = findOrCreate("mcMagentaLsuMotorError", 24);
	
	/**
	 * LSU HSync error magenta plane
	 */
	public static final MarkerCondition MC_MAGENTA_LSU_HSYNC_ERROR = findOrCreate("mcMagentaLsuHsyncError", 25);
	
	/**
	 * LSU not ready magenta plane
	 */
	public static final MarkerCondition MC_MAGENTA_LSU_NOT_READY_ERROR = findOrCreate("mcMagentaLsuNotReadyError", 26);
	
	/**
	 * LSU motor error cyan plane
	 */
	public static final MarkerCondition MC_CYAN_LSU_MOTOR_ERROR = findOrCreate("mcCyanLsuMotorError", 27);
	
	/**
	 * LSU HSync error cyan plane
	 */
	public static final MarkerCondition MC_CYAN_LSU_HSYNC_ERROR = findOrCreate("mcCyanLsuHsyncError", 28);
	
	/**
	 * LSU not ready cyan plane
	 */
	public static final MarkerCondition MC_CYAN_LSU_NOT_READY_ERROR = findOrCreate("mcCyanLsuNotReadyError", 29);
	
	/**
	 * LSU cleaning error
	 */
	public static final MarkerCondition MC_LSU_CLEANING_ERROR = findOrCreate("mcLsuCleaningError", 30);
	
	/**
	 * Try to get a better print quality by for example cleaning the marker
	 */
	public static final MarkerCondition MC_WAIT_BETTER_QUALITY = findOrCreate("mcWaitBetterQuality", 31);
	
	/**
	 * Duplex fan failure
	 */
	public static final MarkerCondition MC_DUPLEX_FAN_FAILURE = findOrCreate("mcDuplexFanFailure", 32);
	
	/**
	 * Paper jam on feeder C
	 */
	public static final MarkerCondition MC_JAM_FEED3 = findOrCreate("mcJamFeed3", 33);
	
	/**
	 * Paper jam on feeder D
	 */
	public static final MarkerCondition MC_JAM_FEED4 = findOrCreate("mcJamFeed4", 34);
	
	/**
	 * Paper jam on feed using HCF (High Capacity Feeder)
	 */
	public static final MarkerCondition MC_JAM_FEED_HCF = findOrCreate("mcJamFeedHcf", 35);
	
	/**
	 * Paper jam on HCF (High Capacity Feeder)
	 */
	public static final MarkerCondition MC_JAM_HCF = findOrCreate("mcJamHcf", 36);
	
	private MarkerCondition(String name, int ordinal)
	{
		// Private constructor. Every instance comes from findOrCreate, either for the constants
		// above or when create() meets a name that is not listed.
		super(name, ordinal);
	}
	
	public static MarkerCondition create(DataTypeCreator typeCreator, Object source, String fieldKey)
	{
		// values() is read on each call, so instances added at runtime take part in the lookup as
		// well as the listed constants.
		return typeCreator.getExtensibleEnumValue(source, MarkerCondition.class, fieldKey, values(), FACTORY);
	}
	
	/**
	 * This is declared after the constants, which is harmless. Their initializers call
	 * findOrCreate directly and never touch FACTORY, so static initialization order does not
	 * matter here.
	 */
	private static final DataTypeCreator.ExtensibleEnumFactory<MarkerCondition> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<MarkerCondition>()
	{
		@Override
		public MarkerCondition create(String name, int ordinal)
		{
			return MarkerCondition.findOrCreate(name, ordinal);
		}
	};

	
	public static MarkerCondition find(String name)
	{
		// Lookup only, never creates. An unknown name gives null, as the null check in
		// findOrCreate assumes.
		return getByName(MarkerCondition.class, name);
	}
	
	public static MarkerCondition findOrCreate(String name, int ordinal)
	{
		// Shared lock on ExtensibleEnum.class. Check and create happen as one step, so two threads
		// cannot make two instances for the same name.
		synchronized (ExtensibleEnum.class)
		{
			MarkerCondition retval = getByName(MarkerCondition.class, name);
			if (retval != null)
			{
				// A later call with the same name but another ordinal overwrites this one. For
				// example, findOrCreate("mcJamHcf", 40) would change MC_JAM_HCF's ordinal from 36
				// to 40.
				retval.setOrdinal(ordinal);
			}
			else
			{
				// This is reached only when the name is not known yet.
				retval = new MarkerCondition(name, ordinal);
			}
			return retval;
		}
	}
	
	public static MarkerCondition[] values()
	{
		// Returns the instances known for this class, not just the 36 constants listed above.
		return values(MarkerCondition.class);
	}
}
