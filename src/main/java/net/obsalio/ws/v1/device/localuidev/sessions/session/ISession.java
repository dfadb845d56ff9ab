/*
 * Resource interface for a single local UI session, typed to Session, whose path segment is the
 * constant session.
 */
package net.obsalio.ws.v1.device.localuidev.sessions.session;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.v1.device.localuidev.sessions.Session;

/**
 * One session of the local UI (ISessions.session(id)).
 */
@Features({})
public interface ISession extends IWSManyValuedResource<Session> {

	public static final String PATH_STRING = "session";
}
