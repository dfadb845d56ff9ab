package net.obsalio.ws.v1.authz.authzproviders;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.authz.authzproviders.authzprovider.AuthzProvider;
import net.obsalio.ws.v1.authz.authzproviders.authzprovider.IAuthzProvider;

/**
 * The collection summary comes back from get, while the full AuthzProvider entries go into a list
 * the caller supplies. Here startIndex and maxResults are primitive ints, not nullable.
 */
@Features({})
public interface IAuthzProviders extends IWSCollectionResource<AuthzProviders>
{
  // COLLECTED_RESOURCE matches the name of the authzProvider(int) accessor, which returns a single
  // member of this collection.
  public static final String PATH_STRING = "authzproviders";
  public static final String COLLECTED_RESOURCE = "authzProvider";


  /**
   * Get a collection of providers summary object by filter and order in parameters object
   * @param params
   * @param startIndex
   * @param maxResults
   * @param response
   * @return authzproviders summary
   */  
  @Features({})
  @IsIdempotentMethod
  public abstract AuthzProviders get( GetAuthzProvidersParams params,  int startIndex, int maxResults,  List<AuthzProvider> response)
  throws RequestException;
  
  
  /**
   * Get a providers resource for get, update or delete
   * 
   * @param providerId Unique ID of a provider
   * @return IAuthzProvider
   */
  @Features({})
  public abstract IAuthzProvider authzProvider(int providerId);

  

}
