/*
 * Configures, in its constructor alone, a PUT to the user's eula path carrying two consent flags,
 * one per agreement. The constructor takes the flags in the same order as the Body, market first
 * and then device, and the reply is parsed into the empty response type.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;

/**
 * PUT of the user's consent to the supplies market and supplies device EULAs. The response body is
 * empty.
 */
public class EULA extends JsonHttpRequest<ScpEmptyResponse>
{
	/**
	 * Primitive booleans, so each flag holds true or false and can never be null; passing false
	 * still sets a value.
	 */
	public static class Body
	{
		boolean isAgreedSuppliesMarketEULA;

		boolean isAgreedSuppliesDeviceEULA;

		Body(boolean isAgreedSuppliesMarketEULA, boolean isAgreedSuppliesDeviceEULA)
		{
			this.isAgreedSuppliesMarketEULA = isAgreedSuppliesMarketEULA;
			this.isAgreedSuppliesDeviceEULA = isAgreedSuppliesDeviceEULA;
		}
	}

	EULA(ScpPAuthParameters authentication, boolean isAgreedSuppliesMarketEULA, boolean isAgreedSuppliesDeviceEULA)
	{
		super(authentication, "EULA");
		setResponseParser(new ResponseParserPublic<ScpEmptyResponse>(ScpEmptyResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.PUT);
		setCmdUrl("idmmgtsvc/user/eula");
		setBody(new Body(isAgreedSuppliesMarketEULA, isAgreedSuppliesDeviceEULA));
	}

}
