/*
 * Wraps the client credentials returned when login credentials are created; credentials() returns
 * them as stored, or null if absent.
 */
package com.sec.sf.scpsdk.businessapi.idmmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBClientCredentials;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBCreateLoginCredentialsResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBClientCredentials credentials;

	public ScpBClientCredentials credentials() {
		return this.credentials;
	}
}
