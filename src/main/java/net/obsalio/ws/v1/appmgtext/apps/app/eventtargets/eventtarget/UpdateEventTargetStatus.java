package net.obsalio.ws.v1.appmgtext.apps.app.eventtargets.eventtarget;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * The logical status for the operation.
 */
public interface UpdateEventTargetStatus extends PolymorphBase  {


   /** The polymorphic map */
   static final PolymorphMap<UpdateEventTargetStatus> POLYMORPH_MAP = new PolymorphMap<UpdateEventTargetStatus>(UpdateEventTargetStatus.class);
}
