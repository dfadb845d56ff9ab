/*
 * Groups stacker update status types under PolymorphBase and holds one static PolymorphMap built
 * from this interface's class.
 */
package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status of a stacker update; StackerCapabilitiesExceeded is a member.
 */
public interface StackerUpdateStatus extends PolymorphBase {
	public static final PolymorphMap<StackerUpdateStatus> POLYMORPH_MAP = new PolymorphMap<>(StackerUpdateStatus.class);
}
