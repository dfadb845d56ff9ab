/*
 * Holds the id of the agent that a bind call returns.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPBindAgentResponse implements ScpRequestResponse {
    String agentId = null;

    public String agentId() {
        return agentId;
    }
}
