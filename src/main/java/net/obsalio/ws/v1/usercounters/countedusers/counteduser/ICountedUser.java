/*
 * Declares the single counted-user resource at path segment counteduser. Its only method is an
 * idempotent get that takes GetCountedUserParams and returns a CountedUser, or throws
 * RequestException.
 */
package net.obsalio.ws.v1.usercounters.countedusers.counteduser;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.usercounters.countedusers.CountedUser;

@Features(value = {})
public interface ICountedUser extends IWSManyValuedResource<CountedUser> {
    public static final String PATH_STRING = "counteduser";
    
    @IsIdempotentMethod
    @Features(value = {})
    public net.obsalio.ws.v1.usercounters.countedusers.CountedUser get(final GetCountedUserParams getCountedUserParams) throws RequestException;
}
