/*
 * Groups display type detail types under PolymorphBase and holds one static PolymorphMap built
 * from this interface's class.
 */
package net.obsalio.ws.v1.device.localuidev;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Details of a display type; LineDisplay is a member.
 */
public interface DisplayTypeDetails extends PolymorphBase {
	public static final PolymorphMap<DisplayTypeDetails> POLYMORPH_MAP = new PolymorphMap<>(DisplayTypeDetails.class);
}
