/*
 * Carries the resourceId of a forwarding that was added or removed. create fills a new instance
 * via the DataTypeCreator and keeps its result as extraFields. visitFields gives the base fields
 * and then resourceId to the visitor.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * Identifies a forwarding that was added or removed; the Global...AddedEv/RemovedEv events extend it.
 */
public class ForwardingSummary extends StructureTypeBase {

	/**
	 * Resource id of the forwarding.
	 */
	public Integer resourceId;

	/**
	 * Creates a new instance of {@link ForwardingSummary} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link ForwardingSummary}.
	 */
	public static ForwardingSummary create(DataTypeCreator types, Object context, String dtName) {
		ForwardingSummary retval = new ForwardingSummary();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// If FieldVisitorOverride handles this object the method stops here, so resourceId is not
		// visited at all.
		if (FieldVisitorOverride.visitFields(this, ForwardingSummary.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
		this.resourceId = visitor.visitField(originator, "resourceId", this.resourceId, Integer.class, false);
	}
}
