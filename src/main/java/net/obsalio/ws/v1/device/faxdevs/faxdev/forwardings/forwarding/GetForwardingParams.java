/*
 * Parameters of a get of one forwarding, with no fields declared here. All content sits in the
 * extraFields that create takes from the DataTypeCreator, and visitFields forwards only the base
 * fields.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.forwarding;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Parameters of a get of one forwarding; GlobalForwardingGetWSParams extends it.
 * Its members are carried through extraFields and written back unchanged.
 */
public class GetForwardingParams extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link GetForwardingParams} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link GetForwardingParams}.
	 */
	public static GetForwardingParams create(DataTypeCreator types, Object context, String dtName) {
		GetForwardingParams retval = new GetForwardingParams();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// The override check runs before the base visit; a true result skips everything that
		// follows.
		if (FieldVisitorOverride.visitFields(this, GetForwardingParams.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
