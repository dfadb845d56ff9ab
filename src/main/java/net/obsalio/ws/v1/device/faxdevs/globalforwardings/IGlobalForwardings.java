/*
 * Declares the operations of the global forwardings collection resource: paged listing, access to
 * one entry by number, creation and bulk update. The parameter types come from the per-device
 * forwardings package, so global and per-device forwardings share request types. The List
 * arguments use the same element types that the matching WS return classes hold.
 */
package net.obsalio.ws.v1.device.faxdevs.globalforwardings;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.CreateForwardingsParams;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingCreateStatus;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.ForwardingsUpdateStatus;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.GetForwardingsParams;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.UpdateForwardingsParams;
import net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding.GlobalForwarding;
import net.obsalio.ws.v1.device.faxdevs.globalforwardings.globalforwarding.IGlobalForwarding;

@Features({})
public interface IGlobalForwardings extends IWSCollectionResource<GlobalForwardings>
{
    String PATH_STRING = "globalforwardings";

    String COLLECTED_RESOURCE = "globalForwarding";

    // Marked idempotent. Here startIndex and maxResults are plain ints, while
    // GlobalForwardingsPutWSParams holds them as Integer with bounds.
    @Features({})
    @IsIdempotentMethod
    GlobalForwardings get(GetForwardingsParams getForwardingsParams, int startIndex, int maxResults,
            List<GlobalForwarding> globalforwardings) throws RequestException;

    // Returns a sub-resource for one forwarding. The int id corresponds to the Integer id field of
    // GlobalForwarding.
    @Features({})
    IGlobalForwarding globalForwarding(int id);

    // Carries no @IsIdempotentMethod, unlike get and update.
    @Features({})
    GlobalForwarding create(CreateForwardingsParams createForwardingsParams,
            List<ForwardingCreateStatus> status) throws RequestException;

    // Takes the same get and paging arguments as get, plus the update parameters and a
    // ForwardingsUpdateStatus list.
    @Features({})
    @IsIdempotentMethod
    GlobalForwardings update(UpdateForwardingsParams updateForwardingsParams, GetForwardingsParams getForwardingsParams,
            int startIndex, int maxResults, List<GlobalForwarding> globalforwardings,
            List<ForwardingsUpdateStatus> status) throws RequestException;
}
