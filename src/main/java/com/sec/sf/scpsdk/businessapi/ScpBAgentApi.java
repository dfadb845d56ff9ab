/*
 * Gives an on-site agent a facade for building requests. It covers looking up its managed domain,
 * registering or unregistering itself and its plugins, and uploading device data such as supply
 * levels, paper usage and alerts. Each method passes its arguments unchanged to one service group
 * of the inherited api object and returns the resulting ScpRequest without sending it.
 * Configuration made through the inherited setService and authentication() lives on that same api
 * object and so carries over to every request built here.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceAlertsResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceSupplyInfoResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddDeviceSupplyLifeInfoResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBAddPaperUsageResponse;
import com.sec.sf.scpsdk.businessapi.devmgtsvc.ScpBGetDeviceResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentPluginListResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBRegisterAgentPluginResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBRegisterAgentResponse;

public class ScpBAgentApi extends ScpApiWrapperCommon {
    public ScpBAgentApi() {
        super();
    }

    /**
     * Finds a managed domain by a property name and value pair instead of by resource id.
     */
    public ScpRequest<ScpBGetManagedDomainResponse> createGetManagedDomainByPropertyRequest(String propertyName, String propertyValue)  {
        return api.svcprovmgtsvc().createGetManagedDomainByPropertyRequest(propertyName, propertyValue);
    }

    public ScpRequest<ScpBGetManagedDomainResponse> createGetManagedDomainRequest(String managedDomainResourceId)  {
        return api.svcprovmgtsvc().createGetManagedDomainRequest(managedDomainResourceId);
    }

    // api.xoacommmgtsvc()

    public ScpRequest<ScpBRegisterAgentResponse> createRegisterAgentRequest(ScpBXoaSite agent)  {
        // Registers the agent described by an ScpBXoaSite; the response type carries the
        // registration result.
        return api.xoacommmgtsvc().createRegisterAgentRequest(agent);
    }

    /**
     * Takes the site's resource id rather than the ScpBXoaSite object used when registering.
     */
    public ScpRequest<ScpEmptyResponse> createUnregisterAgentRequest(String xoaSiteResourceId)  {
        return api.xoacommmgtsvc().createUnregisterAgentRequest(xoaSiteResourceId);
    }

    public ScpRequest<ScpBRegisterAgentPluginResponse> createRegisterAgentPluginRequest(ScpBXoaSitePlugin plugin)  {
        return api.xoacommmgtsvc().createRegisterAgentPluginRequest(plugin);
    }

    public ScpRequest<ScpBGetAgentResponse> createGetAgentRequest(String xoaSiteResourceId)  {
        return api.xoacommmgtsvc().createGetAgentRequest(xoaSiteResourceId);
    }

    public ScpRequest<ScpBGetAgentPluginListResponse> createGetAgentPluginListRequest(ScpBResourceFilter resourceFilter)  {
        return api.xoacommmgtsvc().createGetAgentPluginListRequest(resourceFilter);
    }

    // api.devmgtsvc()

    public ScpRequest<ScpBGetDeviceResponse> createGetDeviceRequest(String deviceSerialNumber)  {
        // Looks the device up by serial number, which can be used to get the resource id that the
        // add methods below require.
        return api.devmgtsvc().createGetDeviceRequest(deviceSerialNumber);
    }

    public ScpRequest<ScpBAddDeviceSupplyInfoResponse> createAddDeviceSupplyInfoRequest(String deviceResourceId,
                                                                                        ScpBSupplyInfo supplyInfo)  {
        return api.devmgtsvc().createAddDeviceSupplyInfoRequest(deviceResourceId, supplyInfo);
    }

    /**
     * Supply life info and alerts are sent as arrays, so one request can carry several entries,
     * while supply info and paper usage take a single object.
     */
    public ScpRequest<ScpBAddDeviceSupplyLifeInfoResponse> createAddDeviceSupplyLifeInfoRequest(String deviceResourceId,
                                                                                                ScpBSupplyLifeInfo[] supplyLifeInfo)  {
        return api.devmgtsvc().createAddDeviceSupplyLifeInfoRequest(deviceResourceId, supplyLifeInfo);
    }

    public ScpRequest<ScpBAddPaperUsageResponse> createAddPaperUsageRequest(String deviceResourceId, ScpBPaperUsage paperUsage)  {
        return api.devmgtsvc().createAddPaperUsageRequest(deviceResourceId, paperUsage);
    }

    public ScpRequest<ScpBAddDeviceAlertsResponse> createAddDeviceAlertsRequest(String deviceResourceId, ScpBAlert[] alerts)  {
        return api.devmgtsvc().createAddDeviceAlertsRequest(deviceResourceId, alerts);
    }
}
