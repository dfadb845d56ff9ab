/*
 * Wraps the notification registration created by an add call; notificationRegistration() returns
 * the stored object unchanged, or null if the field was never filled.
 */
package com.sec.sf.scpsdk.businessapi.notifymgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBNotificationRegistration;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpBAddNotificationRegistrationResponse implements ScpRequestResponse {
	@JsonFieldRemap("")
	ScpBNotificationRegistration notificationRegistration;
	
	public ScpBNotificationRegistration notificationRegistration() {
		return this.notificationRegistration;
	}
}
