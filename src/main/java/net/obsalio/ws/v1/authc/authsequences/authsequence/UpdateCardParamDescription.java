package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * Same shape as RegisterCardParamDescription, with one authSequence number visited after the base
 * fields.
 */
public class UpdateCardParamDescription extends StructureTypeBase implements AuthParamDescription,
        AuthBranchParamDescription {

    /**
     * Nullable, and passed to the visitor without bounds, so this class enforces no range for it.
     */
    public Integer authSequence;

    /**
     * Creator function for the type UpdateCardParamDescription.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of UpdateCardParamDescription instantiated with the provided parameters
     */
    public static UpdateCardParamDescription create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        UpdateCardParamDescription value = new UpdateCardParamDescription();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, UpdateCardParamDescription.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            this.authSequence = fieldVisitor.visitField(params, "authSequence", this.authSequence,
                    Integer.class, false);
        }
    }

}
