/*
 * Registers a plugin under an existing agent site. The site id is read from the plugin object to
 * fill the URL, and the same object is then sent as the POST body.
 */
package com.sec.sf.scpsdk.impl.businessapi.xoacommmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBXoaSitePlugin;
import com.sec.sf.scpsdk.businessapi.xoacommmgtsvc.ScpBRegisterAgentPluginResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class RegisterAgentPluginRequest extends JsonHttpRequest<ScpBRegisterAgentPluginResponse> {

  public RegisterAgentPluginRequest(ScpBAuthParameters authentication, ScpBXoaSitePlugin plugin) {
    super(authentication, "Register Agent Plugin Request");
    setResponseParser(new ResponseParserBusiness<ScpBRegisterAgentPluginResponse>(ScpBRegisterAgentPluginResponse.class));

    setRequestType(HttpRequest.HttpMethod.POST);
    setOverridePath("scp/v1");
    setCmdUrl("xoacommmgtsvc/xoasites/{xoaSiteResourceId}/xoasiteplugins");

    // The plugin must be non-null, because plugin.xoaSiteResourceId() is called inside the
    // constructor; a null plugin throws NullPointerException here. Its site id fills the
    // {xoaSiteResourceId} placeholder.
    addPathPart("xoaSiteResourceId", plugin.xoaSiteResourceId());

    setBody(plugin);
  }

}
