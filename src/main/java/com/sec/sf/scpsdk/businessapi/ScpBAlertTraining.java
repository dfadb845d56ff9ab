package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

//! [ScpBAlertTraining]
/**
 * Training level needed to resolve an alert condition.
 */
public class ScpBAlertTraining extends ScpEnum
{
    /**
     * Training level isn't known.
     */
    public static final ScpBAlertTraining ALERT_TRAINING_LEVEL_UNKNOWN = ScpBAlertTraining.ByName("Unknown");
    /**
     * Unwilling to use the device because he or she is not adequately trained.
     */
    public static final ScpBAlertTraining ALERT_TRAINING_LEVEL_UNTRAINED = ScpBAlertTraining.ByName("Untrained");
    /**
     * Able to use all the functions of the device by himself or herself..
     */
    public static final ScpBAlertTraining ALERT_TRAINING_LEVEL_TRAINED = ScpBAlertTraining.ByName("Trained");
    /**
     * Able to use the functions of software suites required normally for the maintenance of the device.
     */
    public static final ScpBAlertTraining ALERT_TRAINING_LEVEL_FIELD_SERVICE = ScpBAlertTraining.ByName("FieldService");
    /**
     * Able to conduct the normal maintenance of the device.
     */
    public static final ScpBAlertTraining ALERT_TRAINING_LEVEL_MANAGEMENT = ScpBAlertTraining.ByName("Management");
    /**
     * No intervention is required.
     */

    public static final ScpBAlertTraining ALERT_TRAINING_LEVEL_NO_INTERVENTION_REQUIRED = ScpBAlertTraining.ByName("NoInterventionRequired");
    /**
     * Training level other than the ones defined.
     */
    public static final ScpBAlertTraining ALERT_TRAINING_LEVEL_OTHER = ScpBAlertTraining.ByName("Other");

    /**
     * Same result as ByName; use it for a training level name not among the constants above.
     */
    public static final ScpBAlertTraining ALERT_TRAINING_LEVEL_CUSTOM(String name) {
        return ByName(name);
    }

    /**
     * Private, so instances come only from ByName and the constants.
     */
    private ScpBAlertTraining() 	{
        //prevents creating an object of this class
    }

    /**
     * Each constant above is created through this method during class initialization, in
     * declaration order.
     */
    public static ScpBAlertTraining ByName(String name) {
        return ScpEnum.ByValue(ScpBAlertTraining.class, name);
    }

    /**
     * The cast assumes value holds a String, as every instance here is made from a String name.
     */
    public String getName() {
           return (String) value;
    }
}
//! [ScpBAlertTraining]
