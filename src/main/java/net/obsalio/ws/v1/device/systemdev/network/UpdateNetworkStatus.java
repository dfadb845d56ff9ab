/*
 * Marker interface for the statuses a network update can report; POLYMORPH_MAP is its one static,
 * shared type map, built from this interface's class.
 */
package net.obsalio.ws.v1.device.systemdev.network;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status of a network update; NetworkCapabilityExceeded is a member.
 */
public interface UpdateNetworkStatus extends PolymorphBase {
	public static final PolymorphMap<UpdateNetworkStatus> POLYMORPH_MAP = new PolymorphMap<>(UpdateNetworkStatus.class);
}
