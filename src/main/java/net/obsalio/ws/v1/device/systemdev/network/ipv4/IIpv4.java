/*
 * Declares the IPv4 resource over IpV4 data; its only operation, get, takes GetIpV4Params, is
 * marked idempotent and can throw RequestException.
 */
package net.obsalio.ws.v1.device.systemdev.network.ipv4;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * The IPv4 settings of the network (INetwork.ipv4()).
 */
@Features({})
public interface IIpv4 extends IWSResource<IpV4> {

	public static final String PATH_STRING = "ipv4";

	/**
	 * Gets the IPv4 settings.
	 */
	@Features({})
	@IsIdempotentMethod
	IpV4 get(GetIpV4Params params) throws RequestException;
}
