/*
 * Holds a usage tracker's settings: a currency, four unit costs and four free allowances split by
 * colour or mono and large or small, a digit count, and a period with optional start date, end
 * date, first weekday or first day of month. Each setter assigns one field and returns this, so
 * calls chain. The four cost fields also accept a double, which is converted to BigDecimal. No
 * setter checks ranges or relations between fields, so any mix of period and date fields can be
 * stored.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

import java.math.BigDecimal;

public class ScpBUsageTrackerSettings extends ScpBObject
{
    /**
     * A plain String; nothing here checks its format or length.
     */
    String  currency = null;
    BigDecimal  costColorLarge = null;
    BigDecimal  costColorSmall = null;
    BigDecimal  costMonoLarge = null;
    BigDecimal  costMonoSmall = null;
    /**
     * Free allowances are Integer counts kept beside the BigDecimal costs; null means unset, not
     * zero.
     */
    Integer freeColorLarge = null;
    Integer freeColorSmall = null;
    Integer freeMonoLarge = null;
    Integer freeMonoSmall = null;
    @JsonFieldOptional
    Integer numOfDigits = null;
    /**
     * Holds one of the ScpBUsageTrackerPeriod constants or a custom value. Nothing here ties it to
     * the optional date or day fields.
     */
    ScpBUsageTrackerPeriod  period = null;
    @JsonFieldOptional
    Long periodStartDate = null;
    @JsonFieldOptional
    Long periodEndDate = null;
    @JsonFieldOptional
    ScpBUsageTrackerDayOfWeek   firstDayOfWeek = null;
    @JsonFieldOptional
    Integer firstDayOfMonth = null;

    public ScpBUsageTrackerSettings() {}
    /**
     * super(other) copies the base resource ids. Every field here is a String, BigDecimal, boxed
     * number or ScpEnum reference, and each is copied by reference. A field added to the class
     * must also be added here, or copies will leave it null.
     */
    public ScpBUsageTrackerSettings(ScpBUsageTrackerSettings other) {
        super(other);
        this.currency = other.currency;
        this.costColorLarge = other.costColorLarge;
        this.costColorSmall = other.costColorSmall;
        this.costMonoLarge = other.costMonoLarge;
        this.costMonoSmall = other.costMonoSmall;
        this.freeColorLarge = other.freeColorLarge;
        this.freeColorSmall = other.freeColorSmall;
        this.freeMonoLarge = other.freeMonoLarge;
        this.freeMonoSmall = other.freeMonoSmall;
        this.numOfDigits = other.numOfDigits;
        this.period = other.period;
        this.periodStartDate = other.periodStartDate;
        this.periodEndDate = other.periodEndDate;
        this.firstDayOfWeek = other.firstDayOfWeek;
        this.firstDayOfMonth = other.firstDayOfMonth;
    }

    @Override
    public ScpBUsageTrackerSettings setResourceId(String val) {
        super.setResourceId(val);
        return this;
    }

    @Override
    public ScpBUsageTrackerSettings setServiceProviderResourceId(String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }

    @Override
    public ScpBUsageTrackerSettings setManagedDomainResourceId(String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }

    public String currency() { return currency; }
    public ScpBUsageTrackerSettings setCurrency(String val) {
        currency = val;
        return this;
    }

    public BigDecimal  costColorLarge() { return costColorLarge; }
    public ScpBUsageTrackerSettings setCostColorLarge(BigDecimal val) {
        costColorLarge = val;
        return this;
    }
    /**
     * new BigDecimal(double) keeps the exact binary value of the double, so setCostColorLarge(0.1)
     * stores 0.1000000000000000055511151231257827021181583404541015625, while the BigDecimal
     * overload stores the caller's value as given. NaN or an infinite value throws
     * NumberFormatException.
     */
    public ScpBUsageTrackerSettings setCostColorLarge(double val) {
        costColorLarge = new BigDecimal(val);
        return this;
    }

    public BigDecimal  costColorSmall() { return costColorSmall; }
    public ScpBUsageTrackerSettings setCostColorSmall(BigDecimal val) {
        costColorSmall = val;
        return this;
    }
    /**
     * Same double conversion as setCostColorLarge(double): 0.25 is stored as exactly 0.25, but 0.1
     * gains a long tail of binary digits.
     */
    public ScpBUsageTrackerSettings setCostColorSmall(double val) {
        costColorSmall = new BigDecimal(val);
        return this;
    }

    public BigDecimal  costMonoLarge() { return costMonoLarge; }
    public ScpBUsageTrackerSettings setCostMonoLarge(BigDecimal val) {
        costMonoLarge = val;
        return this;
    }
    /**
     * Same exact-binary conversion as the other double setters; NaN or infinity throws
     * NumberFormatException.
     */
    public ScpBUsageTrackerSettings setCostMonoLarge(double val) {
        costMonoLarge = new BigDecimal(val);
        return this;
    }

    public BigDecimal  costMonoSmall() { return costMonoSmall; }
    public ScpBUsageTrackerSettings setCostMonoSmall(BigDecimal val) {
        costMonoSmall = val;
        return this;
    }
    /**
     * Same exact-binary conversion as the other double setters.
     */
    public ScpBUsageTrackerSettings setCostMonoSmall(double val) {
        costMonoSmall = new BigDecimal(val);
        return this;
    }



    public Integer freeColorLarge() { return freeColorLarge; }
    public ScpBUsageTrackerSettings setFreeColorLarge(Integer val) {
        freeColorLarge = val;
        return this;
    }

    public Integer freeColorSmall() { return freeColorSmall; }
    public ScpBUsageTrackerSettings setFreeColorSmall(Integer val) {
        freeColorSmall = val;
        return this;
    }

    public Integer freeMonoLarge() { return freeMonoLarge; }
    public ScpBUsageTrackerSettings setFreeMonoLarge(Integer val) {
        freeMonoLarge = val;
        return this;
    }

    public Integer freeMonoSmall() { return freeMonoSmall; }
    public ScpBUsageTrackerSettings setFreeMonoSmall(Integer val) {
        freeMonoSmall = val;
        return this;
    }

    /**
     * No range check: any Integer, including null or a negative, is stored.
     */
    public Integer numOfDigits() { return numOfDigits; }
    public ScpBUsageTrackerSettings setNumOfDigits(Integer val) {
        numOfDigits = val;
        return this;
    }

    public ScpBUsageTrackerPeriod period() { return period; }
    public ScpBUsageTrackerSettings setPeriod(ScpBUsageTrackerPeriod val) {
        period = val;
        return this;
    }

    /**
     * Long with no unit enforced here. Start and end are never compared, so an end before the
     * start is stored as given.
     */
    public Long periodStartDate() { return periodStartDate; }
    public ScpBUsageTrackerSettings setPeriodStartDate(Long val) {
        periodStartDate = val;
        return this;
    }

    public Long periodEndDate() { return periodEndDate; }
    public ScpBUsageTrackerSettings setPeriodEndDate(Long val) {
        periodEndDate = val;
        return this;
    }

    /**
     * Accepts any ScpBUsageTrackerDayOfWeek, including one built with DAY_OF_WEEK_CUSTOM.
     */
    public ScpBUsageTrackerDayOfWeek firstDayOfWeek() { return firstDayOfWeek; }
    public ScpBUsageTrackerSettings setFirstDayOfWeek(ScpBUsageTrackerDayOfWeek val) {
        firstDayOfWeek = val;
        return this;
    }

    /**
     * No range check, so values such as 0 or 32 are stored as given.
     */
    public Integer firstDayOfMonth() { return firstDayOfMonth; }
    public ScpBUsageTrackerSettings setFirstDayOfMonth(Integer val) {
        firstDayOfMonth = val;
        return this;
    }
}
