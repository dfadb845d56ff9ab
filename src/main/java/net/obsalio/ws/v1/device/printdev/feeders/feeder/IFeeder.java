/*
 * Resource interface for one feeder, typed to Feeder, with path segment feeder and a get, marked
 * idempotent, that takes GetFeederParams and may throw RequestException.
 */
package net.obsalio.ws.v1.device.printdev.feeders.feeder;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * One feeder of the print device (IFeeders.feeder(id)).
 */
@Features({})
public interface IFeeder extends IWSManyValuedResource<Feeder> {

	public static final String PATH_STRING = "feeder";

	/**
	 * Gets the feeder.
	 */
	@Features({})
	@IsIdempotentMethod
	Feeder get(GetFeederParams params) throws RequestException;
}
