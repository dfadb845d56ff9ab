/*
 * Extends the base agent record with an alias, MAC and IP addresses, a type, four toner levels, an
 * ordering URL and a nested status. Fields start as null and are either filled from JSON or set
 * through chained setters; the fields marked JsonFieldOptional may be missing from the data. The
 * copy constructor duplicates the whole record, base fields included, and deep-copies only the
 * nested status, since the other fields hold immutable values or shared enum instances.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpPAgentInfo extends ScpPAgentBaseInfo {
    Boolean isPaidDevice = null;
    String agentAlias = null;
    String agentMacAddress = null;
    /**
     * Optional fields keep their null default when the value is absent.
     */
    @JsonFieldOptional
    String agentIpAddress = null;
    ScpPAgentType agentType = null;
    @JsonFieldOptional
    Integer currCTonerLevel = null;
    @JsonFieldOptional
    Integer currMTonerLevel = null;
    @JsonFieldOptional
    Integer currYTonerLevel = null;
    @JsonFieldOptional
    Integer currKTonerLevel = null;
    @JsonFieldOptional
    String tonerOrderingURL = null;
    /**
     * agentStatus is both remapped with an empty key and marked optional.
     */
    @JsonFieldRemap("")
    @JsonFieldOptional
    ScpPAgentStatusInfo agentStatus = null;

    public ScpPAgentInfo() {
    }

    /**
     * super(right) copies the id, model name and XPS flag before the fields added here are copied.
     */
    public ScpPAgentInfo(ScpPAgentInfo right) {
        super(right);
        isPaidDevice = right.isPaidDevice;
        agentAlias = right.agentAlias;
        agentMacAddress = right.agentMacAddress;
        agentIpAddress = right.agentIpAddress;
        agentType = right.agentType;
        currCTonerLevel = right.currCTonerLevel;
        currMTonerLevel = right.currMTonerLevel;
        currYTonerLevel = right.currYTonerLevel;
        currKTonerLevel = right.currKTonerLevel;
        tonerOrderingURL = right.tonerOrderingURL;
        // The status is the only mutable member, so it gets its own ScpPAgentStatusInfo. A null
        // status stays null rather than being passed to the copy constructor.
        agentStatus = (right.agentStatus == null) ? null : new ScpPAgentStatusInfo(right.agentStatus);
    }

    /**
     * The four overrides only narrow the return type to ScpPAgentInfo, so a chain that starts with
     * a base setter can still reach the setters declared in this class.
     */
    @Override
    public ScpPAgentInfo setIsXPSAgent(Boolean val) {
        super.setIsXPSAgent(val);
        return this;
    }

    @Override
    public ScpPAgentInfo setId(String val) {
        super.setId(val);
        return this;
    }

    @Override
    public ScpPAgentInfo setAgentId(String val) {
        super.setAgentId(val);
        return this;
    }

    @Override
    public ScpPAgentInfo setModelName(String val) {
        super.setModelName(val);
        return this;
    }

    public Boolean isPaidDevice() {
        return isPaidDevice;
    }

    public ScpPAgentInfo setIsPaidDevice(Boolean val) {
        this.isPaidDevice = val;
        return this;
    }

    public String alias() {
        return agentAlias;
    }

    public ScpPAgentInfo setAlias(String val) {
        agentAlias = val;
        return this;
    }

    public String macAddress() {
        return agentMacAddress;
    }

    public ScpPAgentInfo setMacAddress(String val) {
        agentMacAddress = val;
        return this;
    }

    public String ipAddress() {
        return agentIpAddress;
    }

    public ScpPAgentInfo setIpAddress(String val) {
        agentIpAddress = val;
        return this;
    }

    public ScpPAgentType type() {
        return agentType;
    }

    public ScpPAgentInfo setType(ScpPAgentType val) {
        agentType = val;
        return this;
    }

    /**
     * The toner getters return the boxed value as stored, and it may be null when the data did not
     * include it.
     */
    public Integer tonerC() {
        return currCTonerLevel;
    }

    public ScpPAgentBaseInfo setTonerC(Integer val) {
        currCTonerLevel = val;
        return this;
    }

    public Integer tonerM() {
        return currMTonerLevel;
    }

    public ScpPAgentBaseInfo setTonerM(Integer val) {
        currMTonerLevel = val;
        return this;
    }

    public Integer tonerY() {
        return currYTonerLevel;
    }

    public ScpPAgentBaseInfo setTonerY(Integer val) {
        currYTonerLevel = val;
        return this;
    }

    public Integer tonerK() {
        return currKTonerLevel;
    }

    public ScpPAgentBaseInfo setTonerK(Integer val) {
        currKTonerLevel = val;
        return this;
    }

    public String tonerOrderingURL() {
        return tonerOrderingURL;
    }

    public ScpPAgentBaseInfo setTonerOrderingURL(String val) {
        tonerOrderingURL = val;
        return this;
    }

    public ScpPAgentStatusInfo status() {
        return agentStatus;
    }

    public ScpPAgentBaseInfo setStatus(ScpPAgentStatusInfo val) {
        agentStatus = val;
        return this;
    }
}
