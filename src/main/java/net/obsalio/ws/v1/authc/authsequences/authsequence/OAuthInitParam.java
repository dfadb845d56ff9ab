package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * An AuthParam with no fields of its own. Its content is only what the base structure visits and
 * what populateCompoundObject leaves in extraFields.
 */
public class OAuthInitParam extends StructureTypeBase implements AuthParam {

    /**
     * Creator function for the type OAuthInitParam.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of OAuthInitParam instantiated with the provided parameters
     */
    public static OAuthInitParam create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        OAuthInitParam value = new OAuthInitParam();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        // When the override hook returns true, it has handled this object, and the default walk,
        // base fields included, is skipped.
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, OAuthInitParam.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
        }
    }

}
