/*
 * Shared type for every event's content, holding one polymorphic map that is built for EventBase
 * itself.
 */
package net.obsalio.ws.v1;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * The content of an event; each event type (…Ev) names its topic in EVENT_TOPIC.
 */
public interface EventBase extends PolymorphBase {
    public static final PolymorphMap<EventBase> POLYMORPH_MAP = new PolymorphMap<>(EventBase.class);
}
