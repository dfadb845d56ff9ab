package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.network.UpdateNetworkStatus;
import net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.ipv4.IIpv4;
import net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.ipv6.IIpv6;

/**
 * A many-valued resource of NetworkInterface. update fills a caller-supplied status list with
 * messages and also returns the updated interface. Both get and update are marked idempotent. ipv4
 * and ipv6 give the per-protocol sub-resources.
 */
@Features({})
public interface INetworkInterface extends
	IWSManyValuedResource<NetworkInterface> {

    // Path segment for this resource. It matches the last segment of the package name.
    static final public String PATH_STRING = "networkinterface";

    /**
     * Method to retrieve the current settings of a specific network interface
     * supported by the device.
     * 
     * @param params
     *            Parameters (none for this use case).
     * 
     * @return Network Interface settings for the specific network interface.
     * @throws RequestException
     */
    @Features({})
    @IsIdempotentMethod
    NetworkInterface get(GetNetworkInterfaceParams params)
	    throws RequestException;

    /**
     * Method to set the specific settings of a specific network interface
     * supported by the device.
     * 
     * @param params
     *            Network Interface settings for this specific network interface.
     * @param status
     *            A collection of warnings and information messages reported
     *            while processing the update.
     * 
     * @return Updated Network Interface.
     * @throws RequestException
     */
    @Features({})
    @IsIdempotentMethod
    NetworkInterface update(UpdateNetworkInterfaceParams params,
	    List<UpdateNetworkStatus> status) throws RequestException;

    /**
     * Use the [IIpv4] Interface to set and get the IPv4 settings of the network
     * interface.
     */
    @Features({})
    IIpv4 ipv4();

    /**
     * Use the [IIpv6] Interface to set and get the IPv6 settings of the network
     * interface.
     */
    @Features({})
    IIpv6 ipv6();

}
