/*
 * Builds a GET call that asks the service for an upload URL and parses it into
 * ScpBGetUploadURLResponse. UploadAndRegisterDocumentRequest runs it as the first of its three
 * steps.
 */
package com.sec.sf.scpsdk.impl.businessapi.docmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.docmgtsvc.ScpBGetUploadURLResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetUploadURLRequest
        extends JsonHttpRequest<ScpBGetUploadURLResponse>
{
    public GetUploadURLRequest(ScpBAuthParameters authenticationParameters)
    {
        super(authenticationParameters, "Get Upload URL");
        setResponseParser(new ResponseParserBusiness<ScpBGetUploadURLResponse>(
                ScpBGetUploadURLResponse.class));
        setRequestType(HttpRequest.HttpMethod.GET);
        setOverridePath("scp/v1");
        // Unlike most requests here, this one targets docmgtsvc2, the same service
        // RegisterUploadedDocumentRequest posts to.
        setCmdUrl("docmgtsvc2/documents/uploadurl");
    }
}
