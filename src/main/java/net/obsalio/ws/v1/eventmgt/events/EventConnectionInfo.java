/*
 * Marker interface for kinds of connection information, with one static POLYMORPH_MAP built from
 * this interface's class.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Connection information of an event connection; HttpPushConnectionInfo implements it.
 */
public interface EventConnectionInfo extends PolymorphBase
{
    public static final PolymorphMap<EventConnectionInfo> POLYMORPH_MAP = new PolymorphMap<>(EventConnectionInfo.class);
}
