/*
 * Print job list page holding a server date and job history entries, plus the inherited paging
 * range.
 */
package com.sec.sf.scpsdk.enterpriseapi;

public class ScpEPrintJobListResponse extends ScpEGetListResponse {
    String serverDate = null;
    ScpEJobHistory[] jobHistoryList = null;

    public String serverDate() { return serverDate; }
    public ScpEJobHistory[] jobHistoryList() { return jobHistoryList; }
}
