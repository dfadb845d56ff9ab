/*
 * Abstract base for business objects, holding the resource, service-provider resource and
 * managed-domain resource IDs that subclasses share; all three start null. Its setters return
 * ScpBObject, and subclasses override them to return their own type for chaining.
 */
package com.sec.sf.scpsdk.businessapi;

public abstract class ScpBObject
{
    String resourceId;
    String serviceProviderResourceId;
    String managedDomainResourceId;

    public ScpBObject()
    {
        this.resourceId = null;
        this.serviceProviderResourceId = null;
        this.managedDomainResourceId = null;
    }

    /**
     * Copies the three IDs from other; a null argument throws a NullPointerException.
     */
    public ScpBObject(ScpBObject other)
    {
        this.resourceId = other.resourceId;
        this.serviceProviderResourceId = other.serviceProviderResourceId;
        this.managedDomainResourceId = other.managedDomainResourceId;
    }

    public String resourceId()
    {
        return(this.resourceId);
    }

    public ScpBObject setResourceId(String val)
    {
        this.resourceId = val;
        return(this);
    }

    public String serviceProviderResourceId()
    {
        return(this.serviceProviderResourceId);
    }

    public ScpBObject setServiceProviderResourceId(String val)
    {
        this.serviceProviderResourceId = val;
        return(this);
    }

    public String managedDomainResourceId()
    {
        return(this.managedDomainResourceId);
    }

    public ScpBObject setManagedDomainResourceId(String val)
    {
        this.managedDomainResourceId = val;
        return(this);
    }

}
