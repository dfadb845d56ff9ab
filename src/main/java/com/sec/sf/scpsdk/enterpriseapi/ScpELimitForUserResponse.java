/*
 * Response carrying the user's maximum file size, which reads as 0, not null, when unset.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpELimitForUserResponse implements ScpRequestResponse {

    /**
     * Max file size.
     */
    Integer maxFileSize = 0;
	
	public Integer maxFileSize() { return maxFileSize; }
}
