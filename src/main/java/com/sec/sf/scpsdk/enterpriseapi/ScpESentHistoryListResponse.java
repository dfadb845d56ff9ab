/*
 * Sent history list page holding a server date and document entries, plus the inherited paging
 * range.
 */
package com.sec.sf.scpsdk.enterpriseapi;

public class ScpESentHistoryListResponse extends ScpEGetListResponse {

    String serverDate = null;
    ScpESentHistory[] docList = null;

    public String serverDate() { return serverDate; }
    public ScpESentHistory[] docList() { return docList; }
}
