/*
 * Names the seven days of the week as ScpEnum values keyed by lower-case strings.
 * DAY_OF_WEEK_CUSTOM lets callers wrap any other string. Lookup and creation of instances are left
 * to ScpEnum.ByValue.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBUsageTrackerDayOfWeek extends ScpEnum
{
    public static final ScpBUsageTrackerDayOfWeek DAY_OF_WEEK_SUNDAY = ScpBUsageTrackerDayOfWeek.ByName("sunday");
    public static final ScpBUsageTrackerDayOfWeek DAY_OF_WEEK_MONDAY = ScpBUsageTrackerDayOfWeek.ByName("monday");
    public static final ScpBUsageTrackerDayOfWeek DAY_OF_WEEK_TUESDAY = ScpBUsageTrackerDayOfWeek.ByName("tuesday");
    public static final ScpBUsageTrackerDayOfWeek DAY_OF_WEEK_WEDNESDAY = ScpBUsageTrackerDayOfWeek.ByName("wednesday");
    public static final ScpBUsageTrackerDayOfWeek DAY_OF_WEEK_THURSDAY = ScpBUsageTrackerDayOfWeek.ByName("thursday");
    public static final ScpBUsageTrackerDayOfWeek DAY_OF_WEEK_FRIDAY = ScpBUsageTrackerDayOfWeek.ByName("friday");
    public static final ScpBUsageTrackerDayOfWeek DAY_OF_WEEK_SATURDAY = ScpBUsageTrackerDayOfWeek.ByName("saturday");

    /**
     * Passes the string through unchanged, so a value the seven constants do not cover can still
     * be represented.
     */
    public static final ScpBUsageTrackerDayOfWeek  DAY_OF_WEEK_CUSTOM(String val) { return ScpBUsageTrackerDayOfWeek.ByName(val); }

    /**
     * Private, so no code outside this class can create an instance with new.
     */
    private ScpBUsageTrackerDayOfWeek() {}

    public static ScpBUsageTrackerDayOfWeek ByName(String name) {
        return ScpEnum.ByValue(ScpBUsageTrackerDayOfWeek.class, name);
    }

    /**
     * Casts the inherited value to String; this throws ClassCastException if ScpEnum holds a
     * non-String there.
     */
    public String getName() {
        return (String) value;
    }
}
