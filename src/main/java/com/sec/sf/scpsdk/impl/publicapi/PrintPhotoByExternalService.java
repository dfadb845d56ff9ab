/*
 * Asks the external management service to create a photo print job through an external service.
 * The service type is sent as a query parameter and the company as a numeric code in the JSON
 * body. The reply is parsed into ScpPPrintPhotoByExternalServiceResponse.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPExternalServiceCompany;
import com.sec.sf.scpsdk.publicapi.ScpPExternalServiceType;
import com.sec.sf.scpsdk.publicapi.ScpPPrintPhotoByExternalServiceResponse;

/**
 * SCP Public API. Print Photo By Using External Service API helpers.
 */
public class PrintPhotoByExternalService extends JsonHttpRequest<ScpPPrintPhotoByExternalServiceResponse> {
    public static class Body {
        /**
         * The company code defaults to 1; any company other than COMPANY_ZZIXX, including null,
         * keeps this default.
         */
        public Integer company = 1;

        public Body(ScpPExternalServiceCompany company) {
            // Only the COMPANY_ZZIXX constant changes the code, setting it to 2.
            if (ScpPExternalServiceCompany.COMPANY_ZZIXX == company) {
                this.company = 2;
            }
        }
    }

    PrintPhotoByExternalService(ScpPAuthParameters authentication, ScpPExternalServiceType type, ScpPExternalServiceCompany company) {
        super(authentication, "Print Photo By Using External Service");
        setResponseParser(new ResponseParserPublic<>(ScpPPrintPhotoByExternalServiceResponse.class,
                ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
        setCmdUrl("externalmgtsvc/job/create");
        // The name of the service type becomes the command query parameter, while the company goes
        // in the body.
        addQuery("command", type.getName());
        setBody(new Body(company));
    }
}
