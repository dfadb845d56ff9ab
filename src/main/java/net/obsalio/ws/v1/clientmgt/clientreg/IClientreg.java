/*
 * Client registration resource typed to ClientReg; every operation may throw RequestException, and
 * none lists any features.
 */
package net.obsalio.ws.v1.clientmgt.clientreg;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * The client registration resource, reached through IClientMgt.clientreg. Its operations are those
 * of the Clientreg*WSParams/Return types: get, register and unregister.
 */
@Features({})
public interface IClientreg extends IWSResource<ClientReg>
{
    public static final String PATH_STRING = "clientreg";

    // Only get carries @IsIdempotentMethod; register and unregister do not.
    @Features({})
    @IsIdempotentMethod
    public ClientReg get(GetClientRegParams params) throws RequestException;

    // Takes a caller-supplied status list next to the params, and returns results whose body type
    // is RegisterClientResults.
    @Features({})
    public RegisterClientResults register(RegisterClientParams params, List<RegisterClientStatus> status)
        throws RequestException;

    @Features({})
    public void unregister(UnregisterClientParams params) throws RequestException;
}
