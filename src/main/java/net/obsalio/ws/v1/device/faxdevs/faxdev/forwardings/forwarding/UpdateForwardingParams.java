/*
 * Holds the kind and the details of one forwarding that an update sets. create fills a new
 * instance through the DataTypeCreator, and visitFields passes forwardingKind and then details to
 * the visitor after the base fields.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.forwarding;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingKind;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingType;

/**
 * The forwarding that an update of one forwarding sets (the kind and details of CreateForwardingsParams);
 * GlobalForwardingPutWSParams extends it.
 */
public class UpdateForwardingParams extends StructureTypeBase {

	/**
	 * Kind of the forwarding.
	 */
	public ForwardingKind forwardingKind;

	/**
	 * Configuration of the forwarding.
	 */
	public ForwardingType details;

	/**
	 * Creates a new instance of {@link UpdateForwardingParams} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link UpdateForwardingParams}.
	 */
	public static UpdateForwardingParams create(DataTypeCreator types, Object context, String dtName) {
		UpdateForwardingParams retval = new UpdateForwardingParams();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// A true result means FieldVisitorOverride handled the object, and neither field is
		// visited here.
		if (FieldVisitorOverride.visitFields(this, UpdateForwardingParams.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		this.forwardingKind = visitor.visitField(originator, "forwardingKind", this.forwardingKind, ForwardingKind.class, false);
		// details is declared as the ForwardingType interface, so the visitor receives
		// ForwardingType.class rather than the class of whatever configuration it holds.
		this.details = visitor.visitField(originator, "details", this.details, ForwardingType.class, false);
	}
}
