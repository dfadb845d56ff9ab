/*
 * Builds a GET call that reads the print settings stored at docmgtsvc/userprintsettings. It needs
 * only the authentication parameters: no id or body is sent.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetPrintSettingsResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetPrintSettingsRequest
        extends JsonHttpRequest<ScpBGetPrintSettingsResponse>
{
    public GetPrintSettingsRequest(ScpBAuthParameters authentication)
    {
        super(authentication, "Get Print Settings");
        setResponseParser(
                new ResponseParserBusiness<ScpBGetPrintSettingsResponse>(
                        ScpBGetPrintSettingsResponse.class));
        setRequestType(HttpRequest.HttpMethod.GET);
        setOverridePath("scp/v1");
        // This URL is shared with SetPrintSettingsRequest (POST) and DeletePrintSettingsRequest
        // (DELETE); only the method tells them apart.
        setCmdUrl("docmgtsvc/userprintsettings");
    }
}
