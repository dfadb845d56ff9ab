/*
 * Builds request objects for the XOA communication management service: registering, fetching and
 * unregistering an agent site, registering an agent plugin and listing plugins. Each method wraps
 * the result of authenticationCopy() and its argument in one request class. It then passes that
 * request through the inherited configure step and returns it without running it.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.ScpBXoaSite;
import com.sec.sf.scpsdk.businessapi.ScpBXoaSitePlugin;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentPluginListResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBGetAgentResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBRegisterAgentPluginResponse;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBRegisterAgentResponse;
import com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc.GetAgentPluginListRequest;
import com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc.GetAgentRequest;
import com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc.RegisterAgentPluginRequest;
import com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc.RegisterAgentRequest;
import com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc.UnregisterAgentRequest;

/**
 * Implementation of {@link ScpBSvcXoaCommMgt} service interface. This provides
 * a set of object to access resources within the Scp Xoa Communication
 * Management (XoaCommMgt) service.
 */
public class ScpBSvcXoaCommMgt extends ScpBSvcBase implements com.sec.sf.scpsdk.businessapi.ScpBSvcXoaCommMgt {

  public ScpBSvcXoaCommMgt(ScpBusinessApi builder) {
    super(builder);
  }

  /**
   * Registration takes a full ScpBXoaSite, while the fetch and unregister methods below address a
   * site only by its resource id string.
   */
  @Override
  public ScpRequest<ScpBRegisterAgentResponse> createRegisterAgentRequest(ScpBXoaSite agent) {

    return configure(new RegisterAgentRequest(authenticationCopy(), agent));
  }

  @Override
  public ScpRequest<ScpBGetAgentResponse> createGetAgentRequest(String xoaSiteResourceId) {

    return configure(new GetAgentRequest(authenticationCopy(), xoaSiteResourceId));
  }

  /**
   * Unregistering yields ScpEmptyResponse, so a successful call carries no data beyond the
   * response itself.
   */
  @Override
  public ScpRequest<ScpEmptyResponse> createUnregisterAgentRequest(String xoaSiteResourceId) {

    return configure(new UnregisterAgentRequest(authenticationCopy(), xoaSiteResourceId));
  }

  /**
   * A plugin is registered from a ScpBXoaSitePlugin object alone; no site resource id is passed
   * alongside it here.
   */
  @Override
  public ScpRequest<ScpBRegisterAgentPluginResponse> createRegisterAgentPluginRequest(ScpBXoaSitePlugin plugin) {

    return configure(new RegisterAgentPluginRequest(authenticationCopy(), plugin));
  }

  /**
   * Plugins are listed through a ScpBResourceFilter alone; no site id is passed here.
   */
  @Override
  public ScpRequest<ScpBGetAgentPluginListResponse> createGetAgentPluginListRequest(ScpBResourceFilter resourceFilter) {

    return configure(new GetAgentPluginListRequest(authenticationCopy(), resourceFilter));
  }
}
