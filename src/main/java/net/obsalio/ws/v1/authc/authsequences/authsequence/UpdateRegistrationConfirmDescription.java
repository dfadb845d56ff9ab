package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * A description with no fields of its own. It implements both description interfaces, so it can
 * appear in either place.
 */
public class UpdateRegistrationConfirmDescription extends StructureTypeBase implements AuthParamDescription,
        AuthBranchParamDescription {

    /**
     * Creator function for the type UpdateRegistrationConfirmDescription.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of UpdateRegistrationConfirmDescription instantiated with the provided parameters
     */
    public static UpdateRegistrationConfirmDescription create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        UpdateRegistrationConfirmDescription value = new UpdateRegistrationConfirmDescription();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        // As in the other types, a true result from the hook skips the base walk too.
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, UpdateRegistrationConfirmDescription.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
        }
    }

}
