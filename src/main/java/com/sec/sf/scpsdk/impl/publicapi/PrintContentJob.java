/*
 * Submits a print job for content by sending a POST to the printed job endpoint of the print
 * management service, and parses the reply into ScpPPrintContentJobResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPPrintContentJobParameters;
import com.sec.sf.scpsdk.publicapi.ScpPPrintContentJobResponse;

/**
 * SCP Public API. Print Content Job API helpers.
 */
public class PrintContentJob extends JsonHttpRequest<ScpPPrintContentJobResponse> {
    PrintContentJob(ScpPAuthParameters authentication, ScpPPrintContentJobParameters parameters) {
        super(authentication, "Print Content Job");
        setResponseParser(new ResponseParserPublic<>(ScpPPrintContentJobResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("printmgtsvc/job/printjob");
        // The caller's parameters object itself is used as the body, with no copy or wrapper
        // object.
        setBody(parameters);
    }
}
