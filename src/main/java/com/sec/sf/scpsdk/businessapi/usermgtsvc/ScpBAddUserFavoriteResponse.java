/*
 * Holds the user favorite returned by the add call and reads it through userFavorite().
 */
package com.sec.sf.scpsdk.businessapi.usermgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBUserFavorite;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Response data container for the add-user-favorite request.
 */
public class ScpBAddUserFavoriteResponse implements ScpRequestResponse {
	
	@JsonFieldRemap("")
	ScpBUserFavorite userFavorite;
	
	public ScpBUserFavorite userFavorite() {
		// Returns null if the field was not set.
		return userFavorite;
	}
}
