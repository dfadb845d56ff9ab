package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SupportedFlag;

/**
 * Description of the user name authentication parameter
 */
public class UserNameParamDescription extends StructureTypeBase implements AuthParamDescription, AuthBranchParamDescription {

	/**
	 * True if no value is allowed
	 */
	public SupportedFlag noValueAllowed;

	/**
	 * True if it is allowed to modify the value on the user
	 * authentication account.
	 */
	public SupportedFlag updateRegistrationAllowed;

	/**
	 * True if user name can be recalled when the user has forgotten it
	 */
	public SupportedFlag forgotten;


	/**
	 * Builds an empty instance and lets the creator fill it from the data under fieldKey. The
	 * creator's return value is kept as extraFields.
	 */
	public static UserNameParamDescription create(DataTypeCreator creator, Object context, String fieldKey) {
		UserNameParamDescription result = new UserNameParamDescription();
		result.extraFields = creator.populateCompoundObject(context, result, fieldKey);
		return result;
	}


	@Override
	public void visitFields(FieldVisitor visitor, Object context) {
		// A true result means an override handled this class. The visit then ends here, so neither
		// the base fields nor the three flags below are visited.
		if (FieldVisitorOverride.visitFields(this, UserNameParamDescription.class, visitor, context)) {
			return;
		}

		super.visitFields(visitor, context);
		// Each result is assigned back, so the visitor may replace the value. false marks a single
		// value; the List fields in this package pass true.
		noValueAllowed = visitor.visitField(context, "noValueAllowed", noValueAllowed, SupportedFlag.class, false);
		updateRegistrationAllowed = visitor.visitField(context, "updateRegistrationAllowed", updateRegistrationAllowed, SupportedFlag.class, false);
		forgotten = visitor.visitField(context, "forgotten", forgotten, SupportedFlag.class, false);
	}



}
