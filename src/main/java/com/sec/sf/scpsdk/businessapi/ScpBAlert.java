/*
 * Holds one device alert as a mutable value object with fluent setters, built for the alert lists
 * sent and received by the device management requests. Every field starts as null, so an unset
 * value stays distinguishable from zero or an empty string. Each setter returns the same instance,
 * so a chain like new ScpBAlert().setCode(5).setGroup(2) builds one object step by step. The copy
 * constructor delegates inherited fields to ScpBObject and copies the alert fields by reference.
 */
package com.sec.sf.scpsdk.businessapi;

public class ScpBAlert extends ScpBObject {
    String deviceResourceId = null;
    Integer alertIndex = null;
    Integer code = null;
    String description = null;
    ScpBAlertSeverity severityLevel = null;
    Integer group = null;
    Integer groupIndex = null;
    ScpBAlertTraining trainingLevel = null;
    String location = null;
    Long time = null;

    public ScpBAlert() {
        super();
    }

    /**
     * Copies references only, which is enough for the String, Integer, Long and enum values that
     * make up every field declared here.
     */
    public ScpBAlert(ScpBAlert other) {
        super(other);
        this.deviceResourceId = other.deviceResourceId;
        this.alertIndex = other.alertIndex;
        this.code = other.code;
        this.description = other.description;
        this.severityLevel = other.severityLevel;
        this.group = other.group;
        this.groupIndex = other.groupIndex;
        this.trainingLevel = other.trainingLevel;
        this.location = other.location;
        this.time = other.time;
    }

    /**
     * Overridden only to narrow the return type, so a chain that starts with an inherited setter
     * still returns ScpBAlert and can go on to the alert-specific setters.
     */
    @Override
    public ScpBAlert setResourceId(String val) {
        super.setResourceId(val);
        return this;
    }

    @Override
    public ScpBAlert setServiceProviderResourceId(String val) {
        super.setServiceProviderResourceId(val);
        return this;
    }

    @Override
    public ScpBAlert setManagedDomainResourceId(String val) {
        super.setManagedDomainResourceId(val);
        return this;
    }

    public String deviceResourceId() { return deviceResourceId; }

    /**
     * Stores the value without checking it; null clears the field.
     */
    public ScpBAlert setDeviceResourceId(String val)
    {     this.deviceResourceId = val;
        return this;
    }

    public Integer alertIndex() { return alertIndex; }

    public ScpBAlert setAlertIndex(Integer val)
    {     this.alertIndex = val;
        return this;
    }

    public Integer code() { return code; }

    public ScpBAlert setCode(Integer val)
    {     this.code = val;
        return this;
    }

    public String description() { return description; }

    public ScpBAlert setDescription(String val)
    {     this.description = val;
        return this;
    }

    public ScpBAlertSeverity severityLevel() { return severityLevel; }

    public ScpBAlert setSeverityLevel(ScpBAlertSeverity val)
    {     this.severityLevel = val;
        return this;
    }

    public Integer group() { return group; }

    public ScpBAlert setGroup(Integer val)
    {     this.group = val;
        return this;
    }

    public Integer groupIndex() { return groupIndex; }

    public ScpBAlert setGroupIndex(Integer val)
    {     this.groupIndex = val;
        return this;
    }

    public ScpBAlertTraining trainingLevel() { return trainingLevel; }

    public ScpBAlert setTrainingLevel(ScpBAlertTraining val)
    {     this.trainingLevel = val;
        return this;
    }

    public String location() { return location; }

    public ScpBAlert setLocation(String val)
    {     this.location = val;
        return this;
    }

    public Long time() { return time; }

    /**
     * A Long, not a long, so null can mean that no time was given.
     */
    public ScpBAlert setTime(Long val)
    {     this.time = val;
        return this;
    }
}
