/*
 * Declares the fax device resource at the path segment faxdev: a get that returns a FaxDev, an
 * operation that removes a status entry, and access to the forwardings sub-resource.
 */
package net.obsalio.ws.v1.device.faxdevs.faxdev;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.faxdevs.faxdev.forwardings.IForwardings;

@Features({})
public interface IFaxDev extends IWSManyValuedResource<FaxDev> {

    public static final String PATH_STRING = "faxdev";

    // Marked idempotent, unlike removeStatus; failures are reported as RequestException.
    @Features({})
    @IsIdempotentMethod
    public FaxDev get(GetFaxDeviceParams params) throws RequestException;

    @Features({})
    public void removeStatus(RemoveFaxDeviceStatusParams params) throws RequestException;

    @Features({})
    public IForwardings forwardings();
}
