/*
 * Defines three named period kinds, weekly, monthly and fixed, as ScpEnum values, plus
 * PERIOD_CUSTOM for any other string. All of them are obtained through ScpEnum.ByValue.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEnum;

public class ScpBUsageTrackerPeriod extends ScpEnum
{
    public static final ScpBUsageTrackerPeriod PERIOD_WEEKLY = ScpBUsageTrackerPeriod.ByName("weekly");
    public static final ScpBUsageTrackerPeriod PERIOD_MONTHLY = ScpBUsageTrackerPeriod.ByName("monthly");
    public static final ScpBUsageTrackerPeriod PERIOD_FIXED = ScpBUsageTrackerPeriod.ByName("fixed");

    public static final ScpBUsageTrackerPeriod PERIOD_CUSTOM(String val) { return ScpBUsageTrackerPeriod.ByName(val); }

    private ScpBUsageTrackerPeriod() {}

    public static ScpBUsageTrackerPeriod ByName(String name) {
        return ScpEnum.ByValue(ScpBUsageTrackerPeriod.class, name);
    }

    /**
     * Returns the inherited value cast to String; a non-String value would throw
     * ClassCastException.
     */
    public String getName() {
        return (String) value;
    }
}
