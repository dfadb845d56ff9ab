/*
 * Builds a GET for message info tied to one device. The device serial number goes in the path, and
 * the message type, message parameters, language and country go in as query values.
 */
package com.sec.sf.scpsdk.impl.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.businessapi.ScpBAuthParameters;
import com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc.ScpBGetMessageInfoResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserBusiness;

public class GetMessageInfoRequest extends JsonHttpRequest<ScpBGetMessageInfoResponse> {

	public GetMessageInfoRequest(ScpBAuthParameters authentication, String deviceSerialNumber, String messageType, String lang, String country, String messageParams) {
		super(authentication, "Get Message Info");
		setResponseParser(new ResponseParserBusiness<ScpBGetMessageInfoResponse>(ScpBGetMessageInfoResponse.class));
		setRequestType(HttpRequest.HttpMethod.GET);
		setOverridePath("scp/v1");
		setCmdUrl("tonerprovidermgtsvc/messages/{serialNumber}");
		addPathPart("serialNumber", deviceSerialNumber);
		addQuery("propertyName", "deviceSerialNumber");
		addQuery("messageType", messageType);
		// The messageParams argument travels under the singular key messageParam. The query keys
		// are added in a different order from the constructor's parameters, so match them by name.
		addQuery("messageParam", messageParams);
		addQuery("lang", lang);
		addQuery("country", country);
	}
}
