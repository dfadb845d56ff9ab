/*
 * Builds a POST call that stores the caller's ScpBPrintSettings at docmgtsvc/userprintsettings,
 * with an empty reply type. The same URL is read by GetPrintSettingsRequest and cleared by
 * DeletePrintSettingsRequest.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.ScpBPrintSettings;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class SetPrintSettingsRequest
        extends JsonHttpRequest<ScpEmptyResponse>
{
    public SetPrintSettingsRequest(
            ScpBAuthParameters authentication,
            ScpBPrintSettings printSettings)
    {
        super(authentication, "Set Print Settings");
        // A 204 status counts as success here, since the reply type carries no data.
        setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(
                ScpEmptyResponse.class).code204IsSuccess(true));
        setRequestType(HttpRequest.HttpMethod.POST);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/userprintsettings");
        setBody(printSettings);
    }
}
