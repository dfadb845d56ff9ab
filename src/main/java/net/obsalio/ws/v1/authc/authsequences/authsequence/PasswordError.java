package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * A status with no fields of its own, so its type alone carries the meaning.
 */
public class PasswordError extends StructureTypeBase implements AuthStatus {

    /**
     * Creator function for the type PasswordError.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of PasswordError instantiated with the provided parameters
     */
    public static PasswordError create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        // The instance is built empty first so populateCompoundObject can fill it in place. Its
        // return value becomes extraFields.
        PasswordError value = new PasswordError();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, PasswordError.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
        }
    }

}
