/*
 * Groups print device module types under PolymorphBase, keeping one static PolymorphMap built from
 * this interface's class.
 */
package net.obsalio.ws.v1.device.printdev;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * A module of the print device (Feeder, Marker, Stacker, WasteReceptacleToner).
 */
public interface PrintDevModule extends PolymorphBase {
	public static final PolymorphMap<PrintDevModule> POLYMORPH_MAP = new PolymorphMap<>(PrintDevModule.class);
}
