package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * Status reporting an expired password, with an optional day count.
 */
public class PasswordExpired extends StructureTypeBase implements AuthStatus {

    /**
     * High limit of the acceptable range of values for the "daysToExpiry" attribute, if present
     */
    public static final long DAYSTOEXPIRY_HIGH_BOUND = 180L;

    /**
     * Low limit of the acceptable range of values for the "daysToExpiry" attribute, if present
     */
    public static final long DAYSTOEXPIRY_LOW_BOUND = 1L;

    /**
     * Number of days related to the password expiry
     */
    public Integer daysToExpiry;

    /**
     * Creator function for the type PasswordExpired.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of PasswordExpired instantiated with the provided parameters
     */
    public static PasswordExpired create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        PasswordExpired value = new PasswordExpired();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, PasswordExpired.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            // The literals 1 and 180 repeat DAYSTOEXPIRY_LOW_BOUND and DAYSTOEXPIRY_HIGH_BOUND, so
            // changing a constant alone does not move the range given to the visitor. Zero lies
            // outside the range, and the Integer type lets the field stay null.
            this.daysToExpiry = fieldVisitor.visitField(params, "daysToExpiry", this.daysToExpiry,
                    Integer.class, false, 1L, 180L);
        }
    }

}
