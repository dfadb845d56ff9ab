package net.obsalio.ws.v1.authc.authsequences.authsequence;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.StructureTypeBase;

/**
 * A failure reported by a remote authentication server. code, description and each entry of
 * details are limited to 256, one more than the 255 used for the user-entered values.
 */
public class RemoteAuthFailure extends StructureTypeBase implements AuthStatus {

    /**
     * Maximum length of the "code" attribute, if present
     */
    public static final long CODE_MAX_LENGTH = 256L;

    /**
     * Maximum length of the "description" attribute, if present
     */
    public static final long DESCRIPTION_MAX_LENGTH = 256L;

    /**
     * Maximum length of each member of the array "details" attribute, if present
     */
    public static final long DETAILS_MAX_LENGTH = 256L;

    /**
     * The authentication failure code reported by the remote authentication server.
     */
    public String code;

    /**
     * The authentication failure description reported by the remote authentication server.
     */
    public String description;

    /**
     * Other details reported by the remote authentication server.
     */
    @Features({})
    public List<String> details;

    /**
     * Creator function for the type RemoteAuthFailure.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of RemoteAuthFailure instantiated with the provided parameters
     */
    public static RemoteAuthFailure create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        RemoteAuthFailure value = new RemoteAuthFailure();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    /**
     * Creates the list on first call so callers can add to it without a null check. The field
     * itself stays null until this method or a visit sets it.
     */
    public List<String> getDetails() {
        if (this.details == null) { this.details = new ArrayList<String>(); }
        return this.details;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, RemoteAuthFailure.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            this.code = fieldVisitor.visitField(params, "code", this.code,
                    String.class, false, CODE_MAX_LENGTH);
            this.description = fieldVisitor.visitField(params, "description", this.description,
                    String.class, false, DESCRIPTION_MAX_LENGTH);
            // true is passed only for details, the one List field in this class. The 256 limit
            // applies to each string in the list, as DETAILS_MAX_LENGTH states.
            this.details = fieldVisitor.visitField(params, "details", this.details,
                    String.class, true, DETAILS_MAX_LENGTH);
        }
    }

}
