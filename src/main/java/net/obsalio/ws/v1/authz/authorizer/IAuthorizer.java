package net.obsalio.ws.v1.authz.authorizer;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * Resource representing a user rights aggregator.
 */
@Features({ })
public interface IAuthorizer extends IWSResource<Authorizer> {
    // This is the path string of this resource.
    String PATH_STRING = "authorizer"; 
    
    /**
     * The aggregator GET method.
     * 
     * @param params The parameters
     * @return the aggregator data
     * @throws RequestException thrown on issue.
     */
    public @IsIdempotentMethod  @Features({    }) Authorizer get(AuthorizerGetParams params) throws RequestException;
        
}
