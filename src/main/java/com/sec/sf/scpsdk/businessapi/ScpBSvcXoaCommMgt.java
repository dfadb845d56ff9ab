/*
 * Declares the operations for Xoa agents and their plugins as typed ScpRequest factories. An agent
 * is registered from an ScpBXoaSite, and from then on is read or unregistered by agentId. Plugins
 * are registered from an ScpBXoaSitePlugin and listed with a filter.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentPluginListResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBRegisterAgentPluginResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBRegisterAgentResponse;

public interface ScpBSvcXoaCommMgt {
    ScpRequest<ScpBGetAgentPluginListResponse> createGetAgentPluginListRequest(ScpBResourceFilter filter);

    /**
     * Takes a whole ScpBXoaSite, while the get and unregister methods take only an agentId.
     */
    ScpRequest<ScpBRegisterAgentResponse> createRegisterAgentRequest(ScpBXoaSite xoaSite);

    ScpRequest<ScpBGetAgentResponse> createGetAgentRequest(String agentId);

    ScpRequest<ScpBRegisterAgentPluginResponse> createRegisterAgentPluginRequest(
            ScpBXoaSitePlugin xoaPlugin);

    /**
     * Returns ScpEmptyResponse, so unregistering yields no agent data.
     */
    ScpRequest<ScpEmptyResponse> createUnregisterAgentRequest(String agentId);
}
