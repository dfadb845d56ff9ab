/*
 * Builds the POST that asks the identity service to start a user authentication by SMS, call or
 * push. Both constructors set the same parser, method and endpoint, and differ only in the Body
 * they attach. Body maps the chosen Mode to a messageType string, and the push form also fills the
 * three push fields. No access token is required, so this can run before any token exists.
 */
package com.sec.sf.scpsdk.impl.publicapi;

import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.publicapi.ScpPAuthParameters;
import com.sec.sf.scpsdk.publicapi.ScpPAuthenticationValidationResponse;
import com.sec.sf.scpsdk.publicapi.ScpPPushLanguage;
import com.sec.sf.scpsdk.publicapi.ScpPPushPlatform;

public class RequestAuthentication extends JsonHttpRequest<ScpPAuthenticationValidationResponse>
{
	/**
	 * Delivery channel choices; Body turns each one into the messageType value that is sent.
	 */
	public enum Mode
	{
		AUTO, SMS, CALL, PUSH
	}

	public static class Body
	{
		@JsonFieldOptional
		public String pushId = null;
		@JsonFieldOptional
		public ScpPPushPlatform pushPlatform = null;
		@JsonFieldOptional
		public ScpPPushLanguage pushLang = null;

		public String messageType;

		public Body(Mode mode)
		{
			// AUTO sends "sms" while SMS sends "msms"; a null mode matches no branch and leaves
			// messageType null.
			if (Mode.AUTO == mode) messageType = "sms";
			else if (Mode.SMS == mode) messageType = "msms";
			else if (Mode.CALL == mode) messageType = "call";
			else if (Mode.PUSH == mode) messageType = "push";
		}

		public Body(String pushId, ScpPPushPlatform pushPlatform, ScpPPushLanguage pushLang)
		{
			// Delegates to the Mode constructor first so messageType is already "push" when the
			// push fields are filled.
			this(Mode.PUSH);
			this.pushId = pushId;
			this.pushPlatform = pushPlatform;
			this.pushLang = pushLang;
		}

	}

	RequestAuthentication(ScpPAuthParameters authentication, Mode mode)
	{
		super(authentication, "Request Authentication (sms)");
		setResponseParser(new ResponseParserPublic<ScpPAuthenticationValidationResponse>(ScpPAuthenticationValidationResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("idmmgtsvc/user/authentication");
		setRequiresAccessToken(false);

		setBody(new Body(mode));
	}

	RequestAuthentication(ScpPAuthParameters authentication, String pushId, ScpPPushPlatform pushPlatform, ScpPPushLanguage pushLang)
	{
		// Passes the result of ScpCommonAuthentication.Copy rather than the caller's object,
		// unlike the Mode constructor.
		super(ScpCommonAuthentication.Copy(authentication), "Request Authentication (push)");
		setResponseParser(new ResponseParserPublic<ScpPAuthenticationValidationResponse>(ScpPAuthenticationValidationResponse.class,
				ResponseParserPublic.PUBLIC_ERROR_READER));
		setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("idmmgtsvc/user/authentication");
		setRequiresAccessToken(false);

		setBody(new Body(pushId, pushPlatform, pushLang));
	}

}
