/*
 * Parameters for sending a content job to other users: a content key, a page count and an array of
 * receiver ids, replaced whole by setReceivers or grown one slot per call by addReceiver.
 */
package com.sec.sf.scpsdk.publicapi;

import java.util.Arrays;

public class ScpPSendContentJobToOtherParameters {
	String contentKey = null;
	Integer totalPages = null;
	ScpPUserId [] receivers = null;
	
	public ScpPSendContentJobToOtherParameters() {}
	public ScpPSendContentJobToOtherParameters(ScpPSendContentJobToOtherParameters copy) {
		contentKey = copy.contentKey;
		totalPages = copy.totalPages;
		// A null source array becomes an empty array in the copy; each receiver is copied into a
		// new ScpPUserId, and null entries stay null.
		if (copy.receivers == null)
		{
			this.receivers = new ScpPUserId[0];
		}
		else
		{
			this.receivers = new ScpPUserId[copy.receivers.length];
			for (int i= 0; i < this.receivers.length; ++i)
				this.receivers[i] = copy.receivers[i] != null ? new ScpPUserId(copy.receivers[i]) : null;
		}
	}

	public ScpPSendContentJobToOtherParameters setContentKey(String contentKey) { this.contentKey = contentKey; return this; }
	public ScpPSendContentJobToOtherParameters setTotalPages(Integer totalPages) { this.totalPages = totalPages; return this; }
	public ScpPSendContentJobToOtherParameters setReceivers(ScpPUserId [] receivers) { this.receivers = receivers; return this; }
	
	public ScpPSendContentJobToOtherParameters addReceiver(ScpPUserId receiver) { 
		if (receiver != null) {
			// Copies into an array one longer, e.g. length 2 to 3, and puts the receiver in the
			// last slot; a null receiver is skipped.
			this.receivers = this.receivers == null ? new ScpPUserId[1] : Arrays.copyOf(this.receivers, this.receivers.length+1);
			this.receivers[this.receivers.length - 1] = receiver; 
		}
		return this;
	}
}
