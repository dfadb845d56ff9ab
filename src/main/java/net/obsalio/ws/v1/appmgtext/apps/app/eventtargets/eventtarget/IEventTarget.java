package net.obsalio.ws.v1.appmgtext.apps.app.eventtargets.eventtarget;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * An event target subscription of an application.
 */
@Features({})
public interface IEventTarget extends IWSManyValuedResource<EventTarget> {

   // Path segment of this resource. update also takes a list of the same UpdateEventTargetStatus
   // type that EventTargetPutWSReturn.status holds.
   static final String PATH_STRING = "eventtarget";

   /**
    * Get details about the events to be notified to the application.
    */
   @Features({})
   @IsIdempotentMethod
   EventTarget get(
      GetEventTargetParams parameters)
      throws RequestException;

   /**
    * Update details about the events to be notified to the application.
    */
   @Features({})
   @IsIdempotentMethod
   EventTarget update(
      UpdateEventTargetParams parameters,
      List<UpdateEventTargetStatus> additionalStatus)
      throws RequestException;

   /**
    * Delete a subscription to events.
    */
   @Features({})
   @IsIdempotentMethod
   void delete()
      throws RequestException;

}
