/*
 * Describes a fax job factory: its processing availability, two accounting principal flags, the
 * default send parameters and the capabilities. create fills a new instance through the
 * DataTypeCreator and keeps what that call returns in extraFields. visitFields hands each field to
 * a FieldVisitor and stores the value the visitor returns.
 */
package net.obsalio.ws.v1.fax.faxjobfactory;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.JobProcessingAvailability;

/**
 *	A job factory for fax send jobs, with their default parameters
 * 	and capabilities.
 */
public class FaxJobFactory extends StructureTypeBase {

	/**
	 * Whether an accounting principal is required.
	 */
	public Boolean accountingPrincipalRequired;
	public JobProcessingAvailability availability;
	public CreateFaxSendJobParamCaps capabilities;
	public FaxSendParams defaults;
	/**
	 * Whether stored accounting principals are used.
	 */
	public Boolean usingStoredAccountingPrincipals;
	
	public static FaxJobFactory create(DataTypeCreator creator, Object parent, String key) {
		FaxJobFactory ret = new FaxJobFactory();
		ret.extraFields = creator.populateCompoundObject(parent, ret, key);
		return ret;
	}
	
	@Override
	public void visitFields(FieldVisitor fieldVisitor, Object context) {
		if (FieldVisitorOverride.visitFields(this, FaxJobFactory.class, fieldVisitor, context)) {
			return;
		}
		super.visitFields(fieldVisitor, context);
		// Each result is stored back into its field, so the visitor decides the field's new value;
		// all five fields are single, non-list values and are visited with false.
		availability = fieldVisitor.visitField(context, "availability", availability, JobProcessingAvailability.class, false);
		accountingPrincipalRequired = fieldVisitor.visitField(context, "accountingPrincipalRequired", accountingPrincipalRequired, Boolean.class, false);
		usingStoredAccountingPrincipals = fieldVisitor.visitField(context, "usingStoredAccountingPrincipals", usingStoredAccountingPrincipals, Boolean.class, false);
		defaults = fieldVisitor.visitField(context, "defaults", defaults, FaxSendParams.class, false);
		capabilities = fieldVisitor.visitField(context, "capabilities", capabilities, CreateFaxSendJobParamCaps.class, false);
	}
}
