/*
 * Holds one notification registration: the user, the protocol and destination for delivery, the
 * solution IDs and topic it covers, plus optional resource filters, time zone, interval and
 * last-notification time. It extends ScpBObject for the shared resource, service-provider and
 * managed-domain IDs, and every setter returns this so calls can be chained. The copy constructor
 * gives the copy its own arrays but shares the other object references.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

import java.util.Arrays;

public class ScpBNotificationRegistration extends ScpBObject
{
    String userResourceId;
    ScpBNotificationProtocol protocol;
    String destinationId;
    /**
     * This field and resourceClassName, resourceIdSet and timeZoneId carry JsonFieldOptional; the
     * remaining fields of this class do not.
     */
    @JsonFieldOptional
    ScpBClientApplicationId clientApplicationId;

    String[] solutionIdSet;
    String notificationTopicResourceId;
    @JsonFieldOptional
    String resourceClassName;
    @JsonFieldOptional
    String[] resourceIdSet;
    @JsonFieldOptional
    String timeZoneId;
    /**
     * Boxed Integer and Long rather than primitives, so an unset interval or last-notification
     * time stays null instead of reading as 0.
     */
    Integer intervalSeconds;
    Long lastNotificationTime;

    public ScpBNotificationRegistration()
    {
        super();
        this.userResourceId = null;
        this.protocol = null;
        this.destinationId = null;
        this.clientApplicationId = null;
        this.solutionIdSet = null;
        this.notificationTopicResourceId = null;
        this.resourceClassName = null;
        this.resourceIdSet = null;
        this.timeZoneId = null;
        this.intervalSeconds = null;
        this.lastNotificationTime = null;
    }

    /**
     * Passing null fails with a NullPointerException in the ScpBObject copy constructor, which
     * reads other's fields. The two string arrays are cloned with Arrays.copyOf, so replacing an
     * element of the original's solutionIdSet later leaves the copy unchanged, whereas protocol
     * and clientApplicationId end up as the very same objects held by other.
     */
    public ScpBNotificationRegistration(ScpBNotificationRegistration other)
    {
        super(other);
        this.userResourceId = null;
        this.protocol = null;
        this.destinationId = null;
        this.clientApplicationId = null;
        this.solutionIdSet = null;
        this.notificationTopicResourceId = null;
        this.resourceClassName = null;
        this.resourceIdSet = null;
        this.timeZoneId = null;
        this.intervalSeconds = null;
        this.lastNotificationTime = null;

        this.userResourceId = other.userResourceId;
        this.protocol = other.protocol;
        this.destinationId = other.destinationId;
        this.clientApplicationId = other.clientApplicationId;
        this.solutionIdSet = ((other.solutionIdSet != null) ? Arrays.copyOf(other.solutionIdSet, other.solutionIdSet.length) : null);
        this.notificationTopicResourceId = other.notificationTopicResourceId;
        this.resourceClassName = other.resourceClassName;
        this.resourceIdSet = ((other.resourceIdSet != null) ? Arrays.copyOf(other.resourceIdSet, other.resourceIdSet.length) : null);
        this.timeZoneId = other.timeZoneId;
        this.intervalSeconds = other.intervalSeconds;

        this.lastNotificationTime = other.lastNotificationTime;
    }

    /**
     * Overridden only to narrow the return type, so a chain such as
     * setResourceId(id).setProtocol(p) keeps access to this class's setters.
     */
    @Override
    public ScpBNotificationRegistration setResourceId(String val)
    {
        super.setResourceId(val);
        return(this);
    }

    @Override
    public ScpBNotificationRegistration setServiceProviderResourceId(String val)
    {
        super.setServiceProviderResourceId(val);
        return(this);
    }

    @Override
    public ScpBNotificationRegistration setManagedDomainResourceId(String val)
    {
        super.setManagedDomainResourceId(val);
        return(this);
    }

    public String userResourceId()
    {
        return(this.userResourceId);
    }

    public ScpBNotificationRegistration setUserResourceId(String val)
    {
        this.userResourceId = val;
        return(this);
    }

    public ScpBNotificationProtocol protocol()
    {
        return(this.protocol);
    }

    public ScpBNotificationRegistration setProtocol(ScpBNotificationProtocol val)
    {
        this.protocol = val;
        return(this);
    }

    public String destinationId()
    {
        return(this.destinationId);
    }

    public ScpBNotificationRegistration setDestinationId(String val)
    {
        this.destinationId = val;
        return(this);
    }

    public ScpBClientApplicationId clientApplicationId()
    {
        return(this.clientApplicationId);
    }

    public ScpBNotificationRegistration setClientApplicationId(ScpBClientApplicationId val)
    {
        this.clientApplicationId = val;
        return(this);
    }

    /**
     * Returns the stored array itself, so writing into it changes this registration.
     */
    public String[] solutionIdSet()
    {
        return(this.solutionIdSet);
    }

    /**
     * Stores the caller's array, not a copy, so later changes to its elements show up here; in
     * this class only the copy constructor copies arrays.
     */
    public ScpBNotificationRegistration setSolutionIdSet(String[] val)
    {
        this.solutionIdSet = val;
        return(this);
    }

    public String notificationTopicResourceId()
    {
        return(this.notificationTopicResourceId);
    }

    public ScpBNotificationRegistration setNotificationTopicResourceId(String val)
    {
        this.notificationTopicResourceId = val;
        return(this);
    }

    public String resourceClassName()
    {
        return(this.resourceClassName);
    }

    public ScpBNotificationRegistration setResourceClassName(String val)
    {
        this.resourceClassName = val;
        return(this);
    }

    public String[] resourceIdSet()
    {
        return(this.resourceIdSet);
    }

    public ScpBNotificationRegistration setResourceIdSet(String[] val)
    {
        this.resourceIdSet = val;
        return(this);
    }

    public String timeZoneId()
    {
        return(this.timeZoneId);
    }

    public ScpBNotificationRegistration setTimeZoneId(String val)
    {
        this.timeZoneId = val;
        return(this);
    }

    public Integer intervalSeconds()
    {
        return(this.intervalSeconds);
    }

    public ScpBNotificationRegistration setIntervalSeconds(Integer val)
    {
        this.intervalSeconds = val;
        return(this);
    }

    public Long lastNotificationTime()
    {
        return(this.lastNotificationTime);
    }

    public ScpBNotificationRegistration setLastNotificationTime(Long val)
    {
        this.lastNotificationTime = val;
        return(this);
    }
}
