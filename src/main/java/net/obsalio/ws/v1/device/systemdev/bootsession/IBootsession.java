package net.obsalio.ws.v1.device.systemdev.bootsession;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * Resource BootSession
 */
@Features({})
public interface IBootsession extends IWSResource<net.obsalio.ws.v1.device.systemdev.bootsession.BootSession> {

   /**
    * Sub-paths of this resource
    */
   public final static String PATH_STRING = "bootsession";

   /**
    * Get device element.
    */
   @IsIdempotentMethod
   @Features({})
   public net.obsalio.ws.v1.device.systemdev.bootsession.BootSession get(net.obsalio.ws.v1.device.systemdev.bootsession.GetBootSessionParams params) throws RequestException;
}
