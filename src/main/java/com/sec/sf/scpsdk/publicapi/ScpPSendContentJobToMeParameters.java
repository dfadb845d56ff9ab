/*
 * Builds the parameters for sending a content job to oneself: a content key, three device flags, a
 * page count and optional print option, agent, print range and friend fields. Fluent setters
 * return this, and static factories prefill common combinations; the agent-based factory derives
 * the device flags from the agent object's type. The copy constructor gives the copy its own
 * ScpPPrintOption built from the source's.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPSendContentJobToMeParameters {
	String contentKey = null;
	boolean isSharedDevice = false;
	boolean isPaidDevice = false;
	boolean isPostDevice = false;
	Integer totalPages = null;
	@JsonFieldOptional	ScpPPrintOption printOption = null;
	@JsonFieldOptional	String agentId = null;
	@JsonFieldOptional	String printRange = null;
	@JsonFieldOptional	String friendUserId = null;
	
	public ScpPSendContentJobToMeParameters() { }
	public ScpPSendContentJobToMeParameters(ScpPSendContentJobToMeParameters copy) {
		this.contentKey = copy.contentKey;
		this.isSharedDevice = copy.isSharedDevice;
		this.isPaidDevice = copy.isPaidDevice;
		this.isPostDevice = copy.isPostDevice;
		this.totalPages = copy.totalPages;
		// A null print option stays null instead of being passed to the ScpPPrintOption copy
		// constructor.
		this.printOption = copy.printOption != null ? new ScpPPrintOption(copy.printOption) : null;
		this.agentId = copy.agentId;
		this.printRange = copy.printRange;
		this.friendUserId = copy.friendUserId;
	}
	
	public ScpPSendContentJobToMeParameters setContentKey(String contentKey) { this.contentKey = contentKey; return this; }
	public ScpPSendContentJobToMeParameters setIsSharedDevice(boolean isSharedDevice) { this.isSharedDevice = isSharedDevice; return this; }
	public ScpPSendContentJobToMeParameters setIsPaidDevice(boolean isPaidDevice) { this.isPaidDevice = isPaidDevice; return this; }
	public ScpPSendContentJobToMeParameters setIsPostDevice(boolean isPostDevice) { this.isPostDevice = isPostDevice; return this; }
	public ScpPSendContentJobToMeParameters setTotalPages(Integer totalPages) { this.totalPages = totalPages; return this; }
	public ScpPSendContentJobToMeParameters setAgentId(String agentId) { this.agentId = agentId; return this; }
	public ScpPSendContentJobToMeParameters setFriendUserId(String friendUserId) { this.friendUserId = friendUserId; return this; }
	public ScpPSendContentJobToMeParameters setPrintRange(String printRange) { this.printRange = printRange; return this; }
	public ScpPSendContentJobToMeParameters setPrintOption(ScpPPrintOption printOption) { this.printOption = printOption; return this; }
	
	/**
	 * Sets only the content key, so the three flags keep their false defaults and every other
	 * field stays null.
	 */
	public static ScpPSendContentJobToMeParameters OnlyStoreParameters(String contentKey) {
		return new ScpPSendContentJobToMeParameters().setContentKey(contentKey);
	}
	
	public static ScpPSendContentJobToMeParameters PrintParameters(String contentKey, String agentId) {
		return new ScpPSendContentJobToMeParameters().setContentKey(contentKey).setAgentId(agentId);
	}
	
	/**
	 * Marks the device shared only when friendUserId is non-null; passing null leaves
	 * isSharedDevice false and friendUserId null.
	 */
	public static ScpPSendContentJobToMeParameters SharedPrintParameters(String contentKey, String agentId, String friendUserId) {
		return new ScpPSendContentJobToMeParameters().setContentKey(contentKey).setAgentId(agentId).setIsSharedDevice(friendUserId != null).setFriendUserId(friendUserId);
	}
	
	/**
	 * A null agent gives the same result as OnlyStoreParameters. The two instanceof checks are
	 * independent: paid and post flags come only from ScpPAgentInfo, the shared flag and friend id
	 * only from ScpPFriendAgentInfo, and an agent matching both gets all four.
	 */
	public static ScpPSendContentJobToMeParameters PrintParameters(String contentKey, ScpPAgentBaseInfo agent) {
		ScpPSendContentJobToMeParameters retval = new ScpPSendContentJobToMeParameters();
		retval.setContentKey(contentKey);
		if (agent != null) {
			retval.setAgentId(agent.agentId());
			if (agent instanceof ScpPAgentInfo) {
				// The null check before unboxing makes a null isPaidDevice count as false instead
				// of throwing.
				retval.setIsPaidDevice(((ScpPAgentInfo)agent).isPaidDevice() != null && ((ScpPAgentInfo)agent).isPaidDevice());
				// Compares by reference against the post-agent constant; a null type gives false.
				retval.setIsPostDevice(((ScpPAgentInfo)agent).type() != null && ((ScpPAgentInfo)agent).type() == ScpPAgentType.AGENT_TYPE_POST_AGENT);
			}
			if (agent instanceof ScpPFriendAgentInfo) {
				retval.setIsSharedDevice(((ScpPFriendAgentInfo)agent).friendUserId() != null);
				retval.setFriendUserId(((ScpPFriendAgentInfo)agent).friendUserId());
			}
		}
		return retval;
	}
}
