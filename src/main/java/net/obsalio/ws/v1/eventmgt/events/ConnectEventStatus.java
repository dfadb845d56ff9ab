/*
 * Marker interface for connect status entries; POLYMORPH_MAP is its single static type map,
 * created once from this interface's class.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of an events connect (EventsConnectPostWSReturn.status); TooManyConnections and
 * UnsupportedConnectionType implement it.
 */
public interface ConnectEventStatus extends PolymorphBase
{
    public static final PolymorphMap<ConnectEventStatus> POLYMORPH_MAP = new PolymorphMap<>(ConnectEventStatus.class);
}
