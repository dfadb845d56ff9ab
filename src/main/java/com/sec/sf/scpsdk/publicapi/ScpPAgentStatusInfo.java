/*
 * Pairs an agent's online status with its service status. The nested WithId adds an agent id for
 * results that must say which agent a status belongs to.
 */
package com.sec.sf.scpsdk.publicapi;

public class ScpPAgentStatusInfo {
    ScpPAgentStatus agentStatus = null;

    ScpPAgentServiceStatus agentServiceStatus = null;

    /**
     * Its copy constructor runs the parent copy first and then adds agentId.
     */
    public static class WithId extends ScpPAgentStatusInfo  {
        String agentId = null;

        public WithId() {
            super();
        }

        public WithId(WithId right) {
            super(right);
            agentId = right.agentId;
        }

        public String agentId() {
            return agentId;
        }

        /**
         * Only this setter returns WithId; the inherited setters return ScpPAgentStatusInfo, so a
         * chain should call setAgentId first.
         */
        public WithId setAgentId(String val) {
            this.agentId = val;
            return this;
        }
    }

    public ScpPAgentStatusInfo() {
    }

    /**
     * Both values are enum instances, so copying the references is enough for an independent copy.
     */
    public ScpPAgentStatusInfo(ScpPAgentStatusInfo right) {
        agentStatus = right.agentStatus();
        agentServiceStatus = right.agentServiceStatus();
    }

    public ScpPAgentStatus agentStatus() {
        return agentStatus;
    }

    public ScpPAgentStatusInfo setAgentStatus(ScpPAgentStatus val) {
        this.agentStatus = val;
        return this;
    }

    public ScpPAgentServiceStatus agentServiceStatus() {
        return agentServiceStatus;
    }

    public ScpPAgentStatusInfo setAgentServiceStatus(ScpPAgentServiceStatus val) {
        this.agentServiceStatus = val;
        return this;
    }
}
