/*
 * Declares the managed-domain and domain-favorite operations as typed ScpRequest factories.
 * Lookups are by serviceProviderId, by entity and property ids, or through a filter. Favorites are
 * added and removed by domain id, and the remove methods return ScpEmptyResponse.
 */
package com.sec.sf.scpsdk.businessapi;

import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBAddManagedDomainFavoriteResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainFavoriteListResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainListResponse;
import com.sec.sf.scpsdk.businessapi.svcprovmgtsvc.ScpBGetManagedDomainResponse;

public interface ScpBSvcSvcProvMgt {
    /**
     * assetInfo is a primitive boolean, so it is always given as true or false alongside the
     * filter.
     */
    ScpRequest<ScpBGetManagedDomainListResponse> createGetManagedDomainListRequest(boolean assetInfo,
            ScpBResourceFilter filter);

    ScpRequest<ScpBGetManagedDomainResponse> createGetManagedDomainRequest(String serviceProviderId);

    ScpRequest<ScpBGetManagedDomainFavoriteListResponse> createGetManagedDomainFavoriteListRequest(
            ScpBResourceFilter filter);

    /**
     * The parameter is spelled domainID here but domainId in the remove method. Both take a single
     * String.
     */
    ScpRequest<ScpBAddManagedDomainFavoriteResponse> createAddManagedDomainFavoriteRequest(String domainID);

    ScpRequest<ScpEmptyResponse> createRemoveAllManagedDomainFavoritesRequest();

    ScpRequest<ScpEmptyResponse> createRemoveManagedDomainFavoriteRequest(String domainId);

    /**
     * Takes two ids and returns the same ScpBGetManagedDomainResponse as the lookup by
     * serviceProviderId.
     */
    ScpRequest<ScpBGetManagedDomainResponse> createGetManagedDomainByPropertyRequest(String entityId,
            String extendedPropertyId);
}
