/*
 * Wraps a single notification registration fetched by a get call; notificationRegistration()
 * returns the stored object directly, which may be null.
 */
package com.sec.sf.scpsdk.businessapi.notifymgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBNotificationRegistration;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBGetNotificationRegistrationResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBNotificationRegistration notificationRegistration;
	
	public ScpBNotificationRegistration notificationRegistration() {
		return this.notificationRegistration;
	}
}
