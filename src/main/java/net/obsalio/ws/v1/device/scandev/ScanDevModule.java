/*
 * Groups scan device module types under PolymorphBase with one static PolymorphMap.
 */
package net.obsalio.ws.v1.device.scandev;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * A module of the scan device (Adf, Flatbed).
 */
public interface ScanDevModule extends PolymorphBase {
	public static final PolymorphMap<ScanDevModule> POLYMORPH_MAP = new PolymorphMap<>(ScanDevModule.class);
}
