/*
 * User list page holding user entries plus the inherited paging range.
 */
package com.sec.sf.scpsdk.enterpriseapi;

public class ScpEUserListResponse extends ScpEGetListResponse {

    ScpEUser[] userList;

    public ScpEUser[] userList() { return userList; }


}
