package net.obsalio.ws.v1.device.printdev.feeders;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSCollectionResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;
import net.obsalio.ws.v1.device.printdev.feeders.feeder.Feeder;
import net.obsalio.ws.v1.device.printdev.feeders.feeder.IFeeder;

/**
 * Feeders manager
 **/
@Features({})
public interface IFeeders extends IWSCollectionResource<Feeders>
{
    // Path segment of this collection. COLLECTED_RESOURCE names its items.
    public static final String PATH_STRING = "feeders";


    /**
     * Get all feeders of a printer
     **/
    @Features({})
    @IsIdempotentMethod
    Feeders get(GetFeedersParams reqParams, int startIndex, int maxResults, final List<Feeder> listResourcesResults) throws RequestException;

    /**
     * Gets a feeder resource object
     *
     * @param id unique id of the feeder
     **/
    @Features({})
    IFeeder feeder(int id);

    // Matches the name of feeder(int id), whose id is a primitive int and so can never be null.
    public static final String COLLECTED_RESOURCE = "feeder";
}
