/*
 * Base for the business-API service classes; it keeps the builder that created the service.
 * configure lets that builder adjust each new request, and it returns the request unchanged when
 * the builder is null. authenticationCopy reads the builder's authentication and gives each
 * request a copy of it.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;

public class ScpBSvcBase {
	public static final String DEFAULT_PATH        = "scp/v1";
	public static final String DEFAULT_PATH_EXTENDED = "scp/host/v1";

	final ScpBusinessApi builder;

	public ScpBSvcBase(ScpBusinessApi aBuilder) {
		builder = aBuilder;
	}

	protected <ResponseType extends ScpRequestResponse> ScpRequest<ResponseType> configure(ScpRequest<ResponseType> request) {
		return builder != null ? builder.configure(request) : request;
	}

    protected ScpBAuthParameters authenticationCopy() {
        return ScpCommonAuthentication.Copy(builder.authentication());
    }
}
