/*
 * Marker type for client registration status entries, with one PolymorphMap built from this
 * interface's class.
 */
package net.obsalio.ws.v1.clientmgt.clientreg;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a client registration (ClientregRegisterPostWSReturn.status).
 */
public interface RegisterClientStatus extends PolymorphBase
{
    public static final PolymorphMap<RegisterClientStatus> POLYMORPH_MAP = new PolymorphMap<>(RegisterClientStatus.class);
}
