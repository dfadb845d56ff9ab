/*
 * Declares the events resource at path "events" with three operations: connect, disconnect and
 * get. The parameter and return types line up with the structures here, such as the
 * ConnectEventStatus list and the Events body.
 */
package net.obsalio.ws.v1.eventmgt.events;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/***
    Events resource.
*/
@Features({ })
public interface IEvents extends IWSResource<net.obsalio.ws.v1.eventmgt.events.Events>
{
    public static final String PATH_STRING = "events";

    // Besides params, connect takes a list of ConnectEventStatus values, the same element type as
    // the status field on the connect reply.
    @Features({ })
    public net.obsalio.ws.v1.eventmgt.events.EventConnection connect(net.obsalio.ws.v1.eventmgt.events.ConnectEventsParams params, java.util.List<net.obsalio.ws.v1.eventmgt.events.ConnectEventStatus> status) throws RequestException;
    
    @Features({ })
    public void disconnect(net.obsalio.ws.v1.eventmgt.events.DisconnectEventsParams params) throws RequestException;
    
    // Only get is marked idempotent; connect and disconnect are not.
    @Features({ })
    @IsIdempotentMethod
    public net.obsalio.ws.v1.eventmgt.events.Events get(net.obsalio.ws.v1.eventmgt.events.GetEventsParams params) throws RequestException;
}
