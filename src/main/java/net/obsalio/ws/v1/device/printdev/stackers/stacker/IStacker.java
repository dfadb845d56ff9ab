package net.obsalio.ws.v1.device.printdev.stackers.stacker;

import java.util.List;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.IsIdempotentMethod;
import net.obsalio.ws.RequestException;

/**
 * Interface for accessing a specific stacker.
 */
@Features({})
public interface IStacker extends IWSManyValuedResource<Stacker>
{
   /**
    * String containing the path to the resource relative to the containing resource.
    */
   public static final String PATH_STRING = "stacker";

   /**
    * Method for getting information about a specific stacker.
    * @param queryParms Query parameters.
    * @return net.obsalio.ws.v1.device.printdev.stackers.stacker#Stacker
    * @throws RequestException
    */
   @Features({})
   @IsIdempotentMethod
   public net.obsalio.ws.v1.device.printdev.stackers.stacker.Stacker get(
         net.obsalio.ws.v1.device.printdev.stackers.stacker.GetStackerParams queryParms)
         throws RequestException;

   /**
    * Method for updating information about stacker.
    * @param bodyParms Note: net.obsalio.ws.v1.device.printdev.stackers.stacker#UpdateStackerParams is
    *      a derivable compound type and actual type of this parameter may be a sub type of
    *      net.obsalio.ws.v1.device.printdev.stackers.stacker#UpdateStackerParams.
    * @param status messages.
    * @return net.obsalio.ws.v1.device.printdev.stackers.stacker#Stacker
    * @throws RequestException
    */
   @Features({})
   @IsIdempotentMethod
   public net.obsalio.ws.v1.device.printdev.stackers.stacker.Stacker update(
         net.obsalio.ws.v1.device.printdev.stackers.stacker.UpdateStackerParams bodyParms,
         List<net.obsalio.ws.v1.device.printdev.stackers.stacker.StackerUpdateStatus> status)
         throws RequestException;

}
