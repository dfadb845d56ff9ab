/*
 * Marker interface for the source types a job reads from, with one shared polymorph map built for
 * this interface class.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * The source that a job reads its data from; the destination side is DataDestinationParams.
 */
public interface DataSourceParams extends PolymorphBase
{
    public static final PolymorphMap<DataSourceParams>
        POLYMORPH_MAP = new PolymorphMap<DataSourceParams>(DataSourceParams.class);
}
