/*
 * Marker type for the status of a fax devs update, with one shared PolymorphMap built from this
 * interface's class.
 */
package net.obsalio.ws.v1.device.faxdevs;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status of an update of the fax devs; FaxDevsCapExceeded is a member.
 */
public interface UpdateFaxDevsStatus extends PolymorphBase {
	public static final PolymorphMap<UpdateFaxDevsStatus> POLYMORPH_MAP = new PolymorphMap<>(UpdateFaxDevsStatus.class);
}
