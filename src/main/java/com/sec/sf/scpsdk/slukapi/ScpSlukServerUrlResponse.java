/*
 * Response of createServerUrlRequest; serviceList stays null until something assigns it.
 */
package com.sec.sf.scpsdk.slukapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpSlukServerUrlResponse implements ScpRequestResponse {

    /* serviceList */
	public ScpSlukServiceInfo[] serviceList;
}
