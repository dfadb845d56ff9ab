package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEConfigurationGetForUserResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;

/**
 * Request implementation for the enterprise configuration from the server.
 * Performs a GET with the configuration json.
 *
 */
public class ScpEConfigurationGetForUserRequest extends JsonHttpRequest<ScpEConfigurationGetForUserResponse>
{
    /**
     * Configures a enterprise configuration request
     * @param authentication parameters
     */
    ScpEConfigurationGetForUserRequest(ScpEAuthParameters authentication)
	{
        super(authentication, "Get User Configuration Request");
        // Parses into ScpEConfigurationGetForUserResponse, and errors use the shared public error
        // reader.
        setResponseParser(new ResponseParserPublic<ScpEConfigurationGetForUserResponse>(ScpEConfigurationGetForUserResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        // GET with no body, so the request carries no arguments beyond the authentication
        // parameters.
        setRequestType(HttpRequest.HttpMethod.GET);
        setCmdUrl("configmgtsvc/user");
	}
}
