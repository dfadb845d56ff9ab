package net.obsalio.ws.v1;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * A counter of the device; the fax receive and send counters implement it.
 */
public interface Counter extends PolymorphBase
{
    /**
     * Marker interface for the device counter types, with one polymorph map shared by all of them.
     */
    public static final PolymorphMap<Counter>
        POLYMORPH_MAP = new PolymorphMap<Counter>(Counter.class);
}
