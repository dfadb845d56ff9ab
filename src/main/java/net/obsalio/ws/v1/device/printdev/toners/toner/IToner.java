/*
 * Single-toner resource, reached through IToners.toner(id). It reads a Toner with get and changes
 * it with update.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.v1.device.printdev.Toner;

@Features({})
public interface IToner extends IWSManyValuedResource<Toner> {
    String PATH_STRING = "toner";

    // GetTonerParams has no fields of its own; the request form adds options and a content filter.
    @Features({})
    @IsIdempotentMethod
    Toner get(GetTonerParams payload) throws net.obsalio.ws.RequestException;

    // The status list appears as a parameter here and as a field in TonerPutWSReturn.
    @Features({})
    @IsIdempotentMethod
    Toner update(UpdateTonerParams payload, java.util.List<TonerUpdateStatus> status) throws net.obsalio.ws.RequestException;
}
