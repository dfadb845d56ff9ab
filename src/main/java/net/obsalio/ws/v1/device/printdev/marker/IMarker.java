package net.obsalio.ws.v1.device.printdev.marker;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * This service allows to get information about marker module supported by device. Markers include such as printheads, or toner cartridges.
 * A device may have several markers.
 */
@Features
({
})
public interface IMarker
extends IWSResource<net.obsalio.ws.v1.device.printdev.marker.Marker>
{
	// Interface fields are implicitly public static final, so this is a fixed path segment shared
	// by every implementation. get() is marked idempotent, so repeating the call must not change
	// the marker.
	final String PATH_STRING = "marker";

	/**
	 * Returns information about marker module
	 * @param parameters {@link GetMarkerParams}.
	 * @return {@link net.obsalio.ws.v1.device.printdev.marker.Marker}.
	 * @throws RequestException If request execution fails (e.g. network error, protocol error, communication error, etc.)
	 */
	@IsIdempotentMethod
	@Features
	({	
	})
	net.obsalio.ws.v1.device.printdev.marker.Marker get(GetMarkerParams parameters)
		throws RequestException;


}
