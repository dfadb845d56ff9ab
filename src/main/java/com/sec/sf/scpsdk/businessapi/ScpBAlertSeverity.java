package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

//! [ScpBAlertSeverity]
/**
 * Severity level of an alert.
 */
public class ScpBAlertSeverity extends ScpEnum
{
    /**
     * Error condition that requires immediate attention.
     */
    public static final ScpBAlertSeverity ALERT_SEVERITY_LEVEL_CRITICAL = ScpBAlertSeverity.ByName("Critical");
    /**
     * Error condition.
     */
    public static final ScpBAlertSeverity ALERT_SEVERITY_LEVEL_ERROR = ScpBAlertSeverity.ByName("Error");
    /**
     * Information condition.
     */
    public static final ScpBAlertSeverity ALERT_SEVERITY_LEVEL_INFO = ScpBAlertSeverity.ByName("Info");
    /**
     * Severity level other than the ones defined.
     */

    public static final ScpBAlertSeverity ALERT_SEVERITY_LEVEL_OTHER = ScpBAlertSeverity.ByName("Other");
    /**
     * Warning condition.
     */
    public static final ScpBAlertSeverity ALERT_SEVERITY_LEVEL_WARING = ScpBAlertSeverity.ByName("Warning");

    /**
     * Same result as ByName; use it for a severity name not among the constants above.
     */
    public static final ScpBAlertSeverity ALERT_SEVERITY_LEVEL_CUSTOM(String name) {
        return ByName(name);
    }

    /**
     * Private, so instances come only from ByName and the constants.
     */
    private ScpBAlertSeverity() 	{
            //prevents creating an object of this class
    }

    public static ScpBAlertSeverity ByName(String name) {
        return ScpEnum.ByValue(ScpBAlertSeverity.class, name);
    }

    /**
     * The cast assumes value holds a String, as every instance here is made from a String name.
     */
    public String getName() {
           return (String) value;
    }
}
//! [ScpBAlertSeverity]
