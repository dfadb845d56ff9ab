/*
 * Describes one page of a list query: where to continue (nextSearchId) and how many items to ask
 * for.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPGetListRange {
	
	public final static int DEFAULT_MAX_QUERY_COUNT = 10;

	@JsonFieldOptional
	Long    nextSearchId = null;
	Integer maxQueryCount = null;


	public ScpPGetListRange(Long nextSearchId,Integer maxQueryCount)
	{
		this.nextSearchId = nextSearchId;
		// A null count falls back to 10. For example, new ScpPGetListRange() gives nextSearchId
		// null, maxQueryCount 10 and hasNext() false. setMaxQueryCount(null) bypasses this
		// default.
		this.maxQueryCount = maxQueryCount!=null ? maxQueryCount : DEFAULT_MAX_QUERY_COUNT;
	}
	
	public ScpPGetListRange()
	{
		this(null,null);
	}
	
	public ScpPGetListRange(Integer maxQueryCount)
	{
		this(null,maxQueryCount);
	}
	
	public Long nextSearchId() { return this.nextSearchId; }
	public ScpPGetListRange setNextSearchId(Long val) { this.nextSearchId = val; return this; }
	/**
	 * Reports only whether nextSearchId is non-null; the count is not consulted.
	 */
	public boolean hasNext() { return this.nextSearchId!=null; }
	public Integer maxQueryCount() { return this.maxQueryCount; }
	public ScpPGetListRange setMaxQueryCount(Integer val) { this.maxQueryCount = val; return this; }

}
