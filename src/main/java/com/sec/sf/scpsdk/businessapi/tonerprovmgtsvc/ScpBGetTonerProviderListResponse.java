package com.sec.sf.scpsdk.businessapi.tonerprovmgtsvc;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.businessapi.ScpBTonerProvider;

/**
 * Response data container for the get-toner-provider-list request.
 */
public class ScpBGetTonerProviderListResponse implements ScpRequestResponse {

	/**
	 * Boxed so the field can hold null. totalCount() maps null to 0.
	 */
	Integer totalCount;

	ScpBTonerProvider[] resourceList;

	/** Get the total number-of-records. */
	public int totalCount() {
		// The null check avoids a NullPointerException from auto-unboxing, so a missing count
		// reads as 0. This count is kept apart from resourceList and never compared with its
		// length.
		return totalCount != null ? totalCount : 0;
	}

	/** Get the toner-provider list. */
	public ScpBTonerProvider[] tonerProviderList() {
		// Returns the stored array itself, not a copy, so element changes affect this response. A
		// null list gives a new empty array on every call, never null.
		return resourceList != null ? resourceList : new ScpBTonerProvider[0];
	}
	
}
