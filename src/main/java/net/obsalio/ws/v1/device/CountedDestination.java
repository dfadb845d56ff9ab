/*
 * Structure type with no fields of its own. create fills a new instance from the creator's context
 * under dtName and stores the result of populateCompoundObject in extraFields. visitFields visits
 * nothing beyond the base class.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;

/**
 * A destination with its count, as listed by FaxRecvCountImagesForwarded.
 * Its members are carried through extraFields and written back unchanged.
 */
public class CountedDestination extends StructureTypeBase {

	/**
	 * Creates a new instance of {@link CountedDestination} filled from the given source.
	 *
	 * @param types The {@link DataTypeCreator} to be used.
	 * @return a new instance of {@link CountedDestination}.
	 */
	public static CountedDestination create(DataTypeCreator types, Object context, String dtName) {
		CountedDestination retval = new CountedDestination();
		retval.extraFields = types.populateCompoundObject(context, retval, dtName);
		return retval;
	}

	@Override
	public void visitFields(FieldVisitor visitor, Object originator) {
		// When FieldVisitorOverride reports that it took over the visit, the base class visit is
		// skipped entirely.
		if (FieldVisitorOverride.visitFields(this, CountedDestination.class, visitor, originator)) {
			return;
		}
		super.visitFields(visitor, originator);
	}
}
