package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * A description holding a single authSequence number. UpdateCardParamDescription has the same
 * shape.
 */
public class RegisterCardParamDescription extends StructureTypeBase implements AuthParamDescription,
        AuthBranchParamDescription {

    /**
     * A nullable Integer. No bounds are passed to the visitor for it, unlike the daysToExpiry
     * fields.
     */
    public Integer authSequence;

    /**
     * Creator function for the type RegisterCardParamDescription.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of RegisterCardParamDescription instantiated with the provided parameters
     */
    public static RegisterCardParamDescription create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        RegisterCardParamDescription value = new RegisterCardParamDescription();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, RegisterCardParamDescription.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            this.authSequence = fieldVisitor.visitField(params, "authSequence", this.authSequence,
                    Integer.class, false);
        }
    }

}
