/*
 * Declares a web-service resource typed on IpV4. Its one declared call, get, takes GetIpV4Params
 * and returns the IPv4 settings and status. It is marked idempotent, so repeating the call is
 * meant to leave state unchanged, and it reports failures as RequestException.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.ipv4;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.network.ipv4.GetIpV4Params;
import net.obsalio.ws.v1.device.systemdev.network.ipv4.IpV4;

@Features({})
public interface IIpv4 extends IWSResource<IpV4>
{
    // Written in lower case, unlike the IpV4 type that the resource returns.
    public final static String PATH_STRING = "ipv4";

    /**
     * Get IPv4 settings and status.
     *
     * @param _getIpV4Params See {@link GetIpV4Params}
     * @return {@link IpV4} 
     */
    @Features({})
    @IsIdempotentMethod
    IpV4 get(GetIpV4Params _getIpV4Params) throws RequestException;

}
