/*
 * Declares the counted-users collection resource at path segment countedusers. It offers an
 * idempotent get that returns CountedUsers for the given selection params, paging values and list
 * of CountedUser, and countedUser, which returns the sub-resource for one id.
 */
package net.obsalio.ws.v1.usercounters.countedusers;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

@Features(value = {})
public interface ICountedUsers extends IWSCollectionResource<CountedUsers> {
    public static final String PATH_STRING = "countedusers";
    
    public static final String COLLECTED_RESOURCE = "countedUser";
    
    @IsIdempotentMethod
    @Features(value = {})
    public CountedUsers get(final GetCountedUsersParams getCountedUsersParams, final int startIndex, final int maxResults, final java.util.List<net.obsalio.ws.v1.usercounters.countedusers.CountedUser> countedusers) throws RequestException;
    
    @Features(value = {})
    public net.obsalio.ws.v1.usercounters.countedusers.counteduser.ICountedUser countedUser(int countedUserId);
}
