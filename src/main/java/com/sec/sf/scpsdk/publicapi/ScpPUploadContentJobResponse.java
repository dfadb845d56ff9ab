/*
 * Response holding the content key returned by an upload content job.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPUploadContentJobResponse implements ScpRequestResponse {
	String contentKey = null;
	
	public String contentKey() { return contentKey; }

}
