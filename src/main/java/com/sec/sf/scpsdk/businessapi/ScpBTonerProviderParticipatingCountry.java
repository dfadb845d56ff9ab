/*
 * Pairs a region id with a country code and a dateAdded number, on top of the resource ids kept by
 * ScpBObject. Setters return this for chaining, and the copy constructor takes a snapshot of
 * another instance.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBTonerProviderParticipatingCountry extends ScpBObject
{
    String regionId = null;
    String countryCode = null;
    /**
     * Boxed Integer, so it holds values from -2147483648 to 2147483647 only; unboxing it while
     * null throws NullPointerException.
     */
    Integer dateAdded = null;

    public ScpBTonerProviderParticipatingCountry() {}
    /**
     * super(other) copies the base resource ids. The three fields here are immutable String or
     * Integer values, so copying their references is enough for an independent copy.
     */
    public ScpBTonerProviderParticipatingCountry(ScpBTonerProviderParticipatingCountry other) {
        super(other);
        this.regionId = other.regionId;
        this.countryCode = other.countryCode;
        this.dateAdded = other.dateAdded;
    }

    /**
     * Narrows the return type so chained calls keep this class.
     */
    @Override
    public ScpBTonerProviderParticipatingCountry setResourceId(String val) {
        super.setResourceId(val);
        return this;
    }

    @Override
    public ScpBTonerProviderParticipatingCountry setServiceProviderResourceId(String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }

    @Override
    public ScpBTonerProviderParticipatingCountry setManagedDomainResourceId(String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }

    public String regionId() { return regionId; }
    public ScpBTonerProviderParticipatingCountry setRegionId(String val) {
        regionId = val;
        return this;
    }

    public String countryCode() { return countryCode; }
    public ScpBTonerProviderParticipatingCountry setCountryCode(String val) {
        countryCode = val;
        return this;
    }

    public Integer dateAdded() { return dateAdded; }
    public ScpBTonerProviderParticipatingCountry setDateAdded(Integer val) {
        dateAdded = val;
        return this;
    }
}
