/*
 * Status reporting that a parameter update conflicted with the requested value, carrying the
 * conflicting parameters as a CreateFaxJobParams. create populates a new instance from input via
 * the DataTypeCreator. visitFields visits the base fields, then conflicting, storing the visitor's
 * return value.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.jobmgt.ConfirmJobStatus;

/**
 * A parameter update conflicted with the requested value
 */
public class FaxJobUpdateConflict extends StructureTypeBase implements ConfirmJobStatus {

	public static FaxJobUpdateConflict create(
			DataTypeCreator c, Object input, String tag) {
		FaxJobUpdateConflict object = new FaxJobUpdateConflict();
		object.extraFields = c.populateCompoundObject(input, object, tag);
		return object;
	}

	/**
	 * Contains the parameter that conflicted with the requested value
	 */
	public CreateFaxJobParams conflicting;

	@Override
	public void visitFields(FieldVisitor visitor, Object argument) {
		if(FieldVisitorOverride.visitFields(
				this, FaxJobUpdateConflict.class, visitor,
				argument)) {
			return;
		}
		super.visitFields(visitor, argument);
		// conflicting is visited as a single value (false flag), with no length or range limit
		// passed.
		conflicting = visitor.visitField(argument, "conflicting",
				conflicting, CreateFaxJobParams.class, false);
	}
}
