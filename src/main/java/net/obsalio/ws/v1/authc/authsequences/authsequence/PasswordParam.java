package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

/**
 * Carries the input for the password step. The password is held in a SensitiveStringWrapper rather
 * than a plain String, and both Boolean flags can be null.
 */
public class PasswordParam extends StructureTypeBase implements AuthParam {

    /**
     * Maximum length of the "password" attribute, if present
     */
    public static final long PASSWORD_MAX_LENGTH = 255L;

    /**
     * If true, used to launch the password-forgotten sub-sequence.
     */
    public Boolean forgotten;

    /**
     * User's password.
     */
    public SensitiveStringWrapper password;

    /**
     * If true, the card is to be re-registered for the user.
     */
    public Boolean updateRegistration;

    /**
     * Creator function for the type PasswordParam.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of PasswordParam instantiated with the provided parameters
     */
    public static PasswordParam create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        PasswordParam value = new PasswordParam();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, PasswordParam.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            // Fields are visited in the order updateRegistration, forgotten, password, which is
            // not the declaration order. A visitor that depends on order sees them this way.
            this.updateRegistration = fieldVisitor.visitField(params, "updateRegistration", this.updateRegistration,
                    Boolean.class, false);
            this.forgotten = fieldVisitor.visitField(params, "forgotten", this.forgotten,
                    Boolean.class, false);
            this.password = fieldVisitor.visitField(params, "password", this.password,
                    SensitiveStringWrapper.class, false, PASSWORD_MAX_LENGTH);
        }
    }

}
