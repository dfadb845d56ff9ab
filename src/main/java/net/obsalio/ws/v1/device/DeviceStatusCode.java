/*
 * Polymorphic status-code type with no methods of its own; its one POLYMORPH_MAP, built from
 * DeviceStatusCode.class, is shared by every implementing type.
 */
package net.obsalio.ws.v1.device;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * A status code of a device; AdfStatusCode, FaxDevStatusCode and MarkerStatusCode are its members.
 */
public interface DeviceStatusCode extends PolymorphBase {
	public static final PolymorphMap<DeviceStatusCode> POLYMORPH_MAP = new PolymorphMap<>(DeviceStatusCode.class);
}
