package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * Describes the OAuth step. It implements both description interfaces, so it can appear in a
 * sequence description and in a branch description.
 */
public class OAuthParamDescription extends StructureTypeBase implements AuthParamDescription,
        AuthBranchParamDescription {

    /**
     * The URL where the user can log in to authenticate
     */
    public String webUrl;

    /**
     * Creator function for the type OAuthParamDescription.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of OAuthParamDescription instantiated with the provided parameters
     */
    public static OAuthParamDescription create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        OAuthParamDescription value = new OAuthParamDescription();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, OAuthParamDescription.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            // Visited after the base fields, and no length limit is passed. The visitor's result
            // is assigned back, so one walk can fill webUrl as well as read it.
            this.webUrl = fieldVisitor.visitField(params, "webUrl", this.webUrl,
                    String.class, false);
        }
    }

}
