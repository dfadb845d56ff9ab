package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * A status with no fields of its own. Its type signals the condition, and anything else lands in
 * extraFields.
 */
public class PasswordWeak extends StructureTypeBase implements AuthStatus {

    /**
     * Creator function for the type PasswordWeak.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of PasswordWeak instantiated with the provided parameters
     */
    public static PasswordWeak create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        PasswordWeak value = new PasswordWeak();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        // The base visit still runs, so base fields are walked even though this type adds none.
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, PasswordWeak.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
        }
    }

}
