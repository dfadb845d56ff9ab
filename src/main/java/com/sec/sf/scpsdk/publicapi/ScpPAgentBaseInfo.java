/*
 * Stores the identity fields that every agent record shares: an XPS flag, an id and a model name.
 * Setters return this so calls can be chained, and a copy constructor duplicates a record.
 */
package com.sec.sf.scpsdk.publicapi;

public class ScpPAgentBaseInfo {
    /**
     * Each field stays null until it is set or filled from data.
     */
    Boolean isXPSAgent = null;
    String agentId = null;
    String agentModelName = null;

    public ScpPAgentBaseInfo() {
    }

    /**
     * All three fields are immutable Boolean or String values, so copying their references gives
     * an independent copy.
     */
    public ScpPAgentBaseInfo(ScpPAgentBaseInfo right) {
        isXPSAgent = right.isXPSAgent;
        agentId = right.agentId;
        agentModelName = right.agentModelName;
    }

    public Boolean isXPSAgent() {
        return isXPSAgent;
    }

    public ScpPAgentBaseInfo setIsXPSAgent(Boolean val) {
        isXPSAgent = val;
        return this;
    }

    /**
     * id() and agentId(), and also setId and setAgentId, read and write the same field.
     */
    public String id() {
        return agentId;
    }

    public ScpPAgentBaseInfo setId(String val) {
        agentId = val;
        return this;
    }

    public String agentId() {
        return agentId;
    }

    public ScpPAgentBaseInfo setAgentId(String val) {
        agentId = val;
        return this;
    }

    public String modelName() {
        return agentModelName;
    }

    public ScpPAgentBaseInfo setModelName(String val) {
        agentModelName = val;
        return this;
    }
}
