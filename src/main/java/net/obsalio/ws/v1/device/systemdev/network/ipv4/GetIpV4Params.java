/*
 * Parameter type for the IPv4 get that declares no fields of its own, so create and visitFields
 * only pass the work on to the DataTypeCreator and the base class.
 */
package net.obsalio.ws.v1.device.systemdev.network.ipv4;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Request parameters of the IPv4 get; Ipv4GetWSParams extends it.
 * Its members are carried through extraFields and written back unchanged.
 */
public class GetIpV4Params extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link GetIpV4Params} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link GetIpV4Params}.
	 */
	public static GetIpV4Params create(DataTypeCreator types, Object context, String dtName) {
		GetIpV4Params retval = new GetIpV4Params();
		// The creator fills the empty instance, and its return value is stored as extraFields.
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// When the override returns true, the base fields are skipped as well.
		if (FieldVisitorOverride.visitFields(this, GetIpV4Params.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
