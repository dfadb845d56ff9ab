/*
 * Builds a DELETE call on docmgtsvc/userprintsettings with no id and no body. It removes the print
 * settings the get and set requests read and write at the same URL.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class DeletePrintSettingsRequest
        extends JsonHttpRequest<ScpEmptyResponse>
{
    public DeletePrintSettingsRequest(
            ScpBAuthParameters authentication)
    {
        super(authentication, "Delete Print Settings");
        // As with the other empty-reply requests, the parser is told to treat a 204 status as
        // success.
        setResponseParser(new ResponseParserBusiness<ScpEmptyResponse>(
                ScpEmptyResponse.class).code204IsSuccess(true));
        setRequestType(HttpRequest.HttpMethod.DELETE);
        setOverridePath("scp/v1");
        setCmdUrl("docmgtsvc/userprintsettings");
    }
}
