/*
 * Extensible enumeration of fax transmission rates, in which every path that yields an instance
 * meets in findOrCreate. FACTORY forwards to it when create asks a DataTypeCreator for a value.
 * findOrCreate returns the instance already known under the name, updating its ordinal, or
 * constructs one with the given ordinal, all inside a lock on ExtensibleEnum.class.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.ExtensibleEnum;

/**
 * Transmission rate of a fax connection.
 *
 * Like every enumeration of the device model this one is extensible: a value that is read is found
 * or registered by findOrCreate and written back as read.
 */
public final class FaxConnectionTransmissionRate extends ExtensibleEnum<FaxConnectionTransmissionRate> {

	private static final long serialVersionUID = 1L;

	private static final DataTypeCreator.ExtensibleEnumFactory<FaxConnectionTransmissionRate> FACTORY = new DataTypeCreator.ExtensibleEnumFactory<FaxConnectionTransmissionRate>() {
		@Override
		public FaxConnectionTransmissionRate create(String value, int ordinal) {
			return findOrCreate(value, ordinal);
		}
	};

	private FaxConnectionTransmissionRate(String name, int ordinal) {
		super(name, ordinal);
	}

	public static FaxConnectionTransmissionRate create(DataTypeCreator creator, Object context, String fieldKey) {
		return creator.getExtensibleEnumValue(context, FaxConnectionTransmissionRate.class, fieldKey, values(), FACTORY);
	}

	/**
	 * Finds the value with the given name, or null if none is registered.
	 */
	public static FaxConnectionTransmissionRate find(String name) {
		return getByName(FaxConnectionTransmissionRate.class, name);
	}

	/**
	 * Finds the value with the given name, or registers a new one.
	 */
	public static FaxConnectionTransmissionRate findOrCreate(String name, int ordinal) {
		// The lock object is the common base class, so for its duration this call also excludes
		// findOrCreate of every other extensible enum.
		synchronized (ExtensibleEnum.class) {
			FaxConnectionTransmissionRate retval = getByName(FaxConnectionTransmissionRate.class, name);
			if (retval != null) {
				retval.setOrdinal(ordinal);
			} else {
				retval = new FaxConnectionTransmissionRate(name, ordinal);
			}
			return retval;
		}
	}

	/**
	 * Returns the values known for this class at the time of the call.
	 */
	public static FaxConnectionTransmissionRate[] values() {
		return values(FaxConnectionTransmissionRate.class);
	}
}
