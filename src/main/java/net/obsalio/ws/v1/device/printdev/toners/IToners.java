/*
 * Collection resource for toners. get returns one page of the collection as a Toners result, and
 * toner(id) returns the resource for a single toner, which handles its own get and update.
 */
package net.obsalio.ws.v1.device.printdev.toners;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.v1.device.printdev.Toner;
import net.obsalio.ws.v1.device.printdev.toners.toner.IToner;

@Features({})
public interface IToners extends IWSCollectionResource<Toners> {
    // Same string as IToner.PATH_STRING, which links each item in this collection to the
    // single-toner resource.
    String COLLECTED_RESOURCE = "toner";
    String PATH_STRING = "toners";

    // responseIndex and responseRange choose which part of the collection comes back, and
    // selectAttributesChoice carries Toner values.
    @Features({})
    @IsIdempotentMethod
    Toners get(GetTonersParams payload, int responseIndex, int responseRange, List<Toner> selectAttributesChoice) throws net.obsalio.ws.RequestException;

    @Features({})
    IToner toner(int TonerId);
}
