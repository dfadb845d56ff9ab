/*
 * Carries four BigDecimal amounts for colour and mono output, each split into large and small,
 * together with the ScpBObject resource ids. Fields start null and change only through the
 * chaining setters or the copy constructor, which shares the immutable BigDecimal values with its
 * source.
 */
package com.sec.sf.scpsdk.businessapi;

import java.math.BigDecimal;

public class ScpBUsageTrackerCosts extends ScpBObject
{
    /**
     * Values are stored exactly as the caller passes them, so a BigDecimal 0.10 stays 0.10 with
     * scale 2. This class offers no double-taking setters, unlike ScpBUsageTrackerSettings.
     */
    BigDecimal  colorLarge = null;
    BigDecimal  colorSmall = null;
    BigDecimal  monoLarge = null;
    BigDecimal  monoSmall = null;

    public ScpBUsageTrackerCosts() {}
    public ScpBUsageTrackerCosts(ScpBUsageTrackerCosts other) {
        super(other);
        this.colorLarge = other.colorLarge;
        this.colorSmall = other.colorSmall;
        this.monoLarge = other.monoLarge;
        this.monoSmall = other.monoSmall;
    }

    /**
     * Overridden only to return ScpBUsageTrackerCosts, so resource-id setters can sit in the same
     * chain as the cost setters.
     */
    @Override
    public ScpBUsageTrackerCosts setResourceId(String val) {
        super.setResourceId(val);
        return this;
    }

    @Override
    public ScpBUsageTrackerCosts setServiceProviderResourceId(String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }

    @Override
    public ScpBUsageTrackerCosts setManagedDomainResourceId(String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }

    public BigDecimal colorLarge() { return colorLarge; }
    public ScpBUsageTrackerCosts setColorLarge(BigDecimal val) {
        colorLarge = val;
        return this;
    }

    public BigDecimal colorSmall() { return colorSmall; }
    public ScpBUsageTrackerCosts setColorSmall(BigDecimal val) {
        colorSmall = val;
        return this;
    }

    public BigDecimal monoLarge() { return monoLarge; }
    public ScpBUsageTrackerCosts setMonoLarge(BigDecimal val) {
        monoLarge = val;
        return this;
    }

    public BigDecimal monoSmall() { return monoSmall; }
    public ScpBUsageTrackerCosts setMonoSmall(BigDecimal val) {
        monoSmall = val;
        return this;
    }
}
