/*
 * Carries one business-intelligence event: an event name, subsystem, service id and version, a UTC
 * timestamp and a string-keyed data map, on top of the resource ids kept by ScpBObject. The
 * setters, including overrides of the inherited id setters, return this typed as ScpBBIEvent, so
 * chained calls keep the subclass type.
 */
package com.sec.sf.scpsdk.businessapi;

import java.util.Map;

//! [ScpBBIEvent]
/**
 * Business Intelligence Events that are transmitted using the notification service.
 */
public class ScpBBIEvent extends ScpBObject {
    String event = null;
    String subsystem = null;
    String serviceId = null;
    String serviceVersion = null;
    Long utcDate = null;
    /**
     * Stays null until setData is called; data() hands back this same map reference.
     */
    Map<String, String> data = null;
    
    public ScpBBIEvent() {};

    /**
     * Copies each field after the base-class copy. The data map reference is shared, so an entry
     * changed through either object is seen by both.
     */
    public ScpBBIEvent(ScpBBIEvent o) {
        super(o);
        event = o.event;
        subsystem = o.subsystem;
        serviceId = o.serviceId;
        serviceVersion = o.serviceVersion;
        utcDate = o.utcDate;
        data = o.data;
    }
    
    /**
     * Overridden only to narrow the return type for chaining; the stored id is handled by
     * ScpBObject.
     */
    @Override
    public ScpBBIEvent setResourceId(String val) {
        super.setResourceId(val);
        return this;
    }
    
    @Override
    public ScpBBIEvent setServiceProviderResourceId(String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }
    
    @Override
    public ScpBBIEvent setManagedDomainResourceId(String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }      
    
    public String event() {
        return event;
    }
    
    public ScpBBIEvent setEvent(String val) {
        this.event = val;
        return this;
    }


    public String subsystem() {
        return subsystem;
    }
    
    public ScpBBIEvent setSubsystem(String val) {
        this.subsystem = val;
        return this;
    }
    
    public String serviceId() {
        return serviceId;
    }
    
    public ScpBBIEvent setServiceId(String val) {
        this.serviceId = val;
        return this;
    }

    
    public String serviceVersion() {
        return serviceVersion;
    }
    
    public ScpBBIEvent setServiceVersion(String val) {
        this.serviceVersion = val;
        return this;
    }    
    
    public Long utcDate() {
        return utcDate;
    }
    
    public ScpBBIEvent setUtcDate(Long val) {
        this.utcDate = val;
        return this;
    }    
    
    public Map<String, String> data() {
        return data;
    }
    
    public ScpBBIEvent setData(Map<String, String> val) {
        this.data = val;
        return this;
    }
    
}
//! [ScpBBIEvent]
