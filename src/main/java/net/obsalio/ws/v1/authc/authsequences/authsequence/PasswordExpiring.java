package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * Status warning that the password will expire. daysToExpiry counts the days left, for example 14.
 */
public class PasswordExpiring extends StructureTypeBase implements AuthStatus {

    /**
     * High limit of the acceptable range of values for the "daysToExpiry" attribute, if present
     */
    public static final long DAYSTOEXPIRY_HIGH_BOUND = 180L;

    /**
     * Low limit of the acceptable range of values for the "daysToExpiry" attribute, if present
     */
    public static final long DAYSTOEXPIRY_LOW_BOUND = 1L;

    /**
     * If the password is going to expire, this is the amount of days till it expires
     */
    public Integer daysToExpiry;

    /**
     * Creator function for the type PasswordExpiring.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of PasswordExpiring instantiated with the provided parameters
     */
    public static PasswordExpiring create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        PasswordExpiring value = new PasswordExpiring();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, PasswordExpiring.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            // Bounds 1 and 180 are passed as literals that mirror the DAYSTOEXPIRY constants, so
            // both places must change together. A value of 0 falls outside the range, and null
            // stays possible through the Integer type.
            this.daysToExpiry = fieldVisitor.visitField(params, "daysToExpiry", this.daysToExpiry,
                    Integer.class, false, 1L, 180L);
        }
    }

}
