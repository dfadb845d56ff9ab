package net.obsalio.ws.v1.fax.faxjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.jobmgt.ConfirmJobStatus;

/**
 * Input capability was exceeded due to the result of a setting a parameter's
 * value based on the value of another parameter
 */
public class FaxJobUpdateCapExceeded extends StructureTypeBase implements ConfirmJobStatus {

	/**
	 * Implements only ConfirmJobStatus. Unlike FaxJobResourceNotAvailable, it cannot be placed in
	 * a create status list.
	 */
	public static FaxJobUpdateCapExceeded create(
			DataTypeCreator c, Object input, String tag) {
		FaxJobUpdateCapExceeded object = new FaxJobUpdateCapExceeded();
		object.extraFields = c.populateCompoundObject(input, object, tag);
		return object;
	}

	/**
	 * Contains the parameter that exceeded its capability range
	 */
	public CreateFaxJobParams exceeded;

	@Override
	public void visitFields(FieldVisitor visitor, Object argument) {
		if(FieldVisitorOverride.visitFields(
				this, FaxJobUpdateCapExceeded.class, visitor,
				argument)) {
			return;
		}
		super.visitFields(visitor, argument);
		// Typed as a whole CreateFaxJobParams object and visited as a single value, not a list.
		exceeded = visitor.visitField(argument, "exceeded",
				exceeded, CreateFaxJobParams.class, false);
	}
}
