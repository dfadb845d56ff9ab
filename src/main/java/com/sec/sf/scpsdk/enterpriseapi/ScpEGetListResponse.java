/*
 * Base for paged list responses that carries the paging range.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

public class ScpEGetListResponse implements ScpRequestResponse {

    @JsonFieldRemap("")
    ScpEGetListRange range;

    public ScpEGetListRange range() { return range; }

    /**
     * A fresh response has a default range with nextSearchId null and maxQueryCount 10, so
     * hasNext() is false.
     */
    public ScpEGetListResponse() { range = new ScpEGetListRange(); }
}
