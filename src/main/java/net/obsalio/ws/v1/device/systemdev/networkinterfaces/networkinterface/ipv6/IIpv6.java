/*
 * Declares a web-service resource typed on IpV6. Its one declared call, get, takes GetIpV6Params
 * and returns the IPv6 settings and status. It is marked idempotent, so repeating the call is
 * meant to leave state unchanged, and it reports failures as RequestException.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.ipv6;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.network.ipv6.GetIpV6Params;
import net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6;

@Features({})
public interface IIpv6 extends IWSResource<IpV6>
{
    // Written in lower case, unlike the IpV6 type that the resource returns.
    public final static String PATH_STRING = "ipv6";

    /**
     * Get IPv6 settings and status.
     *
     * @param _getIpV6Params See {@link GetIpV6Params}
     * @return {@link IpV6} 
     */
    @Features({})
    @IsIdempotentMethod
    IpV6 get(GetIpV6Params _getIpV6Params) throws RequestException;

}
