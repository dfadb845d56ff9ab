package net.obsalio.ws.v1.authz.currentauthorities;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * Resource for viewing and updating the currently assigned authorities.
 */
@Features({})
public interface ICurrentAuthorities 
	extends IWSResource<CurrentAuthorities>
{
	/**
	 * URL pathname.
	 */
	static final String PATH_STRING = "currentauthorities";
	
	/**
	 * Returns the current authorities.
	 * @param params Parameters of <code>get</code> method call.
	 * @return Result of GET request.
	 * @throws RequestException In case of error.
	 */
	@Features({})
	@IsIdempotentMethod
	CurrentAuthorities get(GetCurrentAuthoritiesParams params)
		throws RequestException;
	
	/**
	 * Updates the current authorities.
	 * @param params Parameters of <code>put</code> method call.
	 * @return Result of PUT request.
	 * @throws RequestException In case of error.
	 */
	@Features({})
	@IsIdempotentMethod
	CurrentAuthorities update(UpdateCurrentAuthoritiesParams params)
		throws RequestException;
}
