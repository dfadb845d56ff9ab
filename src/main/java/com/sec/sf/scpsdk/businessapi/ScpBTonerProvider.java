/*
 * Holds one toner provider's record as a mutable bean: an account id, display name, region,
 * contact address, three URLs and a dateAdded number, on top of the resource ids kept by
 * ScpBObject. Each setter assigns one field and returns this, so a record can be built in one
 * chained expression. The copy constructor gives a snapshot of another record. No field is checked
 * or defaulted beyond null, so a reader must allow any getter to return null.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBTonerProvider extends ScpBObject
{
    String accountId = null;
    String displayName = null;
    String regionId = null;
    /**
     * Boxed Long that stays null until set, so unboxing it into a long without a null check throws
     * NullPointerException; nothing here fixes its unit.
     */
    Long dateAdded = null;
    String contactEmail = null;
    String apiServerUrl = null;
    String onBoardUrl = null;
    String offBoardUrl = null;

    public ScpBTonerProvider() {}
    /**
     * super(other) copies the base part, then each field is copied by reference. Every field here
     * is an immutable String or Long, so the two objects stay independent afterwards.
     */
    public ScpBTonerProvider(ScpBTonerProvider other) {
        super(other);
        this.accountId = other.accountId;
        this.displayName = other.displayName;
        this.regionId = other.regionId;
        this.dateAdded = other.dateAdded;
        this.contactEmail = other.contactEmail;
        this.apiServerUrl = other.apiServerUrl;
        this.onBoardUrl = other.onBoardUrl;
        this.offBoardUrl = other.offBoardUrl;
    }

    /**
     * Overridden only to narrow the return type, so a chain such as new
     * ScpBTonerProvider().setResourceId(id).setDisplayName(name) can still reach this class's
     * setters.
     */
    @Override
    public ScpBTonerProvider setResourceId(String val) {
        super.setResourceId(val);
        return this;
    }

    @Override
    public ScpBTonerProvider setServiceProviderResourceId(String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }

    @Override
    public ScpBTonerProvider setManagedDomainResourceId(String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }

    public String accountId() { return accountId; }
    public ScpBTonerProvider setAccountId(String val) {
        accountId = val;
        return this;
    }

    public String displayName() { return displayName; }
    public ScpBTonerProvider setDisplayName(String val) {
        displayName = val;
        return this;
    }

    public String regionId() { return regionId; }
    public ScpBTonerProvider setRegionId(String val) {
        regionId = val;
        return this;
    }

    public Long dateAdded() { return dateAdded; }
    public ScpBTonerProvider setDateAdded(Long val) {
        dateAdded = val;
        return this;
    }

    public String contactEmail() { return contactEmail; }
    public ScpBTonerProvider setContactEmail(String val) {
        contactEmail = val;
        return this;
    }

    public String apiServerUrl() { return apiServerUrl; }
    public ScpBTonerProvider setApiServerUrl(String val) {
        apiServerUrl = val;
        return this;
    }

    public String onBoardUrl() { return onBoardUrl; }
    public ScpBTonerProvider setOnBoardUrl(String val) {
        onBoardUrl = val;
        return this;
    }

    public String offBoardUrl() { return offBoardUrl; }
    public ScpBTonerProvider setOffBoardUrl(String val) {
        offBoardUrl = val;
        return this;
    }
}
