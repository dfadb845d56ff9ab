package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * An AuthParam with no fields of its own, so the base type and extraFields hold everything it
 * carries.
 */
public class OAuthParam extends StructureTypeBase implements AuthParam {

    /**
     * Creator function for the type OAuthParam.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of OAuthParam instantiated with the provided parameters
     */
    public static OAuthParam create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        OAuthParam value = new OAuthParam();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        // A true result from the override hook means neither this default visit nor the base visit
        // runs.
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, OAuthParam.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
        }
    }

}
