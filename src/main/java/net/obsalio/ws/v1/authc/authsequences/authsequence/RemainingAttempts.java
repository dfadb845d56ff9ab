package net.obsalio.ws.v1.authc.authsequences.authsequence;

import net.obsalio.ws.StructureTypeBase;

/**
 * Status after a failed attempt, giving the tries left and the lockout rule. For example, with
 * lockoutCheckAttempts 5, lockoutCheckMinutes 10 and lockoutPeriod 30, five failures within ten
 * minutes lock the user for thirty minutes.
 */
public class RemainingAttempts extends StructureTypeBase implements AuthStatus {

    /**
     * High limit of the acceptable range of values for the "lockoutCheckAttempts" attribute, if present
     */
    public static final long LOCKOUTCHECKATTEMPTS_HIGH_BOUND = 99L;

    /**
     * Low limit of the acceptable range of values for the "lockoutCheckAttempts" attribute, if present
     */
    public static final long LOCKOUTCHECKATTEMPTS_LOW_BOUND = 1L;

    /**
     * High limit of the acceptable range of values for the "lockoutCheckMinutes" attribute, if present
     */
    public static final long LOCKOUTCHECKMINUTES_HIGH_BOUND = 59L;

    /**
     * Low limit of the acceptable range of values for the "lockoutCheckMinutes" attribute, if present
     */
    public static final long LOCKOUTCHECKMINUTES_LOW_BOUND = 1L;

    /**
     * High limit of the acceptable range of values for the "lockoutPeriod" attribute, if present
     */
    public static final long LOCKOUTPERIOD_HIGH_BOUND = 59L;

    /**
     * Low limit of the acceptable range of values for the "lockoutPeriod" attribute, if present
     */
    public static final long LOCKOUTPERIOD_LOW_BOUND = 1L;

    /**
     * High limit of the acceptable range of values for the "remainingAttempts" attribute, if present
     */
    public static final long REMAININGATTEMPTS_HIGH_BOUND = 99L;

    /**
     * Low limit of the acceptable range of values for the "remainingAttempts" attribute, if present
     */
    public static final long REMAININGATTEMPTS_LOW_BOUND = 1L;

    /**
     * Number of failed attempts within lockoutCheckMinutes minutes after which access for the user
     * is locked for lockoutPeriod minutes.
     */
    public Integer lockoutCheckAttempts;

    /**
     * Period in minutes in which failed attempts are counted against lockoutCheckAttempts.
     */
    public Integer lockoutCheckMinutes;

    /**
     * Number of minutes access for the user stays locked.
     */
    public Integer lockoutPeriod;

    /**
     * If the authentication failed, this is how many attempts remain before blocking the user.
     */
    public Integer remainingAttempts;

    /**
     * Creator function for the type RemainingAttempts.
     * @param creator An instance of DataTypeCreator, used to help with handling sub-objects
     * in the creation of the object
     * @param objectParams An object providing access to the construction parameters passed
     * into the creator function
     * @param fieldName Name of the field construction values for which is being passed to this
     * creator function
     * @return A new instance of RemainingAttempts instantiated with the provided parameters
     */
    public static RemainingAttempts create(net.obsalio.ws.DataTypeCreator creator, Object objectParams, String fieldName) {
        RemainingAttempts value = new RemainingAttempts();
        value.extraFields = creator.populateCompoundObject(objectParams, value, fieldName);
        return value;
    }

    @Override
    public void visitFields(net.obsalio.ws.FieldVisitor fieldVisitor, Object params) {
        if (! net.obsalio.ws.FieldVisitorOverride.visitFields(this, RemainingAttempts.class, fieldVisitor, params)) {
            super.visitFields(fieldVisitor, params);
            // The two attempt counts take 1 to 99 and the two minute values take 1 to 59.
            this.remainingAttempts = fieldVisitor.visitField(params, "remainingAttempts", this.remainingAttempts,
                    Integer.class, false, REMAININGATTEMPTS_LOW_BOUND, REMAININGATTEMPTS_HIGH_BOUND);
            this.lockoutCheckAttempts = fieldVisitor.visitField(params, "lockoutCheckAttempts", this.lockoutCheckAttempts,
                    Integer.class, false, LOCKOUTCHECKATTEMPTS_LOW_BOUND, LOCKOUTCHECKATTEMPTS_HIGH_BOUND);
            this.lockoutCheckMinutes = fieldVisitor.visitField(params, "lockoutCheckMinutes", this.lockoutCheckMinutes,
                    Integer.class, false, LOCKOUTCHECKMINUTES_LOW_BOUND, LOCKOUTCHECKMINUTES_HIGH_BOUND);
            // lockoutPeriod shares the 1 to 59 range with lockoutCheckMinutes, so a lock of 60
            // minutes or more cannot be expressed.
            this.lockoutPeriod = fieldVisitor.visitField(params, "lockoutPeriod", this.lockoutPeriod,
                    Integer.class, false, LOCKOUTPERIOD_LOW_BOUND, LOCKOUTPERIOD_HIGH_BOUND);
        }
    }

}
