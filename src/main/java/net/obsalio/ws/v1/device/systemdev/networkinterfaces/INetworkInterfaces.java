/*
 * Contract for the network interfaces collection resource: a get and an update over the whole
 * collection, both marked idempotent, plus a lookup that returns the INetworkInterface
 * sub-resource for one integer id. Both collection calls take maxResults, startIndex and a list of
 * NetworkInterface.
 */
package net.obsalio.ws.v1.device.systemdev.networkinterfaces;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.INetworkInterface;
import net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.NetworkInterface;

@Features({})
public interface INetworkInterfaces extends IWSCollectionResource<net.obsalio.ws.v1.device.systemdev.networkinterfaces.NetworkInterfaces> {
    public static final String PATH_STRING = "networkinterfaces";
    // Names the item type of the collection; it lacks the public modifier that PATH_STRING has,
    // but interface fields are implicitly public static final anyway.
    final static String COLLECTED_RESOURCE = "networkInterface";

    @IsIdempotentMethod
    @Features({})
    net.obsalio.ws.v1.device.systemdev.networkinterfaces.NetworkInterfaces get(
            GetNetworkInterfacesParams getNetworkInterfaceParams,
            int maxResults,
            int startIndex,
            java.util.List<NetworkInterface> networkinterfaces)
            throws RequestException;

    @Features({})
    INetworkInterface networkInterface(int networkinterfaceId);

    // update takes the same arguments as get, preceded by UpdateNetworkInterfacesParams and
    // followed by a list of UpdateNetworkStatus.
    @IsIdempotentMethod
    @Features({})
    net.obsalio.ws.v1.device.systemdev.networkinterfaces.NetworkInterfaces update(
            UpdateNetworkInterfacesParams params,
            GetNetworkInterfacesParams getNetworkInterfaceParams,
            int maxResults,
            int startIndex,
            java.util.List<NetworkInterface> networkinterfaces,
            java.util.List<net.obsalio.ws.v1.device.systemdev.network.UpdateNetworkStatus> status)
            throws RequestException;
}
