package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

/**
 * Input for the username step. userName is wrapped in SensitiveStringWrapper and limited to 255 by
 * USERNAME_MAX_LENGTH.
 */
public class UserNameParam extends StructureTypeBase implements AuthParam {

    /**
     * Maximum length of the "userName" attribute, if present
     */
    public static final long USERNAME_MAX_LENGTH = 255L;

    /**
     * If true, used to launch the username-forgotten sub-sequence.
     */
    public Boolean forgotten;

    /**
     * If true, the card is to be re-registered for the user identified by this username.
     */
    public Boolean updateRegistration;

    /**
     * User's username.
     */
    public SensitiveStringWrapper userName;

    /**
     * Creator function for the type UserNameParam.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of UserNameParam instantiated with the provided parameters
     */
    public static UserNameParam create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        UserNameParam value = new UserNameParam();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, UserNameParam.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            // updateRegistration and forgotten are visited before userName, in the same order the
            // password and PIN parameters use.
            this.updateRegistration = fieldVisitor.visitField(params, "updateRegistration", this.updateRegistration,
                    Boolean.class, false);
            this.forgotten = fieldVisitor.visitField(params, "forgotten", this.forgotten,
                    Boolean.class, false);
            this.userName = fieldVisitor.visitField(params, "userName", this.userName,
                    SensitiveStringWrapper.class, false, USERNAME_MAX_LENGTH);
        }
    }

}
