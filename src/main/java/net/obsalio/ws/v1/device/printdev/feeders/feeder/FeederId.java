/*
 * Extensible enumeration identifying feeders. create has the DataTypeCreator pick the value for a
 * field key from the current values, and the factory it is given sends each value the
 * DataTypeCreator needs to build through findOrCreate, so a name maps to one instance.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Identification of a feeder (input tray).
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class FeederId extends ExtensibleEnum<FeederId> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<FeederId> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<FeederId>() {
		@Override
		public FeederId create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	private FeederId(String name, int ordinal) {
		super(name, ordinal);
	}

	public static FeederId create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, FeederId.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static FeederId find(String name) {
		return getByName(FeederId.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static FeederId findOrCreate(String name, int ordinal) {
		// The shared ExtensibleEnum.class monitor makes the getByName check and a possible new
		// FeederId one atomic step.
		synchronized (ExtensibleEnum.class) {
			FeederId retval = getByName(FeederId.class, name);
			if (retval != null) {
				// On a repeated name the existing instance is reused and its ordinal is passed to
				// setOrdinal, rather than a second instance being built.
				retval.setOrdinal(ordinal);
			} else {
				retval = new FeederId(name, ordinal);
			}
			return retval;
		}
	}

	public static FeederId[] values() {
		return values(FeederId.class);
	}
}
