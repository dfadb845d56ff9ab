/*
 * Wraps the agent-state request so that callers get back agent records with their status filled
 * in. The constructor drops null agents and agents without an id, copies the rest, and builds a
 * GetAgentState request from their ids. doExecute runs that request and assigns each returned
 * status to the copied agent with the same id. A failed sub-request passes its error through
 * unchanged, and an empty agent list yields an empty response without running the sub-request.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.impl.GenericRequestImpl;
import com.sec.sf.scpsdk.publicapi.ScpPAgentInfo;
import com.sec.sf.scpsdk.publicapi.ScpPAgentStatusInfo;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentStateAdvancedResponse;
import com.sec.sf.scpsdk.publicapi.ScpPGetAgentStateResponse;

/**
 * SCP Public API. Get Agent State API helpers with array stucture that
 * contains corresponding agents states for all incoming agents.
 */
public class GetAgentStateAdvanced extends GenericRequestImpl<ScpPGetAgentStateAdvancedResponse> {
    GetAgentState      request;
    /**
     * Copies of the valid input agents, kept in input order; these objects receive the statuses
     * and form the response.
     */
    ScpPAgentInfo[]         agents;

    GetAgentStateAdvanced(ScpPAuthParameters authentication, ScpPAgentInfo[] agents) {
        super(authentication, "Get Agent State Into Array");

        this.agents = agents;

        // The first pass counts agents that are non-null and have a non-null id, so both arrays
        // can be sized exactly; input [a, null, b with null id, c] gives a count of 2.
        int nValidAgents = 0;
        for (int i = 0; i < agents.length; ++i) {
            if (agents[i] != null && agents[i].id() != null) {
                ++nValidAgents;
            }
        }

        String[]         agentIds  = new String[nValidAgents];
        this.agents = new ScpPAgentInfo[nValidAgents];

        for (int i = 0, j = 0; i < agents.length; ++i) {
            if (agents[i] != null && agents[i].id() != null) {
                agentIds[j] = agents[i].id();
                // Each kept agent is copied, so setStatus in doExecute is called on the new
                // objects and not on the caller's.
                this.agents[j] = new ScpPAgentInfo(agents[i]);
                j++;
            }
        }

        request = new GetAgentState(authentication, agentIds);
        request.shareParentParameters(this);
    }

    @Override
    public ScpResponseOrError<ScpPGetAgentStateAdvancedResponse> doExecute() {
        ScpResponseOrError e;

        // With no valid agents the inner request is never executed, and an empty array is returned
        // as a success.
        if (agents != null && agents.length > 0) {
            ScpResponseOrError<ScpPGetAgentStateResponse> subresponse = request.doExecute();

            if (subresponse.isSuccess()) {
                ScpPAgentStatusInfo.WithId[] stateList = subresponse.response().agentList();
                // Every returned status is compared with every copied agent, so the cost is
                // statuses times agents. An agent with no matching status keeps the status its
                // copy already had, and agents sharing an id all receive the same status.
                for (ScpPAgentStatusInfo.WithId status : stateList) {
                    for (ScpPAgentInfo agent: agents) {
                        if (agent.id().equals(status.agentId())) {
                            agent.setStatus(status);
                        }
                    }
                }

                e = new ScpResponseOrError(new ScpPGetAgentStateAdvancedResponse(agents));
            } else {
                e = new ScpResponseOrError(subresponse.error());
            }
        } else {
            e = new ScpResponseOrError(new ScpPGetAgentStateAdvancedResponse(new ScpPAgentInfo[0]));
        }

        return e;
    }
}
