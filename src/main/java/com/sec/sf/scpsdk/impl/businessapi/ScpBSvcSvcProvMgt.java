/*
 * Builds request objects for reading managed domains and for keeping a set of favorite managed
 * domains. Domains can be fetched by resource id or by a property name and value pair, or listed
 * through a resource filter, with an option to list only favorites. Every method gives
 * authenticationCopy() from ScpBSvcBase and its arguments to a new request class and returns the
 * result of configure(). The ScpBusinessApi held by the base class is the only shared state.
 */
package com.sec.sf.scpsdk.impl.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.ScpBResourceFilter;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBAddManagedDomainFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainListResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainResponse;
import com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc.AddManagedDomainFavoriteRequest;
import com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc.GetManagedDomainByPropertyRequest;
import com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc.GetManagedDomainFavoriteListRequest;
import com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc.GetManagedDomainListRequest;
import com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc.GetManagedDomainRequest;
import com.sec.sf.scpsdk.impl.businessapi.svcprovmgtsvc.RemoveManagedDomainFavoritesRequest;

public class ScpBSvcSvcProvMgt extends ScpBSvcBase implements
		com.sec.sf.scpsdk.businessapi.ScpBSvcSvcProvMgt {

	/**
	 * The business API object is stored by ScpBSvcBase and reached through authenticationCopy()
	 * and configure().
	 */
	public ScpBSvcSvcProvMgt(ScpBusinessApi scpBusinessApi) {
		super(scpBusinessApi);
	}

	@Override
	public ScpRequest<ScpBGetManagedDomainResponse> createGetManagedDomainRequest(
			String managedDomainResourceId) {
		return configure(new GetManagedDomainRequest(authenticationCopy(),
				managedDomainResourceId));
	}

	@Override
	public ScpRequest<ScpBGetManagedDomainResponse> createGetManagedDomainByPropertyRequest(
			String propertyName, String propertyValue) {
		// The property name and value are forwarded as two separate strings; the response type is
		// the same as for a lookup by resource id.
		return configure(new GetManagedDomainByPropertyRequest(
				authenticationCopy(), propertyName, propertyValue));
	}

	@Override
	public ScpRequest<ScpBGetManagedDomainListResponse> createGetManagedDomainListRequest(
			boolean favoriteOnly, ScpBResourceFilter resourceFilter) {
		// When favoriteOnly is true, the list request is asked for favorites only; the filter
		// applies in both cases.
		return configure(new GetManagedDomainListRequest(authenticationCopy(),
				favoriteOnly, resourceFilter));
	}

	@Override
	public ScpRequest<ScpBAddManagedDomainFavoriteResponse> createAddManagedDomainFavoriteRequest(
			String managedDomainResourceId) {
		// Adding takes a managed domain resource id, but removal below takes the favorite's own
		// resource id, so the id returned by add is what removal needs.
		return configure(new AddManagedDomainFavoriteRequest(
				authenticationCopy(), managedDomainResourceId));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createRemoveManagedDomainFavoriteRequest(
			String favoriteResourceId) {
		// Removing one favorite and removing all favorites share
		// RemoveManagedDomainFavoritesRequest; this form passes a favorite resource id to its
		// constructor.
		return configure(new RemoveManagedDomainFavoritesRequest(
				authenticationCopy(), favoriteResourceId));
	}

	@Override
	public ScpRequest<ScpEmptyResponse> createRemoveAllManagedDomainFavoritesRequest() {
		// With no id given, the one-argument constructor of the same request class is used, which
		// targets every favorite.
		return configure(new RemoveManagedDomainFavoritesRequest(
				authenticationCopy()));
	}

	@Override
	public ScpRequest<ScpBGetManagedDomainFavoriteListResponse> createGetManagedDomainFavoriteListRequest(
			ScpBResourceFilter resourceFilter) {
		// Favorites are listed through a resource filter, as the domain list is.
		return configure(new GetManagedDomainFavoriteListRequest(
				authenticationCopy(), resourceFilter));
	}
}
