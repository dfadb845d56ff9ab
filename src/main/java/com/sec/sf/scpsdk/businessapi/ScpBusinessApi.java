/*
 * Gives callers the entry point to the business REST API. Create builds the subclass from the impl
 * package, and each abstract accessor returns one service client. Every instance owns a single
 * auth-parameters object that is set up when it is built.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpRestApi;

public abstract class ScpBusinessApi extends ScpRestApi
{
	/**
	 * This field is final and is returned by reference, so callers change the credentials in
	 * place.
	 */
	protected final ScpBAuthParameters authentication = new ScpBAuthParameters();

	public static ScpBusinessApi Create()
	{
		// Returns a new instance on every call. Nothing here caches or shares one.
		return new com.sec.sf.scpsdk.impl.businessapi.ScpBusinessApi();
	}

	protected ScpBusinessApi()
	{
	}

	public ScpBAuthParameters authentication()
	{
		return authentication;
	}

	public abstract ScpBSvcBIMgt bimgtsvc();
	public abstract ScpBSvcContentMgt contentmgtsvc();
	public abstract ScpBSvcDeviceMgt devmgtsvc();
	public abstract ScpBSvcDocMgt docmgtsvc();
	public abstract ScpBSvcIdmMgt idmmgtsvc();
	public abstract ScpBSvcNotifyMgt notificationmgt();
	public abstract ScpBSvcSvcProvMgt svcprovmgtsvc();
	public abstract ScpBSvcTonerProvMgt tonerprovmgtsvc();
	public abstract ScpBSvcUserMgt usermgtsvc();
	public abstract ScpBSvcUsageTrackerMgt usgtrckrsvc();
	public abstract ScpBSvcXoaCommMgt xoacommmgtsvc();
}
