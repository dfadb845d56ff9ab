/*
 * Groups toner update status types under PolymorphBase, with one static PolymorphMap.
 */
package net.obsalio.ws.v1.device.printdev.toners.toner;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status of a toner update.
 */
public interface TonerUpdateStatus extends PolymorphBase {
	public static final PolymorphMap<TonerUpdateStatus> POLYMORPH_MAP = new PolymorphMap<>(TonerUpdateStatus.class);
}
