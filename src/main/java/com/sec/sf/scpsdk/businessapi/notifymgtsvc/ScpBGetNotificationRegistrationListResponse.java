/*
 * Carries notification registrations with a total count; the count is a primitive long, so an
 * unset value reads as 0, and a missing array becomes a new empty one.
 */
package com.sec.sf.scpsdk.businessapi.notifymgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBNotificationRegistration;

public class ScpBGetNotificationRegistrationListResponse implements ScpRequestResponse {
	long totalCount;
	ScpBNotificationRegistration[] resourceList;
	
	public long totalCount() {
		return totalCount;
	}
	
	public ScpBNotificationRegistration[] registrations() {
		return resourceList != null ? resourceList : new ScpBNotificationRegistration[0];
	}
}
