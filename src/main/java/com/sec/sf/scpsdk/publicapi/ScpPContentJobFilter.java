/*
 * Defines the filter options for content job lists on top of ScpOptionsBitMask. SENT and RECEIVED
 * are single named options, and ALL is built from both.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpOptionsBitMask;

public final class ScpPContentJobFilter extends ScpOptionsBitMask<ScpPContentJobFilter> {

	public ScpPContentJobFilter()
	{		
	}
	private ScpPContentJobFilter(String name) { super(name); }
	private ScpPContentJobFilter(String name,ScpPContentJobFilter[] list) { super(name,list); }

	public static ScpPContentJobFilter SENT = new ScpPContentJobFilter("SENT");
	public static ScpPContentJobFilter RECEIVED = new ScpPContentJobFilter("RECEIVED");
	/**
	 * ALL must be declared after SENT and RECEIVED. Static initializers run in textual order, so
	 * otherwise its list would hold nulls.
	 */
	public static ScpPContentJobFilter ALL = new ScpPContentJobFilter("ALL",new ScpPContentJobFilter[]{SENT,RECEIVED});
}
