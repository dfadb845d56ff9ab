package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.SensitiveStringWrapper;
import net.obsalio.ws.StructureTypeBase;

/**
 * Input for the PIN step. The PIN is a SensitiveStringWrapper capped at 255 by PIN_MAX_LENGTH, and
 * the two Boolean flags can be null.
 */
public class PinParam extends StructureTypeBase implements AuthParam {

    /**
     * Maximum length of the "pin" attribute, if present
     */
    public static final long PIN_MAX_LENGTH = 255L;

    /**
     * If true, used to launch the pin-forgotten sub-sequence.
     */
    public Boolean forgotten;

    /**
     * User's pin code.
     */
    public SensitiveStringWrapper pin;

    /**
     * If true, the card is to be re-registered for the user.
     */
    public Boolean updateRegistration;

    /**
     * Creator function for the type PinParam.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of PinParam instantiated with the provided parameters
     */
    public static PinParam create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        PinParam value = new PinParam();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, PinParam.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            // Visited in the order updateRegistration, forgotten, pin, after the base fields.
            this.updateRegistration = fieldVisitor.visitField(params, "updateRegistration", this.updateRegistration,
                    Boolean.class, false);
            this.forgotten = fieldVisitor.visitField(params, "forgotten", this.forgotten,
                    Boolean.class, false);
            this.pin = fieldVisitor.visitField(params, "pin", this.pin,
                    SensitiveStringWrapper.class, false, PIN_MAX_LENGTH);
        }
    }

}
