/*
 * Authorization provider resource typed to AuthzProvider, with its path string fixed as
 * "authzprovider" and no features listed.
 */
package net.obsalio.ws.v1.authz.authzproviders.authzprovider;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;

/**
 * One authorization provider of the authzproviders collection, reached through
 * IAuthzProviders.authzProvider.
 */
@Features({})
public interface IAuthzProvider extends IWSManyValuedResource<AuthzProvider>
{
    public static final String PATH_STRING = "authzprovider";
}
