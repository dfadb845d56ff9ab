/*
 * Builds a GET that looks up one managed domain by the value of a property. The value fills the
 * single path segment and the property name goes in the query, so both must be given together.
 */
package com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

/**
 * Fetches one managed domain by the value of one of its properties instead of its resource id.
 */
public class GetManagedDomainByPropertyRequest extends JsonHttpRequest<ScpBGetManagedDomainResponse> {

	public GetManagedDomainByPropertyRequest(ScpBAuthParameters authentication, String propertyName, String propertyValue) {
		super(authentication, "Get Managed Domain By Property");
		setResponseParser(new ResponseParserBusiness<ScpBGetManagedDomainResponse>(ScpBGetManagedDomainResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/v1");
		setCmdUrl("svcprovmgtsvc/manageddomains/{value}");
		// For example, propertyName X and value Y give the command path
		// svcprovmgtsvc/manageddomains/Y with a propertyName query of X.
		addPathPart("value", propertyValue);
		// propertyName tells the service which property the {value} segment is matched against.
		addQuery("propertyName", propertyName);
	}
}
