/*
 * Describes one page of a list query: the id to resume from and how many items to fetch, with a
 * default count applied at construction.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpEGetListRange {


    public static final int DEFAULT_MAX_QUERY_COUNT = 10;
    @JsonFieldOptional
    Long nextSearchId;  // ID to start next query
    Integer maxQueryCount;  // Max number of items to get

    public ScpEGetListRange(Long nextSearchId, Integer maxQueryCount) {

        this.nextSearchId = nextSearchId;
        // A null count falls back to DEFAULT_MAX_QUERY_COUNT, so (5L, null) gives nextSearchId 5
        // and maxQueryCount 10. setMaxQueryCount does not apply this default.
        this.maxQueryCount = maxQueryCount != null ? maxQueryCount.intValue() : DEFAULT_MAX_QUERY_COUNT;
    }

    public ScpEGetListRange() { this(null, null); }
    public ScpEGetListRange(Integer maxQueryCount) { this(null, maxQueryCount); }

    public Long nextSearchId() { return nextSearchId; }
    public ScpEGetListRange setNextSearchId(Long val) { nextSearchId = val; return this; }

    public boolean hasNext() { return nextSearchId != null; }

    public Integer maxQueryCount() { return maxQueryCount; }
    public ScpEGetListRange setMaxQueryCount(Integer val) { maxQueryCount = val; return this; }

}
