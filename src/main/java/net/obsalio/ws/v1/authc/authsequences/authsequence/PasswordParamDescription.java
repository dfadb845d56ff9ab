package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SupportedFlag;

/**
 * Tells the client which password options the server offers. Each option is a SupportedFlag
 * reference and so can be null.
 */
public class PasswordParamDescription extends StructureTypeBase implements AuthParamDescription,
        AuthBranchParamDescription {

    /**
     * A flag to indicate that the server supports launching the password-forgotten flow.
     */
    public SupportedFlag forgotten;

    /**
     * A flag to indicate that the password may be passed without a value.
     */
    public SupportedFlag noValueAllowed;

    /**
     * A flag to indicate that the server supports launching the update-registration flow.
     */
    public SupportedFlag updateRegistrationAllowed;

    /**
     * Creator function for the type PasswordParamDescription.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of PasswordParamDescription instantiated with the provided parameters
     */
    public static PasswordParamDescription create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        PasswordParamDescription value = new PasswordParamDescription();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        // If the override hook returns true, none of the three flags and none of the base fields
        // are visited here.
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, PasswordParamDescription.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            // The visit order is noValueAllowed, updateRegistrationAllowed, forgotten, all after
            // the base fields. This differs from the declaration order.
            this.noValueAllowed = fieldVisitor.visitField(params, "noValueAllowed", this.noValueAllowed,
                    SupportedFlag.class, false);
            this.updateRegistrationAllowed = fieldVisitor.visitField(params, "updateRegistrationAllowed", this.updateRegistrationAllowed,
                    SupportedFlag.class, false);
            this.forgotten = fieldVisitor.visitField(params, "forgotten", this.forgotten,
                    SupportedFlag.class, false);
        }
    }

}
