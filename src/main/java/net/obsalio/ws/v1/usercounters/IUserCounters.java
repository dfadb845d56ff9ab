/*
 * Service interface found under the path segment usercounters, offering an idempotent get that
 * returns the service's details and a countedUsers accessor that returns the nested counted-users
 * service.
 */
package net.obsalio.ws.v1.usercounters;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSService;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.WebServiceServiceDetails;
import net.obsalio.ws.v1.usercounters.countedusers.ICountedUsers;

@Features({})
public interface IUserCounters extends IWSService<WebServiceServiceDetails>
{
    String PATH_STRING = "usercounters";

    /**
     * Returns information about the web service requested.
     * 
     * @throws RequestException
     */
    @Features({})
    @IsIdempotentMethod()
    WebServiceServiceDetails get()
        throws RequestException;
        

    @Features({})
    public ICountedUsers countedUsers();
}
