package net.obsalio.ws.v1.authz;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSService;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.authz.authorizer.IAuthorizer;
import net.obsalio.ws.v1.authz.authzproviders.IAuthzProviders;
import net.obsalio.ws.v1.authz.currentauthorities.ICurrentAuthorities;

/**
* Root of the AuthZ web service
*
*/
@SuppressWarnings("all")
@Features({})
public interface IAuthZ extends IWSService<net.obsalio.ws.v1.WebServiceServiceDetails> {
    
    // Fixed string for this service root. The three connector methods lead to the authorizer,
    // authzProviders and currentAuthorities sub-parts. Only get is marked idempotent, and get
    // reports failure through RequestException.
    public static final String PATH_STRING = "authz";

    /**
    * Connector to the sub-part of the API hierarchy tree
    *
    *@return instance of the proxy 
    */
    @Features({})
    public IAuthorizer authorizer();

    /**
    * Connector to the sub-part of the API hierarchy tree
    *
    *@return instance of the proxy 
    */
    @Features({})
    public IAuthzProviders authzProviders();

    /**
    * Connector to the sub-part of the API hierarchy tree
    *
    *@return instance of the proxy 
    */
    @Features({})
    public ICurrentAuthorities currentAuthorities();

    /**
    * Gets the details of the AuthZ web service
    *
    *@return returnValue service details
    * @throws RequestException Terminates the execution of the operation 
    */
    @IsIdempotentMethod
    @Features({})
    public net.obsalio.ws.v1.WebServiceServiceDetails get()throws RequestException;

}
