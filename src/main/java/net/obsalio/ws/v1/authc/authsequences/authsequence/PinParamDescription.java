package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.SupportedFlag;

/**
 * The server's description of PIN options, usable in both sequence and branch descriptions. Each
 * of the three SupportedFlag fields can be null.
 */
public class PinParamDescription extends StructureTypeBase implements AuthParamDescription, AuthBranchParamDescription {

    /**
     * A flag to indicate that the server supports launching the pin-forgotten flow.
     */
    public SupportedFlag forgotten;

    /**
     * A flag to indicate that the pin may be passed without a value.
     */
    public SupportedFlag noValueAllowed;

    /**
     * A flag to indicate that the server supports launching the update-registration flow.
     */
    public SupportedFlag updateRegistrationAllowed;

    /**
     * Creator function for the type PinParamDescription.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of PinParamDescription instantiated with the provided parameters
     */
    public static PinParamDescription create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        PinParamDescription value = new PinParamDescription();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        // When the hook returns true, this method visits neither these flags nor the base fields.
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, PinParamDescription.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            // The visit runs noValueAllowed, then updateRegistrationAllowed, then forgotten, which
            // is not the declaration order.
            this.noValueAllowed = fieldVisitor.visitField(params, "noValueAllowed", this.noValueAllowed,
                    SupportedFlag.class, false);
            this.updateRegistrationAllowed = fieldVisitor.visitField(params, "updateRegistrationAllowed", this.updateRegistrationAllowed,
                    SupportedFlag.class, false);
            this.forgotten = fieldVisitor.visitField(params, "forgotten", this.forgotten,
                    SupportedFlag.class, false);
        }
    }

}
