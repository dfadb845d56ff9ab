package com.sec.sf.scpsdk.businessapi;

/**
 * Represents SupplyLifeInfo
 */
public class ScpBSupplyLifeInfo {
    /**
     * This class does not extend ScpBObject, so it declares its own service provider and managed
     * domain ids. All fields stay null until set.
     */
    String serviceProviderResourceId = null;
    String managedDomainResourceId = null;
    String deviceResourceId = null;
    ScpBSupplyLifeType supplyLifeInfoType = null;
    /**
     * The counts are Integer here, while ScpBSupplyInfo.SupplyElement uses Long for impression.
     */
    Integer impressions = null;
    Integer totalLifeCount = null;

    /**
     * Default Constructor.
     */
    public ScpBSupplyLifeInfo() {
    }

    /**
     * Copy Constructor.
     *
     * @param other
     *            the object to copy from
     */
    public ScpBSupplyLifeInfo(ScpBSupplyLifeInfo other) {
        // Plain reference copy of immutable values. other must be non-null, or this throws
        // NullPointerException.
        this.serviceProviderResourceId = other.serviceProviderResourceId;
        this.managedDomainResourceId = other.managedDomainResourceId;
        this.deviceResourceId = other.deviceResourceId;
        this.supplyLifeInfoType = other.supplyLifeInfoType;
        this.impressions = other.impressions;
        this.totalLifeCount = other.totalLifeCount;
    }

    /**
     * * The resource ID for the Service Provider resource.
     *
     */
    public String serviceProviderResourceId() {
        return this.serviceProviderResourceId;
    }

    /**
     * Setter for ServiceProviderResourceId. See valid detailed description from the getter.
     */
    public ScpBSupplyLifeInfo setServiceProviderResourceId(String val) {
        // Every setter returns this so that calls can be chained.
        this.serviceProviderResourceId = val;
        return this;
    }

    /**
     * * Resource ID of the Managed Domain that this supply info belongs to.
     *
     */
    public String managedDomainResourceId() {
        return this.managedDomainResourceId;
    }

    /**
     * Setter for ManagedDomainResourceId. See valid detailed description from the getter.
     */
    public ScpBSupplyLifeInfo setManagedDomainResourceId(String val) {
        this.managedDomainResourceId = val;
        return this;
    }

    /**
     * * The resource ID of the Device.
     *
     */
    public String deviceResourceId() {
        return this.deviceResourceId;
    }

    /**
     * Setter for DeviceResourceId. See valid detailed description from the getter.
     */
    public ScpBSupplyLifeInfo setDeviceResourceId(String val) {
        this.deviceResourceId = val;
        return this;
    }

    /**
     * * The supply life info type.
     *
     */
    public ScpBSupplyLifeType supplyLifeInfoType() {
        return this.supplyLifeInfoType;
    }

    /**
     * Setter for SupplyLifeInfoType. See valid detailed description from the getter.
     */
    public ScpBSupplyLifeInfo setSupplyLifeInfoType(ScpBSupplyLifeType val) {
        this.supplyLifeInfoType = val;
        return this;
    }

    /**
     * * The impression count of the parts.
     *
     */
    public Integer impressions() {
        return this.impressions;
    }

    /**
     * Setter for Impressions. See valid detailed description from the getter.
     */
    public ScpBSupplyLifeInfo setImpressions(Integer val) {
        this.impressions = val;
        return this;
    }

    /**
     * * The total life count of the parts.
     *
     */
    public Integer totalLifeCount() {
        return this.totalLifeCount;
    }

    /**
     * Setter for TotalLifeCount. See valid detailed description from the getter.
     */
    public ScpBSupplyLifeInfo setTotalLifeCount(Integer val) {
        this.totalLifeCount = val;
        return this;
    }

}
