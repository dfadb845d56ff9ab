/*
 * Response with two policy values, file keep hours and long-polling seconds, each null if unset.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPSystemPolicyResponse implements ScpRequestResponse {
	Integer fileKeepHours = null;
    Integer longPollingSeconds = null;
	
	public Integer fileKeepHours() { return fileKeepHours; }
    public Integer longPollingSeconds() { return longPollingSeconds; }
	
}
