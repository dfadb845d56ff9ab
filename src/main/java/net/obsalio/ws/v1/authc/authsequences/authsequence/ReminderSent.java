package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

public class ReminderSent extends StructureTypeBase implements AuthStatus {

    /**
     * Creator function for the type ReminderSent.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of ReminderSent instantiated with the provided parameters
     */
    public static ReminderSent create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        ReminderSent value = new ReminderSent();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, ReminderSent.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
        }
    }

}
