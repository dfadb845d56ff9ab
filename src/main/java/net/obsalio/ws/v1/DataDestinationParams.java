/*
 * Marker interface for the destination types a job writes to; its POLYMORPH_MAP is built once for
 * this interface class and shared.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * A destination that job data is stored or sent to; each destination kind (WebDAV, storage,
 * FTP, SMB, email, internet fax) implements it.
 */
public interface DataDestinationParams extends PolymorphBase
{
    public static final PolymorphMap<DataDestinationParams>
        POLYMORPH_MAP = new PolymorphMap<DataDestinationParams>(DataDestinationParams.class);
}
