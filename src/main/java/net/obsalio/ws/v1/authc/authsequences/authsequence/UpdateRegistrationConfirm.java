package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * A parameter whose type carries its meaning. It holds no fields of its own.
 */
public class UpdateRegistrationConfirm extends StructureTypeBase implements AuthParam {

    /**
     * Creator function for the type UpdateRegistrationConfirm.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of UpdateRegistrationConfirm instantiated with the provided parameters
     */
    public static UpdateRegistrationConfirm create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        UpdateRegistrationConfirm value = new UpdateRegistrationConfirm();
        // The return of populateCompoundObject replaces extraFields on the new instance, so
        // anything set there beforehand is lost.
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, UpdateRegistrationConfirm.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
        }
    }

}
