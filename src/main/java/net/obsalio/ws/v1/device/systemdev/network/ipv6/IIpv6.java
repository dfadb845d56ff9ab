/*
 * Resource contract for IPv6 settings, tied to the IpV6 type through IWSResource: a single get,
 * marked idempotent, takes GetIpV6Params and returns IpV6 or throws RequestException.
 */
package net.obsalio.ws.v1.device.systemdev.network.ipv6;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

@Features({})
public interface IIpv6 extends IWSResource<net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6> {
    public static final String PATH_STRING = "ipv6";
    @IsIdempotentMethod
    @Features({})
    net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6 get(
            GetIpV6Params params)
            throws RequestException;
}
