/*
 * Data type for IPv4 settings with no declared fields; create delegates the filling to the
 * DataTypeCreator, and visitFields defers to an override or else to the base class.
 */
package net.obsalio.ws.v1.device.systemdev.network.ipv4;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * IPv4 settings, returned as the body of the IPv4 get.
 * Its members are carried through extraFields and written back unchanged.
 */
public class IpV4 extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link IpV4} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link IpV4}.
	 */
	public static IpV4 create(DataTypeCreator types, Object context, String dtName) {
		IpV4 retval = new IpV4();
		// Whatever populateCompoundObject returns becomes extraFields on the new instance.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// Returning here on true skips super.visitFields too, so the override owns the whole
		// visit.
		if (FieldVisitorOverride.visitFields(this, IpV4.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
