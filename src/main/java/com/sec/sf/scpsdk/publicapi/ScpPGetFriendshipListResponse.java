/*
 * The friends() accessor returns the users field unchanged.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

public class ScpPGetFriendshipListResponse implements ScpRequestResponse {

	ScpPFriendUser[] users = null;
	
	public ScpPFriendUser[] friends() { return this.users; }
	
}
